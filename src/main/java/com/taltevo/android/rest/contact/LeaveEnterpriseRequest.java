/*
 * Sends a leave-enterprise command to "/contact/leave". After the base class handles the
 * background result, it starts the DataSync service and drops the enterprise's cached address.
 */
package com.taltevo.android.rest.contact;

import android.content.Context;

import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.services.DataSync;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.enterprise.LeaveEnterpriseCommand;

public class LeaveEnterpriseRequest extends RestRequestBase {

    /**
     * Copied from the command at construction, so the cache entry can still be deleted after the
     * response arrives.
     */
    private long enterpriseId;

    public LeaveEnterpriseRequest(Context context, LeaveEnterpriseCommand command) {
        super(context, command);
        setApi("/contact/leave");
        this.enterpriseId = command.getEnterpriseId();
    }

    @Override
    protected void onBackgroundResult() {
        super.onBackgroundResult();

        onLeaveSuccess();
    }

    public void onLeaveSuccess() {
        DataSync.startService(getContext(), 2);
        AddressCache.deleteById(getContext(), enterpriseId);
    }
}
