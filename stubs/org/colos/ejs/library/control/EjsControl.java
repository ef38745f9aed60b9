// Stand-in for the Easy Java Simulations runtime library, which no registry serves; not its code.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.View;

/**
 * Holds the variables of a view and its elements, and carries the user's changes to the simulation.
 * An action or a bound value names a method of a target, "target.method()" or "method(\"text\")",
 * the latter run on the default target.
 */
public abstract class EjsControl implements View {
  private final Object defaultTarget;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  public interface Value {
    Object getObject();
  }

  public EjsControl(Object _simulation, String _reference, Frame _frame) {
    defaultTarget = _simulation;
  }

  public void addTarget(String _name, Object _target) {
    targets.put(_name, _target);
  }

  public void initialize() {
    variables.clear();
  }

  public void setUpdateSimulation(boolean _update) {
    updateSimulation = _update;
  }

  public void setUserCodebase(URL _codebase) {
    // The stand-in loads nothing from a codebase
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.update();
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  public void reset() {
    update();
  }

  public void addElementsMenuEntries() {
    // The stand-in has no element menus
  }

  public void addListener(String _variable, String _method) {
    listeners.computeIfAbsent(_variable, _k -> new ArrayList<>()).add(_method);
  }

  public double getDouble(String _variable) {
    return ControlElement.toDouble(variables.get(_variable));
  }

  public int getInt(String _variable) {
    return (int) getDouble(_variable);
  }

  public boolean getBoolean(String _variable) {
    return ControlElement.toBoolean(variables.get(_variable));
  }

  public String getString(String _variable) {
    Object value = variables.get(_variable);
    return value == null ? "" : value.toString();
  }

  public Value getValue(String _variable) {
    return () -> variables.get(_variable);
  }

  public void setValue(String _variable, Object _value) {
    variables.put(_variable, _value);
  }

  public ControlElement addElement(ControlElement _element, String _name) {
    _element.control = this;
    elements.put(_name, _element);
    return _element;
  }

  public ControlElement getElement(String _name) {
    return elements.get(_name);
  }

  /**
   * The value of a bound property: a method's result, or a variable
   */
  Object evaluate(String _expression) {
    return _expression.endsWith(")") ? invoke(_expression) : variables.get(_expression);
  }

  private Object invoke(String _expression) {
    int open = _expression.indexOf('('), dot = _expression.lastIndexOf('.', open);
    Object target = dot < 0 ? defaultTarget : targets.get(_expression.substring(0, dot));
    String name = _expression.substring(dot + 1, open).trim();
    String argument = _expression.substring(open + 1, _expression.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(name).invoke(target);
      Method method = target.getClass().getMethod(name, String.class);
      return method.invoke(target, argument.substring(1, argument.length() - 1));
    } catch (ReflectiveOperationException _e) {
      throw new RuntimeException(_expression, _e);
    }
  }

  /**
   * A change made by the user on an element: the variables bound to the given properties take the
   * new values, then their listeners, the element's action and its second action run.
   * @param _action the name of the element's action property, or null
   * @param _propertiesAndValues property names, each followed by its new value
   */
  public void userChange(ControlElement _element, String _action, Object... _propertiesAndValues) {
    List<String> changed = new ArrayList<>();
    for (int i = 0; i < _propertiesAndValues.length; i += 2) {
      String variable = _element.variable((String) _propertiesAndValues[i]);
      if (variable == null) continue;
      blockVariable(variable);
      variables.put(variable, _propertiesAndValues[i + 1]);
      changed.add(variable);
    }
    if (!updateSimulation) return;
    for (String variable : changed) {
      for (String listener : listeners.getOrDefault(variable, List.of())) invoke(listener);
    }
    for (String action : new String[] { _action, "_ejs_SecondAction_" }) {
      String method = _element.actions.get(action);
      if (method != null) invoke(method);
    }
  }
}
