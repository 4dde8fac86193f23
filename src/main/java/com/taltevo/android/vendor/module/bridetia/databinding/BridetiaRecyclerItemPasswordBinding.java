/*
 * Wraps the password list item: a LinearLayout root with two text fields and a tag container.
 * inflate creates the tree unattached and passes it to bind, which finds company, name,
 * tag_container, tv_tag_temp_auth and tv_tag_top in that order; the first one missing aborts with
 * a NullPointerException carrying its resource name.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_recycler_item_password, whose root is a LinearLayout. tagContainer holds the
 * tvTagTempAuth and tvTagTop labels, and all three are required even when no tag is shown.
 */
public final class BridetiaRecyclerItemPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView name;

  /**
   * Typed as LinearLayout, so the tag_container view in the layout must be one or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView tvTagTempAuth;

  @NonNull
  public final TextView tvTagTop;

  public BridetiaRecyclerItemPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView company, @NonNull TextView name, @NonNull LinearLayout tagContainer,
      @NonNull TextView tvTagTempAuth, @NonNull TextView tvTagTop) {
    this.rootView = rootView;
    this.company = company;
    this.name = name;
    this.tagContainer = tagContainer;
    this.tvTagTempAuth = tvTagTempAuth;
    this.tvTagTop = tvTagTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaRecyclerItemPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaRecyclerItemPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the returned view is the item root; it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bridetia_recycler_item_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaRecyclerItemPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup, so a break leaves the missing ID for the message.
    missingId: {
      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tag_container;
      // Found by a search from the root's children down, so tv_tag_temp_auth and tv_tag_top
      // resolve whether or not they sit inside this container.
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tv_tag_temp_auth;
      TextView tvTagTempAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTempAuth == null) {
        break missingId;
      }

      id = R.id.tv_tag_top;
      TextView tvTagTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BridetiaRecyclerItemPasswordBinding((LinearLayout) rootView, company, name,
          tagContainer, tvTagTempAuth, tvTagTop);
    }
    // Example: company present but name absent gives R.id.name, reported in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
