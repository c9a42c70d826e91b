// Stand-in for the outside simulation library (served by no registry), written from this project's callers.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A view: a table of variables that the model fills, the elements that show them, and the
 * targets (model, simulation) whose methods the elements call.
 */
public class EjsControl {
  private static int defaultScreen = -1;
  private final Simulation simulation;
  final String replaceName;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  /** The frame element named replaceName is built as a plain panel that another window can hold. */
  public EjsControl(Simulation simulation, String replaceName, Frame replaceOwnerFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The top left corner of the default screen, when that screen exists. */
  public static Point getScreenOrigin() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (defaultScreen < 0 || defaultScreen >= screens.length) return new Point();
    return screens[defaultScreen].getDefaultConfiguration().getBounds().getLocation();
  }

  /** Nothing to prepare: the table fills at the first update(). */
  public void initialize() { }

  public void setUserCodebase(URL codebase) { }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(action);
  }

  public void setValue(String name, double value) { variables.put(name, value); }

  public void setValue(String name, boolean value) { variables.put(name, value); }

  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

  boolean hasVariable(String name) { return variables.containsKey(name); }

  /** Copies the model's values into the table; the view overrides it. */
  public void propagateValues() { }

  /** Copies one table value into the model; the view overrides it. */
  public void read(String name) { }

  public void apply(String name) {
    if (updateSimulation) read(name);
  }

  public void updateAfterModelAction() { simulation.updateAfterModelAction(); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    element.visual = element.build();
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    Object visual = elements.get(name).getObject();
    return visual instanceof Component ? (Component) visual : null;
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.refresh();
      if (element.getObject() instanceof DrawingPanel2D) ((Component) element.getObject()).repaint();
    }
  }

  /** Shows the frames that waited for this reset. */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** Each drawing panel gets a right-click menu of the simulation's description pages. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (!(element.getObject() instanceof DrawingPanel2D)) continue;
      JPopupMenu menu = new JPopupMenu();
      menu.addPopupMenuListener(new PopupMenuListener() {
        public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
          menu.removeAll();
          for (String page : simulation.getDescriptionPageNames()) {
            JMenuItem item = new JMenuItem(page);
            item.addActionListener(action -> simulation.showDescriptionPage(page));
            menu.add(item);
          }
        }

        public void popupMenuWillBecomeInvisible(PopupMenuEvent event) { }

        public void popupMenuCanceled(PopupMenuEvent event) { }
      });
      ((DrawingPanel2D) element.getObject()).setComponentPopupMenu(menu);
    }
  }

  /** A user changed a variable: store it, run its listeners, then the element's actions. */
  void userChanged(ControlElement element, String variable, double value) {
    variables.put(variable, value);
    for (String action : listeners.getOrDefault(variable, List.of())) call(action);
    element.act("action");
    element.act("_ejs_SecondAction_");
  }

  /** A property's value: a %target.method()% call or a variable of the table. */
  Object evaluate(String expression) {
    if (expression.startsWith("%")) return call(expression.substring(1, expression.length() - 1));
    return variables.get(expression);
  }

  /** Runs [target.]method() or [target.]method("text"); no target means this control. */
  Object call(String expression) {
    int paren = expression.indexOf('(');
    int dot = expression.lastIndexOf('.', paren);
    Object target = dot < 0 ? this : targets.get(expression.substring(0, dot));
    String method = expression.substring(dot + 1, paren).trim();
    String argument = expression.substring(paren + 1, expression.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class)
          .invoke(target, argument.substring(1, argument.length() - 1));
    }
    catch (InvocationTargetException exc) { throw new IllegalStateException(expression, exc.getCause()); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException(expression, exc); }
  }
}
