import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hash {
    public static byte[] hash(byte[] data){
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
    public static byte[] comp(){
        // fixed so that stored messages decrypt on every machine
        return hash("Secure System".getBytes());
    }
}
