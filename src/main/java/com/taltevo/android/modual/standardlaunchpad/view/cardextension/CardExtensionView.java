/*
 * Hosts one launchpad card whose content is picked at bind time from its config JSON. bindView
 * parses instanceConfigJson into a CardExtension, asks the CardExtensionViewMapping singleton for
 * a content view matching its router, hands that view the group data, and adds its root to the
 * frame container. The content view then calls back through OnContentViewListener to hide, show or
 * resize the card, and the title bar's more-click forwards to the same router. bindView must run
 * first, because updateData, onViewUpdate and the style hooks rely on the contentView or
 * contentRoot it sets.
 */
package com.taltevo.android.modual.standardlaunchpad.view.cardextension;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.modual.standardlaunchpad.view.ApplyGalleryView;
import com.taltevo.android.modual.standardlaunchpad.view.LaunchPadBaseView;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.BaseContentView;
import com.taltevo.android.modual.standardlaunchpad.view.title.LaunchPadTitleViewController;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.CardExtension;
import com.taltevo.rest.module.AccessControlType;

public class CardExtensionView extends LaunchPadBaseView implements BaseContentView.OnContentViewListener, LaunchPadTitleViewController.OnClickListener {

    public BaseContentView contentView;
    public FrameLayout contentContainer;
    public CardExtension cardExtension;

    public View contentRoot;   //内容root view
    public int contentHeight;  //内容高度


    public CardExtensionView(BaseFragment fragment, LayoutInflater layoutInflater,
                             Handler handler, RequestHandler requestHandler) {
        super(fragment, layoutInflater, handler, requestHandler);
    }

    @Override
    public View newView() {
        // Inflated without a parent; layout_content is where the chosen content view's root is
        // added later.
        rootView = layoutInflater.inflate(R.layout.launchpad_card_extension_view, null);
        contentContainer = (FrameLayout) rootView.findViewById(R.id.layout_content);
        return rootView;
    }

    @Override
    public Integer getExposeEventNo() {
        return 9;
    }

    @Override
    public void bindView() {
        // With no group data the method returns before the title and footer are set up.
        if (null == itemGroup) {
            //为空
            updateStatus(4);
            return;
        }
        updateStatus(1);
        // Parse failures are only printed and leave cardExtension unchanged (null on a first
        // bind), so the card skips straight to title setup with no content.
        String json = instanceConfigJson;
        if (null != json) {
            try {
                cardExtension = GsonHelper.fromJson(json, CardExtension.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null != cardExtension) {
            //路由 跟注册的样式匹配
            //如果有，将数据传给具体的样式类
            //如果没有，显示不支持的样式
            contentView = CardExtensionViewMapping.getInstance().getViewByStyle(activity, layoutInflater,
                    cardExtension.getRouter());
            // Unknown routers already map to the unsupported view class, so null here means
            // building the view failed.
            if (null != contentView) {
                updateStatus(2);
                try {
                    // All data and the listener are set before the root is fetched and styled.
                    contentView.setLayoutId(layoutId);
                    contentView.setItemGroup(itemGroup);
                    contentView.setCardExtension(cardExtension);
                    contentView.setLaunchPadType(launchpadType);
                    contentView.setOnContentViewListener(this);
                    contentRoot = contentView.getView();
                    contentView.updateAppearanceStyle(appearanceStyle);
                    contentContainer.addView(contentRoot);
                    // measure(0, 0) passes UNSPECIFIED specs and gives the content's natural
                    // height, which is the starting height for resize animations in onViewUpdate.
                    contentRoot.measure(0, 0);
                    contentHeight = contentRoot.getMeasuredHeight();
                    if (null != contentView.getContentBackgroundColor()) {
                        setContentBackgroundColor(contentView.getContentBackgroundColor());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    updateStatus(3);
                }
            } else {
                updateStatus(3);
            }
        }
        // Reached even when config is missing or contentView is null, in which case the title
        // is left off.
        initTitleAndFooter(null != contentView && contentView.isTitleEnable(), true, this);
    }

    @Override
    public void updateData() {
        //开始更新数据
        if (null != contentView) {
            // Completion is reported as soon as refresh returns.
            contentView.refresh();
            notifyDataLoadFinished();
        } else {
            updateStatus(3);
        }
    }

    @Override
    public void cancelUpdateData() {
        //取消数据请求
        super.cancelUpdateData();
    }

    @Override
    public void onViewHided() {
        hide();
    }

    @Override
    public void onViewShowed() {
        show();
    }


    @Override
    public void onViewUpdate() {
        // Re-measures the content and animates the container from the last applied height to the
        // new one over 300 ms. Each frame writes the value into the layout params and into
        // contentHeight, so an update arriving mid-animation starts from the current size.
        // Example: going from 200 to 320 px steps the container through intermediate heights and
        // ends with contentHeight at 320.
        contentRoot.measure(0, 0);
        int height = contentRoot.getMeasuredHeight();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(contentHeight, height);
        valueAnimator.setDuration(300);
        valueAnimator.setRepeatCount(0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                ELog.e("CardExtensionView", "currentValue");
                contentContainer.getLayoutParams().height = currentValue;
                contentContainer.requestLayout();
                contentHeight = currentValue;
            }
        });
        valueAnimator.start();
    }

    @Override
    public void onViewMoreClicked() {
        // The card's own router doubles as the "more" target, forwarded with the LOGON access
        // code.
        if (null != cardExtension) {
            ModuleDispatchingController.forward(activity, AccessControlType.LOGON.getCode(),
                    cardExtension.getRouter());
        }
    }

    @Override
    public boolean isApplyGallery() {
        //会根据样式类有不同的判断
        if (null != contentView) {
            return contentView.isUnifiedSettingWidgetCorner();
        } else {
            return (Object) this instanceof ApplyGalleryView;
        }
    }

    @Override
    public void onAppearanceStyleUpdate() {
        if (null != contentView) {
            // Re-applies the new style and carries the content view's background color, if it
            // gives one, over to the card, as bindView does.
            contentView.updateAppearanceStyle(appearanceStyle);
            if (null != contentView.getContentBackgroundColor()) {
                setContentBackgroundColor(contentView.getContentBackgroundColor());
            }
        }
    }

    @Override
    public void onDestroy() {
        // The content view is torn down before the base class cleanup.
        if (null != contentView) {
            contentView.destroy();
        }
        super.onDestroy();
    }
}
