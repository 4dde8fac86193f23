package com.taltevo.android.modual.activity.event;

import com.taltevo.customsp.rest.forum.PostDTO;

/**
 * Carries a post object; it is passed on as is, not copied.
 */
public class UpdatePostDTOEvent {
    private PostDTO postDTO;

    public UpdatePostDTOEvent(PostDTO postDTO) {
        this.postDTO = postDTO;
    }

    public PostDTO getPostDTO() {
        return postDTO;
    }
}
