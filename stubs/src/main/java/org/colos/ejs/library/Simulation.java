// Stand-in for the outside simulation library (served by no registry), written from this project's callers.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Joins a model and its view. No play control exists here: the model never runs a time loop, so
 * the settings for one (frames per second, steps, autoplay) are taken and not used.
 */
public abstract class Simulation {
  protected VideoUtilClass videoUtil;
  protected MoodleConnection eMersion;
  private Model model;
  private View view;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Map<String, Dimension> descriptionPages = new LinkedHashMap<>();

  /** No library files are read here. */
  public static void setPathToLibrary(String path) { }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setCodebase(URL codebase) { }

  public void setUnderEjs(boolean underEjs) { }

  public void setFPS(int fps) { }

  public void setStepsPerDisplay(int steps) { }

  public void setAutoplay(boolean autoplay) { }

  public boolean isPlaying() { return false; }

  public boolean isPaused() { return true; }

  /** No option is read beyond those of the model's own start. */
  public void processArguments(String[] args) { }

  public abstract List<String> getWindowsList();

  public void reset() {
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    view.update();
  }

  public void initialize() {
    model._initializeModel();
    updateAfterModelAction();
  }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public void onExit() {
    for (String name : getWindowsList()) {
      Component window = view.getComponent(name);
      if (window instanceof Window) ((Window) window).dispose();
    }
    model._freeMemory();
  }

  /** The model's translation of key for the current locale, else the default value. */
  public String translateString(String key, String defaultValue) {
    String text = Model.__translatorUtil == null ? null : Model.__translatorUtil.getString(key, localeItem.getLocale());
    return text != null ? text : defaultValue;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** A null item keeps the current one. */
  public void setLocaleItem(LocaleItem item, boolean updateView) {
    if (item != null) localeItem = item;
    setViewLocale();
  }

  protected void setViewLocale() { }

  public void addDescriptionPage(String name, int width, int height) {
    descriptionPages.put(name, new Dimension(width, height));
  }

  public Set<String> getDescriptionPageNames() { return descriptionPages.keySet(); }

  /** Opens the page in a window of the size it was added with. */
  public void showDescriptionPage(String name) {
    HtmlPageInfo info = model._getHtmlPageInfo(name, localeItem);
    try {
      JEditorPane page = new JEditorPane(ResourceLoader.getResource(info.getFile()));
      page.setEditable(false);
      JFrame frame = new JFrame(info.getTitle());
      frame.add(new JScrollPane(page));
      frame.setSize(descriptionPages.get(name));
      frame.setVisible(true);
    }
    catch (IOException exc) { System.err.println("Description page not found: " + info.getFile()); }
  }

  /** The applet of the model, or null when it runs on its own. */
  public LauncherApplet initEmersion() { return model._getApplet(); }
}
