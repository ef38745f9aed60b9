// Stand-in for the Easy Java Simulations runtime library, which no registry serves; not its code.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * A window whose content is a panel; with exit set, closing it runs onExit and ends the program
 */
public class ControlFrame extends ControlPanel {
  private final JFrame frame = new JFrame();
  private boolean exit;

  public ControlFrame() {
    frame.setContentPane(panel);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent _e) {
        if (!exit) return;
        control.userChange(ControlFrame.this, "onExit");
        System.exit(0);
      }
    });
  }

  public Object getObject() {
    return frame;
  }

  protected void setValue(String _property, Object _value) {
    String[] pair = _value.toString().split(",");
    switch (_property) {
      case "title" -> frame.setTitle(_value.toString());
      case "exit" -> exit = toBoolean(_value);
      // Shown after the rest of the build: the view sets visible before the frame's size and location
      case "visible" -> SwingUtilities.invokeLater(() -> frame.setVisible(toBoolean(_value)));
      case "size" -> frame.setSize(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim()));
      case "location" -> frame.setLocation(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim()));
      default -> super.setValue(_property, _value);
    }
  }
}
