// Stand-in for the Open Source Physics drawing library, which no registry serves; not its code.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * An arrow from (x, y) by (sizex, sizey); style SEGMENT draws no head
 */
public class InteractiveArrow extends InteractiveElement {
  public void draw(Graphics2D _g, DrawingPanel2D _panel) {
    super.draw(_g, _panel);
    double x0 = _panel.xToPixel(x), y0 = _panel.yToPixel(y), x1 = _panel.xToPixel(x + sizex), y1 = _panel.yToPixel(y + sizey);
    _g.draw(new Line2D.Double(x0, y0, x1, y1));
    if ("SEGMENT".equals(style)) return;
    double direction = Math.atan2(y1 - y0, x1 - x0), head = Math.min(8, Math.hypot(x1 - x0, y1 - y0));
    Path2D.Double path = new Path2D.Double();
    path.moveTo(x1, y1);
    path.lineTo(x1 - head * Math.cos(direction - 0.4), y1 - head * Math.sin(direction - 0.4));
    path.lineTo(x1 - head * Math.cos(direction + 0.4), y1 - head * Math.sin(direction + 0.4));
    path.closePath();
    _g.fill(path);
  }
}
