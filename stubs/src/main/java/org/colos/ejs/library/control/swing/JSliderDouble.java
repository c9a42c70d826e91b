// Stand-in for the outside simulation library (served by no registry), written from this project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A JSlider over a double range, in steps of a hundredth. */
public class JSliderDouble extends JSlider {
  private static final double STEPS_PER_UNIT = 100;

  /** The slider position of a value. */
  public int position(double value) { return (int) Math.round(value * STEPS_PER_UNIT); }

  public double getDoubleValue() { return getValue() / STEPS_PER_UNIT; }

  public void setDoubleValue(double value) { setValue(position(value)); }
}
