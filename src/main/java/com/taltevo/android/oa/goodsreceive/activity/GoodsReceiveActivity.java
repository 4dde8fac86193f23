package com.taltevo.android.oa.goodsreceive.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

import app.dialog.ActionClickListener;

/**
 * Goods receive form of a device-management workflow step: the reason, the goods picked from the
 * warehouse stocks and the amount. Leaving with input asks first.
 */
public class GoodsReceiveActivity extends BaseFragmentActivity {
    /**
     * Matched in onActivityResult to tell the goods pick apart from other results.
     */
    private static final int REQUEST_SELECT_GOODS = 1;

    /**
     * The ids are boxed, so absent extras stay null instead of becoming 0.
     */
    public Long communityId;
    public Long organizationId;
    public Long flowCaseId;
    public Long currentNodeId;
    public Long goodsId;
    private EditText editReason;
    private EditText editSum;
    private View goodsSelected;
    private View goodsUnselected;
    private TextView tvGoodName;
    private TextView tvRepertory;

    /**
     * Boxed Long arguments bind to the Serializable putExtra overload, so a null id stays null.
     * onCreate reads them back with getSerializableExtra.
     */
    public static void actionActivity(Activity activity, Long communityId, Long organizationId, Long flowCaseId, Long currentNodeId) {
        Intent intent = new Intent(activity, GoodsReceiveActivity.class);
        intent.putExtra("communityId", communityId);
        intent.putExtra("organizationId", organizationId);
        intent.putExtra("flowCaseId", flowCaseId);
        intent.putExtra("currentNodeId", currentNodeId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_receive);
        Intent intent = getIntent();
        communityId = (Long) intent.getSerializableExtra("communityId");
        organizationId = (Long) intent.getSerializableExtra("organizationId");
        flowCaseId = (Long) intent.getSerializableExtra("flowCaseId");
        currentNodeId = (Long) intent.getSerializableExtra("currentNodeId");
        editReason = findViewById(R.id.edit_receive_reason);
        editSum = findViewById(R.id.edit_receive_sum);
        goodsSelected = findViewById(R.id.ll_goods_selected);
        goodsUnselected = findViewById(R.id.ll_goods_unselected);
        tvGoodName = findViewById(R.id.tv_good_name);
        tvRepertory = findViewById(R.id.tv_repertory);
        // Only the "not selected" row shows until a goods item comes back.
        goodsSelected.setVisibility(View.GONE);
        // A null community is sent to the picker as 0.
        findViewById(R.id.rl_goods_select).setOnClickListener(v -> GoodsSelectActivity.actionActivityForResult(this,
                communityId == null ? 0 : communityId, REQUEST_SELECT_GOODS));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without data, leaves the form as it was.
        if (requestCode == REQUEST_SELECT_GOODS && resultCode == RESULT_OK && data != null) {
            // KEY_ID was put as a boxed Long, so it is read back as Serializable. It may be null.
            goodsId = (Long) data.getSerializableExtra(GoodsSelectActivity.KEY_ID);
            tvGoodName.setText(data.getStringExtra(GoodsSelectActivity.KEY_NAME));
            tvRepertory.setText(data.getStringExtra(GoodsSelectActivity.KEY_DESC));
            goodsUnselected.setVisibility(View.GONE);
            goodsSelected.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // A picked goods item, or any typed reason or amount, counts as input that leaving would
        // discard.
        if (goodsId != null || editReason.length() > 0 || editSum.length() > 0) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.dialog_msg_give_up_edit)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, new ActionClickListener(this))
                    .show();
        } else {
            super.onBackPressed();
        }
    }
}
