/*
 * Binds the activity_club layout, a LinearLayout root whose eight required children include a
 * Toolbar, a SmartRefreshLayout and a ListView. inflate builds the tree and passes it to bind.
 * bind resolves the children in order and constructs the holder only when none is missing;
 * otherwise it throws NullPointerException naming the first absent id. The fields are public and
 * final, so a binding keeps referring to the views found when it was built.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityClubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ListView listShots;

  /**
   * Comes from the SmartRefresh library rather than the platform; bind resolves it by
   * swipe_refresh_layout like the platform views.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMsg;

  /**
   * Stores the resolved views as given; bind is the caller that has checked each one for null
   * first.
   */
  public ActivityClubBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull FrameLayout frameRoot,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutEmpty,
      @NonNull ListView listShots, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.frameRoot = frameRoot;
    this.imageView = imageView;
    this.layoutEmpty = layoutEmpty;
    this.listShots = listShots;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, nothing is attached and root layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; addView does the attaching, so attachToParent true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so the exception names the first missing view in
    // the order content_container through tv_msg; for example, if frame_root and tv_msg are both
    // missing, frame_root is reported.
    missingId: {
      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.frame_root;
      FrameLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
      if (frameRoot == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.list_shots;
      ListView listShots = ViewBindings.findChildViewById(rootView, id);
      if (listShots == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if a view that is not a LinearLayout was
      // passed, even when all eight children were found.
      return new ActivityClubBinding((LinearLayout) rootView, contentContainer, frameRoot,
          imageView, layoutEmpty, listShots, swipeRefreshLayout, toolbar, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
