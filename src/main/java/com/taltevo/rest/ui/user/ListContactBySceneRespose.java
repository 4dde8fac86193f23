package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Carries the SceneContactDTO shape, not SceneContactV2DTO.
 */
public class ListContactBySceneRespose {

    private List<SceneContactDTO> contacts;

    public List<SceneContactDTO> getContacts() {
        return contacts;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
