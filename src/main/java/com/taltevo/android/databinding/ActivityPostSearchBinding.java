/*
 * Binds the views of the activity_post_search layout to typed final fields: a Lottie animation
 * view, a LinearLayout and a text view named for a no-result state, a RecyclerView, a refresh
 * layout and a hint text view. inflate builds the tree and passes its root to bind. bind looks up
 * six IDs in order and constructs the binding only when every one is found; otherwise it throws,
 * naming the first missing ID. The root must be a LinearLayout, because bind casts it before
 * returning.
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

public final class ActivityPostSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view under iv_progress_load must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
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

  public ActivityPostSearchBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityPostSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout params, and attachment is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.activity_post_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so its last value survives the break and reaches the
    // error path.
    int id;
    // A null lookup breaks out immediately. For example, if smart_refresh_layout is missing, id
    // ends as R.id.smart_refresh_layout, and the two text-view lookups after it never run.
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

      // All six locals are non-null here, since each null check above exits the block.
      return new ActivityPostSearchBinding((LinearLayout) rootView, ivProgressLoad, llNotResult,
          rvList, smartRefreshLayout, tvNotResultDesc, tvSearchDescHint);
    }
    // The message is the literal prefix followed by the full resource name, for example ending in
    // id/rv_list when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
