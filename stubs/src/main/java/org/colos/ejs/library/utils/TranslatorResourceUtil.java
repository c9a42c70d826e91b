// Stand-in for the outside simulation library (served by no registry), written from this project's callers.
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** The translated strings of a model, from the properties bundle of that name when one exists. */
public class TranslatorResourceUtil {
  private final String bundleName;

  public TranslatorResourceUtil(String bundleName) { this.bundleName = bundleName; }

  /** The translation of key, or null when there is none. */
  public String getString(String key, Locale locale) {
    try {
      return ResourceBundle.getBundle(bundleName, locale,
          ResourceBundle.Control.getControl(ResourceBundle.Control.FORMAT_PROPERTIES)).getString(key);
    }
    catch (MissingResourceException exc) { return null; }
  }
}
