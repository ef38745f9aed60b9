// Stand-in for the Easy Java Simulations runtime library, which no registry serves; not its code.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * An element drawn in a drawing panel; dragging it writes its x and y back as one user change
 */
public abstract class ControlDrawable extends ControlElement {
  protected final InteractiveElement element;

  protected ControlDrawable(InteractiveElement _element) {
    element = _element;
    element.dragAction = () -> control.userChange(this, null, "x", element.x, "y", element.y);
  }

  public Object getObject() {
    return element;
  }

  protected void setValue(String _property, Object _value) {
    switch (_property) {
      case "x" -> element.x = toDouble(_value);
      case "y" -> element.y = toDouble(_value);
      case "sizex" -> element.sizex = toDouble(_value);
      case "sizey" -> element.sizey = toDouble(_value);
      case "visible" -> element.visible = toBoolean(_value);
      case "enabled" -> element.enabled = toBoolean(_value);
      case "color" -> element.color = toColor(_value);
      case "stroke" -> element.stroke = (float) toDouble(_value);
      case "style" -> element.style = _value.toString();
      case "elementposition" -> element.position = _value.toString();
      default -> {
      }
    }
  }
}
