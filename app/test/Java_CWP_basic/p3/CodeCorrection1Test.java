/*
 * Checks squaring, including that a negative input such as -2 yields a positive 4.
 */
package p3;

import static org.junit.Assert.*;

import org.junit.Test;

public class CodeCorrection1Test {
    @Test
    public void testCodeCorrection1() {
        assertEquals(25, CodeCorrection1.square(5));
        assertEquals(4, CodeCorrection1.square(-2));
    }
}
