/*
 * Checks binary search on a sorted array: 9 sits at index 4, and the absent 4 gives -1.
 */
package p1;

import static org.junit.Assert.*;

import org.junit.Test;

public class BinarySearchTest {
    @Test
    public void testBinarySearch() {
        int[] a = {1, 3, 5, 7, 9, 11};
        assertEquals(4, BinarySearch.search(a, 9));
        assertEquals(-1, BinarySearch.search(a, 4));
    }
}
