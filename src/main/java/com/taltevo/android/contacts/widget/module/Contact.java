package com.taltevo.android.contacts.widget.module;

import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.ui.user.SceneContactDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A contact as the contact lists show and cache it.
 */
public class Contact implements Serializable, Comparable<Contact> {

    /**
     * Serializable, so renaming or retyping a field changes the stored form of cached contacts.
     */
    private Long id;
    private Long userId;
    private Long detailId;
    private String section;
    private String orderKey;
    private String avatar;
    private String displayName;
    private String subName;
    private String description;
    private String phone;
    private String jobPosition;
    private Byte visiableFlag;
    private String contactJson;
    private Integer isAdmin;
    private boolean checkBoxVisible;

    /** Within a section, contacts are ordered by their order key (the display name when cached). */
    @Override
    public int compareTo(Contact other) {
        // Falls back to the display name when no order key is set.
        String l = orderKey != null ? orderKey : displayName;
        String r = other.orderKey != null ? other.orderKey : other.displayName;
        if (l == null || r == null) {
            // Nulls sort last: "b" comes before null, and two nulls are equal.
            return l == null ? (r == null ? 0 : 1) : -1;
        }
        // Plain String order, so case matters: "Z" sorts before "a".
        return l.compareTo(r);
    }

    /** Contacts from the scene contact list; the DTO itself is kept as JSON. */
    public static List<Contact> toContacts(List<SceneContactDTO> dtos) {
        List<Contact> contacts = new ArrayList<>();
        if (dtos == null) {
            return contacts;
        }
        for (SceneContactDTO dto : dtos) {
            // Null entries are skipped, so the result can be shorter than the input.
            if (dto == null) {
                continue;
            }
            // id, section and orderKey stay unset, so all these contacts share the key "null" in a
            // choose controller.
            Contact contact = new Contact();
            contact.setUserId(dto.getUserId());
            contact.setDetailId(dto.getDetailId());
            contact.setDisplayName(dto.getContactName());
            contact.setAvatar(dto.getContactAvatar());
            contact.setPhone(dto.getContactPhone());
            contact.setJobPosition(dto.getJobPosition());
            contact.setIsAdmin(dto.getIsAdmin());
            // The whole DTO is kept as JSON, so fields without a Contact counterpart can still be
            // read back.
            contact.setContactJson(GsonHelper.toJson(dto));
            contacts.add(contact);
        }
        return contacts;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getDetailId() {
        return detailId;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public Byte getVisiableFlag() {
        return visiableFlag;
    }

    public void setVisiableFlag(Byte visiableFlag) {
        this.visiableFlag = visiableFlag;
    }

    public String getContactJson() {
        return contactJson;
    }

    public void setContactJson(String contactJson) {
        this.contactJson = contactJson;
    }

    public Integer getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(Integer isAdmin) {
        this.isAdmin = isAdmin;
    }

    public boolean isCheckBoxVisible() {
        return checkBoxVisible;
    }

    public void setCheckBoxVisible(boolean checkBoxVisible) {
        this.checkBoxVisible = checkBoxVisible;
    }
}
