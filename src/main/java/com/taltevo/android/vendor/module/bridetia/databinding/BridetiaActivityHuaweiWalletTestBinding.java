/*
 * Both inflate overloads build the tree and call bind. bind looks up btn1, btn2 and btn3 in that
 * order and either returns a binding with all of them or throws, naming the first absent one.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds bridetia_activity_huawei_wallet_test: a LinearLayout root with three required buttons.
 */
public final class BridetiaActivityHuaweiWalletTestBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button btn1;

    @NonNull
    public final Button btn2;

    @NonNull
    public final Button btn3;

    public BridetiaActivityHuaweiWalletTestBinding(@NonNull LinearLayout rootView,
            @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3) {
        this.rootLayout = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BridetiaActivityHuaweiWalletTestBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent, so it stays detached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityHuaweiWalletTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below; attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.bridetia_activity_huawei_wallet_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityHuaweiWalletTestBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it on the missing button: with btn2
        // absent, the message ends in id/btn2 and btn3 is never searched.
        missingId: {
            id = R.id.btn1;
            // A view with this id that is not a Button throws ClassCastException on assignment,
            // not the missing-view exception.
            Button btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            Button btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btn3;
            Button btn3 = ViewBindings.findChildViewById(rootView, id);
            if (btn3 == null) {
                break missingId;
            }

            // The root is cast last; a root that is not a LinearLayout throws ClassCastException
            // here.
            return new BridetiaActivityHuaweiWalletTestBinding((LinearLayout) rootView, btn1, btn2, btn3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
