/*
 * Positive-button handler for the announcement delete confirmation. It keeps the adapter, the
 * clicked view and the announcement captured when the dialog was built. On click it asks the
 * adapter to delete that announcement by id, using the view's context.
 */
package com.taltevo.android.modual.mine.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.taltevo.customsp.rest.operational.OperationalAnnouncementDTO;

public final class AnnouncementDeleteListener implements DialogInterface.OnClickListener {

    public final MyAnnouncementAdapter adapter;
    public final View view;
    public final OperationalAnnouncementDTO announcementDTO;

    public AnnouncementDeleteListener(MyAnnouncementAdapter adapter, View view, OperationalAnnouncementDTO announcementDTO) {
        this.adapter = adapter;
        this.view = view;
        this.announcementDTO = announcementDTO;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MyAnnouncementAdapter adapter = this.adapter;
        View it = view;
        OperationalAnnouncementDTO announcementDTO = this.announcementDTO;
        Context context = it.getContext();
        // getId returns a boxed Long, so a null id fails on the longValue unboxing in the next
        // line.
        Long id = announcementDTO.getId();
        adapter.deleteAnnouncement(context, id.longValue());
    }
}
