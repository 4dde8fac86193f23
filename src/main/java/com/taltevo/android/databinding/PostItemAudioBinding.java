/*
 * Binds the post_item_audio layout, whose root is a LinearLayout, and exposes that root under two
 * names. inflate builds the layout and passes it to bind, which rejects a null root and casts it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class PostItemAudioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView; the layout's root itself serves as this view, so no id lookup
   * exists for it.
   */
  @NonNull
  public final LinearLayout stubMediaVoice;

  public PostItemAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stubMediaVoice) {
    this.rootView = rootView;
    this.stubMediaVoice = stubMediaVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child ids are looked up, so the only failures are a null root or a root that is not a
   * LinearLayout.
   */
  @NonNull
  public static PostItemAudioBinding bind(@NonNull View rootView) {
    // An explicit check is needed because @NonNull is only an annotation and does not block null
    // at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this one cast reference.
    LinearLayout stubMediaVoice = (LinearLayout) rootView;

    return new PostItemAudioBinding((LinearLayout) rootView, stubMediaVoice);
  }
}
