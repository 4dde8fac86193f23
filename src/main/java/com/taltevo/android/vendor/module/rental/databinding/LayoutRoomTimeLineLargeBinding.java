/*
 * Binds the layout_room_time_line_large layout. This layout holds image views, two custom layouts,
 * a MyHorizontalScrollview, relative layouts and text views. The root is a LinearLayout and is
 * stored twice: as rootView and again as llTimeLineLarge. inflate creates the tree and delegates
 * to bind. bind checks thirteen child views in a fixed order and throws on the first absent one;
 * otherwise it passes all fifteen references to the constructor. Once built, the binding never
 * changes.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.oa.base.view.MyHorizontalScrollview;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.view.DragJavaLayout;
import com.taltevo.android.vendor.module.rental.view.RoomTimeLayout;

public final class LayoutRoomTimeLineLargeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivDragLine;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLeftLine;

    @NonNull
    public final ImageView ivMinusBtn;

    @NonNull
    public final ImageView ivPlusBtn;

    @NonNull
    public final DragJavaLayout layoutDragJava;

    @NonNull
    public final RoomTimeLayout layoutRoomTime;

    /**
     * Holds the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final LinearLayout llTimeLineLarge;

    @NonNull
    public final MyHorizontalScrollview myHorizontalScrollView;

    @NonNull
    public final RelativeLayout rlDrag;

    @NonNull
    public final TextView tvDateTitle;

    /**
     * The name is used as it stands, but the field holds a RelativeLayout, so only container
     * methods apply to it.
     */
    @NonNull
    public final RelativeLayout tvIcon;

    @NonNull
    public final TextView tvTime;

    /**
     * The constructor only assigns the fifteen references and makes no checks. bind is the path
     * that proves each one was found.
     */
    public LayoutRoomTimeLineLargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivDragLine, @NonNull ImageView ivIcon,
            @NonNull ImageView ivLeftLine, @NonNull ImageView ivMinusBtn,
            @NonNull ImageView ivPlusBtn, @NonNull DragJavaLayout layoutDragJava,
            @NonNull RoomTimeLayout layoutRoomTime, @NonNull LinearLayout llTimeLineLarge,
            @NonNull MyHorizontalScrollview myHorizontalScrollView, @NonNull RelativeLayout rlDrag,
            @NonNull TextView tvDateTitle, @NonNull RelativeLayout tvIcon, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivDragLine = ivDragLine;
        this.ivIcon = ivIcon;
        this.ivLeftLine = ivLeftLine;
        this.ivMinusBtn = ivMinusBtn;
        this.ivPlusBtn = ivPlusBtn;
        this.layoutDragJava = layoutDragJava;
        this.layoutRoomTime = layoutRoomTime;
        this.llTimeLineLarge = llTimeLineLarge;
        this.myHorizontalScrollView = myHorizontalScrollView;
        this.rlDrag = rlDrag;
        this.tvDateTitle = tvDateTitle;
        this.tvIcon = tvIcon;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoomTimeLineLargeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoomTimeLineLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.layout_room_time_line_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoomTimeLineLargeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches only the views below rootView and never
            // rootView itself. That is why the root is taken by a cast further down instead of by
            // a lookup.
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_drag_line;
            ImageView ivDragLine = ViewBindings.findChildViewById(rootView, id);
            if (ivDragLine == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_left_line;
            ImageView ivLeftLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftLine == null) {
                break missingId;
            }

            id = R.id.iv_minus_btn;
            ImageView ivMinusBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivMinusBtn == null) {
                break missingId;
            }

            id = R.id.iv_plus_btn;
            ImageView ivPlusBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivPlusBtn == null) {
                break missingId;
            }

            // DragJavaLayout and RoomTimeLayout are matched by ID only. The generic lookup infers
            // the target type, so a view of another class under this ID would fail with
            // ClassCastException rather than a missing-view error.
            id = R.id.layout_drag_java;
            DragJavaLayout layoutDragJava = ViewBindings.findChildViewById(rootView, id);
            if (layoutDragJava == null) {
                break missingId;
            }

            id = R.id.layout_room_time;
            RoomTimeLayout layoutRoomTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoomTime == null) {
                break missingId;
            }

            // The root view itself is the ll_time_line_large layout
            LinearLayout llTimeLineLarge = (LinearLayout) rootView;

            // The lookups resume after the root cast. id still holds R.id.layout_room_time at this
            // point, but it is overwritten before any later break can use it.
            id = R.id.my_horizontal_scroll_view;
            MyHorizontalScrollview myHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (myHorizontalScrollView == null) {
                break missingId;
            }

            id = R.id.rl_drag;
            RelativeLayout rlDrag = ViewBindings.findChildViewById(rootView, id);
            if (rlDrag == null) {
                break missingId;
            }

            id = R.id.tv_date_title;
            TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTitle == null) {
                break missingId;
            }

            id = R.id.tv_icon;
            RelativeLayout tvIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvIcon == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // rootView is cast a second time here. Both casts yield the same object. A root of
            // another type would already have failed at the first cast, before the checks from
            // my_horizontal_scroll_view onward ran.
            return new LayoutRoomTimeLineLargeBinding((LinearLayout) rootView, ivBg, ivDragLine,
                    ivIcon, ivLeftLine, ivMinusBtn, ivPlusBtn, layoutDragJava, layoutRoomTime,
                    llTimeLineLarge, myHorizontalScrollView, rlDrag, tvDateTitle, tvIcon, tvTime);
        }
        // id holds the first ID whose lookup returned null. For example, if only tv_time were
        // absent, it would be R.id.tv_time, and the message would name that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
