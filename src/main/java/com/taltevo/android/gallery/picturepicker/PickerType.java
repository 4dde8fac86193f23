package com.taltevo.android.gallery.picturepicker;

/**
 * Where a picture is taken from: the album, the system camera or the app's own camera screen.
 */
public enum PickerType {
    /**
     * Differs from PicturePicker.TYPE, which offers only camera and album.
     */
    TYPE_ALBUM,
    TYPE_CAMERA,
    TYPE_ZLCAMERA
}
