/*
 * Binds the oa_multi_text_view layout, a LinearLayout root with two TextViews, tv_keyname and
 * tv_value. inflate loads the layout and passes the root to bind, which finds both children by ID
 * and builds the binding, or throws naming the first one absent.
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

public final class OaMultiTextViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvKeyname;

    @NonNull
    public final TextView tvValue;

    /**
     * Stores the three views without checks; bind is the route that ensures none of them is null.
     */
    public OaMultiTextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKeyname,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvKeyname = tvKeyname;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OaMultiTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OaMultiTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.oa_multi_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OaMultiTextViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the exception below can name the view that broke out;
        // with tv_keyname present and tv_value absent, the second lookup breaks and tv_value is
        // named.
        missingId: {
            id = R.id.tv_keyname;
            TextView tvKeyname = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyname == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new OaMultiTextViewBinding((LinearLayout) rootView, tvKeyname, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
