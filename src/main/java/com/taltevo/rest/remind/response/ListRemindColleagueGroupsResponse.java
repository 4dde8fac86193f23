package com.taltevo.rest.remind.response;

import com.taltevo.rest.remind.RemindColleagueGroupDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * colleagueGroups is exposed only through its getter and is never assigned inside this class.
 */
public class ListRemindColleagueGroupsResponse {

    private List<RemindColleagueGroupDTO> colleagueGroups;

    public List<RemindColleagueGroupDTO> getColleagueGroups() {
        return colleagueGroups;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
