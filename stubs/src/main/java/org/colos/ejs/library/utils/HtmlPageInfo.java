// Stand-in for the outside simulation library (served by no registry), written from this project's callers.
package org.colos.ejs.library.utils;

/** One description page: its locale, its title and the file that holds it. */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String title;
  private final String file;

  public HtmlPageInfo(LocaleItem localeItem, String title, String file) {
    this.localeItem = localeItem;
    this.title = title;
    this.file = file;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public String getTitle() { return title; }

  public String getFile() { return file; }
}
