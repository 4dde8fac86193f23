/*
 * Describes one queue job by id, name, print time, reader name and page total, all kept as strings
 * and set through plain setters; toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.print;

import com.taltevo.util.StringHelper;

public class ListQueueJobsDTO {

    private String jobId;

    private String jobName;

    private String printTime;

    private String readerName;

    /**
     * A String rather than a number, so page counts are neither parsed nor validated here, and any
     * arithmetic needs an explicit conversion first.
     */
    private String totalPage;

    public String getJobId() {
        return jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public String getPrintTime() {
        return printTime;
    }

    public String getReaderName() {
        return readerName;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
