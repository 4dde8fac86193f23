/*
 * A base fragment that gathers shared helpers for network requests, title bar setup, progress
 * dialogs, top tips and hiding the keyboard. Requests go to the host BaseFragmentActivity when
 * there is one, and otherwise straight to RestRequestManager. Title calls prefer the custom
 * ZlNavigationBar and fall back to the support ActionBar. Lifecycle overrides tie the rest
 * together: onResume and onPause toggle the foreground flag and a weak network listener, while the
 * options-menu callbacks attach and detach navigation bar listeners. The first pre-draw schedules
 * deferredAction, and onDestroyView cancels it along with this fragment's requests.
 */
package com.taltevo.android.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.taltevo.android.app.Constant;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.manager.CrashMonitorManager;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

/**
 * Fragment的基类. 一些Fragment常用Util功能放在其中. 比如发起网络请求, 设置标题栏等.
 */

public class BaseFragment extends Fragment implements Constant,
        ZlNavigationBar.OnMenuClickListener, ZlNavigationBar.OnHomeBackClickListener,
        NetHelper.NetStateListener {
    /**
     * Created lazily by showProgress and reused on later calls; hideProgress only dismisses it, so
     * the same instance is shown again next time.
     */
    public ProgressDialog progressDialog;// 等待框
    /**
     * True between onResume and onPause, and read through isForeground.
     */
    public boolean foreground;
    /**
     * Filled in onCreate from the host intent's "displayName" extra, and stays null when that
     * extra is absent.
     */
    public String displayName;

    /**
     * 设置默认的等待框消息
     */
    public void showProgressFromRes(int resID) {
        // The resource id is turned into a message by Utils, then shown through
        // showProgress(String), so the isAdded guard still applies.
        showProgress(Utils.getProgressDialogMsg(getActivity(), resID));
    }

    /**
     * Posted on the main handler 150 ms after the view's first pre-draw. It is skipped when the
     * activity is gone or finishing, and onDestroyView removes it so it cannot run against a
     * destroyed view.
     */
    public Runnable deferredAction = new Runnable() {
        @Override
        public void run() {
            if (!isActivityFinishing()) {
                onDeferredAction();
            }
        }
    };

    /**
     * Hook for work that should wait until the first frame is drawn; does nothing by default.
     */
    public void onDeferredAction() {
    }

    /**
     * Returns null before the view exists or after it is destroyed. The cast is unchecked, so
     * asking for the wrong view type fails with ClassCastException where the caller uses the
     * result.
     */
    @SuppressWarnings("unchecked")
    public final <T extends View> T getViewById(@IdRes int id) {
        if (getView() == null) {
            return null;
        }
        return (T) getView().findViewById(id);
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return getViewById(id);
    }

    public void refreshOptionsMenu() {
        if (isActivityFinishing()) {
            return;
        }
        getActivity().invalidateOptionsMenu();
    }

    /**
     * A detached fragment, with a null activity, counts as finishing, so one check guards against
     * both cases.
     */
    public boolean isActivityFinishing() {
        if (getActivity() != null) {
            return getActivity().isFinishing();
        } else {
            return true;
        }
    }

    /**
     * @param request cancel request buy volley
     */
    public void executeCancel(Request request) {
        // Without a live BaseFragmentActivity host, the request is cancelled directly in
        // RestRequestManager.
        if (getActivity() == null
                || getActivity().isFinishing()
                || !(getActivity() instanceof BaseFragmentActivity)) {
            RestRequestManager.cancelRequest(request);
            return;
        }
        ((BaseFragmentActivity) getActivity()).executeCancel(request);
    }

    /**
     * @param request execute request buy volley
     */
    public void executeRequest(Request request) {
        if (getActivity() == null
                || getActivity().isFinishing()
                || !(getActivity() instanceof BaseFragmentActivity)) {
            // The request is tagged with this fragment, so the cancelAll(this) call in
            // onDestroyView cancels it later.
            RestRequestManager.addRequest(request, this);
            return;
        }
        ((BaseFragmentActivity) getActivity()).executeRequest(request);
    }

    /**
     * Returns null when the fragment is detached, the activity is finishing or the host is not a
     * BaseFragmentActivity; every caller in this class checks for null.
     */
    public ZlNavigationBar getNavigationBar() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()
                && activity instanceof BaseFragmentActivity) {
            return ((BaseFragmentActivity) activity).getNavigationBar();
        }
        return null;
    }

    @NonNull
    public final String getStaticString(@StringRes int resId) {
        // Reads the application resources, so it works even while the fragment is not attached.
        return TaltevoApp.getResources().getString(resId);
    }

    @NonNull
    public final String getStaticString(@StringRes int resId, @Nullable Object... formatArgs) {
        return TaltevoApp.getResources().getString(resId, formatArgs);
    }

    public ActionBar getSupportActionBar() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The cast requires the host to be an AppCompatActivity; any other activity type
            // throws ClassCastException here.
            return ((AppCompatActivity) getActivity()).getSupportActionBar();
        }
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Routed through onOptionsItemMildSelected, which is the method subclasses override; its
        // default defers to Fragment.
        return onOptionsItemMildSelected(item);
    }

    public boolean onOptionsItemMildSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void hideSoftInputFromWindow() {
        if (isActivityFinishing()) {
            return;
        }
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) ModuleApplication.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View focusedView = getActivity().getCurrentFocus();
            if (focusedView != null) {
                IBinder iBinder = focusedView.getWindowToken();
                if (iBinder != null) {
                    imm.hideSoftInputFromWindow(iBinder,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    public boolean isForeground() {
        return foreground;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null && getActivity().getIntent() != null) {
            displayName = getActivity().getIntent().getStringExtra(
                    "displayName");
        }
        // Without this, onCreateOptionsMenu and onDestroyOptionsMenu would not run, and they are
        // where the navigation bar listeners are attached and detached.
        setHasOptionsMenu(true);
        if (getSupportActionBar() != null) {
            // Removes the action bar shadow when the host uses a support ActionBar.
            getSupportActionBar().setElevation(0);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (getNavigationBar() != null) {
            getNavigationBar().addOnHomeBackClickListener(this);
            getNavigationBar().addOnMenuClickListener(this);
            // This runs each time the menu is created, for example after refreshOptionsMenu, so it
            // can run many times.
            onNavigationBarReady(getNavigationBar());
        }
    }

    public void onNavigationBarReady(ZlNavigationBar navigationBar) {
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
        if (getNavigationBar() != null) {
            getNavigationBar().removeOnHomeBackClickListener(this);
            getNavigationBar().removeOnMenuClickListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels every request queued with this fragment as its tag through the fallback path in
        // executeRequest.
        RestRequestManager.cancelAll(this);
        if (CrashMonitorManager.isChangeSceneTag(getContext())) {
            CrashMonitorManager.resetBuglySceneTag(getContext());
        }
        // Listeners are removed here too, in case the options menu was not destroyed before the
        // view.
        if (getNavigationBar() != null) {
            getNavigationBar().removeOnHomeBackClickListener(this);
            getNavigationBar().removeOnMenuClickListener(this);
        }
        TaltevoApp.getMainHandler().removeCallbacks(deferredAction);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.foreground = false;
        // Network changes therefore reach this fragment only while it is resumed.
        TaltevoApp.getNetHelper().removeWeakListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.foreground = true;
        // The state is refreshed before the listener is registered again after a pause.
        TaltevoApp.getNetHelper().updateState();
        TaltevoApp.getNetHelper().addWeakListener(this);
    }

    @Override
    public void onStateChange(boolean connected) {
        // getActivity() is not null-checked; the listener is registered only between onResume and
        // onPause, while the fragment is attached.
        if (getActivity().isFinishing()) {
            return;
        }
        if (connected) {
            todoWhileReconnect();
        } else {
            todoWhileNetworkBlocked();
        }
    }

    /**
     * 网络恢复时进行的操作
     */
    public void todoWhileReconnect() {
    }

    /**
     * 网络断开时进行的操作
     */
    public void todoWhileNetworkBlocked() {
    }

    /**
     * Returns false by default; a subclass returns true to report that it handled back itself.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onHomeBackClick() {
        return false;
    }

    @Override
    public boolean onMenuClick(int id) {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener removes itself on its first call, so deferredAction is scheduled once per
        // view creation. Returning true lets that frame draw.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                if (!isActivityFinishing()) {
                    TaltevoApp.getMainHandler().postDelayed(deferredAction, 150);
                }
                return true;
            }
        });
    }

    /**
     * Despite its name, the parameter is a color int, and it is wrapped in a ColorDrawable for the
     * ActionBar fallback.
     */
    public void setActionBarBackgroundColor(@ColorInt Integer resId) {
        if (getNavigationBar() != null) {
            getNavigationBar().setBackgroundColor(resId);
        } else if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(resId));
        }
    }

    /**
     * 是否显示title下面的分割线
     */
    public void setShowDivide(boolean isShow) {
        // Only the custom navigation bar has a divider; when the host uses an ActionBar, this call
        // does nothing.
        if (getNavigationBar() != null) {
            getNavigationBar().setShowDivider(isShow);
        }
    }

    public void setSubtitle(String subtitle) {
        if (getNavigationBar() != null) {
            getNavigationBar().setSubtitle(subtitle);
        } else if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(subtitle);
        }
    }

    /**
     * 设置 标题 (string resource)
     */
    public void setTitle(@StringRes int titleId) {
        if (getNavigationBar() != null) {
            // The navigation bar takes a String, so the resource is resolved first; the ActionBar
            // accepts the id directly.
            getNavigationBar().setTitle(getStaticString(titleId));
        } else if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(titleId);
        }
    }

    public void setTitle(String title) {
        if (getNavigationBar() != null) {
            getNavigationBar().setTitle(title);
        } else if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public void showProgress() {
        // Uses the shared "waiting" string resource as the default message.
        showProgress(getStaticString(com.taltevo.android.R.string.waiting));
    }

    /**
     * 等待框
     */
    public void showProgress(String msg) {
        // If the fragment is not added, getActivity() could be null, so no dialog is built.
        if (!isAdded()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        // progressKeyListener swallows the back key, so the user cannot dismiss the dialog; only
        // hideProgress closes it.
        progressDialog.setOnKeyListener(progressKeyListener);
        progressDialog.show();
    }

    public void showTopTip(String message) {
        showTopTip(message, false);
    }

    public void showWarningTopTip(String message) {
        // Unpinned tip shown with style 1.
        showTopTip(message, false, 1);
    }

    public void showTopTip(String message, boolean isAutoPin) {
        // Unlike the styled overload below, this one leaves param.style at its default.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        TopTip.Param param = new TopTip.Param();
        param.message = message;
        param.pin = isAutoPin;
        TopTip.show(getActivity(), param);
    }

    public void showTopTip(String message, boolean isAutoPin, int style) {
        if (isActivityFinishing()) {
            return;
        }
        TopTip.Param param = new TopTip.Param();
        param.message = message;
        param.style = style;
        param.pin = isAutoPin;
        TopTip.show(getActivity(), param);
    }

    /**
     * Consumes the back key for both its down and up events, and lets every other key through
     * unhandled.
     */
    public DialogInterface.OnKeyListener progressKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        }
    };
}
