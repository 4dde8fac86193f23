package com.taltevo.android.vendor.modual.workflow.model;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;

/**
 * A community grid feedback as a flow case entity shows it: what, where, who, and when it is
 * wanted (a day and a period of it: 1 forenoon, 2 afternoon, 3 night).
 */
public class BdFeedbackInfoDTO {

    private String eventType;
    private String eventContent;
    private List<CmCommunityAttachmentDTO> reportImgList;
    private GridInfo gridInfo;
    private String reportAddress;
    private String reportPersonName;
    private String reportPersonPhone;
    private Timestamp appointedTimeFrom;
    /**
     * A Byte, so this is the period code from the class comment and not a second time.
     */
    private Byte appointedTimeTo;

    public String getEventType() {
        return eventType;
    }

    public String getEventContent() {
        return eventContent;
    }

    public List<CmCommunityAttachmentDTO> getReportImgList() {
        return reportImgList;
    }

    public GridInfo getGridInfo() {
        return gridInfo;
    }

    public String getReportAddress() {
        return reportAddress;
    }

    public String getReportPersonName() {
        return reportPersonName;
    }

    public String getReportPersonPhone() {
        return reportPersonPhone;
    }

    public Timestamp getAppointedTimeFrom() {
        return appointedTimeFrom;
    }

    public Byte getAppointedTimeTo() {
        return appointedTimeTo;
    }

    @Override
    public String toString() {
        // toString gives the JSON form of the whole feedback, nested lists included.
        return StringHelper.toJsonString(this);
    }

    /**
     * Only the grid name is read from the grid info.
     */
    public static class GridInfo {

        private String gridName;

        public String getGridName() {
            return gridName;
        }
    }
}
