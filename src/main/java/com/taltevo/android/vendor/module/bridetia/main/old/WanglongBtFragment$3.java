package com.taltevo.android.vendor.module.bridetia.main.old;

import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.model.WanglongDevice;
import com.taltevo.android.vendor.module.bridetia.main.tikong.controller.WanglongController;

/** Result of one open request: hides the progress and tells the user how the door or elevator answered. */
public final class WanglongBtFragment$3 implements WanglongController.WLListener {

    public final WanglongBtFragment fragment;
    public final String lockCallbackType;

    public WanglongBtFragment$3(WanglongBtFragment fragment, String lockCallbackType) {
        this.fragment = fragment;
        this.lockCallbackType = lockCallbackType;
    }

    @Override
    public void onSuccess(int argc, WanglongDevice device, String s) {
        fragment.hideProgress();
        // The progress is hidden before the context check, so it ends even when the fragment has
        // lost its context; only the toast is skipped then.
        if (fragment.getContext() == null) {
            return;
        }
        ToastManager.showToastShort(fragment.getContext(), "1".equals(lockCallbackType) ? R.string.text_open_success : R.string.bridetia_tikong_call_success);
    }

    @Override
    public void onFailed(String s) {
        fragment.hideProgress();
        if (fragment.getContext() == null) {
            return;
        }
        // Only type "1" is a door; any other type is treated as an elevator call, and its failure
        // text includes the message s.
        if ("1".equals(lockCallbackType)) {
            ToastManager.showToastShort(fragment.getContext(), R.string.text_open_fail);
        } else {
            ToastManager.showToastShort(fragment.getContext(), fragment.getString(R.string.bridetia_tikong_call_fail_desc, s));
        }
    }
}
