package com.taltevo.android.vendor.module.bridetia.main.tikong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityTikongBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.model.WanglongDevice;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl;
import com.taltevo.android.vendor.module.bridetia.main.tikong.adapter.TikongAdapter;
import com.taltevo.android.vendor.module.bridetia.main.tikong.controller.WanglongController;
import com.taltevo.android.vendor.module.bridetia.main.tikong.model.DefaultFloor;
import com.taltevo.android.vendor.module.bridetia.main.tikong.model.DefaultModel;
import com.taltevo.android.vendor.module.bridetia.main.tikong.model.TikongModel;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDeviceDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessGroupDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessGroupResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Elevator call: the user's elevator groups, each marked near when its controller was found by the
 * scan; a near group's floor list calls the elevator.
 */
public class TikongActivity extends BaseFragmentActivity implements WanglongController.WLListener {

    private BridetiaActivityTikongBinding binding;
    /**
     * Final; updateModels clears and refills this same list and then notifies the adapter.
     */
    private final List<TikongModel> models = new ArrayList<>();
    private TikongAdapter adapter;

    public static void actionActivity(Context context) {
        context.startActivity(new Intent(context, TikongActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityTikongBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new TikongAdapter(this, models, new TikongActivityListener(this, 0));
        binding.listView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(new TikongActivityListener(this, 1));
        // Registered before the first load, so every controller result rebuilds the list.
        // Unregistered in onDestroy.
        WanglongController.instance().registerListtener(this);
        // Shows groups from memory or cache right away, before reload's results arrive.
        updateModels();
        reload();
    }

    /** Loads the user's groups again and scans for their devices. */
    public void reload() {
        WanglongController controller = WanglongController.instance();
        // The shared controller takes this activity as its context each time a load starts.
        controller.context = this;
        controller.loadData(this);
        // The spinner stops as soon as loadData returns, not when results arrive.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void updateModels() {
        WanglongController controller = WanglongController.instance();
        // Prefers the controller's in-memory response and falls back to the cached one when none
        // is loaded.
        DoorAccessGroupResp resp = controller.accessGroupResp != null
                ? controller.accessGroupResp : CacheAccessControl.loadCacheWanglongDoorkey1(this);
        List<WanglongDevice> nearDevices = controller.getScanTikongDevices();
        DefaultModel settings = CacheAccessControl.loadTikongSetting(this);
        models.clear();
        if (resp != null && resp.getGroups() != null) {
            for (DoorAccessGroupDTO group : resp.getGroups()) {
                TikongModel model = new TikongModel();
                model.setDto(group);
                // A group is near when any of its devices shares a devUnique with a scanned
                // device. When several match, the last match becomes nearDevice.
                if (group.getDevices() != null && nearDevices != null) {
                    for (DoorAccessDeviceDTO deviceDTO : group.getDevices()) {
                        for (WanglongDevice device : nearDevices) {
                            // A scanned device with a null devUnique never matches.
                            if (device.getDevUnique() != null && device.getDevUnique().equals(deviceDTO.getDevUnique())) {
                                model.setNearDevice(device);
                                model.setNear(true);
                            }
                        }
                    }
                }
                if (settings != null && settings.getList() != null) {
                    for (DefaultFloor floor : settings.getList()) {
                        // getId is null-checked first because comparing it with the primitive
                        // groupId unboxes it. If several saved floors share the group id, the last
                        // one wins.
                        if (group.getId() != null && floor.getGroupId() == group.getId()) {
                            model.setDefaultFloor(floor.getFloorDTO());
                        }
                    }
                }
                models.add(model);
            }
        }
        adapter.notifyDataSetChanged();
        // The tips show only when there are no groups.
        binding.layoutTips.setVisibility(models.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccess(int argc, WanglongDevice device, String s) {
        // Success and failure both rebuild the list, moved to the UI thread because updateModels
        // touches the adapter and views.
        runOnUiThread(this::updateModels);
    }

    @Override
    public void onFailed(String s) {
        runOnUiThread(this::updateModels);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebuilt for any returned screen whatever the codes, so changed cached settings show up.
        updateModels();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super, so no callback is handled during teardown.
        WanglongController.instance().unRegisterListener(this);
        super.onDestroy();
    }

    /** Reports the result of an elevator call made from this screen. */
    public static class OpenDoorCallback implements WanglongController.WLListener {

        private final TikongActivity activity;

        public OpenDoorCallback(TikongActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(int argc, WanglongDevice device, String s) {
            activity.runOnUiThread(() -> {
                activity.hideProgress();
                ToastManager.showToastShort(ModuleApplication.getContext(), R.string.bridetia_tikong_call_success);
            });
        }

        @Override
        public void onFailed(String s) {
            activity.runOnUiThread(() -> {
                activity.hideProgress();
                // The failure text from the controller is formatted into the message.
                ToastManager.showToastShort(ModuleApplication.getContext(),
                        activity.getString(R.string.bridetia_tikong_call_fail_desc, s));
            });
        }
    }
}
