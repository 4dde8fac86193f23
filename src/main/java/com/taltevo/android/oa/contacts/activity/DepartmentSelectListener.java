/*
 * Drives department browsing in the department select screen. A click on a breadcrumb level trims
 * the level list back to that level and reloads the departments for the chosen id. A finished
 * future looks up the current department in the organization cache and hands it to the main
 * thread. Both paths share the activity's organizationId and currentDepartmentId: the click sets
 * the id that onFutureDone reads.
 */
package com.taltevo.android.oa.contacts.activity;

import androidx.browser.trusted.DispatchRunnable;

import com.taltevo.android.cache.OAOrganizationCache;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.oa.contacts.adapter.holder.OAContactsLevelHolder;
import com.taltevo.android.oa.contacts.bean.OAContactsLevelPath;
import com.taltevo.android.oa.contacts.rest.ListOrganizationsByComponentRequest;
import com.taltevo.rest.organization_v6.OrganizationComponentType;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.List;

public final class DepartmentSelectListener
implements FutureListener,
OAContactsLevelHolder.OnItemClickListener {
    public final OAContactsDepartmentSelectActivity activity;

    @Override
    public void onClickItem(OAContactsLevelPath levelPath, int position) {
        List<OAContactsLevelPath> list = this.activity.levelAdapter.getList();
        int levelCount = list.size();
        // Clicking the last level does nothing; otherwise cut the path back to the clicked level
        if (position != levelCount - 1) {
            this.activity.currentDepartmentId = levelPath.getId();
            int next = position + 1;
            // Example: levels [A, B, C, D] and a click on B (position 1) clear sublist 2 to 4,
            // leaving [A, B]; the clear works in place on the list returned by the adapter's
            // getList.
            if (levelCount > next) {
                list.subList(next, levelCount).clear();
            }
            this.activity.loadDepartmentList(false);
        }
    }

    @Override
    public void onFutureDone(Future future) {
        OAContactsDepartmentSelectActivity activity = this.activity;
        // The cache key combines the organization id with the department component code, so the
        // lookup is scoped to this organization's department lists.
        OrganizationDTO organization = OAOrganizationCache.query(activity, ListOrganizationsByComponentRequest.getApiKey(activity.organizationId, OrganizationComponentType.DEPARTMENT.getCode()), activity.organizationId, activity.currentDepartmentId);
        if (organization != null) {
            // Posting to a view runs the update on the main thread; a cache miss leaves the screen
            // unchanged.
            activity.frameContainer.post(new DispatchRunnable(activity, organization));
        }
    }

    public DepartmentSelectListener(OAContactsDepartmentSelectActivity activity, int n) {
        this.activity = activity;
    }
}
