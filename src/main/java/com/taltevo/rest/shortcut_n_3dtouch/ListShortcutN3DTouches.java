package com.taltevo.rest.shortcut_n_3dtouch;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListShortcutN3DTouches {

    private List<ShortcutN3DTouchesDTO> shortcutN3DTouchesDTOs;

    /**
     * Returns the stored list itself, which may be null. Changes made through it alter this
     * object.
     */
    public List<ShortcutN3DTouchesDTO> getShortcutN3DTouchesDTOs() {
        return shortcutN3DTouchesDTOs;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
