package app.crypto2;

import android.annotation.SuppressLint;
import android.os.Build;

public class KeyHolder
{
	/**
	 * Stays null until derive has run without throwing.
	 */
	public byte[] derivedKey;
	
	public KeyHolder()
	{
		derivedKey = null;
	}
	
	/**
	 * Lat, Lng, Fragmentの各バイトをXORして取得した鍵からpbkdf2により派生鍵を算出
	 *
	 * @param textLat  緯度
	 * @param textLng  経度
	 * @param fragment Fragment文字列
	 * @param salt     Salt
	 */
	@SuppressLint("NewApi")
	public final void derive(final String textLat, final String textLng, final String fragment, final byte[] salt)
	{
		// SDK 26 and above derive with the flag true, older versions with false, so both paths run
		// PBKDF2.
		this.derivedKey = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
			                  ? KeyDerivation.deriveKey(textLat, textLng, fragment, salt, true)
			                  : KeyDerivation.deriveKey(textLat, textLng, fragment, salt, false);
	}
}
