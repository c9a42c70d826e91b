// Stand-in for the outside simulation library (served by no registry): the connection to a course
// server, which is not rebuilt here. It connects to nothing.
package org.colos.ejs.library;

public class MoodleConnection {
  public MoodleConnection(LauncherApplet applet, Simulation simulation) { }
}
