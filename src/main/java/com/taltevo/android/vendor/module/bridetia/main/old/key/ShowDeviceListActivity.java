/*
 * Shows a header card with a door name, a permission line and a gradient background passed in as
 * extras, and below it a list of doors. The list starts with one row holding the passed name. The
 * doors returned by a single request for the group id are appended after it, and that request runs
 * only when the id is nonzero. There is no paging or refresh, and a failed request leaves only the
 * first row.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.key;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessByGroupIdCommand;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessByGroupIdRequest;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessByGroupIdRestResponse;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.old.adapter.ShowDeviceListAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

/**
 * 展示设备列表
 */
@Deprecated
public class ShowDeviceListActivity extends BaseFragmentActivity {
    public LinearLayout headLayout;
    public TextView nameView;
    public TextView abilityView;
    public ListView listView;
    public ShowDeviceListAdapter adapter;
    public ArrayList<DoorAccessDTO> doors = new ArrayList<>();
    public String deviceName;
    public int background;


    /**
     * Packs the header text, the ids and the background drawable id into extras that onCreate
     * reads; MykeyActivity passes 0 for owner type and owner id and the door id as groupId.
     */
    public static void actionActivity(Context context, String deviceName, String ability, byte ownerType, long ownerId, long groupId, int background) {
        Intent intent = new Intent(context, ShowDeviceListActivity.class);
        intent.putExtra("owner_type", ownerType);
        intent.putExtra("owner_id", ownerId);
        intent.putExtra("group_id", groupId);
        intent.putExtra("device_name", deviceName);
        intent.putExtra("ability_str", ability);
        intent.putExtra("background", background);
        context.startActivity(intent);
    }

    /**
     * Group whose doors are fetched; 0 skips the request.
     */
    public long groupId;

    public String abilityStr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bridetia_activity_show_device_list);
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        // Without extras every field keeps its default: groupId 0, so no request is made, and a
        // background id of 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.getByte("owner_type");
            bundle.getLong("owner_id");
            groupId = bundle.getLong("group_id");
            deviceName = bundle.getString("device_name");
            abilityStr = bundle.getString("ability_str");
            // Falls back to the dark gradient when the extra is absent.
            background = bundle.getInt("background", R.drawable.bridetia_shape_bg_gradient_dark);
        }


        headLayout = (LinearLayout) findViewById(R.id.head_layout);
        nameView = (TextView) findViewById(R.id.tv_name);
        abilityView = (TextView) findViewById(R.id.tv_ability);
        listView = (ListView) findViewById(R.id.listView);
        // The first row holds only the passed name; server results are appended after it.
        DoorAccessDTO dto = new DoorAccessDTO();
        dto.setDisplayName(deviceName);
        doors.add(dto);
        adapter = new ShowDeviceListAdapter(this, doors);
        listView.setAdapter(adapter);

        headLayout.setBackgroundResource(background);
        nameView.setText(deviceName == null ? " " : deviceName);
        // A null ability becomes a single space; otherwise the ability string follows a Chinese
        // prefix meaning "You have the following permissions:".
        abilityView.setText(abilityStr == null ? " " : "您有以下权限：" + abilityStr);
        loadData();
    }

    public void loadData(){
        // A zero group id sends no request and leaves only the first row.
        if (0 != groupId) {
            ListDoorAccessByGroupIdCommand cmd = new ListDoorAccessByGroupIdCommand();
            cmd.setGroupId(groupId);
            ListDoorAccessByGroupIdRequest request = new ListDoorAccessByGroupIdRequest(ShowDeviceListActivity.this, cmd);
            request.setRestCallback(new RestCallback() {
                @Override
                public boolean onRestError(RestRequestBase restRequestBase, int i, String s) {
                    // Errors leave the list as onCreate built it.
                    return false;
                }

                @Override
                public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase rsp) {
                    if (restRequestBase == null || rsp == null) {
                        return false;
                    }

                    ListDoorAccessByGroupIdRestResponse response = (ListDoorAccessByGroupIdRestResponse) rsp;
                    if (response.getResponse() != null && response.getResponse().getListDoorAccess() != null) {
                        // An empty door list returns before notifying, as nothing was added.
                        if (response.getResponse().getListDoorAccess().size() == 0) {
                            return true;
                        }
                        // Results are appended rather than replacing the list, so the first row
                        // stays on top.
                        doors.addAll(response.getResponse().getListDoorAccess());
                        adapter.notifyDataSetChanged();
                    }

                    return true;
                }

                @Override
                public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState restState) {
                    switch (restState) {
                        case QUIT:
                            break;
                        default:break;
                    }
                }
            });
            executeRequest(request.call());
        }
    }
}
