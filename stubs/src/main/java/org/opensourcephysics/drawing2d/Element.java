// Stand-in for the outside physics library (served by no registry), written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/** Something drawn at (x, y) in world coordinates, sizeX by sizeY. */
public abstract class Element {
  public double x;
  public double y;
  public double sizeX;
  public double sizeY;
  public boolean visible = true;
  public Color lineColor = Color.BLACK;
  public Color fillColor = Color.BLUE;
  public float lineWidth = 1;
  public String style = "";
  /** Which point of the element (x, y) is: CENTERED, NORTH, SOUTH... */
  public String position = "CENTERED";

  protected abstract void draw(Graphics2D graphics, DrawingPanel2D panel);
}
