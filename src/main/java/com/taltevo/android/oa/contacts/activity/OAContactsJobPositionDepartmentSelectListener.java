/*
 * Handles two events for the job-position department picker: a finished background load and a
 * click on a breadcrumb. When the load finishes and the activity already has department ids, it
 * only reloads the level data. Otherwise it looks up the activity's current department in the
 * organization cache under the STATION component key, resets the breadcrumb path to that one
 * department, and then reloads. A click on an earlier breadcrumb makes that department current,
 * drops the crumbs after it, and reloads. All shared state lives in the activity's public fields.
 */
package com.taltevo.android.oa.contacts.activity;

import com.taltevo.android.cache.OAOrganizationCache;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.oa.contacts.adapter.holder.OAContactsLevelHolder;
import com.taltevo.android.oa.contacts.bean.OAContactsLevelPath;
import com.taltevo.android.oa.contacts.rest.ListOrganizationsByComponentRequest;
import com.taltevo.rest.organization_v6.OrganizationComponentType;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.List;

public final class OAContactsJobPositionDepartmentSelectListener implements FutureListener, OAContactsLevelHolder.OnItemClickListener {

    public final OAContactsJobPositionDepartmentSelectActivity activity;

    public OAContactsJobPositionDepartmentSelectListener(OAContactsJobPositionDepartmentSelectActivity activity, int rep) {
        this.activity = activity;
    }

    @Override
    public void onFutureDone(Future future) {
        if (activity.hasDepartmentIds) {
            activity.loadLevelData();
        } else {
            String key = ListOrganizationsByComponentRequest.getApiKey(activity.organizationId, OrganizationComponentType.STATION.getCode());
            // A null cache result leaves the breadcrumb path untouched and skips the reload.
            OrganizationDTO organizationDTO = OAOrganizationCache.query(activity, key, activity.organizationId, activity.currentDepartmentId);
            if (organizationDTO != null) {
                activity.levelPaths.clear();
                activity.levelPaths.add(new OAContactsLevelPath(organizationDTO.getId(), organizationDTO.getName()));
                activity.loadLevelData();
            }
        }
    }

    @Override
    public void onClickItem(OAContactsLevelPath organizationDTO, int position) {
        List<OAContactsLevelPath> levelPaths = activity.levelAdapter.getList();
        // Clicking the last crumb does nothing. Example: with crumbs [A,B,C,D], clicking position
        // 1 sets tmpPosition to 3 and removes indices 3 then 2, leaving [A,B]. Removing from the
        // end keeps the indices of earlier entries stable while the loop runs.
        int tmpPosition = levelPaths.size() - 1;
        boolean isEndCrumbs = position == tmpPosition;
        if (!isEndCrumbs) {
            activity.currentDepartmentId = organizationDTO.getId();

            while (tmpPosition > position) {
                levelPaths.remove(tmpPosition);
                tmpPosition--;
            }
            activity.loadLevelData();
        }
    }
}
