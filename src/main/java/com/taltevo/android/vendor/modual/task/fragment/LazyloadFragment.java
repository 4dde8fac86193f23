/*
 * Abstract base fragment that holds back its visible callbacks until the view is built and the
 * fragment is both resumed and marked visible to the user. When lazy loading is off, a built view
 * is enough. Lifecycle overrides and setUserVisibleHint update the shared flags ready, resumed,
 * userVisibleHint and visible, then call dispatchVisible. That method fires onFirstVisible once
 * per view creation and posts onVisible 50 ms later on a Handler. Pausing, hiding and destruction
 * cancel the pending post. Subclasses supply the layout and the init, visible and invisible hooks.
 */
package com.taltevo.android.vendor.modual.task.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;

public abstract class LazyloadFragment extends BaseFragment {

    private boolean first;
    private boolean ready = false;
    private boolean visible = false;
    private boolean resumed = false;
    private boolean userVisibleHint = false;
    protected boolean openLazyLoad = true;

    protected View rootView;

    private Handler handler = new Handler();

    private Runnable visibleRunnable = new Runnable() {
        @Override
        public void run() {
            onVisible();
        }
    };

    protected abstract int getLayoutResId();
    protected abstract void initView();
    protected abstract void initData();
    public abstract void onVisible();
    protected abstract void onInvisible();
    protected abstract void onFirstVisible();

    private void dispatchVisible() {//当前Fragment可见，并且Fragment已经初始化完成
        // With openLazyLoad false, ready alone passes this check, so the call at the end of
        // onViewCreated fires the callbacks even though visible was just reset to false.
        if (ready && (visible || !openLazyLoad)) {
            if (first) {
                onFirstVisible();
                first = false;
            }
            if (handler != null) {
                // Removing before posting folds repeated dispatches within 50 ms into a single
                // onVisible call.
                handler.removeCallbacks(visibleRunnable);
                handler.postDelayed(visibleRunnable,50);
            }//扔到消息队列的末尾
        }
    }

    public boolean isFirst() {
        return first;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(),container,false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null){
            handler.removeCallbacks(visibleRunnable);
            // Every later use of the handler is null-guarded, so no onVisible can be posted after
            // destruction.
            handler = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        visible = false;
        if (handler != null) {
            handler.removeCallbacks(visibleRunnable);
        }
        onInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Visibility on resume comes from the last stored hint, so a fragment hidden while paused
        // stays invisible when it resumes.
        visible = userVisibleHint;
        if (visible){
            dispatchVisible();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        first = true;
        ready = true;
        resumed = false;
        visible = false;
        dispatchVisible();
    }

    public void setOpenLazyLoad(boolean openLazyLoad) {
        this.openLazyLoad = openLazyLoad;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisibleHint = isVisibleToUser;
        // A hint that arrives before onResume leaves visible false; onResume later combines the
        // stored hint with resumed.
        visible = isVisibleToUser && resumed;
        if (visible){
            dispatchVisible();
        }else{
            if (handler != null) {
                handler.removeCallbacks(visibleRunnable);
            }
            // onInvisible runs on every false result, including a hint received while paused, so
            // subclasses can get it without any earlier onVisible.
            onInvisible();
        }
    }

    public boolean visible() {
        return visible;
    }


}
