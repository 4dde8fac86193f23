package com.taltevo.android.utils;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.Locale;

/**
 * Sort keys for Chinese names: the name written in plain pinyin letters, lower case.
 */
public class PinyinUtil {

    public static String getSortKey(String text) {
        if (text == null) {
            return null;
        }
        String key = text;
        // The Han-to-Latin transliterator exists from Android 10 on; before that the name is
        // kept as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Han-Latin gives pinyin with tone marks and Latin-ASCII strips them, e.g. 北京 becomes
            // "beijing" after the next line.
            key = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(text);
        }
        // Spaces between syllables are dropped. ROOT lowers case the same in every locale.
        return key.replace(" ", "").toLowerCase(Locale.ROOT);
    }
}
