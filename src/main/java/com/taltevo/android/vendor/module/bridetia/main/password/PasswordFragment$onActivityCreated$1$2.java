package com.taltevo.android.vendor.module.bridetia.main.password;

import android.view.View;

import com.tencent.mmkv.MMKV;

/**
 * The eye button: hides a shown password; shows a hidden one once the user passed the SMS check
 * ("verified"), else asks for the check first.
 */
public final class PasswordFragment$onActivityCreated$1$2 implements View.OnClickListener {

    public final PasswordFragment fragment;

    public PasswordFragment$onActivityCreated$1$2(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The tag is true only after the password was shown in clear; false or no tag counts as
        // hidden.
        if (Boolean.TRUE.equals(v.getTag())) {
            fragment.updateSubmitState();
            return;
        }
        MMKV kv = fragment.kv;
        // Without an MMKV store, the SMS check is asked for every time.
        if (kv != null && kv.decodeBool("verified", false)) {
            fragment.selectFamily();
        } else {
            fragment.showVerifyCodeDialog();
        }
    }
}
