/*
 * Runnable that drives a ServiceAllianceTabChildFragment's loading by mode. Mode 0 clears the
 * paging anchor and requests enterprises for the current community. Any other mode shows the
 * refresh spinner and reruns the fragment's onRefresh.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import com.taltevo.android.modual.address.standard.CommunityHelper;

public final class ServiceAllianceChildLoader implements Runnable {

    public final ServiceAllianceTabChildFragment childFragment;
    public final int mode;

    public ServiceAllianceChildLoader(ServiceAllianceTabChildFragment fragment, int mode) {
        this.mode = mode;
        this.childFragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The anchor field is then read back as a request argument, so clearing it first
                // sends a null anchor.
                childFragment.nextPageAnchor = null;
                long communityId = CommunityHelper.getCommunityId();
                String ownerType = "community";
                childFragment.handler.getServiceAllianceEnterpriseList(communityId, ownerType, childFragment.parentId, childFragment.categoryId, childFragment.type, childFragment.nextPageAnchor, null);
                break;
            default:
                // Turning the spinner on before onRefresh shows progress for a refresh started
                // from code rather than by a swipe.
                childFragment.swipeRefreshLayout.setRefreshing(true);
                childFragment.onRefresh();
                break;
        }
    }
}
