package com.taltevo.android.forum;

import android.app.Activity;
import android.view.View;

import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.forum.display.embed.Empty;

import java.lang.reflect.Constructor;

/**
 * Builds and reuses the content view and embed view of a post, chosen by its two type codes.
 * Unknown or failing types fall back to an Empty view.
 */
public class PostViewController {

    private final Activity activity;
    private final PostHandler handler;
    private final boolean inDetail;
    private PostView contentView;
    private PostView embedView;

    public PostViewController(Activity activity, PostHandler handler, boolean inDetail) {
        this.activity = activity;
        this.handler = handler;
        this.inDetail = inDetail;
    }

    /**
     * The class needs a public (Activity, PostHandler, byte) constructor, because getConstructor
     * finds only public ones. Any failure is printed and replaced by an Empty view holding the
     * same type code.
     */
    private PostView create(Class<? extends PostView> clazz, byte type) {
        if (clazz != null) {
            try {
                Constructor<? extends PostView> constructor = clazz.getConstructor(Activity.class, PostHandler.class, byte.class);
                return constructor.newInstance(activity, handler, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new Empty(activity, handler, type);
    }

    /**
     * One list view type per pair of content and embed type.
     */
    public static int getViewType(Post post) {
        if (post == null) {
            return 0;
        }
        // For example, content TXT_IMG (4) and embed POLL (2) give 4 × 11 + 2 = 46. A null post
        // gives 0, the same as NONE with NONE. The highest value, 131, stays below
        // getViewTypeCount().
        return post.getContentViewType() * PostEmbedViewType.getSize() + post.getEmbedViewType();
    }

    public static int getViewTypeCount() {
        return PostContentViewType.getSize() * PostEmbedViewType.getSize();
    }

    /**
     * Binds the post; true when the content or embed view was replaced and must be re-attached.
     */
    public boolean bindData(Post post) {
        PostView oldContentView = contentView;
        PostView oldEmbedView = embedView;
        byte contentType = post.getContentViewType();
        // A view is reused only while its type code matches; a different type drops it so a new
        // one is built.
        if (contentView != null && contentView.getType() != contentType) {
            contentView = null;
        }
        // For NONE the slot stays null, and getContentView then returns null.
        if (contentView == null && contentType != PostContentViewType.NONE.getCode()) {
            // contentType is a primitive byte, so fromCode never gets null here and never returns
            // null.
            contentView = create(PostContentViewType.fromCode(contentType).getClazz(inDetail), contentType);
        }

        byte embedType = post.getEmbedViewType();
        if (embedView != null && embedView.getType() != embedType) {
            embedView = null;
        }
        if (embedView == null && embedType != PostEmbedViewType.NONE.getCode()) {
            embedView = create(PostEmbedViewType.fromCode(embedType).getClazz(inDetail), embedType);
        }

        if (contentView != null) {
            contentView.bindData(post, false);
        }
        if (embedView != null) {
            embedView.bindData(post, false);
        }
        // Views are compared by reference, so this is true whenever a slot was built or dropped,
        // for example going from TXT to NONE.
        return oldContentView != contentView || oldEmbedView != embedView;
    }

    public View getContentView() {
        return contentView != null ? contentView.getView() : null;
    }

    public View getEmbedView() {
        return embedView != null ? embedView.getView() : null;
    }
}
