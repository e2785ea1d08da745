/*
 * Checks least common multiples: 12 and 18 give 36, and the coprime 7 and 5 give 35.
 */
package p7;

import static org.junit.Assert.*;

import org.junit.Test;

public class LCMTest {
    @Test
    public void testLCM() {
        assertEquals(36, LCM.lcm(12, 18));
        assertEquals(35, LCM.lcm(7, 5));
    }
}
