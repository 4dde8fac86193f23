/*
 * Binds the upgrade layout: a RelativeLayout root with a Button, two LinearLayouts, two
 * ProgressBars and two TextViews. inflate creates the tree and hands it to bind, which resolves
 * all seven children in a fixed order. bind then either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The constructor only stores
 * references, so callers that skip bind must supply non-null views themselves.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Every field is final and fixed at construction; getRoot returns rootView typed as
 * RelativeLayout.
 */
public final class BridetiaActivityBridetiaUpgradeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final LinearLayout layoutMsg;

  @NonNull
  public final LinearLayout layoutProgress;

  /**
   * Distinct from progressBar: this one comes from R.id.progress and the other from
   * R.id.progressBar, so renaming either id in the layout breaks only its own lookup.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvVersion;

  public BridetiaActivityBridetiaUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDownload, @NonNull LinearLayout layoutMsg,
      @NonNull LinearLayout layoutProgress, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressBar, @NonNull TextView tvDesc, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.layoutMsg = layoutMsg;
    this.layoutProgress = layoutProgress;
    this.progress = progress;
    this.progressBar = progressBar;
    this.tvDesc = tvDesc;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityBridetiaUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityBridetiaUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. With attachToParent true the root is then
    // added to parent, which must not be null.
    View root = inflater.inflate(R.layout.bridetia_activity_bridetia_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityBridetiaUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each of the seven lookups, so after a break it holds exactly the
      // id that failed.
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.layout_msg;
      LinearLayout layoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new BridetiaActivityBridetiaUpgradeBinding((RelativeLayout) rootView, btnDownload,
          layoutMsg, layoutProgress, progress, progressBar, tvDesc, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
