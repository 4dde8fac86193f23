/*
 * Shows the enterprise name, office site and whether a communal level is set for an activation
 * command, then checks them against the identifier the device itself reports over Bluetooth.
 * onCreate parses the JSON command and model from the arguments, and onViewCreated fills the
 * labels. Once the activity exists, a server request fetches an encrypted message that is passed
 * to the shared Bluetooth controller. The device's reply comes back through bridetiaControl, which
 * compares three identifier parts in order. It colours the label for the first mismatching part
 * red, or enables the host activity's button when all three match.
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

import com.taltevo.bridetia.rest.bridetia.BridetiaMessage;
import com.taltevo.bridetia.rest.bridetia.ActivingRestResponse;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Command;
import com.taltevo.bridetia.rest.bridetia.DoorMessage;
import com.taltevo.bridetia.rest.bridetia.GetBridetiaMsgCmdRequest;
import com.taltevo.android.bridetia.proto.BridetiaProtos;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ActiveModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentQrRelativeEnterpriseBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.google.protobuf.InvalidProtocolBufferException;

import org.apache.commons.lang.ArrayUtils;

import ble.BleDevice;

/**
 * Implements the controller callback to receive bridetiaControl; the three connection callbacks do
 * nothing.
 */
public class RelativeQrEnterpriseFragment extends BaseFragment implements BridetiaController.BridetiaControlCallback {

    /**
     * Null between onDestroyView and the next onCreateView, which is why the reply handler checks
     * it before touching any view.
     */
    public BridetiaFragmentQrRelativeEnterpriseBinding binding;

    public BleDevice bleDevice;
    public DoorAccessActivingV2Command activeCommand;
    public ActiveModel activeModel;
    /**
     * Expected device identifier as underscore-separated parts; bridetiaControl compares it part
     * by part with the identifier the device reports.
     */
    public String alid;

    /**
     * Command and model travel as JSON strings and are parsed back in onCreate; the four argument
     * keys used here must match the ones read there.
     */
    public static RelativeQrEnterpriseFragment newInstance(BleDevice bleDevice, String command, String model, String alid){
        RelativeQrEnterpriseFragment fragment=new RelativeQrEnterpriseFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("ble_device",bleDevice);
        bundle.putString("data",command);
        bundle.putString("model", model);
        bundle.putString("alid", alid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a non-empty encrypted body is sent on to the device, with this fragment as the
        // callback whose bridetiaControl gets the reply. A null response part, an empty body or a
        // request error leaves the screen unchanged.
        GetBridetiaMsgCmdRequest request = new GetBridetiaMsgCmdRequest(requireContext());
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                // The cast relies on this request answering with an ActivingRestResponse; any
                // other response type would throw here.
                ActivingRestResponse restResponse = (ActivingRestResponse) response;
                DoorMessage doorMessage = restResponse.getResponse();
                if (doorMessage != null) {
                    BridetiaMessage bridetiaMessage = doorMessage.getBody();
                    if (bridetiaMessage != null) {
                        String encrypted = bridetiaMessage.getEncrypted();
                        if (!TextUtils.isEmpty(encrypted)) {
                            BridetiaController.instance().getMsg(bleDevice, encrypted, RelativeQrEnterpriseFragment.this);
                        }
                    }
                }
                return false;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String message) {
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {

            }
        });
        executeRequest(request.call());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        // Arguments must be set, as newInstance does; a fragment created without them would fail
        // here on the null bundle.
        bleDevice = bundle.getParcelable("ble_device");
        String commandValue = bundle.getString("data");
        String modelValue = bundle.getString("model");
        activeCommand = GsonHelper.fromJson(commandValue,DoorAccessActivingV2Command.class);
        activeModel = GsonHelper.fromJson(modelValue,ActiveModel.class);
        alid=bundle.getString("alid");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BridetiaFragmentQrRelativeEnterpriseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvCompany.setText(activeModel.companyName);
        binding.tvOfficeAddress.setText(activeModel.companySite);
        // Only the presence of a communal level is shown, as yes or no; its value is not
        // displayed.
        if(activeCommand.getCommunalLevel() != null){
            binding.tvPublicAcLevel.setText(R.string.bridetia_yes);
        }else {
            binding.tvPublicAcLevel.setText(R.string.bridetia_no);
        }
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, int status) {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, int status) {

    }

    @Override
    public void bridetiaControl(BleDevice bleDevice, byte versionV2, int length, String apduReponse_d_e) {
        // Only a reply with versionV2 15 and length 1 that arrives while the view exists is
        // checked. Every other reply is ignored.
        if(versionV2 == 15 && length == 1 && binding != null) {
            if(apduReponse_d_e != null) {
                // The reply is Base64 text without line wraps; the decoded bytes are a protobuf
                // message whose device info carries the identifier.
                byte[] decodeData = Base64.decode(apduReponse_d_e, Base64.NO_WRAP);
                try {
                    BridetiaProtos.BridetiaMessage bridetiaMessage = BridetiaProtos.BridetiaMessage.parseFrom(decodeData);
                    String[] alids = alid.split("_");
                    byte[] alidBytes = bridetiaMessage.getDeviceInfo().getAlid().toByteArray();
                    StringBuilder sb = new StringBuilder();
                    if(ArrayUtils.isNotEmpty(alidBytes)) {
                        int length1 = alidBytes.length;
                        // Identifier bytes are read from index 3 onward, each as uppercase hex,
                        // joined by underscores. Bytes 0A, 1B, 02 at indexes 3 to 5 give "A_1B_2".
                        // toHexString drops leading zeros, so a stored part "02" would not match
                        // "2". With three or fewer bytes the string stays empty.
                        for (int i = 3; i < length1; i++) {
                            // Masking with 0xFF turns a negative byte such as 0xFE into 254,
                            // giving "FE" rather than the sign-extended "FFFFFFFE".
                            String alidStr = Integer.toHexString(alidBytes[i] & 0xFF).toUpperCase();
                            if(i!=length1-1){
                                alidStr+="_";
                            }
                            sb.append(alidStr);
                        }
                    }
                    // Splitting an empty string yields one empty part, so al[0] always exists; the
                    // length checks below guard the second and third parts.
                    String[] al = sb.toString().split("_");
                    // Parts are checked in order, and only the first mismatch is marked: company
                    // for part one, office address for part two, communal level for part three.
                    // When all three match, control falls through to setButtonEnable, which
                    // requires the host to be a BridetiaQrRelativeActivity.
                    if(!alids[0].equals(al[0])){
                        binding.tvCompany.setTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_red));
                        return;
                    }
                    if(al.length < 2 || !alids[1].equals(al[1])){
                        binding.tvOfficeAddress.setTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_red));
                        return;
                    }
                    if(al.length < 3 || !alids[2].equals(al[2])){
                        binding.tvPublicAcLevel.setTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_red));
                        return;
                    }

                    ((BridetiaQrRelativeActivity) getActivity()).setButtonEnable();
                } catch (InvalidProtocolBufferException e) {
                    // A reply that is not a valid protobuf message is only logged; the labels and
                    // the button stay as they were.
                    e.printStackTrace();
                }

            }
        }
    }
}
