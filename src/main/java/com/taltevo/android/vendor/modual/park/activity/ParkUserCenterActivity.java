/*
 * Shows a parking user-center screen for one parking lot. actionActivity puts the lot into the
 * launching Intent as JSON, together with a flag for the charge-card row. onCreate parses both
 * back, fills the avatar and nickname from the cached user info, and shows or hides the
 * charge-card row by the flag. All four menu rows share one click listener. The order-record,
 * vehicle-management and apply-record rows read the parkingLot parsed in onCreate to open their
 * screens.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.modual.park.apply.ApplyProgressActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.rest.user.user.UserInfo;
import com.gyf.immersionbar.ImmersionBar;

public class ParkUserCenterActivity extends BaseFragmentActivity {

    public LinearLayout orderRecordLayout;
    public LinearLayout applyRecordLayout;
    public LinearLayout chargeCardLayout;
    public LinearLayout vehicleManagementLayout;

    public CircleImageView avatarView;
    public TextView userNameView;

    /**
     * Set only in onCreate, and only when the "parkingLotDTO" extra is non-empty; otherwise it
     * stays null.
     */
    public ParkingLotDTO parkingLot;
    public boolean showChargeCard;

    /**
     * The extra keys here must match the ones onCreate reads. The lot travels as a GsonHelper JSON
     * string, so ParkingLotDTO needs no Parcelable support.
     */
    public static void actionActivity(Context context, ParkingLotDTO parkingLot, boolean isShowMyChargeCard) {
        Intent intent = new Intent(context, ParkUserCenterActivity.class);
        intent.putExtra("parkingLotDTO", GsonHelper.toJson(parkingLot));
        intent.putExtra("is_show_my_charge_card",isShowMyChargeCard);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_user_center);

        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Intent intent = getIntent();
        String param = intent.getStringExtra("parkingLotDTO");
        // A missing flag defaults to false, which hides the charge-card row below.
        showChargeCard = intent.getBooleanExtra("is_show_my_charge_card",false);
        // TextUtils.isEmpty treats null and "" alike, so neither reaches the JSON parser.
        if(!TextUtils.isEmpty(param)) {
            parkingLot = GsonHelper.fromJson(param, ParkingLotDTO.class);
        }

        // The base activity's bar can be null, so the divider and title are cleared only when it
        // exists.
        ZlNavigationBar navigationBar = getNavigationBar();
        if(navigationBar != null) {
            getNavigationBar().setShowDivider(false);
            getNavigationBar().setTitle("");
        }

        orderRecordLayout = (LinearLayout) findViewById(R.id.ll_order_record);
        chargeCardLayout = (LinearLayout) findViewById(R.id.ll_my_charge_card);
        vehicleManagementLayout = (LinearLayout) findViewById(R.id.ll_vehicle_management);
        applyRecordLayout = (LinearLayout) findViewById(R.id.ll_recharge_card_apply_record);

        avatarView = (CircleImageView) findViewById(R.id.civ_avatar);
        userNameView = (TextView) findViewById(R.id.tv_user_name);

        orderRecordLayout.setOnClickListener(clickListener);
        chargeCardLayout.setOnClickListener(clickListener);
        vehicleManagementLayout.setOnClickListener(clickListener);
        applyRecordLayout.setOnClickListener(clickListener);

        UserInfo userInfo = UserInfoCache.getUserInfo();
        // A missing user, nickname or avatar URL becomes "" so the views receive no null values.
        String realName = userInfo != null && userInfo.getNickName() != null ? userInfo.getNickName() : "";
        String avatarUrl = userInfo != null && userInfo.getAvatarUrl() != null ? userInfo.getAvatarUrl() : "";

        RequestManager.applyPortrait(avatarView, R.drawable.user_avatar_icon, avatarUrl);
        userNameView.setText(realName);


        // The row is set explicitly in both branches, so its visibility does not depend on the
        // layout's default.
        if(showChargeCard) {
            chargeCardLayout.setVisibility(View.VISIBLE);
        }else {
            chargeCardLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Dispatches by view id. The four R.id values are distinct, so at most one branch runs per
     * click even though the ifs are not chained with else.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.ll_order_record) {
                // Passes the lot's VIP parking URL and owner id from the parsed parkingLot.
                ParkOrderRecordActivity.actionActivity(ParkUserCenterActivity.this, parkingLot.getVipParkingUrl(), parkingLot.getOwnerId());
            }
            if(v.getId() == R.id.ll_my_charge_card) {
                MyChargeCardActivity.actionActivity(ParkUserCenterActivity.this);
            }
            if(v.getId() == R.id.ll_vehicle_management) {
                VehicleManagerActivity.actionActivity(ParkUserCenterActivity.this, parkingLot.getId(), parkingLot.getOwnerId());
            }
            if(v.getId() == R.id.ll_recharge_card_apply_record) {
                ApplyProgressActivity.actionActivity(ParkUserCenterActivity.this, parkingLot);
            }
        }
    };
}
