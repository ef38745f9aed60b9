// Stand-in for the Easy Java Simulations runtime library, which no registry serves; not its code.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/**
 * A check box bound to a boolean variable
 */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(_e -> control.userChange(this, "action", "variable", checkBox.isSelected()));
  }

  public Object getObject() {
    return checkBox;
  }

  protected void setValue(String _property, Object _value) {
    if ("variable".equals(_property)) checkBox.setSelected(toBoolean(_value));
    else if ("text".equals(_property)) checkBox.setText(_value.toString());
    else super.setValue(_property, _value);
  }
}
