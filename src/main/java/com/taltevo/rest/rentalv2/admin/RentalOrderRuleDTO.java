/*
 * Carries one rental order rule: a duration with its type and unit codes, a factor applied to the
 * order amount, and a handleType code. The codes are raw bytes whose meanings match
 * RentalDurationType, RentalDurationUnit and RentalOrderHandleType. Every field is a nullable box
 * with a plain accessor and no validation.
 */
package com.taltevo.rest.rentalv2.admin;

//@formatter:off
/**
 * <ul>
 * 	<li>id: id</li>
 * 	<li>durationType: 租期的类型，用于设置免费租时和计算订单的租金; 1:内部，2：外部</li>
 * 	<li>durationUnit: 租期的单位,1:小时</li>
 * 	<li>duration: 免费租时时间</li>
 *  <li>factor: 订单金额的倍数</li>
 *  <li>handleType: 处理类型 1：允许退款 2：超时处理 </li>
 * </ul>
 */
//@formatter:on
public class RentalOrderRuleDTO {

    private Long id;

    /**
     * Raw code kept as a Byte; an unknown value such as 3 survives here and only becomes null when
     * passed to RentalDurationType.fromCode.
     */
    private Byte durationType;

    private Byte durationUnit;

    private Double duration;

    /**
     * Stored as a Double rather than BigDecimal, so a factor such as 0.1 is not held exactly.
     */
    private Double factor;

    private Byte handleType;

    public Double getDuration() {
        return duration;
    }

    public Byte getDurationType() {
        return durationType;
    }

    public Byte getDurationUnit() {
        return durationUnit;
    }

    public Double getFactor() {
        return factor;
    }

    public Byte getHandleType() {
        return handleType;
    }

    public Long getId() {
        return id;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public void setDurationType(Byte durationType) {
        this.durationType = durationType;
    }

    public void setDurationUnit(Byte durationUnit) {
        this.durationUnit = durationUnit;
    }

    public void setFactor(Double factor) {
        this.factor = factor;
    }

    public void setHandleType(Byte handleType) {
        this.handleType = handleType;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
