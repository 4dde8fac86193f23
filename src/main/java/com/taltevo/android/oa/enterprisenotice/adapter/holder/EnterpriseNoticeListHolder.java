/*
 * Binds one notice row in a RecyclerView list. The item layout is inflated without a parent, and
 * its child views are looked up once in the constructor. bindData maps a notice DTO onto those
 * views, replacing each null field with a default. Its topId argument decides whether the right
 * margin shows and whether the unread slot is kept for alignment. showDivider toggles the
 * separator while keeping its space.
 */
package com.taltevo.android.oa.enterprisenotice.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.officeauto.rest.notice.MyEnterpriseNoticeDTO;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EnterpriseNoticeListHolder extends RecyclerView.ViewHolder {

    /**
     * Date-only pattern, created once per holder and reused on every bind.
     */
    private SimpleDateFormat simpleDateFormat;//eg: 2018-12-13

    private final TextView contentView;

    private final TextView timeView;
    private final TextView publisherView;
    private final TextView stickLabelView;

    private final TextView titleView;

    private final TextView secretView;

    private final ImageView rightMarginView;

    private final ImageView unreadView;

    private View dividerView;

    public EnterpriseNoticeListHolder(Context context) {
        super(inflateItemView(context));
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        secretView = itemView.findViewById(R.id.tv_enterprise_notice_secret);
        titleView = itemView.findViewById(R.id.tv_enterprise_notice_title);
        contentView = itemView.findViewById(R.id.tv_enterprise_notice_content);
        timeView = itemView.findViewById(R.id.tv_enterprise_notice_time);
        publisherView = itemView.findViewById(R.id.tv_enterprise_notice_publisher);
        stickLabelView = itemView.findViewById(R.id.tv_enterprise_notice_stick_label);
        dividerView = itemView.findViewById(R.id.layout_enterprise_notice_divider);
        rightMarginView = itemView.findViewById(R.id.iv_right_margin);
        unreadView = itemView.findViewById(R.id.iv_unread);
    }

    private static View inflateItemView(Context context){
        return LayoutInflater.from(context).inflate(R.layout.item_enterprise_notice_list, null);
    }

    /**
     * A null DTO returns early and leaves the views as the previous bind set them.
     */
    public void bindData(MyEnterpriseNoticeDTO myEnterpriseNoticeDto, long topId){

        if(myEnterpriseNoticeDto == null){
            return;
        }

        byte secretFlag = 0;
        if(myEnterpriseNoticeDto.getSecretFlag() != null){
            secretFlag = myEnterpriseNoticeDto.getSecretFlag();
        }

        byte stickFlag = 0;//不stick
        if(myEnterpriseNoticeDto.getStickFlag() != null){
            stickFlag = myEnterpriseNoticeDto.getStickFlag();
        }

        String title = "";
        if(myEnterpriseNoticeDto.getTitle() != null){
            title = myEnterpriseNoticeDto.getTitle();
        }

        String content = "";
        if(myEnterpriseNoticeDto.getSummary() != null){
            content = myEnterpriseNoticeDto.getSummary();
        }

        String publisher = "";
        if(myEnterpriseNoticeDto.getPublisher() != null){
            publisher = myEnterpriseNoticeDto.getPublisher();
        }

        // A missing update time falls back to the current moment, so the row shows today's date.
        Date time = new Date();
        if(myEnterpriseNoticeDto.getUpdateTime() != null){
            time = myEnterpriseNoticeDto.getUpdateTime();
        }

        // Only a read flag of exactly 0 counts as unread. Null or any other value is treated as
        // read.
        boolean unread = false;
        if(myEnterpriseNoticeDto.getReadFlag() != null
                && myEnterpriseNoticeDto.getReadFlag() == (byte)0){
            unread = true;
        }

        long topTime = time.getTime();

        int defaultStickLabelVisibility = View.GONE;
        // Any positive secret flag shows the secret label. Zero, negative, or null (defaulted to
        // 0) hides it.
        if(secretFlag <= 0){
            secretView.setVisibility(View.GONE);
        }else {
            secretView.setVisibility(View.VISIBLE);
        }

        // A positive topId shows the right margin image. Zero or negative removes it from the
        // layout.
        if(topId <= 0){
            rightMarginView.setVisibility(View.GONE);
        }else {
            rightMarginView.setVisibility(View.VISIBLE);
        }

        //unread标记
        if(unread == true){
            // Unread rows always show the dot. For read rows, topId > 0 keeps the dot's slot
            // INVISIBLE so the text lines up with unread rows, and topId <= 0 collapses it.
            unreadView.setVisibility(View.VISIBLE);
        }else if(topId <= 0){
            unreadView.setVisibility(View.GONE);
        }else {//显示为空,占用位置,目的为了对齐内容
            unreadView.setVisibility(View.INVISIBLE);
        }

        //stick文字
        if(stickFlag == (byte)1){
            // Only a stick flag of exactly 1 shows the label. A value of 0, null or anything else
            // leaves it GONE, because the visibility is written on every bind.
            defaultStickLabelVisibility = View.VISIBLE;
        }

        titleView.setText(title);
        contentView.setText(content);
        timeView.setText(simpleDateFormat.format(new Date(topTime)));
        publisherView.setText(publisher);
        stickLabelView.setVisibility(defaultStickLabelVisibility);

    }

    /**
     * Hidden means INVISIBLE rather than GONE, so the row height does not change with the divider.
     */
    public void showDivider(boolean show){
        if(show){
            dividerView.setVisibility(View.VISIBLE);
        }else {
            dividerView.setVisibility(View.INVISIBLE);
        }
    }
}
