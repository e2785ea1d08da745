/*
 * Runs HelloWorld's main with System.out swapped for an in-memory buffer, restores the old stream,
 * and checks that the trimmed output is Hello World.
 */
package p1;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class HelloWorldTest {
    @Test
    public void testHelloWorld() {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        HelloWorld.main(new String[0]);
        System.setOut(old);
        assertEquals("Hello World", out.toString().trim());
    }
}
