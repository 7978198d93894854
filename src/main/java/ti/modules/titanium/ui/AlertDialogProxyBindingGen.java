/*
 * Exposes the UI.AlertDialog proxy's script-visible names and builds the matching callable methods
 * only when they are first requested. The constructor registers a get name and a set name for each
 * of five properties as map keys with no method yet. getBinding fills a key with an accessor
 * method on its first request and returns the same object on every later request. Names it does
 * not handle go to the TiViewProxyBindingGen lookup. The identity methods report the API names,
 * the id, and AlertDialogProxy as the proxy class this binding serves.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;

public class AlertDialogProxyBindingGen extends TiViewProxyBindingGen
{

	private static final String FULL_API_NAME = "UI.AlertDialog";

	private static final String SHORT_API_NAME = "AlertDialog";

	private static final String TAG = "AlertDialogProxyBindingGen";

	/**
	 * Returned by getId; it matches the fully qualified name of the class that getProxyClass
	 * returns.
	 */
	private static final String ID = "ti.modules.titanium.ui.AlertDialogProxy";

	/**
	 * Each property uses three strings: the property name passed to the accessor factory, and the
	 * set and get names that a lookup must match exactly.
	 */
	private static final String ACCESSOR_buttonNames = "buttonNames";
	private static final String PROP_SET_buttonNames = "setButtonNames";
	private static final String PROP_GET_buttonNames = "getButtonNames";

	private static final String ACCESSOR_cancel = "cancel";
	private static final String PROP_SET_cancel = "setCancel";
	private static final String PROP_GET_cancel = "getCancel";

	private static final String ACCESSOR_message = "message";
	private static final String PROP_SET_message = "setMessage";
	private static final String PROP_GET_message = "getMessage";

	private static final String ACCESSOR_title = "title";
	private static final String PROP_SET_title = "setTitle";
	private static final String PROP_GET_title = "getTitle";

	private static final String ACCESSOR_ok = "ok";
	private static final String PROP_SET_ok = "setOk";
	private static final String PROP_GET_ok = "getOk";

	public AlertDialogProxyBindingGen()
	{
		super();

		// A null value marks a name as known but not yet built. getBinding treats null as the
		// signal to create the method, so these keys must stay null until that happens.
		bindings.put(PROP_GET_buttonNames, null);
		bindings.put(PROP_SET_buttonNames, null);

		bindings.put(PROP_GET_cancel, null);
		bindings.put(PROP_SET_cancel, null);

		bindings.put(PROP_GET_message, null);
		bindings.put(PROP_SET_message, null);

		bindings.put(PROP_GET_title, null);
		bindings.put(PROP_SET_title, null);

		bindings.put(PROP_GET_ok, null);
		bindings.put(PROP_SET_ok, null);
	}

	@Override
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	@Override
	public String getId()
	{
		return ID;
	}

	@Override
	public KrollModule newInstance(TiContext tiContext)
	{
		// Proxy only
		return null;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return AlertDialogProxy.class;
	}

	@Override
	public void bindContextSpecific(KrollBridge krollBridge, KrollProxy proxy)
	{
	}

	@Override
	public Object getBinding(String name)
	{
		// Once a method is stored under a name, it comes back from here directly and none of the
		// branches below run.
		Object binding = bindings.get(name);
		if (binding == null) {

			// Matching is exact and case-sensitive. "setMessage" builds the message setter, while
			// "setmessage" falls through to the superclass.
			if (name.equals(PROP_SET_buttonNames)) {
				// The boolean sets the direction: true for the set name, false for the get name,
				// and both share the same property string.
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_buttonNames, true);
				// Storing the method before returning lets the next getBinding("setButtonNames")
				// find it in the map and skip this branch.
				bindings.put(PROP_SET_buttonNames, method);
				binding = method;

			} else if (name.equals(PROP_GET_buttonNames)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_buttonNames, false);
				bindings.put(PROP_GET_buttonNames, method);
				binding = method;

			} else if (name.equals(PROP_SET_cancel)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_cancel, true);
				bindings.put(PROP_SET_cancel, method);
				binding = method;

			} else if (name.equals(PROP_GET_cancel)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_cancel, false);
				bindings.put(PROP_GET_cancel, method);
				binding = method;

			} else if (name.equals(PROP_SET_message)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_message, true);
				bindings.put(PROP_SET_message, method);
				binding = method;

			} else if (name.equals(PROP_GET_message)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_message, false);
				bindings.put(PROP_GET_message, method);
				binding = method;

			} else if (name.equals(PROP_SET_title)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_title, true);
				bindings.put(PROP_SET_title, method);
				binding = method;

			} else if (name.equals(PROP_GET_title)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_title, false);
				bindings.put(PROP_GET_title, method);
				binding = method;

			} else if (name.equals(PROP_SET_ok)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_ok, true);
				bindings.put(PROP_SET_ok, method);
				binding = method;

			} else if (name.equals(PROP_GET_ok)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_ok, false);
				bindings.put(PROP_GET_ok, method);
				binding = method;

			} else {
				// The superclass result is returned but not stored in this map, so these names go
				// through the superclass lookup every time.
				binding = super.getBinding(name);
			}
		}

		return binding;
	}
}
