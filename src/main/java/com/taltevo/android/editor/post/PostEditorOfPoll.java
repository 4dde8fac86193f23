package com.taltevo.android.editor.post;

import android.content.Context;
import android.widget.EditText;

import com.taltevo.android.editor.EditView;
import com.taltevo.android.editor.EditVote;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.poll.PollItemDTO;
import com.taltevo.rest.poll.PollPostCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor of a poll post: the poll's options go with the post as its embedded poll (app 14).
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
        if (editView instanceof EditVote) {
            for (String subject : ((EditVote) editView).getItems()) {
                PollItemDTO item = new PollItemDTO();
                item.setSubject(subject);
                items.add(item);
            }
        }
        PollPostCommand command = new PollPostCommand();
        command.setItemList(items);
        return GsonHelper.toJson(command);
    }

    /**
     * For a published poll that is being edited: its options can no longer be changed.
     */
    public void initReleaseStatus() {
        EditView editView = findEditViewByTagName("vote");
        if (editView instanceof EditVote) {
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
