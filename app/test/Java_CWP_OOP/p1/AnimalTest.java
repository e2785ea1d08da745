/*
 * Checks that an Animal built with a name hands that same name back.
 */
package p1;

import static org.junit.Assert.*;

import org.junit.Test;

public class AnimalTest {
    @Test
    public void testAnimal() {
        Animal a = new Animal("Dog");
        assertEquals("Dog", a.getName());
    }
}
