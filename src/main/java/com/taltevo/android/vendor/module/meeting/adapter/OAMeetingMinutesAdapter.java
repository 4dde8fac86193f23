package com.taltevo.android.vendor.module.meeting.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordSimpleInfoDTO;

import java.util.List;

/** The minutes list of the search screen: the searched keyword is coloured in titles and summaries. */
public class OAMeetingMinutesAdapter extends com.taltevo.android.oa.meeting.adapter.OAMeetingMinutesAdapter {
    private String keyword;

    /**
     * The keyword is stored before the list so that any binding caused by setData already sees it.
     */
    public void setData(String keyword, List<MeetingRecordSimpleInfoDTO> records) {
        this.keyword = keyword;
        setData(records);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The base class binds the plain text first, and highlighting runs over it. The empty
        // check also matters: with an empty keyword, indexOf would find a match at the same index
        // forever.
        super.onBindViewHolder(holder, position);
        if (!TextUtils.isEmpty(keyword)) {
            highlight(holder.itemView.findViewById(R.id.tv_oa_meeting_minutes_title));
            highlight(holder.itemView.findViewById(R.id.tv_oa_meeting_minutes_content));
        }
    }

    private void highlight(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return;
        }
        String text = textView.getText().toString();
        SpannableString spannable = new SpannableString(text);
        // A new span is made for each match, because one span object attached twice to a Spannable
        // is moved rather than copied.
        int color = ContextCompat.getColor(textView.getContext(), R.color.sdk_color_theme);
        // Matching is case-sensitive and never overlaps. For "aa" in "aaaa", 0–2 and 2–4 are
        // coloured, not 1–3.
        for (int index = text.indexOf(keyword); index >= 0; index = text.indexOf(keyword, index + keyword.length())) {
            spannable.setSpan(new ForegroundColorSpan(color), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }
}
