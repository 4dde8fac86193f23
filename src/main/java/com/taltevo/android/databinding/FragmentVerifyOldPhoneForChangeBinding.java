/*
 * Binds the fragment_verify_old_phone_for_change layout into final fields. That layout is a
 * FrameLayout with a change button, a current-phone row and its text, and a ViewStub. inflate
 * builds the tree and hands it to bind, which checks the four children in order and throws on the
 * first one absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentVerifyOldPhoneForChangeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final LinearLayout layoutCurrentPhone;

  @NonNull
  public final TextView tvCurrentPhone;

  /**
   * Holds the stub as it was found. Once a ViewStub is inflated it removes itself from its parent,
   * so this reference then no longer points at a view in the shown tree.
   */
  @NonNull
  public final ViewStub viewStubChangePhone;

  public FragmentVerifyOldPhoneForChangeBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnChange, @NonNull LinearLayout layoutCurrentPhone,
      @NonNull TextView tvCurrentPhone, @NonNull ViewStub viewStubChangePhone) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.layoutCurrentPhone = layoutCurrentPhone;
    this.tvCurrentPhone = tvCurrentPhone;
    this.viewStubChangePhone = viewStubChangePhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyOldPhoneForChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyOldPhoneForChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params, and attaching is done below. So attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verify_old_phone_for_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyOldPhoneForChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_change;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.layout_current_phone;
      LinearLayout layoutCurrentPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentPhone == null) {
        break missingId;
      }

      id = R.id.tv_current_phone;
      TextView tvCurrentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhone == null) {
        break missingId;
      }

      id = R.id.view_stub_change_phone;
      // The lookup runs when bind is called. bind must therefore see the tree before the stub is
      // inflated, while the stub still sits in the hierarchy under this ID.
      ViewStub viewStubChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (viewStubChangePhone == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails with ClassCastException at this cast, after all
      // four lookups succeeded.
      return new FragmentVerifyOldPhoneForChangeBinding((FrameLayout) rootView, btnChange,
          layoutCurrentPhone, tvCurrentPhone, viewStubChangePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
