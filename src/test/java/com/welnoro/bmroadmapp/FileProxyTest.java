/*
 * Runs one long Ti.Filesystem script that pushes every intermediate result into an array r. The
 * test then compares r with the expected values in order and inspects the real files under the
 * app's files directory. Each push in the script corresponds to a fixed slot in the expected
 * array, so adding or reordering a step in one place means updating the other to match.
 */
package com.welnoro.bmroadmapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.appcelerator.titanium.kroll.KrollBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A file from Ti.Filesystem written, read, listed, copied, moved, renamed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class FileProxyTest
{
	/**
	 * Reads the whole file and decodes it as UTF-8, which is enough to compare small text files.
	 */
	private static String text(File file) throws Exception
	{
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	@Test
	public void fileOperations() throws Exception
	{
		KrollBridge bridge = TestApp.launch();
		File files = RuntimeEnvironment.getApplication().getFilesDir(), docs = new File(files, "docs");
		// Trace of the content: write('one\n') gives 4 bytes; write(f.read(), true) appends the
		// file to itself, giving "one\none\n"; writeLine('two') adds "two\n", for 12 bytes in
		// total. The fourth readLine returns null. deleteDirectory() returns false because
		// notes2.txt is still in docs, and deleteDirectory(true) then succeeds.
		Object[] r = (Object[]) TestApp.eval(bridge, "var fs = Ti.Filesystem, dir = fs.getFile(fs.applicationDataDirectory, 'docs');"
			+ "var f = fs.getFile(fs.applicationDataDirectory, 'docs', 'notes.txt'), r = [dir.createDirectory(), f.write('one\\n')];"
			+ "f.write(f.read(), true); f.writeLine('two');"
			+ "var blob = f.read(); r.push(blob.text, blob.mimeType, f.readLine(), f.readLine(), f.readLine(), f.readLine());"
			+ "r.push(f.size, f.name, f.extension(), f.exists(), f.isFile(), f.isDirectory(), f.hidden, f.readonly, f.writable,"
			+ " f.executable, f.symbolicLink, f.nativePath, f.parent.nativePath, f.directoryListing,"
			+ " f.createTimestamp() > 0, f.modificationTimestamp() > 0, f.spaceAvailable() > 0, f.open(fs.MODE_READ).isReadable(),"
			+ " f.resolve() != null);"
			+ "fs.getFile(fs.applicationDataDirectory, 'copy.txt').write(f);"
			+ "r.push(f.copy('notes2.txt'), f.rename('old.txt'), fs.getFile(dir.nativePath, 'old.txt').move(fs.applicationDataDirectory + 'moved.txt'),"
			+ " dir.directoryListing.join(), dir.deleteDirectory(), dir.deleteDirectory(true), fs.getFile(fs.applicationDataDirectory, 'copy.txt').deleteFile());"
			+ "var res = fs.getFile(fs.resourcesDirectory, 'fs/res.txt'); r.push(res.read().text, res.readonly, res.parent.directoryListing.join());"
			+ "try { res.write('x'); } catch (e) { r.push(e.message); }"
			+ "try { f.copy(); } catch (e) { r.push(e.message); } r");
		String path = docs.getAbsolutePath();
		assertArrayEquals(new Object[] { true, true, "one\none\ntwo\n", "text/plain", "one", "one", "two", null, 12.0, "notes.txt",
			"txt", true, true, false, false, false, true, false, false, "file://" + path + "/notes.txt", "file://" + path, null,
			true, true, true, true, true, true, true, true, "notes2.txt", false, true, true, "from resources", true, "res.txt",
			"file:///android_asset/Resources/fs/res.txt is read-only", "copy: Invalid number of arguments. Expected 1 but got 0" }, r);
		// The rename and move carried the original content out of docs to moved.txt.
		assertEquals("one\none\ntwo\n", text(new File(files, "moved.txt")));
		// The recursive delete removed docs together with notes2.txt, and copy.txt was deleted
		// separately.
		assertFalse(docs.exists() || new File(files, "copy.txt").exists());
	}
}
