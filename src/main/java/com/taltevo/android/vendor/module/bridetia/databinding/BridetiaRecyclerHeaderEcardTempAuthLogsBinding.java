/*
 * Binds the temp-auth log header layout, exposing its root and one filter text view. inflate
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind returns a
 * binding when tv_filter is found and otherwise throws, naming the missing id.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * 电子名片-临时授权 操作记录 header
 */
public final class BridetiaRecyclerHeaderEcardTempAuthLogsBinding implements ViewBinding {
    /**
     * Binds bridetia_recycler_header_ecard_temp_auth_logs, whose only required child is tv_filter.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFilter;

    public BridetiaRecyclerHeaderEcardTempAuthLogsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvFilter) {
        this.rootView = rootView;
        this.tvFilter = tvFilter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaRecyclerHeaderEcardTempAuthLogsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are ignored and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaRecyclerHeaderEcardTempAuthLogsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so attachment happens only through the addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_recycler_header_ecard_temp_auth_logs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaRecyclerHeaderEcardTempAuthLogsBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // With a single lookup, the labeled block has one exit to the error path, taken when
        // tv_filter is absent.
        missingId: {
            id = R.id.tv_filter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
            return new BridetiaRecyclerHeaderEcardTempAuthLogsBinding((ConstraintLayout) rootView,
                    tvFilter);
        }
        // id is R.id.tv_filter at this point, the only id tried, so the message always names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
