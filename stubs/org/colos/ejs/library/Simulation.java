// Stand-in for the Easy Java Simulations runtime library, which no registry serves; not its code.
package org.colos.ejs.library;

import javax.swing.Timer;

/**
 * Runs a model, one step at each tick of a timer, and keeps its view up to date
 */
public class Simulation {
  private final Model model;
  private View view;
  private final Timer timer = new Timer(40, _e -> {
    getModel()._step();
    getModel()._update();
    view.update();
  });

  public Simulation(Model _model) {
    model = _model;
  }

  public Model getModel() {
    return model;
  }

  public void setView(View _view) {
    view = _view;
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
  }

  /**
   * Copies a variable changed in the view into the model
   */
  public void apply(String _variable) {
    view.read(_variable);
  }

  public void updateAfterModelAction() {
    model._update();
    view.update();
  }

  /**
   * There are no translations: the default text is returned
   */
  public String translateString(String _key, String _default) {
    return _default;
  }
}
