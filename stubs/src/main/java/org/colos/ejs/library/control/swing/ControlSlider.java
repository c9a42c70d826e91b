// Stand-in for the outside simulation library (served by no registry), written from this project's callers.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/** A slider; moving it sets its variable. */
public class ControlSlider extends ControlElement {
  private boolean settingProperty;

  protected Object build() {
    JSliderDouble slider = new JSliderDouble();
    slider.addChangeListener(event -> {
      if (!settingProperty) userChanged(slider.getDoubleValue());
    });
    return slider;
  }

  protected void set(String property, Object value) {
    JSliderDouble slider = (JSliderDouble) visual;
    settingProperty = true;
    switch (property) {
      case "variable": case "value": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setMinimum(slider.position(toDouble(value))); break;
      case "maximum": slider.setMaximum(slider.position(toDouble(value))); break;
      case "ticks":
        slider.setMajorTickSpacing((slider.getMaximum() - slider.getMinimum()) / (Integer.parseInt(value.toString()) - 1));
        slider.setPaintTicks(true);
        break;
      default: super.set(property, value);
    }
    settingProperty = false;
  }
}
