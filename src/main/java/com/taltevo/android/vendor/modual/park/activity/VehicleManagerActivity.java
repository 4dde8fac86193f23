package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.developer.DialogItemClickListener;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.dialog.BottomUiDialog;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.apply.BrandActivity;
import com.taltevo.android.vendor.modual.park.apply.event.GetBrandEvent;
import com.taltevo.android.vendor.modual.park.event.AttestationStatusEvent;
import com.taltevo.android.vendor.modual.park.view.VehicleManagementBanner;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingCarVerificationDTO;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingCarVerificationsRestResponse;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/** The user's vehicles of one parking lot: add, delete, attest and change the vehicle type. */
public class VehicleManagerActivity extends BaseFragmentActivity implements VehicleManagementBanner.OnItemClickListener {
    private static final int REQUEST_CODE_ADD_VEHICLE = 1;

    public Long parkingLotId;
    public Long ownerId;
    public VehicleManagementBanner adapter;
    public List<ParkingCarVerificationDTO> carVerifications = new ArrayList<>();
    /**
     * Set by openVehicleEditor and read when the editor's result comes back in onActivityResult.
     */
    public byte requestType;
    /**
     * The vehicle waiting for a brand pick. onGetBrandEvent clears it so one pick updates one
     * vehicle.
     */
    public ParkingCarVerificationDTO editingVehicle;

    public ParkHandler parkHandler = new ParkHandler(this) {

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
        }

        @Override
        public void call(Request request) {
            VehicleManagerActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            VehicleManagerActivity.this.executeCancel(request);
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // Progress hides when any request except the list finishes. The list reload that
            // follows a change runs without it.
            if (state != RestRequestBase.RestState.RUNNING && request.getId() != LIST_PARKING_CAR_VERIFICATIONS_REQUEST_ID) {
                hideProgress();
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String message) {
            ToastManager.showToastShort(VehicleManagerActivity.this, message);
            return true;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
                case LIST_PARKING_CAR_VERIFICATIONS_REQUEST_ID:
                    List<ParkingCarVerificationDTO> list = ((ParkingListParkingCarVerificationsRestResponse) response).getResponse().getRequests();
                    // A null list becomes empty, so carVerifications is never null when sent to
                    // the editor as JSON.
                    carVerifications = list == null ? new ArrayList<>() : list;
                    adapter.bindData(carVerifications);
                    break;
                case REQUEST_CAR_VERIFICATION_REQUEST_ID:
                case DELETE_CAR_VERIFICATION_REQUEST_ID:
                    // After a request or a delete, the list is reloaded from the server rather
                    // than changed locally.
                    loadVehicles();
                    break;
                default:
                    break;
            }
        }
    };

    public static void actionActivity(Context context, Long parkingLotId, Long ownerId) {
        Intent intent = new Intent(context, VehicleManagerActivity.class);
        // Both ids go in as long extras. onCreate reads them back with 0 as the default.
        intent.putExtra("parkingLotId", parkingLotId);
        intent.putExtra("ownerId", ownerId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_manager);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        parkingLotId = getIntent().getLongExtra("parkingLotId", 0L);
        ownerId = getIntent().getLongExtra("ownerId", 0L);
        adapter = new VehicleManagementBanner(this);
        adapter.getView((ViewGroup) findViewById(R.id.ll_banner_container));
        adapter.setOnItemClickListener(this);
        TextView addVehicleView = findViewById(R.id.tv_add_vehicle);
        addVehicleView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                openVehicleEditor(null, null, null, (byte) 1);
            }
        });
        loadVehicles();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void loadVehicles() {
        parkHandler.listParkingCarVerifications(parkingLotId, ownerId);
    }

    /**
     * Opens the plate editor; its result is sent as a verification request of requestType
     * (1: a new vehicle), with the brand and series given or picked in the editor.
     */
    public void openVehicleEditor(ParkingCarVerificationDTO vehicle, String carBrand, String carSeriesName, byte requestType) {
        // Kept for onActivityResult, which sends the editor's plate with this request type.
        this.editingVehicle = vehicle;
        this.requestType = requestType;
        AddVehicleActivity.actionActivity(this, GsonHelper.toJson(carVerifications));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results change nothing. Missing extras fall back to plate colour
        // 0 and series id 0.
        if (requestCode == REQUEST_CODE_ADD_VEHICLE && resultCode == RESULT_OK && data != null) {
            showProgress();
            parkHandler.requestCarVerification(parkingLotId, data.getStringExtra("plateNumber"),
                    data.getByteExtra("plateColor", (byte) 0), null, null, requestType,
                    data.getStringExtra("carBrand"), data.getStringExtra("carSeriesName"),
                    data.getLongExtra("carSeriesId", 0L), ownerId);
        }
    }

    @Override
    public void onAddVehicleClick(ParkingCarVerificationDTO dto) {
        openVehicleEditor(null, null, null, (byte) 1);
    }

    @Override
    public void onMoreClick(ParkingCarVerificationDTO dto) {
        // Ids 0 and 1 tell the dialog listener which item was picked.
        List<BottomDialogItem> items = new ArrayList<>();
        items.add(new BottomDialogItem(0, getString(R.string.add)));
        items.add(new BottomDialogItem(1, getString(R.string.button_delete)));
        BottomUiDialog dialog = new BottomUiDialog(this, items);
        dialog.setOnBottomDialogClickListener(new DialogItemClickListener(this));
        dialog.show();
    }

    @Override
    public void onAttestationClick(ParkingCarVerificationDTO dto) {
        // A null vehicle opens nothing.
        if (dto != null) {
            UploadVehicleActivity.actionActivity(this, GsonHelper.toJson(dto));
        }
    }

    /** The brand picker answers through GetBrandEvent; the vehicle gets the picked type. */
    @Override
    public void onVehicleTypeClick(ParkingCarVerificationDTO dto) {
        if (dto != null) {
            editingVehicle = dto;
            BrandActivity.actionActivity(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetBrandEvent(GetBrandEvent event) {
        // Read and cleared before the request. A brand event with no pending vehicle, e.g. one
        // picked for another page, is dropped.
        ParkingCarVerificationDTO dto = editingVehicle;
        if (dto != null) {
            editingVehicle = null;
            // guessed: request type 2 is the change of an attested vehicle's type
            showProgress();
            // The plate and colour stay as they are; only the brand and series come from the
            // picker.
            parkHandler.requestCarVerification(parkingLotId, dto.getPlateNumber(), dto.getPlateColor(), null, null,
                    (byte) 2, event.carBrand, event.name, event.id, ownerId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAttestationStatus(AttestationStatusEvent event) {
        // Any attestation status change reloads the whole list.
        loadVehicles();
    }
}
