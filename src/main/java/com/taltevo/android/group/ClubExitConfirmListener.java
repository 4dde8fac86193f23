package com.taltevo.android.group;

import android.content.DialogInterface;

import com.taltevo.android.rest.group.LeaveRequest;
import com.taltevo.rest.group.LeaveGroupCommand;

/**
 * Confirming the exit dialog of a club leaves it; the answer comes back to the screen as request 104, which lowers the
 * joined count and closes the club screens.
 */
public class ClubExitConfirmListener implements DialogInterface.OnClickListener {

    private final ClubDetailActivity activity;

    public ClubExitConfirmListener(ClubDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LeaveGroupCommand command = new LeaveGroupCommand();
        command.setGroupId(activity.group.getId());
        LeaveRequest request = new LeaveRequest(activity, command, activity.group);
        // 104 is how the screen's callback tells this answer apart. Changing it here alone leaves
        // the exit unhandled.
        request.setId(104);
        request.setRestCallback(activity);
        // The progress indicator is shown before the call so the user cannot act again while the
        // leave is pending.
        activity.showProgress();
        activity.executeRequest(request.call());
    }
}
