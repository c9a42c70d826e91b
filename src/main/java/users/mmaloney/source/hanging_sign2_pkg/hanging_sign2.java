/*
 * Computes the resting shape and string tension of a weight m hung from two strings of length L,
 * and feeds those numbers to a two-window drawing. On class load, a static block installs a data
 * tool and a translator; `_common_initialization` then reads look-and-feel options, sets resource
 * and library paths and registers the intro page. The constructor hands off to
 * hanging_sign2Simulation, which builds the view and resets. `_resetModel` restores the inputs,
 * `_updateModel` runs `_constraints1` to derive angle, spacing, depth, tension and force
 * components, and the `_method_for_*` accessors turn those into element positions and sizes.
 */
package users.mmaloney.source.hanging_sign2_pkg;

import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class hanging_sign2 extends org.colos.ejs.library.Model {
	
	// --------------------------
	// EJS Modeling Variables
	// --------------------------

	public hanging_sign2Simulation  _simulation = null;
	public hanging_sign2View        _view = null;
	public hanging_sign2            _model = this;

	/** Gets the simulation */
	public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }

	// ------------------------
	// Member variable for the html page descriptions
	// ------------------------
	static private java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap = new java.util.HashMap<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>();

	/**
	 * Creates the set for a part on first use. If the locale tag is not recognised, getLocaleItem
	 * returns null and the page is dropped without notice.
	 */
	public static void _addHtmlPageInfo (String partName, String localItem, String nameEnglish, String filePath) {
	   java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> lpi = __htmlPagesMap.get(partName);
	   if (lpi == null) __htmlPagesMap.put (partName, lpi = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>());
	   org.colos.ejs.library.utils.LocaleItem loc = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(localItem);
		if (loc != null) lpi.add (new org.colos.ejs.library.utils.HtmlPageInfo(loc, nameEnglish, filePath));
	}

	/**
	 * Returns the page whose locale equals loc. Otherwise it returns a page marked as the default
	 * locale, or null when the part is unknown or has no default page. Because the set is a
	 * HashSet, which default wins among several is not defined.
	 */
	public static org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String partName, org.colos.ejs.library.utils.LocaleItem loc) {
	   java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> lpi = __htmlPagesMap.get (partName);
	   if (lpi == null) return null;
	   org.colos.ejs.library.utils.HtmlPageInfo defaultPageInfo = null; // Used when no page matches the locale
	   for (org.colos.ejs.library.utils.HtmlPageInfo pageInfo : lpi) {
		   if (pageInfo.getLocaleItem().isDefaultItem()) defaultPageInfo = pageInfo;
		   if (pageInfo.getLocaleItem().equals(loc)) return pageInfo;
	   }
	   return defaultPageInfo;
	}

	public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String partName, org.colos.ejs.library.utils.LocaleItem locale) {
		return _getHtmlPageClassInfo(partName, locale);
	}


	// --------------------------
	// Information methods
	// --------------------------

	public static String _getEjsModel() { return "/users/mmaloney/source/hanging_sign2.xml"; };
	public String _getClassEjsModel() { return _getEjsModel(); };

	public static String _getModelDirectory() { return "users/mmaloney/source/"; };
	public String _getClassModelDirectory() { return _getModelDirectory(); };

	public static java.awt.Dimension _getEjsAppletDimension() {
		return new java.awt.Dimension(600,423);
	}

   public static java.util.Set<String> _getEjsResources() {
		return new java.util.HashSet<String>();
	}
	public java.util.Set<String> _getClassEjsResources() {
     return _getEjsResources();
   }

	static {
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("users.mmaloney.source.hanging_sign2_pkg.hanging_sign2");
	}

	// Common initialization.
	public static boolean _common_initialization(String[] args) {

		String laf = null;
		boolean decorateFrames = true;
		if (args != null) {
			// The last decoration flag given wins, but it only takes effect when a look-and-feel
			// name is also given.
			for (int i=0; i<args.length; i++) {
				if (args[i].equals("-_lookAndFeel")) laf = args[++i];
				else if (args[i].equals("-_decorateWindows"))   decorateFrames = true;
				else if (args[i].equals("-_doNotDecorateWindows"))   decorateFrames = false;
			}
		}
		if (laf!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel (decorateFrames, laf);
		org.opensourcephysics.tools.ResourceLoader.addSearchPath ("users/mmaloney/source/");
		boolean libraryPathSet = false;
		try {
			String ospEjs = System.getProperty("osp_ejs");
			if (ospEjs!=null) {
				org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_4.3.7/bin/config/");
				libraryPathSet = true;
			}
			else libraryPathSet = false;
		}
		catch (Exception exc) { libraryPathSet = false; }
		// A missing or non-numeric "screen" property makes parseInt throw, which is ignored, so
		// the default screen stays.
		try { org.colos.ejs.library.control.EjsControl.setDefaultScreen (Integer.parseInt(System.getProperty("screen"))); }
		catch (Exception exc) {}
		if (!libraryPathSet)   // Only when the library path was not set above
			org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_4.3.7/bin/config/");



		// Registered under "_default_", so this page is the fallback that _getHtmlPageClassInfo
		// returns for any locale.
		_addHtmlPageInfo ("Hanging Sign", "_default_", "Hanging Sign", "./hanging_sign2_Intro 1.html");

	   // As written it always returns true, so the failure branches in main and getModelPane are
	   // not reached.
	   return true;
	}

	/** Main method: it just starts the EJS model */
	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			// In launcher mode it returns rather than exiting, so the hosting JVM keeps running.
			if (org.opensourcephysics.display.OSPRuntime.isLauncherMode())
				return;
			else System.exit(-1);
		}
		new hanging_sign2(args);
	}

	// --------------------------
	// Method for display in an external panel
	// --------------------------

	public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame theParent) {
		if (!_common_initialization(args)) return null;

		// Builds the model visibly with "drawingFrame" as the full view, then hands that frame's
		// component to the caller as a JComponent.
		hanging_sign2 model = new hanging_sign2("drawingFrame", theParent, null, null, args, true);

		return (javax.swing.JComponent) model._getView().getComponent("drawingFrame");
	}

	// --------------------------
	// Constructors
	// ---------------------------

	public hanging_sign2() {
		this(null, null, null, null, null, false);
	}

	public hanging_sign2(String[] args) {
		this(null, null, null, null, args, true);
	}

	public hanging_sign2 (String fullView, java.awt.Frame parentFrame, java.net.URL codeBase,
		org.colos.ejs.library.LauncherApplet applet, String [] args, boolean visible) {

		__theArguments = args;
		__theApplet = applet;
		java.text.NumberFormat numFormatter = java.text.NumberFormat.getInstance();
		if (numFormatter instanceof java.text.DecimalFormat) {
			java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat) numFormatter).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.'); // Make sure the decimal separator is a dot
		}
		// The Simulation constructor already stores itself and the view into _simulation and
		// _view. The view is read back here, and arguments are processed only after construction
		// and reset.
		_simulation = new hanging_sign2Simulation (this, fullView, parentFrame, codeBase, visible);
		_view = (hanging_sign2View) _simulation.getView();
		_simulation.processArguments (args);
	}

	// --------------------------------------------
	// Access to the view
	// --------------------------------------------

	public org.colos.ejs.library.View _getView() { return _view; }

	/**
	 * Read by the simulation's setStepsPerDisplay: one model step per redraw.
	 */
	public int _getPreferredStepsPerDisplay() { return 1; }

	// Model variables

	public double m=10.0;

	/**
	 * Starts at 0.5 but is overwritten with 2*x whenever _constraints1 runs, so it is derived
	 * output, not an input.
	 */
	public double d=0.5;

	public double L=1.;

	/**
	 * Half the horizontal spacing between the string ends; y is the vertical drop of the joint
	 * below them.
	 */
	public double x;

	public double y;

	public double T;

	/**
	 * Full angle between the strings in degrees. It has no reset value and starts at 0. With 0,
	 * _constraints1 gives x=0, d=0, y=L=1 and T=m/2=5.
	 */
	public double doubleA;

	public double angleA;

	public double fx;

	/**
	 * Fixed vertical component of each string's force in the force diagram; fx is scaled from it.
	 */
	public double fy=0.9;

	private boolean _isEnabled_constraints1 = true;

	/**
	 * Order matters: angleA feeds fx and x, x feeds d and y, and y feeds T. Example with
	 * doubleA=60: angleA=30, x=0.5, d=1.0, y=sqrt(1-0.25)=0.866, T=10*1/1.732=5.774 and
	 * fx=0.9*tan30=0.520. T comes from vertical balance, 2*T*(y/L)=m. As doubleA nears 180, y
	 * nears 0 and T grows without bound.
	 */
	public void _constraints1() {
		angleA = doubleA/2.;
		fx = fy*java.lang.Math.tan(java.lang.Math.toRadians(angleA));
		x = (L)*java.lang.Math.sin((java.lang.Math.toRadians(angleA)));
		d = 2.*(x);
		y = java.lang.Math.sqrt(L*L-x*x);
		T = m*L/(2.*y);
	}

	/**
	 * y is a positive drop, so the drawing accessors negate it to place elements below the origin.
	 * This label sits 0.125 below the joint, and the theta label at 221 sits 0.125 above it.
	 */
	public double _method_for_D2_y() {
		return -y-0.125;
	}

	public double _method_for_LeftVector_sizeX() {
		return -fx;
	}

	public double _method_for_LeftX_sizeX() {
		return -fx;
	}

	public double _method_for_LeftY_x() {
		return -fx;
	}

	public double _method_for_mass_y() {
		return -y;
	}

	public double _method_for_theta_y() {
		return -y+0.125;
	}

	/**
	 * Both dimension arrows stop 0.1 short of the string ends, so their combined span is 2x-0.2.
	 */
	public double _method_for_left_arrow_sizeX() {
		return -x+0.1;
	}

	public double _method_for_left_string_sizeY() {
		return -y;
	}

	public double _method_for_right_arrow_sizeX() {
		return x-0.1;
	}

	public double _method_for_right_string_sizeY() {
		return -y;
	}

	public double _method_for_left_string_x() {
		return -x;
	}

	public double _method_for_right_string_sizeX() {
		return -x;
	}

	/**
	 * Runs the inherited _initialize() so that the angle control's change is carried into all
	 * derived values.
	 */
	public void _method_for_angle_action() {
		_initialize();
	}

	/**
	 * Twice fy, so the weight arrow matches the two strings' vertical components combined.
	 */
	public double _method_for_weight_sizeY() {
		return -2*(fy);
	}

	/**
	 * Only "FixRel Page" is known; it toggles whether _updateModel runs _constraints1. Any other
	 * name only prints a warning.
	 */
	public void _setPageEnabled(String pageName, boolean enabled) {
		boolean processed = false;
		if ("FixRel Page".equals(pageName)) {
			processed = true;
			_isEnabled_constraints1 = enabled;
		}
		if (!processed)
			System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	// -------------------------
	// Modeling methods
	// -------------------------

	/** Initialize the model */
	public void _initializeModel() {
		__shouldBreak = false;
		_initializeSolvers();
	}

	public void _initializeSolvers() {

	}

	/** Reset the model: send all values to their corresponding reset value */
	public void _resetModel() {
		// Only the inputs and the enable flag are restored. doubleA and all derived values keep
		// their old values until _updateModel recomputes them.
		_isEnabled_constraints1 = true;
		m=10.0;
		d=0.5;
		L=1.;
		fy=0.9;
	}

	/** Update all method: invoked after the values have been reset */
	public void _updateModel() {
		__shouldBreak = false;
		// While the page is disabled, x, y, T, fx and d stay at whatever the last run left.
		if (_isEnabled_constraints1)
			_constraints1();
		if (__shouldBreak) return;
	}

	/** Step the model */
	public void _stepModel() {
		// There is no differential equation, so a step changes nothing but the break flag; values
		// move only through updates.
		__shouldBreak = false;
	}

	/** Method called automatically by the solver engine after making a trial step */
	public void _automaticResetSolvers() {

	}

	/** Method called only by a user action when the solver engine makes a trial step on an existing initialization */
	public void _resetSolvers() {

	}

	/** Free some memory and resources */
	public void _freeMemory() {
		System.gc();
	}

}
