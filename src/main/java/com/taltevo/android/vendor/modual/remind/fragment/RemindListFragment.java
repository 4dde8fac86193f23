/*
 * Lists reminders in a personal mode or a workmate mode, chosen by the isWorkmateRemind argument.
 * The static newInstance helpers write that argument into a Bundle, and parseArguments reads it
 * back. The mode decides whether an invite button is inflated, which style is applied each time
 * the fragment becomes visible, and whether filtering and personal-reminder behaviour are on.
 * updateCalendarSize waits for the calendar view's next pre-draw pass, then derives tile width and
 * height from the screen height minus fixed bars and panel dimensions.
 */
package com.taltevo.android.vendor.modual.remind.fragment;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import com.taltevo.android.R;
import com.taltevo.android.browser.ui.ArgsBuilder;
import com.taltevo.android.modual.workbench.fragment.WorkbenchRemindListFragment;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.remind.RemindPreferences;

public class RemindListFragment extends BaseRemindListFragment {

    /**
     * Set from the displayName argument in parseArguments, and used as the title when it is
     * non-empty.
     */
    public String displayName;
    /**
     * Read from isWorkmateRemind, defaulting to false; onVisible, isFilterEnabled and
     * isPersonalRemind all branch on it.
     */
    public boolean workmateRemind;

    /**
     * Builds the argument bundle read back by parseArguments; ownerId and targetUserId are only
     * written when non-null, so readers see the key as absent rather than zero.
     */
    public static Bundle newInstance(String displayName, Long ownerId, Long targetUserId, String targetUserName, boolean workmateRemind) {
        // ownerId is stored under the organizationId key, not under a key named ownerId.
        Bundle args = ArgsBuilder.build("displayName", displayName, "targetUserName", targetUserName);
        if (ownerId != null) {
            args.putLong("organizationId", ownerId);
        }
        if (targetUserId != null) {
            args.putLong("targetUserId", targetUserId);
        }
        args.putBoolean("isWorkmateRemind", workmateRemind);
        return args;
    }
    /**
     * Shorter overload: no display name, and workmate mode off.
     */
    public static Bundle newInstance(Long ownerId, Long targetUserId, String targetUserName) {
        return newInstance(null, ownerId, targetUserId, targetUserName, false);
    }

    public static Bundle newInstance(Long ownerId, Long targetUserId, String targetUserName, boolean workmateRemind) {
        return newInstance(null, ownerId, targetUserId, targetUserName, workmateRemind);
    }

    @Override
    public void parseArguments() {
        super.parseArguments();
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        displayName = arguments.getString("displayName");
        // The title is replaced only when Utils.isNullString rejects displayName, so a missing
        // name keeps whatever title was set before.
        if(!Utils.isNullString(displayName))
            setTitle(displayName);
        workmateRemind = arguments.getBoolean("isWorkmateRemind", false);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onVisible() {
        super.onVisible();

        // While a dialog is on top, neither the invite button nor the style is applied on this
        // call.
        if (isDialogOnTop()) {
            return ;
        }

        if (workmateRemind) {
            inflateButtonInvite();
        }
        // Workmate mode uses style 1; personal mode uses the style stored in RemindPreferences,
        // queried with 0.
        int style = 1;
        if (workmateRemind) {
            style = 1;
        } else {
            style = RemindPreferences.getRemindStyle(0);
        }
        setCurrentStyle(style);
    }

    @Override
    public boolean isFilterEnabled() {
        // True only when the fragment is not in workmate mode and is not a
        // WorkbenchRemindListFragment instance; isPersonalRemind uses the same test.
        return !(workmateRemind || this instanceof WorkbenchRemindListFragment);
    }
    @Override
    public boolean isPersonalRemind() {
        return !(workmateRemind || this instanceof WorkbenchRemindListFragment);
    }

    @Override
    public void updateCalendarSize() {
        // Returns early when detached, when the activity is finishing, or before the calendar view
        // exists, because the listener below needs the context, resources and activity.
        if (getContext() == null || isActivityFinishing() || !isAdded() || mCalendarView == null) {
            return;
        }
        final ViewTreeObserver vto = mCalendarView.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the sizing runs once per
                // updateCalendarSize call; returning true lets the current frame draw.
                mCalendarView.getViewTreeObserver().removeOnPreDrawListener(this);
                int height = DensityUtils.displayHeight(getContext())
                        - DensityUtils.getStatusBarHeight(getActivity())
                        - DensityUtils.getStatusBarHeight(getActivity())
                        - DensityUtils.getNavigationBarHeight(getActivity())
                        - getResources().getDimensionPixelOffset(R.dimen.remind_main_tab_height);
                // duration is 10 percent of the height before the week and date header heights are
                // taken off, and it is then subtracted as extra space; a height of 1000 px gives
                // 100 px.
                int duration = (int) (0.1f * height);
                height -= getResources()
                        .getDimensionPixelOffset(R.dimen.workbench_panel_calendar_week_height);
                height -= getResources()
                        .getDimensionPixelOffset(R.dimen.workbench_panel_calendar_date_height_height);
                height -= duration;
                // Example at 1 px per dp: a remaining height of 600 gives 100, which is clamped
                // down to 85; a height of 240 gives 40, which is raised to 53.
                int tileHeight = Math.max(DensityUtils.dp2px(getContext(), 53), Math.min(DensityUtils.dp2px(getContext(), 85), height / 6));// 每一行的具体高度下限和上限
                // Integer division into seven columns drops the remainder; a width of 1000 px
                // gives tiles 142 px wide.
                int tileWidth =  mCalendarView.getWidth() / 7;
                mCalendarView.setTileHeight(tileHeight);
                mCalendarView.setTileWidth(tileWidth);
                //日期距离提醒的距离控制
                mUiProgress.setDescMarginBottom(0);
                //更新所有的calendarDays
                mCalendarView.invalidateDecorators();
                return true;
            }
        });
    }

}
