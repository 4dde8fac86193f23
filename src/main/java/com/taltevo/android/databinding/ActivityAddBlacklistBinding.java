/*
 * Holds direct references to the views of the add-blacklist layout, so callers can reach them
 * without repeated lookups. Both inflate methods build the view tree and pass it to bind. bind
 * looks up five required children by id under the root and builds the binding only when every one
 * is found. If any is absent, it throws a NullPointerException that names the first missing view.
 * The root must be a LinearLayout, because bind casts it to that type.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.ImageViewPicker;

public final class ActivityAddBlacklistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final ImageViewPicker imageViewPicker;

  @NonNull
  public final TextView tvCountLimit;

  public ActivityAddBlacklistBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
      @NonNull EditText editPhone, @NonNull EditText editRemark,
      @NonNull ImageViewPicker imageViewPicker, @NonNull TextView tvCountLimit) {
    this.rootView = rootView;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editRemark = editRemark;
    this.imageViewPicker = imageViewPicker;
    this.tvCountLimit = tvCountLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching happens by hand below, so both paths end in the same bind call. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBlacklistBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break therefore leaves id holding the first
    // view, in this order, that was not found; later views are never searched.
    missingId: {
      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.image_view_picker;
      ImageViewPicker imageViewPicker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPicker == null) {
        break missingId;
      }

      id = R.id.tv_count_limit;
      TextView tvCountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLimit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityAddBlacklistBinding((LinearLayout) rootView, editName, editPhone,
          editRemark, imageViewPicker, tvCountLimit);
    }
    // getResourceName turns the int id into its full resource name. For example, a missing
    // edit_phone yields a message ending in the package name followed by ":id/edit_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
