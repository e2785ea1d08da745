/*
 * Checks that a GamePlayer keeps its name and sums every added score, so 10 plus 5 gives 15.
 */
package p10;

import static org.junit.Assert.*;

import org.junit.Test;

public class GamePlayerTest {
    @Test
    public void testGamePlayer() {
        GamePlayer p = new GamePlayer("Bob");
        p.addScore(10);
        p.addScore(5);
        assertEquals("Bob", p.getName());
        assertEquals(15, p.getScore());
    }
}
