package com.taltevo.rest.generalIdiom;

import com.taltevo.util.StringHelper;

import java.io.Serializable;

/**
 * Serializable idiom entry. Only content has a setter.
 */
public class IdiomInfo implements Serializable {

    private String content;
    private Boolean empty;
    private Long id;

    public String getContent() {
        return content;
    }

    /**
     * Returns the boxed Boolean, so it is null when empty was never set.
     */
    public Boolean isEmpty() {
        return empty;
    }

    public Long getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
