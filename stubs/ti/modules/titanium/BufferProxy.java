/*
 * Stand-in for the Titanium Mobile SDK's BufferProxy: a buffer of bytes, made by Ti.createBuffer
 * with a length (zeros) or a value (its UTF-8 bytes); its length is a property.
 */
package ti.modules.titanium;

import java.nio.charset.StandardCharsets;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class BufferProxy extends KrollProxy
{
	private static final String TAG = "BufferProxy";

	private byte[] buffer = new byte[0];

	public BufferProxy(TiContext tiContext)
	{
		super(tiContext);
		setProperty("length", 0);
	}

	@Override
	public void handleCreationDict(KrollDict dict)
	{
		super.handleCreationDict(dict);
		if (dict.get("value") != null) {
			setBuffer(dict.getString("value").getBytes(StandardCharsets.UTF_8));
		} else if (dict.get("length") != null) {
			setBuffer(new byte[dict.getInt("length")]);
		}
	}

	public byte[] getBuffer()
	{
		return buffer;
	}

	public void setBuffer(byte[] buffer)
	{
		this.buffer = buffer;
		setProperty("length", buffer.length);
	}
}
