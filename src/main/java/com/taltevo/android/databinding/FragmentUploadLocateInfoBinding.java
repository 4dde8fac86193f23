/*
 * Binds the fragment_upload_locate_info layout: a LinearLayout root holding a submit Button, a
 * MyMapView and a hint TextView. The inflate overloads pass the inflated root to bind. bind looks
 * the three views up by id in the order btn_submit, mmv_map, tv_hint_content and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.map.v2.MyMapView;

public final class FragmentUploadLocateInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * findChildViewById is generic and returns whatever view carries the id, so a view with mmv_map
   * that is not a MyMapView fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final MyMapView mmvMap;

  @NonNull
  public final TextView tvHintContent;

  public FragmentUploadLocateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull MyMapView mmvMap, @NonNull TextView tvHintContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.mmvMap = mmvMap;
    this.tvHintContent = tvHintContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadLocateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadLocateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout parameters from parent
    // while bind still receives the root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upload_locate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadLocateInfoBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.mmv_map;
      MyMapView mmvMap = ViewBindings.findChildViewById(rootView, id);
      if (mmvMap == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      // All three lookups succeeded at this point; the cast needs the root to be a LinearLayout.
      return new FragmentUploadLocateInfoBinding((LinearLayout) rootView, btnSubmit, mmvMap,
          tvHintContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
