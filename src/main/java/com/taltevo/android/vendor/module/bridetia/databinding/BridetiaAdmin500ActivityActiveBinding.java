/*
 * Binds the admin activation form layout to typed fields. These cover three edit texts, several
 * text views and their LinearLayout containers, a submit button, and two included sections wrapped
 * in their own binding classes. inflate loads the layout and hands the root to bind, which
 * resolves each id in a fixed order and stops at the first one it cannot find. The FrameLayout
 * root fills both rootView and container. The company and project sections are exposed as nested
 * bindings, so callers reach their inner views through companyLayout and projectLayout rather than
 * through this class.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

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

import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaAdmin500ActivityActiveBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout activatedTipsContainer;

    @NonNull
    public final SubmitMaterialButton btnNext;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final BridetiaLayoutActiveCompanyBinding companyLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout enterStatusContainer;

    @NonNull
    public final CleanableEditText etDesc;

    @NonNull
    public final CleanableEditText etName;

    @NonNull
    public final CleanableEditText etSn;

    @NonNull
    public final LinearLayout locationContainer;

    @NonNull
    public final LinearLayout passageContainer;

    @NonNull
    public final BridetiaLayoutActiveProjectBinding projectLayout;

    @NonNull
    public final TextView tvActivatedTips;

    @NonNull
    public final TextView tvEnterStatus;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvPassage;

    @NonNull
    public final TextView tvTips;

    public BridetiaAdmin500ActivityActiveBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout activatedTipsContainer, @NonNull SubmitMaterialButton btnNext,
            @NonNull LinearLayout buttonContainer, @NonNull BridetiaLayoutActiveCompanyBinding companyLayout,
            @NonNull FrameLayout container, @NonNull LinearLayout enterStatusContainer,
            @NonNull CleanableEditText etDesc, @NonNull CleanableEditText etName,
            @NonNull CleanableEditText etSn, @NonNull LinearLayout locationContainer,
            @NonNull LinearLayout passageContainer, @NonNull BridetiaLayoutActiveProjectBinding projectLayout,
            @NonNull TextView tvActivatedTips, @NonNull TextView tvEnterStatus,
            @NonNull TextView tvLocation, @NonNull TextView tvPassage, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.activatedTipsContainer = activatedTipsContainer;
        this.btnNext = btnNext;
        this.buttonContainer = buttonContainer;
        this.companyLayout = companyLayout;
        this.container = container;
        this.enterStatusContainer = enterStatusContainer;
        this.etDesc = etDesc;
        this.etName = etName;
        this.etSn = etSn;
        this.locationContainer = locationContainer;
        this.passageContainer = passageContainer;
        this.projectLayout = projectLayout;
        this.tvActivatedTips = tvActivatedTips;
        this.tvEnterStatus = tvEnterStatus;
        this.tvLocation = tvLocation;
        this.tvPassage = tvPassage;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaAdmin500ActivityActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a container and stays
        // unattached until the caller adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaAdmin500ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching happens below. A true
        // attachToParent with a null parent throws NullPointerException at parent.addView.
        View root = inflater.inflate(R.layout.bridetia_admin_500_activity_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaAdmin500ActivityActiveBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // and its id is reported.
        int id;
        missingId: {
            id = R.id.activated_tips_container;
            LinearLayout activatedTipsContainer = ViewBindings.findChildViewById(rootView, id);
            if (activatedTipsContainer == null) {
                break missingId;
            }

            id = R.id.btn_next;
            SubmitMaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.button_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.company_layout;
            // The include is fetched as a plain View, because only its own binding class resolves
            // the views inside it. A missing include is reported under company_layout before that
            // binding is built.
            View companyLayout = ViewBindings.findChildViewById(rootView, id);
            if (companyLayout == null) {
                break missingId;
            }
            // Built at once, so any exception from this bind call is raised before
            // enter_status_container and the later ids are checked.
            BridetiaLayoutActiveCompanyBinding binding_companyLayout = BridetiaLayoutActiveCompanyBinding.bind(companyLayout);

            // No lookup or null check. A root that is not a FrameLayout throws ClassCastException
            // at this point, after the company section has already been bound.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.enter_status_container;
            LinearLayout enterStatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (enterStatusContainer == null) {
                break missingId;
            }

            id = R.id.et_desc;
            CleanableEditText etDesc = ViewBindings.findChildViewById(rootView, id);
            if (etDesc == null) {
                break missingId;
            }

            id = R.id.et_name;
            CleanableEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_sn;
            CleanableEditText etSn = ViewBindings.findChildViewById(rootView, id);
            if (etSn == null) {
                break missingId;
            }

            id = R.id.location_container;
            LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
            if (locationContainer == null) {
                break missingId;
            }

            id = R.id.passage_container;
            LinearLayout passageContainer = ViewBindings.findChildViewById(rootView, id);
            if (passageContainer == null) {
                break missingId;
            }

            id = R.id.project_layout;
            // As with the company section, only the include's own view is checked here; its
            // contents are resolved by the project binding on the next line.
            View projectLayout = ViewBindings.findChildViewById(rootView, id);
            if (projectLayout == null) {
                break missingId;
            }
            BridetiaLayoutActiveProjectBinding binding_projectLayout = BridetiaLayoutActiveProjectBinding.bind(projectLayout);

            id = R.id.tv_activated_tips;
            TextView tvActivatedTips = ViewBindings.findChildViewById(rootView, id);
            if (tvActivatedTips == null) {
                break missingId;
            }

            id = R.id.tv_enter_status;
            TextView tvEnterStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterStatus == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_passage;
            TextView tvPassage = ViewBindings.findChildViewById(rootView, id);
            if (tvPassage == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // rootView is cast again for the rootView field, and both casts yield the same object,
            // so rootView and container are always identical.
            return new BridetiaAdmin500ActivityActiveBinding((FrameLayout) rootView,
                    activatedTipsContainer, btnNext, buttonContainer, binding_companyLayout,
                    container, enterStatusContainer, etDesc, etName, etSn, locationContainer,
                    passageContainer, binding_projectLayout, tvActivatedTips, tvEnterStatus,
                    tvLocation, tvPassage, tvTips);
        }
        // id holds the last id tried when the break happened. For example, if every view through
        // et_name is found but et_sn is not, the message names et_sn even though nine earlier
        // lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
