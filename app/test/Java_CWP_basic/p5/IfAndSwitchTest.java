/*
 * Checks the day names at both ends of the range 1 to 7, and that 8 yields Invalid.
 */
package p5;

import static org.junit.Assert.*;

import org.junit.Test;

public class IfAndSwitchTest {
    @Test
    public void testIfAndSwitch() {
        assertEquals("Monday", IfAndSwitch.dayName(1));
        assertEquals("Sunday", IfAndSwitch.dayName(7));
        assertEquals("Invalid", IfAndSwitch.dayName(8));
    }
}
