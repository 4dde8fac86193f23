/*
 * Binds the fragment_form_debug layout, a LinearLayout root holding two buttons, btnNew and
 * btnSearch. The inflate methods inflate the layout without attaching it, optionally add it to the
 * parent, and then call bind. bind looks up both buttons in order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentFormDebugBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnNew;

    @NonNull
    public final Button btnSearch;

    public FragmentFormDebugBinding(@NonNull LinearLayout rootView, @NonNull Button btnNew,
            @NonNull Button btnSearch) {
        this.rootView = rootView;
        this.btnNew = btnNew;
        this.btnSearch = btnSearch;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFormDebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFormDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_form_debug, parent, false);
        // addView needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFormDebugBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the error path can report which button was
        // missing.
        int id;
        // Any null lookup breaks out of this labeled block. The buttons are checked
        // new-then-search, so if both are absent only btn_new is named.
        missingId: {
            id = R.id.btn_new;
            Button btnNew = ViewBindings.findChildViewById(rootView, id);
            if (btnNew == null) {
                break missingId;
            }

            id = R.id.btn_search;
            Button btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            // This is reached only with both buttons found. The root must be a LinearLayout, or
            // the cast throws ClassCastException.
            return new FragmentFormDebugBinding((LinearLayout) rootView, btnNew, btnSearch);
        }
        // The message carries the full resource name of the id that failed, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
