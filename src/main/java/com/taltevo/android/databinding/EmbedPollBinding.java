/*
 * Wraps the embed_poll layout in typed, final view references. inflate parses the layout,
 * optionally adds it to a parent, then passes the root to bind. bind looks up six required
 * children in a fixed order and either returns a binding rooted at the LinearLayout or throws,
 * naming the first id it could not find. The fields are set once in the constructor and never
 * change.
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

public final class EmbedPollBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView stubObjectDataEnd;

  @NonNull
  public final TextView stubObjectDataVoteNumber;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View tvDivider;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTimeDelta;

  public EmbedPollBinding(@NonNull LinearLayout rootView, @NonNull TextView stubObjectDataEnd,
      @NonNull TextView stubObjectDataVoteNumber, @NonNull TextView tvContent,
      @NonNull View tvDivider, @NonNull TextView tvSubject, @NonNull TextView tvTimeDelta) {
    this.rootView = rootView;
    this.stubObjectDataEnd = stubObjectDataEnd;
    this.stubObjectDataVoteNumber = stubObjectDataVoteNumber;
    this.tvContent = tvContent;
    this.tvDivider = tvDivider;
    this.tvSubject = tvSubject;
    this.tvTimeDelta = tvTimeDelta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmbedPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmbedPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflated root gets matching layout params; attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.embed_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmbedPollBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the block it holds the id of the
    // first missing view. For example, if tv_content is absent, the two earlier lookups succeed
    // and the message names tv_content.
    int id;
    missingId: {
      id = R.id.stub_object_data_end;
      TextView stubObjectDataEnd = ViewBindings.findChildViewById(rootView, id);
      if (stubObjectDataEnd == null) {
        break missingId;
      }

      id = R.id.stub_object_data_vote_number;
      TextView stubObjectDataVoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (stubObjectDataVoteNumber == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      View tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_time_delta;
      TextView tvTimeDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDelta == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new EmbedPollBinding((LinearLayout) rootView, stubObjectDataEnd,
          stubObjectDataVoteNumber, tvContent, tvDivider, tvSubject, tvTimeDelta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
