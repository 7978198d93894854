/*
 * Stand-in for the Titanium Mobile SDK's TiBlob: bytes with a mime type; JavaScript reads its
 * text, mimeType and length as properties.
 */
package org.appcelerator.titanium;

import java.nio.charset.StandardCharsets;

import org.appcelerator.kroll.KrollProxy;

public class TiBlob extends KrollProxy
{
	private static final String TAG = "TiBlob";

	private final byte[] bytes;

	public TiBlob(TiContext tiContext, byte[] bytes, String mimeType)
	{
		super(tiContext);
		this.bytes = bytes;
		setProperty("text", getText());
		setProperty("mimeType", mimeType);
		setProperty("length", bytes.length);
	}

	public byte[] getBytes()
	{
		return bytes;
	}

	public String getText()
	{
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
