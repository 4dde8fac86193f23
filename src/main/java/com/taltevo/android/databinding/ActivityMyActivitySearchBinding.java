/*
 * Holds typed references to the views of the activity_my_activity_search layout, so callers need
 * no id lookups of their own. The inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id in a fixed order and passes them to the constructor. The
 * fields are final and set only there, and the object keeps no other state. If any required child
 * is missing, bind throws instead of returning a partial binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyActivitySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView ivProgressLoad;

  @NonNull
  public final LinearLayout llNotResult;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNotResultDesc;

  @NonNull
  public final TextView tvSearchDescHint;

  public ActivityMyActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView ivProgressLoad, @NonNull LinearLayout llNotResult,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvNotResultDesc, @NonNull TextView tvSearchDescHint) {
    this.rootView = rootView;
    this.ivProgressLoad = ivProgressLoad;
    this.llNotResult = llNotResult;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNotResultDesc = tvNotResultDesc;
    this.tvSearchDescHint = tvSearchDescHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as its root view.
    return rootView;
  }

  @NonNull
  public static ActivityMyActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left false and done by hand below. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this labeled block therefore
    // leaves id naming the first child not found, in the order listed here, even if later children
    // are also absent.
    missingId: {
      id = R.id.iv_progress_load;
      LottieAnimationView ivProgressLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressLoad == null) {
        break missingId;
      }

      id = R.id.ll_not_result;
      LinearLayout llNotResult = ViewBindings.findChildViewById(rootView, id);
      if (llNotResult == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_not_result_desc;
      TextView tvNotResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_search_desc_hint;
      TextView tvSearchDescHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDescHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ActivityMyActivitySearchBinding((LinearLayout) rootView, ivProgressLoad,
          llNotResult, rvList, smartRefreshLayout, tvNotResultDesc, tvSearchDescHint);
    }
    // Example: if rv_list is absent but ll_not_result was found, id still holds R.id.rv_list. The
    // message then ends with that id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
