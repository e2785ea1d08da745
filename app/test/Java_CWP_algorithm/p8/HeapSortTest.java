/*
 * Checks that HeapSort sorts in place an array holding a negative, a zero and a duplicate.
 */
package p8;

import static org.junit.Assert.*;

import org.junit.Test;

public class HeapSortTest {
    @Test
    public void testHeapSort() {
        int[] a = {5, -1, 3, 0, 3, 9};
        HeapSort.sort(a);
        assertArrayEquals(new int[] {-1, 0, 3, 3, 5, 9}, a);
    }
}
