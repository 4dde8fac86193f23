/*
 * Binds the activity_text_preview layout, a ScrollView root with a single TextView,
 * tv_text_preview. bind performs that one lookup and throws a NullPointerException naming the id
 * if the view is absent. Otherwise it casts the root to ScrollView and returns the binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityTextPreviewBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView tvTextPreview;

  public ActivityTextPreviewBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvTextPreview) {
    this.rootView = rootView;
    this.tvTextPreview = tvTextPreview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching and is added to parent only when attachToParent is
   * true, so a null parent is allowed only when that flag is false.
   */
  @NonNull
  public static ActivityTextPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_text_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_preview;
      TextView tvTextPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPreview == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing text view is reported before
      // a wrong root type would be.
      return new ActivityTextPreviewBinding((ScrollView) rootView, tvTextPreview);
    }
    // The only id that can reach this point is tv_text_preview, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
