/*
 * Checks that addFirst puts 1 ahead of the earlier addLast of 2, so removeFirst yields 1 and then
 * 2.
 */
package p2;

import static org.junit.Assert.*;

import org.junit.Test;

public class LinkedListDemoTest {
    @Test
    public void testLinkedListDemo() {
        LinkedListDemo list = new LinkedListDemo();
        list.addLast(2);
        list.addFirst(1);
        assertEquals(1, list.removeFirst());
        assertEquals(2, list.removeFirst());
    }
}
