// Stand-in for the outside physics library (served by no registry), written from this project's callers.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
