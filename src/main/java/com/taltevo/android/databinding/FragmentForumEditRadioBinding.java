/*
 * Wraps the fragment_forum_edit_radio layout, whose whole content is a single RadioButton acting
 * as the root. The inflate methods inflate the layout and call bind. bind checks for null and
 * stores the same RadioButton in both rootView and rbtnRight.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class FragmentForumEditRadioBinding implements ViewBinding {
    @NonNull
    public final RadioButton rootView;

    @NonNull
    public final RadioButton rbtnRight;

    public FragmentForumEditRadioBinding(@NonNull RadioButton rootView, @NonNull RadioButton rbtnRight) {
        this.rootView = rootView;
        this.rbtnRight = rbtnRight;
    }

    @NonNull
    @Override
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForumEditRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForumEditRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_forum_edit_radio, parent, false);
        // A true attachToParent requires a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForumEditRadioBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields hold one object, so checking or relabelling rbtnRight changes the root
        // itself. A root that is not a RadioButton throws ClassCastException at these casts.
        return new FragmentForumEditRadioBinding((RadioButton) rootView, (RadioButton) rootView);
    }
}
