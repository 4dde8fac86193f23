package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

/**
 * Unlike DeleteMomentCommand, this carries no organizationId. The moment is named by momentId and
 * appId alone.
 */
public class GetMomentDetailCommand {

    private Long appId;
    private Long momentId;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setMomentId(Long momentId) {
        this.momentId = momentId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
