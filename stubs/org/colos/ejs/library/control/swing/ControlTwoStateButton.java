// Stand-in for the Easy Java Simulations runtime library, which no registry serves; not its code.
package org.colos.ejs.library.control.swing;

import java.util.HashMap;
import java.util.Map;

/**
 * A button with two looks: textOn, foreground and background while its variable is true, textOff,
 * foregroundOff and backgroundOff while it is false. A click runs actionOn while the variable is
 * true, actionOff while it is false.
 */
public class ControlTwoStateButton extends ControlButton {
  private final Map<String, Object> looks = new HashMap<>();
  private boolean on;

  protected String action() {
    return on ? "actionOn" : "actionOff";
  }

  protected void setValue(String _property, Object _value) {
    if ("variable".equals(_property)) on = toBoolean(_value);
    else looks.put(_property, _value);
    String off = on ? "" : "Off";
    button.setText(String.valueOf(looks.getOrDefault(on ? "textOn" : "textOff", "")));
    for (String look : new String[] { "foreground", "background" }) {
      if (looks.containsKey(look + off)) super.setValue(look, looks.get(look + off));
    }
  }
}
