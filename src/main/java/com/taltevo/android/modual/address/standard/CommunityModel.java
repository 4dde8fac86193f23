package com.taltevo.android.modual.address.standard;

import java.io.Serializable;

/**
 * A community (project) the user can switch to, as kept in the community cache.
 */
public class CommunityModel implements Serializable {

    private Long id;
    private String name;
    private String aliasName;
    private Byte type;
    private String capitalPinyin;
    private String fullPinyin;
    private String backgroundImgUrl;
    private Integer namespaceId;
    private Integer status;
    private Byte siteFlag;
    private Byte apartmentFlag;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public String getCapitalPinyin() {
        return capitalPinyin;
    }

    public void setCapitalPinyin(String capitalPinyin) {
        this.capitalPinyin = capitalPinyin;
    }

    public String getFullPinyin() {
        return fullPinyin;
    }

    public void setFullPinyin(String fullPinyin) {
        this.fullPinyin = fullPinyin;
    }

    public String getBackgroundImgUrl() {
        return backgroundImgUrl;
    }

    public void setBackgroundImgUrl(String backgroundImgUrl) {
        this.backgroundImgUrl = backgroundImgUrl;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Byte getSiteFlag() {
        return siteFlag;
    }

    public void setSiteFlag(Byte siteFlag) {
        this.siteFlag = siteFlag;
    }

    public Byte getApartmentFlag() {
        return apartmentFlag;
    }

    public void setApartmentFlag(Byte apartmentFlag) {
        this.apartmentFlag = apartmentFlag;
    }

    /** The alias when there is one, else the name. */
    public String getDisplayName() {
        return aliasName != null && !aliasName.isEmpty() ? aliasName : name;
    }

    /**
     * Same field as getType.
     */
    public Byte getCommunityType() {
        return type;
    }

    /**
     * Returns the capital pinyin, not the full one.
     */
    public String getPinYin() {
        return capitalPinyin;
    }

    /**
     * Same value as getStatus; wrap fills it from the DTO's authentication status.
     */
    public Integer getAuthenticationStatus() {
        return status;
    }
}
