/*
 * Holds typed references to the views of the activity_oa_contacts_demo layout, so callers reach
 * them without repeated id lookups. Both inflate overloads create the view tree and end in bind,
 * and bind can also be called on a tree that already exists. bind looks up every required id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Every field of
 * a returned instance therefore refers to a view that existed at bind time. If the root is not a
 * LinearLayout, the final cast throws ClassCastException instead.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Every field is final and set once, so the fields keep pointing at the views found at bind time
 * even if the tree is changed later.
 */
public final class ActivityOaContactsDemoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtMaxNum;

  @NonNull
  public final EditText edtUnedit;

  @NonNull
  public final MaterialRadioButton mrbAdd;

  @NonNull
  public final MaterialRadioButton mrbMutile;

  @NonNull
  public final MaterialRadioButton mrbSet;

  @NonNull
  public final MaterialRadioButton mrbSingle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSelecteStyle;

  @NonNull
  public final TextView tvSure;

  public ActivityOaContactsDemoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtMaxNum, @NonNull EditText edtUnedit, @NonNull MaterialRadioButton mrbAdd,
      @NonNull MaterialRadioButton mrbMutile, @NonNull MaterialRadioButton mrbSet,
      @NonNull MaterialRadioButton mrbSingle, @NonNull RecyclerView rvList,
      @NonNull TextView tvSelecteStyle, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edtMaxNum = edtMaxNum;
    this.edtUnedit = edtUnedit;
    this.mrbAdd = mrbAdd;
    this.mrbMutile = mrbMutile;
    this.mrbSet = mrbSet;
    this.mrbSingle = mrbSingle;
    this.rvList = rvList;
    this.tvSelecteStyle = tvSelecteStyle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOaContactsDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaContactsDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach. Here parent only
    // supplies the root's layout parameters. The root is added afterwards with addView, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_oa_contacts_demo, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOaContactsDemoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      // The ids are checked in this order, and only the first missing one is reported. For
      // example, if edt_max_num is found but edt_unedit is not, id holds R.id.edt_unedit at the
      // break, and the seven later lookups never run.
      id = R.id.edt_max_num;
      EditText edtMaxNum = ViewBindings.findChildViewById(rootView, id);
      if (edtMaxNum == null) {
        break missingId;
      }

      id = R.id.edt_unedit;
      EditText edtUnedit = ViewBindings.findChildViewById(rootView, id);
      if (edtUnedit == null) {
        break missingId;
      }

      id = R.id.mrb_add;
      MaterialRadioButton mrbAdd = ViewBindings.findChildViewById(rootView, id);
      if (mrbAdd == null) {
        break missingId;
      }

      id = R.id.mrb_mutile;
      MaterialRadioButton mrbMutile = ViewBindings.findChildViewById(rootView, id);
      if (mrbMutile == null) {
        break missingId;
      }

      id = R.id.mrb_set;
      MaterialRadioButton mrbSet = ViewBindings.findChildViewById(rootView, id);
      if (mrbSet == null) {
        break missingId;
      }

      id = R.id.mrb_single;
      MaterialRadioButton mrbSingle = ViewBindings.findChildViewById(rootView, id);
      if (mrbSingle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_selecte_style;
      TextView tvSelecteStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelecteStyle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityOaContactsDemoBinding((LinearLayout) rootView, edtMaxNum, edtUnedit,
          mrbAdd, mrbMutile, mrbSet, mrbSingle, rvList, tvSelecteStyle, tvSure);
    }
    // Turns the numeric id into its resource name, for example "com.taltevo.android:id/tv_sure",
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, the type thrown
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
