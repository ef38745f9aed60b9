// Stand-in for the Easy Java Simulations runtime library, which no registry serves; not its code.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlDrawable {
  public ControlParticle() {
    super(new InteractiveParticle());
  }

  protected void setValue(String _property, Object _value) {
    InteractiveParticle particle = (InteractiveParticle) element;
    if ("angle".equals(_property)) particle.angle = toDouble(_value);
    else if ("secondaryColor".equals(_property)) particle.secondaryColor = toColor(_value);
    else super.setValue(_property, _value);
  }
}
