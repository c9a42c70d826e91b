// Stand-in for the outside simulation library (served by no registry), written from this project's callers.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * A field that shows its variable in a format. Enter with a number sets the variable; other text
 * leaves it as it was and the field shows its value again.
 */
public class ControlParsedNumberField extends ControlElement {
  private DecimalFormat format = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
  private double value;

  protected Object build() {
    JTextField field = new JTextField();
    field.addActionListener(event -> {
      double typed;
      try { typed = Double.parseDouble(field.getText().trim()); }
      catch (NumberFormatException exc) {
        field.setText(format.format(value));
        return;
      }
      userChanged(typed);
    });
    return field;
  }

  protected void set(String property, Object value) {
    JTextField field = (JTextField) visual;
    switch (property) {
      case "variable":
        this.value = toDouble(value);
        field.setText(format.format(this.value));
        break;
      case "format": format = new DecimalFormat(value.toString(), DecimalFormatSymbols.getInstance(Locale.US)); break;
      case "editable": field.setEditable(toBoolean(value)); break;
      default: super.set(property, value);
    }
  }
}
