/*
 * Stand-in for the Titanium Mobile SDK's CodecModule: the Codec module, Ti.Codec, with no names of its own.
 */
package ti.modules.titanium.codec;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class CodecModule extends KrollModule
{
	private static final String TAG = "CodecModule";

	public CodecModule(TiContext tiContext)
	{
		super(tiContext);
	}
}
