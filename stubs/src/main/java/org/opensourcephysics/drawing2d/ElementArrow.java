// Stand-in for the outside physics library (served by no registry), written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/** A segment from (x, y) with a filled head at its tip. */
public class ElementArrow extends ElementSegment {
  protected void draw(Graphics2D graphics, DrawingPanel2D panel) {
    super.draw(graphics, panel);
    double tipX = panel.toPixelX(x + sizeX);
    double tipY = panel.toPixelY(y + sizeY);
    double dx = tipX - panel.toPixelX(x);
    double dy = tipY - panel.toPixelY(y);
    double length = Math.hypot(dx, dy);
    if (length == 0) return;
    double head = Math.min(length, 8 + 2 * lineWidth);
    double ux = dx / length * head;
    double uy = dy / length * head;
    Path2D.Double triangle = new Path2D.Double();
    triangle.moveTo(tipX, tipY);
    triangle.lineTo(tipX - ux - uy / 2, tipY - uy + ux / 2);
    triangle.lineTo(tipX - ux + uy / 2, tipY - uy - ux / 2);
    triangle.closePath();
    graphics.fill(triangle);
  }
}
