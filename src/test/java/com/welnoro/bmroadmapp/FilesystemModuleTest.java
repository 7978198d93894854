/*
 * Checks the Ti.Filesystem constants and directory URLs against the Android application's own
 * folders. It also makes a temporary file and a temporary directory, and opens a stream built from
 * a directory and a relative name. The script returns one array, and slots 0 to 10 of it are
 * compared in a single pass.
 */
package com.welnoro.bmroadmapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.appcelerator.titanium.kroll.KrollBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import android.app.Application;
import android.os.Environment;

/** Ti.Filesystem names the app's folders and files, makes temporary ones and opens streams. */
@RunWith(RobolectricTestRunner.class)
public class FilesystemModuleTest
{
	@Test
	public void foldersFilesAndStreams() throws Exception
	{
		// External storage must be reported as mounted before launch for externalStoragePresent to
		// read true.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		KrollBridge bridge = TestApp.launch();
		Application app = RuntimeEnvironment.getApplication();
		// openStream joins the directory and '/notes.txt' into one path; reading the 5-byte
		// "hello" into a 9-byte buffer returns 5. The mode 'x' is not an integer, so that call
		// throws.
		Object[] r = (Object[]) TestApp.eval(bridge, "var fs = Ti.Filesystem;"
			+ "fs.getFile(fs.applicationDataDirectory, 'notes.txt').write('hello');"
			+ "var s = fs.openStream(fs.MODE_READ, fs.applicationDataDirectory, '/notes.txt'), b = Ti.createBuffer({length: 9});"
			+ "var n = s.read(b); s.close(); var err;"
			+ "try { fs.openStream('x', 'notes.txt'); } catch (e) { err = e.message; }"
			+ "[fs.MODE_READ, fs.MODE_WRITE, fs.MODE_APPEND, fs.separator, fs.lineEnding, fs.externalStoragePresent,"
			+ " fs.applicationDataDirectory, fs.tempDirectory, fs.externalStorageDirectory, fs.resourcesDirectory,"
			+ " fs.applicationDirectory.nativePath, fs.createTempFile().nativePath, fs.createTempDirectory().nativePath, n, err]");
		// Directory URLs end with a separator.
		String files = "file://" + app.getFilesDir().getAbsolutePath() + "/";
		assertArrayEquals(new Object[] { 0.0, 1.0, 2.0, "/", "\n", true, files, "file://" + app.getCacheDir() + "/",
			"file://" + app.getExternalFilesDir(null) + "/", "app://", "file://" + app.getApplicationInfo().dataDir },
			Arrays.copyOf(r, 11));
		assertEquals("hello", new String(Files.readAllBytes(new File(app.getFilesDir(), "notes.txt").toPath()), "UTF-8"));
		File temp = new File(((String) r[11]).substring(7)), tempDir = new File(((String) r[12]).substring(7));
		// Both temporary entries must exist, be of the right kind, be distinct, and have the cache
		// directory as their parent.
		assertTrue(temp.isFile() && tempDir.isDirectory() && !temp.equals(tempDir));
		assertEquals(app.getCacheDir(), temp.getParentFile());
		assertEquals(app.getCacheDir(), tempDir.getParentFile());
		assertEquals(5, ((Number) r[13]).intValue());
		assertEquals("Expected Integer type for argument \"mode\" in \"openStream\", but got x", r[14]);
	}
}
