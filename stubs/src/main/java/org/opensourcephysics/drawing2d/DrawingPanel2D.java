// Stand-in for the outside physics library (served by no registry), written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/** A panel that draws its elements in world coordinates, y up, within fixed limits. */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1;
  public double maximumX = 1;
  public double minimumY = -1;
  public double maximumY = 1;
  private final List<Element> elements = new ArrayList<>();

  public void addElement(Element element) {
    elements.add(element);
    repaint();
  }

  public double toPixelX(double x) { return (x - minimumX) * getWidth() / (maximumX - minimumX); }

  public double toPixelY(double y) { return (maximumY - y) * getHeight() / (maximumY - minimumY); }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g2 = (Graphics2D) graphics.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) if (element.visible) element.draw(g2, this);
    g2.dispose();
  }
}
