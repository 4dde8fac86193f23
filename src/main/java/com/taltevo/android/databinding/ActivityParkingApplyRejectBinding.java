/*
 * Binds the parking apply reject layout, a LinearLayout holding an EditText and a TextView, to
 * typed fields; inflate loads the layout and bind resolves the two children or throws naming the
 * first missing one.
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

public final class ActivityParkingApplyRejectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etEditText;

  @NonNull
  public final TextView tvInputLimit;

  public ActivityParkingApplyRejectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEditText, @NonNull TextView tvInputLimit) {
    this.rootView = rootView;
    this.etEditText = etEditText;
    this.tvInputLimit = tvInputLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingApplyRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingApplyRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_parking_apply_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingApplyRejectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are absent the error names et_edit_text.
      id = R.id.et_edit_text;
      EditText etEditText = ViewBindings.findChildViewById(rootView, id);
      if (etEditText == null) {
        break missingId;
      }

      id = R.id.tv_input_limit;
      TextView tvInputLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLimit == null) {
        break missingId;
      }

      return new ActivityParkingApplyRejectBinding((LinearLayout) rootView, etEditText,
          tvInputLimit);
    }
    // Only a break leads here, and id then holds the ID whose lookup returned null; the successful
    // path above also casts the root to LinearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
