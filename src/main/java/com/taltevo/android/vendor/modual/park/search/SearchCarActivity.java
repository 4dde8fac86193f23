package com.taltevo.android.vendor.modual.park.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingCarLocationDTO;

/**
 * 寻车结果: 车牌, 停车场, 楼层, 车位, 入场时间和停车时长; 缺少的项整行隐藏
 */
public class SearchCarActivity extends BaseFragmentActivity {

    /**
     * The car location goes in the "json" extra as a JSON string and is parsed in onCreate.
     */
    public static void actionActivity(Context context, String json) {
        Intent intent = new Intent(context, SearchCarActivity.class);
        intent.putExtra("json", json);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_car);
        ParkingCarLocationDTO dto = GsonHelper.fromJson(getIntent().getStringExtra("json"), ParkingCarLocationDTO.class);
        // With a null result an empty DTO is used, so every row that showRow handles is hidden.
        if (dto == null) {
            dto = new ParkingCarLocationDTO();
        }
        // The plate is formatted only when present; a null plate hides the whole row.
        showRow(R.id.plate_number_container, R.id.tv_plate_number,
                dto.getPlateNumber() == null ? null : ParkUtil.getPlateNumberStr(dto.getPlateNumber()));
        ((TextView) findViewById(R.id.tv_vendor_name)).setText(dto.getVendorName());
        showRow(R.id.floor_container, R.id.tv_floor, dto.getFloorName());
        showRow(R.id.parking_place_container, R.id.tv_parking_place, dto.getLocation());
        ((TextView) findViewById(R.id.tv_parking_number)).setText(dto.getSpaceNo());
        // Entry time is shown as yyyy-MM-dd HH:mm; a null time hides the row.
        showRow(R.id.parking_time_container, R.id.tv_parking_time,
                dto.getEntryTime() == null ? null : DateUtils.changeStringTime(dto.getEntryTime(), "yyyy-MM-dd HH:mm"));
        showRow(R.id.parking_duration_container, R.id.tv_parking_duration,
                dto.getParkingTime() == null ? null : formatDuration(dto.getParkingTime()));
        findViewById(R.id.btn_submit).setOnClickListener(v -> finish());
    }

    /** Parking time in minutes as hours and minutes, e.g. 125 gives "2h5min". */
    public String formatDuration(long minutes) {
        // Under an hour only minutes are shown, so 45 gives "45min". Exactly 60 gives "1h0min".
        return minutes >= 60 ? (minutes / 60) + "h" + (minutes % 60) + "min" : minutes + "min";
    }

    public void showRow(int containerId, int textId, String text) {
        // Hidden when Utils.isNullString(text) is true; the text is set either way.
        findViewById(containerId).setVisibility(Utils.isNullString(text) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(textId)).setText(text);
    }
}
