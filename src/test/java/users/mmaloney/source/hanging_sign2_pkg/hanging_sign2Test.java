package users.mmaloney.source.hanging_sign2_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class hanging_sign2Test {
  private hanging_sign2 model;

  /** Builds the model as main does. */
  private hanging_sign2 start(String... args) {
    assertTrue(hanging_sign2._common_initialization(args));
    return model = new hanging_sign2(args);
  }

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
    assertEquals("5.774", view.TensionValue.getText());
    assertEquals("60", view.angle.getText());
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
      view.angle.postActionEvent();
    });
    assertEquals(60, model.doubleA);
    assertEquals(60, view.Dslider.getDoubleValue());
    assertEquals("5.774", view.TensionValue.getText());
    assertEquals(0.9 * Math.tan(Math.toRadians(30)), model.fx, 1e-12);

    for (String refused : new String[] { "abc", "" }) {
      SwingUtilities.invokeAndWait(() -> {
        view.angle.setText(refused);
        view.angle.postActionEvent();
      });
      assertEquals(60, model.doubleA);
      assertEquals("60", view.angle.getText());
    }
  }
}
