package com.taltevo.rest.user;

import com.taltevo.rest.address.AddressDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class UserAddressDTO {

    private List<AddressDTO> addressDTOS;
    private Long id;
    private String name;

    public List<AddressDTO> getAddressDTOS() {
        return addressDTOS;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Stores the list reference as given. The getter returns that same list, so both sides share
     * edits.
     */
    public void setAddressDTOS(List<AddressDTO> addressDTOS) {
        this.addressDTOS = addressDTOS;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
