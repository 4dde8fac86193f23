package com.taltevo.rest.family;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * dtos is exposed as the stored list and is null on a fresh instance.
 */
public class ListUserFamilyByCommunityIdResponse {

    private List<FamilyDTO> dtos;

    public List<FamilyDTO> getDtos() {
        return dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
