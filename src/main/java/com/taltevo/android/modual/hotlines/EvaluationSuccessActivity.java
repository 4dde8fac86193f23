/*
 * Shows the result of a hotline evaluation. actionActivity packs the evaluation text and a status
 * byte into the intent under "content" and "evaluation", and onCreate reads them back and binds
 * the views. It replaces the support action bar with a title-less BaseToolbar, then picks the
 * satisfied or dissatisfied icon, text and color from the status. The update text is shown only
 * when there is some.
 */
package com.taltevo.android.modual.hotlines;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.BaseToolbar;
import com.taltevo.android.utils.Utils;
import com.taltevo.customsp.rest.servicehotline.EvaluationStatus;

/**
 * 评价成功后显示评价结果及更新内容
 */
public class EvaluationSuccessActivity extends BaseFragmentActivity {
    public BaseToolbar mBaseToolbar;
    private LinearLayout layoutRoot;
    private ImageView unsatisfiedIcon;
    private View divider1;
    private TextView unsatisfiedText;
    private View divider2;
    private TextView contentText;


    /**
     * The extra keys here must match the ones read in onCreate; status is stored as a byte extra,
     * so it has to be read back with getByteExtra.
     */
    public static void actionActivity(Context context, String scoreContent, byte status) {
        Intent intent = new Intent(context, EvaluationSuccessActivity.class);
        intent.putExtra("content", scoreContent);
        intent.putExtra("evaluation", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_evaluation_success);
        String scoreContent = getIntent().getStringExtra("content");
        // With no "evaluation" extra the status falls back to the satisfaction code, so the screen
        // then shows the satisfied state.
        byte status = getIntent().getByteExtra("evaluation", EvaluationStatus.SATISFACTION.getCode());

        layoutRoot = (LinearLayout) findViewById(R.id.layout_root);
        unsatisfiedIcon = (ImageView) findViewById(R.id.iv_evaluation_unsatisfied);
        divider1 = findViewById(R.id.view_divider_1);
        unsatisfiedText = (TextView) findViewById(R.id.tv_evaluation_unsatisfied);
        divider2 = findViewById(R.id.view_divider_2);
        contentText = (TextView) findViewById(R.id.tv_update_evaluation_content);


        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        mBaseToolbar = new BaseToolbar(this);
        mBaseToolbar.getView(layoutRoot);
        mBaseToolbar.setShowDivide(false);
        mBaseToolbar.setTitle("");
        mBaseToolbar.setContainerTitleVisiable(false);

        //显示评价结果，评价内容
        if (status == EvaluationStatus.SATISFACTION.getCode()) {
            // Only the exact satisfaction code reaches this branch; any other byte shows the
            // dissatisfied text, color and icon.
            unsatisfiedText.setText(R.string.hotlines_satisfaction);
            unsatisfiedText.setTextColor(ContextCompat.getColor(EvaluationSuccessActivity.this, R.color.sdk_color_099));
            unsatisfiedIcon.setImageResource(R.drawable.hotline_evaluation_satisfied_selected);
        } else {
            unsatisfiedText.setText(R.string.hotlines_dissatisfaction);
            unsatisfiedText.setTextColor(ContextCompat.getColor(EvaluationSuccessActivity.this, R.color.sdk_color_017));
            unsatisfiedIcon.setImageResource(R.drawable.hotline_evaluation_dissatisfied_selected);
        }

        // When content is present, both dividers and the text are shown, with the content inserted
        // into service_hotline_update_content. Otherwise the dividers become INVISIBLE and keep
        // their space, while the text is GONE and takes none.
        if (!Utils.isNullString(scoreContent)) {
            divider1.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(getString(R.string.service_hotline_update_content, scoreContent));
        } else {
            divider1.setVisibility(View.INVISIBLE);
            divider2.setVisibility(View.INVISIBLE);
            contentText.setVisibility(View.GONE);
        }
    }
}
