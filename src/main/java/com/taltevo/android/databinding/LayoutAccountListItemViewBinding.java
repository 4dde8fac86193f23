/*
 * Binds layout_account_list_item_view, a LinearLayout root with an icon, a content container, a
 * title and an included divider. inflate creates the tree unattached, adds it to parent when
 * asked, then calls bind. bind resolves the children in the order divider, icon, layout_content,
 * tv_title. The divider's view is wrapped through DividerBinding.bind, and any null lookup throws
 * a NullPointerException naming the absent ID.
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
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class LayoutAccountListItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final NetworkImageView icon;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Same object as rootView: bind casts the root itself into this field, so both references always
   * match.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  public LayoutAccountListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull DividerBinding divider, @NonNull NetworkImageView icon,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout root,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.layoutContent = layoutContent;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; with attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.layout_account_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountListItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // Fetched as a plain View because it only goes to DividerBinding.bind; the null check comes
      // first, so a missing divider reports the divider ID.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Any exception from DividerBinding.bind propagates from here unchanged, before icon is
      // looked up.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.icon;
      NetworkImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // No lookup or null check is needed, since root is rootView itself; it is cast once here and
      // again in the constructor call.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAccountListItemViewBinding((LinearLayout) rootView, binding_divider, icon,
          layoutContent, root, tvTitle);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
