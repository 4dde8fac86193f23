package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class KeyAuthInfoDTO {

    private String title;
    private String content;

    public KeyAuthInfoDTO(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
