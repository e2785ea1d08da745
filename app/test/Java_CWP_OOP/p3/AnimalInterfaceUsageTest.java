/*
 * Checks that the nested Dog and Cat, used through the nested Animal type, each answer sound with
 * their own word.
 */
package p3;

import static org.junit.Assert.*;

import org.junit.Test;

public class AnimalInterfaceUsageTest {
    @Test
    public void testAnimalInterfaceUsage() {
        AnimalInterfaceUsage.Animal a = new AnimalInterfaceUsage.Dog();
        AnimalInterfaceUsage.Animal b = new AnimalInterfaceUsage.Cat();
        assertEquals("Woof", a.sound());
        assertEquals("Meow", b.sound());
    }
}
