// Stand-in for the Open Source Physics drawing library, which no registry serves; not its code.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * An open path through the first maxpoints points, shifted by (x, y)
 */
public class InteractivePoligon extends InteractiveElement {
  public double[] pointsX = {}, pointsY = {};
  public int maxpoints;

  public void draw(Graphics2D _g, DrawingPanel2D _panel) {
    super.draw(_g, _panel);
    Path2D.Double path = new Path2D.Double();
    int count = Math.min(maxpoints, Math.min(pointsX.length, pointsY.length));
    for (int i = 0; i < count; i++) {
      double px = _panel.xToPixel(x + pointsX[i]), py = _panel.yToPixel(y + pointsY[i]);
      if (i == 0) path.moveTo(px, py);
      else path.lineTo(px, py);
    }
    _g.draw(path);
  }
}
