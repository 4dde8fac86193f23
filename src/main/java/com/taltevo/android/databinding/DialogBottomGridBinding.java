/*
 * Binds a bottom dialog layout: a LinearLayout root holding a cancel text view and a content
 * LinearLayout. inflate creates the layout and hands it to bind, which finds both children by id
 * and throws an NPE naming the first one it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class DialogBottomGridBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnShareCancel;

    @NonNull
    public final LinearLayout layoutContent;

    /**
     * Stores the three views without checking them. bind guarantees each was found before calling
     * this.
     */
    public DialogBottomGridBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnShareCancel, @NonNull LinearLayout layoutContent) {
        this.rootView = rootView;
        this.btnShareCancel = btnShareCancel;
        this.layoutContent = layoutContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cancel view is looked up before the content layout. If the cancel view is missing, the
     * block is left with id equal to R.id.btn_share_cancel, and the content layout is never
     * searched. The root is cast to LinearLayout only after both lookups succeed.
     */
    @NonNull
    public static DialogBottomGridBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported in the exception below.
        int id;
        missingId: {
            id = R.id.btn_share_cancel;
            TextView btnShareCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnShareCancel == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            return new DialogBottomGridBinding((LinearLayout) rootView, btnShareCancel,
                    layoutContent);
        }
        // Maps the id of the failed lookup to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogBottomGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, gives the root its layout parameters during inflation, and
        // attaching is left to addView.
        View root = inflater.inflate(R.layout.dialog_bottom_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
