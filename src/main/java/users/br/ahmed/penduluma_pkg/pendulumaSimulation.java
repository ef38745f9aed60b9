package users.br.ahmed.penduluma_pkg;

import org.colos.ejs.library.Simulation;

/**
 * The simulation that joins the model penduluma and its view
 */
class pendulumaSimulation extends Simulation {
  public pendulumaSimulation(penduluma _model, String _replaceName, java.awt.Frame _replaceOwnerFrame) {
    super(_model);
    _model._simulation = this;
    setView(new pendulumaView(this, _replaceName, _replaceOwnerFrame));
  }
}
