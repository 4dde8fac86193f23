/*
 * Exposes the content container and the show-all text of the oa_meeting_file_view layout as final
 * fields on top of its LinearLayout root. inflate passes the inflated root to bind. bind checks
 * ll_content and then tv_oa_meeting_file_view_show_all, and constructs the instance only if both
 * exist.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class OaMeetingFileViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A LinearLayout nested under the root, distinct from rootView itself.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvOaMeetingFileViewShowAll;

  public OaMeetingFileViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvOaMeetingFileViewShowAll) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvOaMeetingFileViewShowAll = tvOaMeetingFileViewShowAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaMeetingFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaMeetingFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by the addView below when
    // that is requested.
    View root = inflater.inflate(R.layout.oa_meeting_file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaMeetingFileViewBinding bind(@NonNull View rootView) {
    int id;
    // If ll_content is missing, the second lookup never runs, so id still names ll_content when
    // the exception is built.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_file_view_show_all;
      TextView tvOaMeetingFileViewShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingFileViewShowAll == null) {
        break missingId;
      }

      // Both children were found by this point; the root itself must be a LinearLayout for this
      // cast to succeed.
      return new OaMeetingFileViewBinding((LinearLayout) rootView, llContent,
          tvOaMeetingFileViewShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
