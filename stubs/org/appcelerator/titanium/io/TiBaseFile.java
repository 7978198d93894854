/*
 * Stand-in for the Titanium Mobile SDK's TiBaseFile: a file of the device (java.io.File), or,
 * for an app:// URL, a file of the app's Resources in the assets, read-only.
 */
package org.appcelerator.titanium.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.appcelerator.titanium.kroll.KrollBridge;

import android.content.Context;

public class TiBaseFile
{
	private static final String TAG = "TiBaseFile";
	public static final String APP_SCHEME = "app://";
	private static final String FILE_SCHEME = "file://";
	private static final String ASSET_URL = "file:///android_asset/";

	private final Context context;
	private final File file;
	private final String resource;

	/** The file a URL or path names: app:// (or a relative path) in the Resources, file:// or an absolute path on the device. */
	public TiBaseFile(Context context, String url)
	{
		this.context = context;
		if (url.startsWith(FILE_SCHEME) || url.startsWith("/")) {
			file = new File(url.startsWith(FILE_SCHEME) ? url.substring(FILE_SCHEME.length()) : url);
			resource = null;
		} else {
			file = null;
			resource = (url.startsWith(APP_SCHEME) ? url.substring(APP_SCHEME.length()) : url).replaceAll("^/+|/+$", "");
		}
	}

	public TiBaseFile(Context context, File file)
	{
		this.context = context;
		this.file = file;
		this.resource = null;
	}

	/** Resources/path in the assets; Resources for the top. */
	private String assetPath()
	{
		return resource.isEmpty() ? KrollBridge.RESOURCES.substring(0, KrollBridge.RESOURCES.length() - 1)
			: KrollBridge.RESOURCES + resource;
	}

	/** The device file; null for a file of the Resources. */
	public File getNativeFile()
	{
		return file;
	}

	public String getNativePath()
	{
		return file != null ? FILE_SCHEME + file.getAbsolutePath() : ASSET_URL + assetPath();
	}

	public String getName()
	{
		return file != null ? file.getName() : assetPath().substring(assetPath().lastIndexOf('/') + 1);
	}

	/** The folder holding this file; null at the top of the Resources. */
	public TiBaseFile getParent()
	{
		if (file != null) {
			return file.getParentFile() == null ? null : new TiBaseFile(context, file.getParentFile());
		}
		return resource.isEmpty() ? null : new TiBaseFile(context, APP_SCHEME + resource.substring(0, Math.max(0, resource.lastIndexOf('/'))));
	}

	/** The names in this folder; null when it is no folder. */
	public String[] list()
	{
		if (file != null) {
			return file.list();
		}
		try {
			String[] names = context.getAssets().list(assetPath());
			return names == null || names.length == 0 ? null : names;
		} catch (IOException e) {
			return null;
		}
	}

	public boolean isFile()
	{
		if (file != null) {
			return file.isFile();
		}
		try {
			context.getAssets().open(assetPath()).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public boolean isDirectory()
	{
		return file != null ? file.isDirectory() : list() != null;
	}

	public boolean exists()
	{
		return file != null ? file.exists() : isFile() || isDirectory();
	}

	public InputStream getInputStream() throws IOException
	{
		return file != null ? new FileInputStream(file) : context.getAssets().open(assetPath());
	}

	public OutputStream getOutputStream(boolean append) throws IOException
	{
		if (file == null) {
			throw new IOException(getNativePath() + " is read-only");
		}
		return new FileOutputStream(file, append);
	}
}
