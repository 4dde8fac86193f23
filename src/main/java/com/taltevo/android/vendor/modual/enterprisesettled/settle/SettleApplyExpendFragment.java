/*
 * Shows the expansion-rent form. The user types a required area in square meters and optional
 * other needs, while phone, name and company are shown read-only from cached user and community
 * data. initViews reads the launch arguments and fills the views. A submit tap runs checkValid,
 * sets the button to state 2 and calls commit, which sends buildCommand's result through
 * SettleApplyActivity.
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

public class SettleApplyExpendFragment extends SettleApplyBaseFragment {
    private TextView phoneView;
    private TextView nameView;
    private TextView companyView;
    private TextView unitView;
    /**
     * The only required input; checkValid blocks submission while it is empty.
     */
    private CleanableEditText areaEdit;
    private CleanableEditText otherNeedsEdit;
    private String sourceType;// {@link ApplyEntrySourceType}
    private long sourceId;
    private SubmitTextView submitButton;
    private Long categoryId;

    @Override
    public boolean checkValid() {
        if(TextUtils.isEmpty(areaEdit.getText())){
            ToastManager.toast(getActivity(), R.string.please_enter_the_area_requirements);
            return false;
        }
        return true;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.expansion_rent);

        phoneView = (TextView)findViewById(R.id.tv_phone);
        nameView = (TextView)findViewById(R.id.tv_name);
        companyView = (TextView)findViewById(R.id.tv_company);
        unitView = (TextView)findViewById(R.id.tv_unit);
        areaEdit = (CleanableEditText)findViewById(R.id.et_area_needs);
        otherNeedsEdit = (CleanableEditText)findViewById(R.id.et_other_needs);
        submitButton = (SubmitTextView)findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(clickListener);

        // The arguments are read here in initViews, not in onCreate, so sourceType, sourceId and
        // categoryId are set only once the view exists.
        if (getArguments() != null) {
            getArguments().getByte(SettleApplyActivity.KEY_APPLY_TYPE, ApplyEntryApplyType.APPLY.getCode());
            sourceType = getArguments().getString(SettleApplyActivity.KEY_SOURCE_TYPE);
            // A missing id defaults to 0.
            sourceId = getArguments().getLong(SettleApplyActivity.KEY_SOURCE_ID, 0);
            // Stored with putSerializable and may be null.
            categoryId = (Long)getArguments().getSerializable(SettleApplyActivity.KEY_CATEGORY_ID);
        }

        // Labels the area in square meters, matching the SQUARE_METERS unit buildCommand sends.
        unitView.setText("平米");
        areaEdit.setHint(getString(R.string.please_enter_the_area_requirements));
        phoneView.setText(UserInfoCache.getAccount());
        nameView.setText(UserInfoCache.getUserInfo().getNickName());
        // The company label shows the current community name, and buildCommand sends that text as
        // the enterprise name.
        companyView.setText(CommunityHelper.getCommunityName());
    }

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.btn_submit:
                    if(!checkValid()){
                        return;
                    }

                    // Only state 1 accepts the tap. Setting state 2 before commit keeps repeated
                    // taps from sending twice until SettleApplyActivity resets the button to 1
                    // when the request ends.
                    int state = submitButton.getState();
                    if(state == 1) {
                        synchronized (this) {
                            if(state == 1) {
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
        EnterpriseApplyEntryCommand cmd = new EnterpriseApplyEntryCommand();
        cmd.setApplyUserName(nameView.getText().toString());
        // Parses the typed area as a double; for example, "120" is sent as 120.0 with the
        // square-meter unit below.
        cmd.setAreaSize(Double.valueOf(areaEdit.getText().toString()));
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        cmd.setContactPhone(phoneView.getText().toString());

        if(!TextUtils.isEmpty(otherNeedsEdit.getText())) {
            cmd.setDescription(otherNeedsEdit.getText().toString());
        }
        // 设置项目空间
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setSourceId(sourceId);
        cmd.setSizeUnit(ApplyEntrySizeUnit.SQUARE_METERS.getCode());
        cmd.setEnterpriseId(EntityHelper.getEntityContextId());
        cmd.setSourceType(sourceType);
        if(!TextUtils.isEmpty(companyView.getText())) {
            cmd.setEnterpriseName(companyView.getText().toString());
        }
        // A null or 0 category id is left unset.
        if(categoryId != null && categoryId !=0) {
            cmd.setCategoryId(categoryId);
        }

        return cmd;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_enterprise_community_settle_apply_expand, container, false);
    }
}
