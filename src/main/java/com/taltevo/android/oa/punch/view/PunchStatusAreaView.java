/*
 * Shared state machine for a punch-clock status panel: a subclass reports a status byte through
 * updateStatus, which drops it while locked or when isCurrentStatus says it is already shown;
 * otherwise applyStatus stores it, calls the matching abstract show method and then notifies the
 * listener. getView builds the view lazily, running the subclass setup hooks in a fixed order that
 * ends with startLocating. The lifecycle hooks are empty here, and release clears the listener
 * before running onPause, onStop and onDestroy in that order.
 */
package com.taltevo.android.oa.punch.view;

import android.app.Activity;
import android.view.View;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommandResponse;

public abstract class PunchStatusAreaView {
    /**
     * Status codes run 0 to 6; applyStatus maps each to one show method, and any other byte falls
     * back to the positioning display.
     */
    public static final byte STATUS_IN_POSITIONING = 0;
    public static final byte STATUS_OUT_OF_RANGE = 1;
    public static final byte STATUS_NOT_OPENED = 2;
    public static final byte STATUS_FAILED = 3;
    public static final byte STATUS_SUCCESS = 4;
    public static final byte STATUS_UNSET = 5;
    public static final byte STATUS_NOT_HAS_PERMISSION = 6;

    protected Activity activity;
    protected ListPunchSupportiveAddressCommandResponse response;
    protected long enterpriseId;
    protected View rootView;
    protected OnStatusChangeListener statusChangeListener;

    /**
     * Starts as OUT_OF_RANGE, not UNSET, so getStatus reports out of range until the first
     * applyStatus.
     */
    private byte status = STATUS_OUT_OF_RANGE;
    /**
     * Written under this object's lock, like updateStatus, so lock() cannot interleave with a
     * status change in progress.
     */
    private boolean locked = false;

    public PunchStatusAreaView(Activity activity, ListPunchSupportiveAddressCommandResponse response, long enterpriseId){
        this.activity = activity;
        this.response = response;
        this.enterpriseId = enterpriseId;
    }


    private synchronized void setLocked(boolean locked){
        this.locked = locked;
    }

    protected synchronized void updateStatus(byte status){
        // While locked, each update is discarded, not queued; unlocking does not replay what was
        // dropped.
        if(locked){
            return;
        }
        // The base isCurrentStatus always returns false, so without an override every update
        // redraws and re-notifies even when nothing changed.
        if(!isCurrentStatus(status)){
            applyStatus(status);
        }
    }

    /**
     * A direct call skips both the lock check and the duplicate check that updateStatus performs.
     */
    protected void applyStatus(byte status){
        this.status = status;
        switch (status){
            case STATUS_IN_POSITIONING:
                showPositioning();
                break;
            case STATUS_OUT_OF_RANGE:
                showOutOfRange();
                break;
            case STATUS_NOT_OPENED:
                showNotOpened();
                break;
            case STATUS_FAILED:
                showFailed();
                break;
            case STATUS_SUCCESS:
                showInRange();
                break;
            case STATUS_UNSET:
                showUnset();
                break;
            case STATUS_NOT_HAS_PERMISSION:
                showNoPermission();
                break;
            default:
                showPositioning();
                break;
        }
        if(statusChangeListener != null){
            statusChangeListener.onStatusChange(status);
        }
    }

    protected abstract void showUnset();

    protected abstract void showNotOpened();

    protected abstract void showOutOfRange();

    protected abstract void showInRange();

    protected abstract void showFailed();

    protected abstract void showPositioning();

    protected abstract void showNoPermission();

    public byte getStatus(){
        return status;
    }

    /**
     *
     * 生命周期
     *
     */

    public View getView() {
        // Setup runs only on the first call. findViews needs the view from inflateView, and
        // startLocating runs last so status changes can reach views already found.
        if(rootView == null){
            rootView = inflateView();
            findViews();
            bindListeners();
            initData();
            startLocating();
        }
        return rootView;
    }
    protected abstract View inflateView();

    protected abstract void findViews();

    protected abstract void bindListeners();

    protected abstract void initData();

    protected abstract void startLocating();

    protected boolean isCurrentStatus(byte status){
        return false;
    }

    public abstract RestRequestBase getRequest();



    public void onCreate(){

    }

    public void onStart(){

    }

    public void onResume(){

    }

    public void onPause(){

    }

    public void onStop(){

    }

    public void onDestroy(){

    }


    public void setOnStatusChangeListener(OnStatusChangeListener listener){
        statusChangeListener = listener;
    }

    public void lock(){
        setLocked(true);
    }

    public void unlock(){
        setLocked(false);
    }

    /**
     * The listener is cleared first, so status changes made during teardown reach no listener.
     */
    public synchronized void release(){
        statusChangeListener = null;
        onPause();
        onStop();
        onDestroy();
    }



    /**
     *
     * 状态转变回调
     *
     */
    public interface OnStatusChangeListener{
        void onStatusChange(byte status);
    }

}
