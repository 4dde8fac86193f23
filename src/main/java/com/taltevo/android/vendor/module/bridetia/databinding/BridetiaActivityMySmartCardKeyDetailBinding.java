/*
 * Gives typed access to a ScrollView root holding face recognition, hotline, IC card, password and
 * temporary time containers, text views, a divider and an included tool section. Either inflate
 * method creates the view tree and passes it to bind. bind takes the root by cast, makes sixteen
 * id lookups in a fixed order and wraps the tool section in its own nested binding, so the
 * eighteen fields come from seventeen distinct objects. The first lookup that returns null ends
 * binding with a NullPointerException naming that id.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * View binding for bridetia_activity_my_smart_card_key_detail; all eighteen fields are required and
 * non-null after bind().
 */
public final class BridetiaActivityMySmartCardKeyDetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final LinearLayout container;

  /**
   * Same object as root; bind assigns it by casting rootView rather than through an id lookup.
   */
  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout faceRecognitionContainer;

  @NonNull
  public final LinearLayout hotlineContainer;

  @NonNull
  public final LinearLayout icCardContainer;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final LinearLayout tempTimeContainer;

  /**
   * Typed BridetiaLayoutKeyDetailToolBinding, a different class from the tool binding held by
   * BridetiaActivityMyKeyDetailBinding.
   */
  @NonNull
  public final BridetiaLayoutKeyDetailToolBinding toolLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHotline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvShowAuthInfo;

  @NonNull
  public final TextView tvTempAuth;

  @NonNull
  public final TextView tvTempAuthTo;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor only assigns its arguments and checks nothing; bind is the path that takes
   * every argument from the same inflated tree.
   */
  public BridetiaActivityMySmartCardKeyDetailBinding(@NonNull ScrollView root,
      @NonNull LinearLayout container, @NonNull ScrollView contentContainer,
      @NonNull View divider, @NonNull LinearLayout faceRecognitionContainer,
      @NonNull LinearLayout hotlineContainer, @NonNull LinearLayout icCardContainer,
      @NonNull LinearLayout passwordContainer, @NonNull LinearLayout tempTimeContainer,
      @NonNull BridetiaLayoutKeyDetailToolBinding toolLayout, @NonNull TextView tvCount,
      @NonNull TextView tvHotline, @NonNull TextView tvName, @NonNull TextView tvOwnerName,
      @NonNull TextView tvShowAuthInfo, @NonNull TextView tvTempAuth,
      @NonNull TextView tvTempAuthTo, @NonNull TextView tvTime) {
    this.root = root;
    this.container = container;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.faceRecognitionContainer = faceRecognitionContainer;
    this.hotlineContainer = hotlineContainer;
    this.icCardContainer = icCardContainer;
    this.passwordContainer = passwordContainer;
    this.tempTimeContainer = tempTimeContainer;
    this.toolLayout = toolLayout;
    this.tvCount = tvCount;
    this.tvHotline = tvHotline;
    this.tvName = tvName;
    this.tvOwnerName = tvOwnerName;
    this.tvShowAuthInfo = tvShowAuthInfo;
    this.tvTempAuth = tvTempAuth;
    this.tvTempAuthTo = tvTempAuthTo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static BridetiaActivityMySmartCardKeyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityMySmartCardKeyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A true attachToParent leads to the addView below, so the
    // root is attached once and bind sees the same view either way.
    View root = inflater.inflate(R.layout.bridetia_activity_my_smart_card_key_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityMySmartCardKeyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every break skips the return and goes to the exception code, carrying the
    // current id.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after container is found
      // but before the other fifteen lookups run.
      ScrollView contentContainer = (ScrollView) rootView;

      id = R.id.divider;
      // divider is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.face_recognition_container;
      LinearLayout faceRecognitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (faceRecognitionContainer == null) {
        break missingId;
      }

      id = R.id.hotline_container;
      LinearLayout hotlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotlineContainer == null) {
        break missingId;
      }

      id = R.id.ic_card_container;
      LinearLayout icCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (icCardContainer == null) {
        break missingId;
      }

      id = R.id.password_container;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.temp_time_container;
      LinearLayout tempTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tempTimeContainer == null) {
        break missingId;
      }

      id = R.id.tool_layout;
      // Found as a View and then wrapped; the stored field is the nested binding, not this view.
      View toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, after temp_time_container and before tv_count, so the
      // nested binding is created even when a later text view turns out to be missing.
      BridetiaLayoutKeyDetailToolBinding binding_toolLayout = BridetiaLayoutKeyDetailToolBinding.bind(toolLayout);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_hotline;
      TextView tvHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvHotline == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_show_auth_info;
      TextView tvShowAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAuthInfo == null) {
        break missingId;
      }

      id = R.id.tv_temp_auth;
      TextView tvTempAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvTempAuth == null) {
        break missingId;
      }

      id = R.id.tv_temp_auth_to;
      TextView tvTempAuthTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTempAuthTo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root cast here matches the
      // earlier contentContainer cast.
      return new BridetiaActivityMySmartCardKeyDetailBinding((ScrollView) rootView, container,
          contentContainer, divider, faceRecognitionContainer, hotlineContainer, icCardContainer,
          passwordContainer, tempTimeContainer, binding_toolLayout, tvCount, tvHotline, tvName,
          tvOwnerName, tvShowAuthInfo, tvTempAuth, tvTempAuthTo, tvTime);
    }
    // For example, with all containers present and tv_hotline absent, the last assignment before
    // the break is id = R.id.tv_hotline, so the message ends with package:id/tv_hotline, resolved
    // through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
