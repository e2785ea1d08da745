/*
 * Checks that BinSort orders in place an array with a negative, a zero and a repeat.
 */
package p2;

import static org.junit.Assert.*;

import org.junit.Test;

public class BinSortTest {
    @Test
    public void testBinSort() {
        int[] a = {5, -1, 3, 0, 3, 9};
        BinSort.sort(a);
        assertArrayEquals(new int[] {-1, 0, 3, 3, 5, 9}, a);
    }
}
