/*
 * Binds the view_contact_multi_choose layout, whose root is a LinearLayout, to two FrameLayout
 * children found by ID. inflate builds the tree and hands the root to bind. bind looks up
 * container first and then framePickerView. If either is missing, it throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewContactMultiChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout framePickerView;

  public ViewContactMultiChooseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout framePickerView) {
    this.rootView = rootView;
    this.container = container;
    this.framePickerView = framePickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactMultiChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, so bind always receives the inflated layout root. When
    // attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_contact_multi_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactMultiChooseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // container exists but frame_picker_view does not, the message reports frame_picker_view.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame_picker_view;
      FrameLayout framePickerView = ViewBindings.findChildViewById(rootView, id);
      if (framePickerView == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ViewContactMultiChooseBinding((LinearLayout) rootView, container,
          framePickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
