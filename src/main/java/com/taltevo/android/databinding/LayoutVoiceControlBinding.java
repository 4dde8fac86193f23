/*
 * Binds the layout_voice_control layout, whose whole content is a single TextView. No child lookup
 * is needed: bind casts the root and stores it in both fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

import java.util.Objects;

public final class LayoutVoiceControlBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tvVoiceControl;

    public LayoutVoiceControlBinding(@NonNull TextView rootView,
            @NonNull TextView tvVoiceControl) {
        this.rootView = rootView;
        this.tvVoiceControl = tvVoiceControl;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVoiceControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVoiceControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_voice_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVoiceControlBinding bind(@NonNull View rootView) {
        // This explicit null check replaces the child lookups other bindings use to fail early. A
        // null root throws NullPointerException with the message rootView.
        Objects.requireNonNull(rootView, "rootView");

        // tvVoiceControl and rootView are the same object. A root that is not a TextView throws
        // ClassCastException here.
        TextView tvVoiceControl = (TextView) rootView;

        return new LayoutVoiceControlBinding((TextView) rootView, tvVoiceControl);
    }
}
