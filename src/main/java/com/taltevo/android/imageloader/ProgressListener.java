package com.taltevo.android.imageloader;

public interface ProgressListener {

    /** @param progress percent, 0 to 100 */
    void onProgress(int progress);
}
