// Stand-in for the outside simulation library (served by no registry), written from this project's callers.
package org.colos.ejs.library.utils;

import java.util.Locale;

/** A language the simulation can show: the default one, or one of java.util.Locale. */
public class LocaleItem {
  private static final LocaleItem DEFAULT = new LocaleItem(null);
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /** "_default_", a code such as "es" or "es_ES", else null. */
  public static LocaleItem getLocaleItem(String name) {
    if ("_default_".equals(name)) return DEFAULT;
    if (name == null || !name.matches("[a-z]{2}(_[A-Z]{2})?")) return null;
    String[] parts = name.split("_");
    return new LocaleItem(new Locale(parts[0], parts.length > 1 ? parts[1] : ""));
  }

  public boolean isDefaultItem() { return locale == null; }

  public Locale getLocale() { return locale == null ? Locale.getDefault() : locale; }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && java.util.Objects.equals(locale, ((LocaleItem) other).locale);
  }

  @Override
  public int hashCode() { return java.util.Objects.hashCode(locale); }
}
