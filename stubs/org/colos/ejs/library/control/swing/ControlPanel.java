// Stand-in for the Easy Java Simulations runtime library, which no registry serves; not its code.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel: layout "border" or "HBOX"; a child goes at its position
 */
public class ControlPanel extends ControlElement {
  protected final JPanel panel = new JPanel(new BorderLayout());

  public Object getObject() {
    return panel;
  }

  protected void setValue(String _property, Object _value) {
    if ("layout".equals(_property)) panel.setLayout("HBOX".equals(_value) ? new BoxLayout(panel, BoxLayout.X_AXIS) : new BorderLayout());
    else super.setValue(_property, _value);
  }

  protected void add(ControlElement _child) {
    panel.add((Component) _child.getObject(), _child.position);
    panel.revalidate();
    panel.repaint();
  }
}
