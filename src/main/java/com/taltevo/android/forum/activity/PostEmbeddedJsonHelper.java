package com.taltevo.android.forum.activity;

import com.taltevo.android.forum.Post;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

/**
 * Reads the embedded JSON of a post into the DTO of its embedded app.
 */
public class PostEmbeddedJsonHelper {

    /**
     * Null when the post has no embedded JSON; a JSON that does not parse throws.
     */
    public static <T> T fromEmbeddedJson(Post post, Class<T> clazz) {
        // A null post, a null DTO or a null JSON all give null without parsing.
        if (post == null || post.getPostDTO() == null || post.getPostDTO().getEmbeddedJson() == null) {
            return null;
        }
        return GsonHelper.fromJson(post.getPostDTO().getEmbeddedJson(), clazz);
    }

    /**
     * Like fromEmbeddedJson, but a JSON that does not parse gives null.
     */
    public static Object parseEmbeddedJson(Post post, Class<?> clazz) {
        try {
            return fromEmbeddedJson(post, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
