/*
 * Form field for choosing an organization inside an editor form. getView inflates the row once,
 * and a click starts the enterprise chooser for the current community with request code 1001.
 * onActivityResult parses the returned enterprise JSON into chosenName and chosenId and refreshes
 * the text. getString writes the choice out as chosen-value JSON, and setText reads such JSON back
 * in.
 */
package com.taltevo.android.vendor.modual.servicealliance.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.servicealliance.activity.ServiceAllianceChooseEnterpriseActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.enterprise.EnterpriseDTO;
import com.taltevo.rest.general_approval.PostApprovalFormChosenValue;

/**
 * 选择组织
 */
public class ServiceAllianceChooseOrganization extends EditView {

    private Activity activity;
    private View view;
    private TextView titleView;
    private TextView contentView;
    private String hint;
    private String title;

    /**
     * chosenName and chosenId hold the current choice; chosenValue is kept so getString and
     * setText share one object.
     */
    private String chosenName;
    private String chosenId;
    private PostApprovalFormChosenValue chosenValue;
    private String tag;
    private boolean required = false;
    private boolean editable;

    public ServiceAllianceChooseOrganization(Activity activity, String tag, String name, String title, String hint) {
        super(name);
        this.activity = activity;
        this.tag = tag;
        this.hint = hint;
        this.title=title;
    }

    /**
     * Does nothing until getView has set contentView; a null name is shown as empty text.
     */
    private void refreshChosenName() {
            if (contentView != null) {
                contentView.setText(chosenName == null ? "" : chosenName);
            }
    }

    @Override
    public boolean checkValid() {
        // Reads the displayed text, so getView must have run first; a required field with blank
        // text shows a toast and fails.
        if (required) {
            String content = contentView.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastManager.showToastShort(ModuleApplication.getContext(), titleView.getText()+"必填");
                return false;
            }
        }

        return true;
    }

    @Override
    public void saveDraft(String info, SparseArray<String> draftList) {

    }

    @Override
    public String getString() {
        // Created lazily, and only non-empty values are written, so an empty chosenId (from an id
        // of 0 or less) keeps any id loaded earlier by setText.
        if (chosenValue==null) {
            chosenValue = new PostApprovalFormChosenValue();
        }
        if (!TextUtils.isEmpty(chosenId)) {
            chosenValue.setOrganizationChosenId(chosenId);
        }
        if (!TextUtils.isEmpty(chosenName)) {
            chosenValue.setOrganizationChosenName(chosenName);
        }
        return GsonHelper.toJson(chosenValue);
    }

    @Override
    public void useDraft(String info, SparseArray<String> draftList) {

    }

    public String getTag() {
        return tag;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        // The view is inflated once and cached; title, hint, text and click listener are set only
        // on that first call.
        if (null == view) {
            view = inflater.inflate(R.layout.view_service_alliance_choose_organization, viewGroup, false);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            contentView = (TextView) view.findViewById(R.id.tv_edit_text_content);
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            if (!Utils.isNullString(hint)) {
                contentView.setHint(hint);
            }
            refreshChosenName();
            bindClickListener();
        }
        return view;
    }

    public boolean isEditable() {
        return editable;
    }

    @Override
    public boolean isEmpty() {
        // A hidden field counts as empty, as does one with no name; the view must already exist.
        return view.getVisibility() != View.VISIBLE || TextUtils.isEmpty(chosenName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    String json = data.getStringExtra("EnterpriseDTO");
                    if (!TextUtils.isEmpty(json)) {
                        EnterpriseDTO dto = GsonHelper.fromJson(json, EnterpriseDTO.class);
                        if (dto != null) {
                            chosenName = dto.getName();
                            Long organizationId = dto.getId();
                            // A null or non-positive id becomes an empty string, which getString
                            // skips.
                            if (null != organizationId && organizationId > 0) {
                                chosenId = String.valueOf(organizationId);
                            } else {
                                chosenId = "";
                            }
                            refreshChosenName();
                        }
                    }
                    break;
            }
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setRequire(boolean require) {
        this.required=require;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setText(String text) {
        if (!TextUtils.isEmpty(text)) {
            try {
                // If parsing throws, the exception is swallowed and the fields keep their earlier
                // values.
                chosenValue = GsonHelper.newGson().fromJson(text, PostApprovalFormChosenValue.class);
                chosenId = chosenValue.getOrganizationChosenId();
                chosenName = chosenValue.getOrganizationChosenName();
                refreshChosenName();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void setVisibility(boolean visibility) {
        super.setVisibility(visibility);
        if (view != null) {
            // this.visibility is the superclass field updated by the call above.
            view.setVisibility(this.visibility ? View.VISIBLE : View.GONE);
        }
    }

    private void bindClickListener() {
        view.setOnClickListener(clickListener);
    }

    private MildClickListener clickListener=new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The community id is passed to the chooser as owner id, and 1001 matches the case
            // handled in onActivityResult.
            Long ownerId = CommunityHelper.getCommunityId();
            ServiceAllianceChooseOrganization.this.startActivityForResult(ServiceAllianceChooseEnterpriseActivity.buildIntent(activity,ownerId), 1001);
        }
    };

    public interface OnClickListener{
        void onClick();
    }
}
