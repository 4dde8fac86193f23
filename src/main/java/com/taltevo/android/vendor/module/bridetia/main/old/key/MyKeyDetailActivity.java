/*
 * Shows the details of one door key passed in as JSON: the door name, the ways the door may be
 * opened, and the list of door devices. onCreate fills in what the key itself holds and seeds the
 * device list with one entry named after the door. It then asks BridetiaHandler for the door's
 * access devices by door id. The handler's onComplete sets the company name from the reply and
 * appends the devices after the seed entry.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.key;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessByGroupIdResponse;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessByGroupIdRestResponse;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.NoScrollListView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.BridetiaHandler;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.old.adapter.KeyDeviceAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 我的钥匙详情
 */
public class MyKeyDetailActivity extends BaseFragmentActivity {

    public static final int DEFAULT_ID = 0;

    public TextView doorNameView;
    public TextView companyNameView;
    public TextView authTypeView;
    public NoScrollListView deviceList;
    public KeyDeviceAdapter deviceAdapter;

    public List<DoorAccessDTO> doorAccesses = new ArrayList<>();

    /**
     * The key travels as a JSON string under the "data" extra, which onCreate parses back into an
     * AesUserKeyDTO.
     */
    public static void actionActivity(Context context, String data) {
        Intent intent = new Intent(context, MyKeyDetailActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_my_old_key_detail);
        if (getSupportActionBar() != null) {
            setTitle("");
            // -1 is the ARGB value 0xFFFFFFFF, an opaque white bar.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(-1));
        }
        doorNameView = (TextView)findViewById(R.id.tv_door_name);
        companyNameView = (TextView)findViewById(R.id.tv_company_name);
        authTypeView = (TextView)findViewById(R.id.tv_auth_type);
        deviceList = (NoScrollListView)findViewById(R.id.list);

        String data = getIntent().getStringExtra("data");
        AesUserKeyDTO aesUserKeyDTO = null;
        // Unparseable or missing data is logged and replaced by an empty DTO, so the screen still
        // opens with its texts left as laid out.
        try {
            aesUserKeyDTO = GsonHelper.fromJson(data, AesUserKeyDTO.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (aesUserKeyDTO == null) {
            aesUserKeyDTO = new AesUserKeyDTO();
        }

        String doorName = aesUserKeyDTO.getDoorName();
        if (!Utils.isNullString(doorName)) {
            doorNameView.setText(doorName);
        }

        // The first row always shows the door name from the key itself, before any server data
        // arrives.
        DoorAccessDTO doorAccessDTO = new DoorAccessDTO();
        doorAccessDTO.setDisplayName(aesUserKeyDTO.getDoorName());
        doorAccesses.add(doorAccessDTO);
        deviceAdapter = new KeyDeviceAdapter(doorAccesses);
        deviceList.setAdapter(deviceAdapter);


        // Scan and Bluetooth are always listed, and each extra right is appended only when its
        // flag is exactly 1; for example, remote 1 and face 0 gives "扫码/蓝牙/远程".
        StringBuilder stringBuilder = new StringBuilder("扫码/蓝牙");
        if (aesUserKeyDTO.getRightRemote() != null && aesUserKeyDTO.getRightRemote() == (byte) 1) {
            stringBuilder.append("/远程");
        }
        if (aesUserKeyDTO.getRightFaceOpen() != null && aesUserKeyDTO.getRightFaceOpen() == (byte) 1) {
            stringBuilder.append("/人脸开门");
        }
        authTypeView.setText(stringBuilder);

        // The request goes out through the handler's call method, which passes it to
        // executeRequest; the handler field is created during construction, so it already exists
        // here.
        handler.listDoorAccessByGroupId(aesUserKeyDTO.getDoorId());

    }

    /**
     * Anonymous BridetiaHandler bound to this activity; only call and onComplete do work, the
     * other hooks are empty, and onError returns false.
     */
    public BridetiaHandler handler = new BridetiaHandler(this) {
        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void onComplete(RestRequestBase requestBase, RestResponseBase response) {
            switch (requestBase.getId()) {
                // Id 1005 is treated as the door access list reply; other ids are ignored.
                case 1005:
                    ListDoorAccessByGroupIdResponse listDoorAccessByGroupIdResponse =
                            ((ListDoorAccessByGroupIdRestResponse) response).getResponse();
                    // A null body changes nothing, and a blank owner name keeps the company text
                    // from the layout.
                    if (listDoorAccessByGroupIdResponse != null) {
                        String ownerName = listDoorAccessByGroupIdResponse.getOwnerName();
                        if (!Utils.isNullString(ownerName)) {
                            companyNameView.setText(ownerName);
                        }
                        // Server devices are appended after the seed row rather than replacing it,
                        // so the door name entry stays first.
                        if (CollectionUtils.isNotEmpty(listDoorAccessByGroupIdResponse.getListDoorAccess())) {
                            doorAccesses.addAll(listDoorAccessByGroupIdResponse.getListDoorAccess());
                            deviceAdapter.notifyDataSetChanged();
                        }

                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase requestBase, int error, String message) {
            return false;
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void onStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState restState) {

        }

        @Override
        public void cancel(Request request) {

        }
    };
}
