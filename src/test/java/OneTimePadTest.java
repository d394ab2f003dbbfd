/*
 * Round-trips a 29-character message through OneTimePad with a five-character username as key.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class OneTimePadTest {
    @Test
    void decryptGivesBackMessageLongerThanUsername() {
        String cipher = OneTimePad.encrypt("a message longer than the key", "guest");
        // 29 characters become 58, two cipher characters per message character.
        assertEquals(58, cipher.length());
        assertEquals("a message longer than the key", OneTimePad.decrypt(cipher, "guest"));
    }
}
