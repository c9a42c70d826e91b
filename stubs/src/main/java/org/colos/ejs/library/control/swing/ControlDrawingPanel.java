// Stand-in for the outside simulation library (served by no registry), written from this project's callers.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A drawing in fixed world coordinates; its children are drawn in it. */
public class ControlDrawingPanel extends ControlElement {
  protected Object build() { return new DrawingPanel2D(); }

  protected void set(String property, Object value) {
    DrawingPanel2D panel = (DrawingPanel2D) visual;
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      default: super.set(property, value);
    }
  }

  protected void add(ControlElement child) { ((DrawingPanel2D) visual).addElement((Element) child.getObject()); }
}
