/*
 * Carries one page of cost records for a house list as a plain holder: the page number, the
 * records and the two counts are each set through their own setter, and nothing here keeps them
 * consistent with each other.
 */
package com.taltevo.rest.asset.zhuzong;

import java.util.List;

public class CostByHouseListDTO {
    private Integer currentpage;
    private List<CostDTO> datas;
    private Integer total;
    /**
     * totalpage is stored as given and is never derived from total or from the size of datas.
     */
    private Integer totalpage;

    public CostByHouseListDTO() {
    }

    public Integer getCurrentpage() {
        return this.currentpage;
    }

    public List<CostDTO> getDatas() {
        return this.datas;
    }

    public Integer getTotal() {
        return this.total;
    }

    public Integer getTotalpage() {
        return this.totalpage;
    }

    public void setCurrentpage(Integer currentpage) {
        this.currentpage = currentpage;
    }

    public void setDatas(List<CostDTO> datas) {
        this.datas = datas;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTotalpage(Integer totalpage) {
        this.totalpage = totalpage;
    }
}
