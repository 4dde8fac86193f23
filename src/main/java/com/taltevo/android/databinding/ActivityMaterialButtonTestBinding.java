/*
 * Binds the activity_material_button_test layout, a ScrollView root holding one
 * SubmitMaterialButton found by id. inflate builds the tree, and bind returns the holder or throws
 * naming the missing button.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class ActivityMaterialButtonTestBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootLayout;

  /**
   * The btn id is read as SubmitMaterialButton here, so the inflated view must be of that class.
   */
  @NonNull
  public final SubmitMaterialButton btn;

  public ActivityMaterialButtonTestBinding(@NonNull ScrollView rootLayout,
      @NonNull SubmitMaterialButton btn) {
    this.rootLayout = rootLayout;
    this.btn = btn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMaterialButtonTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialButtonTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only sets layout params. addView then needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_material_button_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialButtonTestBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean btn is absent.
    missingId: {
      id = R.id.btn;
      SubmitMaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new ActivityMaterialButtonTestBinding((ScrollView) rootView, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
