/*
 * Shows one apply entry passed in as JSON and lets the user toggle its status with a checkbox.
 * onCreate binds views, fills them from the entry in loadData, then attaches listeners, so the
 * checkbox state set while loading sends no update. Checking the box asks the handler to set
 * RESIDED_IN and unchecking asks for PROCESSING. When a request completes, the page sets the box
 * and posts a RefreshRecordsEvent so the list page reloads. Tapping the contact view dials the
 * applicant's contact number when one is present.
 */
package com.taltevo.android.vendor.modual.enterprisesettled;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.enterprisesettled.event.RefreshRecordsEvent;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.techpark.expansion.ApplyEntryStatus;
import com.taltevo.rest.techpark.expansion.EnterpriseApplyEntryDTO;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约记录详情页
 */
public class ShowingsRecordDetailActivity extends BaseFragmentActivity implements CompoundButton.OnCheckedChangeListener{

    private TextView buildingNameView;
    private TextView createTimeView;
    private TextView applyUserNameView;
    private TextView applyContactView;
    private TextView enterpriseNameView;
    private TextView descriptionView;
    private CheckBox statusCheckBox;
    private TextView contactView;

    /**
     * Formats the create time as year-month-day with 24-hour hours and minutes.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    /**
     * Parsed from the intent JSON in loadData; if parsing gives null, loadData returns early and
     * the views keep their layout defaults.
     */
    private EnterpriseApplyEntryDTO applyEntry;

    /**
     * Routes requests through this activity; only onComplete acts, while state changes and errors
     * are ignored and the progress hooks are empty.
     */
    private EnterpriseSettledHandler enterpriseHandler = new EnterpriseSettledHandler(this){
        @Override
        public void call(Request request) {
            ShowingsRecordDetailActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener onRequestForResultListener, Intent intent, int requestCode) {

        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            ShowingsRecordDetailActivity.this.onRequestComplete(request, response);
        }

        @Override
        public boolean onError(RestRequestBase request, int what, String error) {

            return false;
        }
    };
    /**
     * The entry travels as a JSON string under the "json" key, which loadData reads back.
     */
    public static void actionActivity(Context context, String json){
        Intent intent = new Intent(context, ShowingsRecordDetailActivity.class);
        intent.putExtra("json", json);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showing_building_detail);

        bindViews();
        loadData();
        // initListener runs after loadData so the setChecked calls in loadData do not fire
        // onCheckedChanged and send a status update.
        initListener();
    }

    private void bindViews(){
        buildingNameView = (TextView) findViewById(R.id.tv_building_name);
        createTimeView = (TextView) findViewById(R.id.tv_create_time);
        applyUserNameView = (TextView) findViewById(R.id.tv_name);
        applyContactView = (TextView) findViewById(R.id.tv_phone);
        enterpriseNameView = (TextView) findViewById(R.id.tv_company);
        descriptionView = (TextView) findViewById(R.id.tv_remark);
        statusCheckBox = (CheckBox) findViewById(R.id.cb_status);
        contactView = (TextView) findViewById(R.id.tv_contact);
    }

    private void initListener(){
        contactView.setOnClickListener(contactClickListener);
        statusCheckBox.setOnCheckedChangeListener(this);
    }

    private void loadData(){
        Intent intent = getIntent();
        String json = intent.getStringExtra("json");
        applyEntry = GsonHelper.fromJson(json, EnterpriseApplyEntryDTO.class);
        if(applyEntry == null){
            return;
        }
        // With both building and apartment names present they are joined by a space, with one
        // present it is shown alone, and with neither the view is hidden; the building name is
        // tested with TextUtils.isEmpty, the apartment with Utils.isNullString.
        if (!TextUtils.isEmpty(applyEntry.getBuildingName())) {
            if(!Utils.isNullString(applyEntry.getApartmentName())){
                buildingNameView.setText(applyEntry.getBuildingName()+" "+applyEntry.getApartmentName());
            }else{
                buildingNameView.setText(applyEntry.getBuildingName());
            }
            buildingNameView.setVisibility(View.VISIBLE);
        }else{
            if(!Utils.isNullString(applyEntry.getApartmentName())){
                buildingNameView.setText(applyEntry.getApartmentName());
                buildingNameView.setVisibility(View.VISIBLE);
            }else{
                buildingNameView.setVisibility(View.GONE);
            }
        }
        // A null create time leaves the view's text as set by the layout.
        if(applyEntry.getCreateTime() != null){
            createTimeView.setText(dateFormat.format(applyEntry.getCreateTime()));
        }
        // Each of these fields shows a Chinese label (name, phone number, company name, remark)
        // followed by the value, or by the Chinese word for "none" when Utils.isNullString reports
        // it missing.
        if(!Utils.isNullString(applyEntry.getApplyUserName())){
            applyUserNameView.setText("姓名：" + applyEntry.getApplyUserName());
        }else{
            applyUserNameView.setText("姓名：" + "无");
        }
        if(!Utils.isNullString(applyEntry.getApplyContact())){
            applyContactView.setText("手机号：" + applyEntry.getApplyContact());
        }else{
            applyContactView.setText("手机号：" + "无");
        }
        if(!Utils.isNullString(applyEntry.getEnterpriseName())){
            enterpriseNameView.setText("公司名称：" + applyEntry.getEnterpriseName());
        }else{
            enterpriseNameView.setText("公司名称：" + "无");
        }
        if(!Utils.isNullString(applyEntry.getDescription())){
            descriptionView.setText("备注：" + applyEntry.getDescription());
        }else{
            descriptionView.setText("备注：" + "无");
        }
        // PROCESSING shows unchecked, INVALID and RESIDED_IN both show checked, and any other
        // status leaves the box as it is; a null status skips the mapping.
        if(applyEntry.getStatus() != null){
            ApplyEntryStatus status = ApplyEntryStatus.fromType(applyEntry.getStatus());
            switch (status){
                case PROCESSING:
                    statusCheckBox.setChecked(false);
                    break;
                case INVALID:
                case RESIDED_IN:
                    statusCheckBox.setChecked(true);
                    break;
            }
        }
    }

    /**
     * Sets the box from the status in applyEntry as parsed when the page opened, mapped the other
     * way round from loadData: PROCESSING becomes checked, INVALID or RESIDED_IN unchecked. The
     * refresh event is posted only when that status is non-null, and the list page reloads from
     * its first page on receiving it.
     */
    private void onRequestComplete(RestRequestBase request, RestResponseBase response){
        if(applyEntry.getStatus() != null){
            ApplyEntryStatus status = ApplyEntryStatus.fromType(applyEntry.getStatus());
            switch (status){
                case PROCESSING:
                    statusCheckBox.setChecked(true);
                    break;
                case INVALID:
                case RESIDED_IN:
                    statusCheckBox.setChecked(false);
                    break;
            }
            EventBus.getDefault().post(new RefreshRecordsEvent());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked maps to RESIDED_IN and unchecked to PROCESSING; INVALID is never sent from here.
        if(isChecked){
            enterpriseHandler.updateApplyEntryStatus(applyEntry.getId(), ApplyEntryStatus.RESIDED_IN.getCode());
        }else{
            enterpriseHandler.updateApplyEntryStatus(applyEntry.getId(), ApplyEntryStatus.PROCESSING.getCode());
        }
    }

    private MildClickListener contactClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Only tv_contact is handled, and nothing happens when Utils.isNullString reports the
            // contact missing.
            switch (v.getId()){
                case R.id.tv_contact:
                    String phone = applyEntry.getApplyContact();
                    if(Utils.isNullString(phone)){
                        return;
                    }
                    DeviceUtils.call(ShowingsRecordDetailActivity.this, phone);
                    break;
            }
        }
    };
}
