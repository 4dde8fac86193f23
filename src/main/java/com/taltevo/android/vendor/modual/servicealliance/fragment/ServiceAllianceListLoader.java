/*
 * Runnable that drives a ServiceAllianceListFragment's loading by mode. Mode 0 clears the paging
 * anchor and starts the first request. Any other mode shows the refresh spinner and reruns
 * onRefresh.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import com.taltevo.android.modual.address.standard.CommunityHelper;

public final class ServiceAllianceListLoader implements Runnable {

    public final ServiceAllianceListFragment listFragment;
    public final int mode;

    public ServiceAllianceListLoader(ServiceAllianceListFragment fragment, int mode) {
        this.mode = mode;
        this.listFragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                listFragment.nextPageAnchor = null;
                // displayMode 0 loads through getByDisplayMode by parent category. Any other
                // displayMode marks the fragment as loading and lists community enterprises with
                // category id 0 and the cleared anchor.
                if(listFragment.displayMode == 0){
                    listFragment.handler.getByDisplayMode(listFragment.categoryParentId);
                }else {
                    listFragment.loading = true;
                    listFragment.handler.getServiceAllianceEnterpriseList(CommunityHelper.getCommunityId(), "community", listFragment.categoryParentId, 0L, listFragment.type, listFragment.nextPageAnchor, null);
                }
                break;
            default:
                listFragment.swipeRefreshLayout.setRefreshing(true);
                listFragment.onRefresh();
                break;
        }
    }
}
