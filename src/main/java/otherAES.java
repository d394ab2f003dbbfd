/*
 * Decrypts a byte array with AES, using a key that KeyMaker derives from the given user's
 * password; any cryptographic failure is rethrown unchecked.
 */
import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class otherAES {
    public static byte[] decrypt(byte[] encrypted, User user){
        try {
            SecretKeySpec key = new SecretKeySpec(KeyMaker.maker(user.getPassword()), "AES");
            // Only the algorithm is named, so the provider's default mode and padding apply.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(encrypted);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }
}
