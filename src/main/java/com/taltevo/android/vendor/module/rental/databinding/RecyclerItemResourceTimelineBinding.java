/*
 * Binds recycler_item_resource_timeline, whose children include a labels view, a rounded picture,
 * name, address and price texts, and an included sub-layout that is exposed as its own binding
 * rather than as a plain view. bind resolves the children in order and hands the included
 * container to LayoutRoomTimeLineSmallBinding.bind. It returns only when every lookup succeeds and
 * otherwise throws, naming the first missing id. Both inflate overloads end in bind.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.oa.base.view.LabelsView;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.android.vendor.module.rental.R;

public final class RecyclerItemResourceTimelineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundedNetworkImageView rnivPic;

  /**
   * This field holds a nested binding rather than a view, so the sub-layout's own children are
   * reached through that binding, not through lookups in this class.
   */
  @NonNull
  public final LayoutRoomTimeLineSmallBinding roomTimeContainer;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvPrice;

  public RecyclerItemResourceTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull LabelsView labels, @NonNull TextView name, @NonNull RoundedNetworkImageView rnivPic,
      @NonNull LayoutRoomTimeLineSmallBinding roomTimeContainer, @NonNull TextView tvAddressName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.labels = labels;
    this.name = name;
    this.rnivPic = rnivPic;
    this.roomTimeContainer = roomTimeContainer;
    this.tvAddressName = tvAddressName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemResourceTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemResourceTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout parameters; attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.recycler_item_resource_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemResourceTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order labels, name, rniv_pic, room_time_container, tv_address_name,
    // tv_price, and the first null result breaks out with id naming that view.
    missingId: {
      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rniv_pic;
      RoundedNetworkImageView rnivPic = ViewBindings.findChildViewById(rootView, id);
      if (rnivPic == null) {
        break missingId;
      }

      id = R.id.room_time_container;
      // Only the container's presence is checked here. It is kept as a plain View because the next
      // line hands it to the nested binding instead of storing it directly.
      View roomTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomTimeContainer == null) {
        break missingId;
      }
      // The nested binding is built before tv_address_name and tv_price are looked up, so anything
      // it throws comes before those two checks run.
      LayoutRoomTimeLineSmallBinding binding_roomTimeContainer = LayoutRoomTimeLineSmallBinding.bind(roomTimeContainer);

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, and the nested binding
      // takes the roomTimeContainer slot.
      return new RecyclerItemResourceTimelineBinding((LinearLayout) rootView, labels, name, rnivPic,
          binding_roomTimeContainer, tvAddressName, tvPrice);
    }
    // For example, if tv_price is absent, id is R.id.tv_price here and the message ends in
    // id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
