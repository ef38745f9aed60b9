// Stand-in for the Open Source Physics drawing library, which no registry serves; not its code.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Something drawn at (x, y) in world units
 */
public abstract class InteractiveElement {
  public double x, y, sizex, sizey;
  public boolean visible = true, enabled;
  public Color color = Color.BLACK;
  public float stroke = 1;
  public String style = "", position = "CENTERED";
  /** Run after the user has dragged the element to a new (x, y) */
  public Runnable dragAction;

  public void draw(Graphics2D _g, DrawingPanel2D _panel) {
    _g.setColor(color);
    _g.setStroke(new BasicStroke(stroke));
  }
}
