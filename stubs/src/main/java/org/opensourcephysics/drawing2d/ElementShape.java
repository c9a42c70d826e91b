// Stand-in for the outside physics library (served by no registry), written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

/**
 * A filled RECTANGLE or ROUND_RECTANGLE, sizeX by sizeY, centred on (x, y); NORTH puts its top
 * edge there, SOUTH its bottom edge.
 */
public class ElementShape extends Element {
  protected void draw(Graphics2D graphics, DrawingPanel2D panel) {
    double width = Math.abs(panel.toPixelX(sizeX) - panel.toPixelX(0));
    double height = Math.abs(panel.toPixelY(sizeY) - panel.toPixelY(0));
    double left = panel.toPixelX(x) - width / 2;
    double top = panel.toPixelY(y) - height / 2;
    if (position.equals("NORTH")) top += height / 2;
    else if (position.equals("SOUTH")) top -= height / 2;
    graphics.setColor(fillColor);
    if (style.equals("ROUND_RECTANGLE"))
      graphics.fill(new RoundRectangle2D.Double(left, top, width, height, height / 2, height / 2));
    else graphics.fill(new Rectangle2D.Double(left, top, width, height));
  }
}
