// Stand-in for the outside physics library (served by no registry), written from this project's callers.
package org.opensourcephysics.tools;

/** The data tool of the library; no data tool is rebuilt here, so the one set is not used. */
public class ToolForData {
  public static void setTool(ToolForData tool) { }
}
