/*
 * Wraps the list_item_task_detail_file layout, a LinearLayout root with a delete icon, a file-type
 * icon, and name and size text views. inflate builds the layout and hands the root to bind, which
 * resolves the four children by id. A binding exists only when every child was found, so its
 * fields can be used without null checks.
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

public final class ListItemTaskDetailFileBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Assigns fields as given, with no checks of its own.
   */
  public ListItemTaskDetailFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivFileType, @NonNull TextView tvName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivFileType = ivFileType;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskDetailFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskDetailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView on the next line does it,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_task_detail_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskDetailFileBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in the order iv_delete, iv_file_type, tv_name, tv_size. The first
    // absent one breaks out with id still naming it; for example, if tv_name and tv_size are both
    // absent, the error names tv_name.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only after all four lookups returned a view.
      return new ListItemTaskDetailFileBinding((LinearLayout) rootView, ivDelete, ivFileType,
          tvName, tvSize);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
