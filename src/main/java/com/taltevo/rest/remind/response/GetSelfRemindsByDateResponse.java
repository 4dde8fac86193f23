package com.taltevo.rest.remind.response;

import com.taltevo.rest.remind.RemindDTO;
import com.taltevo.rest.remind.RemindUserInfo;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Read-only here: dtos and targetUserInfo have getters but are never assigned in this class.
 */
public class GetSelfRemindsByDateResponse {

    private List<RemindDTO> dtos;
    private RemindUserInfo targetUserInfo;

    public List<RemindDTO> getDtos() {
        return dtos;
    }

    public RemindUserInfo getTargetUserInfo() {
        return targetUserInfo;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
