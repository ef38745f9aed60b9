// Stand-in for the Open Source Physics drawing library, which no registry serves; not its code.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * A panel that draws its elements in world units, y up, and lets the user drag an enabled one
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  private final List<InteractiveElement> drawables = new ArrayList<>();
  private InteractiveElement dragged;

  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent _e) {
        dragged = null;
        for (InteractiveElement element : drawables) {
          double reach = Math.max(5, Math.max(element.sizex * scaleX(), element.sizey * scaleY()) / 2);
          boolean hit = Math.hypot(_e.getX() - xToPixel(element.x), _e.getY() - yToPixel(element.y)) <= reach;
          if (element.enabled && element.visible && hit) dragged = element;
        }
      }

      public void mouseDragged(MouseEvent _e) {
        if (dragged == null) return;
        dragged.x = (minimumX + maximumX) / 2 + (_e.getX() - getWidth() / 2.0) / scaleX();
        dragged.y = (minimumY + maximumY) / 2 - (_e.getY() - getHeight() / 2.0) / scaleY();
        dragged.dragAction.run();
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addDrawable(InteractiveElement _element) {
    drawables.add(_element);
  }

  public double scaleX() {
    double scale = getWidth() / (maximumX - minimumX);
    return square ? Math.min(scale, getHeight() / (maximumY - minimumY)) : scale;
  }

  public double scaleY() {
    double scale = getHeight() / (maximumY - minimumY);
    return square ? scaleX() : scale;
  }

  public double xToPixel(double _x) {
    return getWidth() / 2.0 + (_x - (minimumX + maximumX) / 2) * scaleX();
  }

  public double yToPixel(double _y) {
    return getHeight() / 2.0 - (_y - (minimumY + maximumY) / 2) * scaleY();
  }

  protected void paintComponent(Graphics _g) {
    super.paintComponent(_g);
    Graphics2D g2 = (Graphics2D) _g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement element : drawables) {
      if (element.visible) element.draw(g2, this);
    }
  }
}
