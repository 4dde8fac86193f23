package com.taltevo.bridetia.rest.bridetia.anjufang;

import com.taltevo.util.StringHelper;

import java.util.List;

public class AnjufangAlarmVisitorRecordListResponse {

    /**
     * records has no setter and may be null, so check it before iterating.
     */
    private List<BridetiaRecognitionRecordDTO> records;

    public List<BridetiaRecognitionRecordDTO> getRecords() {
        return records;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
