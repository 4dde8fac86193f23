/*
 * Shows a one-choice list of rows (id and name, sometimes an extra data value) for one of seven
 * selection modes, picked by the "type" extra. onCreate reads the launch extras, sets a title, and
 * then fills the shared chooseModels list. Some modes fill it at once from the local address or
 * community caches or from generated floor numbers. Others start a REST request, and
 * onRestComplete appends the reply rows to the same list. Every fill path ends with
 * notifyDataSetChanged so the list view redraws, and row taps go to an AddressItemClickListener
 * built with this activity.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltevo.bridetia.rest.bridetia.BridetiaGroupDTO;
import com.taltevo.bridetia.rest.bridetia.ListBuildingsForAppRequest;
import com.taltevo.bridetia.rest.bridetia.ListDoorGroupCommand;
import com.taltevo.bridetia.rest.bridetia.ListDoorGroupNewRequest;
import com.taltevo.bridetia.rest.bridetia.ListDoorGroupNewRestResponse;
import com.taltevo.bridetia.rest.bridetia.ListDoorGroupResponse;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.modual.address.AddressItemClickListener;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.adapter.BridetiaChooseAdapter;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityBridetiaChooseBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.model.AccessCategory;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.community.BuildingStatisticsForAppDTO;
import com.taltevo.propertymgr.rest.community.ListBuildingsForAppResponse;
import com.taltevo.propertymgr.rest.propertymgr.community.CommunityListBuildingsForAppRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.CommunityDTO;
import com.taltevo.rest.community.ListBuildingsForAppCommand;
import com.taltevo.rest.community.ListCommunitiesByOrgIdResponse;
import com.taltevo.rest.community.ListCommunitiesByOrgIdRestResponse;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import ble.BleDevice;
import timber.log.Timber;

public class BridetiaChooseActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * Selection modes passed as the "type" extra, used by onCreate to pick both the title and the
     * way the list is filled. Any other value, including the default 0 when the extra is missing,
     * leaves the title unset and the list empty.
     */
    public static final int TYPE_CHOOSE_COMPANY_SITE = 1;
    public static final int TYPE_CHOOSE_BRIDETIA_GROUP = 2;
    public static final int TYPE_CHOOSE_OWNER_BT = 3;
    public static final int TYPE_CHOOSE_OWNER_QR = 4;
    public static final int TYPE_CHOOSE_PROJECT = 5;
    public static final int TYPE_CHOOSE_BUILDING = 6;
    public static final int TYPE_CHOOSE_FLOOR = 7;

    /**
     * Ids stamped on outgoing requests so that onRestComplete can tell the replies apart through
     * request.getId().
     */
    private static final int ID_LIST_DOOR_GROUP = 1;
    private static final int ID_LIST_COMMUNITIES_BY_ORG = 2;
    private static final int ID_LIST_BUILDINGS_FOR_APP = 3;

    /**
     * Null when the activity is started through an overload that passes no device.
     */
    public BleDevice device;
    public int type;
    /**
     * Its meaning depends on the mode: the address cache key for the company site mode, the owner
     * id of door groups for the group mode, and the community id for the building mode.
     */
    public long id;
    /**
     * In the two owner modes, 0 picks the project title and any other value picks the company
     * title. In the group mode it is sent as the owner type of the door group query.
     */
    public byte ownerType;
    /**
     * Number of floor rows generated in the floor mode.
     */
    public int floorNum;

    public BridetiaActivityBridetiaChooseBinding binding;

    public BridetiaChooseAdapter adapter;

    /**
     * The adapter gets this same list object, and every fill path changes it in place. Reassigning
     * the field instead would leave the adapter showing the old list.
     */
    public ArrayList<ChooseModel> chooseModels = new ArrayList<>();

    /**
     * Plain start with no result expected; all four mode inputs except floor_num are passed.
     */
    public static void actionActivity(Context context, BleDevice device, byte ownerType, long id, int type) {
        Intent intent = new Intent(context, BridetiaChooseActivity.class);
        intent.putExtra("device", device);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("owner_type", ownerType);
        context.startActivity(intent);
    }

    /**
     * Same extras as actionActivity, but the activity is started for a result with requestCode, so
     * the outcome comes back to the caller's onActivityResult.
     */
    public static void actionActivityForRequest(Activity activity, int requestCode,
                                                BleDevice device, byte ownerType, long id, int type) {
        Intent intent = new Intent(activity, BridetiaChooseActivity.class);
        intent.putExtra("device", device);
        intent.putExtra("type", type);
        intent.putExtra("owner_type", ownerType);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Floor variant: only type and floor_num are sent, so device stays null and id and ownerType
     * read as 0.
     */
    public static void actionActivityForRequest(Activity activity, int requestCode, int floorNum, int type) {
        Intent intent = new Intent(activity, BridetiaChooseActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("floor_num", floorNum);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds the intent without starting it, leaving the launch to the caller. No device is
     * attached, so in the owner modes the list stays empty, because that branch needs a non-null
     * device.
     */
    public static Intent actionActivityForRequest(Context activity, byte ownerType, long id, int type) {
        Intent intent = new Intent(activity, BridetiaChooseActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("owner_type", ownerType);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityBridetiaChooseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Guarded because EventBus throws when the same subscriber registers twice; onDestroy
        // undoes this with the mirror check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ImmersionBar.with(this).supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Intent intent = getIntent();
        // Missing extras fall back to null device, type 0, id 0, ownerType 0 and floorNum 0.
        device = intent.getParcelableExtra("device");
        type = intent.getIntExtra("type", 0);
        id = intent.getLongExtra("id", 0);
        ownerType = intent.getByteExtra("owner_type", (byte) 0);
        floorNum = intent.getIntExtra("floor_num", 0);
        Timber.i("%s....", id);

        // The adapter is bound before any row exists, so every later fill must notify it.
        adapter = new BridetiaChooseAdapter(this, chooseModels);

        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener(new AddressItemClickListener(this));

        if (type == TYPE_CHOOSE_COMPANY_SITE) {
            setTitle(R.string.bridetia_active_label_office);
        } else if (type == TYPE_CHOOSE_BRIDETIA_GROUP) {
            setTitle(R.string.bridetia_active_join_group);
            // The tips view is only switched on here, in the group mode with a device whose
            // showGroupTips flag is set; otherwise it keeps its layout visibility.
            if (device != null) {
                if (device.showGroupTips) {
                    binding.tvTips.setVisibility(View.VISIBLE);
                }
            }
        } else if (type == TYPE_CHOOSE_OWNER_BT || type == TYPE_CHOOSE_OWNER_QR) {
            if (ownerType == 0) {
                setTitle(R.string.bridetia_choose_project);
            } else {
                setTitle(R.string.bridetia_choose_company);
            }
        } else if (type == TYPE_CHOOSE_PROJECT) {
            setTitle(R.string.bridetia_active_label_project);
        } else if (type == TYPE_CHOOSE_BUILDING){
            setTitle(R.string.bridetia_active_building);
        } else if (type == TYPE_CHOOSE_FLOOR){
            setTitle(R.string.bridetia_active_floor);
        }

        if (type == TYPE_CHOOSE_COMPANY_SITE) {
            // Each non-null cached address for id becomes a row, with a missing name replaced by
            // the unknown label. If nothing is added, one default-address row with id 0 is added,
            // so this mode never shows an empty list.
            List<AddressModel> addressModels = AddressCache.getAddressListById(this, id);
            for (AddressModel addressModel : addressModels) {
                if (addressModel != null) {
                    ChooseModel chooseModel = new ChooseModel();
                    chooseModel.setId(addressModel.getId());
                    chooseModel.setName(addressModel.getName() == null ? getString(R.string.bridetia_unknown) : addressModel.getName());
                    chooseModels.add(chooseModel);
                }
            }
            if (chooseModels == null || chooseModels.size() == 0) {
                ChooseModel chooseModel = new ChooseModel();
                chooseModel.setId(0L);
                chooseModel.setName(getString(R.string.bridetia_default_address));
                chooseModels.add(chooseModel);
            }
            adapter.notifyDataSetChanged();
        } else if (type == TYPE_CHOOSE_BRIDETIA_GROUP) {
            // The list is filled later in onRestComplete; the progress shown here is hidden there
            // or in onRestError.
            showProgress(R.string.bridetia_loading);
            ListDoorGroupCommand command = new ListDoorGroupCommand();
            command.setOwnerId(id);
            command.setOwnerType(ownerType);
            ListDoorGroupNewRequest request = new ListDoorGroupNewRequest(this, command);
            request.setId(ID_LIST_DOOR_GROUP);
            request.setRestCallback(this);
            executeRequest(request.call());

        } else if (type == TYPE_CHOOSE_OWNER_BT || type == TYPE_CHOOSE_OWNER_QR) {
            // Needs a non-null device, or nothing is listed. All cached addresses come first with
            // owner type 1, then communities in pinyin order with owner type 0, and the owner type
            // travels as the row's data. For example, 2 addresses and 3 communities give 5 rows,
            // of which the first two carry data 1.
            if (device != null) {
                ArrayList<AccessCategory> accesses = new ArrayList<>();
                List<AddressModel> addressModels = AddressCache.getAll(this);
                List<CommunityModel> communityModels = CommunityCache.getAllOrderByPinyin(this);

                if (addressModels != null && addressModels.size() > 0) {
                    for (AddressModel address : addressModels) {
                        if (address != null) {
                            AccessCategory category = new AccessCategory();
                            category.setName(getString(R.string.bridetia_qrcode_company_tag, address.getDisplayName()));
                            category.setId(address.getId());
                            category.setOwnerType((byte) 1);
                            accesses.add(category);
                        }
                    }
                }

                if (communityModels != null && communityModels.size() > 0) {
                    for (CommunityModel community : communityModels) {
                        if (community != null) {
                            AccessCategory category = new AccessCategory();
                            category.setName(community.getName());
                            category.setId(community.getId());
                            category.setOwnerType((byte) 0);
                            accesses.add(category);
                        }
                    }
                }

                // The list is cleared and redrawn only when at least one category was built;
                // otherwise it is left as it was.
                if (accesses.size() > 0) {
                    chooseModels.clear();
                    for (AccessCategory access : accesses) {
                        ChooseModel chooseModel = new ChooseModel();
                        chooseModel.setName(access.getName());
                        chooseModel.setId(access.getId());
                        chooseModel.setData(access.getOwnerType());
                        chooseModels.add(chooseModel);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (type == TYPE_CHOOSE_PROJECT) {
            // Same community rows as the owner modes (data 0), but without the address rows and
            // without needing a device.
            ArrayList<AccessCategory> accesses = new ArrayList<>();
            List<CommunityModel> communityModels = CommunityCache.getAllOrderByPinyin(this);
            if (communityModels != null && communityModels.size() > 0) {
                for (CommunityModel community : communityModels) {
                    if (community != null) {
                        AccessCategory category = new AccessCategory();
                        category.setName(community.getName());
                        category.setId(community.getId());
                        category.setOwnerType((byte) 0);
                        accesses.add(category);
                    }
                }
            }
            if (accesses.size() > 0) {
                chooseModels.clear();
                for (AccessCategory access : accesses) {
                    ChooseModel chooseModel = new ChooseModel();
                    chooseModel.setName(access.getName());
                    chooseModel.setId(access.getId());
                    chooseModel.setData(access.getOwnerType());
                    chooseModels.add(chooseModel);
                }
                adapter.notifyDataSetChanged();
            }
        } else if (type == TYPE_CHOOSE_BUILDING) {
            // Asks for the buildings of community id; the reply rows carry each building's floor
            // count as data.
            showProgress(R.string.bridetia_loading);
            ListBuildingsForAppCommand cmd = new ListBuildingsForAppCommand();
            cmd.setCommunityId(id);
            ListBuildingsForAppRequest request = new ListBuildingsForAppRequest(this, cmd);
            request.setId(ID_LIST_BUILDINGS_FOR_APP);
            request.setRestCallback(this);
            executeRequest(request.call());
        } else if (type == TYPE_CHOOSE_FLOOR) {
            // floorNum 3 gives rows with ids 0, 1 and 2, named by formatting the same index. A
            // count of 0 still gives a single floor-0 row, while a negative count runs the loop
            // zero times and leaves the list empty.
            if (floorNum != 0) {
                for (int i = 0; i < floorNum; i++) {
                    ChooseModel chooseModel = new ChooseModel();
                    chooseModel.setId(i);
                    chooseModel.setName(getString(R.string.bridetia_floor_number, i));
                    chooseModels.add(chooseModel);
                }
            }else {
                ChooseModel chooseModel = new ChooseModel();
                chooseModel.setId(0L);
                chooseModel.setName(getString(R.string.bridetia_floor_number, 0));
                chooseModels.add(chooseModel);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Each branch hides the progress first. A null response returns false and leaves the list
        // unchanged.
        switch (request.getId()) {
            case ID_LIST_DOOR_GROUP:
                hideProgress();
                if (response == null) {
                    return false;
                }
                // The cast relies on the reply type produced by ListDoorGroupNewRequest. Groups
                // are appended in the order the reply lists them.
                ListDoorGroupResponse listDoorGroupResponse = ((ListDoorGroupNewRestResponse) response).getResponse();
                if (listDoorGroupResponse != null) {
                    List<BridetiaGroupDTO> groupDTOS = listDoorGroupResponse.getGroup();
                    listDoorGroupResponse.getNextPageAnchor();
                    if (groupDTOS != null && groupDTOS.size() > 0) {
                        for (BridetiaGroupDTO dto : groupDTOS) {
                            ChooseModel chooseModel = new ChooseModel();
                            chooseModel.setId(dto.getGroupId());
                            chooseModel.setName(dto.getGroupName());
                            chooseModels.add(chooseModel);
                        }
                    }
                }

                // An id-0 row with the null label always goes to index 0 after the groups, even
                // when the reply body or its group list is empty. For example, 2 groups give 3
                // rows, and the first of them has id 0.
                ChooseModel chooseModel = new ChooseModel();
                chooseModel.setId(0);
                chooseModel.setName(getString(R.string.bridetia_null));
                chooseModels.add(0, chooseModel);
                adapter.notifyDataSetChanged();
                break;
            // Building rows carry the building id and, as data, the floor count, with null mapped
            // to 0. The adapter is notified only when at least one building came back.
            case ID_LIST_BUILDINGS_FOR_APP:
                hideProgress();
                if (response == null) {
                    return false;
                }
                CommunityListBuildingsForAppRestResponse restResponse = (CommunityListBuildingsForAppRestResponse) response;
                ListBuildingsForAppResponse listBuildingsForAppResponse = restResponse.getResponse();
                if (listBuildingsForAppResponse != null) {
                    List<BuildingStatisticsForAppDTO> buildingStatisticsForAppDTOS = listBuildingsForAppResponse.getResults();
                    if (buildingStatisticsForAppDTOS != null && buildingStatisticsForAppDTOS.size() > 0) {
                        for (BuildingStatisticsForAppDTO buildingStatisticsForAppDTO : buildingStatisticsForAppDTOS) {
                            ChooseModel chooseModel1 = new ChooseModel();
                            chooseModel1.setId(buildingStatisticsForAppDTO.getBuildingId());
                            chooseModel1.setName(buildingStatisticsForAppDTO.getBuildingName());
                            chooseModel1.setData(buildingStatisticsForAppDTO.getFloorNumber() == null ? 0 : buildingStatisticsForAppDTO.getFloorNumber());
                            chooseModels.add(chooseModel1);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            // Community rows keep the whole CommunityDTO as their data.
            case ID_LIST_COMMUNITIES_BY_ORG:
                hideProgress();
                if (response == null) {
                    return false;
                }
                ListCommunitiesByOrgIdRestResponse restResponse1 = (ListCommunitiesByOrgIdRestResponse) response;
                ListCommunitiesByOrgIdResponse listCommunitiesByOrgIdResponse = restResponse1.getResponse();
                if (listCommunitiesByOrgIdResponse != null) {
                    List<CommunityDTO> communityDTOList = listCommunitiesByOrgIdResponse.getList();

                    if (communityDTOList != null && communityDTOList.size() > 0) {
                        for (CommunityDTO communityDTO : communityDTOList) {
                            ChooseModel chooseModel1 = new ChooseModel();
                            chooseModel1.setId(communityDTO.getId());
                            chooseModel1.setName(communityDTO.getName());
                            chooseModel1.setData(communityDTO);
                            chooseModels.add(chooseModel1);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
        // Returns true for handled ids and unknown ids alike.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        hideProgress();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState requestState) {

    }

}
