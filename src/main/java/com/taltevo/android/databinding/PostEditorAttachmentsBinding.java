/*
 * Holds typed references to the views of the post_editor_attachments layout, whose root is a
 * LinearLayout. The inflate overloads create that layout from its resource and pass the new root
 * to bind. bind looks up ten child views by id and keeps them in final fields, so callers can
 * reach the audio, image and title views without doing their own lookups. If a child is absent,
 * bind throws a NullPointerException that names the first id it could not find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.GridImageContainer;

/**
 * An instance is only consistent once bind has confirmed every child exists; the constructor
 * itself checks nothing, so direct callers must pass views taken from this same layout.
 */
public final class PostEditorAttachmentsBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioShowcase;

  @NonNull
  public final ImageView audioShowcaseClear;

  @NonNull
  public final TextView audioShowcaseControl;

  @NonNull
  public final GridImageContainer imageShowcase;

  @NonNull
  public final LinearLayout layoutMediaShowcase;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final ImageView mediaTypeChooser;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIsImportant;

  @NonNull
  public final TextView tvTitle;

  public PostEditorAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioShowcase, @NonNull ImageView audioShowcaseClear,
      @NonNull TextView audioShowcaseControl, @NonNull GridImageContainer imageShowcase,
      @NonNull LinearLayout layoutMediaShowcase, @NonNull LinearLayout linearTitle,
      @NonNull ImageView mediaTypeChooser, @NonNull TextView tvHint,
      @NonNull TextView tvIsImportant, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.audioShowcase = audioShowcase;
    this.audioShowcaseClear = audioShowcaseClear;
    this.audioShowcaseControl = audioShowcaseControl;
    this.imageShowcase = imageShowcase;
    this.layoutMediaShowcase = layoutMediaShowcase;
    this.linearTitle = linearTitle;
    this.mediaTypeChooser = mediaTypeChooser;
    this.tvHint = tvHint;
    this.tvIsImportant = tvIsImportant;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and gets no LayoutParams from a container until
   * the caller adds it somewhere.
   */
  @NonNull
  public static PostEditorAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so bind receives the layout's own root rather than
   * the parent. When attachToParent is true, this method adds the view itself, and parent must
   * then be non-null or addView throws. A non-null parent still lets the inflater build
   * LayoutParams for the root even when it is not attached.
   */
  @NonNull
  public static PostEditorAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_editor_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first miss, so only one missing id is ever
   * reported. A root that is not a LinearLayout fails with a ClassCastException only after every
   * lookup has succeeded.
   */
  @NonNull
  public static PostEditorAttachmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block is a shared failure exit. Each break skips the return and lands after the
    // block with id still holding the view that was not found. For example, if the first seven
    // lookups succeed and tv_hint is absent, id holds R.id.tv_hint when control leaves the block.
    missingId: {
      id = R.id.audio_showcase;
      LinearLayout audioShowcase = ViewBindings.findChildViewById(rootView, id);
      if (audioShowcase == null) {
        break missingId;
      }

      id = R.id.audio_showcase_clear;
      ImageView audioShowcaseClear = ViewBindings.findChildViewById(rootView, id);
      if (audioShowcaseClear == null) {
        break missingId;
      }

      id = R.id.audio_showcase_control;
      TextView audioShowcaseControl = ViewBindings.findChildViewById(rootView, id);
      if (audioShowcaseControl == null) {
        break missingId;
      }

      id = R.id.image_showcase;
      GridImageContainer imageShowcase = ViewBindings.findChildViewById(rootView, id);
      if (imageShowcase == null) {
        break missingId;
      }

      id = R.id.layout_media_showcase;
      LinearLayout layoutMediaShowcase = ViewBindings.findChildViewById(rootView, id);
      if (layoutMediaShowcase == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.media_type_chooser;
      ImageView mediaTypeChooser = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeChooser == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_is_important;
      TextView tvIsImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvIsImportant == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new PostEditorAttachmentsBinding((LinearLayout) rootView, audioShowcase,
          audioShowcaseClear, audioShowcaseControl, imageShowcase, layoutMediaShowcase,
          linearTitle, mediaTypeChooser, tvHint, tvIsImportant, tvTitle);
    }
    // getResourceName turns the numeric id into the resource's full package:type/entry name, which
    // is appended to the message. An id with no resource entry would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
