package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

public class DeleteLeasePromotionCommand {

    /**
     * Boxed Long, so without setId the id stays null.
     */
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
