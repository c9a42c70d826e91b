/*
 * Ties the model to its view and sets up playback, language and description pages. The constructor
 * links the model, creates the view and stores it on the model before registering it, sets 20
 * frames per second and resets with autoplay off. It then adds the description page and applies a
 * locale. setViewLocale pushes translated titles, sizes, texts and number formats into named view
 * elements. initEmersion adds a Moodle connection when the applet supplies one.
 */
package users.mmaloney.source.hanging_sign2_pkg;

import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.utils.VideoUtilClass;

class hanging_sign2Simulation extends org.colos.ejs.library.Simulation {
	
	public hanging_sign2Simulation (hanging_sign2 _model, String fullView, java.awt.Frame parentFrame, java.net.URL codeBase, boolean visible) {
		videoUtil = new VideoUtilClass();
		// Check whether the model runs under EJS
		try {
			String ospEjs = System.getProperty("osp_ejs");
			// Only the exact value "true" counts. Any other value, or an exception while reading
			// the property, means not under EJS.
			setUnderEjs (ospEjs!=null && "true".equals(ospEjs));
		} catch (Exception exc) { setUnderEjs (false); }
		setCodebase (codeBase);

		setModel (_model);
		_model._simulation = this;
		// Stored on the model before setView, so model code that reads _view sees it. The model
		// constructor later reads it back from getView().
		_model._view = new hanging_sign2View(this, fullView, parentFrame);
		setView (_model._view);
		if (_model._isApplet()) _model._getApplet().captureWindow (_model, "drawingFrame"); 
		setFPS (20);
		setStepsPerDisplay (_model._getPreferredStepsPerDisplay());

		// Both branches turn autoplay off; they differ only in whether that happens before or
		// after reset().
		if (visible) {
			setAutoplay (false);
			reset();
		}
		else {
			reset();
			setAutoplay (false);
		}
		// Uses the same part name that _addHtmlPageInfo registers, so the intro page is found for
		// this description.
		addDescriptionPage ("Hanging Sign", 647, 300);
		// An applet's "locale" parameter overrides the locale; otherwise the current locale item
		// is applied again.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
			setLocaleItem ( org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		else 
			setLocaleItem (getLocaleItem(), false); 
	}



	public java.util.List<String> getWindowsList() {
		java.util.List<String> windows = new java.util.ArrayList<String> ();
		// drawingFrame is listed first and is also the main window returned below.
		windows.add("drawingFrame");
		windows.add("ForceFrame");
		return windows;
	}

	public String getMainWindow() { return "drawingFrame"; }


	/**
	 * Each translateString call falls back to its quoted default when no translation exists. Calls
	 * to getElement without setProperty change nothing here. The superclass step runs last.
	 */
	protected void setViewLocale () {
		getView().getElement("drawingFrame")
			.setProperty("title",translateString("View.drawingFrame.title","\"Hanging Sign\""))
			.setProperty("size",translateString("View.drawingFrame.size","\"600,400\""));
		getView().getElement("drawingPanel");
		getView().getElement("D")
			.setProperty("text",translateString("View.D.text","\"D\""));
		getView().getElement("left_string");
		getView().getElement("right_string");
		getView().getElement("mass");
		getView().getElement("bar");
		getView().getElement("right_arrow");
		getView().getElement("left_arrow");
		getView().getElement("D2")
			.setProperty("text",translateString("View.D2.text","\"10 lb\""));
		getView().getElement("theta")
			.setProperty("text",translateString("View.theta.text","\"A\""));
		getView().getElement("buttonsPanel");
		getView().getElement("Dlabel")
			.setProperty("text",translateString("View.Dlabel.text","\" D (m) \""));
		getView().getElement("Dslider")
			.setProperty("size",translateString("View.Dslider.size","\"150,30\""));
		getView().getElement("Dvalue")
			.setProperty("format",translateString("View.Dvalue.format","\"#.##\""))
			.setProperty("size",translateString("View.Dvalue.size","\"50,20\""));
		getView().getElement("TensionLable")
			.setProperty("text",translateString("View.TensionLable.text","\"    Tension (lb) = \""));
		getView().getElement("TensionValue")
			.setProperty("format",translateString("View.TensionValue.format","\"#.###\""))
			.setProperty("size",translateString("View.TensionValue.size","\"60,20\""));
		getView().getElement("Angle_A")
			.setProperty("text",translateString("View.Angle_A.text","\"  Angle A (deg) \""));
		getView().getElement("angle")
			.setProperty("format",translateString("View.angle.format","\"#\""))
			.setProperty("size",translateString("View.angle.size","\"30,20\""));
		getView().getElement("ForceFrame")
			.setProperty("title",translateString("View.ForceFrame.title","\"ForceFrame\""))
			.setProperty("size",translateString("View.ForceFrame.size","\"600,300\""));
		getView().getElement("drawingPanel2");
		getView().getElement("weight");
		getView().getElement("RightX");
		getView().getElement("RightY");
		getView().getElement("LeftY");
		getView().getElement("LeftX");
		getView().getElement("LeftVector");
		getView().getElement("RightVector");
		super.setViewLocale();
	}

	public org.colos.ejs.library.LauncherApplet initEmersion() {
		org.colos.ejs.library.LauncherApplet applet = super.initEmersion();
		// A Moodle connection is made only for an applet that has a MoodleURL parameter. The
		// applet is returned even when it is null.
		if (applet!=null && applet.getParameter("MoodleURL")!=null)
			eMersion = new MoodleConnection (applet, this);
		return applet;
	}
}
