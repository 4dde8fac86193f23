package com.taltevo.rest.servicehotline;

import com.taltevo.util.StringHelper;

public class GetCustomerServiceByConversationIdResponse {

    private ConversationAddressDTO conversationAddressDTO;
    private CustomerDTO customerInfo;
    private CustomerServiceDto customerServiceInfo;

    public ConversationAddressDTO getConversationAddressDTO() {
        return conversationAddressDTO;
    }

    public CustomerDTO getCustomerInfo() {
        return customerInfo;
    }

    public CustomerServiceDto getCustomerServiceInfo() {
        return customerServiceInfo;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
