/*
 * Stand-in for the Titanium Mobile SDK's UIModuleBindingGen: publishes Ti.UI's create methods for
 * the UI proxies whose bindings the app holds, and its child module Android.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

import ti.modules.titanium.ui.android.AndroidModule;

/**
 * getBinding builds each name lazily, making a create method or the Android child module on first
 * request and caching it in bindings. This stub binds only six create methods, while Titanium's
 * Ti.UI also has others such as createButton and createLabel.
 */
public class UIModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "UIModuleBindingGen";

	private static final String CREATE_AlertDialog = "createAlertDialog";
	private static final String CREATE_Switch = "createSwitch";
	private static final String CREATE_Tab = "createTab";
	private static final String CREATE_TableView = "createTableView";
	private static final String CREATE_WebView = "createWebView";
	private static final String CREATE_Window = "createWindow";
	private static final String CHILD_MODULE_Android = "Android";

	private static final String SHORT_API_NAME = "UI";
	private static final String FULL_API_NAME = "UI";
	private static final String ID = "ti.modules.titanium.ui.UIModule";

	public UIModuleBindingGen()
	{
		bindings.put(CREATE_AlertDialog, null);
		bindings.put(CREATE_Switch, null);
		bindings.put(CREATE_Tab, null);
		bindings.put(CREATE_TableView, null);
		bindings.put(CREATE_WebView, null);
		bindings.put(CREATE_Window, null);
		bindings.put(CHILD_MODULE_Android, null);
	}

	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy module)
	{
	}

	@Override
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);
		if (value == null && bindings.containsKey(name)) {
			if (name.equals(CHILD_MODULE_Android)) {
				value = new AndroidModule(TiContext.getCurrentTiContext());
			} else {
				value = KrollBindingUtils.createCreateMethod(name, creatorFor(name));
			}
			bindings.put(name, value);
		}
		return value;
	}

	/** Makes the proxy that the create method name publishes. */
	private static KrollBindingUtils.KrollProxyCreator creatorFor(final String name)
	{
		return new KrollBindingUtils.KrollProxyCreator()
		{
			@Override
			public KrollProxy create(TiContext tiContext)
			{
				if (name.equals(CREATE_AlertDialog)) {
					return new AlertDialogProxy(tiContext);
				} else if (name.equals(CREATE_Switch)) {
					return new SwitchProxy(tiContext);
				} else if (name.equals(CREATE_Tab)) {
					return new TabProxy(tiContext);
				} else if (name.equals(CREATE_TableView)) {
					return new TableViewProxy(tiContext);
				} else if (name.equals(CREATE_WebView)) {
					return new WebViewProxy(tiContext);
				}
				return new WindowProxy(tiContext);
			}
		};
	}

	@Override
	public boolean isModule()
	{
		return true;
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
	public KrollModule newInstance(TiContext context)
	{
		return new UIModule(context);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return UIModule.class;
	}
}
