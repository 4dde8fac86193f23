/*
 * Presents the BLE devices found during a QR activation scan as a divider-separated list, so the
 * user can pick one when more than one matched. actionActivity packs the devices, the door id and
 * the QR/command strings into the intent under fixed keys. onCreate reads them back under the same
 * keys and hands the list to ActiveCompareAdapter. The screen does not use the door id, the "alid"
 * value, data or model itself; it forwards them to CompareItemClickListener, which receives item
 * taps. Closing the screen uses a custom exit animation.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.adapter.ActiveCompareAdapter;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityActiveCompareBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import ble.BleDevice;

public class BridetiaActiveCompareActivity extends BaseFragmentActivity {

    public BridetiaActivityActiveCompareBinding binding;
    public ActiveCompareAdapter adapter;
    public static final int DEFAULT_VALUE = 0;

    /**
     * The keys written here must match those read in onCreate, and the extra value travels under
     * the key "alid". putParcelableArrayListExtra only accepts a list of Parcelable elements, so
     * BleDevice must implement Parcelable.
     */
    public static void actionActivity(Context context, ArrayList<BleDevice> devices, long doorId, String extra, String data, String model){
        Intent intent = new Intent(context, BridetiaActiveCompareActivity.class);
        intent.putParcelableArrayListExtra("ble_devices", devices);
        intent.putExtra("doorId", doorId);
        intent.putExtra("alid", extra);
        intent.putExtra("data", data);
        intent.putExtra("model", model);
        context.startActivity(intent);

    }

    @Override
    public void finish() {
        // The transition override is applied after super.finish, so it replaces the default
        // closing animation for this screen.
        super.finish();
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityActiveCompareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Intent intent = this.getIntent();
        ArrayList<BleDevice> bleDevices = intent.getParcelableArrayListExtra("ble_devices");
        // A missing doorId extra falls back to 0 through DEFAULT_VALUE.
        long doorId = intent.getLongExtra("doorId", DEFAULT_VALUE);
        String extra = intent.getStringExtra("alid");
        String data = intent.getStringExtra("data");
        String model = intent.getStringExtra("model");
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bridetia_layer_list_divider_with_margin_xl_e0e0e0);
        decoration.setDrawable(drawable);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize tells the RecyclerView that adapter content changes do not alter its own
        // size, which lets it skip a full relayout.
        binding.recyclerView.setHasFixedSize(true);
        //设置适配器
        adapter = new ActiveCompareAdapter(bleDevices);
        binding.recyclerView.setAdapter(adapter);
        // Taps go to CompareItemClickListener. It is given this activity plus the door id and the
        // strings from the intent, so the chosen device is handled with the same activation
        // context as the screen that launched this one.
        adapter.setOnItemClickListener(new CompareItemClickListener(this, doorId, extra, data, model));

    }



}
