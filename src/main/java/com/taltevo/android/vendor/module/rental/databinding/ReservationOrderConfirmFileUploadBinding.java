/*
 * Binds the file-upload section of the order confirmation layout. It exposes a title TextView, two
 * LinearLayout containers and an included divider wrapped in its own DividerBinding. The inflate
 * overloads create the layout and call bind. bind resolves the four children in order and throws
 * on the first one missing. The divider is looked up as a plain View and then handed to
 * DividerBinding.bind, so callers reach its contents through that nested binding.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.pay.databinding.DividerBinding;
import com.taltevo.android.vendor.module.rental.R;

public final class ReservationOrderConfirmFileUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final LinearLayout uploadContainer;

  @NonNull
  public final LinearLayout uploadFileItemContainer;

  /**
   * The included divider is held as its own binding object rather than as a view, and its root is
   * reached through that binding.
   */
  @NonNull
  public final DividerBinding viewUploadDivider;

  public ReservationOrderConfirmFileUploadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUpload, @NonNull LinearLayout uploadContainer,
      @NonNull LinearLayout uploadFileItemContainer, @NonNull DividerBinding viewUploadDivider) {
    this.rootView = rootView;
    this.tvUpload = tvUpload;
    this.uploadContainer = uploadContainer;
    this.uploadFileItemContainer = uploadFileItemContainer;
    this.viewUploadDivider = viewUploadDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationOrderConfirmFileUploadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationOrderConfirmFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and attached manually only when requested, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reservation_order_confirm_file_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationOrderConfirmFileUploadBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order tv_upload, upload_container, upload_file_item_container,
    // view_upload_divider. If, for example, the last two are both missing, only
    // upload_file_item_container is reported.
    missingId: {
      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.upload_container;
      LinearLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      id = R.id.upload_file_item_container;
      LinearLayout uploadFileItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileItemContainer == null) {
        break missingId;
      }

      id = R.id.view_upload_divider;
      // The divider comes from an included layout, so it is fetched as a plain View and only typed
      // once DividerBinding wraps it.
      View viewUploadDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadDivider == null) {
        break missingId;
      }
      // The null check above guarantees DividerBinding.bind receives an existing view.
      DividerBinding binding_viewUploadDivider = DividerBinding.bind(viewUploadDivider);

      return new ReservationOrderConfirmFileUploadBinding((LinearLayout) rootView, tvUpload,
          uploadContainer, uploadFileItemContainer, binding_viewUploadDivider);
    }
    // This runs only after a break, and it converts the last ID tried into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
