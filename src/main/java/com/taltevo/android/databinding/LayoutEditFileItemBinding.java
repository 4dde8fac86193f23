/*
 * Binds the file-item row layout to typed references. inflate builds the view from
 * R.layout.layout_edit_file_item and passes it to bind. bind finds the divider, logo, delete and
 * file-name views by id in that order, and the first one missing stops the lookups and raises a
 * NullPointerException naming its id. The divider is not kept as a view but wrapped by
 * DividerBinding.bind, so its field exposes that nested binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutEditFileItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a View; reach the divider's own views through it.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final ImageView ivFileLogo;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvFileName;

  public LayoutEditFileItemBinding(@NonNull LinearLayout rootView, @NonNull DividerBinding divider,
      @NonNull ImageView ivFileLogo, @NonNull ImageView tvDelete, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivFileLogo = ivFileLogo;
    this.tvDelete = tvDelete;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edit_file_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditFileItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so DividerBinding.bind runs even when a
      // later view is then found missing.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.iv_file_logo;
      ImageView ivFileLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFileLogo == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      // Bound as ImageView; a view of another class under tv_delete throws ClassCastException, not
      // the missing-view error.
      ImageView tvDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new LayoutEditFileItemBinding((LinearLayout) rootView, binding_divider, ivFileLogo,
          tvDelete, tvFileName);
    }
    // For example, if only tv_file_name is absent, the three earlier lookups succeed and the
    // message names tv_file_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
