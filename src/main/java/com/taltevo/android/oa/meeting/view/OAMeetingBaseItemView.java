/*
 * Abstract base for views that show a list of meeting attachments; a subclass builds `view` in
 * getView and fills it in bindData.
 */
package com.taltevo.android.oa.meeting.view;

import android.content.Context;
import android.view.View;

import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;

import java.util.List;

public abstract class OAMeetingBaseItemView {

    protected Context context;
    protected View view;

    public OAMeetingBaseItemView(Context context){
        this.context = context;
    }

    public abstract View getView();
    public abstract void bindData(List<MeetingAttachmentDTO> attachments, boolean shouldShowAllBtn);
}
