/*
 * Checks that a new Car's speed grows by each acceleration, so 30 plus 20 gives 50.
 */
package p8;

import static org.junit.Assert.*;

import org.junit.Test;

public class CarTest {
    @Test
    public void testCar() {
        Car c = new Car();
        c.accelerate(30);
        c.accelerate(20);
        assertEquals(50, c.getSpeed());
    }
}
