/*
 * Holds typed references to the root FrameLayout and six named views of the activity_form_edit
 * layout. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * child by id in a fixed order and calls the constructor only after every lookup succeeds. If the
 * layout lacks one of these ids, bind throws a NullPointerException naming the first absent one,
 * so the layout's ids and view types must match this class.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.sdk.widget.maxheightview.MaxHeightFrameLayout;

public final class ActivityFormEditBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaxHeightFrameLayout layoutButton;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * This is the same object as rootView, because bind casts the root to fill both fields rather
   * than finding a child.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutUpdateFormTip;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView tvUpdateForm;

  public ActivityFormEditBinding(@NonNull FrameLayout rootView,
      @NonNull MaxHeightFrameLayout layoutButton, @NonNull RelativeLayout layoutContent,
      @NonNull FrameLayout layoutRoot, @NonNull LinearLayout layoutUpdateFormTip,
      @NonNull ObservableScrollView scrollView, @NonNull TextView tvUpdateForm) {
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.layoutUpdateFormTip = layoutUpdateFormTip;
    this.scrollView = scrollView;
    this.tvUpdateForm = tvUpdateForm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, not the parent.
    // When attachToParent is true the root is added afterwards, and parent must then be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_form_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that came back null.
    // For example, if layout_button is found but layout_content is not, the throw reports
    // R.id.layout_content.
    missingId: {
      id = R.id.layout_button;
      MaxHeightFrameLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.layout_update_form_tip;
      LinearLayout layoutUpdateFormTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateFormTip == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_update_form;
      TextView tvUpdateForm = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateForm == null) {
        break missingId;
      }

      return new ActivityFormEditBinding((FrameLayout) rootView, layoutButton, layoutContent,
          layoutRoot, layoutUpdateFormTip, scrollView, tvUpdateForm);
    }
    // getResourceName turns the int id into its full resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
