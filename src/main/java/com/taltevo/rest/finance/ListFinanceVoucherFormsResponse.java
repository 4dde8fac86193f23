/*
 * Carries one page of FinanceVoucherFormDTO items with a total count and a next-page anchor. It is
 * a plain bean whose toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.finance;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * <ul>
 * <li>nextPageAnchor: 下一页的锚点</li>
 * <li>totalNum: 总数</li>
 * <li>voucherFormDTOS: 金蝶凭证模板列表|参考{@link com.taltevo.rest.finance.FinanceVoucherFormDTO}</li>
 * </ul>
 * */
public class ListFinanceVoucherFormsResponse {
    /**
     * nextPageAnchor is a Long, the same type as pageAnchor in ListFinanceVoucherFormsCommand, so
     * it can be passed back without conversion.
     */
    private Long nextPageAnchor;
    private Integer totalNum;

    @ItemType(FinanceVoucherFormDTO.class)
    private List<FinanceVoucherFormDTO> voucherFormDTOS;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public List<FinanceVoucherFormDTO> getVoucherFormDTOS() {
        return voucherFormDTOS;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Stores the given list reference without copying.
     */
    public void setVoucherFormDTOS(List<FinanceVoucherFormDTO> voucherFormDTOS) {
        this.voucherFormDTOS = voucherFormDTOS;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
