/*
 * Binds the fragment_settings_notice layout, a LinearLayout root holding two LinearLayout rows and
 * two SwitchCompat toggles, into final fields so callers reach the views without repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind finds each required
 * child by ID and builds the holder only when all four are present. Callers that already have an
 * inflated root can call bind directly, and getRoot returns that same root for the fragment to
 * display.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentSettingsNoticeBinding implements ViewBinding {

    /**
     * bind casts the view it receives to LinearLayout, so the layout's top element must be one or
     * binding fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutVibration;

    @NonNull
    public final LinearLayout layoutVoice;

    @NonNull
    public final SwitchCompat switchVibration;

    @NonNull
    public final SwitchCompat switchVoice;

    public FragmentSettingsNoticeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutVibration, @NonNull LinearLayout layoutVoice,
            @NonNull SwitchCompat switchVibration, @NonNull SwitchCompat switchVoice) {
        this.rootView = rootView;
        this.layoutVibration = layoutVibration;
        this.layoutVoice = layoutVoice;
        this.switchVibration = switchVibration;
        this.switchVoice = switchVoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent while
        // attaching is left to the explicit addView below, so both paths end in bind.
        View root = inflater.inflate(R.layout.fragment_settings_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsNoticeBinding bind(@NonNull View rootView) {
        // Leaving the block means a required view is missing; id holds its ID.
        int id;
        // Lookups run in field order and the first null ends the search; for example, if
        // layout_voice is absent, id stays R.id.layout_voice and neither switch is looked up.
        missingId: {
            id = R.id.layout_vibration;
            LinearLayout layoutVibration = ViewBindings.findChildViewById(rootView, id);
            if (layoutVibration == null) {
                break missingId;
            }

            id = R.id.layout_voice;
            LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
            if (layoutVoice == null) {
                break missingId;
            }

            id = R.id.switch_vibration;
            SwitchCompat switchVibration = ViewBindings.findChildViewById(rootView, id);
            if (switchVibration == null) {
                break missingId;
            }

            id = R.id.switch_voice;
            SwitchCompat switchVoice = ViewBindings.findChildViewById(rootView, id);
            if (switchVoice == null) {
                break missingId;
            }

            return new FragmentSettingsNoticeBinding((LinearLayout) rootView, layoutVibration,
                    layoutVoice, switchVibration, switchVoice);
        }
        // Reached only through a break; the numeric ID is turned into its full resource name so
        // the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
