/*
 * Holds one building-and-apartment choice for a form field. getView restores any earlier choice
 * from the field's stored JSON value. A tap opens SwitchBuildingFragment, passing the current
 * community id when there is one. onActivityResult takes the picked building id and apartment JSON
 * back, shows them and notifies the form. getFieldValue writes the choice back as a radio value:
 * its text is "building/apartment", its value is "building,apartment", and its custom data is JSON
 * holding buildingId and addressId. The input counts as empty until both the apartment id and the
 * building id are known.
 */
package com.taltevo.android.modual.form.component.editor.switcher.style;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.ui.SwitchBuildingFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.propertymgr.rest.address.ApartmentBriefInfoDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormRadioValue;

import java.util.List;

public class AddressSwitchStyleView extends BaseStyleView {

    /**
     * Row returned by getView; it is also the tap target.
     */
    public View contentView;
    public TextView resultView;

    /**
     * Id of the chosen building, kept apart from apartmentInfo; isInputEmpty requires it.
     */
    public Long buildingId;
    public ApartmentBriefInfoDTO apartmentInfo;

    public AddressSwitchStyleView(Context context, BaseComponent component, GeneralFormFieldDTO fieldDto, List<String> options, List<String> selectedOptions, String hint) {
        super(context, component, fieldDto, options, selectedOptions, hint);
        this.multiSwitch = false;
    }

    /**
     * Returns text only when both names are set. For example, building "A" and apartment "101"
     * give "A/101"; in any other case the result is "".
     */
    @Override
    public String getDisplayData() {
        if (apartmentInfo != null && !Utils.isNullString(apartmentInfo.getBuildingName()) && !Utils.isNullString(apartmentInfo.getApartmentName())) {
            return apartmentInfo.getBuildingName() + "/" + apartmentInfo.getApartmentName();
        }
        return "";
    }

    @Override
    public String getFieldValue() {
        if(isInputEmpty()){
            return null;
        }

        // For building "A" and apartment "101", text becomes "A/101" and value becomes "A,101".
        // getView later splits the value on "," to restore the names.
        PostGeneralFormRadioValue radioValue = new PostGeneralFormRadioValue();
        radioValue.setText(getDisplayData());
        radioValue.setValue(apartmentInfo.getBuildingName() + "," + apartmentInfo.getApartmentName());

        JSONObject jsonObject = new JSONObject();
        // Each id is written only when present. isInputEmpty has already required both, so in
        // practice the custom data holds both keys.
        if (buildingId != null) {
            jsonObject.put("buildingId", buildingId);
        }
        if (apartmentInfo.getId() != null) {
            jsonObject.put("addressId", apartmentInfo.getId());
        }

        radioValue.setCustomData(jsonObject.toString());
        return GsonHelper.toJson(radioValue);
    }

    @Override
    public View getView() {
        contentView = inflater.inflate(R.layout.layout_form_switcher_address, null, false);
        titleView = contentView.findViewById(R.id.tv_title);
        resultView = contentView.findViewById(R.id.tv_result);
        if (!Utils.isNullString(hint)) {
            resultView.setHint(hint);
        }

        try {
            PostGeneralFormRadioValue radioValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormRadioValue.class);
            // A fresh object is created even when nothing was stored. getDisplayData then yields
            // "" because the names are null, and isInputEmpty stays true because the ids are null.
            apartmentInfo = new ApartmentBriefInfoDTO();

            if (radioValue != null) {
                if (radioValue.getCustomData() != null) {
                    JSONObject jsonObject = new JSONObject(radioValue.getCustomData());
                    apartmentInfo.setId(jsonObject.getLong("addressId"));
                    buildingId = jsonObject.getLong("buildingId");
                }

                if (radioValue.getValue() != null) {
                    String[] arr = radioValue.getValue().split(",");
                    // The first comma-separated part is the building name and the second is the
                    // apartment name. Parts after those are ignored.
                    if (arr.length >= 1) {
                        apartmentInfo.setBuildingName(arr[0]);
                    }
                    if (arr.length >= 2) {
                        apartmentInfo.setApartmentName(arr[1]);
                    }
                }
                resultView.setText(radioValue.getText());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read-only rows hide the trailing drawables and are disabled. An empty read-only row
        // shows the form_empty text instead of the hint.
        if (readonly) {
            resultView.setCompoundDrawables(null, null, null, null);
            contentView.setEnabled(false);
            resultView.setEnabled(false);
            if(Utils.isNullString(resultView.getText())){
                resultView.setText(R.string.form_empty);
            }
        }

        contentView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                Bundle bundle = new Bundle();
                if (CommunityHelper.getCommunityId() != null) {
                    bundle.putLong("communityId", CommunityHelper.getCommunityId());
                }
                Intent intent = FragmentLaunch.newIntent(context, SwitchBuildingFragment.class.getName(), bundle);
                // Request code 0. onActivityResult below does not check the request code; it only
                // checks for RESULT_OK.
                component.startActivityForResult(intent, 0);
            }
        });

        return contentView;
    }

    @Override
    public boolean isInputEmpty() {
        return apartmentInfo == null || apartmentInfo.getId() == null || buildingId == null;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                // Bundle.getLong returns 0 when the key is absent, so any OK result that carries
                // extras makes buildingId non-null.
                buildingId = data.getExtras().getLong("buildingId");
                String apartmentJson = data.getExtras().getString("apartment");
                if (!Utils.isNullString(apartmentJson)) {
                    try {
                        // If the apartment JSON fails to parse, the previous apartmentInfo is
                        // kept.
                        apartmentInfo = GsonHelper.fromJson(apartmentJson, ApartmentBriefInfoDTO.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (apartmentInfo != null) {
                resultView.setText(getDisplayData());
            }
            // Runs for every OK result, even one without data. Returning true marks the result as
            // handled; other result codes fall through to the base class, which returns false.
            notifyDataChanged();
            return true;
        }
        return super.onActivityResult(requestCode, resultCode, data);
    }
}
