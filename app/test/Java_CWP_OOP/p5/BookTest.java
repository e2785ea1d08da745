/*
 * Checks that a Book keeps its title and price, with the price compared within 0.001.
 */
package p5;

import static org.junit.Assert.*;

import org.junit.Test;

public class BookTest {
    @Test
    public void testBook() {
        Book b = new Book("Java", 12.5);
        assertEquals("Java", b.getTitle());
        assertEquals(12.5, b.getPrice(), 0.001);
    }
}
