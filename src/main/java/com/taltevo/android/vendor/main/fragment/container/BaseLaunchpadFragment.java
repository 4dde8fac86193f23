package com.taltevo.android.vendor.main.fragment.container;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.standardlaunchpad.Constant;
import com.taltevo.android.services.FindNearbyCommunityService;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.community.CommunityInfoDTO;
import com.taltevo.rest.portal.TopBarSettingDTO;
import com.taltevo.rest.portal.TopBarSettingType;
import com.taltevo.rest.user.SystemInfoResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Shared part of the launchpad tabs: appearance style of the layout, the top-bar settings that pick the
 * toolbar icons, whether the title shows the scene address, and the nearby-community tip.
 */
public abstract class BaseLaunchpadFragment extends BaseFragment implements
        CommunityHelper.OnCommunityChangedListener, AddressHelper.OnAddressChangedListener {

    public int appearanceStyle;
    public int widgetCornersRadius;
    public String layoutDisplayName;
    public boolean sceneAddressEnabled;
    public boolean firstIndex;
    public Byte topBarSettingFlag;
    public List<TopBarSettingDTO> topBarSettings;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            firstIndex = bundle.getBoolean("first_index", false);
            // The flag falls back to the FALSE code only when the key is missing. With no
            // arguments at all, it stays null.
            topBarSettingFlag = bundle.getByte("setTopBarSettingFlag", TrueOrFalseFlag.FALSE.getCode());
            try {
                // If parsing fails, topBarSettings stays null, which updateToolbarMenu treats as
                // having no per-item settings.
                topBarSettings = GsonHelper.fromJson(bundle.getString("topBarSettings"),
                        new TypeToken<List<TopBarSettingDTO>>() {
                        }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Computed once here, then again on each community or address change.
        updateSceneAddressEnabled();
        CommunityHelper.addOnCommunityChangedListener(this);
        AddressHelper.addAddressListener(this);
        // Registered for the whole fragment life, not just the view, so tips can arrive while the
        // page is hidden. The tip handler therefore checks the activity and the foreground state.
        // Registration works because this class declares a @Subscribe method.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters in the reverse order of registration in onCreate.
        EventBus.getDefault().unregister(this);
        AddressHelper.removeAddressListener(this);
        CommunityHelper.removeOnCommunityChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void onCommunityChanged() {
        updateSceneAddressEnabled();
    }

    @Override
    public void onAddressChanged() {
        updateSceneAddressEnabled();
    }

    /** The title shows the scene address when the system info names a scene show type (0 community, 1 address). */
    private void updateSceneAddressEnabled() {
        SystemInfoResponse systemInfo = UserSystemInfoMMKV.getUserSystemInfo();
        Byte showType = systemInfo == null ? null : systemInfo.getSceneShowType();
        // The null check must come first, because comparing a Byte with 0 unboxes it and would
        // throw on null.
        sceneAddressEnabled = showType != null && (showType == 0 || showType == 1);
    }

    /** Applies appearanceStyle to the page; subclasses colour their own views. */
    public void refreshTheme() {
    }

    /** The colour of the page behind the cards. */
    public int getPageBackgroundColor() {
        return ContextCompat.getColor(requireContext(), R.color.activity_bg);
    }

    /** The colour of a card on the page. */
    public int getCardBackgroundColor() {
        return ContextCompat.getColor(requireContext(), R.color.bg_white);
    }

    public int getToolbarBackgroundColor() {
        // Appearance style 2 gives a white toolbar, and any other style the theme colour. This
        // matches the dark text chosen in updateToolbarStyle.
        return ContextCompat.getColor(requireContext(), appearanceStyle == 2 ? R.color.bg_white : R.color.sdk_color_theme);
    }

    /**
     * Colours the toolbar title and icons: over the content (solid) by appearance style, over a banner
     * (not solid) dark.
     */
    public void updateToolbarStyle(Toolbar toolbar, boolean solid) {
        if (toolbar == null || getContext() == null) {
            return;
        }
        // Solid with style 2 gives dark text, solid with any other style gives light, and not
        // solid always gives dark.
        int color = ContextCompat.getColor(getContext(),
                !solid || appearanceStyle == 2 ? Constant.TEXT_COLOR_DARK : Constant.TEXT_COLOR_LIGHT);
        toolbar.setTitleTextColor(color);
        Menu menu = toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getIcon() != null) {
                // mutate keeps the tint from changing the drawable shared with other users of the
                // same resource.
                item.setIcon(TintUtils.tintDrawable(item.getIcon().mutate(), color));
            }
        }
    }

    /**
     * With the top-bar switch off, search and message show and scan only on the first index page; with it
     * on, only the settings with status TRUE show.
     */
    public void updateToolbarMenu(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        MenuItem searchItem = toolbar.getMenu().findItem(R.id.menu_action_search);
        MenuItem scanItem = toolbar.getMenu().findItem(R.id.menu_action_qrcode);
        MenuItem messageItem = toolbar.getMenu().findItem(R.id.menu_alert);
        boolean settingsOn = TrueOrFalseFlag.fromCode(topBarSettingFlag) == TrueOrFalseFlag.TRUE;
        // Defaults are set first and the settings list then overrides them. With the switch on,
        // all three start hidden and only entries with status TRUE show them. A later entry of the
        // same type overrides an earlier one. For example, a list holding only SEARCH with TRUE
        // shows search and hides scan and message.
        setVisible(searchItem, !settingsOn);
        setVisible(scanItem, !settingsOn && firstIndex);
        setVisible(messageItem, !settingsOn);
        // With the switch on but no parsed list, all three items stay hidden.
        if (!settingsOn || topBarSettings == null) {
            return;
        }
        for (TopBarSettingDTO dto : topBarSettings) {
            // Null entries and unknown types are skipped.
            TopBarSettingType type = dto == null ? null : TopBarSettingType.fromCode(dto.getTopBarSettingType());
            if (type == null) {
                continue;
            }
            boolean visible = TrueOrFalseFlag.fromCode(dto.getStatus()) == TrueOrFalseFlag.TRUE;
            if (type == TopBarSettingType.SEARCH) {
                setVisible(searchItem, visible);
            } else if (type == TopBarSettingType.SCAN) {
                setVisible(scanItem, visible);
            } else if (type == TopBarSettingType.MESSAGE) {
                setVisible(messageItem, visible);
            }
        }
    }

    private static void setVisible(MenuItem item, boolean visible) {
        if (item != null) {
            item.setVisible(visible);
        }
    }

    /** Offers to switch to the community FindNearbyCommunityService found near the device. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNearbyCommunityTip(FindNearbyCommunityService.Tip tip) {
        // The nearby community is kept in a static field shared by all launchpad pages. It is
        // copied to a final local for the dialog callback.
        final CommunityInfoDTO nearby = CommunityHelper.nearbyCommunity;
        // A page that is not shown ignores the tip and leaves the field set, so a page in the
        // foreground can still offer it.
        if (nearby == null || getActivity() == null || getActivity().isFinishing() || !isForeground()) {
            return;
        }
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.switch_community)
                .setMessage(nearby.getName())
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> CommunityHelper.setCurrent(CommunityHelper.wrap(nearby)))
                .show();
        // Cleared after the dialog shows, so one tip gives only one dialog across all listening
        // pages.
        CommunityHelper.nearbyCommunity = null;
    }
}
