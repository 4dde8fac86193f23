/*
 * Lists access categories and routes the user's pick according to the intent type the screen was
 * started with. In community mode a tap opens ActiveActivity with the pick's owner type and id; in
 * server-list mode it opens WifiSettingActivity with the door id as well; both then finish. In
 * group mode the screen loads door access groups over REST into the shared categories list, marks
 * the one equal to the passed group id, and a tap returns that group's id and name as an OK
 * result. Other modes show only the categories passed in through the serializable extra.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.key;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessGroupCommand;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessGroupRequest;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessGroupRestResponse;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.model.AccessCategory;
import com.taltevo.android.vendor.module.bridetia.main.old.WifiSettingActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.adapter.AccessCategoryAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ble.BleDevice;

public class AccessGroupingActivity extends BaseFragmentActivity{

    /**
     * Values of INTENT_TYPE that choose both how the list is filled and what a tap does; any other
     * value gives a list whose taps do nothing.
     */
    public static final int TYPE_COMMUNITIES = 0;
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_COMMUNITIES_SERVER_LIST = 2;
    public static final String INTENT_SERIALIZABLE_OBJECT = "serializable_object";
    public static final String INTENT_TYPE = "intent_type";
    public ListView listView;
    public AccessCategoryAdapter adapter;
    public UiProgress uiProgress;
    public FrameLayout topLayout;
    /**
     * The adapter holds this same list instance, so adding to it and then calling
     * notifyDataSetChanged is how the REST callback updates the screen.
     */
    public ArrayList<AccessCategory> categories;
    /**
     * Group id to preselect; a missing extra reads as 0, which matches the "none" row added after
     * loading.
     */
    public long groupId;
    public byte ownerType;
    public long ownerId;
    public long doorId;
    public static final String INTENT_DEVICE_ADDRESS = "device_address";
    public static final String INTENT_NAME = "device_name";
    public static final String INTENT_GROUP_ID = "group_id";
    public static final String INTENT_GROUP_NAME = "group_name";
    public static final String INTENT_OWNER_TYPE = "owner_type";
    public static final String INTENT_OWNER_ID = "owner_id";
    public static final String INTENT_DOOR_ID = "door_id";
    public int intentType;
    /**
     * BLE device taken from the launching intent and passed on unchanged to the next screen.
     */
    public BleDevice device;

    /**
     * Casts context to Activity for the transition animation, so callers must pass an Activity or
     * a ClassCastException follows the start. Neither launcher sets group id, owner type or owner
     * id, so a group-mode list started through them queries owner type and id 0.
     */
    public static void actionActivity(Context context, BleDevice device, int type, Serializable serializable) {
        final Intent intent = new Intent(context, AccessGroupingActivity.class);
        intent.putExtra(INTENT_TYPE, type);
        intent.putExtra("device", device);
        intent.putExtra(INTENT_SERIALIZABLE_OBJECT, serializable);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    /**
     * Like the other launcher, but also carries the device name and the door id that server-list
     * mode forwards to WifiSettingActivity.
     */
    public static void actionActivity(Context context, BleDevice device, int type, String deviceName, long mDoorId, Serializable serializable) {
        final Intent intent = new Intent(context, AccessGroupingActivity.class);
        intent.putExtra(INTENT_TYPE, type);
        intent.putExtra("device", device);
        intent.putExtra(INTENT_NAME, deviceName);
        intent.putExtra(INTENT_DOOR_ID, mDoorId);
        intent.putExtra(INTENT_SERIALIZABLE_OBJECT, serializable);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_access_grouping);
        Bundle bundle = getIntent().getExtras();
        // Without extras every field keeps its default: type 0 (community mode), ids 0, device and
        // categories null.
        if (bundle != null) {
            device = getIntent().getParcelableExtra("device");
            intentType = bundle.getInt(INTENT_TYPE);
            groupId = bundle.getLong(INTENT_GROUP_ID);
            bundle.getString(INTENT_DEVICE_ADDRESS);
            ownerType = bundle.getByte(INTENT_OWNER_TYPE);
            ownerId = bundle.getLong(INTENT_OWNER_ID);
            doorId = bundle.getLong(INTENT_DOOR_ID);
            bundle.getString(INTENT_NAME);
            // The extra must be an ArrayList of AccessCategory; any other type throws
            // ClassCastException here.
            categories = (ArrayList<AccessCategory>) getIntent().getSerializableExtra(INTENT_SERIALIZABLE_OBJECT);
        }
        listView = (ListView) findViewById(R.id.list_group);
        // An empty list lets the adapter and the group-mode callback, which appends to this list,
        // work without null checks.
        if (categories == null) {
            categories = new ArrayList<>();
        }
        adapter = new AccessCategoryAdapter(this, categories);
        adapter.setType(intentType);
        listView.setAdapter(adapter);

        // Positions index categories directly, so position 0 in group mode is the "none" row and
        // returns id 0.
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (intentType == TYPE_COMMUNITIES) {
                    ActiveActivity.actionActivity(AccessGroupingActivity.this, device, categories.get(position).getOwnerType(), categories.get(position).getId());
                    finish();
                } else if (intentType == TYPE_GROUP) {

                    Intent intent = new Intent();
                    intent.putExtra(INTENT_GROUP_ID, categories.get(position).getId());
                    intent.putExtra(INTENT_GROUP_NAME, categories.get(position).getName());
                    // The caller reads the pick from INTENT_GROUP_ID and INTENT_GROUP_NAME in the
                    // result intent.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if (intentType == TYPE_COMMUNITIES_SERVER_LIST) {
                    WifiSettingActivity.actionActivity(AccessGroupingActivity.this, device, doorId, categories.get(position).getOwnerType(), categories.get(position).getId());
                    finish();
                }
            }
        });

        topLayout = (FrameLayout) findViewById(R.id.top_layout);

        // All three callbacks are empty, so the empty, offline and error states offer no follow-up
        // action.
        uiProgress = new UiProgress(this, new UiProgress.Callback() {
            @Override
            public void todoAfterEmpty() {

            }

            @Override
            public void todoAfterNetworkBlocked() {

            }

            @Override
            public void todoAfterError() {

            }
        });
        uiProgress.attach(topLayout, listView);
        if (intentType == TYPE_GROUP) {
            setTitle(R.string.bridetia_door_group);
            uiProgress.loading();
            ListDoorAccessGroupCommand command = new ListDoorAccessGroupCommand();
            command.setOwnerType(ownerType);
            command.setOwnerId(ownerId);
            // A single request for at most 100 groups; no further pages are fetched here.
            command.setPageSize(100);

            ListDoorAccessGroupRequest request = new ListDoorAccessGroupRequest(this, command);
            request.setRestCallback(new RestCallback() {
                @Override
                public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                    // Returning false for a missing request or response leaves the progress view
                    // as it is.
                    if (request == null || response == null) {
                        return false;
                    }
                    ListDoorAccessGroupRestResponse listResponse = (ListDoorAccessGroupRestResponse) response;
                    if (listResponse.getResponse() != null && listResponse.getResponse().getDoors() != null) {
                        List<DoorAccessDTO> doors = listResponse.getResponse().getDoors();
                        for (int i = 0; i < doors.size(); i++) {
                            DoorAccessDTO dto = doors.get(i);
                            AccessCategory category = new AccessCategory();
                            category.setId(dto.getId());
                            // The display name is preferred, with the plain name as fallback.
                            category.setName(dto.getDisplayName() == null ? dto.getName() : dto.getDisplayName());
                            categories.add(category);
                        }
                        // A "none" row with id 0 goes first so the caller can clear the group.
                        // Example: groups 5 and 9 with groupId 9 give rows 0, 5, 9 with only row 9
                        // selected; groupId 0 selects the "none" row.
                        AccessCategory category = new AccessCategory();
                        category.setId(0L);
                        category.setName(getString(R.string.bridetia_null));
                        categories.add(0, category);
                        // Every row gets an explicit flag, so categories passed in through the
                        // intent also lose any earlier selection.
                        for (int i = 0; i < categories.size(); i++) {
                            if (groupId == categories.get(i).getId()) {
                                categories.get(i).setSelect(true);
                            } else {
                                categories.get(i).setSelect(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    // Also reached when the response or its door list is null; the list then stays
                    // as passed in and, if empty, shows the empty-group message.
                    if (adapter.getCount() == 0) {
                        uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_shake_empty_group));
                    } else {
                        uiProgress.loadingSuccess();
                    }
                    return true;
                }

                @Override
                public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                    // The error screen replaces only an empty list; rows already shown stay
                    // visible.
                    if (adapter.getCount() == 0)
                        uiProgress.error(getString(R.string.load_data_error_2));
                    return false;
                }

                @Override
                public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
                    switch (restState) {
                        case QUIT:
                            // On QUIT, an offline device with nothing listed shows the
                            // network-blocked state; otherwise loadingSuccess is called whatever
                            // the earlier outcome.
                            if (!TaltevoApp.getNetHelper().isConnected() && adapter.getCount() == 0) {
                                uiProgress.networkblocked();
                            } else {
                                uiProgress.loadingSuccess();
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            // The callback must be set before this call so the response reaches the handlers
            // above.
            executeRequest(request.call());

        } else {
            // Non-group modes load nothing, so the list shows only the categories from the intent.
            setTitle("选择项目");
        }
    }
}
