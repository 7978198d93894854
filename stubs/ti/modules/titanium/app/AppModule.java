/*
 * Stand-in for the Titanium Mobile SDK's AppModule: Ti.App, the app's identity from its
 * ITiAppInfo, and app:// URLs turned into asset paths.
 */
package ti.modules.titanium.app;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.io.TiBaseFile;

public class AppModule extends KrollModule
{
	private static final String TAG = "AppModule";

	public AppModule(TiContext tiContext)
	{
		super(tiContext);
	}

	private ITiAppInfo appInfo()
	{
		return tiContext.getTiApp().getAppInfo();
	}

	public String getID()
	{
		return appInfo().getId();
	}

	public String getName()
	{
		return appInfo().getName();
	}

	public String getVersion()
	{
		return appInfo().getVersion();
	}

	public String getPublisher()
	{
		return appInfo().getPublisher();
	}

	public String getURL()
	{
		return appInfo().getUrl();
	}

	public String getCopyright()
	{
		return appInfo().getCopyright();
	}

	public String getDescription()
	{
		return appInfo().getDescription();
	}

	public String getGUID()
	{
		return appInfo().getGUID();
	}

	/** app://a/b.js as the path of Resources/a/b.js among the assets; other URLs unchanged. */
	public String appURLToPath(String url)
	{
		return url != null && url.startsWith(TiBaseFile.APP_SCHEME) ? new TiBaseFile(tiContext.getActivity(), url).getNativePath()
			: url;
	}
}
