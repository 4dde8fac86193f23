/*
 * Binds the embed_link_in_detail layout: two ViewStubs with the same ids as in embed_link, under a
 * RelativeLayout root. Each inflate overload inflates the layout detached, optionally attaches it,
 * and hands the root to bind. bind checks both stubs in order, and a missing one throws with its
 * resource name. The stubs are stored uninflated for callers to expand as needed.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class EmbedLinkInDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The reference stays on the stub; once the stub is inflated it leaves the hierarchy, so its
   * content has to be taken from the view returned by inflate.
   */
  @NonNull
  public final ViewStub viewStubLink;

  @NonNull
  public final ViewStub viewStubRichTxt;

  public EmbedLinkInDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub viewStubLink, @NonNull ViewStub viewStubRichTxt) {
    this.rootView = rootView;
    this.viewStubLink = viewStubLink;
    this.viewStubRichTxt = viewStubRichTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmbedLinkInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmbedLinkInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by addView, keeping this
    // layout's root as the result.
    View root = inflater.inflate(R.layout.embed_link_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmbedLinkInDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // The stubs are checked link first, then rich text, and the block is left at the first null so
    // the message names that id.
    missingId: {
      id = R.id.view_stub_link;
      // Binding has to happen before any stub is inflated, because an inflated stub is removed and
      // this lookup would then find nothing.
      ViewStub viewStubLink = ViewBindings.findChildViewById(rootView, id);
      if (viewStubLink == null) {
        break missingId;
      }

      id = R.id.view_stub_rich_txt;
      ViewStub viewStubRichTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewStubRichTxt == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or ClassCastException follows.
      return new EmbedLinkInDetailBinding((RelativeLayout) rootView, viewStubLink, viewStubRichTxt);
    }
    // The id from the failed step is turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
