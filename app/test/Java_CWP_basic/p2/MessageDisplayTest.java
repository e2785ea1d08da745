/*
 * Captures System.out in a buffer while display prints its message, puts the old stream back, and
 * compares the trimmed text, so a trailing newline does not matter.
 */
package p2;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class MessageDisplayTest {
    @Test
    public void testMessageDisplay() {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        MessageDisplay.display("Good morning");
        System.setOut(old);
        assertEquals("Good morning", out.toString().trim());
    }
}
