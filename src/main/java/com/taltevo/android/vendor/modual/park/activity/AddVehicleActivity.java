/*
 * Lets the user key in a licence plate, pick an optional car brand and series, and return all of
 * it to the caller as an activity result. The caller passes its existing plates as a JSON list,
 * which is parsed once in onCreate and checked on confirm to reject a duplicate plate. Plate entry
 * runs through VerificationCodeView and a KeyboardNumberUtil, whose onCodeFinishComplete callback
 * enables the confirm button from seven characters on. Brand and series arrive as a GetBrandEvent
 * on the main thread, for example from AddModelActivity, so the activity stays registered with
 * EventBus from onCreate until onDestroy.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.DispatchTouchListener;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.keyboard.NumberKeyboardView;
import com.taltevo.android.sdk.widget.keyboard.VerificationCodeView;
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder;
import com.taltevo.android.vendor.modual.park.apply.BrandActivity;
import com.taltevo.android.vendor.modual.park.apply.event.GetBrandEvent;
import com.taltevo.android.vendor.modual.park.util.KeyboardNumberUtil;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingCarVerificationDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加车牌
 */
public class AddVehicleActivity extends BaseFragmentActivity implements KeyboardNumberUtil.OnCodeFinishListener {

    public RelativeLayout rootContainer;
    public LinearLayout brandContainer;
    public TextView brandTextView;
    public VerificationCodeView verificationCodeView;
    public NumberKeyboardView keyboardView;
    public KeyboardNumberUtil keyboardUtil;
    public SubmitMaterialButton confirmButton;
    public AppCompatCheckBox yellowPlateCheckBox;
    /**
     * Filled only by onGetBrandEvent; if no brand is picked, carBrand and carSeriesName stay null
     * and carSeriesId stays 0 in the result.
     */
    public String carBrand;
    public String carSeriesName;
    public long carSeriesId;
    public static final int defaultValue = 0;

    /**
     * Plates the caller already holds; replaced in onCreate by the list parsed from the "json"
     * extra.
     */
    public List<ParkingCarVerificationDTO> carVerifications = new ArrayList<>();

    /**
     * context must be an Activity, since it is cast to start this screen for a result with request
     * code 1; the caller then reads the plate and brand extras set on confirm.
     */
    public static void actionActivity(Context context, String json) {
        Intent intent = new Intent(context, AddVehicleActivity.class).putExtra("json", json);
        ((Activity)context).startActivityForResult(intent, 1);
    }

    @Override
    public void onCodeFinishComplete(String code) {
        // Example: a seven-character plate moves the button to state 1, and deleting one character
        // drops it back to state 0, the state also set in onCreate before any input.
        if(code.length()>=7)
            confirmButton.updateState(1);
        else
            confirmButton.updateState(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vehicle);

        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        // The isRegistered check avoids the EventBus error raised when the same subscriber is
        // registered twice.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        String json = getIntent().getStringExtra("json");
        // The anonymous TypeToken subclass carries the generic type
        // List<ParkingCarVerificationDTO>, so Gson builds each element as a DTO.
        carVerifications = GsonHelper.fromJson(json, new TypeToken<List<ParkingCarVerificationDTO>>() {
        }.getType());

        verificationCodeView = (VerificationCodeView) findViewById(R.id.verification_code_view);
        yellowPlateCheckBox=(AppCompatCheckBox)findViewById(R.id.cb_yellow_plate_car);
        keyboardView = (NumberKeyboardView) findViewById(R.id.keyboard_number_view);
        verificationCodeView.setOnEtLoadEndListener(new CallbackForwarder(this));
        // The boxes were built as the layout inflated, before this listener was set, so it is told
        // once the view is attached; that binds keyboardUtil.
        verificationCodeView.post(verificationCodeView.loadEndListener::onLoadEnd);

        rootContainer = findViewById(R.id.root_container);
        brandContainer = (LinearLayout) findViewById(R.id.brand_container);
        brandTextView = (TextView) findViewById(R.id.tv_brand);
        brandContainer.setOnClickListener(brandClickListener);
        confirmButton = (SubmitMaterialButton) findViewById(R.id.btn_confirm);

        confirmButton.updateState(0);
        confirmButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                String plateNumber = keyboardUtil.toString();
                // Compares against every stored plate case-insensitively, skipping empty ones; the
                // first match, e.g. stored "abc1234" against typed "ABC1234", shows a dialog and
                // returns, so nothing is saved and the screen stays open.
                for(ParkingCarVerificationDTO t : carVerifications) {
                    String carVerificationPlateNumber = t.getPlateNumber();
                    if(!Utils.isEmpty(carVerificationPlateNumber) && carVerificationPlateNumber.equalsIgnoreCase(plateNumber)){

                        DialogHelper.show(new androidx.appcompat.app.AlertDialog.Builder(AddVehicleActivity.this)
                                .setTitle(R.string.dialog_title_hint)
                                .setMessage(R.string.park_license_plate_already_exists_tip), R.string.confirm, null);
                            return;
                    }
                }

                // Colour priority: blue by default, green for a new-energy plate, and yellow
                // whenever the checkbox is ticked, so a ticked new-energy plate is saved as
                // yellow.
                byte plateColor = ParkingPlateColor.BLUE.getCode();

                if(verificationCodeView.isNewEnergyResources()) {
                    plateColor = ParkingPlateColor.GREEN.getCode();
                }

                if(yellowPlateCheckBox.isChecked()){
                    plateColor= ParkingPlateColor.YELLOW.getCode();
                }

                // The plate is saved through ParkUtil before the result is set; the same plate and
                // colour code go back to the caller along with brand, series name and series id.
                ParkUtil.savePlateNumber(plateNumber, plateColor);
                Intent data = new Intent();
                data.putExtra("plateNumber", plateNumber);
                data.putExtra("plateColor", plateColor);
                data.putExtra("carBrand", carBrand);
                data.putExtra("carSeriesName", carSeriesName);
                data.putExtra("carSeriesId", carSeriesId);

                setResult(RESULT_OK, data);
                finish();
            }
        });

        rootContainer.setOnTouchListener(new DispatchTouchListener(this));

    }

    /**
     * Opens BrandActivity when the brand row is tapped; this screen reads the brand choice only
     * through onGetBrandEvent.
     */
    public MildClickListener brandClickListener = new MildClickListener() {

        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.brand_container:
                    BrandActivity.actionActivity(AddVehicleActivity.this);
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed screen no longer receives brand
        // events.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread so the label can be set directly; for example, brand "Audi" and
     * series "A4" show as "Audi A4", and a model typed in AddModelActivity gives carSeriesId 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetBrandEvent(GetBrandEvent event) {
        carBrand = event.carBrand;
        carSeriesName = event.name;
        carSeriesId = event.id;
        brandTextView.setText(event.carBrand + " "  + event.name);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the plate keyboard open, back only hides it and skips super.onKeyDown, so the
        // screen stays open; a second back press, with the keyboard hidden, gets the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && keyboardUtil.isShow()) {
            keyboardUtil.hideKeyboard();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
