/*
 * Bundles a login token, a content server string, a list of access points, user info, a domain and
 * an organization into one payload, and each part can be set on its own. On accessPoints,
 * @ItemType records the String element class, which the List generic type does not keep at
 * runtime. The other three annotated fields repeat their own declared type. toString emits the
 * JSON form through StringHelper.toJsonString.
 */
package com.taltevo.rest.organization;

import com.taltevo.discover.ItemType;
import com.taltevo.rest.domain.DomainDTO;
import com.taltevo.rest.user.user.UserInfo;
import com.taltevo.util.StringHelper;

import java.util.List;

public class GetUserAndOrganizationInfoResponse {

    private String loginToken;

    private String contentServer;

    @ItemType(String.class)
    private List<String> accessPoints;

    @ItemType(UserInfo.class)
    private UserInfo userInfo;

    @ItemType(DomainDTO.class)
    private DomainDTO domainDTO;

    @ItemType(OrganizationDTO.class)
    private OrganizationDTO organization;

    public GetUserAndOrganizationInfoResponse() {
    }

    public List<String> getAccessPoints() {
        return accessPoints;
    }

    public String getContentServer() {
        return contentServer;
    }

    public DomainDTO getDomainDTO() {
        return domainDTO;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public OrganizationDTO getOrganization() {
        return organization;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through getAccessPoints.
     */
    public void setAccessPoints(List<String> accessPoints) {
        this.accessPoints = accessPoints;
    }

    public void setContentServer(String contentServer) {
        this.contentServer = contentServer;
    }

    public void setDomainDTO(DomainDTO domainDTO) {
        this.domainDTO = domainDTO;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setOrganization(OrganizationDTO organization) {
        this.organization = organization;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
