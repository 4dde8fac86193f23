/*
 * Holds the views of a LinearLayout section made of a content TextView, a NestedRecyclerView and a
 * tv_keyname TextView. inflate loads view_oa_flow_case_picture without attaching it, optionally
 * adds it to the parent, then calls bind. bind resolves the three children in a fixed order and
 * either returns the holder or throws for the first id that is missing.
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
import com.taltevo.android.sdk.widget.NestedRecyclerView;

public final class ViewOaFlowCasePictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final NestedRecyclerView recyclerView;

  @NonNull
  public final TextView tvKeyname;

  public ViewOaFlowCasePictureBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull NestedRecyclerView recyclerView, @NonNull TextView tvKeyname) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.tvKeyname = tvKeyname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaFlowCasePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaFlowCasePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the parent is used only to build layout params. The explicit addView below
    // does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_oa_flow_case_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaFlowCasePictureBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order content, recycler_view, tv_keyname, and the first null breaks
    // out with id still set to it. If content and tv_keyname are both absent, only content is
    // reported and tv_keyname is never searched.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_keyname;
      TextView tvKeyname = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyname == null) {
        break missingId;
      }

      return new ViewOaFlowCasePictureBinding((LinearLayout) rootView, content, recyclerView,
          tvKeyname);
    }
    // getResourceName turns the numeric id into its readable resource name so the exception
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
