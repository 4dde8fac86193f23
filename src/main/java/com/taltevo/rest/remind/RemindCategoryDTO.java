package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Every field is nullable and set independently; no setter checks or updates another field.
 */
public class RemindCategoryDTO {

    private String colour;
    private Integer defaultOrder;
    private Long id;
    private String name;
    /**
     * Stored apart from shareToMembers; changing the list does not update this text.
     */
    private String shareShortDisplay;
    /**
     * Holds the caller's list by reference, through both setter and getter.
     */
    private List<ShareMemberDTO> shareToMembers;

    public String getColour() {
        return colour;
    }

    public Integer getDefaultOrder() {
        return defaultOrder;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShareShortDisplay() {
        return shareShortDisplay;
    }

    public List<ShareMemberDTO> getShareToMembers() {
        return shareToMembers;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setDefaultOrder(Integer defaultOrder) {
        this.defaultOrder = defaultOrder;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShareShortDisplay(String shareShortDisplay) {
        this.shareShortDisplay = shareShortDisplay;
    }

    public void setShareToMembers(List<ShareMemberDTO> shareToMembers) {
        this.shareToMembers = shareToMembers;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
