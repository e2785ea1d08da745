/*
 * Checks that an Author returns the name and email address it was constructed with, unchanged.
 */
package p4;

import static org.junit.Assert.*;

import org.junit.Test;

public class AuthorTest {
    @Test
    public void testAuthor() {
        Author a = new Author("Ann Lee", "ann@example.org");
        assertEquals("Ann Lee", a.getName());
        assertEquals("ann@example.org", a.getEmail());
    }
}
