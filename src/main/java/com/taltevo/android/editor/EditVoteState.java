package com.taltevo.android.editor;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.R;
import com.taltevo.android.databinding.VoteStateEditerLayoutBinding;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.poll.PollDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the poll being edited, from its processStatus as Poll reads it: 4 paused, 3 ended,
 * otherwise running. The row switches the poll between running and paused; while it is paused,
 * the field takes the pause description that voters are shown. A poll that is still being written
 * has no state yet, so the item shows nothing.
 */
public class EditVoteState extends EditView {
    /**
     * The status stored when running is chosen in the dialog.
     */
    public static final int RUNNING = 2;
    public static final int ENDED = 3;
    public static final int PAUSED = 4;

    public VoteStateEditerLayoutBinding binding;
    /** The edited poll's processStatus; null for a new poll. */
    public Integer processStatus;

    public EditVoteState(int id, String tagName) {
        super(tagName);
        this.id = id;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        if (binding == null) {
            binding = VoteStateEditerLayoutBinding.inflate(inflater, container, false);
            binding.lltVoteStatusName.setOnClickListener(clickListener);
            // Hidden until useDraft brings a poll.
            binding.getRoot().setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    /** Shows the state of the poll (PollDTO as JSON) that an edit hands in; needs getView first. */
    @Override
    public void useDraft(String key, SparseArray<String> draft) {
        key = new StringBuilder(key).append(tagName).toString();
        PollDTO poll = GsonHelper.fromJson(draft.get(key.hashCode()), PollDTO.class);
        // Without a poll the row stays hidden and processStatus stays null.
        if (poll == null) {
            return;
        }
        processStatus = poll.getProcessStatus();
        binding.etVoteStatusSuspendContent.setText(poll.getPauseDescription());
        binding.getRoot().setVisibility(View.VISIBLE);
        showState();
    }

    private void showState() {
        // Null, and any status other than 4 or 3, show as running.
        boolean paused = processStatus != null && processStatus == PAUSED;
        boolean ended = processStatus != null && processStatus == ENDED;
        binding.tvVoteStatusContent.setText(paused ? R.string.form_suspended : ended ? R.string.form_end : R.string.form_ongoing);
        binding.etVoteStatusSuspendContent.setVisibility(paused ? View.VISIBLE : View.GONE);
    }

    /** The pause description as typed; null for a new poll. */
    public String getPauseDescription() {
        // Trimmed; "  paused " gives "paused".
        return processStatus == null ? null : binding.etVoteStatusSuspendContent.getText().toString().trim();
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // An ended poll stays ended.
            if (processStatus != null && processStatus == ENDED) {
                return;
            }
            List<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(RUNNING, R.string.form_ongoing));
            items.add(new BottomDialogItem(PAUSED, R.string.form_suspended));
            // Only running and paused are offered, so ended is never set from here.
            new BottomDialog(v.getContext(), items, item -> {
                // Stores the chosen id, 2 or 4, as the new status.
                processStatus = item.id;
                showState();
            }).show();
        }
    };

    @Override
    public boolean checkValid() {
        return true;
    }
}
