/*
 * Exposes a window proxy's properties and methods to the JavaScript side by name, building each
 * binding lazily the first time it is looked up. The constructor registers all eleven names with
 * null placeholders in the inherited bindings map. getBinding then replaces a placeholder with a
 * KrollDynamicProperty or KrollMethod and caches it, and passes any other name to the parent
 * binding class. Each binding casts the invocation's proxy to WindowProxy, converts JavaScript
 * arguments to Java types through the shared KrollConverter, records them on the invocation, and
 * converts native results back.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.util.Log;

public class WindowProxyBindingGen extends org.appcelerator.titanium.proxy.TiWindowProxyBindingGen {

	/**
	 * Log tag for the warnings emitted when a read-only property is written or a write-only
	 * property is read.
	 */
	private static final String TAG = "WindowProxyBindingGen";
	private static final String FULL_API_NAME = "UI.Window";
	private static final String SHORT_API_NAME = "Window";
	private static final String ID = "ti.modules.titanium.ui.WindowProxy";

	/**
	 * DYNPROP_ names are property bindings and METHOD_ names are callable methods; each string is
	 * both the key in bindings and the name handed to the binding it builds.
	 */
	private static final String DYNPROP_windowPixelFormat = "windowPixelFormat";
	private static final String DYNPROP_tabGroup = "tabGroup";
	private static final String DYNPROP_orientation = "orientation";
	private static final String DYNPROP_tab = "tab";
	private static final String DYNPROP_leftNavButton = "leftNavButton";
	private static final String METHOD_getOrientation = "getOrientation";
	private static final String METHOD_setWindowPixelFormat = "setWindowPixelFormat";
	private static final String METHOD_getWindowPixelFormat = "getWindowPixelFormat";
	private static final String METHOD_getTabGroup = "getTabGroup";
	private static final String METHOD_setLeftNavButton = "setLeftNavButton";
	private static final String METHOD_getTab = "getTab";

	/**
	 * super() runs first, so the inherited bindings map is ready before these placeholder entries
	 * are added.
	 */
	public WindowProxyBindingGen() {
		super();
		// A null value marks a name as handled by this class without building it yet; getBinding
		// treats null as "not built".
		bindings.put(DYNPROP_windowPixelFormat, null);
		bindings.put(DYNPROP_orientation, null);
		bindings.put(DYNPROP_leftNavButton, null);
		bindings.put(DYNPROP_tab, null);
		bindings.put(DYNPROP_tabGroup, null);
		bindings.put(METHOD_getOrientation, null);
		bindings.put(METHOD_setWindowPixelFormat, null);
		bindings.put(METHOD_getWindowPixelFormat, null);
		bindings.put(METHOD_getTabGroup, null);
		bindings.put(METHOD_setLeftNavButton, null);
		bindings.put(METHOD_getTab, null);
	}

	@Override
	public String getAPIName() {
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}

	@Override
	public String getId() {
		return ID;
	}

	/**
	 * isModule reports false, so no module instance is produced here and callers receive null.
	 */
	@Override
	public KrollModule newInstance(org.appcelerator.titanium.TiContext tiContext) {
		return null;
	}

	/**
	 * Must stay WindowProxy because every binding below casts invocation.getProxy() to this class.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return WindowProxy.class;
	}

	@Override
	public boolean isModule() {
		return false;
	}

	/**
	 * Looks up the cache first and builds a binding only on a null hit. For example, the first
	 * getBinding("tab") finds the null placeholder, builds tab_property, stores it and returns it;
	 * a second call returns that same instance without rebuilding. Names with no branch here,
	 * including ones never registered, fall through to super.getBinding.
	 */
	@Override
	public Object getBinding(String name) {
		Object value = bindings.get(name);
		if (value == null) {
			if (name.equals(DYNPROP_windowPixelFormat)) {
			// The flag pattern lines up with the accessors implemented below: read-only properties
			// use true,false,false, the write-only leftNavButton uses false,true,true, and this
			// read-write property uses true,true,false.
			KrollDynamicProperty windowPixelFormat_property = new KrollDynamicProperty(DYNPROP_windowPixelFormat, true, true, false) {
			@Override
			public Object dynamicGet(org.appcelerator.kroll.KrollInvocation __invocation) {
			KrollConverter __getWindowPixelFormat_converter = KrollConverter.getInstance();
			// The getter yields an int, which convertNative turns into the value returned to
			// JavaScript.
			int __retVal = ((WindowProxy) __invocation.getProxy()).getWindowPixelFormat();
			return __getWindowPixelFormat_converter.convertNative(__invocation, __retVal);
		}
		@Override
		public void dynamicSet(org.appcelerator.kroll.KrollInvocation __invocation, Object __value) {
			// The argument is marked required and is recorded on the invocation under the name
			// pixelFormat.
			KrollArgument __pixelFormat_argument = new KrollArgument("pixelFormat");
			__pixelFormat_argument.setOptional(false);
			int pixelFormat;
			// The converter is asked for an Integer. If it returns another type, the cast below
			// fails and is rethrown as IllegalArgumentException naming the argument and the
			// received value. A null result fails while unboxing to int with a
			// NullPointerException, which this handler does not catch.
			Object __setWindowPixelFormat_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, Integer.class);
			try {
				pixelFormat = (Integer) __setWindowPixelFormat_tmp;
			} catch (ClassCastException e) {
				throw new IllegalArgumentException("Expected Integer type for argument \"pixelFormat\" in \"setWindowPixelFormat\", but got " + __setWindowPixelFormat_tmp);
			}
			// The argument is added to the invocation before the proxy setter runs, so it is
			// already recorded if the setter throws.
			__pixelFormat_argument.setValue(pixelFormat);
			__invocation.addArgument(__pixelFormat_argument);
			((WindowProxy) __invocation.getProxy()).setWindowPixelFormat(pixelFormat);
		}
		};
		// Both directions use the same KrollConverter singleton that the accessors call directly.
		windowPixelFormat_property.setJavascriptConverter(KrollConverter.getInstance());
		windowPixelFormat_property.setNativeConverter(KrollConverter.getInstance());
		// Overwrites the null placeholder so later lookups return this instance.
		bindings.put(DYNPROP_windowPixelFormat, windowPixelFormat_property);
			value = windowPixelFormat_property;
			} else if (name.equals(DYNPROP_orientation)) {
			KrollDynamicProperty orientation_property = new KrollDynamicProperty(DYNPROP_orientation, true, false, false) {
			@Override
			public Object dynamicGet(org.appcelerator.kroll.KrollInvocation __invocation) {
			KrollConverter __getOrientation_converter = KrollConverter.getInstance();
			int __retVal = ((WindowProxy) __invocation.getProxy()).getOrientation();
			return __getOrientation_converter.convertNative(__invocation, __retVal);
		}
		@Override
		public void dynamicSet(org.appcelerator.kroll.KrollInvocation __invocation, Object __value) {
			// The write is ignored. The value is not stored and only a warning is logged; no
			// exception is raised.
			Log.w(TAG, "Property Window.orientation isn't writable");
		}
		};
		orientation_property.setJavascriptConverter(KrollConverter.getInstance());
		orientation_property.setNativeConverter(KrollConverter.getInstance());
		bindings.put(DYNPROP_orientation, orientation_property);
			value = orientation_property;
			} else if (name.equals(DYNPROP_leftNavButton)) {
			// Write-only: reads are answered with UNDEFINED, and writes convert the value to a
			// ButtonProxy.
			KrollDynamicProperty leftNavButton_property = new KrollDynamicProperty(DYNPROP_leftNavButton, false, true, true) {
			@Override
			public Object dynamicGet(org.appcelerator.kroll.KrollInvocation __invocation) {
			// A read logs a warning and returns KrollProxy.UNDEFINED instead of failing.
			Log.w(TAG, "Property Window.leftNavButton isn't readable");
			return KrollProxy.UNDEFINED;
		}
		@Override
		public void dynamicSet(org.appcelerator.kroll.KrollInvocation __invocation, Object __value) {
			KrollArgument __button_argument = new KrollArgument("button");
			__button_argument.setOptional(false);
			ti.modules.titanium.ui.ButtonProxy button;
			// Casting a null conversion result succeeds, so a null button passes through to
			// setLeftNavButton; only a non-null value of another type triggers the
			// IllegalArgumentException.
			Object __setLeftNavButton_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, ti.modules.titanium.ui.ButtonProxy.class);
			try {
				button = (ti.modules.titanium.ui.ButtonProxy) __setLeftNavButton_tmp;
			} catch (ClassCastException e) {
				throw new IllegalArgumentException("Expected ti.modules.titanium.ui.ButtonProxy type for argument \"button\" in \"setLeftNavButton\", but got " + __setLeftNavButton_tmp);
			}
			__button_argument.setValue(button);
			__invocation.addArgument(__button_argument);
			((WindowProxy) __invocation.getProxy()).setLeftNavButton(button);
		}
		};
		leftNavButton_property.setJavascriptConverter(KrollConverter.getInstance());
		leftNavButton_property.setNativeConverter(KrollConverter.getInstance());
		bindings.put(DYNPROP_leftNavButton, leftNavButton_property);
			value = leftNavButton_property;
			} else if (name.equals(DYNPROP_tab)) {
			// Read-only, like orientation and tabGroup: the getter converts the TiViewProxy from
			// getTab(), and writes only log a warning.
			KrollDynamicProperty tab_property = new KrollDynamicProperty(DYNPROP_tab, true, false, false) {
			@Override
			public Object dynamicGet(org.appcelerator.kroll.KrollInvocation __invocation) {
			KrollConverter __getTab_converter = KrollConverter.getInstance();
			// The result is a TiViewProxy, not a WindowProxy; convertNative wraps it for
			// JavaScript.
			org.appcelerator.titanium.proxy.TiViewProxy __retVal = ((WindowProxy) __invocation.getProxy()).getTab();
			return __getTab_converter.convertNative(__invocation, __retVal);
		}
		@Override
		public void dynamicSet(org.appcelerator.kroll.KrollInvocation __invocation, Object __value) {
			Log.w(TAG, "Property Window.tab isn't writable");
		}
		};
		tab_property.setJavascriptConverter(KrollConverter.getInstance());
		tab_property.setNativeConverter(KrollConverter.getInstance());
		bindings.put(DYNPROP_tab, tab_property);
			value = tab_property;
			} else if (name.equals(DYNPROP_tabGroup)) {
			// Same shape as the tab property, but it reads getTabGroup() instead.
			KrollDynamicProperty tabGroup_property = new KrollDynamicProperty(DYNPROP_tabGroup, true, false, false) {
			@Override
			public Object dynamicGet(org.appcelerator.kroll.KrollInvocation __invocation) {
			KrollConverter __getTabGroup_converter = KrollConverter.getInstance();
			org.appcelerator.titanium.proxy.TiViewProxy __retVal = ((WindowProxy) __invocation.getProxy()).getTabGroup();
			return __getTabGroup_converter.convertNative(__invocation, __retVal);
		}
		@Override
		public void dynamicSet(org.appcelerator.kroll.KrollInvocation __invocation, Object __value) {
			Log.w(TAG, "Property Window.tabGroup isn't writable");
		}
		};
		tabGroup_property.setJavascriptConverter(KrollConverter.getInstance());
		tabGroup_property.setNativeConverter(KrollConverter.getInstance());
		bindings.put(DYNPROP_tabGroup, tabGroup_property);
			value = tabGroup_property;
			} else if (name.equals(METHOD_getOrientation)) {
			// Method form of the orientation getter. It ignores __args and calls the same
			// WindowProxy accessor as the property.
			KrollMethod getOrientation_method = new KrollMethod(METHOD_getOrientation) {
			@Override
			public Object invoke(org.appcelerator.kroll.KrollInvocation __invocation, Object[] __args)
				throws Exception {
			KrollConverter __getOrientation_converter = KrollConverter.getInstance();
			int __retVal = ((WindowProxy) __invocation.getProxy()).getOrientation();
			return __getOrientation_converter.convertNative(__invocation, __retVal);
		}
		};
		// Method bindings get no converters set on them; their invoke bodies call
		// KrollConverter.getInstance() directly.
		bindings.put(METHOD_getOrientation, getOrientation_method);
			value = getOrientation_method;
			} else if (name.equals(METHOD_setWindowPixelFormat)) {
			KrollMethod setWindowPixelFormat_method = new KrollMethod(METHOD_setWindowPixelFormat) {
			@Override
			public Object invoke(org.appcelerator.kroll.KrollInvocation __invocation, Object[] __args)
				throws Exception {
				// The argument count is checked against 1 before __args[0] is read; any arguments
				// past the first are never read.
				org.appcelerator.kroll.util.KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setWindowPixelFormat);
			KrollArgument __pixelFormat_argument = new KrollArgument("pixelFormat");
			__pixelFormat_argument.setOptional(false);
			int pixelFormat;
			// Conversion and error handling match the windowPixelFormat property setter, except
			// that the value comes from the first call argument.
			Object __setWindowPixelFormat_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
			try {
				pixelFormat = (Integer) __setWindowPixelFormat_tmp;
			} catch (ClassCastException e) {
				throw new IllegalArgumentException("Expected Integer type for argument \"pixelFormat\" in \"setWindowPixelFormat\", but got " + __setWindowPixelFormat_tmp);
			}
			__pixelFormat_argument.setValue(pixelFormat);
			__invocation.addArgument(__pixelFormat_argument);
			((WindowProxy) __invocation.getProxy()).setWindowPixelFormat(pixelFormat);
			// Setters give JavaScript UNDEFINED rather than a value.
			return KrollProxy.UNDEFINED;
		}
		};
		bindings.put(METHOD_setWindowPixelFormat, setWindowPixelFormat_method);
			value = setWindowPixelFormat_method;
			} else if (name.equals(METHOD_getWindowPixelFormat)) {
			// Method twin of the windowPixelFormat getter; any arguments passed are not read.
			KrollMethod getWindowPixelFormat_method = new KrollMethod(METHOD_getWindowPixelFormat) {
			@Override
			public Object invoke(org.appcelerator.kroll.KrollInvocation __invocation, Object[] __args)
				throws Exception {
			KrollConverter __getWindowPixelFormat_converter = KrollConverter.getInstance();
			int __retVal = ((WindowProxy) __invocation.getProxy()).getWindowPixelFormat();
			return __getWindowPixelFormat_converter.convertNative(__invocation, __retVal);
		}
		};
		bindings.put(METHOD_getWindowPixelFormat, getWindowPixelFormat_method);
			value = getWindowPixelFormat_method;
			} else if (name.equals(METHOD_getTabGroup)) {
			// Method twin of the tabGroup property getter.
			KrollMethod getTabGroup_method = new KrollMethod(METHOD_getTabGroup) {
			@Override
			public Object invoke(org.appcelerator.kroll.KrollInvocation __invocation, Object[] __args)
				throws Exception {
			KrollConverter __getTabGroup_converter = KrollConverter.getInstance();
			org.appcelerator.titanium.proxy.TiViewProxy __retVal = ((WindowProxy) __invocation.getProxy()).getTabGroup();
			return __getTabGroup_converter.convertNative(__invocation, __retVal);
		}
		};
		bindings.put(METHOD_getTabGroup, getTabGroup_method);
			value = getTabGroup_method;
			} else if (name.equals(METHOD_setLeftNavButton)) {
			KrollMethod setLeftNavButton_method = new KrollMethod(METHOD_setLeftNavButton) {
			@Override
			public Object invoke(org.appcelerator.kroll.KrollInvocation __invocation, Object[] __args)
				throws Exception {
				// Requires one argument; a button that converts to null is still passed through,
				// as in the property setter.
				org.appcelerator.kroll.util.KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setLeftNavButton);
			KrollArgument __button_argument = new KrollArgument("button");
			__button_argument.setOptional(false);
			ti.modules.titanium.ui.ButtonProxy button;
			Object __setLeftNavButton_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], ti.modules.titanium.ui.ButtonProxy.class);
			try {
				button = (ti.modules.titanium.ui.ButtonProxy) __setLeftNavButton_tmp;
			} catch (ClassCastException e) {
				throw new IllegalArgumentException("Expected ti.modules.titanium.ui.ButtonProxy type for argument \"button\" in \"setLeftNavButton\", but got " + __setLeftNavButton_tmp);
			}
			__button_argument.setValue(button);
			__invocation.addArgument(__button_argument);
			((WindowProxy) __invocation.getProxy()).setLeftNavButton(button);
			// Returns UNDEFINED after the proxy call, so callers get no confirmation value.
			return KrollProxy.UNDEFINED;
		}
		};
		bindings.put(METHOD_setLeftNavButton, setLeftNavButton_method);
			value = setLeftNavButton_method;
			} else if (name.equals(METHOD_getTab)) {
			// Method twin of the tab property getter; the result is converted the same way.
			KrollMethod getTab_method = new KrollMethod(METHOD_getTab) {
			@Override
			public Object invoke(org.appcelerator.kroll.KrollInvocation __invocation, Object[] __args)
				throws Exception {
			KrollConverter __getTab_converter = KrollConverter.getInstance();
			org.appcelerator.titanium.proxy.TiViewProxy __retVal = ((WindowProxy) __invocation.getProxy()).getTab();
			return __getTab_converter.convertNative(__invocation, __retVal);
		}
		};
		bindings.put(METHOD_getTab, getTab_method);
			value = getTab_method;
			} else {
				// Names not built here, including ones this class never registered, are resolved
				// by the parent class, which also decides what an unknown name yields.
				value = super.getBinding(name);
			}
		}
		// A freshly built binding is returned on the same call that creates it, so the first
		// lookup needs no second fetch from the map.
		return value;
	}

	/**
	 * Empty: this proxy adds no bindings tied to a particular bridge or proxy instance.
	 */
	@Override
	public void bindContextSpecific(org.appcelerator.titanium.kroll.KrollBridge bridge, KrollProxy dynamicProxy) {
	}
}
