/*
 * Stand-in for the Titanium Mobile SDK's FilesystemModule: Ti.Filesystem, the app's folders,
 * files named by folder and names, temporary files and folders, and file streams.
 */
package ti.modules.titanium.filesystem;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.io.TiBaseFile;
import org.appcelerator.titanium.util.Log;

import android.content.Context;
import android.os.Environment;

import ti.modules.titanium.stream.FileStreamProxy;

public class FilesystemModule extends KrollModule
{
	private static final String TAG = "FilesystemModule";

	public static final int MODE_READ = 0;
	public static final int MODE_WRITE = 1;
	public static final int MODE_APPEND = 2;
	public static final String SEPARATOR = "/";
	public static final String LINE_ENDING = "\n";

	public FilesystemModule(TiContext tiContext)
	{
		super(tiContext);
	}

	private Context context()
	{
		return tiContext.getActivity();
	}

	private static String folderURL(File folder)
	{
		return folder == null ? null : "file://" + folder.getAbsolutePath() + SEPARATOR;
	}

	private FileProxy fileProxy(File file)
	{
		return new FileProxy(tiContext, new TiBaseFile(context(), file));
	}

	public String getApplicationDataDirectory()
	{
		return folderURL(context().getFilesDir());
	}

	public String getTempDirectory()
	{
		return folderURL(context().getCacheDir());
	}

	public String getExternalStorageDirectory()
	{
		return folderURL(context().getExternalFilesDir(null));
	}

	public String getResourcesDirectory()
	{
		return TiBaseFile.APP_SCHEME;
	}

	public FileProxy getApplicationDirectory()
	{
		return fileProxy(new File(context().getApplicationInfo().dataDir));
	}

	public String getSeparator()
	{
		return SEPARATOR;
	}

	public String getLineEnding()
	{
		return LINE_ENDING;
	}

	public boolean isExternalStoragePresent()
	{
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** The file the parts name, joined by the separator: a folder (URL or path), then names. */
	public FileProxy getFile(Object[] parts)
	{
		StringBuilder path = new StringBuilder();
		for (Object part : parts) {
			String name = String.valueOf(part);
			if (path.length() > 0) {
				name = name.replaceFirst("^" + SEPARATOR + "+", "");
				if (path.charAt(path.length() - 1) != SEPARATOR.charAt(0)) {
					path.append(SEPARATOR);
				}
			}
			path.append(name);
		}
		Log.d(TAG, "getFile: " + path);
		return new FileProxy(tiContext, new TiBaseFile(context(), path.toString()));
	}

	public FileProxy createTempFile() throws IOException
	{
		return fileProxy(File.createTempFile("tmp", null, context().getCacheDir()));
	}

	public FileProxy createTempDirectory() throws IOException
	{
		return fileProxy(Files.createTempDirectory(context().getCacheDir().toPath(), "tmp").toFile());
	}

	public FileStreamProxy openStream(int mode, Object[] parts) throws IOException
	{
		return getFile(parts).open(mode);
	}
}
