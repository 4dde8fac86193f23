package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.util.StringHelper;

import java.util.List;

public class AnjufangAlarmAlarmListResponse {

    private List<BridetiaRecognitionAlarmDTO> alarms;
    /**
     * Neither field has a setter. Either may be null, so check both before paging.
     */
    private Long nextPageAnchor;

    public List<BridetiaRecognitionAlarmDTO> getAlarms() {
        return alarms;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
