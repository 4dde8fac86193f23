/*
 * Binds the item_filemanager_index row: a LinearLayout root with a NetworkImageView icon, a second
 * ImageView, an included divider layout and a label TextView. Both inflate overloads build the
 * views and defer to bind, which resolves each child by id in a fixed order, wraps the divider in
 * its own binding, and throws on the first child it cannot find. The binding then exposes every
 * view through a final field.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class ItemFilemanagerIndexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView ivFilemanagerIndexIcon;

  @NonNull
  public final ImageView ivFilemanagerIndexNext;

  @NonNull
  public final DividerWithMarginXlC107Binding layoutFilemanagerIndexDivider;

  @NonNull
  public final TextView tvFilemanagerIndexLabel;

  public ItemFilemanagerIndexBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkImageView ivFilemanagerIndexIcon,
      @NonNull ImageView ivFilemanagerIndexNext,
      @NonNull DividerWithMarginXlC107Binding layoutFilemanagerIndexDivider,
      @NonNull TextView tvFilemanagerIndexLabel) {
    this.rootView = rootView;
    this.ivFilemanagerIndexIcon = ivFilemanagerIndexIcon;
    this.ivFilemanagerIndexNext = ivFilemanagerIndexNext;
    this.layoutFilemanagerIndexDivider = layoutFilemanagerIndexDivider;
    this.tvFilemanagerIndexLabel = tvFilemanagerIndexLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilemanagerIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilemanagerIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is manual, so
    // attachToParent true needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.item_filemanager_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilemanagerIndexBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Labeled block: every lookup stores its id before searching, so a break leaves id pointing at
    // the first missing view in the order icon, next, divider, label.
    missingId: {
      id = R.id.iv_filemanager_index_icon;
      NetworkImageView ivFilemanagerIndexIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilemanagerIndexIcon == null) {
        break missingId;
      }

      id = R.id.iv_filemanager_index_next;
      ImageView ivFilemanagerIndexNext = ViewBindings.findChildViewById(rootView, id);
      if (ivFilemanagerIndexNext == null) {
        break missingId;
      }

      id = R.id.layout_filemanager_index_divider;
      View layoutFilemanagerIndexDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilemanagerIndexDivider == null) {
        break missingId;
      }
      // The included divider's root is bound through DividerWithMarginXlC107Binding instead of
      // being kept as a plain View.
      DividerWithMarginXlC107Binding binding_layoutFilemanagerIndexDivider = DividerWithMarginXlC107Binding.bind(layoutFilemanagerIndexDivider);

      id = R.id.tv_filemanager_index_label;
      TextView tvFilemanagerIndexLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilemanagerIndexLabel == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast expects a LinearLayout root.
      return new ItemFilemanagerIndexBinding((LinearLayout) rootView, ivFilemanagerIndexIcon,
          ivFilemanagerIndexNext, binding_layoutFilemanagerIndexDivider, tvFilemanagerIndexLabel);
    }
    // Resolves the id left by the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
