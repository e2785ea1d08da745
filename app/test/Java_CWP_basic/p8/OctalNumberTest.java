/*
 * Checks octal conversion: 8 gives 10, and 100 gives 144 since 64 + 32 + 4 is 100.
 */
package p8;

import static org.junit.Assert.*;

import org.junit.Test;

public class OctalNumberTest {
    @Test
    public void testOctalNumber() {
        assertEquals("10", OctalNumber.toOctal(8));
        assertEquals("144", OctalNumber.toOctal(100));
    }
}
