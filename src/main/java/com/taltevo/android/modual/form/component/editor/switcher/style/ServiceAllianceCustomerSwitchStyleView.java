/*
 * Runs a single-choice form field that picks a service alliance customer enterprise. getView
 * inflates a collapsible layout, fills either its vertical or its horizontal stub, restores any
 * earlier choice from the field's radio JSON, and opens the enterprise chooser for the current
 * community with request code 1001. onActivityResult replaces selectedEnterprise with the
 * EnterpriseDTO JSON from the result, and getFieldValue posts that enterprise's id and name as
 * radio JSON.
 */
package com.taltevo.android.modual.form.component.editor.switcher.style;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.servicealliance.activity.ServiceAllianceChooseEnterpriseActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.enterprise.EnterpriseDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormRadioValue;

import java.util.List;

/**
 * 服务联盟的客户
 */
public class ServiceAllianceCustomerSwitchStyleView extends BaseStyleView {

    public View contentView;
    public TextView resultText;

    /**
     * A null enterprise or one with a null id counts as empty; see isInputEmpty.
     */
    public EnterpriseDTO selectedEnterprise;

    public ServiceAllianceCustomerSwitchStyleView(Context context, BaseComponent component, GeneralFormFieldDTO fieldDto, List<String> menuValues, List<String> menuTexts, String hint) {
        super(context, component, fieldDto, menuValues, menuTexts, hint);
    }

    @Override
    public String getDisplayData() {
        // Returns an empty string rather than null when nothing is chosen or the name is blank, so
        // the posted text can be "".
        if (selectedEnterprise != null && !Utils.isNullString(selectedEnterprise.getName())) {
            return selectedEnterprise.getName();
        }
        return "";
    }

    @Override
    public String getFieldValue() {
        if (isInputEmpty()) {
            return null;
        }
        PostGeneralFormRadioValue radioValue = new PostGeneralFormRadioValue();
        radioValue.setText(getDisplayData());
        // getId is non-null here because isInputEmpty returned false.
        radioValue.setValue(String.valueOf(selectedEnterprise.getId()));
        return GsonHelper.toJson(radioValue);
    }

    @Override
    public View getView() {
        // The outer view is returned; contentView is the stub's inflated layout, which takes the
        // stub's place inside it.
        View view = inflater.inflate(R.layout.layout_form_switcher_collapse_style, null, false);
        if (verticalMode) {
            ViewStub viewStub = view.findViewById(R.id.viewstub_vertical);
            contentView = viewStub.inflate();
        } else {
            ViewStub viewStub = view.findViewById(R.id.viewstub_horizontal);
            contentView = viewStub.inflate();
        }

        titleView = contentView.findViewById(R.id.tv_title);
        resultText = contentView.findViewById(R.id.tv_result);

        if (!Utils.isNullString(hint)) {
            resultText.setHint(hint);
        }

        try {
            PostGeneralFormRadioValue value = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormRadioValue.class);
            // An empty DTO is created even when there is no stored value, so its null id makes
            // isInputEmpty true. If the id fails to parse, the name and text are left unset.
            selectedEnterprise = new EnterpriseDTO();
            if (value != null) {
                selectedEnterprise.setId(Long.valueOf(value.getValue()));
                selectedEnterprise.setName(value.getText());
                resultText.setText(value.getText());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Read-only mode disables the row and its text and removes the arrow drawables; form_empty
        // fills in when nothing was restored.
        if (readonly) {
            resultText.setCompoundDrawables(null, null, null, null);
            contentView.setEnabled(false);
            resultText.setEnabled(false);
            if (Utils.isNullString(resultText.getText())) {
                resultText.setText(R.string.form_empty);
            }
        }

        contentView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The chooser is scoped to the community id from CommunityHelper.
                Long communityId = CommunityHelper.getCommunityId();
                Intent intent = ServiceAllianceChooseEnterpriseActivity.buildIntent(context, communityId);
                component.startActivityForResult(intent, 1001);
            }
        });
        return view;
    }

    @Override
    public boolean isInputEmpty() {
        return selectedEnterprise == null || selectedEnterprise.getId() == null;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            if (data != null && data.getExtras() != null) {
                try {
                    // A parse failure is caught and keeps the previous selectedEnterprise.
                    selectedEnterprise = GsonHelper.fromJson(data.getStringExtra("EnterpriseDTO"), EnterpriseDTO.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The label is updated only when an enterprise is present.
            if(selectedEnterprise != null) {
                resultText.setText(getDisplayData());
            }
            notifyDataChanged();
            // Returns true without calling super, marking the result as handled here.
            return true;
        }
        return super.onActivityResult(requestCode, resultCode, data);
    }
}
