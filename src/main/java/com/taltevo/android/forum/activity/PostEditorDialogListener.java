package com.taltevo.android.forum.activity;

import android.content.DialogInterface;

/**
 * Buttons of the post editor's prompts: 0 confirms sending an edited post, 1 gives up editing,
 * 2 leaves without saving and 3 saves the post as a draft.
 */
public final class PostEditorDialogListener implements DialogInterface.OnClickListener {

    public final PostEditorActivity activity;
    public final int kind;

    public PostEditorDialogListener(PostEditorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Kinds 1 and 2, and any unknown value, fall through to default and finish without saving.
        switch (kind) {
            // Sends with the current postStatus, which is left unchanged here.
            case 0:
                activity.submit();
                break;
            case 3:
                // postStatus 1 saves a draft.
                activity.postStatus = 1;
                activity.submit();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
