/*
 * Binds a poll post card: vote count, subject, optional content, and an end-time line that
 * reflects the poll's status. bindView reads the embedded JSON first as a PollShowResultResponse
 * wrapper and then as a bare PollDTO, storing the result in pollDto. isActive and isPause then
 * read pollDto to choose the status text. If neither parse gives a poll, binding stops with the
 * views unchanged.
 */
package com.taltevo.android.forum.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.poll.PollDTO;
import com.taltevo.rest.poll.PollShowResultResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PollHolder extends PostHolder {

    public TextView voteNumberText;
    public TextView subjectText;
    public TextView endTimeText;
    public TextView contentText;
    public View dividerView;
    public PollDTO pollDto;

    public PollHolder(@NonNull View itemView, Activity activity, PostHandler postHandler, Boolean isShowMenu) {
        super(itemView, activity, postHandler, isShowMenu);
        voteNumberText = (TextView) itemView.findViewById(R.id.stub_object_data_vote_number);
        subjectText = (TextView) itemView.findViewById(R.id.tv_poll_subject);
        endTimeText = (TextView) itemView.findViewById(R.id.stub_object_data_end);
        contentText = (TextView) itemView.findViewById(R.id.tv_poll_content);
        dividerView = itemView.findViewById(R.id.tv_divider);
    }

    @Override
    public void bindView() {
        PostDTO postDTO = post.getPostDTO();

        // The wrapped form is tried first; the bare PollDTO parse runs only while pollDto is still
        // null.
        PollShowResultResponse response = GsonHelper.fromJson(postDTO.getEmbeddedJson(), PollShowResultResponse.class);
        if (null != response) {
            pollDto = response.getPoll();
        }
        if (null == pollDto) {
            pollDto = GsonHelper.fromJson(postDTO.getEmbeddedJson(), PollDTO.class);
        }
        if (null == pollDto) {
            return;
        }

        // A missing count is shown as 0 through the same format string.
        if(pollDto.getPollCount() != null) {
            voteNumberText.setText(activity.getString(R.string.stub_object_data_vote_number, pollDto.getPollCount().intValue()));
        }else{
            voteNumberText.setText(activity.getString(R.string.stub_object_data_vote_number, 0));
        }
        if (!Utils.isEmpty(postDTO.getSubject())) {
            subjectText.setText(postDTO.getSubject());
        }

        // Content and divider are shown or hidden together, so no divider appears without content.
        if (!Utils.isEmpty(postDTO.getContent())) {
            contentText.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            contentText.setText(postDTO.getContent());
        }else{
            contentText.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }

        // Status 4 shows suspended, 3 shows closed, and any other value shows the stop time. A
        // null status makes isPause false, so it also shows suspended. For example, status 2 with
        // a parsable stop time shows it as yyyy-MM-dd HH:mm:ss, while an unparsable stop time
        // leaves the text as it was.
        if (!isPause()) {
            endTimeText.setText(R.string.voting_has_been_suspended);
        } else if (isActive()) {
            //投票尚未终止，显示投票结束时间
            Date date = DateUtils.changeString2DateDetail(pollDto.getStopTime());
            if (date != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String sp = sdf.format(date);
                endTimeText.setText(activity.getString(R.string.stub_object_data_stop_time, sp));
            }
        } else {
            endTimeText.setText(R.string.vote_closed);
        }

    }

    /**
     * True only for a non-null status other than 3.
     */
    public boolean isActive() {
        return null != pollDto && null != pollDto.getProcessStatus() && pollDto.getProcessStatus().intValue() != 3;
    }

    // Returns true while the poll has not been suspended (status 4)
    public boolean isPause(){
        return null != pollDto && null != pollDto.getProcessStatus() && pollDto.getProcessStatus().intValue() != 4;
    }
}
