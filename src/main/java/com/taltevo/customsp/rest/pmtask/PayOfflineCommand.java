package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

/**
 * Request with setters only; inside this class the fields are read back solely by toString's call
 * to StringHelper.toJsonString.
 */
public class PayOfflineCommand {

    private Integer namespaceId;
    private Long ownerId;
    /**
     * ownerType is a String here, whereas SubmitTaskCategoryCommand uses a Byte.
     */
    private String ownerType;
    private Integer paymentMethod;
    private Long taskId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setPaymentMethod(Integer paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
