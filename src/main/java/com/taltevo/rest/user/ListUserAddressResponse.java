package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListUserAddressResponse {

    private List<UserAddressDTO> dtos;

    /**
     * Returns the stored list itself, so a caller's edits change this response.
     */
    public List<UserAddressDTO> getDtos() {
        return dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
