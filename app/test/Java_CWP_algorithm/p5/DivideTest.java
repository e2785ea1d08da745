/*
 * Checks integer division and remainder: 17 divided by 5 gives 3, remainder 2.
 */
package p5;

import static org.junit.Assert.*;

import org.junit.Test;

public class DivideTest {
    @Test
    public void testDivide() {
        assertEquals(3, Divide.divide(17, 5));
        assertEquals(2, Divide.remainder(17, 5));
    }
}
