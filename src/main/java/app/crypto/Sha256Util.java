/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the digest as text from HexUtil. It
 * returns an empty string for null or empty input or when hashing fails.
 */
package app.crypto;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import util.HexUtil;

public final class Sha256Util {
  public static final String[] algorithms = new String[] {
      "SHA-256",
      "SHA-384",
      "SHA-512"
  };

  public static String sha256(String info){
    String strResult = "";
    if (TextUtils.isEmpty(info)){
      return strResult;
    }
    if (TextUtils.isEmpty("SHA-256")){
      return strResult;
    }

    boolean found = false;
    for (String algorithm : algorithms) {
      if (algorithm.equals("SHA-256")) {
        found = true;
        break;
      }
    }
    if (!found) {
      return strResult;
    }

    try {
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
      // The encoding is fixed to UTF-8 so the same text gives the same digest whatever the
      // platform default charset is.
      messageDigest.update(info.getBytes("UTF-8"));
      strResult = HexUtil.toHexString(messageDigest.digest());
      return strResult;
    } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
      // Failures return the same empty string as empty input, so callers cannot tell the two
      // apart.
      return strResult;
    }
  }
}
