package com.taltevo.android.oa.contacts.bean;

/**
 * 层级导航中的一级：部门 id 和显示名称
 */
public class OAContactsLevelPath {

    /**
     * The id is a Long and may be null; it and the name are kept exactly as passed in.
     */
    private Long id;
    private String name;

    public OAContactsLevelPath(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
