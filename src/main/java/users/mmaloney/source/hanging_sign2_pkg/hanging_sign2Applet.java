package users.mmaloney.source.hanging_sign2_pkg;

public class hanging_sign2Applet extends org.colos.ejs.library.LauncherApplet {
	static {
		org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false; // So it does not load the language items utility
		org.opensourcephysics.display.OSPRuntime.loadExportTool = false;    // So it does not load the methods to export/copy data
	}

	/**
	* Initializes the applet
	*/
	public void init() {
		super.init();
		// Resources are searched relative to the applet path, the code base and the working
		// directory.
		org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath ("/users/mmaloney/source/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(this.getCodeBase()+"users/mmaloney/source/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath ("users/mmaloney/source/");

    // Registers the description page here because applets do not run _common_initialization.
    hanging_sign2._addHtmlPageInfo ("Hanging Sign", "_default_", "Hanging Sign", "./hanging_sign2_Intro 1.html");

		// With a parent frame, drawingFrame is requested as the full view. Otherwise no full view
		// is named.
		if (this.getParentFrame()!=null) {
			_model = new hanging_sign2("drawingFrame", this.getParentFrame(), this.getCodeBase(), this,  null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model =     new hanging_sign2 (null, null, this.getCodeBase(), this, null, true);
	      _simulation = _model._getSimulation();
	      _view = _model._getView();
		}
		// Runs after the model exists, because it relies on _simulation being set.
		_simulation.initEmersion();
	}

	/**
	* Resets the applet and simulation
	*/
	public void _reset() {
		_model._reset();
	}

	/**
	* Initializes the applet and simulation
	*/
	public void _initialize() {
		_model._initialize();
	}

   /**
	* Stops execution.
	*/
	public void stop() { _model._onExit(); }

}
