/*
 * Data holder for one share source or member: type, name, id and avatar. Equality and hashing are
 * keyed on sourceId alone, so entries with the same sourceId collapse into one in hash-based
 * collections.
 */
package com.taltevo.android.oa.remind.bean;

public class OARemindShareMemberBean {
    private String sourceType;
    private String sourceName;
    private Long sourceId;
    private String contactAvatar;
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (null == o || o.getClass() != OARemindShareMemberBean.class) return false;

        OARemindShareMemberBean item = (OARemindShareMemberBean) o;
        // sourceId on this bean must be non-null. Type, name and avatar are ignored, so two
        // entries with the same sourceId but different types count as equal.
        return sourceId.equals(item.sourceId);
    }

    public String getContactAvatar() {
        return contactAvatar;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    @Override
    public int hashCode() {
        return sourceId.hashCode();
    }

    public void setContactAvatar(String contactAvatar) {
        this.contactAvatar = contactAvatar;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
