package com.taltevo.android.browser.jssdk;

import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.vendor.modual.card.event.SmartCardCloseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** JavaScript bridge module for smart cards; closes its page when the smart card is closed. */
public class SmartCardApi extends ApiWrapper {
    public SmartCardApi(FeatureProxy p) {
        super(p);
        // Stays registered until onRecycle, and the bus holds it until then.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSmartCardCloseEvent(SmartCardCloseEvent event) {
        // A missing activity, or one already finishing, is left alone.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    public void onRecycle() {
        super.onRecycle();
        // Unregistered after the parent cleanup, so events can still arrive until this line.
        EventBus.getDefault().unregister(this);
    }
}
