/*
 * Integration tests for the grading worker. Each test builds a throwaway application folder in a
 * JUnit temporary directory and copies in the bank's test sources and the JUnit jars. It then
 * either runs CWP on a background thread, fed through files in submits/, or calls its execute
 * method directly. Grading is seen only through the file system: the submission file vanishes once
 * it is taken, and a result file appears under results/. Tests that start a worker interrupt and
 * join it at the end, so no worker thread outlives the temporary folder.
 */
package validator;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CWPTest {

    /**
     * Template for a one-class HelloWorld submission. String.format puts the argument inside
     * println, so a quoted literal gets printed, while a bare # cannot compile.
     */
    static final String HELLO = "package p1;\npublic class HelloWorld { public static void main(String[] a) { System.out.println(%s); } }\n";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    //A temporary appDir with submits/, the shipped bank's tests and, in jarDir, the JUnit jars
    static void layOut(File app, File jarDir) throws IOException {
        new File(app, "submits").mkdirs();
        // Only directories and files ending in Test.java pass the filter, so the bank arrives
        // without the classes its tests exercise. Directories must be accepted, or copyDirectory
        // would not descend into them.
        FileUtils.copyDirectory(new File("app/test"), new File(app, "test"),
                f -> f.isDirectory() || f.getName().endsWith("Test.java"));
        // These paths are relative to the working directory, so the tests must run from the folder
        // that holds app/.
        FileUtils.copyFileToDirectory(new File("app/junit-4.3.jar"), jarDir);
        FileUtils.copyFileToDirectory(new File("app/hamcrest-core-1.3.jar"), jarDir);
    }

    //Drops a submission dated at date, waits until the worker takes it and returns its result or null
    static String grade(File app, String name, String source, long date) throws Exception {
        // The name joins a submitter, a bank folder and a problem folder with @; the tests below
        // also use malformed names to check that they are rejected.
        File sub = new File(app, "submits/" + name + ".subs");
        FileUtils.writeStringToFile(sub, source, "UTF-8");
        // Setting the modification time lets a test submit a file that is older than output left
        // by an earlier submission.
        sub.setLastModified(date);
        // Polls every 100 ms for at most 600 rounds, about one minute, and stops early once the
        // worker has removed the submission.
        for (int i = 0; i < 600 && sub.exists(); i++) {
            Thread.sleep(100);
        }
        File result = new File(app, "results/" + name + ".result");
        // A missing result, as for rejected names or a timeout, yields null rather than an
        // exception.
        return result.exists() ? FileUtils.readFileToString(result, "UTF-8") : null;
    }

    /**
     * Puts the bank and the jars into one folder and passes that folder as both constructor paths,
     * so the worker finds the jars beside the bank.
     */
    Thread startWorker(File app) throws IOException {
        layOut(app, app);
        Thread worker = new Thread(new CWP(app.getPath(), app.getPath()));
        worker.start();
        return worker;
    }

    @Test
    public void workerGradesSubmissionsAndDropsBadNames() throws Exception {
        File app = tmp.getRoot();
        Thread worker = startWorker(app);
        long now = System.currentTimeMillis();
        // A correct output earns JUnit's success summary for the single test.
        assertTrue(grade(app, "alice@Java_CWP_basic@p1", String.format(HELLO, "\"Hello World\""), now).contains("OK (1 test)"));
        // Older than the class file that alice's left: it must still be compiled and graded
        assertTrue(grade(app, "bob@Java_CWP_basic@p1", String.format(HELLO, "\"Hello\""), now - 60000).contains("FAILURES!!!"));
        // An illegal character in the submission must leave the problem's test source as it is
        assertTrue(grade(app, "carol@Java_CWP_basic@p1", String.format(HELLO, "#"), now).startsWith("COMPILING ERROR!!"));
        // A test run stuck in an endless loop is cut off and the worker goes on
        String endless = "package p1;\npublic class HelloWorld { public static void main(String[] a) { while (true) { } } }\n";
        // This run never ends on its own, so grade must still find a result within its minute of
        // polling; a null here would throw instead of failing cleanly.
        assertFalse(grade(app, "erin@Java_CWP_basic@p1", endless, now).contains("OK"));
        // A deprecation warning is no compiling error
        String deprecated = "\"Hello World\".substring(new java.util.Date(0).getYear() * 0)";
        assertTrue(grade(app, "frank@Java_CWP_basic@p1", String.format(HELLO, deprecated), now).contains("OK (1 test)"));
        // A name without a problem part is discarded: no result appears, and the submission file
        // is gone.
        assertNull(grade(app, "dave@Java_CWP_basic", String.format(HELLO, "\"Hello World\""), now));
        assertFalse(new File(app, "submits/dave@Java_CWP_basic.subs").exists());
        // A problem folder that the bank lacks is discarded the same way.
        assertNull(grade(app, "gina@Java_CWP_basic@p99", String.format(HELLO, "\"Hello World\""), now));
        assertFalse(new File(app, "submits/gina@Java_CWP_basic@p99.subs").exists());
        // Joining after the interrupt keeps the worker from still running when the temporary
        // folder is deleted.
        worker.interrupt();
        worker.join();
    }

    @Test
    public void bankTestWithByteOrderMarkStillCompiles() throws Exception {
        File app = tmp.getRoot();
        Thread worker = startWorker(app);
        File test = new File(app, "test/Java_CWP_basic/p1/HelloWorldTest.java");
        // Prefixes a UTF-8 byte order mark to the bank's test, so the compile step has to cope
        // with it.
        FileUtils.writeStringToFile(test, "\uFEFF" + FileUtils.readFileToString(test, "UTF-8"), "UTF-8");
        String result = grade(app, "alice@Java_CWP_basic@p1", String.format(HELLO, "\"Hello World\""), System.currentTimeMillis());
        // Passing result as the message shows the worker's output if the check fails.
        assertTrue(result, result.contains("OK (1 test)"));
        worker.interrupt();
        worker.join();
    }

    /**
     * Grades the whole bank without a worker thread. Only HelloWorld gets a solution, so its test
     * passes, while the others, GCDTest among them, fail to compile.
     */
    @Test
    public void executeRunsEveryProblemOfTheBank() throws Exception {
        File app = tmp.getRoot();
        layOut(app, app);
        FileUtils.writeStringToFile(new File(app, "test/Java_CWP_basic/p1/HelloWorld.java"), String.format(HELLO, "\"Hello World\""), "UTF-8");
        JSONObject report = new CWP(app.getPath(), app.getPath()).execute("all");
        assertEquals("all", report.getString("name"));
        JSONArray topics = report.getJSONArray("data");
        // One entry for each of the four topic folders copied from app/test.
        assertEquals(4, topics.length());
        Map<String, String> results = new HashMap<>();
        for (int i = 0; i < topics.length(); i++) {
            JSONArray tests = topics.getJSONObject(i).getJSONArray("test");
            for (int j = 0; j < tests.length(); j++) {
                results.put(tests.getJSONObject(j).getString("testcode"), tests.getJSONObject(j).getString("result"));
            }
        }
        // 43 shipped test classes in all (13, 13, 11 and 6 per topic), keyed here by testcode.
        assertEquals(43, results.size());
        assertTrue(results.get("HelloWorldTest").contains("OK (1 test)"));
        assertTrue(results.get("GCDTest").startsWith("COMPILING ERROR!!"));
    }
}
