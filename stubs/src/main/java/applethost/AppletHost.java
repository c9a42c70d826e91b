// Stand-in host for applets, as no browser runs them any more: not part of the project, nor of
// its library.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;

/**
 * Puts the applet class named on the command line into a window: java applethost.AppletHost
 * CLASS [name=value]..., the name=value pairs being the applet's parameters. The window takes the
 * size that the applet's model gives (_getEjsAppletDimension()), else the applet's own size.
 */
@SuppressWarnings("removal")
public class AppletHost implements AppletStub {
  private final Map<String, String> parameters;

  public AppletHost(Map<String, String> parameters) { this.parameters = parameters; }

  public static void main(String[] args) throws ReflectiveOperationException {
    Map<String, String> parameters = new HashMap<>();
    for (int i = 1; i < args.length; i++) {
      int equals = args[i].indexOf('=');
      if (equals > 0) parameters.put(args[i].substring(0, equals), args[i].substring(equals + 1));
    }
    show((Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance(), parameters);
  }

  /** Adds the applet to a new window, then calls init() and start(); closing the window calls stop(). */
  public static JFrame show(Applet applet, Map<String, String> parameters) {
    JFrame frame = new JFrame(applet.getClass().getSimpleName());
    applet.setStub(new AppletHost(parameters));
    frame.add(applet);
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) { applet.stop(); }
    });
    applet.init();
    applet.start();
    try {
      Object model = ((LauncherApplet) applet)._model;
      applet.setPreferredSize((Dimension) model.getClass().getMethod("_getEjsAppletDimension").invoke(null));
    }
    catch (ClassCastException | ReflectiveOperationException exc) { } // the applet's own size
    frame.pack();
    frame.setVisible(true);
    return frame;
  }

  public boolean isActive() { return true; }

  /** The working directory. */
  public URL getDocumentBase() {
    try { return Paths.get("").toAbsolutePath().toUri().toURL(); }
    catch (MalformedURLException exc) { throw new IllegalStateException(exc); }
  }

  public URL getCodeBase() { return getDocumentBase(); }

  public String getParameter(String name) { return parameters.get(name); }

  public AppletContext getAppletContext() { return null; }

  public void appletResize(int width, int height) { }
}
