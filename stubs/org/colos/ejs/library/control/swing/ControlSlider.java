// Stand-in for the Easy Java Simulations runtime library, which no registry serves; not its code.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider bound to a double variable; a move by the user runs its dragaction
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean fromProgram;

  public ControlSlider() {
    slider.addChangeListener(_e -> {
      if (!fromProgram) control.userChange(this, "dragaction", "variable", slider.getDoubleValue());
    });
  }

  public Object getObject() {
    return slider;
  }

  protected void setValue(String _property, Object _value) {
    fromProgram = true;
    switch (_property) {
      case "variable" -> slider.setDoubleValue(toDouble(_value));
      case "minimum" -> slider.minimum = toDouble(_value);
      case "maximum" -> slider.maximum = toDouble(_value);
      case "format" -> slider.format = new DecimalFormat(_value.toString());
      default -> super.setValue(_property, _value);
    }
    slider.showValue();
    fromProgram = false;
  }
}
