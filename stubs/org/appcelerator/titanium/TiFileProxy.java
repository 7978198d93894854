/*
 * Stand-in for the Titanium Mobile SDK's TiFileProxy: a file as JavaScript sees it; reads and
 * writes it, tells its flags and sizes, and copies, moves, renames and deletes it.
 */
package org.appcelerator.titanium;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.io.TiBaseFile;

import ti.modules.titanium.filesystem.FilesystemModule;
import ti.modules.titanium.stream.FileStreamProxy;

public class TiFileProxy extends KrollProxy
{
	private static final String TAG = "TiFileProxy";

	protected final TiBaseFile file;
	private BufferedReader lineReader;

	public TiFileProxy(TiContext tiContext, TiBaseFile file)
	{
		super(tiContext);
		this.file = file;
	}

	public TiBaseFile resolve()
	{
		return file;
	}

	/** The device file; null for a file of the Resources, which are read-only. */
	private File nativeFile()
	{
		return file.getNativeFile();
	}

	private static byte[] readAll(InputStream in) throws IOException
	{
		try (InputStream input = in) {
			return input.readAllBytes();
		}
	}

	public TiBlob read() throws IOException
	{
		String mimeType = URLConnection.guessContentTypeFromName(getName());
		return new TiBlob(tiContext, readAll(file.getInputStream()), mimeType != null ? mimeType : "application/octet-stream");
	}

	/** Writes a string, a blob or a file's content, appended when the second argument is true. */
	public boolean write(Object[] args) throws IOException
	{
		KrollBindingUtils.assertRequiredArgs(args, 1, "write");
		Object data = args[0];
		byte[] bytes;
		if (data instanceof TiBlob) {
			bytes = ((TiBlob) data).getBytes();
		} else if (data instanceof TiFileProxy) {
			bytes = readAll(((TiFileProxy) data).file.getInputStream());
		} else {
			bytes = String.valueOf(data).getBytes(StandardCharsets.UTF_8);
		}
		OutputStream out = file.getOutputStream(args.length > 1 && Boolean.TRUE.equals(args[1]));
		try {
			out.write(bytes);
		} finally {
			out.close();
		}
		return true;
	}

	public void writeLine(String line) throws IOException
	{
		write(new Object[] { line + FilesystemModule.LINE_ENDING, true });
	}

	/** The next line of the file; null at its end. */
	public String readLine() throws IOException
	{
		if (lineReader == null) {
			lineReader = new BufferedReader(new InputStreamReader(file.getInputStream(), StandardCharsets.UTF_8));
		}
		return lineReader.readLine();
	}

	public boolean exists()
	{
		return file.exists();
	}

	public boolean isFile()
	{
		return file.isFile();
	}

	public boolean isDirectory()
	{
		return file.isDirectory();
	}

	public String getName()
	{
		return file.getName();
	}

	public String extension()
	{
		String name = getName();
		int dot = name.lastIndexOf('.');
		return dot < 0 ? null : name.substring(dot + 1);
	}

	public String getNativePath()
	{
		return file.getNativePath();
	}

	public double getSize()
	{
		if (nativeFile() != null) {
			return nativeFile().isFile() ? nativeFile().length() : 0;
		}
		try {
			return readAll(file.getInputStream()).length;
		} catch (IOException e) {
			return 0;
		}
	}

	public boolean getHidden()
	{
		return getName().startsWith(".");
	}

	public boolean getReadonly()
	{
		return nativeFile() == null || (nativeFile().exists() && !nativeFile().canWrite());
	}

	public boolean getWritable()
	{
		return nativeFile() != null && nativeFile().canWrite();
	}

	public boolean getExecutable()
	{
		return nativeFile() != null && nativeFile().canExecute();
	}

	public boolean getSymbolicLink()
	{
		return nativeFile() != null && Files.isSymbolicLink(nativeFile().toPath());
	}

	public TiFileProxy getParent()
	{
		TiBaseFile parent = file.getParent();
		return parent == null ? null : new TiFileProxy(tiContext, parent);
	}

	public String[] getDirectoryListing()
	{
		return file.list();
	}

	public double createTimestamp() throws IOException
	{
		return nativeFile() == null ? 0
			: Files.readAttributes(nativeFile().toPath(), BasicFileAttributes.class).creationTime().toMillis();
	}

	public double modificationTimestamp()
	{
		return nativeFile() == null ? 0 : nativeFile().lastModified();
	}

	/** The bytes free for the app on the storage that holds (or would hold) this file. */
	public double spaceAvailable()
	{
		File f = nativeFile() != null ? nativeFile().getAbsoluteFile() : tiContext.getActivity().getFilesDir();
		while (!f.exists()) {
			f = f.getParentFile();
		}
		return f.getUsableSpace();
	}

	public boolean createDirectory(Object recursive)
	{
		File f = nativeFile();
		return f != null && (Boolean.TRUE.equals(recursive) ? f.mkdirs() : f.mkdir());
	}

	public boolean deleteDirectory(Object recursive)
	{
		File f = nativeFile();
		return f != null && f.isDirectory() && delete(f, Boolean.TRUE.equals(recursive));
	}

	private static boolean delete(File f, boolean recursive)
	{
		File[] children = f.listFiles();
		if (recursive && children != null) {
			for (File child : children) {
				delete(child, true);
			}
		}
		return f.delete();
	}

	public boolean deleteFile()
	{
		return nativeFile() != null && nativeFile().isFile() && nativeFile().delete();
	}

	/** destination: a URL or absolute path, or a name in this file's folder. */
	private TiBaseFile destination(String destination)
	{
		if (destination.contains("://") || destination.startsWith("/")) {
			return new TiBaseFile(tiContext.getActivity(), destination);
		}
		return new TiBaseFile(tiContext.getActivity(), file.getParent().getNativePath() + "/" + destination);
	}

	public boolean copy(String destination) throws IOException
	{
		if (!file.isFile()) {
			return false;
		}
		byte[] bytes = readAll(file.getInputStream());
		OutputStream out = destination(destination).getOutputStream(false);
		try {
			out.write(bytes);
		} finally {
			out.close();
		}
		return true;
	}

	public boolean move(String destination)
	{
		File target = destination(destination).getNativeFile();
		return nativeFile() != null && target != null && nativeFile().renameTo(target);
	}

	public boolean rename(String newName)
	{
		return move(newName);
	}

	public FileStreamProxy open(int mode) throws IOException
	{
		return new FileStreamProxy(tiContext, file, mode);
	}
}
