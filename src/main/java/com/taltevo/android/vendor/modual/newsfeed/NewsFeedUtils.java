package com.taltevo.android.vendor.modual.newsfeed;

/**
 * Display forms of news figures.
 */
public class NewsFeedUtils {

    /** A view count as shown under a news item: as it is below 10000, else in units of 万 with one decimal. */
    public static String getNewsViewNumStr(long viewNum) {
        // For example, 9999 shows as "9999".
        if (viewNum < 10000) {
            return String.valueOf(viewNum);
        }
        // For example, 12345 / 10000f = 1.2345 shows as "1.2万". The default locale decides the
        // decimal separator.
        return String.format(java.util.Locale.getDefault(), "%.1f万", viewNum / 10000f);
    }
}
