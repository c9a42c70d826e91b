// Stand-in for the outside physics library (served by no registry), written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

/** A text centred on (x, y), about sizeY high. */
public class ElementText extends Element {
  public String text = "";

  protected void draw(Graphics2D graphics, DrawingPanel2D panel) {
    float height = (float) Math.abs(panel.toPixelY(sizeY) - panel.toPixelY(0));
    graphics.setFont(graphics.getFont().deriveFont(height));
    FontMetrics metrics = graphics.getFontMetrics();
    graphics.setColor(lineColor);
    graphics.drawString(text, (float) panel.toPixelX(x) - metrics.stringWidth(text) / 2f,
        (float) panel.toPixelY(y) + (metrics.getAscent() - metrics.getDescent()) / 2f);
  }
}
