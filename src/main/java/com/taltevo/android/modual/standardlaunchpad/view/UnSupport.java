/*
 * Placeholder launchpad view that inflates a fixed layout, reports status 2 on both bind and
 * update without any loading, and shows a short toast when tapped.
 */
package com.taltevo.android.modual.standardlaunchpad.view;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RequestHandler;

public class UnSupport extends LaunchPadBaseView {

    public View contentView;

    public UnSupport(BaseFragment fragment, LayoutInflater inflater, Handler handler, RequestHandler requestHandler) {
        super(fragment, inflater, handler, requestHandler);
    }

    @Override
    public void bindView() {
        updateStatus(2);
    }

    @Override
    public View newView() {
        contentView = layoutInflater.inflate(R.layout.launchpad_layout_unsupport, null);
        // The whole view is the tap target for the toast listener.
        contentView.setOnClickListener(clickListener);
        return contentView;
    }

    @Override
    public void onDestroy() {
        contentView = null;
    }

    @Override
    public void updateData() {
        // No request is made; the status is set straight to 2.
        updateStatus(2);
    }

    @Override
    public Integer getExposeEventNo() {
        // Returns null instead of an event number.
        return null;
    }

    /**
     * Shows a short "UnSupport" toast on the activity on each accepted tap.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            ToastManager.showToastShort(activity, "UnSupport");
        }
    };

}
