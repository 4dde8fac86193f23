/*
 * Binds the views of the fragment_user_secret_settings layout into final fields so callers do not
 * repeat lookups. That layout is a LinearLayout tree with a company text, a navigator icon, two
 * company rows and a show-company switch. Callers get an instance from inflate, which builds the
 * tree and passes it to bind, or call bind directly on a tree that already exists. bind checks
 * each required child in turn and throws on the first one that is absent, so an instance always
 * has every field filled. The instance holds only view references and no other state.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;

public final class FragmentUserSecretSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiTextView company;

  @NonNull
  public final ImageView icSelectedNavigator;

  @NonNull
  public final LinearLayout layoutSelectedCompany;

  @NonNull
  public final LinearLayout layoutShowCompany;

  /**
   * This is the root view again, cast to LinearLayout in bind, so root and rootView point to the
   * same object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwitchCompat switchShowCompany;

  public FragmentUserSecretSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextView company, @NonNull ImageView icSelectedNavigator,
      @NonNull LinearLayout layoutSelectedCompany, @NonNull LinearLayout layoutShowCompany,
      @NonNull LinearLayout root, @NonNull SwitchCompat switchShowCompany) {
    this.rootView = rootView;
    this.company = company;
    this.icSelectedNavigator = icSelectedNavigator;
    this.layoutSelectedCompany = layoutSelectedCompany;
    this.layoutShowCompany = layoutShowCompany;
    this.root = root;
    this.switchShowCompany = switchShowCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSecretSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSecretSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching
    // happens by hand below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_secret_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSecretSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the first missing view,
    // and the throw after the block reports that view.
    missingId: {
      id = R.id.company;
      EmojiTextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.ic_selected_navigator;
      ImageView icSelectedNavigator = ViewBindings.findChildViewById(rootView, id);
      if (icSelectedNavigator == null) {
        break missingId;
      }

      id = R.id.layout_selected_company;
      LinearLayout layoutSelectedCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedCompany == null) {
        break missingId;
      }

      id = R.id.layout_show_company;
      LinearLayout layoutShowCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowCompany == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.switch_show_company;
      SwitchCompat switchShowCompany = ViewBindings.findChildViewById(rootView, id);
      if (switchShowCompany == null) {
        break missingId;
      }

      return new FragmentUserSecretSettingsBinding((LinearLayout) rootView, company,
          icSelectedNavigator, layoutSelectedCompany, layoutShowCompany, root, switchShowCompany);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing switch puts
    // …:id/switch_show_company into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
