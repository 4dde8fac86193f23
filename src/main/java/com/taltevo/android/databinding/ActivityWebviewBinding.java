/*
 * Wraps the views of the activity_webview layout in one object, with a typed final field per view,
 * so callers need no lookups of their own. Both inflate overloads build the layout and pass its
 * root to bind. bind can also be called directly on a root inflated elsewhere. It looks up each
 * required child by id and builds the binding, or throws if any child is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDebug;

  @NonNull
  public final LinearLayout layoutDebugInfo;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  /**
   * Stores the views as given and checks nothing; bind is the path that ensures every one was
   * actually found.
   */
  public ActivityWebviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout layoutDebug, @NonNull LinearLayout layoutDebugInfo,
      @NonNull View statusView, @NonNull TextView tvDebug, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutDebug = layoutDebug;
    this.layoutDebugInfo = layoutDebugInfo;
    this.statusView = statusView;
    this.tvDebug = tvDebug;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.zlNavigationBar = zlNavigationBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater uses the parent only to build the root's layout
    // params. Attaching, when asked, is done by addView below, so the returned view stays the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return inside
    // means all eight lookups succeeded.
    missingId: {
      id = R.id.layout_content;
      // findChildViewById searches the descendants of rootView by id and returns null when none
      // matches.
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_debug;
      LinearLayout layoutDebug = ViewBindings.findChildViewById(rootView, id);
      if (layoutDebug == null) {
        break missingId;
      }

      id = R.id.layout_debug_info;
      LinearLayout layoutDebugInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDebugInfo == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar;
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException, and only after every lookup has passed.
      return new ActivityWebviewBinding((FrameLayout) rootView, layoutContent, layoutDebug,
          layoutDebugInfo, statusView, tvDebug, tvStep1, tvStep2, zlNavigationBar);
    }
    // For example, if tv_step2 is the first view absent, id still holds R.id.tv_step2, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
