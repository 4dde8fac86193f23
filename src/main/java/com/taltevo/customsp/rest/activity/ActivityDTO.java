package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

/**
 * Mostly read-only. Only enrollUserCount, favoriteFlag, processStatus, systemTime,
 * unCheckinUserCount, unPayUserCount, userActivityStatus and userPayFlag have setters. Every other
 * field stays null unless set reflectively.
 */
public class ActivityDTO {

    private String achievement;
    private String achievementRichtextUrl;
    private String achievementType;
    /**
     * Flag fields mix Boolean, Integer, Byte and String types, so check each field's type before
     * comparing values.
     */
    private Boolean activityAttachmentFlag;
    private Long activityId;
    /**
     * The Integer and Byte wrappers may be null, and unboxing a null value throws
     * NullPointerException.
     */
    private Integer allDayFlag;
    private Long categoryId;
    private String chargeFlag;
    /**
     * BigDecimal keeps the price exact. Compare prices with compareTo, because equals also weighs
     * scale, so 1.0 and 1.00 differ.
     */
    private BigDecimal chargePrice;
    private Integer checkinFlag;
    private Integer checkinUserCount;
    private Integer confirmFlag;
    private String description;
    private Integer enrollUserCount;
    private Byte favoriteFlag;
    private Long forumId;
    private String hideSignUpCountFlag;
    /**
     * Coordinates are nullable Double wrappers, and unboxing a null value throws
     * NullPointerException.
     */
    private Double latitude;
    private String location;
    private Double longitude;
    /**
     * Both bounds are nullable, and this class does not check that minQuantity is at most
     * maxQuantity.
     */
    private Integer maxQuantity;
    private Integer minQuantity;
    private Integer payUserCount;
    private Long postId;
    private String posterUrl;
    private Integer processStatus;
    /**
     * signupEndTime, startTime and stopTime are Strings, unlike the Long systemTime. This class
     * fixes no format for them.
     */
    private String signupEndTime;
    private Byte signupFormFlag;
    private String startTime;
    private Byte status;
    private String stopTime;
    private String subject;
    /**
     * This is the only time field typed Long, and it has a setter unlike the String times.
     */
    private Long systemTime;
    private String tag;
    private Integer unCheckinUserCount;
    private Integer unPayUserCount;
    private Integer userActivityStatus;
    private Long userOrderCountdown;
    private Byte userPayFlag;
    private String wechatSignup;

    public String getAchievement() {
        return achievement;
    }

    public String getAchievementRichtextUrl() {
        return achievementRichtextUrl;
    }

    public String getAchievementType() {
        return achievementType;
    }

    /**
     * JavaBeans recognises is- getters only for primitive boolean, so introspection may not see
     * this Boolean property.
     */
    public Boolean isActivityAttachmentFlag() {
        return activityAttachmentFlag;
    }

    public Long getActivityId() {
        return activityId;
    }

    public Integer getAllDayFlag() {
        return allDayFlag;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getChargeFlag() {
        return chargeFlag;
    }

    public BigDecimal getChargePrice() {
        return chargePrice;
    }

    public Integer getCheckinFlag() {
        return checkinFlag;
    }

    public Integer getCheckinUserCount() {
        return checkinUserCount;
    }

    public Integer getConfirmFlag() {
        return confirmFlag;
    }

    public String getDescription() {
        return description;
    }

    public Integer getEnrollUserCount() {
        return enrollUserCount;
    }

    public void setEnrollUserCount(Integer enrollUserCount) {
        this.enrollUserCount = enrollUserCount;
    }

    public Byte getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(Byte favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public Long getForumId() {
        return forumId;
    }

    public String getHideSignUpCountFlag() {
        return hideSignUpCountFlag;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getMaxQuantity() {
        return maxQuantity;
    }

    public Integer getMinQuantity() {
        return minQuantity;
    }

    public Integer getPayUserCount() {
        return payUserCount;
    }

    public Long getPostId() {
        return postId;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public Integer getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(Integer processStatus) {
        this.processStatus = processStatus;
    }

    public String getSignupEndTime() {
        return signupEndTime;
    }

    public Byte getSignupFormFlag() {
        return signupFormFlag;
    }

    public String getStartTime() {
        return startTime;
    }

    public Byte getStatus() {
        return status;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getSubject() {
        return subject;
    }

    public Long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(Long systemTime) {
        this.systemTime = systemTime;
    }

    public String getTag() {
        return tag;
    }

    public Integer getUnCheckinUserCount() {
        return unCheckinUserCount;
    }

    public void setUnCheckinUserCount(Integer unCheckinUserCount) {
        this.unCheckinUserCount = unCheckinUserCount;
    }

    public Integer getUnPayUserCount() {
        return unPayUserCount;
    }

    public void setUnPayUserCount(Integer unPayUserCount) {
        this.unPayUserCount = unPayUserCount;
    }

    public Integer getUserActivityStatus() {
        return userActivityStatus;
    }

    public void setUserActivityStatus(Integer userActivityStatus) {
        this.userActivityStatus = userActivityStatus;
    }

    public Long getUserOrderCountdown() {
        return userOrderCountdown;
    }

    public Byte getUserPayFlag() {
        return userPayFlag;
    }

    public void setUserPayFlag(Byte userPayFlag) {
        this.userPayFlag = userPayFlag;
    }

    public String getWechatSignup() {
        return wechatSignup;
    }

    /**
     * Renders every property that StringHelper discovers as JSON, including null fields if it
     * emits them.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
