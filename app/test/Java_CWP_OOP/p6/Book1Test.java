/*
 * Checks that each new Book1 raises a shared count by one, measured from the count before.
 */
package p6;

import static org.junit.Assert.*;

import org.junit.Test;

public class Book1Test {
    @Test
    public void testBook1() {
        int before = Book1.getCount();
        new Book1("A");
        new Book1("B");
        assertEquals(before + 2, Book1.getCount());
    }
}
