// Stand-in for the Open Source Physics drawing library, which no registry serves; not its code.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * An ellipse, a RECTANGLE, or a WHEEL (a circle with two spokes turned by angle), of size sizex by
 * sizey, centred on (x, y) or, at position NORTH, with (x, y) at its top middle
 */
public class InteractiveParticle extends InteractiveElement {
  public double angle;
  public Color secondaryColor;

  public void draw(Graphics2D _g, DrawingPanel2D _panel) {
    super.draw(_g, _panel);
    double width = sizex * _panel.scaleX(), height = sizey * _panel.scaleY();
    double centerX = _panel.xToPixel(x), centerY = _panel.yToPixel(y) + ("NORTH".equals(position) ? height / 2 : 0);
    if ("WHEEL".equals(style)) {
      _g.draw(new Ellipse2D.Double(centerX - width / 2, centerY - height / 2, width, height));
      for (double spoke = angle; spoke < angle + Math.PI; spoke += Math.PI / 2) {
        double dx = Math.cos(spoke) * width / 2, dy = -Math.sin(spoke) * height / 2;
        _g.draw(new Line2D.Double(centerX - dx, centerY - dy, centerX + dx, centerY + dy));
      }
      return;
    }
    Shape shape = "RECTANGLE".equals(style) ? new Rectangle2D.Double(centerX - width / 2, centerY - height / 2, width, height) : new Ellipse2D.Double(centerX - width / 2, centerY - height / 2, width, height);
    _g.fill(shape);
    if (secondaryColor == null) return;
    _g.setColor(secondaryColor);
    _g.draw(shape);
  }
}
