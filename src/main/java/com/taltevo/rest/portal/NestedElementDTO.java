package com.taltevo.rest.portal;

import com.taltevo.util.StringHelper;

/**
 * All three fields are raw strings. Any structure inside element or obj is not parsed in this
 * class.
 */
public class NestedElementDTO {

    private String type;
    // The layout config carries the element's style under "element", the item data its content under "obj".
    private String element;
    private String obj;

    public String getType() {
        return type;
    }

    public String getElement() {
        return element;
    }

    public String getObj() {
        return obj;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
