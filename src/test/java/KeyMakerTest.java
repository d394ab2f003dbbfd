/*
 * Checks that KeyMaker gives a sixteen-byte key, the same key for the same password, and different
 * keys for different passwords.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class KeyMakerTest {
    @Test
    void makesSixteenByteKeyPerPassword() {
        byte[] key = KeyMaker.maker("secret");
        assertEquals(16, key.length);
        assertArrayEquals(key, KeyMaker.maker("secret"));
        assertFalse(java.util.Arrays.equals(key, KeyMaker.maker("other")));
    }
}
