package com.taltevo.android.nirvana.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.BaseActionBar;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseFragment extends Fragment implements NetHelper.NetStateListener {
    /**
     * Created on the first Waiting call and reused by later calls.
     */
    private ProgressDialog progressDialog;
    /**
     * Time in milliseconds of the last accepted click for each menu item id.
     */
    private Map<Integer, Long> lastClickTimes = new HashMap<Integer, Long>();

    public BaseFragment() {
        new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        };
    }

    public void CancelWaiting() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    public void Waiting() {
        Waiting(true, "");
    }

    protected final View getViewById(int res) {
        // A negative id, or a fragment without a view yet, gives null instead of a lookup.
        return (res < 0 || getView() == null) ? null : getView().findViewById(res);
    }

    protected void executeRequest(Request request) {
        // The fragment is passed with the request so onDestroyView can cancel all of its requests
        // at once.
        RestRequestManager.addRequest(request, this);
    }

    public BaseActionBar getBaseActionBar() {
        if (getActivity() instanceof BaseFragmentActivity) {
            return ((BaseFragmentActivity) getActivity()).getBaseActionBar();
        }
        return null;
    }

    public ActionBar getSupportActionBar() {
        // This assumes the host activity is an AppCompatActivity; any other host fails the cast.
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the menu callbacks below would not be delivered to this fragment.
        setHasOptionsMenu(true);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0);
        }
    }

    @Override
    public void onDestroyView() {
        // Pending requests for this fragment are dropped before its view goes away.
        RestRequestManager.cancelAll(BaseFragment.this);
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        long currentClickTime = System.currentTimeMillis();
        // An item with no recorded click counts as last clicked at 0, so its first click always
        // passes the gap check.
        long lastClickTime = (lastClickTimes.containsKey(item.getItemId()) && null != lastClickTimes.get(item.getItemId()) ? lastClickTimes.get(item.getItemId()) : 0);
        // With gap G, a click at time t is accepted and recorded. A click before t + G returns
        // false and is not recorded, so the window is always measured from the last accepted
        // click.
        if (currentClickTime - lastClickTime > MildClickListener.RESPONSE_GAP_TIME) {
            lastClickTimes.put(item.getItemId(), currentClickTime);
            return onOptionsItemMildSelected(item);
        }
        return false;
    }

    /**
     * 处理菜单选取事件
     *
     * @param item 选中的菜单item
     * @return 是否已处理
     */
    public boolean onOptionsItemMildSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onPause() {
        // Removed on pause, so connectivity callbacks reach the fragment only between onResume and
        // onPause.
        TaltevoApp.getNetHelper().removeWeakListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // State is refreshed on every resume, just before the listener is registered again.
        TaltevoApp.getNetHelper().updateState();
        TaltevoApp.getNetHelper().addWeakListener(this);
    }

    @Override
    public void onStateChange(boolean connected) {
        // Connectivity changes are ignored while the host activity is finishing.
        if (getActivity().isFinishing())
            return;
        if (connected)
            todoWhileReconnect();
        else
            todoWhileNetworkBlocked();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setTitle(String title) {
        // The custom action bar takes priority; the support bar gets the title only when there is
        // no custom bar.
        if (getBaseActionBar() != null) {
            getBaseActionBar().setTitle(title);
        } else if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * 网络断开后的数据等处理
     */
    public abstract void todoWhileNetworkBlocked();

    /**
     * 网络恢复连接之后的数据等的处理
     */
    public abstract void todoWhileReconnect();

    /**
     * 界面处于栈顶后的数据等的处理
     */
    public abstract void todoWhileSceneChanged();

    public void updateNetworkState() {
        TaltevoApp.getNetHelper().updateState();
    }

    public void Waiting(boolean cancelable, String message) {
        // A fragment that is not attached shows nothing, because the dialog needs the host
        // activity.
        if (!isAdded())
            return;
        if (progressDialog == null)
            progressDialog = new ProgressDialog(getActivity());
        // One flag controls both back-key dismissal and outside-touch dismissal.
        progressDialog.setCanceledOnTouchOutside(cancelable);
        progressDialog.setCancelable(cancelable);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    protected boolean isActivityFinishing() {
        return getActivity().isFinishing();
    }

    /**
     * 返回键事件，子类需复写并消费事件
     * @return 是否已消费
     */
    public boolean onBackPressed() {
        // By default the event is not consumed, so the host handles back itself.
        return false;
    }
}
