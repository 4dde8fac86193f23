package com.taltevo.android.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface Callback {

    /** bitmap is null when the drawable is not a bitmap. */
    void onSuccess(Drawable drawable, Bitmap bitmap);

    /**
     * Given Glide's exception, which may be null.
     */
    void onError(Exception e);
}
