// Stand-in for the Open Source Physics drawing library, which no registry serves; not its code.
package org.opensourcephysics.displayejs;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A text at position WEST (to the right of the point) or SOUTH (above it)
 */
public class InteractiveText extends InteractiveElement {
  public String text = "";

  public void draw(Graphics2D _g, DrawingPanel2D _panel) {
    super.draw(_g, _panel);
    FontMetrics metrics = _g.getFontMetrics();
    float px = (float) _panel.xToPixel(x), py = (float) _panel.yToPixel(y);
    if ("SOUTH".equals(position)) _g.drawString(text, px - metrics.stringWidth(text) / 2f, py - metrics.getDescent());
    else _g.drawString(text, px, py + (metrics.getAscent() - metrics.getDescent()) / 2f);
  }
}
