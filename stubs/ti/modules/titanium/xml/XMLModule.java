/*
 * Stand-in for the Titanium Mobile SDK's XMLModule: the XML module, published as Ti.XML with no names of its own.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class XMLModule extends KrollModule
{
	private static final String TAG = "XMLModule";

	public XMLModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
