/*
 * Handles a finished background load and breadcrumb clicks for the contact picker. When the load
 * finishes, it looks up the activity's department in the organization cache under the USER
 * component key. It lowers the activity's selection limit to the member count that ListUtils
 * derives for that department. It then resets the breadcrumb path to that department and
 * refreshes. A click on an earlier breadcrumb makes that department current, trims the later
 * crumbs and refreshes.
 */
package com.taltevo.android.oa.contacts.activity;

import com.taltevo.android.cache.OAOrganizationCache;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.oa.contacts.adapter.holder.OAContactsLevelHolder;
import com.taltevo.android.oa.contacts.bean.OAContactsLevelPath;
import com.taltevo.android.oa.contacts.rest.ListOrganizationsByComponentRequest;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.rest.organization_v6.OrganizationComponentType;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

public final class OAContactsSelectListener implements FutureListener, OAContactsLevelHolder.OnItemClickListener {

    public final OAContactsSelectActivity activity;

    public OAContactsSelectListener(OAContactsSelectActivity activity, int rep) {
        this.activity = activity;
    }

    @Override
    public void onFutureDone(Future future) {
        String key = ListOrganizationsByComponentRequest.getApiKey(activity.organizationId, OrganizationComponentType.USER.getCode());
        // On a null cache result the limit, the path and the list all stay as they were.
        OrganizationDTO organizationDTO = OAOrganizationCache.query(activity, key, activity.organizationId, activity.departmentId);
        if (organizationDTO != null) {
            // The limit only ever shrinks here. Example: a member count of 12 with a limit of 50
            // gives 12, while a limit of 5 stays 5.
            activity.maxLimitCount = Math.min(ListUtils.getDepartmentMemberCount(organizationDTO, new ArrayList<>()), activity.maxLimitCount);
            activity.levelPaths.clear();
            activity.levelPaths.add(new OAContactsLevelPath(organizationDTO.getId(), organizationDTO.getName()));
            activity.refreshData(false);
        }
    }

    @Override
    public void onClickItem(OAContactsLevelPath organizationDTO, int position) {
        List<OAContactsLevelPath> levelPaths = activity.levelAdapter.getList();
        // Example: with crumbs [A,B,C], clicking position 0 removes indices 2 and 1, leaving [A].
        // Clicking position 2, the last crumb, leaves everything unchanged.
        int tmpPosition = levelPaths.size() - 1;
        boolean isEndCrumbs = position == tmpPosition;
        if (!isEndCrumbs) {
            activity.departmentId = organizationDTO.getId();

            while (tmpPosition > position) {
                levelPaths.remove(tmpPosition);
                tmpPosition--;
            }
            activity.refreshData(false);
        }
    }
}
