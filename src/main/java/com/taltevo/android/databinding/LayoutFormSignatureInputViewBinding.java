/*
 * Binds the signature input form view: a LinearLayout root with a title, a signature prompt text,
 * and a content frame holding a RoundedNetworkImageView for the signature image. bind finds the
 * four children in order and throws naming the first absent id; otherwise it returns a binding
 * with the root cast to LinearLayout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

public final class LayoutFormSignatureInputViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedNetworkImageView imgSignature;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTitle;

  public LayoutFormSignatureInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedNetworkImageView imgSignature, @NonNull FrameLayout layoutContent,
      @NonNull TextView tvSignature, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSignature = imgSignature;
    this.layoutContent = layoutContent;
    this.tvSignature = tvSignature;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormSignatureInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormSignatureInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; the parent only supplies layout params, and
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_form_signature_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSignatureInputViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in the order img_signature, layout_content, tv_signature, tv_title. For
    // example, a layout lacking only tv_title passes three checks and then fails with id equal to
    // R.id.tv_title.
    missingId: {
      id = R.id.img_signature;
      RoundedNetworkImageView imgSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another type fails with ClassCastException only
      // after all four children are found.
      return new LayoutFormSignatureInputViewBinding((LinearLayout) rootView, imgSignature,
          layoutContent, tvSignature, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
