/*
 * Binds R.layout.fragment_sub_form_layout, a LinearLayout root with five required descendants:
 * three LinearLayouts, an ObservableNestedScrollView and a TextView. inflate builds the tree and
 * passes it to bind, which looks up each child in a fixed order. bind either constructs the
 * binding with all of them or throws, naming the first id it could not find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.ObservableNestedScrollView;

public final class FragmentSubFormLayoutBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutCopyBtn;

  @NonNull
  public final LinearLayout layoutDeleteBtn;

  @NonNull
  public final ObservableNestedScrollView scrollView;

  @NonNull
  public final TextView tvRow;

  public FragmentSubFormLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout layoutCopyBtn,
      @NonNull LinearLayout layoutDeleteBtn, @NonNull ObservableNestedScrollView scrollView,
      @NonNull TextView tvRow) {
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.layoutCopyBtn = layoutCopyBtn;
    this.layoutDeleteBtn = layoutDeleteBtn;
    this.scrollView = scrollView;
    this.tvRow = tvRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, so the returned view is always the layout's own root.
    // It is added to parent below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubFormLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and kept on break, so the failure path reads the id of the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_copy_btn;
      LinearLayout layoutCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyBtn == null) {
        break missingId;
      }

      id = R.id.layout_delete_btn;
      LinearLayout layoutDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_row;
      TextView tvRow = ViewBindings.findChildViewById(rootView, id);
      if (tvRow == null) {
        break missingId;
      }

      // Only reached once all five lookups have succeeded. The root cast throws ClassCastException
      // for any root that is not a LinearLayout.
      return new FragmentSubFormLayoutBinding((LinearLayout) rootView, layoutButton, layoutCopyBtn,
          layoutDeleteBtn, scrollView, tvRow);
    }
    // Converts the saved numeric id into its resource name. If only tv_row is missing, for
    // example, the message ends with the tv_row resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
