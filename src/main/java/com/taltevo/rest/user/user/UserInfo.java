package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * User profile data. The setters store the list passed in and the getters return that same list,
 * so a change through either side shows in both. A list that was never set is null, not empty.
 */
public class UserInfo {

    private String accountName;
    private Integer age;
    private String avatarUri;
    /**
     * avatarUri and avatarUrl are separate fields with separate setters, and setting one leaves
     * the other unchanged.
     */
    private String avatarUrl;
    private String birthday;
    private String company;
    private String education;
    private List<String> emails;
    private Byte gender;
    private Long id;
    private List<UserIdentifierBriefDTO> identifiers;
    private String identityNumberTag;
    private String nickName;
    private String occupation;
    private List<String> phones;
    /**
     * regionCodes is its own list. Nothing here ties an entry to the entry at the same index in
     * phones.
     */
    private List<Integer> regionCodes;
    private Byte showCompanyFlag;
    private String statusLine;
    private String userName;

    public String getAccountName() {
        return accountName;
    }

    public Integer getAge() {
        return age;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCompany() {
        return company;
    }

    public String getEducation() {
        return education;
    }

    public List<String> getEmails() {
        return emails;
    }

    public Byte getGender() {
        return gender;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public Long getId() {
        return id;
    }

    public List<UserIdentifierBriefDTO> getIdentifiers() {
        return identifiers;
    }

    public String getIdentityNumberTag() {
        return identityNumberTag;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOccupation() {
        return occupation;
    }

    public List<String> getPhones() {
        return phones;
    }

    public List<Integer> getRegionCodes() {
        return regionCodes;
    }

    public Byte getShowCompanyFlag() {
        return showCompanyFlag;
    }

    public String getStatusLine() {
        return statusLine;
    }

    public String getUserName() {
        return userName;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmails(List<String> emails) {
        this.emails = emails;
    }

    public void setIdentifiers(List<UserIdentifierBriefDTO> identifiers) {
        this.identifiers = identifiers;
    }

    public void setIdentityNumberTag(String identityNumberTag) {
        this.identityNumberTag = identityNumberTag;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public void setRegionCodes(List<Integer> regionCodes) {
        this.regionCodes = regionCodes;
    }

    public void setStatusLine(String statusLine) {
        this.statusLine = statusLine;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
