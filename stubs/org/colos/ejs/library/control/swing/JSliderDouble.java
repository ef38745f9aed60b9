// Stand-in for the Easy Java Simulations runtime library, which no registry serves; not its code.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * A slider over a range of doubles, its value shown in its title in a DecimalFormat pattern
 */
public class JSliderDouble extends JSlider {
  private final TitledBorder title = BorderFactory.createTitledBorder("");
  double minimum, maximum = 1;
  DecimalFormat format = new DecimalFormat();

  public JSliderDouble() {
    super(0, 1000, 0);
    setBorder(title);
    addChangeListener(_e -> showValue());
  }

  public double getDoubleValue() {
    return minimum + (maximum - minimum) * getValue() / getMaximum();
  }

  void setDoubleValue(double _value) {
    setValue((int) Math.round((_value - minimum) / (maximum - minimum) * getMaximum()));
  }

  void showValue() {
    title.setTitle(format.format(getDoubleValue()));
    title.setTitleColor(getForeground());
    repaint();
  }
}
