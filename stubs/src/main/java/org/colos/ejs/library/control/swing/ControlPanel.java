// Stand-in for the outside simulation library (served by no registry), written from this project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/** A panel of other elements. */
public class ControlPanel extends ControlElement {
  protected Object build() { return new JPanel(); }

  protected void set(String property, Object value) {
    if (property.equals("borderType") && value.equals("LOWERED_ETCHED"))
      ((JPanel) visual).setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    else super.set(property, value);
  }
}
