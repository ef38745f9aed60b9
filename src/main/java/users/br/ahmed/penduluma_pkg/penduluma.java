/*
 * Integrates a damped pendulum in an accelerating frame with unit g and L, and derives from that
 * state the geometry the view draws. _resetModel sets every variable and then calls _initialize,
 * which zeroes time, speed and grid scroll, rebuilds the grid path and recomputes the equilibrium
 * angle cta2 before _update. Each timer tick runs _step then _update: _step advances cta and the
 * background scroll gx, and _update puts the bob back on the circle of radius L, so a drag that
 * moves x and y sets the angle. The _method_for_ accessors give arrow, wheel and label sizes and
 * positions.
 */
package users.br.ahmed.penduluma_pkg;

import org.colos.ejs.library.Model;

/**
 * A pendulum hanging from the ceiling of a car with acceleration a. Units are scaled so that g = 1
 * and L = 1; the angle cta is taken from the downward vertical and the pivot is at (0, y1).
 */
public class penduluma extends Model {
  public pendulumaSimulation _simulation;
  public pendulumaView _view;

  public double range, xmin, xmax, ymin, ymax, t, dt, size, size2;
  public String label;
  public double stroke;
  public int ng, ng2, ng4;
  public double[] GX, GY;
  public boolean bgmove;
  public double gvx, gvy, gx, gy, gvxmax, y1, h, x, y, cta, omega, g, a, b, L, cta2, x2, y2, vx, vy, m;
  public String l_play, l_pause, l_reset, l_init, l_b, l_a, l_show;

  public static void main(String[] _args) {
    new penduluma();
  }

  public penduluma() {
    new pendulumaSimulation(this, null, null);
  }

  public void _resetModel() {
    range = 2.5;
    xmin = -range;
    xmax = range;
    ymin = -0.5;
    ymax = 2;
    t = 0;
    dt = 0.05;
    size = 0.15;
    size2 = 1 / Math.PI; // a grid cell of 0.5 turns a wheel by pi
    label = "";
    stroke = 2;
    ng = 15;
    ng2 = 2 * ng;
    ng4 = 4 * ng;
    // Allocated here, before _initialize fills them: ng4 = 60 points, two halves of ng2 = 30, one
    // for the vertical lines and one for the horizontal ones.
    GX = new double[ng4];
    GY = new double[ng4];
    bgmove = true;
    gvx = gvy = gx = gy = 0;
    gvxmax = 2;
    y1 = 1.7;
    h = 1.4;
    cta = 0.5;
    omega = 0;
    g = 1;
    a = 0;
    b = 0;
    L = 1;
    x = L * Math.sin(cta);
    y = y1 - L * Math.cos(cta);
    m = 0.5;
    l_play = "Play";
    l_pause = "Pause";
    l_reset = "Reset";
    l_init = "Initialize";
    l_b = "b = 0.00";
    l_a = "a = 0.00;a = -0.00";
    l_show = "Forces";
    _initialize();
  }

  /**
   * Restarts the motion from rest at the current angle
   */
  public void _initialize() {
    // cta is left alone, so Initialize restarts from rest at the angle the bob was at or was
    // dragged to.
    t = omega = gx = gy = gvx = gvy = 0;
    // One open zig-zag path: first the ng vertical lines, then the ng horizontal ones, 0.5 apart
    double half = (ng - 1) * 0.25;
    for (int i = 0; i < ng; i++) {
      GX[2 * i] = GX[2 * i + 1] = GY[ng2 + 2 * i] = GY[ng2 + 2 * i + 1] = i * 0.5 - half;
      GY[2 * i] = GX[ng2 + 2 * i + 1] = i % 2 == 0 ? -half : half;
      GY[2 * i + 1] = GX[ng2 + 2 * i] = -GY[2 * i];
    }
    // Recomputed because a may have changed since the last slider drag.
    _method_for_Slidera_dragaction();
    _update();
  }

  public void _step() {
    // The new omega is used on the next line, a semi-implicit Euler step. The bob rests only where
    // g sin cta + a cos cta = 0, that is at cta2; b/m damps omega, e.g. b = 1 and m = 0.5 remove 2
    // omega per unit time.
    omega += (-(g * Math.sin(cta) + a * Math.cos(cta)) / L - (b / m) * omega) * dt;
    cta += omega * dt;
    x = L * Math.sin(cta);
    y = y1 - L * Math.cos(cta);
    t += dt;
    // The grid speed changes opposite to a and is clamped to plus or minus gvxmax; with a = 0.9
    // each step lowers gvx by 0.045, reaching -2 after 45 steps.
    gvx = Math.max(-gvxmax, Math.min(gvxmax, gvx - a * dt));
    // Java's % keeps the sign of gx, so gx stays inside (-0.5, 0.5); a shift of one whole cell
    // looks the same as none.
    gx = (gx + gvx * dt) % 0.5;
  }

  public void _update() {
    // Dragged to (-0.5, y1 - 1), the bob gets cta = atan2(-0.5, 1), about -0.464, then x about
    // -0.447, so it lands back at length L.
    cta = Math.atan2(x, y1 - y);
    x = L * Math.sin(cta);
    y = y1 - L * Math.cos(cta);
    // Time derivatives of x = L sin cta and y = y1 - L cos cta.
    vx = L * omega * Math.cos(cta);
    vy = L * omega * Math.sin(cta);
  }

  public void _onExit() {
    _simulation.pause();
  }

  public double _method_for_car_sizex() {
    return 3 * L;
  }

  public double _method_for_line2_sizey() {
    return y2 - y1;
  }

  public double _method_for_line_sizey() {
    return y - y1;
  }

  public double _method_for_Arrowg_sizey() {
    return -m * g;
  }

  /**
   * The tension has components (m a, m g), balancing the weight -m g and the pseudo-force -m a.
   */
  public double _method_for_ArrowT_sizex() {
    return m * a;
  }

  public double _method_for_ArrowT_sizey() {
    return m * g;
  }

  public double _method_for_Arrowa_sizex() {
    return -m * a;
  }

  public double _method_for_tirea_x() {
    return -L;
  }

  public double _method_for_tirea_y() {
    return y1 - h;
  }

  public double _method_for_tirea_sizex() {
    return size2;
  }

  public double _method_for_tirea_sizey() {
    return size2;
  }

  public double _method_for_tirea_angle() {
    return 2 * gx / size2;
  }

  public double _method_for_trieb_x() {
    return L;
  }

  public double _method_for_trieb_y() {
    return y1 - h;
  }

  public double _method_for_trieb_sizex() {
    return size2;
  }

  public double _method_for_trieb_sizey() {
    return size2;
  }

  public double _method_for_trieb_angle() {
    return 2 * gx / size2;
  }

  /**
   * Labels are placed m a and m g away from the equilibrium bob (x2, y2), the lengths of the force
   * arrows.
   */
  public double _method_for_TextT_x() {
    return x2 + m * a;
  }

  public double _method_for_TextT_y() {
    return y2 + m * g;
  }

  public double _method_for_Textmg_y() {
    return y2 - m * g;
  }

  public double _method_for_Textma_x() {
    return x2 - m * a;
  }

  public void _method_for_reset_action() {
    _simulation.reset();
  }

  public void _method_for_initialize_action() {
    _initialize();
  }

  public void _method_for_twoStateButton_actionOn() {
    _simulation.play();
  }

  public void _method_for_twoStateButton_actionOff() {
    _simulation.pause();
  }

  public void _method_for_Slidera_dragaction() {
    // Equilibrium where tan cta2 = -a/g: a = 0.5 gives cta2 about -0.464, and a negative a gives a
    // positive angle.
    cta2 = Math.atan2(-a, g);
    x2 = L * Math.sin(cta2);
    y2 = y1 - L * Math.cos(cta2);
  }

  public boolean _method_for_show_enabled() {
    // With a = 0 there is no pseudo-force, so the Forces check box is disabled.
    return a != 0;
  }
}
