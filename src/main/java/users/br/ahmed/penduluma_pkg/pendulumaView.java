/*
 * Connects the fields of a penduluma model to named properties of an on-screen view so that each
 * side can update the other. The constructor runs the setup in a fixed order: it resets the model,
 * pushes values out once while the simulation update flag is off, and builds the Swing controls on
 * the event thread. It then pushes values again, turns the flag back on and registers one listener
 * per linked variable. read copies control values into model fields, and propagateValues copies
 * model fields back to the controls, skipping any variable that blockVariable has frozen. The
 * frame, panels and drawables are built once by createControl, and reset later restores their
 * constant properties.
 */
package users.br.ahmed.penduluma_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** 
 * A class to create a view for the Easy Java Simulations simulation
 */
class pendulumaView extends EjsControl implements View {
  /**
   * Used for the play and pause state that propagateValues publishes, and for every
   * translateString lookup of titles, texts and formats.
   */
  private pendulumaSimulation _simulation;
  /**
   * Holds the model whose public fields read writes and propagateValues reads. The model holds a
   * reference back to this view.
   */
  private penduluma _model;

  /**
   * The top-level frame as a plain Component. It stays null, like every element field below, until
   * createControl has run.
   */
  public Component Frame;
  /**
   * Drawing surface and the elements drawn on it; createControl assigns each one from the matching
   * named element.
   */
  public DrawingPanel2D DrawingPanel;
  public InteractivePoligon grid;
  public InteractiveParticle car;
  public InteractiveArrow line2;
  public InteractiveParticle Particle2;
  public InteractiveArrow line;
  public InteractiveParticle Particle;
  public InteractiveArrow ArrowV;
  public InteractiveArrow Arrowg;
  public InteractiveArrow ArrowT;
  public InteractiveArrow Arrowa;
  public InteractiveParticle tirea;
  public InteractiveParticle trieb;
  public InteractiveText TextT;
  public InteractiveText Textmg;
  public InteractiveText Textma;
  /**
   * Bottom control bar and its Swing widgets; these are also assigned only by createControl.
   */
  public JPanel Panel1;
  public JButton reset;
  public JButton initialize;
  public JButton twoStateButton;
  public JSliderDouble Sliderb;
  public JSliderDouble Slidera;
  public JCheckBox show;

  /**
   * One flag per linked variable. True lets propagateValues overwrite the control with the model
   * value. blockVariable sets a flag false; read of that same variable and reset set it true
   * again.
   */
  private boolean __range_canBeChanged__ = true, __xmin_canBeChanged__ = true, __xmax_canBeChanged__ = true, __ymin_canBeChanged__ = true, __ymax_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __size_canBeChanged__ = true, __size2_canBeChanged__ = true, __label_canBeChanged__ = true, __stroke_canBeChanged__ = true, __ng_canBeChanged__ = true, __ng2_canBeChanged__ = true, __ng4_canBeChanged__ = true, __GX_canBeChanged__ = true, __GY_canBeChanged__ = true, __bgmove_canBeChanged__ = true, __gvx_canBeChanged__ = true, __gvy_canBeChanged__ = true, __gx_canBeChanged__ = true, __gy_canBeChanged__ = true, __gvxmax_canBeChanged__ = true, __y1_canBeChanged__ = true, __h_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true, __cta_canBeChanged__ = true, __omega_canBeChanged__ = true, __g_canBeChanged__ = true, __a_canBeChanged__ = true, __b_canBeChanged__ = true, __L_canBeChanged__ = true, __cta2_canBeChanged__ = true, __x2_canBeChanged__ = true, __y2_canBeChanged__ = true, __vx_canBeChanged__ = true, __vy_canBeChanged__ = true, __m_canBeChanged__ = true, __l_play_canBeChanged__ = true, __l_pause_canBeChanged__ = true, __l_reset_canBeChanged__ = true, __l_init_canBeChanged__ = true, __l_b_canBeChanged__ = true, __l_a_canBeChanged__ = true, __l_show_canBeChanged__ = true;

  /**
   * Constructor pendulumaView
   * @param _simulation pendulumaSimulation
   * @param _reference_ String
   * @param _frame_ Frame
   */
  public pendulumaView(pendulumaSimulation _simulation, String _reference_, Frame _frame_) {
    // The superclass receives the simulation, the reference string and the owner frame before any
    // field of this class is set.
    super(_simulation, _reference_, _frame_);
    this._simulation = _simulation;
    // The cast throws ClassCastException unless the simulation's model is a penduluma, so this
    // view works only with that model type.
    _model = (penduluma) _simulation.getModel();
    // The model gets its view reference here, before any element exists. Model code that reaches
    // into the view during construction would find the element fields still null.
    _model._view = this; // For direct access from the model
    // Target objects for defined variables
    addTarget("_simulation", _simulation);
    // The target names registered here match the prefix of the action strings set in
    // createControl, such as "_model._method_for_reset_action()".
    addTarget("_model", _model);
    // Initialize
    _model._resetModel();
    initialize();
    // The flag stays false through both update calls below and is set true only after the controls
    // exist.
    setUpdateSimulation(false);

    try {
      // If the jnlp.codebase property is absent, System.getProperty returns null and new URL
      // throws MalformedURLException. That exception, like any other, is swallowed and the
      // codebase is left unset.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception __e) {
    }

    // Update all variables in the view
    update();
    // Create the Swing user interface
    if (SwingUtilities.isEventDispatchThread()) {
      // Already on the event dispatch thread, so the controls are built directly. Calling
      // invokeAndWait from this thread would throw an Error.
      createControl();
    } else {
      try {
        // invokeAndWait blocks until createControl finishes, so every element field is assigned
        // before the constructor goes on.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (InvocationTargetException __e) {
        // A failure inside createControl is only printed. Construction continues, and element
        // fields not reached before the failure stay null.
        __e.printStackTrace();
      } catch (InterruptedException __e) {
        // Interruption is also only printed, and the thread's interrupt status is not restored.
        __e.printStackTrace();
      }
    }

    // Runs after the elements exist, since it works on elements added by createControl.
    addElementsMenuEntries();

    // Update all elements in the view
    update();
    setUpdateSimulation(true);
    // Add listeners
    addListener("range", "apply(\"range\")");
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("size", "apply(\"size\")");
    addListener("size2", "apply(\"size2\")");
    addListener("label", "apply(\"label\")");
    addListener("stroke", "apply(\"stroke\")");
    addListener("ng", "apply(\"ng\")");
    addListener("ng2", "apply(\"ng2\")");
    addListener("ng4", "apply(\"ng4\")");
    addListener("GX", "apply(\"GX\")");
    addListener("GY", "apply(\"GY\")");
    addListener("bgmove", "apply(\"bgmove\")");
    addListener("gvx", "apply(\"gvx\")");
    addListener("gvy", "apply(\"gvy\")");
    addListener("gx", "apply(\"gx\")");
    addListener("gy", "apply(\"gy\")");
    addListener("gvxmax", "apply(\"gvxmax\")");
    addListener("y1", "apply(\"y1\")");
    addListener("h", "apply(\"h\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("cta", "apply(\"cta\")");
    addListener("omega", "apply(\"omega\")");
    addListener("g", "apply(\"g\")");
    addListener("a", "apply(\"a\")");
    addListener("b", "apply(\"b\")");
    addListener("L", "apply(\"L\")");
    addListener("cta2", "apply(\"cta2\")");
    addListener("x2", "apply(\"x2\")");
    addListener("y2", "apply(\"y2\")");
    addListener("vx", "apply(\"vx\")");
    addListener("vy", "apply(\"vy\")");
    addListener("m", "apply(\"m\")");
    // The label strings get listeners too, because button and checkbox texts and slider formats
    // are bound to them.
    addListener("l_play", "apply(\"l_play\")");
    addListener("l_pause", "apply(\"l_pause\")");
    addListener("l_reset", "apply(\"l_reset\")");
    addListener("l_init", "apply(\"l_init\")");
    addListener("l_b", "apply(\"l_b\")");
    addListener("l_a", "apply(\"l_a\")");
    addListener("l_show", "apply(\"l_show\")");
  }

  /**
   * Reads a value for a variable from the user interface
   */
  public void read() {
  }

  /**
   * Reads a value for a variable from the user interface
   * @param _variable_ String
   */
  public void read(String _variable_) {
    if ("range".equals(_variable_)) {
      // getDouble reads the control's current value for the name. The field is overwritten even if
      // the value is unchanged.
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if ("xmin".equals(_variable_)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_variable_)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(_variable_)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_variable_)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("t".equals(_variable_)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_variable_)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("size".equals(_variable_)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if ("size2".equals(_variable_)) {
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ = true;
    }
    if ("label".equals(_variable_)) {
      // String variables are read with getString. Labels and button texts go through the same
      // path.
      _model.label = getString("label");
      __label_canBeChanged__ = true;
    }
    if ("stroke".equals(_variable_)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if ("ng".equals(_variable_)) {
      // The grid counts are ints and use getInt, unlike the double fields around them.
      _model.ng = getInt("ng");
      __ng_canBeChanged__ = true;
    }
    if ("ng2".equals(_variable_)) {
      _model.ng2 = getInt("ng2");
      __ng2_canBeChanged__ = true;
    }
    if ("ng4".equals(_variable_)) {
      _model.ng4 = getInt("ng4");
      __ng4_canBeChanged__ = true;
    }
    if ("GX".equals(_variable_)) {
      // The view's array is copied element by element into the model's existing array, so the
      // model array object is never replaced. The copy stops at the shorter length. A view length
      // of 5 against a model length of 3 copies indices 0 to 2. A view length of 2 against 3
      // copies 0 and 1 and leaves model index 2 unchanged. The cast throws if the stored value is
      // not a double array.
      double[] _viewGX = (double[]) getValue("GX").getObject();
      int _viewGXLength = _viewGX.length;
      if (_viewGXLength > _model.GX.length) _viewGXLength = _model.GX.length;
      for (int i = 0; i < _viewGXLength; i++)
        _model.GX[i] = _viewGX[i];
      __GX_canBeChanged__ = true;
    }
    if ("GY".equals(_variable_)) {
      // Same bounded copy as GX, applied to the vertical coordinates. The two arrays are clipped
      // independently.
      double[] _viewGY = (double[]) getValue("GY").getObject();
      int _viewGYLength = _viewGY.length;
      if (_viewGYLength > _model.GY.length) _viewGYLength = _model.GY.length;
      for (int i = 0; i < _viewGYLength; i++)
        _model.GY[i] = _viewGY[i];
      __GY_canBeChanged__ = true;
    }
    if ("bgmove".equals(_variable_)) {
      // This boolean is the grid's visible property, so reading it shows or hides the background
      // grid.
      _model.bgmove = getBoolean("bgmove");
      __bgmove_canBeChanged__ = true;
    }
    if ("gvx".equals(_variable_)) {
      _model.gvx = getDouble("gvx");
      __gvx_canBeChanged__ = true;
    }
    if ("gvy".equals(_variable_)) {
      _model.gvy = getDouble("gvy");
      __gvy_canBeChanged__ = true;
    }
    if ("gx".equals(_variable_)) {
      _model.gx = getDouble("gx");
      __gx_canBeChanged__ = true;
    }
    if ("gy".equals(_variable_)) {
      _model.gy = getDouble("gy");
      __gy_canBeChanged__ = true;
    }
    if ("gvxmax".equals(_variable_)) {
      _model.gvxmax = getDouble("gvxmax");
      __gvxmax_canBeChanged__ = true;
    }
    if ("y1".equals(_variable_)) {
      _model.y1 = getDouble("y1");
      __y1_canBeChanged__ = true;
    }
    if ("h".equals(_variable_)) {
      _model.h = getDouble("h");
      __h_canBeChanged__ = true;
    }
    if ("x".equals(_variable_)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_variable_)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("cta".equals(_variable_)) {
      _model.cta = getDouble("cta");
      __cta_canBeChanged__ = true;
    }
    if ("omega".equals(_variable_)) {
      _model.omega = getDouble("omega");
      __omega_canBeChanged__ = true;
    }
    if ("g".equals(_variable_)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if ("a".equals(_variable_)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if ("b".equals(_variable_)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
    if ("L".equals(_variable_)) {
      _model.L = getDouble("L");
      __L_canBeChanged__ = true;
    }
    if ("cta2".equals(_variable_)) {
      _model.cta2 = getDouble("cta2");
      __cta2_canBeChanged__ = true;
    }
    if ("x2".equals(_variable_)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }
    if ("y2".equals(_variable_)) {
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
    if ("vx".equals(_variable_)) {
      _model.vx = getDouble("vx");
      __vx_canBeChanged__ = true;
    }
    if ("vy".equals(_variable_)) {
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if ("m".equals(_variable_)) {
      _model.m = getDouble("m");
      __m_canBeChanged__ = true;
    }
    if ("l_play".equals(_variable_)) {
      // The play, pause, reset, init, slider and checkbox label strings are read back like any
      // other variable.
      _model.l_play = getString("l_play");
      __l_play_canBeChanged__ = true;
    }
    if ("l_pause".equals(_variable_)) {
      _model.l_pause = getString("l_pause");
      __l_pause_canBeChanged__ = true;
    }
    if ("l_reset".equals(_variable_)) {
      _model.l_reset = getString("l_reset");
      __l_reset_canBeChanged__ = true;
    }
    if ("l_init".equals(_variable_)) {
      _model.l_init = getString("l_init");
      __l_init_canBeChanged__ = true;
    }
    if ("l_b".equals(_variable_)) {
      _model.l_b = getString("l_b");
      __l_b_canBeChanged__ = true;
    }
    if ("l_a".equals(_variable_)) {
      _model.l_a = getString("l_a");
      __l_a_canBeChanged__ = true;
    }
    if ("l_show".equals(_variable_)) {
      _model.l_show = getString("l_show");
      __l_show_canBeChanged__ = true;
    }
  }

  /**
   * Updates the user interface changing the values of the elements according to the current values of the variables
   */
  public void propagateValues() {
    // The play and pause state is published on every call without a block flag. The buttons'
    // enabled property and the two-state button's variable are bound to _isPaused.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Every model variable below follows the same rule: the value is pushed only while its flag is
    // true, so a blocked control keeps whatever the user set.
    if (__range_canBeChanged__) {
      setValue("range", _model.range);
    }
    if (__xmin_canBeChanged__) {
      setValue("xmin", _model.xmin);
    }
    if (__xmax_canBeChanged__) {
      setValue("xmax", _model.xmax);
    }
    if (__ymin_canBeChanged__) {
      setValue("ymin", _model.ymin);
    }
    if (__ymax_canBeChanged__) {
      setValue("ymax", _model.ymax);
    }
    if (__t_canBeChanged__) {
      setValue("t", _model.t);
    }
    if (__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    }
    if (__size_canBeChanged__) {
      setValue("size", _model.size);
    }
    if (__size2_canBeChanged__) {
      setValue("size2", _model.size2);
    }
    if (__label_canBeChanged__) {
      setValue("label", _model.label);
    }
    if (__stroke_canBeChanged__) {
      setValue("stroke", _model.stroke);
    }
    if (__ng_canBeChanged__) {
      setValue("ng", _model.ng);
    }
    if (__ng2_canBeChanged__) {
      setValue("ng2", _model.ng2);
    }
    if (__ng4_canBeChanged__) {
      setValue("ng4", _model.ng4);
    }
    if (__GX_canBeChanged__) {
      // The model's array object is passed as is, whereas read copies element by element in the
      // other direction.
      setValue("GX", _model.GX);
    }
    if (__GY_canBeChanged__) {
      setValue("GY", _model.GY);
    }
    if (__bgmove_canBeChanged__) {
      // Pushing bgmove immediately toggles the grid's visibility.
      setValue("bgmove", _model.bgmove);
    }
    if (__gvx_canBeChanged__) {
      setValue("gvx", _model.gvx);
    }
    if (__gvy_canBeChanged__) {
      setValue("gvy", _model.gvy);
    }
    if (__gx_canBeChanged__) {
      setValue("gx", _model.gx);
    }
    if (__gy_canBeChanged__) {
      setValue("gy", _model.gy);
    }
    if (__gvxmax_canBeChanged__) {
      setValue("gvxmax", _model.gvxmax);
    }
    if (__y1_canBeChanged__) {
      setValue("y1", _model.y1);
    }
    if (__h_canBeChanged__) {
      setValue("h", _model.h);
    }
    if (__x_canBeChanged__) {
      setValue("x", _model.x);
    }
    if (__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if (__cta_canBeChanged__) {
      setValue("cta", _model.cta);
    }
    if (__omega_canBeChanged__) {
      setValue("omega", _model.omega);
    }
    if (__g_canBeChanged__) {
      setValue("g", _model.g);
    }
    if (__a_canBeChanged__) {
      setValue("a", _model.a);
    }
    if (__b_canBeChanged__) {
      setValue("b", _model.b);
    }
    if (__L_canBeChanged__) {
      setValue("L", _model.L);
    }
    if (__cta2_canBeChanged__) {
      setValue("cta2", _model.cta2);
    }
    if (__x2_canBeChanged__) {
      setValue("x2", _model.x2);
    }
    if (__y2_canBeChanged__) {
      setValue("y2", _model.y2);
    }
    if (__vx_canBeChanged__) {
      setValue("vx", _model.vx);
    }
    if (__vy_canBeChanged__) {
      setValue("vy", _model.vy);
    }
    if (__m_canBeChanged__) {
      setValue("m", _model.m);
    }
    if (__l_play_canBeChanged__) {
      setValue("l_play", _model.l_play);
    }
    if (__l_pause_canBeChanged__) {
      setValue("l_pause", _model.l_pause);
    }
    if (__l_reset_canBeChanged__) {
      setValue("l_reset", _model.l_reset);
    }
    if (__l_init_canBeChanged__) {
      setValue("l_init", _model.l_init);
    }
    if (__l_b_canBeChanged__) {
      setValue("l_b", _model.l_b);
    }
    if (__l_a_canBeChanged__) {
      setValue("l_a", _model.l_a);
    }
    if (__l_show_canBeChanged__) {
      setValue("l_show", _model.l_show);
    }
  }

  /**
   * Blocks the variables as fixed in the interface and prevent further changes
   * @param _var_ String
   */
  public void blockVariable(String _var_) {
    // Separate ifs again: an unmatched or null name is ignored, and blocking an already blocked
    // variable changes nothing. A block lasts until read of that variable or reset.
    if ("range".equals(_var_)) {
      __range_canBeChanged__ = false;
    }
    if ("xmin".equals(_var_)) {
      __xmin_canBeChanged__ = false;
    }
    if ("xmax".equals(_var_)) {
      __xmax_canBeChanged__ = false;
    }
    if ("ymin".equals(_var_)) {
      __ymin_canBeChanged__ = false;
    }
    if ("ymax".equals(_var_)) {
      __ymax_canBeChanged__ = false;
    }
    if ("t".equals(_var_)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_var_)) {
      __dt_canBeChanged__ = false;
    }
    if ("size".equals(_var_)) {
      __size_canBeChanged__ = false;
    }
    if ("size2".equals(_var_)) {
      __size2_canBeChanged__ = false;
    }
    if ("label".equals(_var_)) {
      __label_canBeChanged__ = false;
    }
    if ("stroke".equals(_var_)) {
      __stroke_canBeChanged__ = false;
    }
    if ("ng".equals(_var_)) {
      __ng_canBeChanged__ = false;
    }
    if ("ng2".equals(_var_)) {
      __ng2_canBeChanged__ = false;
    }
    if ("ng4".equals(_var_)) {
      __ng4_canBeChanged__ = false;
    }
    if ("GX".equals(_var_)) {
      __GX_canBeChanged__ = false;
    }
    if ("GY".equals(_var_)) {
      __GY_canBeChanged__ = false;
    }
    if ("bgmove".equals(_var_)) {
      __bgmove_canBeChanged__ = false;
    }
    if ("gvx".equals(_var_)) {
      __gvx_canBeChanged__ = false;
    }
    if ("gvy".equals(_var_)) {
      __gvy_canBeChanged__ = false;
    }
    if ("gx".equals(_var_)) {
      __gx_canBeChanged__ = false;
    }
    if ("gy".equals(_var_)) {
      __gy_canBeChanged__ = false;
    }
    if ("gvxmax".equals(_var_)) {
      __gvxmax_canBeChanged__ = false;
    }
    if ("y1".equals(_var_)) {
      __y1_canBeChanged__ = false;
    }
    if ("h".equals(_var_)) {
      __h_canBeChanged__ = false;
    }
    if ("x".equals(_var_)) {
      __x_canBeChanged__ = false;
    }
    if ("y".equals(_var_)) {
      __y_canBeChanged__ = false;
    }
    if ("cta".equals(_var_)) {
      __cta_canBeChanged__ = false;
    }
    if ("omega".equals(_var_)) {
      __omega_canBeChanged__ = false;
    }
    if ("g".equals(_var_)) {
      __g_canBeChanged__ = false;
    }
    if ("a".equals(_var_)) {
      __a_canBeChanged__ = false;
    }
    if ("b".equals(_var_)) {
      __b_canBeChanged__ = false;
    }
    if ("L".equals(_var_)) {
      __L_canBeChanged__ = false;
    }
    if ("cta2".equals(_var_)) {
      __cta2_canBeChanged__ = false;
    }
    if ("x2".equals(_var_)) {
      __x2_canBeChanged__ = false;
    }
    if ("y2".equals(_var_)) {
      __y2_canBeChanged__ = false;
    }
    if ("vx".equals(_var_)) {
      __vx_canBeChanged__ = false;
    }
    if ("vy".equals(_var_)) {
      __vy_canBeChanged__ = false;
    }
    if ("m".equals(_var_)) {
      __m_canBeChanged__ = false;
    }
    if ("l_play".equals(_var_)) {
      __l_play_canBeChanged__ = false;
    }
    if ("l_pause".equals(_var_)) {
      __l_pause_canBeChanged__ = false;
    }
    if ("l_reset".equals(_var_)) {
      __l_reset_canBeChanged__ = false;
    }
    if ("l_init".equals(_var_)) {
      __l_init_canBeChanged__ = false;
    }
    if ("l_b".equals(_var_)) {
      __l_b_canBeChanged__ = false;
    }
    if ("l_a".equals(_var_)) {
      __l_a_canBeChanged__ = false;
    }
    if ("l_show".equals(_var_)) {
      __l_show_canBeChanged__ = false;
    }
  }

  /**
   * Creates the GUI user interface
   */
  private void createControl() {
    // Hidden helper frame, created before the visible elements
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // Main window, laid out as a border layout. It exits the program when closed, after calling
    // the model's _onExit. Its title and size come from translateString with built-in defaults,
    // and getObject yields the Swing component stored in Frame.
    Frame = (Component) addElement(new ControlFrame(), "Frame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.Frame.title", "Frame")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "86,-35").setProperty("size", _simulation.translateString("View.Frame.size", "\"574,332\"")).getObject();
    // Autoscaling is off, so the visible region is exactly xmin to xmax by ymin to ymax. Changing
    // those model variables moves the viewport. square keeps one unit equal on both axes.
    DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "DrawingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Frame").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "xmin").setProperty("maximumX", "xmax").setProperty("minimumY", "ymin").setProperty("maximumY", "ymax").setProperty("square", "true").setProperty("background", "DARKGRAY").getObject();
    // Open polyline drawn from the GX and GY arrays, holding up to ng4 points and offset by gx and
    // gy. It is visible only while bgmove is true.
    grid = (InteractivePoligon) addElement(new ControlPoligon(), "grid").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("maxpoints", "ng4").setProperty("x", "GX").setProperty("y", "GY").setProperty("positionx", "gx").setProperty("positiony", "gy").setProperty("visible", "bgmove").setProperty("enabled", "false").setProperty("enabledSecondary", "false").setProperty("closed", "false").setProperty("secondaryColor", "BLACK").getObject();
    // Rectangle anchored by its north edge at height y1. Its height is h and its width comes from
    // a model method, written between percent signs, instead of a variable.
    car = (InteractiveParticle) addElement(new ControlParticle(), "car").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "zero").setProperty("y", "y1").setProperty("sizex", "%_model._method_for_car_sizex()%").setProperty("sizey", "h").setProperty("enabled", "false").setProperty("style", "RECTANGLE").setProperty("elementposition", "NORTH").setProperty("color", "200,220,208,128").setProperty("stroke", "stroke").getObject();
    // This element and the others bound to visible "show" share one switch, the same variable the
    // checkbox edits. Unticking it hides them all at once.
    line2 = (InteractiveArrow) addElement(new ControlArrow(), "line2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "zero").setProperty("y", "y1").setProperty("sizex", "x2").setProperty("sizey", "%_model._method_for_line2_sizey()%").setProperty("visible", "show").setProperty("enabled", "false").setProperty("color", "128,192,0").setProperty("stroke", "1").getObject();
    Particle2 = (InteractiveParticle) addElement(new ControlParticle(), "Particle2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizex", "size").setProperty("sizey", "size").setProperty("visible", "show").setProperty("enabled", "false").setProperty("color", "192,128,0").getObject();
    // Segment from the same anchor as line2, with horizontal extent x and a vertical extent
    // computed by a model method.
    line = (InteractiveArrow) addElement(new ControlArrow(), "line").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "zero").setProperty("y", "y1").setProperty("sizex", "x").setProperty("sizey", "%_model._method_for_line_sizey()%").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "64,64,0").setProperty("stroke", "stroke").getObject();
    // The only drawable whose enabled property is true. All other shapes, arrows and texts are
    // created with enabled false.
    Particle = (InteractiveParticle) addElement(new ControlParticle(), "Particle").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "x").setProperty("y", "y").setProperty("sizex", "size").setProperty("sizey", "size").setProperty("enabled", "true").setProperty("secondaryColor", "BLACK").setProperty("color", "0,255,255,90").getObject();
    // Arrow starting at the particle's position (x, y) with components (vx, vy), so its length
    // follows the velocity values.
    ArrowV = (InteractiveArrow) addElement(new ControlArrow(), "ArrowV").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "x").setProperty("y", "y").setProperty("sizex", "vx").setProperty("sizey", "vy").setProperty("enabled", "false").setProperty("color", "128,0,255").setProperty("secondaryColor", "128,0,255").getObject();
    // Vertical arrow with zero horizontal size at (x2, y2). Arrowa below is its horizontal
    // counterpart, and ArrowT takes both components from model methods.
    Arrowg = (InteractiveArrow) addElement(new ControlArrow(), "Arrowg").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizex", "zero").setProperty("sizey", "%_model._method_for_Arrowg_sizey()%").setProperty("visible", "show").setProperty("enabled", "false").setProperty("color", "PINK").setProperty("secondaryColor", "PINK").getObject();
    ArrowT = (InteractiveArrow) addElement(new ControlArrow(), "ArrowT").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizex", "%_model._method_for_ArrowT_sizex()%").setProperty("sizey", "%_model._method_for_ArrowT_sizey()%").setProperty("visible", "show").setProperty("enabled", "false").setProperty("color", "128,64,0").setProperty("secondaryColor", "128,64,0").setProperty("stroke", "stroke").getObject();
    Arrowa = (InteractiveArrow) addElement(new ControlArrow(), "Arrowa").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizex", "%_model._method_for_Arrowa_sizex()%").setProperty("sizey", "zero").setProperty("visible", "show").setProperty("enabled", "false").setProperty("color", "PINK").setProperty("secondaryColor", "PINK").getObject();
    // Wheel centred on a position from model methods. Its angle also comes from a model method, so
    // it can turn as the model advances. trieb is built the same way.
    tirea = (InteractiveParticle) addElement(new ControlParticle(), "tirea").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "%_model._method_for_tirea_x()%").setProperty("y", "%_model._method_for_tirea_y()%").setProperty("sizex", "%_model._method_for_tirea_sizex()%").setProperty("sizey", "%_model._method_for_tirea_sizey()%").setProperty("enabled", "false").setProperty("style", "WHEEL").setProperty("elementposition", "CENTERED").setProperty("angle", "%_model._method_for_tirea_angle()%").setProperty("color", "LIGHTGRAY").setProperty("stroke", "stroke").getObject();
    trieb = (InteractiveParticle) addElement(new ControlParticle(), "trieb").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "%_model._method_for_trieb_x()%").setProperty("y", "%_model._method_for_trieb_y()%").setProperty("sizex", "%_model._method_for_trieb_sizex()%").setProperty("sizey", "%_model._method_for_trieb_sizey()%").setProperty("enabled", "false").setProperty("style", "WHEEL").setProperty("elementposition", "CENTERED").setProperty("angle", "%_model._method_for_trieb_angle()%").setProperty("color", "lightGray").setProperty("stroke", "stroke").getObject();
    // Text labels placed at or near (x2, y2); they appear and disappear with the "show" switch,
    // like the force arrows.
    TextT = (InteractiveText) addElement(new ControlText(), "TextT").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "%_model._method_for_TextT_x()%").setProperty("y", "%_model._method_for_TextT_y()%").setProperty("visible", "show").setProperty("enabled", "false").setProperty("text", _simulation.translateString("View.TextT.text", "T")).setProperty("elementposition", "WEST").setProperty("color", "192,255,0").getObject();
    Textmg = (InteractiveText) addElement(new ControlText(), "Textmg").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "x2").setProperty("y", "%_model._method_for_Textmg_y()%").setProperty("visible", "show").setProperty("enabled", "false").setProperty("text", _simulation.translateString("View.Textmg.text", "mg")).setProperty("elementposition", "WEST").setProperty("color", "192,255,0").getObject();
    Textma = (InteractiveText) addElement(new ControlText(), "Textma").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "%_model._method_for_Textma_x()%").setProperty("y", "y2").setProperty("visible", "show").setProperty("enabled", "false").setProperty("text", _simulation.translateString("View.Textma.text", "-ma")).setProperty("elementposition", "SOUTH").setProperty("color", "192,255,0").getObject();
    // Horizontal bar in the frame's south region that holds every button, slider and checkbox
    // below.
    Panel1 = (JPanel) addElement(new ControlPanel(), "Panel1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "Frame").setProperty("layout", "HBOX").setProperty("background", "BLACK").getObject();
    // The enabled property is bound to _isPaused, so the button is usable only while that value is
    // true. Its text comes from the l_reset label variable unless a translation overrides it.
    reset = (JButton) addElement(new ControlButton(), "reset").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel1").setProperty("text", _simulation.translateString("View.reset.text", "%l_reset%")).setProperty("enabled", "_isPaused").setProperty("action", "_model._method_for_reset_action()").setProperty("background", "GRAY").setProperty("foreground", "255,192,0").getObject();
    initialize = (JButton) addElement(new ControlButton(), "initialize").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel1").setProperty("text", _simulation.translateString("View.initialize.text", "%l_init%")).setProperty("enabled", "_isPaused").setProperty("action", "_model._method_for_initialize_action()").setProperty("background", "GRAY").setProperty("foreground", "255,192,0").getObject();
    // The button toggles on _isPaused and calls a different model method for each state. Its on
    // and off faces use the Play and Pause texts.
    twoStateButton = (JButton) addElement(new ControlTwoStateButton(), "twoStateButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel1").setProperty("variable", "_isPaused").setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "\"Play\"")).setProperty("actionOn", "_model._method_for_twoStateButton_actionOn()").setProperty("foreground", "255,192,0").setProperty("background", "GRAY").setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "\"Pause\"")).setProperty("actionOff", "_model._method_for_twoStateButton_actionOff()").setProperty("foregroundOff", "255,192,0").setProperty("backgroundOff", "GRAY").getObject();
    // Edits b directly within 0.0 to 1.0. The display format comes from the l_b label variable.
    Sliderb = (JSliderDouble) addElement(new ControlSlider(), "Sliderb").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel1").setProperty("variable", "b").setProperty("minimum", "0.0").setProperty("maximum", "1.0").setProperty("format", _simulation.translateString("View.Sliderb.format", "%l_b%")).setProperty("foreground", "192,255,0").getObject();
    // Edits a within -0.9 to 0.9. It also calls a model method while the knob is dragged, not only
    // when a value is set.
    Slidera = (JSliderDouble) addElement(new ControlSlider(), "Slidera").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel1").setProperty("variable", "a").setProperty("minimum", "-0.9").setProperty("maximum", "0.9").setProperty("format", _simulation.translateString("View.Slidera.format", "%l_a%")).setProperty("dragaction", "_model._method_for_Slidera_dragaction()").setProperty("foreground", "192,255,0").getObject();
    // Edits the "show" variable that drives the visibility of the force arrows, the second
    // particle and the texts. Whether it can be clicked is decided by a model method.
    show = (JCheckBox) addElement(new ControlCheckBox(), "show").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel1").setProperty("variable", "show").setProperty("text", _simulation.translateString("View.show.text", "%l_show%")).setProperty("enabled", "%_model._method_for_show_enabled()%").setProperty("foreground", "0,255,0").getObject();
  }

  /**
   * Sets the simulation to its initial state according to the specifications of the view
   */
  public void reset() {
    // Only constant properties are re-applied here. Properties bound to variables, such as the
    // axis limits or the slider's variable, are left to the normal update path. Each getElement
    // name must match one given in createControl.
    getElement("Frame").setProperty("title", _simulation.translateString("View.Frame.title", "Frame")).setProperty("visible", "true");
    getElement("DrawingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("square", "true").setProperty("background", "DARKGRAY");
    getElement("grid").setProperty("enabled", "false").setProperty("enabledSecondary", "false").setProperty("closed", "false").setProperty("secondaryColor", "BLACK");
    getElement("car").setProperty("enabled", "false").setProperty("style", "RECTANGLE").setProperty("elementposition", "NORTH").setProperty("color", "200,220,208,128");
    getElement("line2").setProperty("enabled", "false").setProperty("color", "128,192,0").setProperty("stroke", "1");
    getElement("Particle2").setProperty("enabled", "false").setProperty("color", "192,128,0");
    getElement("line").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "64,64,0");
    getElement("Particle").setProperty("enabled", "true").setProperty("secondaryColor", "BLACK").setProperty("color", "0,255,255,90");
    getElement("ArrowV").setProperty("enabled", "false").setProperty("color", "128,0,255").setProperty("secondaryColor", "128,0,255");
    getElement("Arrowg").setProperty("enabled", "false").setProperty("color", "PINK").setProperty("secondaryColor", "PINK");
    getElement("ArrowT").setProperty("enabled", "false").setProperty("color", "128,64,0").setProperty("secondaryColor", "128,64,0");
    getElement("Arrowa").setProperty("enabled", "false").setProperty("color", "PINK").setProperty("secondaryColor", "PINK");
    getElement("tirea").setProperty("enabled", "false").setProperty("style", "WHEEL").setProperty("elementposition", "CENTERED").setProperty("color", "LIGHTGRAY");
    getElement("trieb").setProperty("enabled", "false").setProperty("style", "WHEEL").setProperty("elementposition", "CENTERED").setProperty("color", "lightGray");
    getElement("TextT").setProperty("enabled", "false").setProperty("text", _simulation.translateString("View.TextT.text", "T")).setProperty("elementposition", "WEST").setProperty("color", "192,255,0");
    getElement("Textmg").setProperty("enabled", "false").setProperty("text", _simulation.translateString("View.Textmg.text", "mg")).setProperty("elementposition", "WEST").setProperty("color", "192,255,0");
    getElement("Textma").setProperty("enabled", "false").setProperty("text", _simulation.translateString("View.Textma.text", "-ma")).setProperty("elementposition", "SOUTH").setProperty("color", "192,255,0");
    getElement("Panel1").setProperty("background", "BLACK");
    // Colours and slider ranges are restored to the same literals used when the controls were
    // built.
    getElement("reset").setProperty("background", "GRAY").setProperty("foreground", "255,192,0");
    getElement("initialize").setProperty("background", "GRAY").setProperty("foreground", "255,192,0");
    getElement("twoStateButton").setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "\"Play\"")).setProperty("foreground", "255,192,0").setProperty("background", "GRAY").setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "\"Pause\"")).setProperty("foregroundOff", "255,192,0").setProperty("backgroundOff", "GRAY");
    getElement("Sliderb").setProperty("minimum", "0.0").setProperty("maximum", "1.0").setProperty("foreground", "192,255,0");
    getElement("Slidera").setProperty("minimum", "-0.9").setProperty("maximum", "0.9").setProperty("foreground", "192,255,0");
    getElement("show").setProperty("foreground", "0,255,0");
    // Every block set by blockVariable is lifted, so the next propagateValues pushes all model
    // values again.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __label_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __ng_canBeChanged__ = true;
    __ng2_canBeChanged__ = true;
    __ng4_canBeChanged__ = true;
    __GX_canBeChanged__ = true;
    __GY_canBeChanged__ = true;
    __bgmove_canBeChanged__ = true;
    __gvx_canBeChanged__ = true;
    __gvy_canBeChanged__ = true;
    __gx_canBeChanged__ = true;
    __gy_canBeChanged__ = true;
    __gvxmax_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __h_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __cta_canBeChanged__ = true;
    __omega_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __cta2_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __l_play_canBeChanged__ = true;
    __l_pause_canBeChanged__ = true;
    __l_reset_canBeChanged__ = true;
    __l_init_canBeChanged__ = true;
    __l_b_canBeChanged__ = true;
    __l_a_canBeChanged__ = true;
    __l_show_canBeChanged__ = true;
    // The superclass reset runs last, after local properties and flags are restored.
    super.reset();
  }

}
