package com.taltevo.android.imageloader;

/**
 * Size asked of the image server: AUTO caps the width at 750 px, THUMBNAIL asks for the target view's size.
 */
public enum RequestImageSize {
    AUTO,
    THUMBNAIL
}
