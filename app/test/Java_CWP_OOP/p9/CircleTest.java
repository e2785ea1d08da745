/*
 * Checks a circle of radius 2, whose area of 4π happens to equal its perimeter of 4π.
 */
package p9;

import static org.junit.Assert.*;

import org.junit.Test;

public class CircleTest {
    @Test
    public void testCircle() {
        Circle c = new Circle(2.0);
        assertEquals(Math.PI * 4, c.getArea(), 1e-9);
        assertEquals(Math.PI * 4, c.getPerimeter(), 1e-9);
    }
}
