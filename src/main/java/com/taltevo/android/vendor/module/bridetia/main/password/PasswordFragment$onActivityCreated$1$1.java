package com.taltevo.android.vendor.module.bridetia.main.password;

import android.view.View;

import com.taltevo.android.volley.vendor.tools.GsonHelper;

/** A tap on the single password opens its detail screen. */
public final class PasswordFragment$onActivityCreated$1$1 implements View.OnClickListener {

    public final PasswordFragment fragment;

    public PasswordFragment$onActivityCreated$1$1(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // doorAuthDTO is read as a field here and must be assigned before the single password can
        // be tapped.
        PasswordDetailActivity.Companion.actionActivity(fragment.requireContext(), 0,
                GsonHelper.toJson(fragment.doorAuthDTO));
    }
}
