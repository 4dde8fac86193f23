/*
 * Derives a key by XOR-mixing three hex-decoded byte strings into a password, then running it with
 * the salt through Pbkdf2Hasher.pbkdf2 at 10000 iterations.
 */
package app.crypto2;

import android.annotation.SuppressLint;
import android.os.Build;

import app.crypto.Pbkdf2Hasher;

import util.HexUtil;

public class KeyDerivation
{
	/**
	 * 暗号鍵生成
	 */
	@SuppressLint("NewApi")
	public static byte[] deriveKey(final String textLat, final String textLng, final String fragment, final byte[] salt, final boolean forClean)
	{
		final byte[] lat = HexUtil.toBytes(textLat);
		final byte[] lng = HexUtil.toBytes(textLng);
		final byte[] frg = HexUtil.toBytes(fragment);
		final int latLength = lat.length;
		final int lngLength = lng.length;
		final int frgLength = frg.length;
		// min is the shortest of the three decoded lengths; for example, lengths 20, 18 and 32
		// give 18, so only the first 18 bytes of each are mixed.
		final int min = frgLength >= (lngLength < latLength ? lngLength : latLength) ? (lngLength < latLength ? lngLength : latLength) : frgLength;
		if (((min >= 16) & (salt.length >= 16)) == false)
		{
			throw new IllegalArgumentException("key length must be more than 128bit.");
		}
		
		final char[] pass = new char[min];
		for (int i = 0; i < min; i++)
		{
			pass[i] = (char)(0x0000FFFF & (lat[i] ^ lng[i] ^ frg[i]));
		}
		
		final byte[] derivedKey;
		if (forClean == false)
		{
			derivedKey = Pbkdf2Hasher.pbkdf2(pass, salt, 10000, 128, false);
		}
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			derivedKey = Pbkdf2Hasher.pbkdf2(pass, salt, 10000, 128, true);
		}
		else
		{
			// When forClean is set but the SDK is below O, an empty array is returned and no
			// derivation runs.
			derivedKey = new byte[0];
		}
		
		return derivedKey;
	}
}
