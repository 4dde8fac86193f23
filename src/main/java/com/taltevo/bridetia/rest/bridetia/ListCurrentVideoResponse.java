package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListCurrentVideoResponse {

    /**
     * The videos list is null unless filled, so guard before iterating.
     */
    private List<BridetiaCameraVideoDTO> videos;

    public List<BridetiaCameraVideoDTO> getVideos() {
        return videos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
