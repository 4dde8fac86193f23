/*
 * Collects a move-in application (name, optional company, area or station count, other needs) and
 * turns it into an EnterpriseApplyEntryCommand. initViews reads the launch arguments and the
 * cached account, and picks the unit label and the area hint from rentType. The submit listener
 * runs checkValid and, if the button is in state 1, moves it to state 2 and calls commit from the
 * base fragment. buildCommand reads the field texts back from the views, so it sends whatever is
 * on screen when it is called.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.settle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.entity.EntityHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.rest.techpark.expansion.ApplyEntryApplyType;
import com.taltevo.rest.techpark.expansion.ApplyEntrySizeUnit;
import com.taltevo.rest.techpark.expansion.EnterpriseApplyEntryCommand;

public class SettleApplyInFragment extends SettleApplyBaseFragment {

    private TextView phoneText;
    private TextView unitText;
    private CleanableEditText nameEdit;
    private CleanableEditText companyEdit;
    private CleanableEditText areaEdit;
    private CleanableEditText otherNeedsEdit;
    private SubmitTextView submitButton;

    private String sourceType;
    private long sourceId;
    /**
     * Defaults to "1", so the else branches in initViews and buildCommand apply when no argument
     * changes it; only the exact value "office_cubicle" switches to the station-count form.
     */
    private String rentType = "1";
    private Long categoryId;

    public SettleApplyInFragment() {

    }

    public static SettleApplyInFragment newInstance(Bundle args) {
        final SettleApplyInFragment fragment = new SettleApplyInFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.apply_settle_down);
        phoneText = findViewById(R.id.tv_phone);
        unitText = findViewById(R.id.tv_unit);
        nameEdit = findViewById(R.id.et_name);
        companyEdit = findViewById(R.id.et_company);
        areaEdit = findViewById(R.id.et_area_needs);
        otherNeedsEdit = findViewById(R.id.et_other_needs);

        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(clickListener);

        // Without arguments, sourceType stays null, sourceId stays 0, rentType stays "1" and
        // categoryId stays null.
        if (getArguments() != null){
            getArguments().getByte("key_apply_type", ApplyEntryApplyType.APPLY.getCode());
            sourceType = getArguments().getString("key_source_type");
            sourceId = getArguments().getLong("key_source_id", 0);
            // Bundle.getString returns the fallback "1" when the key is absent or maps to null.
            rentType = getArguments().getString("rentType","1");
            // A missing key leaves categoryId null, and buildCommand then leaves the category
            // unset.
            categoryId = (Long)getArguments().getSerializable("key_category_id");

        }
        // Example: rentType "office_cubicle" shows the station unit label and the stations-count
        // hint, while "1", any other value or null shows the square-metre label and the area hint.
        if (rentType != null && rentType.equals("office_cubicle")){
            unitText.setText("工位");
            areaEdit.setHint(getString(R.string.please_enter_the_stations_count));
        }else{
            unitText.setText("平米");
            areaEdit.setHint(getString(R.string.please_enter_the_area_requirements));
        }
        // The phone shown here is the cached account, and buildCommand sends this text back as the
        // contact phone.
        phoneText.setText(UserInfoCache.getAccount());


    }

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()){
                case R.id.btn_submit:
                    if (!checkValid()){
                        return;
                    }
                    // Only state 1 leads to a submit; switching to 2 before commit means further
                    // clicks while the button stays in 2 return without sending again.
                    int state = submitButton.getState();
                    if (state == 1){
                        synchronized (this){
                            if (state == 1){
                                submitButton.updateState(2);
                                commit();
                            }
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected EnterpriseApplyEntryCommand buildCommand() {

        EnterpriseApplyEntryCommand command = new EnterpriseApplyEntryCommand();
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        command.setSourceId(sourceId);
        command.setApplyUserName(nameEdit.getText().toString());
        command.setContactPhone(phoneText.getText().toString());
        command.setAreaSize(Double.valueOf(areaEdit.getText().toString()));
        command.setCommunityId(CommunityHelper.getCommunityId());
        command.setSizeUnit(ApplyEntrySizeUnit.SQUARE_METERS.getCode());
        command.setEnterpriseId(EntityHelper.getEntityContextId());
        // For office cubicles the rent type itself, "office_cubicle", is sent as the source type
        // in place of key_source_type; otherwise the argument value, which may be null, is sent.
        if (rentType != null && rentType.equals("office_cubicle")){
            command.setSourceType(rentType);
        }else{
            command.setSourceType(sourceType);
        }
        // Company and other needs are optional: empty fields leave those command fields unset
        // rather than sending an empty string.
        if (!TextUtils.isEmpty(companyEdit.getText())) {
            command.setEnterpriseName(companyEdit.getText().toString());
        }
        if (!TextUtils.isEmpty(otherNeedsEdit.getText())) {
            command.setDescription(otherNeedsEdit.getText().toString());
        }
        // Null or zero means no category, and then the field is left unset.
        if(categoryId!=null && categoryId!=0){
            command.setCategoryId(categoryId);
        }
        return command;
    }

    @Override
    public boolean checkValid() {
        // Name and area are required; the first empty one shows its prompt and stops the submit,
        // so a form with both empty only shows the name prompt.
        if (TextUtils.isEmpty(nameEdit.getText())) {
            ToastManager.toast(getActivity(), R.string.please_enter_your_name);
            return false;
        }
        if (TextUtils.isEmpty(areaEdit.getText())){
            ToastManager.toast(getActivity(), R.string.please_enter_the_area_requirements);
            return false;
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_enterprise_community_settle_apply_in, container, false);
    }

}
