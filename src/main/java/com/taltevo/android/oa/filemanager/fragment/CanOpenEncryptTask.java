/*
 * Background job that passes the fragment's cached file and download file to XorCryptUtli.encrypt,
 * deletes the cached copy and returns the download path. When the job finishes, it queues a
 * FragmentCallbackRunnable on the fragment's handler. If a permission request is denied, it closes
 * the host activity.
 */
package com.taltevo.android.oa.filemanager.fragment;

import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.oa.filemanager.utils.XorCryptUtli;
import com.taltevo.android.utils.PermissionUtils;

import java.io.File;

public final class CanOpenEncryptTask implements PermissionUtils.RequestCallBack, ThreadPool.Job, FutureListener {

    public final FileManagerCanDownloadAndCanOpenFragment fragment;

    @Override
    public void onFutureDone(Future future) {
        // Posting through fragment.handler queues the follow-up on that handler's looper instead
        // of running it inside this callback.
        fragment.handler.post(new FragmentCallbackRunnable(fragment));
    }

    @Override
    public void onRequestDenied() {
        fragment.getActivity().finish();
    }

    @Override
    public Object run(ThreadPool.JobContext jc) {
        File cachedFile = new File(fragment.cachedFilePath);
        File downloadFile = new File(fragment.downloadFilePath);
        XorCryptUtli.encrypt(cachedFile, downloadFile);
        cachedFile.delete();
        return fragment.downloadFilePath;
    }

    public CanOpenEncryptTask(FileManagerCanDownloadAndCanOpenFragment fragment, int operation) {
        this.fragment = fragment;
    }
}
