// Stand-in for the Easy Java Simulations runtime library, which no registry serves; not its code.
package org.colos.ejs.library;

/**
 * The model of a simulation: its variables and the code that changes them
 */
public abstract class Model {
  public abstract void _resetModel();

  public abstract void _step();

  public abstract void _update();
}
