/*
 * Gives typed access to the four TextViews of the oa_meeting_content_view_item layout under its
 * LinearLayout root. The inflate overloads build the view tree and forward the root to bind. bind
 * resolves the four children in a fixed order and calls the constructor only once all four are
 * found. When one is absent, it throws with the resource name of the first absent ID instead of
 * returning a partly filled binding.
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

public final class OaMeetingContentViewItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvOaMeetingAddress;

    @NonNull
    public final TextView tvOaMeetingStatus;

    @NonNull
    public final TextView tvOaMeetingSubject;

    @NonNull
    public final TextView tvOmMeetingContent;

    public OaMeetingContentViewItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvOaMeetingAddress, @NonNull TextView tvOaMeetingStatus,
            @NonNull TextView tvOaMeetingSubject, @NonNull TextView tvOmMeetingContent) {
        this.rootView = rootView;
        this.tvOaMeetingAddress = tvOaMeetingAddress;
        this.tvOaMeetingStatus = tvOaMeetingStatus;
        this.tvOaMeetingSubject = tvOaMeetingSubject;
        this.tvOmMeetingContent = tvOmMeetingContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and attachToParent false, so the
     * result is detached and its root has no layout parameters from a container.
     */
    @NonNull
    public static OaMeetingContentViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OaMeetingContentViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply layout parameters while
        // the returned view stays the layout root; addView below does the attaching when asked and
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.oa_meeting_content_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OaMeetingContentViewItemBinding bind(@NonNull View rootView) {
        int id;
        // The order address, status, subject, content decides which ID is reported: if status and
        // content are both absent, the break at status leaves id there and content is never
        // checked.
        missingId: {
            id = R.id.tv_oa_meeting_address;
            TextView tvOaMeetingAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvOaMeetingAddress == null) {
                break missingId;
            }

            id = R.id.tv_oa_meeting_status;
            TextView tvOaMeetingStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOaMeetingStatus == null) {
                break missingId;
            }

            id = R.id.tv_oa_meeting_subject;
            TextView tvOaMeetingSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvOaMeetingSubject == null) {
                break missingId;
            }

            id = R.id.tv_om_meeting_content;
            TextView tvOmMeetingContent = ViewBindings.findChildViewById(rootView, id);
            if (tvOmMeetingContent == null) {
                break missingId;
            }

            return new OaMeetingContentViewItemBinding((LinearLayout) rootView, tvOaMeetingAddress,
                    tvOaMeetingStatus, tvOaMeetingSubject, tvOmMeetingContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
