/*
 * Stand-in for the Titanium Mobile SDK's FileProxy: the file that Ti.Filesystem gives JavaScript
 * (all its names are TiFileProxy's).
 */
package ti.modules.titanium.filesystem;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiFileProxy;
import org.appcelerator.titanium.io.TiBaseFile;

public class FileProxy extends TiFileProxy
{
	private static final String TAG = "FileProxy";

	public FileProxy(TiContext tiContext, TiBaseFile file)
	{
		super(tiContext, file);
	}
}
