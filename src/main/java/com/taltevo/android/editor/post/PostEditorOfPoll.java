package com.taltevo.android.editor.post;

import android.content.Context;
import android.widget.EditText;

import com.taltevo.android.editor.EditCheckBox;
import com.taltevo.android.editor.EditDateTimePicker;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.editor.EditVote;
import com.taltevo.android.editor.EditVoteState;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.poll.PollItemDTO;
import com.taltevo.rest.poll.PollPostCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor of a poll post: the poll's options, deadline and switches, and an edited poll's
 * state, go with the post as its embedded poll (app 14), under PollDTO's names.
 */
public class PostEditorOfPoll extends PostEditor {

    public Context context;

    public PostEditorOfPoll(Context context) {
        this.context = context;
    }

    @Override
    public String getEmbedJson() {
        List<PollItemDTO> items = new ArrayList<>();
        EditView editView = findEditViewByTagName("vote");
        // Without a vote row the poll goes out with an empty option list.
        if (editView instanceof EditVote) {
            for (String subject : ((EditVote) editView).getItems()) {
                PollItemDTO item = new PollItemDTO();
                item.setSubject(subject);
                items.add(item);
            }
        }
        PollPostCommand command = new PollPostCommand();
        command.setItemList(items);
        EditView time = findEditViewByTagName("time");
        // The stop time is sent as "yyyy-MM-dd HH:mm:ss" text. Without a time row it stays unset.
        if (time instanceof EditDateTimePicker) {
            command.setStopTime(DateUtils.changeStringTime(((EditDateTimePicker) time).getDateAndTimeInMilles(), "yyyy-MM-dd HH:mm:ss"));
        }
        // Flags are the bytes 1 or 0. A missing row, or a row that is not a checkbox, counts as
        // unticked.
        command.setMultiChoiceFlag((byte) (isTicked("multiple") ? 1 : 0));
        command.setAnonymousFlag((byte) (isTicked("anonym") ? 1 : 0));
        // Unlike the byte flags, this one is the string "1" or "0".
        command.setWechatPoll(isTicked("wechat_poll") ? "1" : "0");
        // An edited poll's state; a new poll has none.
        EditView state = findEditViewByTagName("vote_state");
        if (state instanceof EditVoteState) {
            command.setProcessStatus(((EditVoteState) state).processStatus);
            command.setPauseDescription(((EditVoteState) state).getPauseDescription());
        }
        return GsonHelper.toJson(command);
    }

    private boolean isTicked(String tag) {
        EditView editView = findEditViewByTagName(tag);
        return editView instanceof EditCheckBox && ((EditCheckBox) editView).isChecked();
    }

    /**
     * For a published poll that is being edited: its options can no longer be changed.
     */
    public void initReleaseStatus() {
        EditView editView = findEditViewByTagName("vote");
        if (editView instanceof EditVote) {
            // Only the option inputs are disabled here. The deadline and the switches stay
            // editable.
            for (EditText option : ((EditVote) editView).options) {
                option.setEnabled(false);
            }
        }
    }

    @Override
    public Long getEmbedAppId() {
        return 14L;
    }
}
