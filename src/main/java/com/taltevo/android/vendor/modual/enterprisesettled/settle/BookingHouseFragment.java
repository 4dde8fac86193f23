/*
 * Shows the viewing-appointment form and turns it into an EnterpriseApplyEntryCommand, filling it
 * from cached user info and from building details passed as JSON in the arguments. onCreate reads
 * the arguments first. initViews, which the base class calls from onViewCreated, then fills the
 * views. A submit tap runs checkValid, sets the button to state 2 and calls commit, which hands
 * buildCommand's result to the hosting SettleApplyActivity. The activity sets the button back to
 * state 1 when the request ends.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.settle;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.techpark.expansion.ApplyEntryApplyType;
import com.taltevo.rest.techpark.expansion.ApplyEntrySizeUnit;
import com.taltevo.rest.techpark.expansion.BuildingForRentDTO;
import com.taltevo.rest.techpark.expansion.EnterpriseApplyEntryCommand;

public class BookingHouseFragment extends SettleApplyBaseFragment {
    private CleanableEditText nameEdit;
    private CleanableEditText phoneEdit;
    private CleanableEditText companyEdit;
    private TextView buildingNameView;
    private TextView apartmentNoView;
    private CleanableEditText remarkEdit;
    private SubmitTextView submitButton;
    private String sourceType;
    private long sourceId;
    private Long categoryId;
    /**
     * This field and the three around it are filled by checkValid from the trimmed inputs and read
     * by buildCommand, so buildCommand only sees current text after checkValid has run.
     */
    private String applyUserName;
    private String contactPhone;
    private String enterpriseName;
    private String description;
    /**
     * Parsed in onCreate from the EXTRA_DATA JSON. It stays null when no JSON was passed; then the
     * building labels and the address id are skipped.
     */
    private BuildingForRentDTO rentBuilding;
    /**
     * Only the value "office_cubicle" changes what buildCommand sends as the source type; the
     * default "1" does not.
     */
    private String rentType = "1";

    public static BookingHouseFragment newInstance(Bundle args) {
        BookingHouseFragment fragment = new BookingHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Trims all four inputs into fields, then requires name, phone and company in that order,
     * toasting and stopping at the first one Utils.isNullString rejects. The remark is optional.
     */
    @Override
    protected boolean checkValid() {
        applyUserName = nameEdit.getText().toString().trim();
        contactPhone = phoneEdit.getText().toString().trim();
        enterpriseName = companyEdit.getText().toString().trim();
        description = remarkEdit.getText().toString().trim();
        if (Utils.isNullString(applyUserName)) {
            ToastManager.toast(getActivity(), "请输入用户姓名");
            return false;
        }
        if (Utils.isNullString(contactPhone)) {
            ToastManager.toast(getActivity(), "请输入手机号码");
            return false;
        }

        if (Utils.isNullString(enterpriseName)) {
            ToastManager.toast(getActivity(), "请输入公司名称");
            return false;
        }
        return true;
    }

    @Override
    public void commit() {
        // The request is sent only when the inputs pass and the fragment sits inside a
        // SettleApplyActivity.
        if(checkValid() && getActivity() instanceof SettleApplyActivity) {
            ((SettleApplyActivity) getActivity()).request(buildCommand());
        }
    }


    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.btn_submit:
                    // Validation runs before the button changes state, so a rejected form leaves
                    // the button ready for another tap.
                    if(!checkValid())
                        return;
                    int state = submitButton.getState();
                    // Only state 1 accepts the tap. Setting state 2 before commit keeps repeated
                    // taps from sending twice until SettleApplyActivity resets the button to 1.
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
    protected void initViews() {
        setTitle("预约看房");

        nameEdit = (CleanableEditText)findViewById(R.id.et_name);
        phoneEdit = (CleanableEditText)findViewById(R.id.et_contact_phone);
        companyEdit = (CleanableEditText)findViewById(R.id.et_company_name);
        buildingNameView = (TextView)findViewById(R.id.tv_building_name);
        apartmentNoView = (TextView)findViewById(R.id.tv_apartment_no);
        remarkEdit = (CleanableEditText)findViewById(R.id.et_remark);
        submitButton = (SubmitTextView)findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(clickListener);

        // Name and phone are prefilled from the cached user and account. The company starts blank
        // and must be typed, since checkValid requires it.
        nameEdit.setText(UserInfoCache.getUserInfo().getNickName());
        phoneEdit.setText(UserInfoCache.getAccount());
        companyEdit.setText("");

        // The building and apartment labels are filled only when onCreate parsed a building from
        // the arguments.
        if(rentBuilding != null) {
            buildingNameView.setText(rentBuilding.getBuildingName());
            apartmentNoView.setText(rentBuilding.getApartmentName());
        }

        ValidatorUtil.lengthFilter(getContext(), remarkEdit, 200, "最多输入100个汉字");
        // Strip line breaks so the remark stays on a single line
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String substringStr = s.toString();
                // setText fires this watcher again, but the cleaned text has no newline, so the
                // second pass does nothing. The cursor is then put at the end; for example, "a\nb"
                // becomes "ab" with the cursor at 2.
                if (substringStr.contains("\n")) {
                    String cleanString = substringStr.replaceAll("\n", "");
                    remarkEdit.setText(cleanString);
                    remarkEdit.setSelection(cleanString.length());
                }
            }
        });
    }

    @Override
    protected EnterpriseApplyEntryCommand buildCommand() {
        EnterpriseApplyEntryCommand cmd = new EnterpriseApplyEntryCommand();
        // 设置项目空间
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setSourceId(sourceId);
        cmd.setApplyUserName(applyUserName);
        cmd.setContactPhone(contactPhone);
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        cmd.setSizeUnit(ApplyEntrySizeUnit.SQUARE_METERS.getCode());
        cmd.setLeaseBuildingId(sourceId);
        if (rentBuilding != null) {
            cmd.setAddressId(rentBuilding.getAddressId());
        }
        cmd.setEnterpriseId(EntityHelper.getEntityContextId());
        // An "office_cubicle" rentType replaces the source type from the arguments. Any other
        // value, including the default "1" or null, sends sourceType.
        if (rentType!=null && rentType.equals("office_cubicle")){
            cmd.setSourceType(rentType);
        }else {
            cmd.setSourceType(sourceType);
        }

        // Optional values are set only when present; a null or 0 category id is left unset.
        if(!Utils.isNullString(enterpriseName)) {
            cmd.setEnterpriseName(enterpriseName);
        }
        if(!Utils.isNullString(description)) {
            cmd.setDescription(description);
        }
        if(categoryId != null && categoryId !=0) {
            cmd.setCategoryId(categoryId);
        }

        return cmd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            bundle.getByte(SettleApplyActivity.KEY_APPLY_TYPE, ApplyEntryApplyType.APPLY.getCode());
            sourceType = bundle.getString(SettleApplyActivity.KEY_SOURCE_TYPE);
            sourceId = bundle.getLong(SettleApplyActivity.KEY_SOURCE_ID, 0);
            // SettleApplyActivity.actionActivity does not put a "rentType" key, so a fragment
            // launched that way gets "1".
            rentType = bundle.getString("rentType","1");
            // Stored with putSerializable by the activity and may be null when no category was
            // given.
            categoryId = (Long)getArguments().getSerializable(SettleApplyActivity.KEY_CATEGORY_ID);

            String json = bundle.getString(SettleApplyActivity.EXTRA_DATA);
            // A null or empty JSON string leaves rentBuilding null.
            if(!Utils.isNullString(json)){
                rentBuilding = GsonHelper.fromJson(json, BuildingForRentDTO.class);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_booking_house, container, false);
    }
}
