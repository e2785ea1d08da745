/*
 * Checks that Animal1 renders its name and age as one sentence.
 */
package p2;

import static org.junit.Assert.*;

import org.junit.Test;

public class Animal1Test {
    @Test
    public void testAnimal1() {
        assertEquals("Cat is 2 years old", new Animal1("Cat", 2).toString());
    }
}
