/*
 * Binds a scrolling layout that holds an upload button, an image picker widget and a result
 * TextView. inflate loads the layout, optionally adds it to a parent, and passes the root to bind.
 * bind finds the three children by id in order and only then casts the root to ScrollView. A
 * missing child stops the lookups and becomes a NullPointerException naming that id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.ImageViewPicker;

public final class FragmentDemoImagePickerBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ImageViewPicker imageViewPicker;

  @NonNull
  public final TextView tvResult;

  public FragmentDemoImagePickerBinding(@NonNull ScrollView rootView, @NonNull Button btnUpload,
      @NonNull ImageViewPicker imageViewPicker, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.imageViewPicker = imageViewPicker;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemoImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent. The
    // parent, when given, only supplies layout params, and a true attachToParent requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_demo_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoImagePickerBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so after a break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      // If btn_upload was found but image_view_picker is not, the break leaves id at
      // R.id.image_view_picker and tv_result is never searched.
      id = R.id.image_view_picker;
      ImageViewPicker imageViewPicker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPicker == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all three children are found.
      return new FragmentDemoImagePickerBinding((ScrollView) rootView, btnUpload, imageViewPicker,
          tvResult);
    }
    // Converts the failing id into its resource name, so the message identifies the missing view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
