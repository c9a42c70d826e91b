// Stand-in for the outside simulation library (served by no registry), written from this project's callers.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One element of a view and its visual object. A property value is a %target.method()% call or a
 * variable of the view (both followed at every update), an action (action, onExit,
 * _ejs_SecondAction_), or a constant.
 */
public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  protected Object visual;
  private String position;
  private final Map<String, String> bindings = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();

  /** Builds the visual object once the element has its control and name. */
  protected abstract Object build();

  public Object getObject() { return visual; }

  public ControlElement setProperty(String property, String value) {
    bindings.remove(property);
    if (property.equals("action") || property.equals("onExit") || property.equals("_ejs_SecondAction_"))
      actions.put(property, value);
    else if (property.equals("position")) position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
    else if (property.equals("parent")) control.getElement(value).add(this);
    else if ((value.startsWith("%") && value.endsWith("%")) || control.hasVariable(value)) {
      bindings.put(property, value);
      set(property, control.evaluate(value));
    }
    else if (value.startsWith("\"") && value.endsWith("\"")) set(property, value.substring(1, value.length() - 1));
    else set(property, value);
    return this;
  }

  /** Sets one property, from a constant string or a followed value; Swing elements share these. */
  protected void set(String property, Object value) {
    switch (property) {
      case "size": ((Component) visual).setPreferredSize(toDimension(value)); break;
      case "background": container().setBackground(toColor(value)); break;
      case "layout": container().setLayout(toLayout(value.toString())); break;
      default: break;
    }
  }

  /** Whether this is the frame that the view builds as a plain panel. */
  protected boolean isReplaced() { return name.equals(control.replaceName); }

  /** Where children go. */
  protected Container container() { return (Container) visual; }

  /** Puts a child's visual into this element. */
  protected void add(ControlElement child) {
    container().add((Component) child.visual, child.position);
    container().revalidate();
  }

  protected void reset() { }

  void refresh() {
    for (Map.Entry<String, String> binding : bindings.entrySet())
      set(binding.getKey(), control.evaluate(binding.getValue()));
  }

  /** The user set the value of this element's variable. */
  protected void userChanged(double value) { control.userChanged(this, bindings.get("variable"), value); }

  protected void act(String property) {
    if (actions.containsKey(property)) control.call(actions.get(property));
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) { return Boolean.parseBoolean(value.toString()); }

  /** A java.awt.Color constant name in any case, or r,g,b. */
  protected static Color toColor(Object value) {
    String[] rgb = value.toString().split(",");
    if (rgb.length == 3)
      return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
    try { return (Color) Color.class.getField(value.toString().toUpperCase()).get(null); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Unknown colour: " + value, exc); }
  }

  /** "w,h", or "x,y" as an offset. */
  protected static Dimension toDimension(Object value) {
    String[] pair = value.toString().split(",");
    return new Dimension(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim()));
  }

  /** "border", or "FLOW:align,hgap,vgap". */
  private static LayoutManager toLayout(String value) {
    if (!value.startsWith("FLOW:")) return new BorderLayout();
    String[] parts = value.substring(5).split(",");
    int align = parts[0].equalsIgnoreCase("left") ? FlowLayout.LEFT : parts[0].equalsIgnoreCase("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
    return new FlowLayout(align, Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
  }
}
