/*
 * Shared defaults: at most 9 images and 10 MB each.
 */
package com.taltevo.android.gallery;

public interface ImageConstants {
    int IMAGE_MAX_NUM_LIMIT = 9;
    int DEFAULT_IMAGE_SIZE_LIMIT = 10 * 1024 * 1024;// 10M
}
