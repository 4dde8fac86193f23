/*
 * Derives a key from a secret and salt with PBKDF2, using HMAC-SHA256 when the flag is set and
 * HMAC-SHA1 otherwise.
 */
package app.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public abstract class Pbkdf2Hasher {

  public static byte[] pbkdf2(
      char[] secret, byte[] salt, int iterations, int derivedKeyLength, boolean sha256) {
    SecretKeyFactory factory;
    try {
      // PBEKeySpec takes the key length in bits, so 256 yields a 32-byte array.
      PBEKeySpec spec = new PBEKeySpec(secret, salt, iterations, derivedKeyLength);
      if (sha256) {
        factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
      } else {
        factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
      }
      return factory.generateSecret(spec).getEncoded();
    } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
      e.getMessage();
      // The caller gets an empty array instead of an exception, so a zero length is the only
      // failure signal.
      return new byte[] {};
    }
  }
}
