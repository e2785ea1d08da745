/*
 * Checks the even test on one even number, 4, and one odd number, 7.
 */
package p4;

import static org.junit.Assert.*;

import org.junit.Test;

public class CodeCorrection2Test {
    @Test
    public void testCodeCorrection2() {
        assertTrue(CodeCorrection2.isEven(4));
        assertFalse(CodeCorrection2.isEven(7));
    }
}
