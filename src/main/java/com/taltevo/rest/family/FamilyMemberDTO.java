package com.taltevo.rest.family;

import com.taltevo.util.StringHelper;

/**
 * Carries id and memberUid as separate Longs, and a new instance reports null for each.
 */
public class FamilyMemberDTO {

    private String cellPhone;
    private Long id;
    private String memberAvatarUrl;
    private String memberName;
    private Long memberUid;

    public String getCellPhone() {
        return cellPhone;
    }

    public Long getId() {
        return id;
    }

    public String getMemberAvatarUrl() {
        return memberAvatarUrl;
    }

    public String getMemberName() {
        return memberName;
    }

    public Long getMemberUid() {
        return memberUid;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
