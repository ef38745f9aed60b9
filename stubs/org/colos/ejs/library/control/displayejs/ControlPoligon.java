// Stand-in for the Easy Java Simulations runtime library, which no registry serves; not its code.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractivePoligon;

/**
 * An open path through the points of two arrays, x and y
 */
public class ControlPoligon extends ControlDrawable {
  public ControlPoligon() {
    super(new InteractivePoligon());
  }

  protected void setValue(String _property, Object _value) {
    InteractivePoligon poligon = (InteractivePoligon) element;
    switch (_property) {
      case "x" -> poligon.pointsX = (double[]) _value;
      case "y" -> poligon.pointsY = (double[]) _value;
      case "maxpoints" -> poligon.maxpoints = (int) toDouble(_value);
      case "positionx" -> poligon.x = toDouble(_value);
      case "positiony" -> poligon.y = toDouble(_value);
      default -> super.setValue(_property, _value);
    }
  }
}
