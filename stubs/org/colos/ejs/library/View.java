// Stand-in for the Easy Java Simulations runtime library, which no registry serves; not its code.
package org.colos.ejs.library;

/**
 * What a simulation asks of its view
 */
public interface View {
  void update();

  void reset();

  void read(String _variable);

  void propagateValues();

  void blockVariable(String _variable);
}
