/*
 * Binds the layout_flow_case_button_popup_view layout, whose root is a ShadowLayout holding one
 * required RecyclerView. inflate creates the tree, and bind resolves the RecyclerView or throws
 * naming its id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.lihang.ShadowLayout;

public final class LayoutFlowCaseButtonPopupViewBinding implements ViewBinding {

  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutFlowCaseButtonPopupViewBinding(@NonNull ShadowLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowCaseButtonPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowCaseButtonPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only. It receives the view via addView when attachToParent is
    // true, so a null parent with true fails there.
    View root = inflater.inflate(R.layout.layout_flow_case_button_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowCaseButtonPopupViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only hold recyclerView when the block is broken, so the
      // message always names that id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ShadowLayout without a lookup; another root class throws
      // ClassCastException.
      return new LayoutFlowCaseButtonPopupViewBinding((ShadowLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
