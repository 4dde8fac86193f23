/*
 * Holds references to the views of the grid_image_keeper_item layout as final fields: a
 * RelativeLayout root plus four children. inflate builds the view tree and passes it to bind. bind
 * looks up every child by id and either returns a complete instance or throws, so a returned
 * instance has no unset field.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class GridImageKeeperItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final FrameLayout preview;

  @NonNull
  public final ImageView preview1;

  @NonNull
  public final NetworkImageView preview2;

  public GridImageKeeperItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView del,
      @NonNull FrameLayout preview, @NonNull ImageView preview1,
      @NonNull NetworkImageView preview2) {
    this.rootView = rootView;
    this.del = del;
    this.preview = preview;
    this.preview1 = preview1;
    this.preview2 = preview2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridImageKeeperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridImageKeeperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can size the root with its layout params. Attaching
    // happens by hand next, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.grid_image_keeper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridImageKeeperItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw below while id still holds the id just tried. The
    // message therefore names the first missing view in the order del, preview, preview1,
    // preview2.
    missingId: {
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.preview;
      FrameLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.preview1;
      ImageView preview1 = ViewBindings.findChildViewById(rootView, id);
      if (preview1 == null) {
        break missingId;
      }

      id = R.id.preview2;
      NetworkImageView preview2 = ViewBindings.findChildViewById(rootView, id);
      if (preview2 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a RelativeLayout fails here
      // with ClassCastException.
      return new GridImageKeeperItemBinding((RelativeLayout) rootView, del, preview, preview1,
          preview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
