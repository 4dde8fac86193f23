package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * Getter-only card view, with every field null unless filled from outside this class. privateFlag
 * is a boxed Byte, so unboxing an unset value throws.
 */
public class GroupCardDTO {

    private String avatarUrl;
    private String description;
    private Long id;
    private String name;
    private Byte privateFlag;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Byte getPrivateFlag() {
        return privateFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
