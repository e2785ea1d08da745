/*
 * Checks that ShellSort sorts in place an array holding a negative, a zero and a duplicate.
 */
package p10;

import static org.junit.Assert.*;

import org.junit.Test;

public class ShellSortTest {
    @Test
    public void testShellSort() {
        int[] a = {5, -1, 3, 0, 3, 9};
        ShellSort.sort(a);
        assertArrayEquals(new int[] {-1, 0, 3, 3, 5, 9}, a);
    }
}
