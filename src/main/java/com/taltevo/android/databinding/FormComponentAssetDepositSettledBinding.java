/*
 * Binds the form_component_asset_deposit_settled layout: a root LinearLayout, an inner
 * LinearLayout container and a title text view. inflate builds the tree and passes its root to
 * bind, which finds the container first and then the title and throws on the first one absent. The
 * holder keeps the container as a typed field, so callers can reach it directly.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FormComponentAssetDepositSettledBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  public FormComponentAssetDepositSettledBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentAssetDepositSettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentAssetDepositSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the layout root is what bind receives; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.form_component_asset_deposit_settled, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentAssetDepositSettledBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      // ll_container and tv_title are ids shared with other layouts in this package, yet the
      // lookup only searches under this root, so there is no clash.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // llContainer is a child distinct from rootView even though both are LinearLayouts; the root
      // itself must be a LinearLayout for the cast.
      return new FormComponentAssetDepositSettledBinding((LinearLayout) rootView, llContainer,
          tvTitle);
    }
    // The id still holds the lookup that failed, container before title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
