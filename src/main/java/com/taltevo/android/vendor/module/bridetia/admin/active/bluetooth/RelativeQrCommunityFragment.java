/*
 * Confirms that a scanned activation matches the door device in hand. The arguments carry the
 * device, a JSON activation command, a JSON display model and the expected alid, and onCreate
 * parses them. The view shows enterprise, company, building, floor and public level from the model
 * and command. After the activity is created, the fragment fetches an encrypted command from the
 * server and sends it to the device over Bluetooth. The reply's alid bytes are turned into
 * "_"-separated hex segments and compared with the expected alid. A mismatch turns the related
 * field red; a full match enables the host activity's button.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taltevo.bridetia.rest.bridetia.BridetiaAlidType;
import com.taltevo.bridetia.rest.bridetia.BridetiaMessage;
import com.taltevo.bridetia.rest.bridetia.ActivingRestResponse;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Command;
import com.taltevo.bridetia.rest.bridetia.DoorMessage;
import com.taltevo.bridetia.rest.bridetia.GetBridetiaMsgCmdRequest;
import com.taltevo.android.bridetia.proto.BridetiaProtos;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ActiveModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentQrRelativeCommunityBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.google.protobuf.InvalidProtocolBufferException;

import org.apache.commons.lang.ArrayUtils;

import ble.BleDevice;

public class RelativeQrCommunityFragment extends BaseFragment implements BridetiaController.BridetiaControlCallback {
    /**
     * Parsed from the "data" JSON; only its communal level is read, to label the public access
     * level.
     */
    public DoorAccessActivingV2Command command;
    /**
     * Parsed from the "model" JSON; it supplies the display names and alidType.
     */
    public ActiveModel model;
    public BleDevice bleDevice;
    /**
     * Expected alid as "_"-separated segments, compared segment by segment with the device reply.
     */
    public String alid;

    public BridetiaFragmentQrRelativeCommunityBinding bind;

    /**
     * The command and model travel as JSON strings, so the arguments hold only strings and a
     * Parcelable.
     */
    public static RelativeQrCommunityFragment newInstance(BleDevice device, String cmdString, String modelString, String alid) {
        RelativeQrCommunityFragment fragment = new RelativeQrCommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ble_device", device);
        bundle.putString("data", cmdString);
        bundle.putString("model", modelString);
        bundle.putString("alid", alid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        bleDevice = bundle.getParcelable("ble_device");
        String cmdString = bundle.getString("data");
        String modelString = bundle.getString("model");
        // Both objects are rebuilt from JSON every time the fragment is created, so they survive
        // recreation.
        command = GsonHelper.fromJson(cmdString, DoorAccessActivingV2Command.class);
        model = GsonHelper.fromJson(modelString, ActiveModel.class);
        alid = bundle.getString("alid");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = BridetiaFragmentQrRelativeCommunityBinding.inflate(inflater, container, false);
        return bind.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bind.tvEnterprise.setText(model.enterpriseName);
        if (!TextUtils.isEmpty(model.companyName)) {
            bind.tvCompany.setText(model.companyName);
        } else {
            bind.tvCompany.setText(R.string.bridetia_null);
        }

        bind.tvBuilding.setText(model.buildingName);
        bind.tvFloorNum.setText(model.floorNum);

        // alidType 0 means no public level and shows the placeholder. Otherwise the label comes
        // from the command's communal level, and an unmatched code leaves the text unchanged.
        if (model.alidType == 0) {
            bind.tvLevel.setText(R.string.bridetia_null);
        } else {
            BridetiaAlidType type = BridetiaAlidType.fromCode(command.getCommunalLevel());
            switch (type) {
                case COMMUNITY:
                    bind.tvLevel.setText(R.string.bridetia_project);
                    break;
                case BUILDING:
                    bind.tvLevel.setText(R.string.bridetia_building);
                    break;
                case FLOOR:
                    bind.tvLevel.setText(R.string.bridetia_floor);
                    break;
                default:
                    break;
            }
        }


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The request starts once the view exists, so the Bluetooth reply normally finds bind set.
        super.onActivityCreated(savedInstanceState);
        // 获取消息指令后通过蓝牙读取设备信息
        final RestRequestBase request = new GetBridetiaMsgCmdRequest(getContext());
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                ActivingRestResponse rspObj = (ActivingRestResponse) response;
                DoorMessage doorMessage = rspObj.getResponse();
                if (doorMessage != null) {
                    BridetiaMessage bridetiaMessage = doorMessage.getBody();
                    if (bridetiaMessage != null) {
                        String encrypted = bridetiaMessage.getEncrypted();
                        if (!TextUtils.isEmpty(encrypted)) {
                            // This fragment is the callback, so the device reply arrives in
                            // bridetiaControl.
                            BridetiaController.instance().getMsg(bleDevice, encrypted, RelativeQrCommunityFragment.this);
                        }
                    }
                }
                return false;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                // Server failure changes nothing on screen, and the button stays disabled.
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase restRequest, RestRequestBase.RestState restState) {

            }
        });
        executeRequest(request.call());
    }

    /**
     * Only command 15 with status 1, carrying a non-null NO_WRAP Base64 protobuf, is checked
     * against the expected alid, and only while the view exists.
     */
    @Override
    public void bridetiaControl(BleDevice device, byte cmd, int status, String result) {
        // 获取设备所有信息的返回
        if (cmd == 15 && status == 1 && bind != null) {
            if (result != null) {
                byte[] arrays = Base64.decode(result, Base64.NO_WRAP);
                BridetiaProtos.BridetiaMessage bridetiaMessage = null;
                try {
                    bridetiaMessage = BridetiaProtos.BridetiaMessage.parseFrom(arrays);
                    // This local alid hides the field; the expected value is read through
                    // this.alid.
                    byte[] alid = bridetiaMessage.getDeviceInfo().getAlid().toByteArray();
                    String[] alids = this.alid.split("_");

                    StringBuilder builder = new StringBuilder();
                    // [2,105,50,0,1,2]
                    if (ArrayUtils.isNotEmpty(alid)) {
                        int length = alid.length;
                        // Starts at index 3, so the first three bytes are skipped. Each byte is
                        // masked to 0 to 255 and written as upper-case hex with no padding.
                        // {2,105,50,0,1,2} gives "0_1_2", and a byte 0x0B gives "B", not "0B".
                        // Three bytes or fewer give an empty string.
                        for (int i = 3;i < length; i ++) {
                            String hex = Integer.toHexString(alid[i] &0xff).toUpperCase();
                            if (i != length - 1) {
                                hex = hex + "_";
                            }
                            builder.append(hex);
                        }
                    }

                    // The checks below read segments 0 to 2 on both sides; a device part that is
                    // missing counts as a mismatch. The expected alid needs three parts.
                    String[] externalAlids = builder.toString().split("_");

                    // Segments are checked in order. The first mismatch turns its field red and
                    // returns, so later segments go unchecked and the button stays disabled.
                    // Reaching the end requires the host to be BridetiaQrRelativeActivity, because
                    // of the cast.
                    if (!alids[0].equals(externalAlids[0])) {
                        // Enterprise mismatch: only the enterprise field is marked.
                        bind.tvEnterprise.setTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_red));
                        return;
                    }

                    if (externalAlids.length < 2 || !alids[1].equals(externalAlids[1])) {
                        // Company mismatch, including a device alid with fewer than two segments.
                        bind.tvCompany.setTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_red));
                        return;
                    }

                    if (externalAlids.length < 3 || !alids[2].equals(externalAlids[2])) {
                        // Building mismatch marks both the building and floor fields, since one
                        // segment covers both.
                        bind.tvBuilding.setTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_red));
                        bind.tvFloorNum.setTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_red));
                        return;
                    }

                    // 全部和res的一样
                    ((BridetiaQrRelativeActivity)getActivity()).setButtonEnable();

                } catch (InvalidProtocolBufferException e) {
                    // A bad protobuf is only printed; no field is marked and the button stays
                    // disabled.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Connection events are ignored here; the screen keeps its current state.
     */
    @Override
    public void onConnectSuccess(BleDevice device, int status) {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, int status) {

    }
}
