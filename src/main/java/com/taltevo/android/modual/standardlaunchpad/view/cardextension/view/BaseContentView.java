/*
 * Base for the launchpad card content views: a subclass is built with a context, bundle and
 * inflater, gets its item group, card extension, listener and launchpad type through setters, then
 * builds its view in getView and reloads through refresh. Subclasses report back through
 * OnContentViewListener whether the host should show or hide the card. The title is enabled by
 * default and corner unification is off, so a subclass overrides isUnifiedSettingWidgetCorner to
 * turn it on. Setters should run before getView, because a subclass may read these fields while
 * loading.
 */
package com.taltevo.android.modual.standardlaunchpad.view.cardextension.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;

import com.taltevo.rest.launchpadbase.ItemGroupDTO;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.CardExtension;

public abstract class BaseContentView {

    public Context context;
    public Bundle bundle;
    public LayoutInflater inflater;
    public OnContentViewListener onContentViewListener;
    public ItemGroupDTO itemGroup;
    public CardExtension cardExtension;

    /**
     * Boxed Integer, so it stays null until a subclass assigns it, and the getter then returns
     * null.
     */
    @ColorInt
    public Integer contentBackgroundColor;
    public boolean titleEnable = true;

    public int launchPadType;

    public BaseContentView(Context context, Bundle bundle, LayoutInflater inflater){
        this.context = context;
        this.bundle = bundle;
        this.inflater = inflater;
    }

    /**
     *
     * @return 返回布局
     */
    public abstract View getView();

    /**
     * 设置布局ID
     */
    public void setLayoutId(Long layoutId) {}

    /**
     * 刷新
     */
    public abstract void refresh();

    /**
     * 销毁
     */
    public abstract void destroy();

    public abstract void updateAppearanceStyle(int unifyStyle);

    public Integer getContentBackgroundColor() {
        return contentBackgroundColor;
    }

    public boolean isTitleEnable() {
        return titleEnable;
    }

    /**
     * 是否统一设置widget卡片圆角
     */
    public boolean isUnifiedSettingWidgetCorner(){
        return false;
    }

    public void setCardExtension(CardExtension cardExtension){
        this.cardExtension = cardExtension;
    }

    public void setItemGroup(ItemGroupDTO itemGroup){
        this.itemGroup = itemGroup;
    }

    public void setOnContentViewListener(OnContentViewListener onContentViewListener) {
        this.onContentViewListener = onContentViewListener;
    }

    public OnContentViewListener getOnContentViewListener() {
        return onContentViewListener;
    }

    /**
     * 设置lauchpadtype属性
     */
    public void setLaunchPadType(int launchPadType) {
        this.launchPadType = launchPadType;
    }

    /**
     * Both subclasses call onViewShowed or onViewHided from their REST callbacks without a null
     * check, so the listener must be set before a load finishes.
     */
    public interface OnContentViewListener {
        /**
         * 数据刷新，需要更新操作
         */
        void onViewUpdate();

        /**
         * 需要显示这个view
         */
        void onViewShowed();

        /**
         * 需要隐藏这个view
         */
        void onViewHided();
    }
}
