/*
 * Stand-in for the Titanium Mobile SDK's ViewProxyBindingGen: the base of WebViewProxyBindingGen, with no names of its own.
 */
package ti.modules.titanium.ui;

public abstract class ViewProxyBindingGen extends org.appcelerator.titanium.proxy.TiViewProxyBindingGen
{
	private static final String TAG = "ViewProxyBindingGen";

	public ViewProxyBindingGen()
	{
	}
}
