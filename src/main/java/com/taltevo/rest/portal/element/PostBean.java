package com.taltevo.rest.portal.element;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields. Its JSON form comes entirely from StringHelper.
 */
public class PostBean {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
