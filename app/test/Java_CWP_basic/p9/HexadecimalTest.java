/*
 * Checks hex conversion of 255 and 26, upper-casing the result so that either letter case passes.
 */
package p9;

import static org.junit.Assert.*;

import org.junit.Test;

public class HexadecimalTest {
    @Test
    public void testHexadecimal() {
        assertEquals("FF", Hexadecimal.toHex(255).toUpperCase());
        assertEquals("1A", Hexadecimal.toHex(26).toUpperCase());
    }
}
