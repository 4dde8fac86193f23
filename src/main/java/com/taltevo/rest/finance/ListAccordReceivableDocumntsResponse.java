/*
 * Carries one page of a receivable document listing as a mutable bean: a total count, a count from
 * the class comment, a next-page marker and the list of FinancialReceivableDocumentDTO items. It
 * has no logic beyond its accessors and a toString that delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.finance;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * <ul>
 * <li>totalNum:总数</li>
 * <li>nextPageNum:下一页的锚点</li>
 * <li>accordTotalNum:非导入单据总数</li>
 * <li>financialReceivableDocumnts:非导入单据列表</li>
 * </ul>
 */
public class ListAccordReceivableDocumntsResponse {
    private Integer totalNum;
    
    private Integer nextPageNum;
    
    /**
     * accordTotalNum is set independently of totalNum, and nothing here checks one against the
     * other.
     */
    private Integer accordTotalNum;
    
    @ItemType(FinancialReceivableDocumentDTO.class)
    private List<FinancialReceivableDocumentDTO> financialReceivableDocumnts;

    public Integer getAccordTotalNum() {
        return accordTotalNum;
    }

    public List<FinancialReceivableDocumentDTO> getFinancialReceivableDocumnts() {
        return financialReceivableDocumnts;
    }

    public Integer getNextPageNum() {
        return nextPageNum;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setAccordTotalNum(Integer accordTotalNum) {
        this.accordTotalNum = accordTotalNum;
    }

    public void setFinancialReceivableDocumnts(
            List<FinancialReceivableDocumentDTO> financialReceivableDocumnts) {
        this.financialReceivableDocumnts = financialReceivableDocumnts;
    }

    public void setNextPageNum(Integer nextPageNum) {
        this.nextPageNum = nextPageNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }
    
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
    
    
}
