package com.taltevo.android.vendor.module.moment.activity;

import com.taltevo.android.oa.associates.adapter.holder.OAAssociatesTagBootomHolder;
import com.taltevo.android.oa.associates.adapter.holder.OAAssociatesTagHolder;
import com.taltevo.android.oa.associates.event.OAAssociatesTagStatus;

import java.util.List;

/**
 * The clicks of the tag manager: type 0 adds an empty tag at the end, type 1 deletes a tag. Both
 * are recorded in the add and delete lists that the save sends, and enable the save menu.
 */
public final class TagClickListener implements OAAssociatesTagBootomHolder.OnItemClickListener, OAAssociatesTagHolder.OnDeleteListener {
    public final OAAssociatesTagManageActivity activity;
    public final int type;

    public TagClickListener(OAAssociatesTagManageActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onItemClick() {
        OAAssociatesTagStatus status = new OAAssociatesTagStatus();
        // The new tag starts with an empty name, which the user types in.
        status.setName("");
        List<OAAssociatesTagStatus> tags = activity.adapter.getDataList();
        // The invitationAdapter's own list is changed in place and then handed back to the
        // adapter.
        tags.add(status);
        activity.addTags.add(status);
        activity.adapter.setData(tags);
        activity.recyclerView.scrollToPosition(tags.size());
        // Marks unsaved changes and redraws the menu so that saving is offered.
        activity.modified = true;
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onDelete(OAAssociatesTagStatus status) {
        List<OAAssociatesTagStatus> tags = activity.adapter.getDataList();
        tags.remove(status);
        // A tag added in this session was never saved: it is only dropped from the add list.
        if (!activity.addTags.remove(status)) {
            // A saved tag also leaves the update list, so a save does not both update and delete
            // it.
            activity.updateTags.remove(status);
            activity.deleteTags.add(status);
        }
        activity.adapter.setData(tags);
        activity.modified = true;
        activity.invalidateOptionsMenu();
    }
}
