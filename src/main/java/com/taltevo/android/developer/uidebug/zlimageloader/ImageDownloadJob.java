/*
 * Downloads one fixed image to a local file on a thread-pool worker, then shows that file in
 * image13 once the future completes. run registers a progress listener, fetches the file and
 * returns its absolute path as the future's result. onFutureDone reads that path back, turns it
 * into a file-provider Uri and loads it. The only shared state is the fragment reference, whose
 * binding is checked before use.
 */
package com.taltevo.android.developer.uidebug.zlimageloader;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.core.utils.FileProviderUtil;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.imageloader.ProgressInterceptor;
import com.taltevo.android.imageloader.ProgressListener;
import com.taltevo.android.imageloader.ZLImageLoader;

import java.io.File;

public final class ImageDownloadJob implements ThreadPool.Job, FutureListener<String> {

    /**
     * The same address the fragment loads into image12; it is also the key under which the
     * progress listener is added and removed.
     */
    private static final String KEY_URL = "http://images.example/image/0/2/mPMuCvqmbqytb9kDvr8ER7?pxh=465&pxw=827&acl=1&sign=SIGN_PLACEHOLDER&token=yyy&auth_key=zzz";

    private final ZlImageLoaderFragment fragment;

    public ImageDownloadJob(ZlImageLoaderFragment fragment, int index) {
        this.fragment = fragment;
    }

    @Override
    public void onFutureDone(Future<String> future) {
        // The view may already be destroyed when the download finishes
        if (fragment.binding == null) {
            return;
        }
        // future.get() is the path string returned by run; it is passed to
        // FileProviderUtil.fromFile with the application context.
        ZLImageLoader.get().load(FileProviderUtil.fromFile(ModuleApplication.getContext(), future.get()))
                .into(fragment.binding.image13);
    }

    @Override
    public Object run(ThreadPool.JobContext jobContext) {
        ProgressInterceptor.addListener(KEY_URL, new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                ELog.e("ZlImageLoaderFragment", "progress:" + progress);

                // The listener removes itself once progress reaches 100, so its entry for KEY_URL
                // does not stay registered after a finished download.
                if (progress == 100) {
                    ProgressInterceptor.removeListener(KEY_URL);
                }
            }
        });

        // getFile returns the File itself rather than targeting a view, so this call does the
        // download on the worker thread.
        File result = ZLImageLoader.get().load(KEY_URL).getFile(ModuleApplication.getContext());
        ELog.e("ZlImageLoaderFragment", "load image:" + result.getAbsolutePath());

        return result.getAbsolutePath();


    }
}
