/*
 * Holds typed references to the views of the activity_user_notice layout: a contact row with its
 * text, a content frame and a web view, all under a FrameLayout root. The inflate methods build
 * the layout from resources and pass its root to bind. bind looks up each child by id in a fixed
 * order and throws on the first one that is absent, so a binding it returns has every field set.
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
import com.taltevo.android.oa.filemanager.widget.X5WebView;

public final class ActivityUserNoticeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final X5WebView webView;

  public ActivityUserNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contactContainer, @NonNull FrameLayout contentContainer,
      @NonNull FrameLayout rootContainer, @NonNull TextView tvContact,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.contactContainer = contactContainer;
    this.contentContainer = contentContainer;
    this.rootContainer = rootContainer;
    this.tvContact = tvContact;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only shapes the layout params, and a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_user_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_container;
      LinearLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root itself fills rootContainer, so this step makes no id lookup and cannot break out
      // of the block, though the cast fails if the root is not a FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.web_view;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityUserNoticeBinding((FrameLayout) rootView, contactContainer,
          contentContainer, rootContainer, tvContact, webView);
    }
    // Reached only through a break, so id names the first missing child; for example, it is
    // R.id.web_view when the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
