// Stand-in for the outside simulation library (served by no registry), written from this project's callers.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlFrame;

/** A Swing applet that shows a simulation's main window inside itself. */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame that holds the applet, else null. */
  public Frame getParentFrame() {
    Container parent = getParent();
    while (parent != null && !(parent instanceof Frame)) parent = parent.getParent();
    return (Frame) parent;
  }

  /** Shows the named window's content inside the applet; that window never shows by itself. */
  public void captureWindow(Model model, String name) {
    getContentPane().add(((ControlFrame) model._getView().getElement(name)).capture(), BorderLayout.CENTER);
    validate();
  }
}
