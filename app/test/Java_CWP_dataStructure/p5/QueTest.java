/*
 * Checks first-in first-out order: 1 leaves before 2, and the remaining 2 keeps the queue
 * non-empty.
 */
package p5;

import static org.junit.Assert.*;

import org.junit.Test;

public class QueTest {
    @Test
    public void testQue() {
        Que q = new Que();
        q.enqueue(1);
        q.enqueue(2);
        assertEquals(1, q.dequeue());
        assertFalse(q.isEmpty());
    }
}
