/*
 * Builds small zip archives in a temporary folder and checks that Utils.unzipFile extracts normal
 * entries but writes nothing for an entry whose path climbs out of the target.
 */
package validator;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Entries ending in / are written empty, as directories; every other entry gets the same
     * one-line Java text, which is read back later.
     */
    File zip(String name, String... entries) throws Exception {
        File zip = tmp.newFile(name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(entry.endsWith("/") ? new byte[0] : "class A {}".getBytes("UTF-8"));
            }
        }
        return zip;
    }

    @Test
    public void unzipFileExtractsAndRefusesEntriesOutsideTheTarget() throws Exception {
        String dest = new File(tmp.getRoot(), "out").getPath();
        // The good archive reports p1/, its first entry, and its file lands under the target with
        // its content intact.
        assertEquals("p1/", Utils.unzipFile(zip("good.zip", "p1/", "p1/A.java").getPath(), dest));
        assertEquals("class A {}", FileUtils.readFileToString(new File(dest, "p1/A.java"), "UTF-8"));
        // The escaping ../x entry reports an empty string, and no x appears beside the target
        // folder.
        assertEquals("", Utils.unzipFile(zip("bad.zip", "../x").getPath(), dest));
        assertFalse(new File(tmp.getRoot(), "x").exists());
    }
}
