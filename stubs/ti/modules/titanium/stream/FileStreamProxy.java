/*
 * Stand-in for the Titanium Mobile SDK's FileStreamProxy: a file opened to read, write or append,
 * moving bytes between the file and a buffer.
 */
package ti.modules.titanium.stream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.io.TiBaseFile;
import org.appcelerator.titanium.util.Log;

import ti.modules.titanium.BufferProxy;
import ti.modules.titanium.filesystem.FilesystemModule;

public class FileStreamProxy extends KrollProxy
{
	private static final String TAG = "FileStreamProxy";

	private final String path;
	private InputStream in;
	private OutputStream out;
	private boolean closed;

	public FileStreamProxy(TiContext tiContext, TiBaseFile file, int mode) throws IOException
	{
		super(tiContext);
		path = file.getNativePath();
		if (mode == FilesystemModule.MODE_READ) {
			in = file.getInputStream();
		} else if (mode == FilesystemModule.MODE_WRITE || mode == FilesystemModule.MODE_APPEND) {
			out = file.getOutputStream(mode == FilesystemModule.MODE_APPEND);
		} else {
			throw new IllegalArgumentException("Unknown mode " + mode + " for " + path);
		}
	}

	public boolean isReadable()
	{
		return in != null;
	}

	public boolean isWritable()
	{
		return out != null;
	}

	private void check(boolean allowed, String what) throws IOException
	{
		if (closed) {
			throw new IOException("Unable to " + what + " " + path + ": the stream is closed");
		}
		if (!allowed) {
			throw new IOException("Unable to " + what + " " + path + ": the stream is not open to " + what);
		}
	}

	/** The buffer, offset and length that args give (offset 0 and the rest of the buffer by default). */
	private static int[] range(Object[] args, byte[] bytes)
	{
		int offset = args.length > 1 ? ((Number) args[1]).intValue() : 0;
		int length = args.length > 2 ? ((Number) args[2]).intValue() : bytes.length - offset;
		if (offset < 0 || length < 0 || offset + length > bytes.length) {
			throw new IllegalArgumentException("Offset " + offset + " and length " + length + " are outside the buffer of "
				+ bytes.length + " bytes");
		}
		return new int[] { offset, length };
	}

	private static BufferProxy buffer(Object[] args, String method)
	{
		if (args.length < 1 || !(args[0] instanceof BufferProxy)) {
			throw new IllegalArgumentException(method + ": expected a buffer as first argument");
		}
		return (BufferProxy) args[0];
	}

	/** Reads into buffer[offset, offset + length); the bytes read, -1 at the end of the file. */
	public int read(Object[] args) throws IOException
	{
		check(isReadable(), "read");
		byte[] bytes = buffer(args, "read").getBuffer();
		int[] range = range(args, bytes);
		return range[1] == 0 ? 0 : in.read(bytes, range[0], range[1]);
	}

	/** Writes buffer[offset, offset + length); the bytes written. */
	public int write(Object[] args) throws IOException
	{
		check(isWritable(), "write");
		byte[] bytes = buffer(args, "write").getBuffer();
		int[] range = range(args, bytes);
		out.write(bytes, range[0], range[1]);
		return range[1];
	}

	public void close() throws IOException
	{
		closed = true;
		Log.d(TAG, "Closing " + path);
		if (in != null) {
			in.close();
		}
		if (out != null) {
			out.close();
		}
	}
}
