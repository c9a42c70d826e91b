// Stand-in for the outside physics library (served by no registry), written from this project's callers.
package org.opensourcephysics.tools;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Finds a resource under the search paths: on the class path first, then as a file. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The URL of name under the first search path that holds it, else null. */
  public static URL getResource(String name) {
    if (name.startsWith("./")) name = name.substring(2);
    for (String path : searchPaths) {
      String full = path + name;
      URL url = ResourceLoader.class.getClassLoader().getResource(full.startsWith("/") ? full.substring(1) : full);
      if (url != null) return url;
      try {
        if (new File(full).isFile()) return new File(full).toURI().toURL();
      }
      catch (MalformedURLException exc) { }
    }
    return null;
  }
}
