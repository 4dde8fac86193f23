package com.taltevo.android.sdk.widget.promotion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.link.RichLinkDTO;
import com.taltevo.message.rest.messaging.MessageDTO;

import java.util.ArrayList;
import java.util.List;

public class PromotionAdapter extends PagerAdapter {

    public List<MessageDTO> items = new ArrayList<>();
    public PromotionDialog.OnPromotionClicked listener;

    public PromotionAdapter(List<MessageDTO> items, PromotionDialog.OnPromotionClicked listener) {
        // Click listener that is created but never attached to a view
        new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (v.getTag() == null) {
                    return;
                }
                MessageDTO messageDTO = (MessageDTO) v.getTag();
                if (listener != null) {
                    listener.onClicked(messageDTO);
                }
            }
        };
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final View itemView = View.inflate(container.getContext(), R.layout.pager_item_promotion, null);
        NetworkImageView imageView = (NetworkImageView) itemView;
        imageView.setImageMaxHeight(0);
        imageView.setImageMaxWidth(0);
        MessageDTO messageDTO = null;
        if (null != items && position < items.size()) {
            messageDTO = items.get(position);
        }
        String coverUrl = null;
        if (messageDTO != null) {
            RichLinkDTO richLinkDTO = GsonHelper.fromJson(messageDTO.getBody(), RichLinkDTO.class);
            if (richLinkDTO != null) {
                coverUrl = richLinkDTO.getCoverUrl();
            }
        }
        RequestManager.applyPortrait(imageView, 0,
                R.drawable.bg_default_grey, R.drawable.ic_promotion_failed, coverUrl);
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (v.getTag() == null) {
                    return;
                }
                MessageDTO messageDTO = (MessageDTO) v.getTag();
                if (listener != null) {
                    listener.onClicked(messageDTO);
                }
                destroyItem(container, position, itemView);
            }
        });
        container.addView(itemView);
        itemView.setTag(messageDTO);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        View itemView = (View) object;
        Object tag = itemView.getTag();
        int positionResult = POSITION_NONE;
        for (int index = 0; index < items.size(); index++) {
            if (tag.equals(items.get(index))) {
                positionResult = index;
                break;
            }
        }
        return positionResult;
    }
}
