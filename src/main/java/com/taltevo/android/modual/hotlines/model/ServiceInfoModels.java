/*
 * Holds a service contact's user id, id, avatar URL and phone, built either empty or with all four
 * values at once.
 */
package com.taltevo.android.modual.hotlines.model;

public class ServiceInfoModels {
    private Long userId;

    private Long id;

    private String serviceAvatarUrl;

    private String phone;

    /**
     * Leaves every field null.
     */
    public ServiceInfoModels(){

    }
    /**
     * The order is userId, id, avatar URL, phone; userId and id are both Long, so swapping them at
     * a call site compiles without error.
     */
    public ServiceInfoModels(Long userId, Long id, String serviceAvatarUrl, String phone) {
        this.userId = userId;
        this.id = id;
        this.serviceAvatarUrl = serviceAvatarUrl;
        this.phone = phone;
    }


    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getServiceAvatarUrl() {
        return this.serviceAvatarUrl;
    }

    public void setServiceAvatarUrl(String serviceAvatarUrl) {
        this.serviceAvatarUrl = serviceAvatarUrl;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
