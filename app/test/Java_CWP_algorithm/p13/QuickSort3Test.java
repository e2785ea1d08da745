/*
 * Checks that QuickSort3 sorts in place an array holding a negative, a zero and a duplicate.
 */
package p13;

import static org.junit.Assert.*;

import org.junit.Test;

public class QuickSort3Test {
    @Test
    public void testQuickSort3() {
        int[] a = {5, -1, 3, 0, 3, 9};
        QuickSort3.sort(a);
        assertArrayEquals(new int[] {-1, 0, 3, 3, 5, 9}, a);
    }
}
