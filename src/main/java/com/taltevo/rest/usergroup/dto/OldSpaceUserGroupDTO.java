/*
 * Holds a space user group's id, name and type code; marked deprecated, so each use draws a
 * compiler warning.
 */
package com.taltevo.rest.usergroup.dto;

@Deprecated
public class OldSpaceUserGroupDTO {

    private Long id;

    private String name;

    private Byte spaceUserGroupType;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance starts
     * from these three values, any of which may be null.
     */
    public OldSpaceUserGroupDTO(Long id, String name, Byte spaceUserGroupType) {
        this.id = id;
        this.name = name;
        this.spaceUserGroupType = spaceUserGroupType;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Byte getSpaceUserGroupType() {
        return spaceUserGroupType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpaceUserGroupType(Byte spaceUserGroupType) {
        this.spaceUserGroupType = spaceUserGroupType;
    }
}
