package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

/**
 * Holds the views of check_error_text_view: a single TextView root, also exposed as tvError.
 */
public final class CheckErrorTextViewBinding implements ViewBinding {
  /**
   * rootView and tvError always point to the same TextView when built through bind, because the
   * layout is that single view.
   */
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvError;

  public CheckErrorTextViewBinding(@NonNull TextView rootView, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckErrorTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckErrorTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching. Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.check_error_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckErrorTextViewBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView tvError = (TextView) rootView;

    return new CheckErrorTextViewBinding((TextView) rootView, tvError);
  }
}
