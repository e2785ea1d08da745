/*
 * Checks that duplicates are dropped and that the values come out sorted when printed.
 */
package p4;

import static org.junit.Assert.*;

import org.junit.Test;

public class TreeSetDemoTest {
    @Test
    public void testTreeSetDemo() {
        assertEquals("[1, 2, 3]", TreeSetDemo.toSet(new int[] {3, 1, 2, 3}).toString());
    }
}
