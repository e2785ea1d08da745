/*
 * Checks the greatest common divisor for 12 and 18, and for the coprime 7 and 5.
 */
package p6;

import static org.junit.Assert.*;

import org.junit.Test;

public class GCDTest {
    @Test
    public void testGCD() {
        assertEquals(6, GCD.gcd(12, 18));
        assertEquals(1, GCD.gcd(7, 5));
    }
}
