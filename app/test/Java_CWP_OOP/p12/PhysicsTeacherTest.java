/*
 * Checks that a PhysicsTeacher keeps the given name and reports Physics as its subject without
 * being told it.
 */
package p12;

import static org.junit.Assert.*;

import org.junit.Test;

public class PhysicsTeacherTest {
    @Test
    public void testPhysicsTeacher() {
        PhysicsTeacher t = new PhysicsTeacher("Ann");
        assertEquals("Ann", t.getName());
        assertEquals("Physics", t.getSubject());
    }
}
