// Stand-in for the outside simulation library (served by no registry), written from this project's callers.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {
  protected Object build() { return new ElementShape(); }
}
