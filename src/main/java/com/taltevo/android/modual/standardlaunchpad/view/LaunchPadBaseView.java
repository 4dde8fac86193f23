/*
 * Builds and manages one launchpad card as a vertical root layout holding, from top to bottom, a
 * loading indicator, a content layout and a divider. The subclass view goes into the content
 * layout, with an optional title before it and an optional footer after it. A caller constructs
 * the card and then calls bindData, which stores the group settings, builds the view tree through
 * getView and hands off to the subclass's bindView. Subclasses report progress through
 * updateStatus, which switches the content, the indicator and the listeners. The first getView
 * subscribes the card to EventBus, so group update events reload it through updateData and
 * appearance events restyle it. The fragment view lifecycle drives the resumed flag, and onDestroy
 * undoes the subscription and the observer.
 */
package com.taltevo.android.modual.standardlaunchpad.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.launchpad.StandardLaunchpadUpdateEvent;
import com.taltevo.android.modual.launchpad.view.Divider;
import com.taltevo.android.modual.launchpad.view.LoadingIndicatorView;
import com.taltevo.android.modual.standardlaunchpad.Constant;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadTrackUtils;
import com.taltevo.android.modual.standardlaunchpad.events.UpdateLaunchPadAppearanceStyleEvent;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadMoreAction;
import com.taltevo.android.modual.standardlaunchpad.view.title.LaunchPadTitleViewController;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LaunchPadBaseView implements LoadingIndicatorView.OnRetryListener, LifecycleObserver {

    /**
     * Tags used to find an earlier title or footer view inside contentLayout and remove it, so
     * repeated initTitleAndFooter calls leave one of each.
     */
    public String titleViewTag = "title_view";
    public String footerViewTag = "footer_view";
    public FragmentActivity activity;
    public BaseFragment fragment;
    public RequestHandler requestHandler;
    public Handler handler;
    public View rootView;
    public Byte displayType;
    public LaunchPadTitleViewController titleController;
    public ItemGroupDTO itemGroup;
    /**
     * Top and bottom of rootLayout within its parent, copied in notifyDataLoadFinished; both stay
     * 0 until that runs.
     */
    public int contentTop = 0;
    public int contentBottom = 0;
    public OnDataLoadListener dataLoadListener;
    public OnVisibilityChangedListener visibilityChangedListener;
    public LayoutInflater layoutInflater;
    public int launchpadType;
    public Long layoutId;
    public int cornerRadius;
    /**
     * Set by onExpose once the card is visible, so exposure is reported at most once until
     * onScrollOut clears it.
     */
    public boolean exposed = false;
    /**
     * Holds the last Status value passed to updateStatus.
     */
    public int loadStatus;
    /**
     * Read only when getView first builds the root view, to pick hide or show, so it must be set
     * before that call.
     */
    public boolean hiddenInitially = false;
    public boolean resumed;

    /**
     * In the EMPTY state, true hides the whole card and false keeps it shown with the content
     * visible.
     */
    public boolean hideWhenEmpty = true;
    public LaunchPadMoreAction moreAction;
    /**
     * Value 2 makes updateDividerColor pick the dark divider colour; any other value picks the
     * light one.
     */
    public int appearanceStyle = 0;
    /**
     * The item group's instance config as JSON, filled by bindData; onExpose reads the "appId" key
     * from it.
     */
    public String instanceConfigJson = "";

    public QMUILinearLayout contentLayout;
    public LinearLayout rootLayout;
    public LoadingIndicatorView loadingIndicator;
    public Divider divider;

    /**
     * Only rootLayout and contentLayout are built here; the indicator, the divider and the
     * subclass view are added later by getView and bindData. The observer is added only when the
     * fragment already has a view, because the view lifecycle owner exists only while that view
     * does.
     */
    public LaunchPadBaseView(BaseFragment fragment, LayoutInflater layoutInflater, Handler handler, RequestHandler requestHandler) {
        this.layoutInflater = layoutInflater;
        this.fragment = fragment;
        this.activity = fragment.requireActivity();
        if (this.fragment != null && this.fragment.getView() != null) {
            this.fragment.getViewLifecycleOwner().getLifecycle().addObserver(this);
        }
        this.requestHandler = requestHandler;

        rootLayout = new LinearLayout(activity);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout = new QMUILinearLayout(activity);
        contentLayout.setOuterNormalColor(Color.parseColor("#0A000000"));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // One specific namespace gets a transparent content background; every other namespace gets
        // white.
        if (TaltevoApp.getBaseConfig().getNamespace() == 999922) {
            contentLayout.setBackgroundColor(getColorCompat(R.color.bg_transparent));
        } else {
            contentLayout.setBackgroundColor(getColorCompat(R.color.sdk_color_white));
        }
        rootLayout.addView(contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.handler = handler;
    }

    @ColorInt
    private int getColorCompat(@ColorRes int color) {
        // Context.getColor(int) exists from API 23 (M); older versions go through the Resources
        // lookup instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return activity.getColor(color);
        } else {
            return TaltevoApp.getResources().getColor(color);
        }
    }

    private void setContentVisibility(int visibility) {
        if (contentLayout != null && contentLayout.getVisibility() != visibility) {
            contentLayout.setVisibility(visibility);
        }
    }

    /**
     * Builds a new title controller from the current itemGroup, so call this after bindData has
     * set it. The title goes to index 0 and the footer to the end; a view carrying the same tag is
     * removed first, so a second call replaces instead of duplicating.
     */
    public void initTitleAndFooter(boolean hasTitle, boolean hasFooter, LaunchPadTitleViewController.OnClickListener listener) {
        titleController = new LaunchPadTitleViewController(itemGroup, layoutInflater);
        titleController.setOnClickListener(listener);

        if (hasTitle) {
            View titleView = titleController.getTitleView();
            if (titleView != null) {
                titleView.setTag(titleViewTag);
                contentLayout.removeView(contentLayout.findViewWithTag(titleViewTag));
                contentLayout.addView(titleView, 0);
            }
        }

        if (hasFooter) {
            View footerView = titleController.getFooterView();
            if (footerView != null) {
                footerView.setTag(footerViewTag);
                contentLayout.removeView(contentLayout.findViewWithTag(footerViewTag));
                // Inserting at the current child count puts the footer after the subclass view and
                // the title.
                contentLayout.addView(footerView, contentLayout.getChildCount());
            }
        }
    }

    /**
     * Fields are stored first because getView, bindView and onAppearanceStyleUpdate all read them.
     * The gallery branch casts contentLayout's layout params, which exist because the constructor
     * added contentLayout with LinearLayout params.
     */
    public void bindData(int launchpadType, Long layoutId, ItemGroupDTO itemGroup, int cornerRadius, int appearanceStyle, Byte displayType) {
        this.launchpadType = launchpadType;
        this.layoutId = layoutId;
        this.itemGroup = itemGroup;
        this.cornerRadius = cornerRadius;
        this.appearanceStyle = appearanceStyle;
        this.displayType = displayType;

        int dividerHeight = 0;
        if (itemGroup != null) {
            // A missing flag or height counts as 0, and a flag equal to the FALSE code forces the
            // height to 0; for example, flag FALSE with height 8 gives a divider of height 0.
            int separatorFlag = this.itemGroup.getSeparatorFlag() == null ? 0 : this.itemGroup.getSeparatorFlag().intValue();
            dividerHeight = this.itemGroup.getSeparatorHeight() == null ? 0 : this.itemGroup.getSeparatorHeight().intValue();
            instanceConfigJson = this.itemGroup.getInstanceConfig() == null ? "" : GsonHelper.toJson(this.itemGroup.getInstanceConfig());
            if (separatorFlag == TrueOrFalseFlag.FALSE.getCode().byteValue()) {
                dividerHeight = 0;
            }
        }

        // The divider is created only once, so its height comes from the first bindData; later
        // calls reuse the existing divider.
        if (divider == null) {
            divider = new Divider(activity, layoutInflater, dividerHeight);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Added only while unattached, so repeated binds don't add it twice; it is appended after
        // contentLayout.
        if (divider.getView().getParent() == null) {
            rootLayout.addView(divider.getView(), lp);
        }

        // getView must run before bindView so that rootView, the EventBus registration and the
        // loading indicator exist when the subclass binds.
        getView();
        bindView();
        // 画廊样式
        if (isApplyGallery()) {
            // With a positive radius, a gallery card gets 12dp side margins, 0.5dp top and bottom
            // margins, and a rounded shadow of 0.5dp elevation at 0.2 alpha. A radius of 0 or less
            // resets the card to flush edges with no shadow.
            if (contentLayout != null) {
                LinearLayout.LayoutParams contentLayoutLayoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                if (cornerRadius > 0) {
                    contentLayoutLayoutParams.leftMargin = DensityUtils.dp2px(activity, 12);
                    contentLayoutLayoutParams.rightMargin = DensityUtils.dp2px(activity, 12);
                    contentLayoutLayoutParams.topMargin = DensityUtils.dp2px(activity, 0.5f);
                    contentLayoutLayoutParams.bottomMargin = DensityUtils.dp2px(activity, 0.5f);
                    contentLayout.setRadiusAndShadow(cornerRadius, DensityUtils.dp2px(activity, 0.5f), 0.2f);
                } else {
                    contentLayoutLayoutParams.leftMargin = 0;
                    contentLayoutLayoutParams.rightMargin = 0;
                    contentLayoutLayoutParams.topMargin = 0;
                    contentLayoutLayoutParams.bottomMargin = 0;
                    contentLayout.setRadiusAndShadow(0, 0, 0);
                }
                contentLayout.setLayoutParams(contentLayoutLayoutParams);
            }
        }

        // Restyling runs after bindView so the subclass views exist when onAppearanceStyleUpdate
        // touches them.
        updateDividerColor();

        if (loadingIndicator != null) {
            loadingIndicator.setAppearanceStyle(this.appearanceStyle);
        }

        onAppearanceStyleUpdate();
    }

    public final void updateDividerColor() {
        if (divider != null) {
            if (appearanceStyle == 2) {
                divider.setDividerColor(ContextCompat.getColor(activity, Constant.DIVIDER_COLOR_DARK));
            } else {
                divider.setDividerColor(ContextCompat.getColor(activity, Constant.DIVIDER_COLOR_LIGHT));
            }
        }
    }

    /**
     * Hook called by onDestroy; does nothing by default.
     */
    public void cancelUpdateData() {
        // 在子类中实现业务cancel逻辑
    }

    /**
     * 绑定数据并显示
     */
    public abstract void bindView();

    public ItemGroupDTO getItemGroup() {
        return itemGroup;
    }

    public OnDataLoadListener getOnDataLoadListener() {
        return dataLoadListener;
    }

    public OnVisibilityChangedListener getOnVisibilityChangedListener() {
        return visibilityChangedListener;
    }

    /**
     * Only the first call builds rootView and registers on EventBus, so later calls don't register
     * again, which EventBus would reject. The method returns rootLayout, the whole card, not the
     * subclass view.
     */
    public View getView() {
        if (rootView == null) {
            rootView = newView();
            EventBus.clearCaches();
            EventBus.getDefault().register(this);
            // 加到内容布局
            contentLayout.addView(rootView);

            if (hiddenInitially) {
                hide();
            } else {
                show();
            }
        }

        // The indicator goes in at index 0, above the content layout.
        if (loadingIndicator == null) {
            loadingIndicator = new LoadingIndicatorView(activity, layoutInflater);
            loadingIndicator.setOnRetryListener(this);
            // 加到根布局
            rootLayout.addView(loadingIndicator.getView(), 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        return rootLayout;
    }

    /**
     * The listener is told false even when the card was already gone.
     */
    public void hide() {
        if (rootLayout != null) {
            if (rootLayout.getVisibility() != View.GONE) {
                rootLayout.setVisibility(View.GONE);
            }
            if (visibilityChangedListener != null) {
                visibilityChangedListener.onVisibilityChanged(false);
            }
        }
    }

    public boolean isHiddenInitial() {
        return hiddenInitially;
    }

    public boolean isShowed() {
        return rootLayout != null && rootLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 内容数据刷新完成
     */
    public void notifyDataLoadFinished() {
        // The listener runs first, then the card's position is copied; getTop and getBottom are 0
        // if no layout pass has happened yet.
        if (dataLoadListener != null) {
            dataLoadListener.onDataLoadFinished(this);
        }
        contentTop = rootLayout.getTop();
        contentBottom = rootLayout.getBottom();
        ELog.e("LaunchPadBaseView", this + " notifyDataLoadFinished() top:" + contentTop + " bottom:" + contentBottom);
    }

    public abstract View newView();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        resumed = false;
    }

    /**
     * Hook run after every style change from bindData, the appearance event and
     * setAppearanceStyle; subclasses restyle their own views here.
     */
    public void onAppearanceStyleUpdate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        resumed = true;
    }

    /**
     * Returning null turns off exposure tracking for this card.
     */
    public abstract Integer getExposeEventNo();

    /**
     * Not tied to a lifecycle event, so the owner must call it. Clearing rootView means a later
     * getView would build the view and register on EventBus again.
     */
    public void onDestroy() {
        if (fragment != null && fragment.getView() != null) {
            fragment.getViewLifecycleOwner().getLifecycle().removeObserver(this);
        }
        resumed = false;
        cancelUpdateData();
        EventBus.getDefault().unregister(this);
        rootView = null;
    }

    /**
     * exposed is set before the event number is checked, so a card with no event number is also
     * marked. If the JSON lacks "appId" or fails to parse, the JSONException is caught and appId
     * stays null. The tracking call reads itemGroup, so bindData must have run.
     */
    public synchronized void onExpose() {
        // 未显示 或已曝光，退出
        if (rootLayout.getVisibility() != View.VISIBLE) {
            return;
        }

        if (exposed) {
            return;
        }
        exposed = true;

        // 没有曝光事件号，退出
        Integer actionLogNo = getExposeEventNo();
        if (actionLogNo == null) {
            return;
        }

        Long appId = null;
        if (instanceConfigJson != null) {
            try {
                JSONObject jsonObject = new JSONObject(instanceConfigJson);
                appId = jsonObject.getLong("appId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        LaunchPadTrackUtils.trackComponentExpose(itemGroup.getTitle(), appId, actionLogNo, launchpadType);
    }

    /**
     * A null event or a null groupId reloads every card; otherwise only the card whose group id
     * matches reloads. For example, an event with groupId 5 reloads only the card whose group has
     * id 5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLaunchpadUpdateEvent(StandardLaunchpadUpdateEvent event) {
        // 更新所有
        if (event == null || event.groupId == null) {
            updateData();
        } else if (this.itemGroup.getGroupId() != null
                && event != null && event.groupId != null) {
            // 精确更新
            if (this.itemGroup.getGroupId().longValue() == event.groupId.longValue()) {
                updateData();
            }
        }
    }

    /**
     * The event matches on layoutId and repeats the styling tail of bindData: divider colour,
     * indicator style and the subclass hook.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateLaunchPadAppearanceStyleEvent(UpdateLaunchPadAppearanceStyleEvent event) {
        if (event != null
                && event.layoutId != null
                && layoutId != null
                && event.layoutId.longValue() == layoutId.longValue()) {
            appearanceStyle = event.appearanceStyle;
            updateDividerColor();
            if (loadingIndicator != null) {
                loadingIndicator.setAppearanceStyle(appearanceStyle);
            }
            onAppearanceStyleUpdate();
        }
    }

    /**
     * Called from the loading indicator; it shows the spinner, then reloads through the subclass
     * updateData.
     */
    @Override
    public void onRetry() {
        updateStatus(LaunchPadBaseView.Status.LOADING);
        updateData();
    }

    /**
     * Clears the flag so the next onExpose after scrolling back reports again.
     */
    public void onScrollOut() {
        exposed = false;
    }

    /**
     * True only for ApplyGalleryView instances unless a subclass overrides it.
     */
    public boolean isApplyGallery() {
        return this instanceof ApplyGalleryView;
    }

    /**
     * Unlike the appearance event, this path leaves the divider colour unchanged.
     */
    public void setAppearanceStyle(int appearanceStyle) {
        this.appearanceStyle = appearanceStyle;
        if (loadingIndicator != null) {
            loadingIndicator.setAppearanceStyle(appearanceStyle);
        }
        onAppearanceStyleUpdate();
    }

    public void setContentBackgroundColor(@ColorInt int color) {
        if (contentLayout != null) {
            contentLayout.setBackgroundColor(color);
        }
    }

    public void setContentBackgroundDrawable(Drawable drawable) {
        if (contentLayout != null) {
            contentLayout.setBackgroundDrawable(drawable);
        }
    }

    public void setOnDataLoadListener(OnDataLoadListener dataLoadListener) {
        this.dataLoadListener = dataLoadListener;
    }

    public void setOnVisibilityChangedListener(OnVisibilityChangedListener visibilityChangedListener) {
        this.visibilityChangedListener = visibilityChangedListener;
    }

    public void show() {
        if (rootLayout != null) {
            if (rootLayout.getVisibility() != View.VISIBLE) {
                rootLayout.setVisibility(View.VISIBLE);
            }
            if (visibilityChangedListener != null) {
                visibilityChangedListener.onVisibilityChanged(true);
            }
        }
    }

    /**
     * LOADING hides the content and shows the indicator's spinner, and LOAD_FINISHED shows the
     * content and hides the indicator. LOAD_FAILED hides the content and shows the indicator's
     * message. EMPTY hides the card or shows the bare content, depending on hideWhenEmpty. IDLE
     * only stores the value. Only LOAD_FINISHED, LOAD_FAILED and EMPTY call
     * notifyDataLoadFinished.
     */
    public void updateStatus(int status) {
        loadStatus = status;
        switch (loadStatus) {
            case Status.LOADING: {
                show();
                setContentVisibility(View.GONE);
                if (loadingIndicator != null) {
                    loadingIndicator.showIndicator();
                }
            }
            break;
            case Status.LOAD_FINISHED: {
                show();
                setContentVisibility(View.VISIBLE);
                if (loadingIndicator != null) {
                    loadingIndicator.hide();
                }
                notifyDataLoadFinished();
            }
            break;
            case Status.LOAD_FAILED: {
                show();
                setContentVisibility(View.GONE);
                if (loadingIndicator != null) {
                    loadingIndicator.showMsg();
                }
                notifyDataLoadFinished();
            }
            break;
            case Status.EMPTY: {
                // 隐藏
                if (hideWhenEmpty) {
                    hide();
                } else {
                    show();

                    setContentVisibility(View.VISIBLE);
                    if (loadingIndicator != null) {
                        loadingIndicator.hide();
                    }
                }
                notifyDataLoadFinished();
            }
            break;
            case Status.IDLE: {

            }
            break;
        }
    }

    /**
     * Reload hook used by onRetry and update events; empty by default.
     */
    public void updateData() {

    }

    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(boolean isVisible);
    }

    public interface OnDataLoadListener {
        void onDataLoadFinished(LaunchPadBaseView owner);
    }

    /**
     * Source-only IntDef so lint checks the int values passed to updateStatus.
     */
    @IntDef({
            LaunchPadBaseView.Status.IDLE,
            LaunchPadBaseView.Status.LOADING,
            LaunchPadBaseView.Status.LOAD_FINISHED,
            LaunchPadBaseView.Status.LOAD_FAILED,
            LaunchPadBaseView.Status.EMPTY}
    )
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int IDLE = 0;
        int LOADING = 1;
        int LOAD_FINISHED = 2;
        int LOAD_FAILED = 3;
        int EMPTY = 4;
    }

}
