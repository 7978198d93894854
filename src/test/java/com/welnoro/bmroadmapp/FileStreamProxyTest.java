/*
 * Writes bytes into a file through a write-mode stream, closes it, reopens the file with a read
 * stream and reads it back into an 8-byte buffer in pieces. Each step also checks that writing
 * through a closed or read-only stream throws the expected error message.
 */
package com.welnoro.bmroadmapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.appcelerator.titanium.kroll.KrollBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ti.modules.titanium.BufferProxy;

/** Bytes written to a file through a stream are read back through another into a buffer. */
@RunWith(RobolectricTestRunner.class)
public class FileStreamProxyTest
{
	@Test
	public void writeThenRead() throws Exception
	{
		KrollBridge bridge = TestApp.launch();
		// Trace: the first write stores "hello" (5); write(buffer, 3, 1) stores only the "!" at
		// offset 3 of 'xyz!' (1), giving "hello!". read(buf, 2, 4) puts "hell" into bytes 2 to 5,
		// the next read(buf) puts the remaining "o!" into bytes 0 and 1 and returns 2, and the
		// third read returns -1 at the end of the file.
		Object[] r = (Object[]) TestApp.eval(bridge, "var fs = Ti.Filesystem, f = fs.getFile(fs.applicationDataDirectory, 'bytes.bin');"
			+ "var w = f.open(fs.MODE_WRITE), r = [w.isReadable(), w.isWritable(), w.write(Ti.createBuffer({value: 'hello'})),"
			+ " w.write(Ti.createBuffer({value: 'xyz!'}), 3, 1)];"
			+ "w.close(); try { w.write(Ti.createBuffer({value: 'x'})); } catch (e) { r.push(e.message); }"
			+ "var s = fs.openStream(fs.MODE_READ, f.nativePath), buf = Ti.createBuffer({length: 8});"
			+ "r.push(s.isReadable(), s.isWritable(), s.read(buf, 2, 4), s.read(buf), s.read(buf), buf);"
			+ "try { s.write(buf); } catch (e) { r.push(e.message); } s.close(); r");
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bytes.bin");
		assertEquals("hello!", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		String path = "file://" + file.getAbsolutePath();
		// Only the first ten slots are compared here, because r[10] is the BufferProxy itself and
		// is checked byte by byte below.
		assertArrayEquals(new Object[] { false, true, 5.0, 1.0, "Unable to write " + path + ": the stream is closed", true, false,
			4.0, 2.0, -1.0 }, Arrays.copyOf(r, 10));
		// Bytes 6 and 7 were never written, so they stay zero.
		assertEquals("o!hell\0\0", new String(((BufferProxy) r[10]).getBuffer(), "UTF-8"));
		assertEquals("Unable to write " + path + ": the stream is not open to write", r[11]);
	}
}
