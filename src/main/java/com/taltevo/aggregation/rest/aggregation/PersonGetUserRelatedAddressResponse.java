package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.aggregation.rest.UserAuthAddressDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Payload with getters only, so address and communities are filled by reflection; communities is a
 * String, not a list.
 */
public class PersonGetUserRelatedAddressResponse {

    private List<UserAuthAddressDTO> address;
    private String communities;

    public List<UserAuthAddressDTO> getAddress() {
        return address;
    }

    public String getCommunities() {
        return communities;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
