/*
 * Checks that the largest element is found, including in an all-negative array where it is -2.
 */
package p10;

import static org.junit.Assert.*;

import org.junit.Test;

public class MaxItemTest {
    @Test
    public void testMaxItem() {
        assertEquals(9, MaxItem.max(new int[] {3, 9, -2, 7}));
        assertEquals(-2, MaxItem.max(new int[] {-5, -2}));
    }
}
