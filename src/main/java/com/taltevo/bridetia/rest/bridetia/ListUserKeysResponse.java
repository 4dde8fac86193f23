package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO;
import com.taltevo.bridetia.rest.bridetia.setting.NamespaceSettingDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Key page plus namespace config. auths and topAuths are separate lists of the same UserKeyDTO
 * type, and each field stays null unless filled reflectively.
 */
public class ListUserKeysResponse {

    private List<UserKeyDTO> auths;
    private NamespaceSettingDTO config;
    private Long nextPageAnchor;
    private List<UserKeyDTO> topAuths;

    public List<UserKeyDTO> getAuths() {
        return auths;
    }

    public NamespaceSettingDTO getConfig() {
        return config;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<UserKeyDTO> getTopAuths() {
        return topAuths;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
