// Stand-in for the outside simulation library (served by no registry), written from this project's callers.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementText;

/** An element drawn in the drawing panel that is its parent. */
public abstract class ControlElement2D extends ControlElement {
  protected void set(String property, Object value) {
    Element element = (Element) visual;
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "lineColor": element.lineColor = toColor(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "lineWidth": element.lineWidth = (float) toDouble(value); break;
      case "style": element.style = value.toString(); break;
      case "elementposition": element.position = value.toString(); break;
      case "text": ((ElementText) element).text = value.toString(); break;
      default: break;
    }
  }
}
