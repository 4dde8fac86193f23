/*
 * Storage settings screen: one row clears the app cache on a background thread along with the
 * image loader's disk and memory caches, and the other opens the offline cache manager. Clicking
 * the clear row shows a progress indicator, and the ClearCacheJob started by that click hides it
 * when it finishes, showing a success toast only when the cache clear returned true.
 */
package com.taltevo.android.vendor.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;

public class AppStorageFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_clear_cache) {
            showProgressFromRes(7);
            // Creating the job is enough, because its constructor submits it to the app thread
            // pool.
            new ClearCacheJob();
        }else if(v.getId() == R.id.layout_offline_cache_manage){
            FragmentLaunch.launch(getActivity(), OfflineCacheManageFragment.class.getName());
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_app_storage, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(R.string.settings_storage);

        getViewById(R.id.layout_clear_cache).setOnClickListener(this);

        getViewById(R.id.layout_offline_cache_manage).setOnClickListener(this);
    }

    /**
     * Serves as both the background job and its own completion listener.
     */
    public class ClearCacheJob implements ThreadPool.Job<Boolean>, FutureListener<Boolean> {

        public ClearCacheJob() {
            // The job is passed as both task and listener, so onFutureDone is called after run.
            TaltevoApp.getThreadPool().submit(this, this, true);
        }

        @Override
        public Boolean run(ThreadPool.JobContext jc) {
            // Runs on a pool thread, off the UI thread.
            return ZlFileManager.clearAppCache(getActivity());
        }

        @Override
        public void onFutureDone(Future<Boolean> future) {
            // The image caches are cleared and the progress is hidden whether or not the cache
            // clear succeeded; the toast depends on the result.
            ZLImageLoader.get().clearDiskCache();
            ZLImageLoader.get().clearMemory();
            hideProgress();

            if (future.get()) {
                ToastManager.showToastShort(getActivity(), R.string.toast_clear_catch_success);
            }
        }
    }

}
