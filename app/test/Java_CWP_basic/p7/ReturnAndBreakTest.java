/*
 * Checks that indexOf returns the first match, index 1 even though 8 also sits at index 3, and -1
 * when the value is absent.
 */
package p7;

import static org.junit.Assert.*;

import org.junit.Test;

public class ReturnAndBreakTest {
    @Test
    public void testReturnAndBreak() {
        assertEquals(1, ReturnAndBreak.indexOf(new int[] {4, 8, 15, 8}, 8));
        assertEquals(-1, ReturnAndBreak.indexOf(new int[] {4, 8}, 3));
    }
}
