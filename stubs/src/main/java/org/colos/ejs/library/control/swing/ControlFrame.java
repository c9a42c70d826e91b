// Stand-in for the outside simulation library (served by no registry), written from this project's callers.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/** A window; the one the view replaces is a plain panel instead. */
public class ControlFrame extends ControlElement {
  private boolean visible;
  private boolean waitForReset;
  private boolean exit;
  private boolean ready;

  protected Object build() {
    if (isReplaced()) return new JPanel();
    JFrame frame = new JFrame();
    frame.setLocation(EjsControl.getScreenOrigin());
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        act("onExit");
        if (exit && !OSPRuntime.isLauncherMode()) System.exit(0);
      }
    });
    return frame;
  }

  protected Container container() {
    return visual instanceof JFrame ? ((JFrame) visual).getContentPane() : (Container) visual;
  }

  protected void set(String property, Object value) {
    if (!(visual instanceof JFrame)) {
      super.set(property, value);
      return;
    }
    JFrame frame = (JFrame) visual;
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": frame.setSize(toDimension(value)); break;
      case "location":
        Point origin = EjsControl.getScreenOrigin();
        Dimension offset = toDimension(value);
        frame.setLocation(origin.x + offset.width, origin.y + offset.height);
        break;
      case "visible":
        visible = toBoolean(value);
        if (ready || !waitForReset) show();
        break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "exit": exit = toBoolean(value); break;
      default: super.set(property, value);
    }
  }

  protected void reset() {
    ready = true;
    show();
  }

  private void show() {
    if (visual instanceof JFrame) ((JFrame) visual).setVisible(visible);
  }

  /**
   * Hands the content over to another container (an applet). The content becomes this element's
   * visual, so the window, left empty, never shows.
   */
  public Component capture() {
    if (visual instanceof JFrame) {
      JFrame frame = (JFrame) visual;
      visual = frame.getContentPane();
      frame.setContentPane(new JPanel());
    }
    return (Component) visual;
  }
}
