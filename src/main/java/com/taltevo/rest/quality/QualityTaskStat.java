/*
 * Holds counters for quality tasks next to a standard id, all as boxed Long values with plain
 * getters and setters. Nothing here validates or derives a value, so an unset count reads back as
 * null rather than 0.
 */
package com.taltevo.rest.quality;

public class QualityTaskStat {
    /**
     * <b>description:</b> 已完成数量
     */
    private Long completeCount;
    /**
     * <b>description:</b> 已扣分数量
     */
    private Long deductedCount;
    /**
     * <b>description:</b> 逾期数量
     */
    private Long overdueCount;

    /**
     * <b>description:</b> 标准id
     */
    private Long standarId;

    /**
     * <b>description:</b> 任务总数
     */
    private Long taskTotalCount;

    /**
     * <b>description:</b> 待执行数量
     */
    private Long toExecutedCount;

    public Long getCompleteCount() {
        return completeCount;
    }

    public Long getDeductedCount() {
        return deductedCount;
    }

    public Long getOverdueCount() {
        return overdueCount;
    }

    public Long getStandarId() {
        return standarId;
    }

    /**
     * The total is stored on its own, not computed. No method sums the completed, overdue or
     * to-be-executed counts into it, and nothing checks that those counts stay within it.
     */
    public Long getTaskTotalCount() {
        return taskTotalCount;
    }

    public Long getToExecutedCount() {
        return toExecutedCount;
    }

    public void setCompleteCount(Long completeCount) {
        this.completeCount = completeCount;
    }

    public void setDeductedCount(Long deductedCount) {
        this.deductedCount = deductedCount;
    }

    public void setOverdueCount(Long overdueCount) {
        this.overdueCount = overdueCount;
    }

    public void setStandarId(Long standarId) {
        this.standarId = standarId;
    }

    public void setTaskTotalCount(Long taskTotalCount) {
        this.taskTotalCount = taskTotalCount;
    }

    public void setToExecutedCount(Long toExecutedCount) {
        this.toExecutedCount = toExecutedCount;
    }
}
