package com.taltevo.android.vendor.modual.card.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.card.CardModel;
import com.taltevo.rest.user.SmartCardInfo;

import java.util.ArrayList;
import java.util.List;

/** The card pages of the ViewPager2: each page is drawn by SmartCardViewPagerAdapter. */
public class SmartCardAdapter extends RecyclerView.Adapter<SmartCardAdapter.PageHolder> {

    /**
     * Adds nothing: the page adapter's callbacks under this adapter's name.
     */
    public interface ActivityCallback extends SmartCardViewPagerAdapter.ActivityCallback {
    }

    private final Context context;
    private SmartCardViewPagerAdapter pages;
    private List<CardModel> cardModels = new ArrayList<>();
    private SmartCardInfo smartCardInfo;
    /**
     * Boxed, so these stay null until set. They are kept here so values set before attach still
     * reach the pages.
     */
    private Boolean supportAccess;
    private Boolean supportPay;
    private boolean needRefreshAnim;
    private boolean refreshingData;
    private int currentIndex;
    private ActivityCallback activityCallback;

    public SmartCardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The pages' lists ask this RecyclerView not to take their touches.
        pages = new SmartCardViewPagerAdapter(context, recyclerView);
        // Values set before attach are replayed here. The setters below forward only once pages
        // exists.
        pages.setSupportAccess(supportAccess).setSupportPay(supportPay).setCardModels(cardModels);
        pages.setNeedRefreshAnim(needRefreshAnim);
        pages.setActivityCallback(activityCallback);
        // the code area takes the height of its content: a 216dp QR frame and an 80dp bar code
        pages.setCardHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pages.setQrHeight(DensityUtils.dp2px(context, 216.0F));
        pages.setBarHeight(DensityUtils.dp2px(context, 80.0F));
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewPager2 requires pages that fill it, hence MATCH_PARENT. The frame stays empty until
        // bound.
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        FrameLayout page = (FrameLayout) holder.itemView;
        // Cleared first, since a recycled page still holds the previous card's views.
        page.removeAllViews();
        // Relies on pages made in onAttachedToRecyclerView. Binding only happens after the adapter
        // is attached.
        pages.instantiateItem(page, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as no pages.
        return cardModels == null ? 0 : cardModels.size();
    }

    /**
     * Only held for callers. It is not passed on to the pages.
     */
    public SmartCardAdapter setSmartCardInfo(SmartCardInfo smartCardInfo) {
        this.smartCardInfo = smartCardInfo;
        return this;
    }

    public SmartCardInfo getSmartCardInfo() {
        return smartCardInfo;
    }

    public SmartCardAdapter setSupportAccess(Boolean supportAccess) {
        this.supportAccess = supportAccess;
        if (pages != null) {
            pages.setSupportAccess(supportAccess);
        }
        return this;
    }

    public SmartCardAdapter setSupportPay(Boolean supportPay) {
        this.supportPay = supportPay;
        if (pages != null) {
            pages.setSupportPay(supportPay);
        }
        return this;
    }

    public void setCardModels(List<CardModel> list) {
        // The list is held by reference here, not copied. Every call redraws all pages, even
        // before pages exists.
        cardModels = list;
        if (pages != null) {
            pages.setCardModels(list);
        }
        notifyDataSetChanged();
    }

    public void setNeedRefreshAnim(boolean needRefreshAnim) {
        this.needRefreshAnim = needRefreshAnim;
        if (pages != null) {
            pages.setNeedRefreshAnim(needRefreshAnim);
        }
    }

    /**
     * refreshingData and currentIndex are only held for callers. Nothing in this adapter reads
     * them.
     */
    public void setRefreshingData(boolean refreshingData) {
        this.refreshingData = refreshingData;
    }

    public boolean isRefreshingData() {
        return refreshingData;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setActivityCallback(ActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
        if (pages != null) {
            pages.setActivityCallback(activityCallback);
        }
    }

    /**
     * Holds just the frame. The page content is rebuilt on each bind.
     */
    static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(@NonNull FrameLayout itemView) {
            super(itemView);
        }
    }
}
