/*
 * Holds typed references to the views of the exception detail activity layout. The root is a
 * ConstraintLayout that holds one ImageView, a nested ConstraintLayout and six TextViews. Callers
 * either use inflate, which builds the view tree and passes its root to bind, or call bind on a
 * root they already have. bind resolves every child by id before it constructs anything. A binding
 * that exists therefore has all nine fields set and none of them null.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaAdminMonitorExceptionDetailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout pic;

  @NonNull
  public final TextView tvCameraInfo;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVideo;

  /**
   * Assigns each argument unchanged and checks none of them for null. Only bind upholds the
   * non-null annotations, because it constructs after every lookup has succeeded.
   */
  public BridetiaAdminMonitorExceptionDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull ConstraintLayout pic, @NonNull TextView tvCameraInfo,
      @NonNull TextView tvCreateTime, @NonNull TextView tvOwnerName, @NonNull TextView tvSave,
      @NonNull TextView tvType, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.img = img;
    this.pic = pic;
    this.tvCameraInfo = tvCameraInfo;
    this.tvCreateTime = tvCreateTime;
    this.tvOwnerName = tvOwnerName;
    this.tvSave = tvSave;
    this.tvType = tvType;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaAdminMonitorExceptionDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminMonitorExceptionDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false keeps the returned view as the layout's own root, not the parent, and bind needs that
    // root. Attaching is done in the next step, and only when asked.
    View root = inflater.inflate(R.layout.bridetia_admin_monitor_exception_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaAdminMonitorExceptionDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching within rootView. A break out of this
    // labeled block therefore leaves id on the first view not found, in the order written below.
    // For example, if tv_save and tv_type are both absent, the error names tv_save, because the
    // break skips the later lookups.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pic;
      ConstraintLayout pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.tv_camera_info;
      TextView tvCameraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraInfo == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new BridetiaAdminMonitorExceptionDetailActivityBinding((ConstraintLayout) rootView, img,
          pic, tvCameraInfo, tvCreateTime, tvOwnerName, tvSave, tvType, tvVideo);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
