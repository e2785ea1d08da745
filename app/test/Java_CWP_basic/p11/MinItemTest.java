/*
 * Checks that the smallest element is found, whether it is negative or the first entry.
 */
package p11;

import static org.junit.Assert.*;

import org.junit.Test;

public class MinItemTest {
    @Test
    public void testMinItem() {
        assertEquals(-2, MinItem.min(new int[] {3, 9, -2, 7}));
        assertEquals(4, MinItem.min(new int[] {4, 6}));
    }
}
