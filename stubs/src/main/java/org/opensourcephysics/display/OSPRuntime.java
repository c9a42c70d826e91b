// Stand-in for the outside physics library (served by no registry), written from this project's callers.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Settings of the running program. */
public class OSPRuntime {
  /** Whether the language and export tools load; neither tool is rebuilt here. */
  public static boolean loadTranslatorTool = true;
  public static boolean loadExportTool = true;

  /** No launcher runs here. */
  public static boolean isLauncherMode() { return false; }

  /**
   * Whether the look and feel decorates the windows, then the installed look and feel of that
   * name (any case) or class name; an unknown one leaves the current one and says so.
   */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    try { UIManager.setLookAndFeel(className); }
    catch (Exception exc) { System.err.println("Unknown look and feel: " + name); }
  }
}
