/*
 * Binds a file row in a list: an image for the file type and three labels for name, size and time.
 * The inflate overloads create the row and pass it to bind. bind finds the four children by id and
 * returns a binding whose final fields give callers direct access to them. bind also works on a
 * row that is already built, such as a recycled one, as long as it has every id.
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

public final class RecyclerItemFormFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileTime;

  public RecyclerItemFormFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileType,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvFileTime) {
    this.rootView = rootView;
    this.ivFileType = ivFileType;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileTime = tvFileTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFormFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFormFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachment off, so layout parameters come from parent without
    // adding the view to it. The manual addView below then requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_form_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFormFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so on break it names the missing view. For example, if
    // iv_file_type and tv_file_name are present but tv_file_size is absent, the third lookup
    // breaks and the exception names tv_file_size; tv_file_time is never searched.
    missingId: {
      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_file_time;
      TextView tvFileTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new RecyclerItemFormFileBinding((LinearLayout) rootView, ivFileType, tvFileName,
          tvFileSize, tvFileTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
