// Stand-in for the outside physics library (served by no registry), written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/** A line from (x, y) to (x+sizeX, y+sizeY). */
public class ElementSegment extends Element {
  protected void draw(Graphics2D graphics, DrawingPanel2D panel) {
    graphics.setColor(lineColor);
    graphics.setStroke(new BasicStroke(lineWidth));
    graphics.draw(new Line2D.Double(panel.toPixelX(x), panel.toPixelY(y), panel.toPixelX(x + sizeX), panel.toPixelY(y + sizeY)));
  }
}
