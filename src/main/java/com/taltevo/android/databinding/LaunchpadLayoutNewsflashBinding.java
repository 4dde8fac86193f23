/*
 * Binds the newsflash layout, a LinearLayout root holding a NoScrollListView with id list and a
 * TextView with id tv_more. Both inflate overloads create R.layout.launchpad_layout_newsflash and
 * call bind. bind looks up the two children in that order and throws at the first one missing.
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
import com.taltevo.android.sdk.widget.NoScrollListView;

public final class LaunchpadLayoutNewsflashBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by the id list under the root; it is a child, not the root itself.
     */
    @NonNull
    public final NoScrollListView list;

    @NonNull
    public final TextView tvMore;

    public LaunchpadLayoutNewsflashBinding(@NonNull LinearLayout rootView,
            @NonNull NoScrollListView list, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.list = list;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaunchpadLayoutNewsflashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaunchpadLayoutNewsflashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; the addView below does when asked, and then parent
        // must not be null.
        View root = inflater.inflate(R.layout.launchpad_layout_newsflash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaunchpadLayoutNewsflashBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the throw can name it. If list is absent, the message
        // names list even though tv_more was never checked.
        int id;
        missingId: {
            id = R.id.list;
            NoScrollListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            return new LaunchpadLayoutNewsflashBinding((LinearLayout) rootView, list, tvMore);
        }
        // getResourceName maps the int id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
