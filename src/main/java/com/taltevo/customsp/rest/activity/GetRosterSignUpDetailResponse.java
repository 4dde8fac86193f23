package com.taltevo.customsp.rest.activity;

import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Combines activity info, form fields, user info and a status byte. This class assigns none of
 * them, so any getter may return null.
 */
public class GetRosterSignUpDetailResponse {

    private GetRosterSignUpDetailActivityInfoDTO activityDto;
    /**
     * Form fields typed with GeneralFormFieldDTO, returned as held without a copy.
     */
    private List<GeneralFormFieldDTO> dto;
    private Byte status;
    private GetRosterSignUpDetailUserInfoDTO userInfo;

    public GetRosterSignUpDetailActivityInfoDTO getActivityDto() {
        return activityDto;
    }

    public List<GeneralFormFieldDTO> getDto() {
        return dto;
    }

    public Byte getStatus() {
        return status;
    }

    public GetRosterSignUpDetailUserInfoDTO getUserInfo() {
        return userInfo;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
