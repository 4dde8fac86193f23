package com.taltevo.android.forum.activity;

import android.content.DialogInterface;

/**
 * Buttons of the new-topic prompts: 0 gives up editing, 1 leaves without saving, 2 saves the topic
 * as a draft and 3 confirms sending an edited topic.
 */
public final class NewTopicDialogListener implements DialogInterface.OnClickListener {

    public final NewTopicActivity activity;
    public final int kind;

    public NewTopicDialogListener(NewTopicActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Kinds 0 and 1, and any other value, fall through to default and finish without saving.
        switch (kind) {
            case 2:
                // sendStatus 1 saves a draft.
                activity.sendStatus = 1;
                activity.submitTopic();
                break;
            // Sends with the current sendStatus, which is left unchanged here.
            case 3:
                activity.submitTopic();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
