// Stand-in for the Easy Java Simulations runtime library, which no registry serves; not its code.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An element of a view. A property value is "%variable%", "%target.method()%", "\"text\"" or a
 * literal; in a bindable property a plain name that is no number, boolean or colour is a variable.
 */
public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("_ejs_SecondAction_", "action", "actionOn", "actionOff", "dragaction", "onExit");
  private static final Set<String> BINDABLE = Set.of("x", "y", "sizex", "sizey", "visible", "enabled", "stroke", "maxpoints", "positionx", "positiony", "minimumX", "minimumY", "maximumX", "maximumY", "minimum", "maximum", "variable", "angle", "color");
  protected EjsControl control;
  public String position;
  final Map<String, String> actions = new HashMap<>();
  private final Map<String, String> bindings = new LinkedHashMap<>();

  public abstract Object getObject();

  /**
   * Gives a property its value: a String for a literal, else the variable's or method's value
   */
  protected void setValue(String _property, Object _value) {
    Component component = (Component) getObject();
    if ("enabled".equals(_property)) component.setEnabled(toBoolean(_value));
    if ("foreground".equals(_property)) component.setForeground(toColor(_value));
    if ("background".equals(_property)) component.setBackground(toColor(_value));
  }

  /**
   * Adds a child element; containers take it
   */
  protected void add(ControlElement _child) {
  }

  public ControlElement setProperty(String _name, String _value) {
    int length = _value.length();
    if (ACTIONS.contains(_name)) actions.put(_name, _value);
    else if ("parent".equals(_name)) control.getElement(_value).add(this);
    else if ("position".equals(_name)) position = Character.toUpperCase(_value.charAt(0)) + _value.substring(1);
    else if (length > 1 && _value.startsWith("%") && _value.endsWith("%")) bindings.put(_name, _value.substring(1, length - 1));
    else if (length > 1 && _value.startsWith("\"") && _value.endsWith("\"")) setValue(_name, _value.substring(1, length - 1));
    else if (BINDABLE.contains(_name) && !isConstant(_value)) bindings.put(_name, _value);
    else setValue(_name, _value);
    return this;
  }

  /**
   * The variable bound to a property, or null
   */
  protected String variable(String _property) {
    String binding = bindings.get(_property);
    return binding == null || binding.endsWith(")") ? null : binding;
  }

  void update() {
    bindings.forEach((_property, _expression) -> setValue(_property, control.evaluate(_expression)));
  }

  private static boolean isConstant(String _value) {
    if (_value.equals("true") || _value.equals("false") || colorField(_value) != null) return true;
    try {
      Double.parseDouble(_value.split(",")[0]);
      return true;
    } catch (NumberFormatException _e) {
      return false;
    }
  }

  private static Color colorField(String _name) {
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(_name.replace("_", ""))) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException _e) {
          throw new IllegalStateException(_e);
        }
      }
    }
    return null;
  }

  public static double toDouble(Object _value) {
    if (_value == null) return 0;
    return _value instanceof Number ? ((Number) _value).doubleValue() : Double.parseDouble(_value.toString());
  }

  public static boolean toBoolean(Object _value) {
    return _value instanceof Boolean ? (Boolean) _value : Boolean.parseBoolean(String.valueOf(_value));
  }

  /**
   * A colour given as "r,g,b[,a]" or by the name of a java.awt.Color field
   */
  public static Color toColor(Object _value) {
    Color named = colorField(_value.toString());
    if (named != null) return named;
    String[] parts = _value.toString().split(",");
    int[] rgba = { 0, 0, 0, 255 };
    for (int i = 0; i < parts.length; i++)
      rgba[i] = Integer.parseInt(parts[i].trim());
    return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
  }
}
