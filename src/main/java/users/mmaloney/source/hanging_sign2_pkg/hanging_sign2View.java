/*
 * Builds and drives the two-window Swing interface of an Easy Java Simulations model: a picture of
 * a sign hung from a bar by two lines, a row of controls beneath it, and a second window of force
 * arrows. The constructor links itself to the simulation's model, builds every element on the
 * Swing event thread through createControl, and then registers a listener for each model variable
 * name. Afterwards propagateValues copies model fields into the view, read(String) copies one view
 * value back into the model, and blockVariable stops propagation of one variable. A boolean flag
 * per variable is the state these three methods share, and reset restores the constant properties
 * and sets every flag again.
 */
package users.mmaloney.source.hanging_sign2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * Extends EjsControl, whose name-keyed variables and element registry are used below through
 * setValue, getDouble, addElement and getElement; read, propagateValues, blockVariable and reset
 * form the link between view and model.
 */
class hanging_sign2View extends EjsControl implements View
{
  /**
   * Kept so propagateValues can ask for play and pause state and so titles, texts and sizes can be
   * fetched through translateString.
   */
  private hanging_sign2Simulation _simulation;
  /**
   * Model whose public fields are read and written directly by propagateValues and read(String);
   * it is cast from getModel() in the constructor, which throws ClassCastException if the
   * simulation holds another model type.
   */
  private hanging_sign2 _model;

  // ----------------------------
  // Sub-controls declarations
  // ----------------------------

  public  Component drawingFrame;
  /**
   * Picture panel; its fixed world window is 2.4 units wide and 1.6 tall, the same 3:2 ratio as
   * the 600 by 400 frame size.
   */
  public  DrawingPanel2D drawingPanel;
  public  ElementText D;
  public  ElementSegment left_string;
  public  ElementSegment right_string;
  public  ElementShape mass;
  public  ElementShape bar;
  public  ElementArrow right_arrow;
  public  ElementArrow left_arrow;
  public  ElementText D2;
  public  ElementText theta;
  public  JPanel buttonsPanel;
  public  JLabel Dlabel;
  /**
   * Slider bound to doubleA over the range 0 to 180.
   */
  public  JSliderDouble Dslider;
  /**
   * Read-only field that shows d with at most two decimals.
   */
  public  JTextField Dvalue;
  public  JLabel TensionLable;
  public  JTextField TensionValue;
  public  JLabel Angle_A;
  /**
   * Editable field that shares doubleA with Dslider, so typing here and dragging the slider change
   * the same variable.
   */
  public  JTextField angle;
  public  Component ForceFrame;
  /**
   * Force panel; its window is 6 units by 3, the 2:1 ratio of its 600 by 300 frame.
   */
  public  DrawingPanel2D drawingPanel2;
  public  ElementArrow weight;
  /**
   * RightX and RightY draw the two components of RightVector head to tail: RightX lies along the x
   * axis, and RightY rises from RightX's tip.
   */
  public  ElementArrow RightX;
  public  ElementArrow RightY;
  public  ElementArrow LeftY;
  public  ElementArrow LeftX;
  public  ElementArrow LeftVector;
  public  ElementArrow RightVector;

  // ----------------------------
  // Flags for ejs variables being changed
  // ----------------------------

  private boolean __m_canBeChanged__ = true;
  /**
   * Each of these flags, like the one for m above, is true while propagateValues may overwrite the
   * matching view variable from the model; blockVariable clears it, and read(String) or reset sets
   * it again.
   */
  private boolean __d_canBeChanged__ = true;
  private boolean __L_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __T_canBeChanged__ = true;
  private boolean __doubleA_canBeChanged__ = true;
  private boolean __angleA_canBeChanged__ = true;
  private boolean __fx_canBeChanged__ = true;
  private boolean __fy_canBeChanged__ = true;

  // ----------------------------
  // Constructor
  // ----------------------------
  public hanging_sign2View(hanging_sign2Simulation _simulation, String _name, Frame _frame)
  {
    // The superclass receives the simulation, the view name and a parent frame before any element
    // exists.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (hanging_sign2) _simulation.getModel();
    // Back-link so the model's code can reach this view.
    _model._view = this;
    // Registering these targets lets property strings such as _model._onExit() refer to the
    // simulation and model objects by name.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // The model is reset before initialize and the first update, so the view is loaded from
    // freshly reset values.
    _model._resetModel(); // To reset variables that need to be reset
    initialize();
    // Simulation updating stays off while the view is being built and is turned on again near the
    // end of the constructor.
    setUpdateSimulation(false);
    // When the jnlp.codebase property is absent, getProperty returns null and the URL constructor
    // throws. The same happens for a malformed value. In both cases the exception is swallowed and
    // no user codebase is set.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
      catch (Exception exc) { }
    // This update runs before createControl, so it happens while no element has been added yet.
    update(); //Initializes the values

    // Swing components must be built on the event dispatch thread. Off that thread, invokeAndWait
    // blocks until createControl has finished, so the calls after this block find every element in
    // place.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
    // If createControl throws or the wait is interrupted, the stack trace is printed and
    // construction continues with whatever elements were already added.
    try {
      SwingUtilities.invokeAndWait(new Runnable() { public void run() {
          createControl();
        }});
    }
    catch(InvocationTargetException exc) { exc.printStackTrace(); }
    catch(InterruptedException  exc) { exc.printStackTrace(); }
    }
    // Called only after every element exists.
    addElementsMenuEntries();
    update(); //Initializes the values, including the ones defined in the view
    setUpdateSimulation(true);
    // Connect the variables to those in the simulation
    addListener("m","apply(\"m\")");
    // Each action string quotes the variable's own name, escaped inside a Java literal, so apply
    // receives the same name that read(String) and blockVariable compare against.
    addListener("d","apply(\"d\")");
    addListener("L","apply(\"L\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("T","apply(\"T\")");
    addListener("doubleA","apply(\"doubleA\")");
    addListener("angleA","apply(\"angleA\")");
    addListener("fx","apply(\"fx\")");
    addListener("fy","apply(\"fy\")");
  }

  /**
   * Does nothing; model fields are only updated from the view through read(String).
   */
  public void read()
  {
  }

  /**
   * Copies one named view variable into the matching model field and sets that variable's
   * propagation flag again, ending a block set by blockVariable. Names are compared exactly and
   * case-sensitively. An unknown name matches none of the ten tests, so nothing changes. Because
   * each literal is the receiver of equals, a null name cannot throw here. For example, read("T")
   * sets _model.T from getDouble("T") and lets propagateValues send T again.
   */
  public void read(String _name)
  {
    if("m".equals(_name)) { _model.m = getDouble("m"); __m_canBeChanged__ = true; }
    if("d".equals(_name)) { _model.d = getDouble("d"); __d_canBeChanged__ = true; }
    if("L".equals(_name)) { _model.L = getDouble("L"); __L_canBeChanged__ = true; }
    if("x".equals(_name)) { _model.x = getDouble("x"); __x_canBeChanged__ = true; }
    if("y".equals(_name)) { _model.y = getDouble("y"); __y_canBeChanged__ = true; }
    if("T".equals(_name)) { _model.T = getDouble("T"); __T_canBeChanged__ = true; }
    if("doubleA".equals(_name)) { _model.doubleA = getDouble("doubleA"); __doubleA_canBeChanged__ = true; }
    if("angleA".equals(_name)) { _model.angleA = getDouble("angleA"); __angleA_canBeChanged__ = true; }
    if("fx".equals(_name)) { _model.fx = getDouble("fx"); __fx_canBeChanged__ = true; }
    if("fy".equals(_name)) { _model.fy = getDouble("fy"); __fy_canBeChanged__ = true; }
  }

  /**
   * Sends play and pause status on every call, then sends each of the ten fields only while its
   * flag is true. A blocked variable keeps the value in the view instead of being overwritten by
   * the model's copy. For example, after blockVariable("doubleA") the view's doubleA is left alone
   * until read("doubleA") or reset runs.
   */
  @Override
  public void propagateValues()
  {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__m_canBeChanged__) setValue("m",_model.m);
    if(__d_canBeChanged__) setValue("d",_model.d);
    if(__L_canBeChanged__) setValue("L",_model.L);
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__y_canBeChanged__) setValue("y",_model.y);
    if(__T_canBeChanged__) setValue("T",_model.T);
    if(__doubleA_canBeChanged__) setValue("doubleA",_model.doubleA);
    if(__angleA_canBeChanged__) setValue("angleA",_model.angleA);
    if(__fx_canBeChanged__) setValue("fx",_model.fx);
    if(__fy_canBeChanged__) setValue("fy",_model.fy);
  }

  /**
   * Clears one variable's propagation flag so that propagateValues skips it. Unknown names are
   * ignored, and blocking a variable twice has the same effect as once. Only read(String) for that
   * name, or reset, sets the flag again.
   */
  public void blockVariable(String varname)
  {
    if("m".equals(varname)) __m_canBeChanged__ = false;
    if("d".equals(varname)) __d_canBeChanged__ = false;
    if("L".equals(varname)) __L_canBeChanged__ = false;
    if("x".equals(varname)) __x_canBeChanged__ = false;
    if("y".equals(varname)) __y_canBeChanged__ = false;
    if("T".equals(varname)) __T_canBeChanged__ = false;
    if("doubleA".equals(varname)) __doubleA_canBeChanged__ = false;
    if("angleA".equals(varname)) __angleA_canBeChanged__ = false;
    if("fx".equals(varname)) __fx_canBeChanged__ = false;
    if("fy".equals(varname)) __fy_canBeChanged__ = false;
  }

  // --------------------------
  // Methods for the elements
  // --------------------------
  private void createControl()
  {
    // Elements are added with each parent before its children, because each parent property names
    // an element added earlier. The chained setProperty calls configure the element, and getObject
    // returns the underlying Swing or drawing object that is stored in the public fields. This
    // first frame has no field and stays invisible at 100 by 100.
    addElement(new ControlFrame() ,"_TOP_SECRET_" )
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Every element gets updateAfterModelAction as its second action. Closing this frame runs the
    // model's _onExit. The size here, and all titles, texts, formats and sizes below, go through
    // translateString with a key and a quoted default.
    drawingFrame = (Component) addElement(new ControlFrame() ,"drawingFrame" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Hanging Sign\"" ))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"600,400\"" ))
      .getObject();
    // With autoscaling off, the window keeps the stated limits wherever the elements move, so the
    // picture does not rescale as values change.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel() ,"drawingPanel" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","drawingFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-1.2")
      .setProperty("maximumX","1.2")
      .setProperty("minimumY","-1.35")
      .setProperty("maximumY",".25")
      .setProperty("background","BLACK")
      .getObject();
    // Label D sits at (0, 0.15), between the two white arrows that start at x = -0.1 and x = 0.1
    // at the same height.
    D = (ElementText) addElement(new ControlText2D() ,"D" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y",".15")
      .setProperty("sizeX",".08")
      .setProperty("sizeY",".08")
      .setProperty("text",_simulation.translateString("View.D.text","\"D\"" ))
      .setProperty("lineColor","WHITE")
      .setProperty("fillColor","WHITE")
      .getObject();
    // Property values wrapped in percent signs call model methods, while bare names such as x bind
    // to model variables. This segment starts at a model-computed x on the line y = 0, and its far
    // end is the start plus (sizeX, sizeY).
    left_string = (ElementSegment) addElement(new ControlSegment2D() ,"left_string" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_left_string_x()%")
      .setProperty("y","0")
      .setProperty("sizeX","x")
      .setProperty("sizeY","%_model._method_for_left_string_sizeY()%")
      .setProperty("lineColor","CYAN")
      .setProperty("lineWidth","2")
      .getObject();
    // Starts at (x, 0) and extends by model-computed amounts, so both lines begin on the y = 0
    // line.
    right_string = (ElementSegment) addElement(new ControlSegment2D() ,"right_string" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_right_string_sizeX()%")
      .setProperty("sizeY","%_model._method_for_right_string_sizeY()%")
      .setProperty("lineColor","RED")
      .setProperty("lineWidth","2")
      .getObject();
    // NORTH anchors the shape by its top centre, so the 0.35 by 0.25 sign hangs below the y that
    // the model returns.
    mass = (ElementShape) addElement(new ControlShape2D() ,"mass" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","%_model._method_for_mass_y()%")
      .setProperty("sizeX",".35")
      .setProperty("sizeY",".25")
      .setProperty("style","ROUND_RECTANGLE")
      .setProperty("elementposition","NORTH")
      .setProperty("fillColor","YELLOW")
      .getObject();
    // At 3 units the bar is wider than the 2.4-unit window, so it spans the window edge to edge.
    // SOUTH anchors its bottom edge on y = 0, which places it between y = 0 and y = 0.1.
    bar = (ElementShape) addElement(new ControlShape2D() ,"bar" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","3")
      .setProperty("sizeY",".1")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
      .setProperty("fillColor","200,220,208")
      .getObject();
    // Starts 0.1 right of centre at height 0.15 with a model-computed length; sizeY 0 keeps it
    // horizontal.
    right_arrow = (ElementArrow) addElement(new ControlArrow2D() ,"right_arrow" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x",".1")
      .setProperty("y",".150")
      .setProperty("sizeX","%_model._method_for_right_arrow_sizeX()%")
      .setProperty("sizeY","0")
      .setProperty("visible","true")
      .setProperty("style","ARROW")
      .setProperty("lineColor","WHITE")
      .getObject();
    // Mirror of right_arrow, starting 0.1 left of centre with its own model-computed length.
    left_arrow = (ElementArrow) addElement(new ControlArrow2D() ,"left_arrow" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","-.1")
      .setProperty("y",".150")
      .setProperty("sizeX","%_model._method_for_left_arrow_sizeX()%")
      .setProperty("sizeY","0")
      .setProperty("visible","true")
      .setProperty("style","ARROW")
      .setProperty("lineColor","WHITE")
      .getObject();
    // Black text at x = 0 whose height comes from the model; its text is the translated default
    // "10 lb" and does not change.
    D2 = (ElementText) addElement(new ControlText2D() ,"D2" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","%_model._method_for_D2_y()%")
      .setProperty("sizeX",".22")
      .setProperty("sizeY",".08")
      .setProperty("text",_simulation.translateString("View.D2.text","\"10 lb\"" ))
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK")
      .getObject();
    // Text A on the centre line at a model-computed height.
    theta = (ElementText) addElement(new ControlText2D() ,"theta" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","%_model._method_for_theta_y()%")
      .setProperty("sizeX",".08")
      .setProperty("sizeY",".08")
      .setProperty("text",_simulation.translateString("View.theta.text","\"A\"" ))
      .setProperty("lineColor","WHITE")
      .setProperty("fillColor","WHITE")
      .getObject();
    // South strip of drawingFrame; it holds the labels, slider and fields below in a centred flow
    // layout with gap values 0,0, in the order they are added.
    buttonsPanel = (JPanel) addElement(new ControlPanel() ,"buttonsPanel" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","FLOW:center,0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    Dlabel = (JLabel) addElement(new ControlLabel() ,"Dlabel" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text",_simulation.translateString("View.Dlabel.text","\" D (m) \"" ))
      .getObject();
    // The 11 ticks divide the 0 to 180 range into 10 steps of 18; the value 0 is the starting
    // position.
    Dslider = (JSliderDouble) addElement(new ControlSlider() ,"Dslider" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","doubleA")
      .setProperty("value","0")
      .setProperty("minimum","0")
      .setProperty("maximum","180")
      .setProperty("ticks","11")
      .setProperty("size",_simulation.translateString("View.Dslider.size","\"150,30\"" ))
      .getObject();
    // Not editable, so d only changes from the model side; the format #.## shows 1.23456 as 1.23.
    Dvalue = (JTextField) addElement(new ControlParsedNumberField() ,"Dvalue" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","d")
      .setProperty("format",_simulation.translateString("View.Dvalue.format","\"#.##\"" ))
      .setProperty("editable","false")
      .setProperty("size",_simulation.translateString("View.Dvalue.size","\"50,20\"" ))
      .getObject();
    TensionLable = (JLabel) addElement(new ControlLabel() ,"TensionLable" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text",_simulation.translateString("View.TensionLable.text","\"    Tension (lb) = \"" ))
      .getObject();
    // Read-only display of T to three decimals; for example, 12.34567 is shown as 12.346.
    TensionValue = (JTextField) addElement(new ControlParsedNumberField() ,"TensionValue" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","T")
      .setProperty("format",_simulation.translateString("View.TensionValue.format","\"#.###\"" ))
      .setProperty("editable","false")
      .setProperty("size",_simulation.translateString("View.TensionValue.size","\"60,20\"" ))
      .getObject();
    Angle_A = (JLabel) addElement(new ControlLabel() ,"Angle_A" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text",_simulation.translateString("View.Angle_A.text","\"  Angle A (deg) \"" ))
      .getObject();
    // The format # shows doubleA as a whole number, and the field's action runs the model's
    // _method_for_angle_action.
    angle = (JTextField) addElement(new ControlParsedNumberField() ,"angle" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","doubleA")
      .setProperty("format",_simulation.translateString("View.angle.format","\"#\"" ))
      .setProperty("editable","true")
      .setProperty("action","_model._method_for_angle_action()")
      .setProperty("size",_simulation.translateString("View.angle.size","\"30,20\"" ))
      .getObject();
    // Second window, placed at screen point (1, 455) and sized independently of drawingFrame.
    ForceFrame = (Component) addElement(new ControlFrame() ,"ForceFrame" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.ForceFrame.title","\"ForceFrame\"" ))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","1,455")
      .setProperty("size",_simulation.translateString("View.ForceFrame.size","\"600,300\"" ))
      .getObject();
    // Autoscaling is off here too, so arrow lengths can be compared across updates against a fixed
    // scale.
    drawingPanel2 = (DrawingPanel2D) addElement(new ControlDrawingPanel() ,"drawingPanel2" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","ForceFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-3")
      .setProperty("maximumX","3")
      .setProperty("minimumY","-2")
      .setProperty("maximumY","1")
      .setProperty("background","BLACK")
      .getObject();
    // Vertical arrow from the origin whose length is computed by the model; sizeX 0 keeps it
    // vertical.
    weight = (ElementArrow) addElement(new ControlArrow2D() ,"weight" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","drawingPanel2")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_weight_sizeY()%")
      .setProperty("style","ARROW")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","YELLOW")
      .setProperty("fillColor","YELLOW")
      .setProperty("lineWidth","3")
      .getObject();
    RightX = (ElementArrow) addElement(new ControlArrow2D() ,"RightX" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","drawingPanel2")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","fx")
      .setProperty("sizeY","0")
      .setProperty("style","ARROW")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","RED")
      .setProperty("lineWidth","1")
      .getObject();
    // Example: with fx = 1 and fy = 0.5, RightX runs from (0,0) to (1,0), RightY from (1,0) to
    // (1,0.5), and RightVector from (0,0) straight to (1,0.5), closing the triangle.
    RightY = (ElementArrow) addElement(new ControlArrow2D() ,"RightY" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","drawingPanel2")
      .setProperty("x","fx")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","fy")
      .setProperty("style","ARROW")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","RED")
      .setProperty("lineWidth","1")
      .getObject();
    // LeftY takes its start x from the model but shares fy as its height with RightY, so the two
    // vertical components are always drawn the same length.
    LeftY = (ElementArrow) addElement(new ControlArrow2D() ,"LeftY" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","drawingPanel2")
      .setProperty("x","%_model._method_for_LeftY_x()%")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","fy")
      .setProperty("style","ARROW")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","CYAN")
      .setProperty("fillColor","CYAN")
      .setProperty("lineWidth","1")
      .getObject();
    // LeftX, LeftY and LeftVector form a cyan trio beside the red one, with their horizontal
    // extents or positions coming from model methods instead of fx.
    LeftX = (ElementArrow) addElement(new ControlArrow2D() ,"LeftX" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","drawingPanel2")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_LeftX_sizeX()%")
      .setProperty("sizeY","0")
      .setProperty("style","ARROW")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","CYAN")
      .setProperty("fillColor","CYAN")
      .setProperty("lineWidth","1")
      .getObject();
    // Thick left resultant; its height fy matches RightVector's.
    LeftVector = (ElementArrow) addElement(new ControlArrow2D() ,"LeftVector" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","drawingPanel2")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_LeftVector_sizeX()%")
      .setProperty("sizeY","fy")
      .setProperty("style","ARROW")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","CYAN")
      .setProperty("fillColor","CYAN")
      .setProperty("lineWidth","3")
      .getObject();
    // Thick right resultant whose tip (fx, fy) is where RightX and RightY end.
    RightVector = (ElementArrow) addElement(new ControlArrow2D() ,"RightVector" )
      .setProperty("_ejs_SecondAction_" ,"updateAfterModelAction()")
      .setProperty("parent","drawingPanel2")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","fx")
      .setProperty("sizeY","fy")
      .setProperty("style","ARROW")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","RED")
      .setProperty("lineWidth","3")
      .getObject();
  }

  /**
   * Re-applies the constant properties from createControl in the same element order. Properties
   * bound to variables or model methods, such as left_string's x, sizeX and sizeY, are not listed
   * here and keep following the model. The frame exit settings and the angle field's action are
   * not restated either.
   */
  @Override
  public void reset()
  {
    getElement( "drawingFrame" ).setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Hanging Sign\"" ));
    getElement( "drawingFrame" ).setProperty("visible","true");
    getElement( "drawingPanel" ).setProperty("autoscaleX","false");
    getElement( "drawingPanel" ).setProperty("autoscaleY","false");
    getElement( "drawingPanel" ).setProperty("minimumX","-1.2");
    getElement( "drawingPanel" ).setProperty("maximumX","1.2");
    getElement( "drawingPanel" ).setProperty("minimumY","-1.35");
    getElement( "drawingPanel" ).setProperty("maximumY",".25");
    getElement( "drawingPanel" ).setProperty("background","BLACK");
    getElement( "D" ).setProperty("x","0");
    getElement( "D" ).setProperty("y",".15");
    getElement( "D" ).setProperty("sizeX",".08");
    getElement( "D" ).setProperty("sizeY",".08");
    getElement( "D" ).setProperty("text",_simulation.translateString("View.D.text","\"D\"" ));
    getElement( "D" ).setProperty("lineColor","WHITE");
    getElement( "D" ).setProperty("fillColor","WHITE");
    // Only the fixed look of the two lines is restored; their start points and extents stay bound
    // to the model.
    getElement( "left_string" ).setProperty("y","0");
    getElement( "left_string" ).setProperty("lineColor","CYAN");
    getElement( "left_string" ).setProperty("lineWidth","2");
    getElement( "right_string" ).setProperty("y","0");
    getElement( "right_string" ).setProperty("lineColor","RED");
    getElement( "right_string" ).setProperty("lineWidth","2");
    getElement( "mass" ).setProperty("x","0");
    getElement( "mass" ).setProperty("sizeX",".35");
    getElement( "mass" ).setProperty("sizeY",".25");
    getElement( "mass" ).setProperty("style","ROUND_RECTANGLE");
    getElement( "mass" ).setProperty("elementposition","NORTH");
    getElement( "mass" ).setProperty("fillColor","YELLOW");
    getElement( "bar" ).setProperty("x","0");
    getElement( "bar" ).setProperty("y","0");
    getElement( "bar" ).setProperty("sizeX","3");
    getElement( "bar" ).setProperty("sizeY",".1");
    getElement( "bar" ).setProperty("style","RECTANGLE");
    getElement( "bar" ).setProperty("elementposition","SOUTH");
    getElement( "bar" ).setProperty("fillColor","200,220,208");
    getElement( "right_arrow" ).setProperty("x",".1");
    getElement( "right_arrow" ).setProperty("y",".150");
    getElement( "right_arrow" ).setProperty("sizeY","0");
    getElement( "right_arrow" ).setProperty("visible","true");
    getElement( "right_arrow" ).setProperty("style","ARROW");
    getElement( "right_arrow" ).setProperty("lineColor","WHITE");
    getElement( "left_arrow" ).setProperty("x","-.1");
    getElement( "left_arrow" ).setProperty("y",".150");
    getElement( "left_arrow" ).setProperty("sizeY","0");
    getElement( "left_arrow" ).setProperty("visible","true");
    getElement( "left_arrow" ).setProperty("style","ARROW");
    getElement( "left_arrow" ).setProperty("lineColor","WHITE");
    getElement( "D2" ).setProperty("x","0");
    getElement( "D2" ).setProperty("sizeX",".22");
    getElement( "D2" ).setProperty("sizeY",".08");
    getElement( "D2" ).setProperty("text",_simulation.translateString("View.D2.text","\"10 lb\"" ));
    getElement( "D2" ).setProperty("lineColor","BLACK");
    getElement( "D2" ).setProperty("fillColor","BLACK");
    getElement( "theta" ).setProperty("x","0");
    getElement( "theta" ).setProperty("sizeX",".08");
    getElement( "theta" ).setProperty("sizeY",".08");
    getElement( "theta" ).setProperty("text",_simulation.translateString("View.theta.text","\"A\"" ));
    getElement( "theta" ).setProperty("lineColor","WHITE");
    getElement( "theta" ).setProperty("fillColor","WHITE");
    getElement( "buttonsPanel" ).setProperty("borderType","LOWERED_ETCHED");
    getElement( "Dlabel" ).setProperty("text",_simulation.translateString("View.Dlabel.text","\" D (m) \"" ));
    // Puts the slider back at position 0 within its 0 to 180 range.
    getElement( "Dslider" ).setProperty("value","0");
    getElement( "Dslider" ).setProperty("minimum","0");
    getElement( "Dslider" ).setProperty("maximum","180");
    getElement( "Dslider" ).setProperty("ticks","11");
    getElement( "Dslider" ).setProperty("size",_simulation.translateString("View.Dslider.size","\"150,30\"" ));
    getElement( "Dvalue" ).setProperty("format",_simulation.translateString("View.Dvalue.format","\"#.##\"" ));
    getElement( "Dvalue" ).setProperty("editable","false");
    getElement( "Dvalue" ).setProperty("size",_simulation.translateString("View.Dvalue.size","\"50,20\"" ));
    getElement( "TensionLable" ).setProperty("text",_simulation.translateString("View.TensionLable.text","\"    Tension (lb) = \"" ));
    getElement( "TensionValue" ).setProperty("format",_simulation.translateString("View.TensionValue.format","\"#.###\"" ));
    getElement( "TensionValue" ).setProperty("editable","false");
    getElement( "TensionValue" ).setProperty("size",_simulation.translateString("View.TensionValue.size","\"60,20\"" ));
    getElement( "Angle_A" ).setProperty("text",_simulation.translateString("View.Angle_A.text","\"  Angle A (deg) \"" ));
    getElement( "angle" ).setProperty("format",_simulation.translateString("View.angle.format","\"#\"" ));
    getElement( "angle" ).setProperty("editable","true");
    getElement( "angle" ).setProperty("size",_simulation.translateString("View.angle.size","\"30,20\"" ));
    getElement( "ForceFrame" ).setProperty("title",_simulation.translateString("View.ForceFrame.title","\"ForceFrame\"" ));
    // Both windows are set visible again, so a frame that was hidden reappears on reset.
    getElement( "ForceFrame" ).setProperty("visible","true");
    getElement( "drawingPanel2" ).setProperty("autoscaleX","false");
    getElement( "drawingPanel2" ).setProperty("autoscaleY","false");
    getElement( "drawingPanel2" ).setProperty("minimumX","-3");
    getElement( "drawingPanel2" ).setProperty("maximumX","3");
    getElement( "drawingPanel2" ).setProperty("minimumY","-2");
    getElement( "drawingPanel2" ).setProperty("maximumY","1");
    getElement( "drawingPanel2" ).setProperty("background","BLACK");
    getElement( "weight" ).setProperty("x","0");
    getElement( "weight" ).setProperty("y","0");
    getElement( "weight" ).setProperty("sizeX","0");
    getElement( "weight" ).setProperty("style","ARROW");
    getElement( "weight" ).setProperty("elementposition","NORTH_EAST");
    getElement( "weight" ).setProperty("lineColor","YELLOW");
    getElement( "weight" ).setProperty("fillColor","YELLOW");
    getElement( "weight" ).setProperty("lineWidth","3");
    getElement( "RightX" ).setProperty("x","0");
    getElement( "RightX" ).setProperty("y","0");
    getElement( "RightX" ).setProperty("sizeY","0");
    getElement( "RightX" ).setProperty("style","ARROW");
    getElement( "RightX" ).setProperty("elementposition","NORTH_EAST");
    getElement( "RightX" ).setProperty("lineColor","RED");
    getElement( "RightX" ).setProperty("fillColor","RED");
    getElement( "RightX" ).setProperty("lineWidth","1");
    getElement( "RightY" ).setProperty("y","0");
    getElement( "RightY" ).setProperty("sizeX","0");
    getElement( "RightY" ).setProperty("style","ARROW");
    getElement( "RightY" ).setProperty("elementposition","NORTH_EAST");
    getElement( "RightY" ).setProperty("lineColor","RED");
    getElement( "RightY" ).setProperty("fillColor","RED");
    getElement( "RightY" ).setProperty("lineWidth","1");
    getElement( "LeftY" ).setProperty("y","0");
    getElement( "LeftY" ).setProperty("sizeX","0");
    getElement( "LeftY" ).setProperty("style","ARROW");
    getElement( "LeftY" ).setProperty("elementposition","NORTH_EAST");
    getElement( "LeftY" ).setProperty("lineColor","CYAN");
    getElement( "LeftY" ).setProperty("fillColor","CYAN");
    getElement( "LeftY" ).setProperty("lineWidth","1");
    getElement( "LeftX" ).setProperty("x","0");
    getElement( "LeftX" ).setProperty("y","0");
    getElement( "LeftX" ).setProperty("sizeY","0");
    getElement( "LeftX" ).setProperty("style","ARROW");
    getElement( "LeftX" ).setProperty("elementposition","NORTH_EAST");
    getElement( "LeftX" ).setProperty("lineColor","CYAN");
    getElement( "LeftX" ).setProperty("fillColor","CYAN");
    getElement( "LeftX" ).setProperty("lineWidth","1");
    getElement( "LeftVector" ).setProperty("x","0");
    getElement( "LeftVector" ).setProperty("y","0");
    getElement( "LeftVector" ).setProperty("style","ARROW");
    getElement( "LeftVector" ).setProperty("elementposition","NORTH_EAST");
    getElement( "LeftVector" ).setProperty("lineColor","CYAN");
    getElement( "LeftVector" ).setProperty("fillColor","CYAN");
    getElement( "LeftVector" ).setProperty("lineWidth","3");
    getElement( "RightVector" ).setProperty("x","0");
    getElement( "RightVector" ).setProperty("y","0");
    getElement( "RightVector" ).setProperty("style","ARROW");
    getElement( "RightVector" ).setProperty("elementposition","NORTH_EAST");
    getElement( "RightVector" ).setProperty("lineColor","RED");
    getElement( "RightVector" ).setProperty("fillColor","RED");
    getElement( "RightVector" ).setProperty("lineWidth","3");

    // All ten flags are set again, so any block left by an unfinished edit is dropped and every
    // model value is propagated on the next pass.
    __m_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __T_canBeChanged__ = true;
    __doubleA_canBeChanged__ = true;
    __angleA_canBeChanged__ = true;
    __fx_canBeChanged__ = true;
    __fy_canBeChanged__ = true;
    // Called last so the superclass reset runs after the properties have been restored and every
    // flag is open.
    super.reset();
  }

}
