/*
 * Confirmation screen shown after an upload. actionActivity adds the progress flag and optional
 * flow case id to the caller's bundle and starts the screen. onCreate reads them back and wires
 * the confirm button to open the flow case detail when a positive id is present, then close. When
 * several licenses were involved, it also draws a step line naming each uploaded license kind plus
 * a final done step.
 */
package com.taltevo.android.vendor.modual.park.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.modual.park.widget.StepsLineView;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingFlowConstant;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.rest.flow.FlowUserType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class UploadSuccessActivity extends BaseFragmentActivity {
    public SubmitMaterialButton confirmButton;

    public Long flowCaseId;
    public Intent intent;
    public int progressVisible;
    public StepsLineView stepsLineView;
    public List<String> steps = new ArrayList<>();
    public ArrayList<String> licenses;

    public static void actionActivity(Context context, Bundle extras, int progressVisible, Long flowCaseId) {
        Intent intent = new Intent(context, UploadSuccessActivity.class);
        // A null bundle returns without starting anything; a non-null bundle is written into
        // directly, not copied.
        if (extras == null) {
            return;
        }
        extras.putInt("progress_visible", progressVisible);
        if (flowCaseId != null) {
            extras.putLong("flowCaseId", flowCaseId);
        }
        intent.putExtras(extras);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_success);
        intent = getIntent();


        // Defaults to 0 when the extra is absent, which the confirm button treats the same as
        // having no flow case.
        flowCaseId = intent.getLongExtra("flowCaseId", 0);
        String json = intent.getStringExtra("json");
        ParkingLotDTO parkingLotDTO = GsonHelper.fromJson(json, ParkingLotDTO.class);
        progressVisible = intent.getIntExtra("progress_visible", 0);
        licenses = intent.getStringArrayListExtra("licenses");

        confirmButton = (SubmitMaterialButton) findViewById(R.id.btn_confirm);
        stepsLineView = (StepsLineView) findViewById(R.id.stepsline_view);

        confirmButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // In both cases the activity then finishes, so this screen does not stay on the
                // back stack behind the detail screen.
                if (flowCaseId != null && flowCaseId > 0) {
                    Bundle bundle = FlowCaseDetailActivity.getFlowCaseDetailBundle(flowCaseId, FlowUserType.APPLIER.getCode(), ParkingFlowConstant.PARKING_RECHARGE_MODULE, (byte) 0, (byte) 0, (byte) 0);
                    FlowCaseDetailActivity.actionActivityForResult(UploadSuccessActivity.this, bundle);
                }
                UploadSuccessActivity.this.finish();
            }
        });

        // The step line appears only when progress_visible is 0 and more than one license code was
        // passed; codes that fromCode does not recognise add no step. For example ["identity",
        // "driving"] gives the two display names plus the done label, with 3 passed as the second
        // setup argument.
        if (progressVisible == 0 && !CollectionUtils.isEmpty(licenses) && licenses.size() > 1) {
            for (String license : licenses) {
                UploadLicenseType uploadLicenseType = UploadLicenseType.fromCode(license);
                if (uploadLicenseType != null) {
                    steps.add(uploadLicenseType.getName());
                }
            }
            steps.add(getString(R.string.button_done));
            stepsLineView.setup(steps, (licenses.size() + 1));
            stepsLineView.setVisibility(View.VISIBLE);
        } else {
            stepsLineView.setVisibility(View.GONE);
        }

        setTitle("");
    }
}
