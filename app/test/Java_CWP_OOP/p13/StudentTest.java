/*
 * Checks a Student's name and pass flag: a mark of 72 passes, while 40 does not.
 */
package p13;

import static org.junit.Assert.*;

import org.junit.Test;

public class StudentTest {
    @Test
    public void testStudent() {
        Student s = new Student("Ann", 72);
        assertEquals("Ann", s.getName());
        assertTrue(s.isPassed());
        assertFalse(new Student("Bo", 40).isPassed());
    }
}
