/*
 * Form field where the user picks an enterprise on a separate screen, with the choice held as an
 * EnterpriseDTO. getView restores an earlier choice from the stored JSON value, and a click
 * launches AuthChooseEnterpriseActivity through the component. onActivityResult parses the
 * returned enterprise, shows its name and calls notifyDataChanged. getFieldValue writes the name
 * as text and the id as value, and only the id decides whether the field counts as empty.
 */
package com.taltevo.android.modual.form.component.editor.switcher.style;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.address.AuthChooseEnterpriseActivity;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.enterprise.EnterpriseDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormRadioValue;

import java.util.List;

public class OrganizationSwitchStyleView extends BaseStyleView {

    public View rootView;
    public TextView resultView;

    public EnterpriseDTO enterprise;

    public OrganizationSwitchStyleView(Context context, BaseComponent component, GeneralFormFieldDTO fieldDto, List<String> options, List<String> selectedOptions, String hint) {
        super(context, component, fieldDto, options, selectedOptions, hint);
    }

    @Override
    public String getDisplayData() {
        // Returns an empty string, not null, when there is no enterprise or its name is blank.
        if (enterprise != null && !Utils.isNullString(enterprise.getName())) {
            return enterprise.getName();
        } else {
            return "";
        }
    }

    @Override
    public String getFieldValue() {
        // An enterprise with an id but no name is still serialized, with "" as its text.
        if (isInputEmpty()) {
            return null;
        } else {
            PostGeneralFormRadioValue value = new PostGeneralFormRadioValue();
            value.setText(getDisplayData());
            // The value is the id as a decimal string; for example, id 42 becomes "42".
            value.setValue(String.valueOf(enterprise.getId()));
            return GsonHelper.toJson(value);
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every OK result is taken as an enterprise choice, whatever the requestCode. Without
        // extras, or when parsing throws, the previous enterprise is kept.
        if (resultCode == Activity.RESULT_OK) {
            String enterpriseJson = null;

            if (data != null && data.getExtras() != null) {
                try {
                    enterpriseJson = data.getStringExtra("key_enterprise_dto");
                    enterprise = GsonHelper.fromJson(enterpriseJson, EnterpriseDTO.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The text is refreshed even when nothing new was parsed, so it always reflects the
            // current enterprise.
            resultView.setText(getDisplayData());

            notifyDataChanged();

            return true;
        } else {
            return super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View getView() {
        rootView = inflater.inflate(R.layout.layout_form_switcher_organization, null, false);
        titleView = rootView.findViewById(R.id.tv_title);

        resultView = rootView.findViewById(R.id.tv_result);

        if (!Utils.isNullString(hint)) {
            resultView.setHint(hint);
        }

        PostGeneralFormRadioValue formValue;
        try {
            formValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormRadioValue.class);
            // enterprise is replaced before the value is checked, so with no stored value the
            // field reads as empty. If Long.valueOf rejects a non-numeric value, enterprise
            // remains an empty object and no text is shown.
            enterprise = new EnterpriseDTO();
            if (formValue != null) {
                enterprise.setId(Long.valueOf(formValue.getValue()));
                enterprise.setName(formValue.getText());

                resultView.setText(formValue.getText());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // In read-only mode the indicator drawables are removed, the row is disabled, and an empty
        // result shows the placeholder string.
        if (readonly) {
            resultView.setCompoundDrawables(null, null, null, null);
            rootView.setEnabled(false);
            resultView.setEnabled(false);
            if (Utils.isNullString(resultView.getText())) {
                resultView.setText(R.string.form_empty);
            }
        }

        rootView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Request code 0 is not checked when the result comes back.
                component.startActivityForResult(AuthChooseEnterpriseActivity.newIntentForResult(context, null, null), 0);
            }
        });

        return rootView;
    }

    @Override
    public boolean isInputEmpty() {
        return enterprise == null || enterprise.getId() == null;
    }
}
