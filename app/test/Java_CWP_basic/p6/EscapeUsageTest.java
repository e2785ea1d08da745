/*
 * Runs EscapeUsage's main with its output captured and expects a quoted word, a tab, and a path
 * with a single backslash, as the escapes in the expected literal spell out.
 */
package p6;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class EscapeUsageTest {
    @Test
    public void testEscapeUsage() {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        EscapeUsage.main(new String[0]);
        System.setOut(old);
        assertEquals("\"Java\"\tC:\\dir", out.toString().trim());
    }
}
