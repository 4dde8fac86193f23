/*
 * Background job whose direction depends on operation. The value 0 encrypts the cached file into
 * the download file and returns the download path. Any other value decrypts the download file back
 * into the cached file and returns null. Completion queues a FragmentCallbackRunnable on the
 * fragment's handler, and a denied permission request finishes the host activity.
 */
package com.taltevo.android.oa.filemanager.fragment;

import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.oa.filemanager.utils.XorCryptUtli;
import com.taltevo.android.utils.PermissionUtils;

import java.io.File;

public final class FileCryptTask implements ThreadPool.Job, FutureListener, PermissionUtils.RequestCallBack {

    public final int operation;
    public final FileManagerCanDownloadAndNotOpenFragment fragment;


    @Override
    public void onFutureDone(Future future) {
        fragment.handler.post(new FragmentCallbackRunnable(fragment));
    }

    @Override
    public void onRequestDenied() {
        fragment.getActivity().finish();
    }

    @Override
    public Object run(ThreadPool.JobContext jc) {
        // Only the exact value 0 selects encryption; for example 1, -1 or 2 all fall to the
        // default branch and decrypt.
        switch (this.operation) {
            case 0:
                File cachedFile = new File(fragment.cachedFilePath);
                File downloadFile = new File(fragment.downloadFilePath);
                XorCryptUtli.encrypt(cachedFile, downloadFile);
                // Unlike the decrypt branch, this path returns early and leaves the cached file on
                // disk.
                return fragment.downloadFilePath;
            default:
                File downloadFile1 = new File(fragment.downloadFilePath);
                File cachedFile1 = new File(fragment.cachedFilePath);
                XorCryptUtli.decrypt(downloadFile1, cachedFile1);
                break;
        }
        return null;
    }

    public FileCryptTask(FileManagerCanDownloadAndNotOpenFragment fragment, int operation) {
        this.operation = operation;
        this.fragment = fragment;
    }
}
