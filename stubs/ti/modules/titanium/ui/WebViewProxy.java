/*
 * Stand-in for the Titanium Mobile SDK's WebViewProxy: an android.webkit.WebView shown on the
 * current activity, with its history, zoom controls and HTTP authentication; no browser engine
 * runs here, so evalJS hands the code over and has no result.
 */
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.Log;

import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewProxy extends TiViewProxy
{
	private static final String TAG = "WebViewProxy";

	private final WebView webView;
	private int pluginState;
	private String username, password;

	public WebViewProxy(TiContext tiContext)
	{
		super(tiContext);
		webView = new WebView(tiContext.getActivity());
		webView.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm)
			{
				if (username == null) {
					super.onReceivedHttpAuthRequest(view, handler, host, realm);
				} else {
					Log.d(TAG, "Answering the authentication request of " + host);
					handler.proceed(username, password);
				}
			}
		});
		tiContext.getActivity().addContentView(webView,
			new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void goBack()
	{
		webView.goBack();
	}

	public void goForward()
	{
		webView.goForward();
	}

	public boolean canGoBack()
	{
		return webView.canGoBack();
	}

	public boolean canGoForward()
	{
		return webView.canGoForward();
	}

	public void reload()
	{
		webView.reload();
	}

	public void stopLoading()
	{
		webView.stopLoading();
	}

	public void pause()
	{
		webView.onPause();
	}

	public void resume()
	{
		webView.onResume();
	}

	public boolean getEnableZoomControls()
	{
		return webView.getSettings().getBuiltInZoomControls();
	}

	public void setEnableZoomControls(boolean enabled)
	{
		webView.getSettings().setBuiltInZoomControls(enabled);
	}

	/** Kept only: the platform has no plugin setting any more. */
	public int getPluginState()
	{
		return pluginState;
	}

	public void setPluginState(int pluginState)
	{
		this.pluginState = pluginState;
	}

	/** The credentials that answer the web view's HTTP authentication requests. */
	public void setBasicAuthentication(String username, String password)
	{
		this.username = username;
		this.password = password;
	}

	public Object evalJS(String code)
	{
		webView.evaluateJavascript(code, null);
		return null;
	}
}
