/*
 * Background job that encrypts the fragment's cached file into its download path with
 * XorCryptUtli, deletes the cached copy and returns the download path. On completion it calls
 * showOpenFileFragment directly rather than posting through a handler, so that call runs on
 * whichever thread delivers onFutureDone.
 */
package com.taltevo.android.oa.filemanager.fragment;

import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.oa.filemanager.utils.XorCryptUtli;

import java.io.File;

public final class NotDownloadEncryptTask implements ThreadPool.Job, FutureListener {

    public final FileManagerNotDownloadAndCanOpenFragment fragment;

    @Override
    public void onFutureDone(Future future) {
        fragment.showOpenFileFragment();
    }

    @Override
    public Object run(ThreadPool.JobContext jc) {
        File cachedFile = new File(fragment.cachedFilePath);
        File downloadFile = new File(fragment.downloadFilePath);
        XorCryptUtli.encrypt(cachedFile, downloadFile);
        cachedFile.delete();
        return fragment.downloadFilePath;
    }

    public NotDownloadEncryptTask(FileManagerNotDownloadAndCanOpenFragment fragment, int operation) {
        this.fragment = fragment;
    }
   
}
