/*
 * Checks each add overload: two ints give 3, three ints give 6, and the doubles 1.5 plus 2.0 give
 * 3.5.
 */
package p11;

import static org.junit.Assert.*;

import org.junit.Test;

public class MethodOverloadingTest {
    @Test
    public void testMethodOverloading() {
        assertEquals(3, MethodOverloading.add(1, 2));
        assertEquals(6, MethodOverloading.add(1, 2, 3));
        assertEquals(3.5, MethodOverloading.add(1.5, 2.0), 0.001);
    }
}
