// Stand-in for the Easy Java Simulations runtime library, which no registry serves; not its code.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button; a click runs its action
 */
public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(_e -> control.userChange(this, action()));
  }

  protected String action() {
    return "action";
  }

  public Object getObject() {
    return button;
  }

  protected void setValue(String _property, Object _value) {
    if ("text".equals(_property)) button.setText(_value.toString());
    else super.setValue(_property, _value);
  }
}
