/*
 * Runs one enterprise keyword search off the UI thread against EnterpriseDetailCache, for the
 * building currently selected in the activity. It first drops the search if the activity's keyword
 * has changed since it started. Results are handed back to the UI thread, where the activity's
 * items and initials are rebuilt through populateItems and the adapter is refreshed; an empty
 * match shows the empty state.
 */
package com.taltevo.android.vendor.modual.communityenterprise;

import com.taltevo.android.cache.EnterpriseDetailCache;
import com.taltevo.rest.techpark.expansion.EnterpriseDetailDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

class EnterpriseSearchThread extends Thread {
    public final CommunityEnterprisesActivity activity;
    public final String keyword;

    public EnterpriseSearchThread(CommunityEnterprisesActivity activity, String keyword){
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void run(){
        super.run();
        // 关键字已变化，放弃本次搜索
        if (!keyword.equals(this.activity.keyword)){
            // The keyword is compared only once, before the search, so a result can still be
            // posted after a newer keyword has been typed.
            return;
        }

        // The cache key is built from the building name and id as they are when the thread runs,
        // so the search covers the listing cached for the current filter.
        final List<EnterpriseDetailDTO> enterprises = EnterpriseDetailCache.searchEnterprise(activity, this.activity.handler.generateApiKey(activity.buildingName, this.activity.buildingId), keyword);
        if (CollectionUtils.isNotEmpty(enterprises)){
            // Views and the shared item lists are changed only on the UI thread, so these updates
            // are posted there.
            this.activity.runOnUiThread(new Runnable(){
                @Override
                public void run(){
                    activity.initials.clear();
                    activity.items.clear();

                    activity.populateItems(enterprises);
                    activity.notifyAdapterChanged();

                    activity.uiProgress.loadingSuccess();
                }
            });
        } else{
            this.activity.runOnUiThread(new Runnable(){
                @Override
                public void run(){
                    activity.uiProgress.loadingSuccessButEmpty();
                }
            });
        }
    }
}
