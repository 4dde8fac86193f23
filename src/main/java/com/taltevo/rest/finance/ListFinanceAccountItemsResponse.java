/*
 * Carries one page of FinanceAccountItemDTO items with a total count and a next-page marker. It is
 * a mutable bean whose toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.finance;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * <ul>
 * <li>nextPageNum: 下一页的锚点</li>
 * <li>totalNum: 总数</li>
 * <li>financeAccountItems: 返回给前台的数据</li>
 * </ul>
 */
public class ListFinanceAccountItemsResponse {
    private Integer nextPageNum;
    
    private Integer totalNum;
    
    @ItemType(FinanceAccountItemDTO.class)
    private List<FinanceAccountItemDTO> financeAccountItems;

    public List<FinanceAccountItemDTO> getFinanceAccountItems() {
        return financeAccountItems;
    }

    public Integer getNextPageNum() {
        return nextPageNum;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    /**
     * Stores the given list reference as is, so changes the caller makes later are visible here.
     */
    public void setFinanceAccountItems(
            List<FinanceAccountItemDTO> financeAccountItems) {
        this.financeAccountItems = financeAccountItems;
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
