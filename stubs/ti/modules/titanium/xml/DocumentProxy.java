/*
 * Stand-in for the Titanium Mobile SDK's DocumentProxy: a parsed XML document handed to JavaScript,
 * with no names of its own.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Document;

public class DocumentProxy extends KrollProxy
{
	private static final String TAG = "DocumentProxy";

	private final Document document;

	public DocumentProxy(TiContext tiContext, Document document)
	{
		super(tiContext);
		this.document = document;
	}
}
