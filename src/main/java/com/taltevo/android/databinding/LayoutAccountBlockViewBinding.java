/*
 * Binds layout_account_block_view, a FrameLayout root holding a LinearLayout content block, a
 * NetworkImageView icon and a title text view. inflate creates the tree unattached, adds it to
 * parent when asked, and calls bind. bind looks up block_content, icon and tv_title in that order
 * and builds the binding only when all three exist. Otherwise it throws a NullPointerException
 * with the missing view's resource name.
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
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class LayoutAccountBlockViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout blockContent;

  @NonNull
  public final NetworkImageView icon;

  @NonNull
  public final TextView tvTitle;

  public LayoutAccountBlockViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout blockContent, @NonNull NetworkImageView icon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blockContent = blockContent;
    this.icon = icon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountBlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; with attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.layout_account_block_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountBlockViewBinding bind(@NonNull View rootView) {
    // e.g. if only icon is absent, block_content is found, id becomes R.id.icon, the break fires
    // and the message names icon; tv_title is then never looked up.
    int id;
    missingId: {
      id = R.id.block_content;
      LinearLayout blockContent = ViewBindings.findChildViewById(rootView, id);
      if (blockContent == null) {
        break missingId;
      }

      id = R.id.icon;
      NetworkImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAccountBlockViewBinding((FrameLayout) rootView, blockContent, icon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
