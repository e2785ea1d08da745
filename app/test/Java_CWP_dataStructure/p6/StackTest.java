/*
 * Checks last-in first-out order: 2 pops first, and the remaining 1 keeps the stack non-empty.
 */
package p6;

import static org.junit.Assert.*;

import org.junit.Test;

public class StackTest {
    @Test
    public void testStack() {
        Stack s = new Stack();
        s.push(1);
        s.push(2);
        assertEquals(2, s.pop());
        assertFalse(s.isEmpty());
    }
}
