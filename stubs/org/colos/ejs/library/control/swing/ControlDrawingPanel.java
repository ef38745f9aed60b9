// Stand-in for the Easy Java Simulations runtime library, which no registry serves; not its code.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A drawing panel in world units; its children are drawables
 */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D drawingPanel = new DrawingPanel2D();

  public Object getObject() {
    return drawingPanel;
  }

  protected void setValue(String _property, Object _value) {
    switch (_property) {
      case "minimumX" -> drawingPanel.minimumX = toDouble(_value);
      case "maximumX" -> drawingPanel.maximumX = toDouble(_value);
      case "minimumY" -> drawingPanel.minimumY = toDouble(_value);
      case "maximumY" -> drawingPanel.maximumY = toDouble(_value);
      case "square" -> drawingPanel.square = toBoolean(_value);
      default -> super.setValue(_property, _value);
    }
  }

  protected void add(ControlElement _child) {
    drawingPanel.addDrawable((InteractiveElement) _child.getObject());
  }
}
