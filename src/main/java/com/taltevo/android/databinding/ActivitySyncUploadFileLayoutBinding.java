/*
 * Binds the views of the sync upload file layout to typed final fields, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.activity_sync_upload_file_layout and pass it to bind. bind looks up each required child
 * by id in a fixed order and stops at the first one that is absent; when all are found, it calls
 * the constructor. The root FrameLayout is stored twice, as rootView, which getRoot returns, and
 * as root.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivitySyncUploadFileLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnRetryScan;

  @NonNull
  public final TextView btnUploadComplete;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFailed;

  @NonNull
  public final LinearLayout layoutSuccess;

  /**
   * Same FrameLayout instance as rootView, because bind passes its cast root view for both
   * constructor arguments.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvFailedDes;

  @NonNull
  public final TextView tvTaskId;

  /**
   * Only assigns references and performs no lookups or null checks, so bind is where the presence
   * of every view is enforced.
   */
  public ActivitySyncUploadFileLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnRetryScan, @NonNull TextView btnUploadComplete,
      @NonNull FrameLayout layoutContent, @NonNull LinearLayout layoutFailed,
      @NonNull LinearLayout layoutSuccess, @NonNull FrameLayout root,
      @NonNull TextView tvFailedDes, @NonNull TextView tvTaskId) {
    this.rootView = rootView;
    this.btnRetryScan = btnRetryScan;
    this.btnUploadComplete = btnUploadComplete;
    this.layoutContent = layoutContent;
    this.layoutFailed = layoutFailed;
    this.layoutSuccess = layoutSuccess;
    this.root = root;
    this.tvFailedDes = tvFailedDes;
    this.tvTaskId = tvTaskId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncUploadFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncUploadFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view; attaching happens through addView
    // below, so parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_sync_upload_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncUploadFileLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Any null lookup breaks out of this block to the throw below, so only the first missing view
    // is reported; for example, if btn_retry_scan is found but btn_upload_complete is not, the
    // message names btn_upload_complete and the later lookups never run.
    missingId: {
      id = R.id.btn_retry_scan;
      TextView btnRetryScan = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryScan == null) {
        break missingId;
      }

      id = R.id.btn_upload_complete;
      TextView btnUploadComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadComplete == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_failed;
      LinearLayout layoutFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailed == null) {
        break missingId;
      }

      id = R.id.layout_success;
      LinearLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      // Requires the inflated root to be a FrameLayout, otherwise a ClassCastException is thrown
      // before tv_failed_des and tv_task_id are looked up.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_failed_des;
      TextView tvFailedDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedDes == null) {
        break missingId;
      }

      id = R.id.tv_task_id;
      TextView tvTaskId = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskId == null) {
        break missingId;
      }

      return new ActivitySyncUploadFileLayoutBinding(root, btnRetryScan, btnUploadComplete,
          layoutContent, layoutFailed, layoutSuccess, root, tvFailedDes, tvTaskId);
    }
    // getResourceName returns the "package:type/entry" form, so a failure on the last lookup gives
    // a message ending in ":id/tv_task_id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
