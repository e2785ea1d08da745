/*
 * Adds the twenty values 0, 2, …, 38 and checks the size and the last element, where i = 19 gives
 * 38.
 */
package p1;

import static org.junit.Assert.*;

import org.junit.Test;

public class ArrayListImpTest {
    @Test
    public void testArrayListImp() {
        ArrayListImp list = new ArrayListImp();
        for (int i = 0; i < 20; i++) list.add(i * 2);
        assertEquals(20, list.size());
        assertEquals(38, list.get(19));
    }
}
