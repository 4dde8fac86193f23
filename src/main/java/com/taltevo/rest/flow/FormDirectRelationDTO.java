package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

/**
 * Wraps only the form route string, which stays null unless set reflectively.
 */
public class FormDirectRelationDTO {

    private String formRouter;

    public String getFormRouter() {
        return formRouter;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
