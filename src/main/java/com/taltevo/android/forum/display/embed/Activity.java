/*
 * Renders an activity embedded in a forum post as a card with a cover, subject, time range and
 * location. newView inflates the card and fixes the cover height to a 21:9 strip of the screen
 * width. bindView reads the post's embedded JSON as an ActivityDTO, falling back to an
 * ActivityListResponse wrapper. It then shows or hides each field depending on whether its text is
 * present. The constructor also builds a click listener that reads activityDto and displayMode,
 * the two pieces of state shared with bindView.
 */
package com.taltevo.android.forum.display.embed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.PostEmbeddedJsonHelper;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.forum.utils.ForumUtils;
import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.RoundAngleImageView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.ActivityListResponse;

public class Activity extends PostView {
    public TextView subjectView;
    public TextView timeView;
    public TextView locationView;
    public RoundAngleImageView coverImage;
    /**
     * Filled by bindView and read by the click listener; stays null until a parse succeeds.
     */
    public ActivityDTO activityDto;

    /**
     * Chooses what the click listener does: 6 does nothing, 3 opens the activity detail screen.
     */
    public int displayMode = 6;

    public Activity(android.app.Activity activity, PostHandler handler, byte postsLevel) {
        super(activity, handler, postsLevel);
        ModuleApplication.getContext().getResources().getDimensionPixelSize(R.dimen.img_auto_fit_max_size);
        new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                switch (v.getId()) {
                    case R.id.layout_options:
                        // Taps that arrive before bindView has produced a DTO are ignored.
                        if (activityDto == null)
                            return;
                        switch (displayMode) {
                            case 6:
                                break;
                            case 3:
                                // The DTO is handed over as a JSON string made by GsonHelper, not
                                // as the object itself.
                                ActivityDetailActivity.actionActivity(Activity.this.activity, GsonHelper.toJson(activityDto));
                                break;
                        }
                        break;
                }
            }
        };
    }

    @Override
    public View newView() {
        View embeddedView = View.inflate(activity, R.layout.embed_activity, null);
        coverImage = (RoundAngleImageView)embeddedView.findViewById(R.id.img_cover);
        subjectView = (TextView)embeddedView.findViewById(R.id.tv_subject);
        timeView = (TextView)embeddedView.findViewById(R.id.tv_time_delta);
        locationView = (TextView)embeddedView.findViewById(R.id.tv_active_locate);

        // The cover spans the display width with a height of width * 9 / 21, rounded down by
        // integer division. For example, 1080 px gives 9720 / 21 = 462 px.
        int imgWidth = DensityUtils.displayWidth(activity);
        int imgHeight = imgWidth * 9 / 21;
        coverImage.setMaxWidth(imgWidth);
        coverImage.setMaxHeight(imgHeight);
        ViewGroup.LayoutParams imgParams = coverImage.getLayoutParams();
        // Width follows the parent while the height stays fixed, so the strip keeps its computed
        // height whatever the card width.
        imgParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imgParams.height = imgHeight;
        coverImage.setLayoutParams(imgParams);

        return embeddedView;
    }

    @Override
    public void bindView() {
        // The direct parse is rejected when it yields no activity id as well as when it yields
        // null. Either case falls through to the wrapper format.
        activityDto = (ActivityDTO) PostEmbeddedJsonHelper.parseEmbeddedJson(post, ActivityDTO.class);
        if (activityDto == null || activityDto.getActivityId() == null) {
            ActivityListResponse response = (ActivityListResponse) PostEmbeddedJsonHelper.parseEmbeddedJson(post, ActivityListResponse.class);
            // If both parses fail, the views keep whatever they showed before.
            if (response == null)
                return;
            activityDto = response.getActivity();
        }
        if (activityDto != null) {

            // subject
            if (Utils.isNullString(activityDto.getSubject()))
                subjectView.setVisibility(View.INVISIBLE);
            else {
                subjectView.setText(activityDto.getSubject());
                subjectView.setVisibility(View.VISIBLE);
            }

            // time
            if (Utils.isNullString(activityDto.getStartTime()))
                timeView.setVisibility(View.GONE);
            else {
                // Both times are parsed and reformatted by the same DateUtils pair. With a stop
                // time the text is "start  ~  stop", with two spaces on each side of the tilde.
                String startTime = DateUtils.changeDate2String4(DateUtils.changeString2DateDetail(activityDto.getStartTime()));
                String stopTime = "";
                if (!Utils.isNullString(activityDto.getStopTime())) {
                    stopTime = DateUtils.changeDate2String4(DateUtils.changeString2DateDetail(activityDto.getStopTime()));
                    stopTime = startTime + "  ~  " + stopTime;
                } else {
                    // Without a stop time only the formatted start time is shown.
                    stopTime = startTime;
                }
                timeView.setText(stopTime);
                timeView.setVisibility(View.VISIBLE);
            }

            // location
            if (Utils.isNullString(activityDto.getLocation()))
                locationView.setVisibility(View.GONE);
            else {
                locationView.setText(activityDto.getLocation());
                locationView.setVisibility(View.VISIBLE);
            }

            // cover
            if (Utils.isNullString(activityDto.getPosterUrl()))
                coverImage.setVisibility(View.GONE);
            else {
                // The poster loads through Glide with the default article cover drawable as its
                // placeholder.
                ForumUtils.loadGlideInto(activity, activityDto.getPosterUrl(), coverImage, R.drawable.forum_article_cover_default_img);
                coverImage.setVisibility(View.VISIBLE);
            }
        }
    }
}
