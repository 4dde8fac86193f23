package com.taltevo.android.sdk.widget.zlimageview;

/** Told the download progress of an image, 0 to 100. */
public interface ProgressListener extends com.taltevo.android.imageloader.ProgressListener {
}
