/*
 * Gives direct access to the views of an uploaded-file row: a checkbox, a RelativeLayout content
 * area and a file-name TextView under a LinearLayout root. Callers get an instance through
 * inflate, which creates the row from its layout and then calls bind, or through bind on an
 * existing tree. bind fails with an exception naming the first absent view, so a constructed
 * instance always has all three references set.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListItemUploadedFileInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvFileName;

  public ListItemUploadedFileInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull RelativeLayout layoutContent,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.layoutContent = layoutContent;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUploadedFileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a row that is not yet placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUploadedFileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false, the parent only supplies layout parameters; the returned
    // view is still the row root.
    View root = inflater.inflate(R.layout.list_item_uploaded_file_info_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUploadedFileInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception reports only the
      // first one, check_box before layout_content before tv_file_name.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new ListItemUploadedFileInfoLayoutBinding((LinearLayout) rootView, checkBox,
          layoutContent, tvFileName);
    }
    // Turns the numeric ID left in id into a resource name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
