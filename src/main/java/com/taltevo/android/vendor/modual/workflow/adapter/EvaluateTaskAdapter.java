package com.taltevo.android.vendor.modual.workflow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.workflow.EvaluateTaskActivity;
import com.taltevo.android.vendor.modual.workflow.model.FlowEvaluateResultCheck;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.FlowEvaluateResultDTO;

import java.util.List;

/**
 * 评价项列表: 每项一个星级, 需要填写内容的项带输入框; 只读模式下星级不可改
 */
public class EvaluateTaskAdapter extends BaseAdapter {
    public EvaluateTaskActivity activity;
    public List<FlowEvaluateResultCheck> checks;
    /**
     * True means read-only: stars are fixed and notes are disabled.
     */
    public boolean status;

    public EvaluateTaskAdapter(EvaluateTaskActivity activity, List<FlowEvaluateResultCheck> checks) {
        this.activity = activity;
        this.checks = checks;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public int getCount() {
        return checks == null ? 0 : checks.size();
    }

    @Override
    public FlowEvaluateResultCheck getItem(int position) {
        return checks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts, one of them with a note box. Rows are inflated only when convertView is
        // null, so the view type must keep a recycled row on its own layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isInput(getItem(position).getDto()) ? 1 : 0;
    }

    public boolean isInput(FlowEvaluateResultDTO dto) {
        return dto != null && TrueOrFalseFlag.TRUE.getCode().equals(dto.getInputFlag());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FlowEvaluateResultCheck check = getItem(position);
        FlowEvaluateResultDTO dto = check.getDto();
        boolean input = isInput(dto);
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(input ? R.layout.recycler_item_flow_evaluate_star_edit
                    : R.layout.recycler_item_flow_evaluate_star, parent, false);
        }
        TextView nameView = convertView.findViewById(R.id.name);
        RatingBar ratingBar = convertView.findViewById(R.id.evaluate_star);
        nameView.setText(dto == null ? null : dto.getEvaluateItemName());
        // The old listener is dropped first, because setRating fires the listener of whatever
        // check the recycled row showed before.
        ratingBar.setOnRatingBarChangeListener(null);
        // A missing stat shows zero stars.
        ratingBar.setRating(dto != null && dto.getStat() != null ? dto.getStat() : 0);
        ratingBar.setIsIndicator(status);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // Only whether the item is rated is kept on the check. Zero stars counts as not rated.
            check.setEvaluate(rating > 0);
            activity.checkEvaluateNum();
        });
        if (input) {
            EditText noteView = convertView.findViewById(R.id.et_note);
            noteView.setEnabled(!status);
            // The stored content is filled in only in read-only mode.
            if (status) {
                noteView.setText(dto.getContent());
            }
        }
        return convertView;
    }
}
