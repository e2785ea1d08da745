/*
 * Checks that BubbleSort1 sorts in place an array holding a negative, a zero and a duplicate.
 */
package p4;

import static org.junit.Assert.*;

import org.junit.Test;

public class BubbleSort1Test {
    @Test
    public void testBubbleSort1() {
        int[] a = {5, -1, 3, 0, 3, 9};
        BubbleSort1.sort(a);
        assertArrayEquals(new int[] {-1, 0, 3, 3, 5, 9}, a);
    }
}
