/*
 * Supplies the community-specific parts of a launchpad whose views, refresh state and helper come
 * from BaseToolbarAnimationLaunchpadFragment. prepareData reads the layout id or name and the
 * current community, attachViewHelper binds a helper to a scroll view with that id or name, and
 * updateTitle shows the community name. Community switches, cache changes and
 * ConfigLaunchPadRefreshEvent reload the content, retitle it or toggle refresh through the
 * inherited fields.
 */
package com.taltevo.android.vendor.main.fragment.container;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutViewHelper;
import com.taltevo.android.modual.standardlaunchpad.events.ConfigLaunchPadRefreshEvent;
import com.taltevo.android.sdk.widget.ObservableNestedScrollView;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.vendor.modual.community.activity.CommunitySwitchActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StandardCommunityLaunchpadFragment extends BaseToolbarAnimationLaunchpadFragment {
    private CommunityModel community;
    private Long layoutId;
    private String layoutName;

    @Override
    protected void prepareData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getLong without a default gives 0 for a missing key, and attachViewHelper
            // then falls back to layoutName.
            layoutId = arguments.getLong("layoutId");
            layoutName = arguments.getString("layoutName", "");
        }
        community = CommunityHelper.getCurrent();
    }

    @Override
    protected void updateTitle() {
        // Either may be missing: the title view before views exist, the community when none is
        // current.
        if (titleScrollable != null && community != null) {
            titleScrollable.setText(community.getName());
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs after the base class builds the views, and hides the menu_alert item from the
        // scrollable toolbar menu.
        scrollableToolbar.getMenu().findItem(R.id.menu_alert).setVisible(false);
    }

    @Override
    protected void onTitleClick() {
        if (AccessController.verify(getContext(), Access.AUTH)) {
            // Request code 0 matches onActivityResult, which makes the returned community current.
            CommunitySwitchActivity.actionActivityForResult(this, 0);
            StatisticsUtils.logNavigationClick("地址认证");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    CommunityHelper.setCurrent((CommunityModel) data.getSerializableExtra("community"));
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onCommunityChanged() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                CommunityModel currentCommunity = CommunityHelper.getCurrent();
                long currentCommunityId = (currentCommunity != null && currentCommunity.getId() != null) ? currentCommunity.getId() : 0L;
                // A missing current community counts as 0. A reload happens only when a previous
                // community with an id exists and the id differs; for example, going from 12 to
                // none reloads.
                if (community != null && community.getId() != null && currentCommunityId != community.getId() && layoutViewHelper != null) {
                    layoutViewHelper.update();
                }
                community = CommunityHelper.getCurrent();
                Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) titleScrollable.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                titleScrollable.setLayoutParams(layoutParams);
                titleScrollable.setText(community == null ? "" : community.getName());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigLaunchPadRefreshEvent(ConfigLaunchPadRefreshEvent event) {
        // Shadows the field with the id of the helper now shown, so events for other layouts are
        // ignored.
        Long layoutId = layoutViewHelper.getLayoutId();
        if (event != null && event.layoutId != null && layoutId != null && event.layoutId.longValue() == layoutId) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(event.refreshEnable);
                // The inherited canRefresh flag is stored only when the refresh layout exists, so
                // it stays in step with the layout's enabled state.
                canRefresh = event.refreshEnable;
            }
        }
    }

    @Override
    public void onContentDirty(Uri uri) {
        // The base class handles the change first, then the community is reloaded by id and
        // published again as current.
        super.onContentDirty(uri);
        if (community != null && community.getId() != null) {
            CommunityModel newCommunity = CommunityCache.getCommunityModelById(getContext(), community.getId());
            if (newCommunity != null) {
                community = newCommunity;
                CommunityHelper.setCurrent(community);
                titleScrollable.setText(community.getName());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAddressChanged() {

    }

    @Override
    protected void attachViewHelper(StandardLaunchPadLayoutViewHelper layoutViewHelper, ObservableNestedScrollView contentScrollView) {
        if (layoutViewHelper != null) {
            layoutViewHelper.setLayoutInflater(getLayoutInflater());
            if (layoutId != null && layoutId != 0L) {
                // A non-zero id wins over the name. A missing id reads as 0 here, so the name is
                // used.
                layoutViewHelper.init(this, contentScrollView, getLaunchpadType(), layoutId, requestHandler, this);
            } else {
                layoutViewHelper.init(this, contentScrollView, getLaunchpadType(), layoutName, requestHandler, this);
            }
        }
    }

    @Override
    protected int getLaunchpadType() {
        // Fixed type passed to every helper init through attachViewHelper.
        return 1;
    }
}
