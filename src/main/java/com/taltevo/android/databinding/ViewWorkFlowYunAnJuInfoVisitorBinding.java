/*
 * Holds typed references to the views of the view_work_flow_yun_an_ju_info_visitor layout so
 * callers reach them without their own lookups. The static inflate overloads create the view tree
 * from that layout and pass it to bind. bind, which can also be called on a tree inflated
 * elsewhere, looks up each required child by id and builds the object. Every reference is final
 * and set once in the constructor, so an instance describes one fixed tree. A tree missing any
 * required id is rejected with a NullPointerException naming the first id that was not found.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewWorkFlowYunAnJuInfoVisitorBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value of getRoot; bind fills it by casting the passed root,
     * so the layout root must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under the root by R.id.iv_visitor_photo; like every child field here, bind never
     * leaves it null.
     */
    @NonNull
    public final ImageView ivVisitorPhoto;

    /**
     * The TableRow fields are views with their own ids, separate from the text views of similar
     * names, so a row and its text are reached through different fields.
     */
    @NonNull
    public final TableRow trVisitorFaceId;

    @NonNull
    public final TableRow trVisitorName;

    @NonNull
    public final TableRow trVisitorPhone;

    @NonNull
    public final TextView tvPersonType;

    @NonNull
    public final TextView tvVisitorFaceId;

    @NonNull
    public final TextView tvVisitorIdType;

    @NonNull
    public final TextView tvVisitorLevel;

    @NonNull
    public final TextView tvVisitorName;

    @NonNull
    public final TextView tvVisitorPhone;

    @NonNull
    public final TextView tvVisitorRecord;

    /**
     * Stores the views as given with no checks; bind is the path that confirms each view exists
     * before calling this.
     */
    public ViewWorkFlowYunAnJuInfoVisitorBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivVisitorPhoto, @NonNull TableRow trVisitorFaceId,
            @NonNull TableRow trVisitorName, @NonNull TableRow trVisitorPhone,
            @NonNull TextView tvPersonType, @NonNull TextView tvVisitorFaceId,
            @NonNull TextView tvVisitorIdType, @NonNull TextView tvVisitorLevel,
            @NonNull TextView tvVisitorName, @NonNull TextView tvVisitorPhone,
            @NonNull TextView tvVisitorRecord) {
        this.rootView = rootView;
        this.ivVisitorPhoto = ivVisitorPhoto;
        this.trVisitorFaceId = trVisitorFaceId;
        this.trVisitorName = trVisitorName;
        this.trVisitorPhone = trVisitorPhone;
        this.tvPersonType = tvPersonType;
        this.tvVisitorFaceId = tvVisitorFaceId;
        this.tvVisitorIdType = tvVisitorIdType;
        this.tvVisitorLevel = tvVisitorLevel;
        this.tvVisitorName = tvVisitorName;
        this.tvVisitorPhone = tvVisitorPhone;
        this.tvVisitorRecord = tvVisitorRecord;
    }

    /**
     * Returns the LinearLayout root, which is the view to add to a container when inflate was
     * called without attaching.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root gets no layout params from a parent and the
     * caller must add it somewhere itself.
     */
    @NonNull
    public static ViewWorkFlowYunAnJuInfoVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWorkFlowYunAnJuInfoVisitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns this layout's own root for bind; a
        // given parent still supplies layout params, and attaching is done by the addView below.
        View root = inflater.inflate(R.layout.view_work_flow_yun_an_ju_info_visitor, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWorkFlowYunAnJuInfoVisitorBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break out of the labeled block it names the
        // view that was not found.
        int id;
        // Each failed lookup breaks out of this block to the error code after it; the block
        // returns only when all eleven lookups succeed.
        missingId: {
            id = R.id.iv_visitor_photo;
            // findChildViewById searches the children of rootView, so a view with this id must sit
            // under the root rather than be the root itself.
            ImageView ivVisitorPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivVisitorPhoto == null) {
                break missingId;
            }

            id = R.id.tr_visitor_face_id;
            TableRow trVisitorFaceId = ViewBindings.findChildViewById(rootView, id);
            if (trVisitorFaceId == null) {
                break missingId;
            }

            id = R.id.tr_visitor_name;
            TableRow trVisitorName = ViewBindings.findChildViewById(rootView, id);
            if (trVisitorName == null) {
                break missingId;
            }

            id = R.id.tr_visitor_phone;
            TableRow trVisitorPhone = ViewBindings.findChildViewById(rootView, id);
            if (trVisitorPhone == null) {
                break missingId;
            }

            id = R.id.tv_person_type;
            TextView tvPersonType = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonType == null) {
                break missingId;
            }

            id = R.id.tv_visitor_face_id;
            TextView tvVisitorFaceId = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorFaceId == null) {
                break missingId;
            }

            id = R.id.tv_visitor_id_type;
            TextView tvVisitorIdType = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorIdType == null) {
                break missingId;
            }

            id = R.id.tv_visitor_level;
            TextView tvVisitorLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorLevel == null) {
                break missingId;
            }

            id = R.id.tv_visitor_name;
            TextView tvVisitorName = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorName == null) {
                break missingId;
            }

            id = R.id.tv_visitor_phone;
            TextView tvVisitorPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorPhone == null) {
                break missingId;
            }

            id = R.id.tv_visitor_record;
            TextView tvVisitorRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorRecord == null) {
                break missingId;
            }

            // The root cast runs only after all lookups succeed, so a missing id is reported
            // before a root of the wrong type causes a ClassCastException.
            return new ViewWorkFlowYunAnJuInfoVisitorBinding((LinearLayout) rootView, ivVisitorPhoto,
                    trVisitorFaceId, trVisitorName, trVisitorPhone, tvPersonType, tvVisitorFaceId,
                    tvVisitorIdType, tvVisitorLevel, tvVisitorName, tvVisitorPhone,
                    tvVisitorRecord);
        }
        // Reached only by a break; example: if the first four lookups succeed and tv_person_type
        // is absent, id still equals R.id.tv_person_type and getResourceName gives a name of the
        // form package:id/tv_person_type. Later lookups are never tried, so only the first gap is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
