// Stand-in for the outside simulation library (served by no registry), written from this project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

/** A line of text. */
public class ControlLabel extends ControlElement {
  protected Object build() { return new JLabel(); }

  protected void set(String property, Object value) {
    if (property.equals("text")) ((JLabel) visual).setText(value.toString());
    else super.set(property, value);
  }
}
