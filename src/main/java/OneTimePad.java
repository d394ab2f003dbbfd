/**
 * Reversible XOR encoding keyed by a username, carried as lowercase hex text. encrypt XORs message
 * bytes with the username bytes taken cyclically and hex-encodes them. decrypt parses the hex and
 * XORs with the username repeated to the cipher's length. value supplies a fixed 12-byte table
 * that KeyMaker uses.
 */
public class OneTimePad {
    public static String encrypt(String message, String username) {
        int msgLen = message.length();
        int userLen = username.length();

        // build the repeating key, same length as message
        StringBuilder keyBuilder = new StringBuilder(msgLen);
        // A 10-character message and an 8-character username give one full copy plus the first 2
        // characters. An empty username divides by zero here.
        int repeats = msgLen / userLen;
        int leftover = msgLen % userLen;

        for (int i = 0; i < repeats; i++) {
            keyBuilder.append(username);
        }
        if (leftover > 0) {
            keyBuilder.append(username.substring(0, leftover));
        }

        // convert to bytes
        String key = keyBuilder.toString();
        byte[] messageBytes = message.getBytes();
        byte[] keyBytes = username.getBytes();

        // encrypt, byte by byte
        byte[] encryptedBytes = new byte[messageBytes.length];
        for (int i = 0; i < messageBytes.length; i++) {
            encryptedBytes[i] = (byte) (messageBytes[i] ^ keyBytes[i % keyBytes.length]);
        }

        // convert goofy bytes to nice readable hex
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < encryptedBytes.length; i++) {
            // %02x on a byte gives exactly two digits even for negative values, so the output is
            // twice the byte count.
            sb.append(String.format("%02x", encryptedBytes[i]));
        }
        return sb.toString();
    }

    public static String decrypt(String hexCipher, String username) {
        //convert hex string back into its bytes
        int len = hexCipher.length();
        byte[] cipherBytes = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // Each character pair becomes one byte, so the input must have even length or the last
            // substring throws.
            cipherBytes[i / 2] = (byte) Integer.parseInt(hexCipher.substring(i, i + 2), 16);
        }

        // rebuild key thesame wasy
        int msgLen = cipherBytes.length;
        int userLen = username.length();

        StringBuilder keyBuilder = new StringBuilder(msgLen);
        int repeats = msgLen / userLen;
        int leftover = msgLen % userLen;

        for (int i = 0; i < repeats; i++) {
            keyBuilder.append(username);
        }
        if (leftover > 0) {
            keyBuilder.append(username.substring(0, leftover));
        }

        String key = keyBuilder.toString();
        byte[] keyBytes = key.getBytes();

        // XOR to decrypt (XOR again gets back the original)
        byte[] decrypted = new byte[msgLen];
        for (int i = 0; i < msgLen; i++) {
            decrypted[i] = (byte) (cipherBytes[i] ^ keyBytes[i]);
        }

        // The bytes are decoded with the platform default charset.
        return new String(decrypted);
    }

    public static byte[] value() {
        int[] list = {9127, 48213, 3371, 77102, 5519, 26843, 61027, 1409, 93311, 40786, 15263, 82547};
        byte[] values = new byte[list.length];
        for (int i = 0; i < list.length; i++) {
            int x = list[i];

            x = Integer.reverse(x);
            // Mixes the index into each bit-reversed value, and only the low 8 bits are kept.
            x = x ^ (i * 73654335);

            values[i] = (byte) (x & 0xFF); //keeps lowest 8 bits
        }
        return values;
    }
}
