// Stand-in for the Easy Java Simulations runtime library, which no registry serves; not its code.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlDrawable {
  public ControlText() {
    super(new InteractiveText());
  }

  protected void setValue(String _property, Object _value) {
    if ("text".equals(_property)) ((InteractiveText) element).text = _value.toString();
    else super.setValue(_property, _value);
  }
}
