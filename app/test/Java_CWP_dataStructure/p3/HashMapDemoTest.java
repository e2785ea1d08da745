/*
 * Checks word counting over a sentence in which to appears three times and or appears once.
 */
package p3;

import static org.junit.Assert.*;

import org.junit.Test;

public class HashMapDemoTest {
    @Test
    public void testHashMapDemo() {
        java.util.Map<String, Integer> m = HashMapDemo.countWords("to be or not to be to");
        assertEquals(3, m.get("to"));
        assertEquals(1, m.get("or"));
    }
}
