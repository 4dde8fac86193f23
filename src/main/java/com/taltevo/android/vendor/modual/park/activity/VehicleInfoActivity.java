/*
 * Shows one parking vehicle record received as JSON and lets the user pick a new brand and series,
 * toggle the default-car flag, open the verification flow and confirm or delete. actionActivity
 * starts it for a result; onCreate parses the JSON into verification and fills the views. Brand
 * choice returns through a GetBrandEvent on EventBus, not an activity result. That event stores
 * the brand fields and moves the confirm button to state 1. Confirm sends those fields back under
 * RESULT_UPDATE. The EventBus registration made in onCreate is undone in onDestroy.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.forum.fragment.SwitchCheckedChangeListener;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.apply.BrandActivity;
import com.taltevo.android.vendor.modual.park.apply.event.GetBrandEvent;
import com.taltevo.android.vendor.modual.park.event.AttestationStatusEvent;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingCarVerificationDTO;
import com.taltevo.parking.rest.parking.ParkingCarVerificationStatus;
import com.taltevo.parking.rest.parking.ParkingFlowConstant;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.FlowUserType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车辆信息
 */
public class VehicleInfoActivity extends BaseFragmentActivity implements UiProgress.Callback{

    public SubmitMaterialButton deleteButton;
    public SubmitMaterialButton confirmButton;
    public FrameLayout frameRoot;
    public SwitchCompat defaultSwitch;

    /**
     * Evaluates to 112; RESULT_UPDATE below evaluates to 113.
     */
    public static final int RESULT_DELETE = 111+1;
    public static final int RESULT_UPDATE = 111+2;

    /**
     * Stay at their defaults (0 and null) until onGetBrandEvent fills them, so a confirm before
     * any brand pick returns those defaults.
     */
    public long carSeriesId;
    public String carSeriesName;
    public String carBrand;

    public TextView plateNumberText;
    public LinearLayout brandContainer;
    public TextView brandText;
    public LinearLayout carVerificationContainer;
    public TextView carVerificationText;
    /**
     * Parsed from the "json" extra in onCreate; the views are filled from it only when the parse
     * gives a non-null object.
     */
    public ParkingCarVerificationDTO verification;

    /**
     * The context must be an Activity because of the cast. The request code is RESULT_UPDATE/112,
     * which is 113/112 = 1 by integer division.
     */
    public static void actionActivity(Context context, String json, boolean isLockable) {
        Intent intent = new Intent(context, VehicleInfoActivity.class).putExtra("json", json);
        intent.putExtra("isLockable", isLockable);
        ((Activity) context).startActivityForResult(intent, RESULT_UPDATE/112);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_info);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        frameRoot = findViewById(R.id.frame_root);
        LinearLayout linearLayout = findViewById(R.id.content_container);
        plateNumberText = findViewById(R.id.tv_plate_number);
        brandContainer = findViewById(R.id.brand_container);
        brandText = findViewById(R.id.tv_brand);
        carVerificationContainer = findViewById(R.id.llt_vehicle_carverifica);
        carVerificationText = findViewById(R.id.tv_vehicle_carverifica);
        RelativeLayout relativeLayout = findViewById(R.id.llt_default_verify);
        deleteButton = findViewById(R.id.btn_delete_verify);
        defaultSwitch = findViewById(R.id.switch_default_verify);
        confirmButton = findViewById(R.id.btn_confirm);
        brandContainer.setOnClickListener(clickListener);
        deleteButton.setOnClickListener(clickListener);
        carVerificationContainer.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);

        // Confirm starts in state 0 and only moves to state 1 once a brand event arrives.
        confirmButton.updateState(0);
        getIntent().getBooleanExtra("isLockable", false);
        String json = getIntent().getStringExtra("json");
        verification= GsonHelper.fromJson(json, ParkingCarVerificationDTO.class);
        if (verification!=null){
            if (!Utils.isNullString(verification.getPlateNumber())){
                plateNumberText.setText(verification.getPlateNumber());
            }

            if (!Utils.isNullString(verification.getCarBrand())){
                brandText.setText(verification.getCarBrand()+" "+verification.getCarSerieName());
            }

            // A missing flag is treated like any non-TRUE code: the switch ends up unchecked.
            if (verification.getDefaultCarFlag()!=null){
                if (verification.getDefaultCarFlag().byteValue()==TrueOrFalseFlag.TRUE.getCode().byteValue()){
                    defaultSwitch.setChecked(true);
                }else {
                    defaultSwitch.setChecked(false);
                }
            }else {
                defaultSwitch.setChecked(false);
            }

            // FAILED and UN_AUTHORIZED clear the text so the "unauth" hint can show, because a
            // TextView shows its hint only while its text is empty.
            if (verification.getStatus()!=null){
                switch (ParkingCarVerificationStatus.fromCode(verification.getStatus())){
                    case SUCCEED:
                        carVerificationText.setText(R.string.auth_succeed);
                        break;
                    case AUDITING:
                        carVerificationText.setText(R.string.auth_auditing);
                        break;
                    case FAILED:
                        carVerificationText.setHint(R.string.unauth);
                        carVerificationText.setText("");
                        break;
                    case UN_AUTHORIZED:
                        carVerificationText.setHint(R.string.unauth);
                        carVerificationText.setText("");
                        break;
                }
            }
        }


        // The listener is attached after the initial setChecked calls, so loading the stored flag
        // does not fire it.
        defaultSwitch.setOnCheckedChangeListener(new SwitchCheckedChangeListener(this));
    }

    /**
     * 车辆认证状态刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAttestationStatus(AttestationStatusEvent event) {
        // Guards against an event delivered before the views are bound.
        if (carVerificationText!=null){
            carVerificationText.setText(R.string.auth_auditing);
        }
    }

    /**
     * Dispatches on the clicked view's id to one of the four clickable views wired up in onCreate.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.brand_container){
                // The selected brand comes back later as a GetBrandEvent handled by
                // onGetBrandEvent.
                AppManager.removeActivity(VehicleInfoActivity.this);
                BrandActivity.actionActivity(VehicleInfoActivity.this);
            }else if (v.getId() == R.id.btn_delete_verify){
                confirmDeleteDialog(VehicleInfoActivity.this);
            }else if (v.getId() == R.id.llt_vehicle_carverifica){
                // With a null status the tap does nothing. SUCCEED and AUDITING open the flow
                // case, while FAILED and UN_AUTHORIZED go to the upload screen.
                if (verification.getStatus()!=null){
                    switch (ParkingCarVerificationStatus.fromCode(verification.getStatus())){
                        case SUCCEED:
                        case AUDITING: {
                            Long flowCaseId = verification.getFlowCaseId();
                            // A missing flow case id is passed on as 0 rather than null.
                            if (flowCaseId == null) {
                                flowCaseId = 0L;
                            }
                            Bundle bundle = FlowCaseDetailActivity.getFlowCaseDetailBundle(flowCaseId, FlowUserType.APPLIER.getCode(), ParkingFlowConstant.PARKING_RECHARGE_MODULE, (byte) 0, (byte) 0, (byte) 0);
                            FlowCaseDetailActivity.actionActivityForResult(VehicleInfoActivity.this, bundle);
                            // This screen closes after the flow-case detail is launched, so it
                            // does not come back when that screen is left.
                            finish();
                            break;
                        }
                        case FAILED:
                        case UN_AUTHORIZED: {
                            AppManager.addActivity(VehicleInfoActivity.this);
                            // The current record is serialized back to JSON so the upload screen
                            // starts from the same data.
                            UploadVehicleActivity.actionActivity(VehicleInfoActivity.this, GsonHelper.toJson(verification));
                            break;
                        }
                    }
                }
            }else if (v.getId() == R.id.btn_confirm){
                // Checked maps to 1 and unchecked to 0. The value is sent as a byte under
                // "defaultcar".
                Integer defaultCarFlag = defaultSwitch.isChecked() ? 1 : 0;
                Intent intent = new Intent();
                intent.putExtra("plateNumber",verification.getPlateNumber());
                intent.putExtra("carBrand",carBrand);
                intent.putExtra("carSeriesName",carSeriesName);
                intent.putExtra("carSeriesId",carSeriesId);
                intent.putExtra("defaultcar",defaultCarFlag.byteValue());
                // The caller reads this as 113. The plate number comes from the parsed record,
                // while brand and series come from the latest brand event.
                setResult(RESULT_UPDATE,intent);
                finish();
            }
        }
    };

    /**
     * The cancel button has a null listener, so it only dismisses the dialog. Confirm passes this
     * activity to ParkActivityDialogClickListener.
     */
    private void confirmDeleteDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.park_delete_vehicle_tip)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new ParkActivityDialogClickListener(this))
                .create().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus no longer holds this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetBrandEvent(GetBrandEvent event){
        // Keeps the chosen brand and series for the confirm result and shows them as "brand
        // series".
        carBrand = event.carBrand;
        carSeriesName = event.name;
        carSeriesId = event.id;
        brandText.setText(event.carBrand+" "+event.name);
        confirmButton.updateState(1);
    }

    /**
     * These three UiProgress.Callback hooks for the empty, network-blocked and error states are
     * left empty here.
     */
    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    @Override
    public void todoAfterError() {

    }
}
