/*
 * Binds the views of the activity_post_editor layout, under a LinearLayout root, to typed final
 * fields: four layout containers and three text views. inflate builds the tree and passes the root
 * to bind. bind finds seven IDs in order and constructs the binding only when all are present;
 * otherwise it throws, naming the first missing ID. The constructor stores the references, and
 * getRoot returns the root.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityPostEditorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout header;

  /**
   * A RelativeLayout under llt_header, distinct from the LinearLayout header; the two are found by
   * separate IDs.
   */
  @NonNull
  public final RelativeLayout lltHeader;

  @NonNull
  public final LinearLayout subLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  public ActivityPostEditorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footer, @NonNull LinearLayout header,
      @NonNull RelativeLayout lltHeader, @NonNull LinearLayout subLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.lltHeader = lltHeader;
    this.subLayout = subLayout;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding to it happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_post_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostEditorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if header is missing, footer is already found,
    // id holds R.id.header, the message names header, and the five later IDs are not searched.
    missingId: {
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.llt_header;
      RelativeLayout lltHeader = ViewBindings.findChildViewById(rootView, id);
      if (lltHeader == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the others, so its R field is subLayout; a rename
      // in the layout must be matched here.
      id = R.id.subLayout;
      LinearLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point, since each null check above exits the block.
      return new ActivityPostEditorBinding((LinearLayout) rootView, footer, header, lltHeader,
          subLayout, tvCancel, tvSend, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
