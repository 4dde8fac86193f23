package com.taltevo.android.vendor.module.bridetia.main.old.key;

import com.taltevo.android.nirvana.base.UiProgress;

/**
 * Callback that does nothing, so empty, blocked and error states in the progress view run no
 * follow-up action.
 */
class BridetiaDetailsActivityClosure3 implements UiProgress.Callback {
    public BridetiaDetailsActivityClosure3(BridetiaDetailsActivity activity) {
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterNetworkBlocked() {
    }

    @Override
    public void todoAfterError() {
    }
}
