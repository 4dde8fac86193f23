package crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES of the door frames. */
public class CryptoUtils {

    /**
     * AES/CBC over block-padded data: the key is the hex keyA, the IV the hex keyB filled up to 16
     * bytes with zeros.
     */
    public static byte[] encrypt(byte[] data, String keyA, String keyB) throws Exception {
        byte[] iv = new byte[16];
        byte[] b = ByteUtil.toBytes(keyB);
        System.arraycopy(b, 0, iv, 0, Math.min(b.length, 16));
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(ByteUtil.toBytes(keyA), "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }
}
