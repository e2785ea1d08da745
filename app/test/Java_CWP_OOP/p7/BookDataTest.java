/*
 * Checks that BookData counts the added entries and sums their prices, so 30.0 plus 20.5 gives
 * 50.5.
 */
package p7;

import static org.junit.Assert.*;

import org.junit.Test;

public class BookDataTest {
    @Test
    public void testBookData() {
        BookData d = new BookData();
        d.add("Java", 30.0);
        d.add("C", 20.5);
        assertEquals(2, d.size());
        assertEquals(50.5, d.totalPrice(), 0.001);
    }
}
