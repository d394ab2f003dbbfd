/**
 * Derives a 16-byte key from a password: the fixed OneTimePad.value bytes, a scrambled copy of the
 * password bytes and Hash.comp are interleaved by mix, Hash.hash condenses the result, and its
 * first 16 bytes are returned.
 */
public class KeyMaker {
    public static byte[] maker(String Password){
        byte[] padBytes = OneTimePad.value();
        byte[] seedBytes = seedB(Password);
        byte[] compBytes = Hash.comp();
        byte[] mixed = mix(padBytes, seedBytes,compBytes);

        byte[] hashed = Hash.hash(mixed);

        byte[] key = new byte[16];
        // Hash.hash must return at least 16 bytes, or arraycopy throws.
        System.arraycopy(hashed, 0, key, 0, 16);

        return key;
    }
    private static byte[] seedB(String password){
        byte[] passwordBytes = password.getBytes();
        byte[] bytes = new byte[passwordBytes.length];
        for (int i = 0; i < passwordBytes.length; i++) {
            bytes[i] = (byte) (passwordBytes[i]*7 ^ i*31 ^ Long.rotateLeft(passwordBytes[i], i));
        }
        return bytes;
    }
    private static byte[] mix(byte[] Pad_Bytes, byte[] Seed_Bytes, byte[] Computer_Bytes){
        // Twice the longest input: if the 12 pad bytes are longest, the output is 24 bytes. An
        // empty password leaves the seed empty, so the modulo below throws ArithmeticException.
        int length = Math.max(Pad_Bytes.length, Math.max(Seed_Bytes.length, Computer_Bytes.length))*2;
        byte[] mixed = new byte[length];

        for (int i = 0; i < length; i++) {
            int p = Pad_Bytes[i % Pad_Bytes.length];
            int s = Seed_Bytes[(i*3 + 7) % Seed_Bytes.length];
            int c = Computer_Bytes[(i*9 + 11) % Computer_Bytes.length];

            int temp = (p ^(s* 3)) + (c ^ (byte) Long.rotateLeft(s, i % 8)) - p*2;

            mixed[i] = (byte) temp;
        }

        return mixed;
    }
}
