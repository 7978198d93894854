/*
 * Publishes the UI.Switch proxy's script-visible names and builds the matching methods only when
 * first asked. There are nine properties, and each one has a get name and a set name. The
 * constructor registers all eighteen names as keys with null values. getBinding turns each null
 * into an accessor method on its first lookup and returns the stored method afterward. Names
 * outside this set are resolved by the TiViewProxyBindingGen lookup. The identity methods report
 * the API names, the id, and SwitchProxy as the proxy class, and newInstance yields no module.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;

/**
 * Shares the inherited bindings map between the constructor, which seeds it, and getBinding, which
 * fills it.
 */
public class SwitchProxyBindingGen extends TiViewProxyBindingGen
{

	private static final String FULL_API_NAME = "UI.Switch";

	private static final String SHORT_API_NAME = "Switch";

	private static final String TAG = "SwitchProxyBindingGen";

	/**
	 * Returned by getId; it matches the fully qualified name of SwitchProxy, the class that
	 * getProxyClass returns.
	 */
	private static final String ID = "ti.modules.titanium.ui.SwitchProxy";

	/**
	 * The ACCESSOR string names the property the generated method reads or writes. The SET and GET
	 * strings are the lookup keys, and callers must spell them exactly.
	 */
	private static final String ACCESSOR_value = "value";
	private static final String PROP_SET_value = "setValue";
	private static final String PROP_GET_value = "getValue";

	private static final String ACCESSOR_style = "style";
	private static final String PROP_SET_style = "setStyle";
	private static final String PROP_GET_style = "getStyle";

	private static final String ACCESSOR_title = "title";
	private static final String PROP_SET_title = "setTitle";
	private static final String PROP_GET_title = "getTitle";

	/**
	 * titleOn and titleOff are separate properties from title, and each has its own accessor pair
	 * and its own map entries.
	 */
	private static final String ACCESSOR_titleOn = "titleOn";
	private static final String PROP_SET_titleOn = "setTitleOn";
	private static final String PROP_GET_titleOn = "getTitleOn";

	private static final String ACCESSOR_titleOff = "titleOff";
	private static final String PROP_SET_titleOff = "setTitleOff";
	private static final String PROP_GET_titleOff = "getTitleOff";

	private static final String ACCESSOR_color = "color";
	private static final String PROP_SET_color = "setColor";
	private static final String PROP_GET_color = "getColor";

	private static final String ACCESSOR_font = "font";
	private static final String PROP_SET_font = "setFont";
	private static final String PROP_GET_font = "getFont";

	private static final String ACCESSOR_textAlign = "textAlign";
	private static final String PROP_SET_textAlign = "setTextAlign";
	private static final String PROP_GET_textAlign = "getTextAlign";

	private static final String ACCESSOR_verticalAlign = "verticalAlign";
	private static final String PROP_SET_verticalAlign = "setVerticalAlign";
	private static final String PROP_GET_verticalAlign = "getVerticalAlign";

	public SwitchProxyBindingGen()
	{
		super();

		// Seeding with null makes these names present as keys before any method exists. getBinding
		// reads null as "not built yet" and replaces it on first use.
		bindings.put(PROP_GET_value, null);
		bindings.put(PROP_SET_value, null);

		bindings.put(PROP_GET_style, null);
		bindings.put(PROP_SET_style, null);

		bindings.put(PROP_GET_title, null);
		bindings.put(PROP_SET_title, null);

		bindings.put(PROP_GET_titleOn, null);
		bindings.put(PROP_SET_titleOn, null);

		bindings.put(PROP_GET_titleOff, null);
		bindings.put(PROP_SET_titleOff, null);

		bindings.put(PROP_GET_color, null);
		bindings.put(PROP_SET_color, null);

		bindings.put(PROP_GET_font, null);
		bindings.put(PROP_SET_font, null);

		bindings.put(PROP_GET_textAlign, null);
		bindings.put(PROP_SET_textAlign, null);

		bindings.put(PROP_GET_verticalAlign, null);
		bindings.put(PROP_SET_verticalAlign, null);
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
		return SwitchProxy.class;
	}

	@Override
	public void bindContextSpecific(KrollBridge krollBridge, KrollProxy proxy)
	{
	}

	@Override
	public Object getBinding(String name)
	{
		// Both outcomes land here. A hit returns the cached accessor. A null, whether from a
		// seeded key or an unknown name, goes on to the match chain below.
		Object binding = bindings.get(name);
		if (binding == null) {

			// The comparisons use equals, so the order of the branches does not matter. For
			// example, "setTitle" never matches the "setTitleOn" branch, and "setTitleOn" never
			// matches "setTitle".
			if (name.equals(PROP_SET_value)) {
				// true requests the writing accessor for "value", and the paired get branch passes
				// false for the reading one.
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_value, true);
				bindings.put(PROP_SET_value, method);
				binding = method;

			} else if (name.equals(PROP_GET_value)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_value, false);
				bindings.put(PROP_GET_value, method);
				binding = method;

			} else if (name.equals(PROP_SET_style)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_style, true);
				bindings.put(PROP_SET_style, method);
				binding = method;

			} else if (name.equals(PROP_GET_style)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_style, false);
				bindings.put(PROP_GET_style, method);
				binding = method;

			} else if (name.equals(PROP_SET_title)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_title, true);
				bindings.put(PROP_SET_title, method);
				binding = method;

			} else if (name.equals(PROP_GET_title)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_title, false);
				bindings.put(PROP_GET_title, method);
				binding = method;

			} else if (name.equals(PROP_SET_titleOn)) {
				// Example: the first getBinding("setTitleOn") misses the cache, skips every
				// earlier branch, builds the titleOn setter, and stores it under "setTitleOn". A
				// second call returns that same object from the map lookup.
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_titleOn, true);
				bindings.put(PROP_SET_titleOn, method);
				binding = method;

			} else if (name.equals(PROP_GET_titleOn)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_titleOn, false);
				bindings.put(PROP_GET_titleOn, method);
				binding = method;

			} else if (name.equals(PROP_SET_titleOff)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_titleOff, true);
				bindings.put(PROP_SET_titleOff, method);
				binding = method;

			} else if (name.equals(PROP_GET_titleOff)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_titleOff, false);
				bindings.put(PROP_GET_titleOff, method);
				binding = method;

			} else if (name.equals(PROP_SET_color)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_color, true);
				bindings.put(PROP_SET_color, method);
				binding = method;

			} else if (name.equals(PROP_GET_color)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_color, false);
				bindings.put(PROP_GET_color, method);
				binding = method;

			} else if (name.equals(PROP_SET_font)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_font, true);
				bindings.put(PROP_SET_font, method);
				binding = method;

			} else if (name.equals(PROP_GET_font)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_font, false);
				bindings.put(PROP_GET_font, method);
				binding = method;

			} else if (name.equals(PROP_SET_textAlign)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_textAlign, true);
				bindings.put(PROP_SET_textAlign, method);
				binding = method;

			} else if (name.equals(PROP_GET_textAlign)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_textAlign, false);
				bindings.put(PROP_GET_textAlign, method);
				binding = method;

			} else if (name.equals(PROP_SET_verticalAlign)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_verticalAlign, true);
				bindings.put(PROP_SET_verticalAlign, method);
				binding = method;

			} else if (name.equals(PROP_GET_verticalAlign)) {
				// The verticalAlign getter is the last name handled here. Any other name reaches
				// the else branch.
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_verticalAlign, false);
				bindings.put(PROP_GET_verticalAlign, method);
				binding = method;

			} else {
				// The superclass handles every name not listed above, and its result is not cached
				// in this class.
				binding = super.getBinding(name);
			}
		}

		// This is either the cached or newly built accessor, or whatever the superclass lookup
		// produced.
		return binding;
	}
}
