/*
 * Inflates the activity_add_whitelist layout and exposes its name, phone and remark fields,
 * picker, switch and text views as final typed references. Both inflate overloads delegate to
 * bind, which checks nine child ids in a fixed order and builds the binding only when every lookup
 * succeeds. The first id that is not found is reported by resource name in a NullPointerException,
 * so callers can treat every field as non-null. The root is a LinearLayout, and getRoot returns it
 * with that type.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.ImageViewPicker;

public final class ActivityAddWhitelistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bridetiaContainer;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final LinearLayout endTimeContainer;

  @NonNull
  public final ImageViewPicker imageViewPicker;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tvAccessControl;

  @NonNull
  public final TextView tvEndTime;

  public ActivityAddWhitelistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bridetiaContainer, @NonNull EditText editName,
      @NonNull EditText editPhone, @NonNull EditText editRemark,
      @NonNull LinearLayout endTimeContainer, @NonNull ImageViewPicker imageViewPicker,
      @NonNull SwitchCompat switchCompat, @NonNull TextView tvAccessControl,
      @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.bridetiaContainer = bridetiaContainer;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editRemark = editRemark;
    this.endTimeContainer = endTimeContainer;
    this.imageViewPicker = imageViewPicker;
    this.switchCompat = switchCompat;
    this.tvAccessControl = tvAccessControl;
    this.tvEndTime = tvEndTime;
  }

  /**
   * Returns the LinearLayout that inflation produced; it is the same object passed to bind, cast
   * to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching, as an activity does before
   * passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityAddWhitelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWhitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the parent
    // without adding the view yet. The explicit addView then attaches it, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_add_whitelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWhitelistBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run in the order the constructor takes its arguments. A null from
    // findChildViewById breaks out of this labelled block, skipping the construction, with id left
    // on the view that failed.
    missingId: {
      id = R.id.bridetia_container;
      // findChildViewById searches below rootView, not rootView itself, so this id must belong to
      // a descendant of the root.
      LinearLayout bridetiaContainer = ViewBindings.findChildViewById(rootView, id);
      if (bridetiaContainer == null) {
        break missingId;
      }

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

      id = R.id.end_time_container;
      LinearLayout endTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (endTimeContainer == null) {
        break missingId;
      }

      id = R.id.image_view_picker;
      ImageViewPicker imageViewPicker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPicker == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.tv_access_control;
      TextView tvAccessControl = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessControl == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views. The root cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityAddWhitelistBinding((LinearLayout) rootView, bridetiaContainer, editName,
          editPhone, editRemark, endTimeContainer, imageViewPicker, switchCompat, tvAccessControl,
          tvEndTime);
    }
    // Example: if edit_phone is absent, name and the earlier views were found, but id holds
    // R.id.edit_phone, and the message names that resource, for example id/edit_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
