/*
 * Binds the UI.Tab proxy: two script-callable operations, open and close, plus get and set
 * accessors for three properties. The constructor seeds all eight names with null values, and
 * getBinding builds and caches each method the first time its name is requested. A call to open or
 * close converts the raw script arguments to Java types and records each one on the invocation as
 * a named KrollArgument. It then calls the matching TabProxy method and returns UNDEFINED. Names
 * not handled here go to the TiViewProxyBindingGen lookup.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;
import org.appcelerator.titanium.proxy.TiWindowProxy;

public class TabProxyBindingGen extends TiViewProxyBindingGen
{

	private static final String FULL_API_NAME = "UI.Tab";

	private static final String SHORT_API_NAME = "Tab";

	private static final String TAG = "TabProxyBindingGen";

	private static final String ID = "ti.modules.titanium.ui.TabProxy";

	/**
	 * Operation names are bound as they are, with no get or set prefix, unlike the property names
	 * below.
	 */
	private static final String METHOD_open = "open";
	private static final String METHOD_close = "close";

	private static final String ACCESSOR_title = "title";
	private static final String PROP_SET_title = "setTitle";
	private static final String PROP_GET_title = "getTitle";

	private static final String ACCESSOR_window = "window";
	private static final String PROP_SET_window = "setWindow";
	private static final String PROP_GET_window = "getWindow";

	private static final String ACCESSOR_icon = "icon";
	private static final String PROP_SET_icon = "setIcon";
	private static final String PROP_GET_icon = "getIcon";

	public TabProxyBindingGen()
	{
		super();

		// The null values mark open and close as known but unbuilt until getBinding creates their
		// anonymous KrollMethod objects.
		bindings.put(METHOD_open, null);
		bindings.put(METHOD_close, null);

		bindings.put(PROP_GET_title, null);
		bindings.put(PROP_SET_title, null);

		bindings.put(PROP_GET_window, null);
		bindings.put(PROP_SET_window, null);

		bindings.put(PROP_GET_icon, null);
		bindings.put(PROP_SET_icon, null);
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
		return TabProxy.class;
	}

	@Override
	public void bindContextSpecific(KrollBridge krollBridge, KrollProxy proxy)
	{
	}

	@Override
	public Object getBinding(String name)
	{
		Object binding = bindings.get(name);
		if (binding == null) {
			if (name.equals(METHOD_open)) {
				KrollMethod method = new KrollMethod(METHOD_open) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] argv)
						throws Exception
					{

						// The window is required, so a call with zero arguments fails here before
						// any conversion runs.
						KrollBindingUtils.assertRequiredArgs(argv, 1, METHOD_open);

						// The argument named "win" is recorded as not optional, which matches the
						// check above.
						KrollArgument winArgument = new KrollArgument("win");
						winArgument.setOptional(false);
						/*
						 * @kroll.parameter name="win" type="org.appcelerator.titanium.proxy.TiWindowProxy" optional="false"
						 */
						Object openTmp = KrollConverter.getInstance().convertJavascript(invocation, argv[0],
							TiWindowProxy.class);
						TiWindowProxy win = null;
						try {
							// The converter's output must be a TiWindowProxy. Otherwise the cast
							// throws, and the failure is reported as an IllegalArgumentException
							// that names the argument and shows the value received.
							win = (TiWindowProxy) openTmp;
						} catch (ClassCastException e) {

							throw new IllegalArgumentException(
								"Expected org.appcelerator.titanium.proxy.TiWindowProxy type for argument \"win\" in \"open\", but got "
									+ openTmp);
						}

						winArgument.setValue(win);
						// Arguments are added to the invocation in declaration order: win first,
						// then options.
						invocation.addArgument(winArgument);
						KrollArgument optionsArgument = new KrollArgument("options");
						optionsArgument.setOptional(true);
						/*
						 * @kroll.parameter name="options" type="org.appcelerator.kroll.KrollDict" optional="true"
						 */
						KrollDict options = null;

						// options is the second, optional argument. open(win) has argv.length 1
						// and takes the default branch, while open(win, opts) has length 2 and
						// converts argv[1].
						if (argv.length >= 2) {

							openTmp = KrollConverter.getInstance().convertJavascript(invocation, argv[1],
								KrollDict.class);
							try {
								options = (KrollDict) openTmp;
							} catch (ClassCastException e) {

								throw new IllegalArgumentException(
									"Expected org.appcelerator.kroll.KrollDict type for argument \"options\" in \"open\", but got "
										+ openTmp);
							}

						} else {
							// The argument is flagged so the invocation records that options came
							// from the default rather than from the caller.
							optionsArgument.setValueDefault(true);

							options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
						}

						// Recorded even when defaulted. The TabProxy call that follows casts the
						// invocation's proxy, so it relies on the proxy being the class that
						// getProxyClass reports.
						optionsArgument.setValue(options);
						invocation.addArgument(optionsArgument);

						((TabProxy) invocation.getProxy()).open(win, options);
						// open produces no script value; the caller always receives UNDEFINED.
						return KrollProxy.UNDEFINED;
					}
				};
				bindings.put(METHOD_open, method);
				binding = method;
			} else if (name.equals(METHOD_close)) {
				// close has no required argument, so options is read from argv[0] instead of
				// argv[1].
				KrollMethod method = new KrollMethod(METHOD_close) {
					@Override
					public Object invoke(KrollInvocation invocation, Object[] argv)
						throws Exception
					{

						KrollArgument optionsArgument = new KrollArgument("options");
						optionsArgument.setOptional(true);
						/*
						 * @kroll.parameter name="options" type="org.appcelerator.kroll.KrollDict" optional="true"
						 */
						KrollDict options = null;

						// close() has length 0 and uses the default dictionary, while close(opts)
						// has length 1 and converts opts. Any further arguments are ignored.
						if (argv.length >= 1) {

							Object closeTmp = KrollConverter.getInstance().convertJavascript(invocation, argv[0],
								KrollDict.class);
							try {
								options = (KrollDict) closeTmp;
							} catch (ClassCastException e) {

								// A converter result that is not a KrollDict becomes an
								// IllegalArgumentException that shows the value received.
								throw new IllegalArgumentException(
									"Expected org.appcelerator.kroll.KrollDict type for argument \"options\" in \"close\", but got "
										+ closeTmp);
							}

						} else {
							optionsArgument.setValueDefault(true);

							options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
						}

						optionsArgument.setValue(options);
						invocation.addArgument(optionsArgument);

						((TabProxy) invocation.getProxy()).close(options);
						return KrollProxy.UNDEFINED;
					}
				};
				// Cached like open, so later lookups of "close" return this same object.
				bindings.put(METHOD_close, method);
				binding = method;
			} else if (name.equals(PROP_SET_title)) {
				// The property accessors follow the same pattern: true for the set name, false for
				// the get name.
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_title, true);
				bindings.put(PROP_SET_title, method);
				binding = method;

			} else if (name.equals(PROP_GET_title)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_title, false);
				bindings.put(PROP_GET_title, method);
				binding = method;

			} else if (name.equals(PROP_SET_window)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_window, true);
				bindings.put(PROP_SET_window, method);
				binding = method;

			} else if (name.equals(PROP_GET_window)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_window, false);
				bindings.put(PROP_GET_window, method);
				binding = method;

			} else if (name.equals(PROP_SET_icon)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_icon, true);
				bindings.put(PROP_SET_icon, method);
				binding = method;

			} else if (name.equals(PROP_GET_icon)) {
				KrollMethod method = KrollBindingUtils.createAccessorMethod(ACCESSOR_icon, false);
				bindings.put(PROP_GET_icon, method);
				binding = method;

			} else {
				// The superclass result for any other name is returned without being stored here.
				binding = super.getBinding(name);
			}
		}

		return binding;
	}
}
