/*
 * Wraps the bulletin item layout, whose root is a single TextWidget, so callers reach that widget
 * through either tvText or getRoot. Both inflate overloads end in bind, which casts the root and
 * stores the same object in both fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.TextWidget;

public final class ItemLaunchpadBulletinLayoutBinding implements ViewBinding {
    @NonNull
    public final TextWidget rootView;

    @NonNull
    public final TextWidget tvText;

    public ItemLaunchpadBulletinLayoutBinding(@NonNull TextWidget rootView,
            @NonNull TextWidget tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public TextWidget getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLaunchpadBulletinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLaunchpadBulletinLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets parent supply layout params without attaching the view; it is
        // added afterwards only on request, so attachToParent true needs a non-null parent or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_launchpad_bulletin_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLaunchpadBulletinLayoutBinding bind(@NonNull View rootView) {
        // A null argument becomes a NullPointerException with the message rootView before any cast
        // is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the text widget.
        TextWidget tvText = (TextWidget) rootView;

        // rootView and tvText hold the same object; a root that is not a TextWidget fails the cast
        // with ClassCastException.
        return new ItemLaunchpadBulletinLayoutBinding((TextWidget) rootView, tvText);
    }
}
