package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

import java.util.ArrayList;

/**
 * Write-only request with setters but no getters in this class.
 */
public class CreateOrderDetailsCommand {

    private Byte materialSourceType;
    private Integer namespaceId;
    private ArrayList<ProductInfo> orderDetails;
    private Long ownerId;
    private String ownerType;
    private Long serviceFee;
    private Long taskId;

    public void setMaterialSourceType(Byte materialSourceType) {
        this.materialSourceType = materialSourceType;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    /**
     * Stores the caller's list itself, so items added or removed afterwards show up here. The
     * parameter type is ArrayList, so a List from List.of or Arrays.asList must be copied into one
     * first.
     */
    public void setOrderDetails(ArrayList<ProductInfo> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setServiceFee(Long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
