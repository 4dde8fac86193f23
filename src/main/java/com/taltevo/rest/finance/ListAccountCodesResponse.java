/*
 * Carries one page of AccountCodeDTO items together with a total count and a next-page anchor. It
 * is a plain bean whose list reference is stored and returned without copying.
 */
package com.taltevo.rest.finance;

import java.util.List;

public class ListAccountCodesResponse {
    /**
     * Same Integer type as pageAnchor in ListAccountCodesCommand, so it can be passed back
     * directly.
     */
    private Integer nextPageAnchor;
    private Integer totalNum;
    private List<AccountCodeDTO> accountCodes;
    
    public List<AccountCodeDTO> getAccountCodes() {
        return accountCodes;
    }
    public Integer getNextPageAnchor() {
        return nextPageAnchor;
    }
    public Integer getTotalNum() {
        return totalNum;
    }
    public void setAccountCodes(List<AccountCodeDTO> accountCodes) {
        this.accountCodes = accountCodes;
    }
    public void setNextPageAnchor(Integer nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }
    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }
}
