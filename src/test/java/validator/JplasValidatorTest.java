/*
 * Starts JplasValidator's main on its own thread with --appDir and --junitDir options, with the
 * jars in a separate folder this time, grades one submission through CWPTest's helpers, then calls
 * stop and checks that main returns within five seconds.
 */
package validator;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JplasValidatorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mainFindsTheJarsInJunitDirAndReturnsOnStop() throws Exception {
        File app = tmp.newFolder("app");
        File junit = tmp.newFolder("junit");
        CWPTest.layOut(app, junit);
        Thread main = new Thread(() -> JplasValidator.main(new String[] {"--appDir=" + app, "--junitDir=" + junit}));
        main.start();
        String result = CWPTest.grade(app, "alice@Java_CWP_basic@p1", String.format(CWPTest.HELLO, "\"Hello World\""), System.currentTimeMillis());
        assertTrue(result, result.contains("OK (1 test)"));
        JplasValidator.stop(new String[0]);
        main.join(5000);
        assertFalse(main.isAlive());
    }
}
