/*
 * Background job that saves the image at sourcePath through the image loader into the absolute
 * form of targetPath, then returns 1. All three fields must be set before the job runs.
 */
package com.taltevo.android.vendor.modual.communitymap.activity;

import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.gallery.ImageLoader;

import java.io.File;

class SaveImageJob implements ThreadPool.Job<Integer> {
    ImageLoader imageLoader;
    String sourcePath;
    String targetPath;

    @Override
    public Integer run(ThreadPool.JobContext jc) {
        File targetFile = new File(targetPath);
        String desDir = targetFile.getAbsolutePath();
        imageLoader.saveOut(sourcePath, desDir);
        return 1;
    }
}
