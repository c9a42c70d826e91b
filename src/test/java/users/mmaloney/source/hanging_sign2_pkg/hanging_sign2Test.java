/*
 * Tests the hanging-sign simulation through its Swing views: each test builds the model, drives it
 * through a slider, a text field, a popup menu, window events or page switches, then checks the
 * model fields and the text and shapes the view shows. Tests that use start() keep the model in a
 * field so that closeWindows can shut it down after each test. The pane, applet and
 * description-page tests find their windows by searching the component tree or
 * Window.getWindows(), and dispose of them in finally blocks.
 */
package users.mmaloney.source.hanging_sign2_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import applethost.AppletHost;

class hanging_sign2Test {
  /**
   * Set only by start(); tests that build their own host, pane or applet leave it null, so
   * closeWindows skips them.
   */
  private hanging_sign2 model;

  /** Builds the model as main does. */
  private hanging_sign2 start() {
    // An empty argument list means no look-and-feel or window-decoration options.
    String[] args = new String[0];
    assertTrue(hanging_sign2._common_initialization(args));
    return model = new hanging_sign2(args);
  }

  /**
   * Runs the simulation's exit path, which disposes of the windows it lists and frees the model,
   * so windows from one test do not count as showing in the next.
   */
  @AfterEach
  void closeWindows() {
    if (model != null) model._onExit();
  }

  @Test
  void startShowsBothWindowsWithTheSignHangingStraightDown() {
    hanging_sign2View view = start()._view;
    JFrame main = (JFrame) view.drawingFrame;
    JFrame forces = (JFrame) view.ForceFrame;
    assertTrue(main.isShowing());
    assertEquals("Hanging Sign", main.getTitle());
    assertEquals(600, main.getWidth());
    assertEquals(400, main.getHeight());
    assertTrue(forces.isShowing());
    assertEquals("ForceFrame", forces.getTitle());
    assertEquals(new Point(1, 455), forces.getLocation());
    assertEquals(300, forces.getHeight());

    // At angle 0 the two strings hang vertically, so the expected spread is 0 and the tension is
    // 5.
    assertEquals("0", view.Dvalue.getText());
    assertEquals("5", view.TensionValue.getText());
    assertEquals("0", view.angle.getText());
    assertEquals(0, view.left_string.x, 1e-12);
    assertEquals(-1, view.left_string.sizeY, 1e-12);
    assertEquals(-1, view.mass.y, 1e-12);
    assertEquals(-1.8, view.weight.sizeY, 1e-12);
    assertEquals(0.9, view.RightY.sizeY, 1e-12);
    assertEquals(0.9, view.LeftY.sizeY, 1e-12);
  }

  @Test
  void sliderSetsTheAngleAndTheViewFollowsTheModel() throws Exception {
    hanging_sign2View view = start()._view;
    SwingUtilities.invokeAndWait(() -> view.Dslider.setDoubleValue(60));
    assertEquals(60, model.doubleA);
    assertEquals("1", view.Dvalue.getText());
    // The expected values fit T = 5 / cos(A/2): at 60 degrees, 5 / cos 30° ≈ 5.774, and at 120
    // degrees, 5 / cos 60° = 10. The spread fits 2·sin(A/2): 1 at 60 degrees and about 1.73 at 120
    // degrees.
    assertEquals("5.774", view.TensionValue.getText());
    assertEquals("60", view.angle.getText());
    // With a half-angle of 30 degrees, each string end sits at ±sin 30° = ±0.5 across and −cos 30°
    // ≈ −0.866 down.
    assertEquals(-0.5, view.left_string.x, 1e-12);
    assertEquals(0.5, view.right_string.x, 1e-12);
    assertEquals(-0.866, view.left_string.sizeY, 1e-3);
    assertEquals(0.9 * Math.tan(Math.toRadians(30)), model.fx, 1e-12);
    assertEquals(model.fx, view.RightVector.sizeX, 1e-12);

    SwingUtilities.invokeAndWait(() -> view.Dslider.setDoubleValue(120));
    assertEquals("1.73", view.Dvalue.getText());
    assertEquals("10", view.TensionValue.getText());
    assertEquals("120", view.angle.getText());
  }

  @Test
  void angleFieldSetsTheAngleAndRefusesTextThatIsNoNumber() throws Exception {
    hanging_sign2View view = start()._view;
    SwingUtilities.invokeAndWait(() -> {
      view.angle.setText("60");
      // postActionEvent fires the same action that pressing Enter in the field would fire.
      view.angle.postActionEvent();
    });
    assertEquals(60, model.doubleA);
    assertEquals(60, view.Dslider.getDoubleValue());
    assertEquals("5.774", view.TensionValue.getText());
    assertEquals(0.9 * Math.tan(Math.toRadians(30)), model.fx, 1e-12);

    // Neither non-numeric nor empty text may change the angle, and the field goes back to showing
    // the last good value, 60.
    for (String refused : new String[] { "abc", "" }) {
      SwingUtilities.invokeAndWait(() -> {
        view.angle.setText(refused);
        view.angle.postActionEvent();
      });
      assertEquals(60, model.doubleA);
      assertEquals("60", view.angle.getText());
    }
  }

  /**
   * Searches depth first, so matches come in component order with a parent before its descendants;
   * callers index into the result by that order.
   */
  private static <T> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      if (child instanceof Container) found.addAll(find((Container) child, type));
    }
    return found;
  }

  /**
   * Only showing Frames with exactly this title count, so a hidden or disposed main window gives
   * false.
   */
  private static boolean showsWindow(String title) {
    for (Window window : Window.getWindows())
      if (window.isShowing() && window instanceof Frame && title.equals(((Frame) window).getTitle())) return true;
    return false;
  }

  @Test
  void modelPaneWorksInAnotherWindow() throws Exception {
    JFrame host = new JFrame("host");
    JComponent pane = hanging_sign2.getModelPane(new String[0], host);
    try {
      host.add(pane);
      host.pack();
      host.setVisible(true);
      // The main window's content lives inside the pane and is never shown as its own "Hanging
      // Sign" frame.
      assertFalse(showsWindow("Hanging Sign"));
      assertEquals(1, find(pane, org.opensourcephysics.drawing2d.DrawingPanel2D.class).size());
      // Index 1 relies on the tension field being the second text field in component order.
      JTextField tension = find(pane, JTextField.class).get(1);
      assertEquals("5", tension.getText());
      SwingUtilities.invokeAndWait(() -> find(pane, JSliderDouble.class).get(0).setDoubleValue(120));
      assertEquals("10", tension.getText());
    }
    finally {
      // Disposes of every window, including any that getModelPane created besides the host.
      for (Window window : Window.getWindows()) window.dispose();
    }
  }

  @Test
  void appletShowsTheSimulationInsideItselfWithOrWithoutAParentFrame() {
    hanging_sign2Applet framed = new hanging_sign2Applet();
    // show() calls init() and start() inside a frame with a Spanish locale parameter. The loose
    // applet below gets only a stub and init(), so it has no parent frame.
    JFrame host = AppletHost.show(framed, Map.of("locale", "es"));
    hanging_sign2Applet loose = new hanging_sign2Applet();
    loose.setStub(new AppletHost(Map.of()));
    loose.init();
    try {
      for (hanging_sign2Applet applet : List.of(framed, loose)) {
        hanging_sign2 appletModel = (hanging_sign2) applet._model;
        assertTrue(SwingUtilities.isDescendingFrom(appletModel._view.drawingPanel, applet));
        appletModel.doubleA = 60;
        appletModel.m = 5;
        // The test expects reset to put the mass back to 10 while keeping the angle of 60 degrees,
        // so the tension still reads 5.774.
        applet._reset();
        assertEquals(10, appletModel.m);
        assertEquals("5.774", appletModel._view.TensionValue.getText());
        assertFalse(showsWindow("Hanging Sign"));
        assertTrue(appletModel._view.ForceFrame.isShowing());
        applet.stop();
        assertFalse(appletModel._view.ForceFrame.isShowing());
      }
      // Only the framed applet was given the "es" locale parameter.
      assertEquals(LocaleItem.getLocaleItem("es"), framed._simulation.getLocaleItem());
    }
    finally {
      host.dispose();
    }
  }

  @Test
  void rightClickOpensTheDescriptionPage() throws Exception {
    hanging_sign2View view = start()._view;
    JPopupMenu menu = view.drawingPanel2.getComponentPopupMenu();
    SwingUtilities.invokeAndWait(() -> menu.show(view.drawingPanel2, 10, 10));
    JMenuItem item = (JMenuItem) menu.getComponent(0);
    assertEquals("Hanging Sign", item.getText());
    List<Window> before = List.of(Window.getWindows());
    SwingUtilities.invokeAndWait(item::doClick);
    // The description page is the one window that did not exist before the click.
    JFrame page = (JFrame) List.of(Window.getWindows()).stream().filter(window -> !before.contains(window)).findFirst().get();
    try {
      assertEquals(647, page.getWidth());
      assertEquals(300, page.getHeight());
      JEditorPane text = find(page, JEditorPane.class).get(0);
      // The editor pane may load its page in the background, so the test polls up to 50 times at
      // 100 ms, about 5 seconds, for a heading to appear.
      for (int wait = 0; wait < 50 && !text.getText().contains("<h2>"); wait++) Thread.sleep(100);
      assertTrue(text.getText().contains("Hanging Sign"), text.getText());
    }
    finally {
      page.dispose();
    }
  }

  @Test
  void lookAndFeelOptions() throws Exception {
    // The look and feel and the frame decoration are global Swing state, so the finally block
    // restores both for the other tests.
    LookAndFeel before = UIManager.getLookAndFeel();
    try {
      hanging_sign2._common_initialization(new String[] { "-_lookAndFeel", "nimbus" });
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      // The first option turns off window decoration even though a look and feel is set in the
      // same call.
      hanging_sign2._common_initialization(new String[] { "-_doNotDecorateWindows", "-_lookAndFeel", before.getClass().getName() });
      assertEquals(before.getName(), UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    }
    finally {
      UIManager.setLookAndFeel(before);
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  void closingTheMainWindowRunsItsOnExitAction() throws Exception {
    hanging_sign2View view = start()._view;
    view.getElement("drawingFrame").setProperty("exit", "false"); // the test JVM must not end
    JFrame main = (JFrame) view.drawingFrame;
    SwingUtilities.invokeAndWait(() -> main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING)));
    assertFalse(view.ForceFrame.isShowing());
    assertFalse(main.isShowing());
  }

  @Test
  void pageSwitchStopsAndRestartsTheConstraints() throws Exception {
    hanging_sign2View view = start()._view;
    // With the FixRel page disabled, moving the slider changes the angle, but the spread and the
    // tension keep their angle-0 values of 0 and 5. Enabling another page does not bring them
    // back.
    model._setPageEnabled("FixRel Page", false);
    SwingUtilities.invokeAndWait(() -> view.Dslider.setDoubleValue(60));
    model._setPageEnabled("Other Page", true);
    SwingUtilities.invokeAndWait(() -> view.Dslider.setDoubleValue(90));
    assertEquals(90, model.doubleA);
    assertEquals("0", view.Dvalue.getText());
    assertEquals("5", view.TensionValue.getText());

    // Re-enabling the page makes the next slider change update them again, to the values expected
    // at 120 degrees.
    model._setPageEnabled("FixRel Page", true);
    SwingUtilities.invokeAndWait(() -> view.Dslider.setDoubleValue(120));
    assertEquals("1.73", view.Dvalue.getText());
    assertEquals("10", view.TensionValue.getText());
  }
}
