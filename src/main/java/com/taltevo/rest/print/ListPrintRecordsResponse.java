/*
 * One page of print records with a total count and an anchor for the next page, all set by the
 * producer through setters. toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.print;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListPrintRecordsResponse {

    private Integer nextPageAnchor;

    /**
     * Annotated with PrintRecordDTO as its item type, which repeats the list's generic argument,
     * so the two must change together.
     */
    @ItemType(PrintRecordDTO.class)
    private List<PrintRecordDTO> printRecordsList;

    private Integer totalNum;

    public Integer getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<PrintRecordDTO> getPrintRecordsList() {
        return printRecordsList;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setNextPageAnchor(Integer nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setPrintRecordsList(List<PrintRecordDTO> printRecordsList) {
        this.printRecordsList = printRecordsList;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
