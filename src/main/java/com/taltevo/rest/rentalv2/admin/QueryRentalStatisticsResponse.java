/*
 * Carries the result of a rental statistics query. It holds a per-category list of
 * RentalStatisticsDTO, an order count and an income total. These are exposed through plain
 * accessors, with no derivation between them: the count and total are not computed from the list
 * here.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.discover.ItemType;
import com.taltevo.rest.rentalv2.RentalStatisticsDTO;

import java.math.BigDecimal;
import java.util.List;

public class QueryRentalStatisticsResponse {

	//预约分类统计列表
	@ItemType(RentalStatisticsDTO.class)
	private List<RentalStatisticsDTO> classifyStatistics;
	
	//预约订单数量
	private Integer orderCount;
	//预约收入
	private BigDecimal totalAmount;
	
	
	public List<RentalStatisticsDTO> getClassifyStatistics() {
		return classifyStatistics;
	}
	public Integer getOrderCount() {
		return orderCount;
	}
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}
	public void setClassifyStatistics(List<RentalStatisticsDTO> classifyStatistics) {
		this.classifyStatistics = classifyStatistics;
	}
	public void setOrderCount(Integer orderCount) {
		this.orderCount = orderCount;
	}
	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
	
	
}
