package com.taltevo.android.vendor.modual.park.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.forum.DialogClickDispatcher;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.keyboard.NumberKeyboardView;
import com.taltevo.android.sdk.widget.keyboard.VerificationCodeView;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.apply.event.GetBrandEvent;
import com.taltevo.android.vendor.modual.park.event.LicenseUploadFinishedEvent;
import com.taltevo.android.vendor.modual.park.util.KeyboardNumberUtil;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.OrganizationDTO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Month card application of one parking lot and card type: plate, car, owner and company. */
public class ApplyCardActivity extends BaseFragmentActivity implements KeyboardNumberUtil.OnCodeFinishListener {

    public ParkingLotDTO parkingLot;
    public String cardType;
    public String ownerCardType;
    public Long referId;
    /** The lot, whose province and city give the plate prefix when no plate is stored. */
    public ParkingLotDTO address;
    public OrganizationDTO organization;
    public String carBrand;
    public String carSeriesName;
    public Long carSeriesId;

    public KeyboardNumberUtil keyboardUtil;
    public NumberKeyboardView keyboardView;
    public VerificationCodeView verificationCodeView;
    public AppCompatCheckBox plateColorCheck;
    public SubmitMaterialButton applyButton;
    public TextView brandText;
    public TextView addressText;
    public EditText colorEdit;
    public EditText userNameEdit;
    public EditText phoneEdit;
    public ApplyCardHandler applyCardHandler = new ApplyCardHandler(this);

    public ParkHandler parkHandler = new ParkHandler(this) {

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
        }

        @Override
        public void call(Request request) {
            ApplyCardActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            ApplyCardActivity.this.executeCancel(request);
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            if (state != RestRequestBase.RestState.RUNNING) {
                hideProgress();
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String message) {
            ToastManager.showToastShort(ApplyCardActivity.this, message);
            return true;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            if (request.getId() == REQUEST_PARKING_CARD_REQUEST_ID) {
                ParkUtil.savePlateNumber(keyboardUtil.toString().trim(), getPlateColor());
                ApplyProgressActivity.actionActivity(ApplyCardActivity.this, parkingLot);
                finish();
            }
        }
    };

    public static void actionActivity(Context context, ParkingLotDTO parkingLot, String cardType, String typeId, Long referId) {
        Intent intent = new Intent(context, ApplyCardActivity.class);
        intent.putExtra("parkingLot", GsonHelper.toJson(parkingLot));
        intent.putExtra("cardType", cardType);
        intent.putExtra("typeId", typeId);
        if (referId != null) {
            intent.putExtra("referId", referId);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_card);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        Intent intent = getIntent();
        parkingLot = GsonHelper.fromJson(intent.getStringExtra("parkingLot"), ParkingLotDTO.class);
        cardType = intent.getStringExtra("cardType");
        ownerCardType = intent.getStringExtra("typeId");
        referId = intent.hasExtra("referId") ? intent.getLongExtra("referId", 0L) : null;
        address = parkingLot;

        TextView titleText = findViewById(R.id.tv_title);
        titleText.setText(cardType);
        keyboardView = findViewById(R.id.keyboard_number_view);
        verificationCodeView = findViewById(R.id.verification_code_view);
        colorEdit = findViewById(R.id.et_color);
        brandText = findViewById(R.id.tv_brand);
        applyButton = findViewById(R.id.btn_apply);
        ViewGroup brandContainer = findViewById(R.id.brand_container);
        plateColorCheck = (AppCompatCheckBox) LayoutInflater.from(this)
                .inflate(R.layout.layout_park_yellow_plate_checkbox, brandContainer, false);
        brandContainer.addView(plateColorCheck);
        View userInfo = ((ViewStub) findViewById(R.id.vs_user_info_input)).inflate();
        userNameEdit = userInfo.findViewById(R.id.edit_user_name);
        phoneEdit = userInfo.findViewById(R.id.edit_phone_number);
        addressText = userInfo.findViewById(R.id.tv_address_name);

        verificationCodeView.setOnEtLoadEndListener(new ApplyCardListener(this, 1));
        findViewById(R.id.scrollview).setOnTouchListener(new HideKeyboardTouchListener(this, 0));
        applyButton.setOnTouchListener(new HideKeyboardTouchListener(this, 1));
        brandText.setOnClickListener(clickListener);
        applyButton.setOnClickListener(clickListener);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            if (view.getId() == R.id.tv_brand) {
                BrandActivity.actionActivity(ApplyCardActivity.this);
            } else if (view.getId() == R.id.btn_apply) {
                String plateNumber = keyboardUtil == null ? "" : keyboardUtil.toString().trim();
                if (!ParkUtil.checkPlateNumber(ApplyCardActivity.this, plateNumber)) {
                    return;
                }
                new AlertDialog.Builder(ApplyCardActivity.this)
                        .setMessage(cardType)
                        .setNegativeButton(R.string.button_cancel, null)
                        .setPositiveButton(R.string.button_confirm, new DialogClickDispatcher(ApplyCardActivity.this, plateNumber))
                        .show();
            }
        }
    };

    /** Enables the apply button at 1, disables it at 0. */
    public void updateSubmitState(int state) {
        applyButton.updateState(state);
    }

    public void selectOrganization(OrganizationDTO organization) {
        this.organization = organization;
        addressText.setText(organization == null ? "" : organization.getName());
    }

    public byte getPlateColor() {
        byte plateColor = ParkingPlateColor.BLUE.getCode();
        if (verificationCodeView.isNewEnergyResources()) {
            plateColor = ParkingPlateColor.GREEN.getCode();
        }
        if (plateColorCheck.isChecked()) {
            plateColor = ParkingPlateColor.YELLOW.getCode();
        }
        return plateColor;
    }

    @Override
    public void onCodeFinishComplete(String result) {
        updateSubmitState(result.length() >= 7 ? 1 : 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetBrandEvent(GetBrandEvent event) {
        carBrand = event.carBrand;
        carSeriesName = event.name;
        carSeriesId = event.id;
        brandText.setText(event.carBrand + " " + event.name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLicenseUploadFinished(LicenseUploadFinishedEvent event) {
        finish();
    }
}
