/*
 * Shows the success message after a parking application, with the waiting count from the intent
 * inserted into the hint. The tick background is tinted with the theme color. The back button
 * opens the workflow case detail as the applicant when a positive case id was passed, then closes
 * this screen in every case.
 */
package com.taltevo.android.vendor.modual.park.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.parking.rest.parking.ParkingFlowConstant;
import com.taltevo.rest.flow.FlowUserType;

/**
 * flowCaseId 工作流的id
 */
public class ParkApplyResultActivity extends BaseFragmentActivity {

    private TextView tipsView;
    private TextView backButton;
    /**
     * Read with getLongExtra and a default of 0, so it is never null after onCreate; 0 means there
     * is no case to open.
     */
    private Long flowCaseId;

    /**
     * keyCount is a preformatted string that is inserted into the success_apply_hint text.
     */
    public static void actionActivity(Context context, String keyCount, Long flowCaseId) {
        Intent intent = new Intent(context, ParkApplyResultActivity.class).putExtra("waitingPeople", keyCount);
        intent.putExtra("flowCaseId", flowCaseId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_apply_result);

        tipsView = (TextView) findViewById(R.id.tv_success_tips);
        backButton = (TextView) findViewById(R.id.btn_back);

        AppCompatImageView bg = (AppCompatImageView) findViewById(R.id.tick_bg);
        int color = ContextCompat.getColor(getApplicationContext(), R.color.sdk_color_theme);
        TintUtils.tintViewBackground(bg, color);

        backButton.setOnClickListener(backClickListener);
        Intent intent = getIntent();
        String keyCount = intent.getStringExtra("waitingPeople");
        // A missing extra gives 0L, which the back handler treats as no case.
        flowCaseId = intent.getLongExtra("flowCaseId", 0L);
        tipsView.setText(getString(R.string.success_apply_hint, keyCount));

        // The title is cleared so the bar shows no text over the result page.
        this.setTitle("");
    }

    private MildClickListener backClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            switch (view.getId()) {
                case R.id.btn_back:
                    // The detail screen opens only for a real case id; with id 0 the button just
                    // closes the page.
                    if (flowCaseId != null && flowCaseId > 0) {
                        Bundle bundle = FlowCaseDetailActivity.getFlowCaseDetailBundle(flowCaseId, FlowUserType.APPLIER.getCode(), ParkingFlowConstant.PARKING_RECHARGE_MODULE, (byte) 0, (byte) 0, (byte) 0);
                        FlowCaseDetailActivity.actionActivityForResult(ParkApplyResultActivity.this, bundle);
                    }
                    // The activity finishes on both paths, including right after starting the
                    // detail screen.
                    finish();
                    break;
            }
        }
    };
}
