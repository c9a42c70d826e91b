// Stand-in for the outside simulation library (served by no registry), written from this project's callers.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** What the library asks of a view; EjsControl supplies it. */
public interface View {
  ControlElement getElement(String name);

  Component getComponent(String name);

  void update();

  void reset();

  void read(String name);
}
