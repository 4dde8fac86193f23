package com.taltevo.android.forum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Shows one post (route post/d): hosts a PostDetailFragment for the forumId and topicId extras.
 */
public class PostDetailActivity extends BaseFragmentActivity {

    /**
     * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and this intent
     * does not set it.
     */
    public static void actionActivity(Context context, long forumId, long topicId) {
        Intent intent = new Intent(context, PostDetailActivity.class);
        intent.putExtra("forumId", forumId);
        intent.putExtra("topicId", topicId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail_container);
        // Only on first creation. After a recreate, the restored fragment stays in place and keeps
        // its state.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Missing ids read as 0. OPTION, ENTRANCE_PRIVILEGE and json are not set by
            // actionActivity, so they are null unless another caller puts them in.
            PostDetailFragment fragment = PostDetailFragment.newInstance(intent.getLongExtra("forumId", 0),
                    intent.getLongExtra("topicId", 0), intent.getStringExtra("OPTION"),
                    intent.getStringExtra("ENTRANCE_PRIVILEGE"), intent.getStringExtra("json"));
            getSupportFragmentManager().beginTransaction().replace(R.id.content_container, fragment).commit();
        }
    }
}
