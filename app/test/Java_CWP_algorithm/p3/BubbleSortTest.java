/*
 * Checks that BubbleSort sorts in place an array holding a negative, a zero and a duplicate.
 */
package p3;

import static org.junit.Assert.*;

import org.junit.Test;

public class BubbleSortTest {
    @Test
    public void testBubbleSort() {
        int[] a = {5, -1, 3, 0, 3, 9};
        BubbleSort.sort(a);
        assertArrayEquals(new int[] {-1, 0, 3, 3, 5, 9}, a);
    }
}
