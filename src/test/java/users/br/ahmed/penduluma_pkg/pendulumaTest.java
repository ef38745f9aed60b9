/*
 * Drives the program as main builds it: each test makes a new penduluma, which creates its
 * simulation and Swing view, then acts on the view's buttons, sliders, check box and drawing panel
 * on the event thread and checks the model's variables and the drawn elements. The timer also
 * ticks on the event thread, so waitFor reads its condition there, polling every 20 ms for about
 * two seconds. Some tests call _step directly while the timer is paused, to check numbers without
 * timing. The window-close test runs main in a separate JVM, because closing the frame ends the
 * program with System.exit.
 */
package users.br.ahmed.penduluma_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The jobs of the program, run as main builds it, through the view's own controls
 */
public class pendulumaTest {
  private penduluma model;
  private pendulumaView view;

  @Before
  public void start() {
    model = new penduluma();
    view = model._view;
  }

  @After
  public void stop() throws Exception {
    // Pausing stops the timer, so no step runs after the frame is disposed; each test then builds
    // its own model and frame.
    onEdt(() -> {
      model._simulation.pause();
      ((JFrame) view.Frame).dispose();
    });
  }

  private static void onEdt(Runnable _action) throws Exception {
    SwingUtilities.invokeAndWait(_action);
  }

  private static void waitFor(BooleanSupplier _condition) throws Exception {
    // A one-element array lets the lambda run on the event thread hand its result back.
    boolean[] met = new boolean[1];
    // At most 100 polls of 20 ms each; the assertion fails if the condition never held.
    for (int i = 0; i < 100 && !met[0]; i++) {
      Thread.sleep(20);
      onEdt(() -> met[0] = _condition.getAsBoolean());
    }
    assertTrue(met[0]);
  }

  private void playFor(double _time) throws Exception {
    // The two-state button plays on one click and pauses on the next.
    onEdt(view.twoStateButton::doClick);
    waitFor(() -> model.t >= _time);
    onEdt(view.twoStateButton::doClick);
  }

  private void setSlider(javax.swing.JSlider _slider, int _value) throws Exception {
    onEdt(() -> _slider.setValue(_value));
  }

  private static String label(javax.swing.JSlider _slider) {
    return ((TitledBorder) _slider.getBorder()).getTitle();
  }

  @Test
  public void startOpensTheFrameWithItsControls() throws Exception {
    JFrame frame = (JFrame) view.Frame;
    // The frame is made visible by a later event-thread task, so the test waits for it to show.
    waitFor(frame::isShowing);
    assertEquals("Frame", frame.getTitle());
    assertEquals(574, frame.getWidth());
    assertEquals("Reset Initialize Play Forces", view.reset.getText() + " " + view.initialize.getText() + " " + view.twoStateButton.getText() + " " + view.show.getText());
    assertEquals("b = 0.00 a = 0.00", label(view.Sliderb) + " " + label(view.Slidera));
    assertEquals(new Color(0, 255, 255, 90), view.Particle.color);
    assertEquals(model.x, view.Particle.x, 0);
  }

  @Test
  public void playRunsTheMotionAndPauseStopsIt() throws Exception {
    onEdt(view.twoStateButton::doClick);
    assertEquals("Pause", view.twoStateButton.getText());
    assertFalse(view.reset.isEnabled() || view.initialize.isEnabled());
    // The line's size equals x only once the view has been updated after a step.
    waitFor(() -> model.t > 0.2 && view.line.sizex == model.x);
    onEdt(view.twoStateButton::doClick);
    assertEquals("Play", view.twoStateButton.getText());
    assertTrue(view.reset.isEnabled() && view.initialize.isEnabled());
    double t = model.t;
    // 150 ms covers several 40 ms ticks, and t must not move while paused.
    Thread.sleep(150);
    assertEquals(t, model.t, 0);
  }

  @Test
  public void resetRestoresEveryVariableAndInitializeKeepsAngleAndSliders() throws Exception {
    // In these tests Slidera values 0, 500 and 1000 give a = -0.9, 0 and 0.9, and Sliderb values
    // 500 and 1000 give b = 0.5 and 1.
    setSlider(view.Slidera, 1000);
    setSlider(view.Sliderb, 500);
    playFor(0.5);
    double cta = model.cta;
    onEdt(view.initialize::doClick);
    // Initialize zeroes these but keeps cta, a and b as they were.
    assertEquals(0, model.t + model.omega + model.gx + model.gvx, 0);
    assertEquals(cta, model.cta, 1e-12);
    assertEquals(0.9, model.a, 1e-12);
    assertEquals(0.5, model.b, 1e-12);
    playFor(0.5);
    // Reset pauses, restores every variable through _resetModel and moves the slider back to 500,
    // where a = 0.
    onEdt(view.reset::doClick);
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t + model.omega + model.a + model.b + model.gvx, 0);
    assertEquals(0.5, model.cta, 1e-12);
    assertEquals("b = 0.00 a = 0.00", label(view.Sliderb) + " " + label(view.Slidera));
    assertEquals(500, view.Slidera.getValue());
  }

  @Test
  public void sliderAMovesTheEquilibriumAndScrollsTheGrid() throws Exception {
    setSlider(view.Slidera, 0);
    assertEquals(-0.9, model.a, 1e-12);
    // a = -0.9 gives cta2 = atan2(0.9, 1), about 0.733.
    assertEquals(Math.atan2(0.9, 1), model.cta2, 1e-12);
    assertEquals(model.y1 - Math.cos(model.cta2), model.y2, 1e-12);
    assertEquals("a = -0.90", label(view.Slidera));
    playFor(0.3);
    // With a negative, gvx - a*dt grows, so during play gvx turns positive and the grid and wheels
    // follow gx.
    assertTrue(model.gvx > 0 && view.grid.x == model.gx && view.tirea.angle == 2 * model.gx / model.size2);
  }

  @Test
  public void gridSpeedIsHeldAtGvxmaxAndItsShiftWraps() {
    // Direct steps with the timer paused: gvx drops 0.045 per step, so 200 steps reach the clamp
    // at -2 well before the end.
    model.a = 0.9;
    for (int i = 0; i < 200; i++) {
      model._step();
      // The % 0.5 wrap keeps the shift under one cell.
      assertTrue(Math.abs(model.gx) < 0.5);
    }
    assertEquals(-model.gvxmax, model.gvx, 0);
  }

  @Test
  public void sliderBDampsTheSwingTowardsTheEquilibrium() throws Exception {
    setSlider(view.Sliderb, 1000);
    assertEquals(1, model.b, 1e-12);
    // Sets a directly and recomputes cta2, about -0.464, the way a slider drag does.
    model.a = 0.5;
    model._method_for_Slidera_dragaction();
    // 600 steps are 30 time units; with b/m = 2 the swing dies out to within 1e-3 of cta2.
    for (int i = 0; i < 600; i++)
      model._step();
    assertEquals(model.cta2, model.cta, 1e-3);
    model.b = 0;
    model.cta = 0.5;
    // Without damping the swing from 0.5 does not die out, so the bob is still far from cta2 or
    // still moving.
    for (int i = 0; i < 600; i++) {
      model._step();
    }
    assertTrue(Math.abs(model.cta - model.cta2) > 0.3 || Math.abs(model.omega) > 0.3);
  }

  @Test
  public void checkBoxShowsTheForcesOnlyWhileTheCarAccelerates() throws Exception {
    // show_enabled is false while a = 0.
    assertFalse(view.show.isEnabled());
    setSlider(view.Slidera, 750);
    assertTrue(view.show.isEnabled());
    // The force elements stay hidden until the check box is clicked.
    assertFalse(view.ArrowT.visible || view.Particle2.visible);
    onEdt(view.show::doClick);
    assertTrue(view.ArrowT.visible && view.Arrowa.visible && view.Textmg.visible && view.line2.visible);
    assertEquals(model.m * model.a, view.ArrowT.sizex, 1e-12);
    assertEquals(-model.m * model.a, view.Arrowa.sizex, 1e-12);
  }

  @Test
  public void draggingTheBobSetsTheAngleAtLengthL() throws Exception {
    DrawingPanel2D panel = view.DrawingPanel;
    onEdt(() -> {
      // Press on the bob's pixel, then drag to x = -0.5, one unit below the pivot.
      int fromX = (int) panel.xToPixel(model.x), fromY = (int) panel.yToPixel(model.y);
      int toX = (int) panel.xToPixel(-0.5), toY = (int) panel.yToPixel(model.y1 - 1);
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, fromX, fromY, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, toX, toY, 0, false));
    });
    // The tolerance covers pixel rounding; _update has then put the bob back at length 1.
    assertEquals(Math.atan2(-0.5, 1), model.cta, 0.02);
    assertEquals(1, Math.hypot(model.x, model.y1 - model.y), 1e-12);
    assertEquals(model.x, view.Particle.x, 0);
  }

  @Test
  public void closingTheWindowRunsOnExitThenEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home") + "/bin/java";
    // A separate JVM runs main, since closing the frame calls System.exit; its error stream is
    // shown here.
    Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), getClass().getName()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    // Exit code 0 comes from the frame's close handler; main's own exit with 3 after 30 s would
    // fail this check.
    assertEquals(0, process.exitValue());
    // The shutdown hook prints the timer state, showing that onExit paused it before the program
    // ended.
    assertEquals("paused", new String(process.getInputStream().readAllBytes()).trim());
  }

  /**
   * Starts the program playing, then closes its window
   */
  public static void main(String[] _args) throws Exception {
    penduluma model = new penduluma();
    // Playing first, so a printed "paused" can only come from onExit.
    onEdt(model._simulation::play);
    // Runs during System.exit and reports whether the timer is stopped.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println(model._simulation.isPaused() ? "paused" : "playing")));
    JFrame frame = (JFrame) model._view.Frame;
    onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    Thread.sleep(30000);
    // Reached only if closing the window did not end the program.
    System.exit(3);
  }
}
