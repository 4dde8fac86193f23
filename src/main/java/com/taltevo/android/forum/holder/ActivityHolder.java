/*
 * Fills an activity post's card (subject, time range, location, poster) from the JSON embedded in
 * its PostDTO. bindView parses that JSON as an ActivityDTO, then re-reads it as an
 * ActivityListResponse wrapper when the direct parse yields nothing or no activity id. It then
 * shows or hides each view according to whether its field is filled. The chosen DTO stays in
 * activityDto, and post and activity are inherited fields.
 */
package com.taltevo.android.forum.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.sdk.widget.imageview.RoundedImageView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.ActivityListResponse;
import com.taltevo.customsp.rest.forum.PostDTO;

public class ActivityHolder extends PostHolder{

    public RoundedImageView coverImage;
    public TextView subjectText;
    public TextView timeText;
    public TextView locationText;
    public ActivityDTO activityDto;

    public ActivityHolder(@NonNull  View itemView, Activity activity, PostHandler postHandler, Boolean isShowMenu) {
        super(itemView, activity, postHandler, isShowMenu);

        coverImage = (RoundedImageView) itemView.findViewById(R.id.img_activity_cover);
        subjectText = (TextView) itemView.findViewById(R.id.tv_activity_subject);
        timeText = (TextView) itemView.findViewById(R.id.tv_activity_time_delta);
        locationText = (TextView) itemView.findViewById(R.id.tv_activity_locate);
    }

    /**
     * Pass-through to the parent; all view filling happens in bindView.
     */
    @Override
    public void bindData(Post post, int position) {
        super.bindData(post, position);
    }

    @Override
    public void bindView() {


        PostDTO postDTO = post.getPostDTO();
        activityDto = GsonHelper.fromJson(postDTO.getEmbeddedJson(), ActivityDTO.class);

        // A null parse or a DTO without an activity id is treated as the wrapped form, so the same
        // JSON is read again as an ActivityListResponse.
        if(activityDto==null || activityDto.getActivityId() == null){
            ActivityListResponse response =GsonHelper.fromJson(postDTO.getEmbeddedJson(), ActivityListResponse.class);
        // If the wrapper also fails to parse, binding stops and every view keeps its previous
        // content.
        if (response == null) {
            return;
        }
        // A wrapper with no activity leaves activityDto as the first parse, which is still bound
        // below if it is non-null.
        if (response.getActivity() != null) {
            activityDto = response.getActivity();
        }
        }

        if (activityDto != null) {
            // A missing subject uses INVISIBLE rather than GONE, so its space is kept, unlike
            // time, location and cover.
            if (Utils.isNullString(activityDto.getSubject())) {
                subjectText.setVisibility(View.INVISIBLE);
            } else {
                subjectText.setText(activityDto.getSubject());
                subjectText.setVisibility(View.VISIBLE);
            }


            if (Utils.isNullString(activityDto.getStartTime())) {
                timeText.setVisibility(View.GONE);
            } else {
                // Start and stop are parsed with the detailed date pattern and re-formatted. With
                // a stop time the text reads start, two spaces, a tilde, two spaces, then stop;
                // otherwise it shows the start alone.
                String startTime = DateUtils.changeDate2String4(DateUtils.changeString2DateDetail(activityDto.getStartTime()));
                String startString = startTime;

                if (!Utils.isNullString(activityDto.getStopTime())) {
                    String stopTime = DateUtils.changeDate2String4(DateUtils.changeString2DateDetail(activityDto.getStopTime()));
                    startString = startTime + "  ~  " + stopTime;
                }
                timeText.setText(startString);
                timeText.setVisibility(View.VISIBLE);
            }

            if (Utils.isNullString(activityDto.getLocation())) {
                locationText.setVisibility(View.GONE);
            } else {
                locationText.setText(activityDto.getLocation());
                locationText.setVisibility(View.VISIBLE);
            }

            // posterUrl可能为null
            if (Utils.isNullString(activityDto.getPosterUrl())) {
                coverImage.setVisibility(View.GONE);
            } else {
                ZLImageLoader.get().load(activityDto.getPosterUrl()).placeholder(R.drawable.forum_article_cover_default_img).into(coverImage);
                coverImage.setVisibility(View.VISIBLE);
            }
        }
    }
}
