/*
 * Holds one static, shared, mutable map from string keys to strings.
 */
package com.taltevo.android.gallery.util;

import java.util.HashMap;
import java.util.Map;

public class ImageGalleryUtils {

    public static Map<String, String> mEditImageMaps = new HashMap<String, String>();
}
