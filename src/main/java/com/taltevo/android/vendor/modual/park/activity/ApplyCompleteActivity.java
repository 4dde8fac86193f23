/*
 * Shown once an application is complete: it calls AppManager.finishAllActivity as it opens. Its
 * confirm button opens the flow case detail as applier in the parking recharge module, then closes
 * this screen.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.parking.rest.parking.ParkingFlowConstant;
import com.taltevo.rest.flow.FlowUserType;

public class ApplyCompleteActivity extends BaseFragmentActivity {

	public Long flowCaseId;

	/**
	 * flowCaseId may be null; it travels as a Serializable extra and is read back the same way.
	 */
	public static void actionActivity(Context context, Long flowCaseId) {
		Intent intent = new Intent(context, ApplyCompleteActivity.class);
		intent.putExtra("flowCaseId", flowCaseId);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_complete);

		// Called on opening, so screens registered with AppManager, such as AddModelActivity, are
		// covered by finishAllActivity at that point.
		AppManager.finishAllActivity();

		flowCaseId = (Long) getIntent().getSerializableExtra("flowCaseId");

		SubmitMaterialButton confirmButton = (SubmitMaterialButton) findViewById(R.id.btn_confirm);
		confirmButton.setOnClickListener(new MildClickListener() {
			@Override
			public void onMildClick(View v) {

				// A null id is passed as 0, and the three trailing byte arguments are all 0.
				Bundle bundle = FlowCaseDetailActivity.getFlowCaseDetailBundle(flowCaseId ==null ? 0L :flowCaseId, FlowUserType.APPLIER.getCode(), ParkingFlowConstant.PARKING_RECHARGE_MODULE, (byte)0, (byte)0, (byte)0);
				FlowCaseDetailActivity.actionActivityForResult(ApplyCompleteActivity.this, bundle);

				finish();
			}
		});
	}

}
