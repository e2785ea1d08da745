/*
 * Checks that InsertionSort sorts in place an array holding a negative, a zero and a duplicate.
 */
package p9;

import static org.junit.Assert.*;

import org.junit.Test;

public class InsertionSortTest {
    @Test
    public void testInsertionSort() {
        int[] a = {5, -1, 3, 0, 3, 9};
        InsertionSort.sort(a);
        assertArrayEquals(new int[] {-1, 0, 3, 3, 5, 9}, a);
    }
}
