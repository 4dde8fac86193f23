/*
 * Binds the new-topic activity layout, whose root is a RelativeLayout, to thirteen typed view
 * references held in final fields. Callers either use one of the two inflate methods, which both
 * end in bind, or pass an already inflated root straight to bind. bind resolves each child by id
 * in a fixed order and passes them all to the constructor, so an instance built by bind has every
 * field set. A missing child instead ends in an exception naming that id. The fields are final, so
 * one instance stays tied to one view tree.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityNewTopicBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; the other twelve fields are
   * descendants found beneath it by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final RelativeLayout lltHeader;

  @NonNull
  public final LinearLayout lltTopicTag;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout subLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicLink;

  @NonNull
  public final TextView tvTopicPicture;

  /**
   * Stores each view as given without checking it; bind is the caller that has already confirmed
   * each one is non-null.
   */
  public ActivityNewTopicBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout footer,
      @NonNull LinearLayout header, @NonNull ImageView ivKeyboard,
      @NonNull RelativeLayout lltHeader, @NonNull LinearLayout lltTopicTag,
      @NonNull ScrollView scrollview, @NonNull LinearLayout subLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvSend, @NonNull TextView tvTitle, @NonNull TextView tvTopicLink,
      @NonNull TextView tvTopicPicture) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.ivKeyboard = ivKeyboard;
    this.lltHeader = lltHeader;
    this.lltTopicTag = lltTopicTag;
    this.scrollview = scrollview;
    this.subLayout = subLayout;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvTopicLink = tvTopicLink;
    this.tvTopicPicture = tvTopicPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root is created without
   * layout params from a parent and the caller must place getRoot in a hierarchy.
   */
  @NonNull
  public static ActivityNewTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can build the root's layout params for it, but false
   * always goes to the inflater and the view is added here afterwards; attachToParent true
   * therefore needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityNewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the root is already inside parent if a missing-view
    // exception is thrown.
    return bind(root);
  }

  /**
   * Looks up footer, header, iv_keyboard, llt_header, llt_topic_tag, scrollview, subLayout,
   * tv_cancel, tv_send, tv_title, tv_topic_link and tv_topic_picture in that order and stops at
   * the first absent one; for example, if footer is found but header is not, id still holds
   * R.id.header when the block is left, so the message names header even if later views are
   * missing too.
   */
  @NonNull
  public static ActivityNewTopicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.llt_header;
      RelativeLayout lltHeader = ViewBindings.findChildViewById(rootView, id);
      if (lltHeader == null) {
        break missingId;
      }

      id = R.id.llt_topic_tag;
      LinearLayout lltTopicTag = ViewBindings.findChildViewById(rootView, id);
      if (lltTopicTag == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.subLayout;
      LinearLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_link;
      TextView tvTopicLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicLink == null) {
        break missingId;
      }

      id = R.id.tv_topic_picture;
      TextView tvTopicPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPicture == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type passed to
      // bind fails here with ClassCastException rather than the missing-view exception.
      return new ActivityNewTopicBinding((RelativeLayout) rootView, footer, header, ivKeyboard,
          lltHeader, lltTopicTag, scrollview, subLayout, tvCancel, tvSend, tvTitle, tvTopicLink,
          tvTopicPicture);
    }
    // Only reached by a break, so id is always the one whose lookup returned null; getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
