/*
 * Shows one user's schedule inside an organization: a calendar strip that switches between a
 * one-week row and a six-week month grid, with the selected day's reminders below it, drawn either
 * as a list or as a one-day hour timeline. Each refresh (onVisible, a date tap, an organization
 * change or a target-user change) recomputes the displayed range and requests the badge days in
 * it. When filtering is on, it then fetches filter settings, and that response in turn requests
 * the reminders of the selected day. The reminders and badge requests are kept in fields so their
 * callbacks can drop superseded responses, and each request is followed by a cache read under the
 * same api key, so cached data appears first and the server result replaces it. Cache
 * notifications, successful REST responses and organization changes are ignored while
 * mPendingResume is set, from onViewCreated until onResume. The workbench subclass gets no filters
 * and no retry buttons in its error states.
 */
package com.taltevo.android.vendor.modual.remind.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.RemindCache;
import com.taltevo.android.cache.RemindFilterCache;
import com.taltevo.android.cache.RemindRedBadgesCache;
import com.taltevo.android.cache.RemindTrusteesMeCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.modual.activity.activity.BundleUtils;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.modual.workbench.fragment.WorkbenchRemindListFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.navigation.PaintFactory;
import com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.sdk.widget.weekview.DateTimeInterpreter;
import com.taltevo.android.sdk.widget.weekview.DayLoader;
import com.taltevo.android.sdk.widget.weekview.WeekView;
import com.taltevo.android.sdk.widget.weekview.WeekViewEvent;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.vendor.modual.remind.RemindFilterSettingBean;
import com.taltevo.android.vendor.modual.remind.RemindUtils;
import com.taltevo.android.vendor.modual.remind.RemindPreferences;
import com.taltevo.android.vendor.modual.remind.adapter.RemindAdapter;
import com.taltevo.android.vendor.modual.remind.request.GetRemindFilterSettingRequest;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.vendor.modual.remind.request.GetSelfRemindsByDateRequest;
import com.taltevo.android.vendor.modual.remind.request.ListRemindRedBadgesRequest;
import com.taltevo.android.vendor.modual.remind.view.RemindSettingDrawerPopupView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindGetRemindFilterSettingRestResponse;
import com.taltevo.corebase.rest.remind.RemindGetSelfRemindsByDateRestResponse;
import com.taltevo.corebase.rest.remind.RemindListRemindRedBadgesRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.module.AccessControlType;
import com.taltevo.rest.remind.RemindDTO;
import com.taltevo.rest.remind.command.GetRemindFilterSettingCommand;
import com.taltevo.rest.remind.command.GetSelfRemindsByDateCommand;
import com.taltevo.rest.remind.command.ListRemindRedBadgesCommand;
import com.taltevo.rest.remind.dto.RemindRedBadgeDTO;
import com.taltevo.rest.remind.dto.RemindTagsDTO;
import com.taltevo.rest.remind.dto.RemindTrusteesDTO;
import com.taltevo.rest.remind.response.GetSelfRemindsByDateResponse;
import com.taltevo.rest.remind.response.RemindFilterSettingResponse;
import com.google.android.material.button.MaterialButton;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 日程列表基类：顶部日历（周/月模式），下方为列表或时间轴样式
 */
public abstract class BaseRemindListFragment extends BaseFragment implements RestCallback,
        WorkbenchHelper.OnOrganizationChangedListener, ChangeNotifier.ContentListener {

    /**
     * Display styles for the reminders: LIST_STYLE shows the RecyclerView list and TIME_LINE_STYLE
     * shows the WeekView, which is inflated only when first needed; setCurrentStyle swaps their
     * visibility.
     */
    public static final int LIST_STYLE = 0;
    public static final int TIME_LINE_STYLE = 1;

    //周模式
    public static final int WEEK_MODE = 0;
    //月模式
    public static final int MONTH_MODE = 1;

    /**
     * Ids set on each REST request; onRestComplete, onRestError and onRestStateChanged switch on
     * them to route results through the one RestCallback this fragment implements.
     */
    public static final int REST_LIST = 1;
    public static final int REST_GET_FILTER = 2; //获取提醒筛选设置信息
    public static final int REST_GET_BADGES = 3; //红点

    /**
     * Formats the header title from mTitleCalendar with a pattern taken from a string resource;
     * mDayFormat gives the yyyy-MM-dd day string sent with the reminders request.
     */
    public final SimpleDateFormat mMonthFormat = new SimpleDateFormat(ModuleApplication.getContext().getString(R.string.date_format_yyyyMM_cn), Locale.CHINA);
    public final SimpleDateFormat mDayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public ViewGroup mLayoutContainer;
    public MaterialCalendarView mCalendarView;
    public TextView mTvDate;
    public ImageView mBtnToday;
    public ImageView mBtnCalendarMode;

    public UiProgress mUiProgress;
    public RecyclerView mRecyclerView;
    public RemindAdapter mAdapter;

    public ViewGroup mRemindListContainer;
    public FrameLayout mRemindListLayout;
    public NestedScrollView mScrollCalendar;
    public TextView mTvLunar;
    public WeekView mWeekView;

    public MaterialButton mBtnInvite;

    /**
     * Its year and month fill the header title; updateCalendarRange picks it and expandCalendar
     * opens the month grid on it.
     */
    public Calendar mTitleCalendar;
    /**
     * 当前日历显示的日期范围
     */
    public Calendar mStartCalendar, mEndCalendar;
    /**
     * mSelectedDate is the day whose reminders are listed and put on the timeline; mTodayDate is
     * reset to now by updateCalendarRange, initViews and the today button, and feeds the same-year
     * test of the lunar label.
     */
    public Date mSelectedDate;
    public Date mTodayDate;

    /**
     * Starts at -1, which matches neither style, so the first setCurrentStyle call always applies
     * its visibility changes.
     */
    public int mCurrentStyle = -1;
    public int mCalendarMode = WEEK_MODE;

    /**
     * Created with the fragment, so it posts to the looper of the thread that created it; every
     * runnable this class posts goes through it, and onDestroyView removes them.
     */
    public Handler mHandler = new Handler();

    /**
     * Read once at construction; parseArguments may replace it from the arguments, and
     * mOrganizationChangedRunnable reads it again after an organization change.
     */
    public Long mOrganizationId = WorkbenchHelper.getOrgId();
    /**
     * The user whose schedule is shown: parseArguments defaults it to the logged-in uid, and
     * changeTargetUser or the target user info in a reminders response replace it.
     */
    public Long mTargetUserId;
    public String mTargetUserName;
    public Long mTargetUserDetailId;

    /**
     * 视图已创建但尚未执行onResume
     */
    public boolean mPendingResume = true;

    /**
     * Watches the four remind cache URIs registered in initViews and calls onContentDirty;
     * onDestroyView unregisters it.
     */
    public ChangeNotifier mChangeNotifier;

    /**
     * The latest badge and reminders requests: a response whose request is not the stored instance
     * is dropped as stale, and their api keys pick the matching cache entries.
     */
    public ListRemindRedBadgesRequest mRedBadgesRequest;

    public GetSelfRemindsByDateRequest mRemindsRequest;

    /**
     * Current filter selection, read from RemindFilterCache under the filter-settings api key;
     * when the command built from it has no tags, source types or creator types, no reminders
     * request is sent and the list is emptied.
     */
    public RemindFilterSettingBean mFilterSettingBean;

    /**
     * Trustees from the filter-settings response or from the trustees cache, handed to the
     * settings drawer.
     */
    public List<RemindTrusteesDTO> mTrusteesList;

    /**
     * Raw badge DTOs for the displayed range; updateRedBadgeDays derives mRedBadgeDays from them
     * for the two badge decorators.
     */
    public List<RemindRedBadgeDTO> mRedBadges;

    /**
     * Reminders of the selected day, from the cache or the server. The adapter, the WeekView
     * loader and the scroll helper all read it; it is null after onDestroyView or after a filter
     * that selects nothing.
     */
    public List<RemindDTO> mReminds;

    public List<CalendarDay> mRedBadgeDays;

    /**
     * Right-side XPopup drawer for filters, target user and list style; it is created only when
     * isFilterEnabled returns true during initViews.
     */
    public RemindSettingDrawerPopupView mSettingDrawer;

    /**
     * One-shot flag: the first network refresh in list style scrolls to the first valid reminder
     * and clears it, after which scrollToFirstValidRemind returns at once.
     * mNeedScrollToCurrentHour works the same way for the first timeline display.
     */
    public boolean mNeedScrollToFirstValid = true;

    public boolean mNeedScrollToCurrentHour = true;

    /**
     * Lets the host react to vertical scrolling of the list or the timeline, start and end, and to
     * the user picking a date.
     */
    public interface ActivityCallback {
        void onStartVerticalScroll();
        void onEndVerticalScroll();
        void onDateSelected();
    }

    public ActivityCallback mActivityCallback;

    public void setActivityCallback(ActivityCallback activityCallback) {
        this.mActivityCallback = activityCallback;
    }

    /**
     * One click handler shared by the date title, the mode button, the today button and the invite
     * button; MildClickListener hands the click to onMildClick.
     */
    public MildClickListener mMildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.tv_date:
                case R.id.btn_calendar_mode:
                    // The date title and the mode button both toggle between week and month mode;
                    // alignCurrentDate afterwards only acts when the result is week mode.
                    if (mCalendarMode == WEEK_MODE) {
                        expandCalendar();
                    } else {
                        collapseCalendar();
                    }
                    alignCurrentDate();
                    break;
                case R.id.btn_calendar_today:
                    // Jumping to today: the calendar collapses to week mode first so that
                    // alignCurrentDate can move the strip to today's week. Then the range,
                    // decorators, reminders (with the loading state forced) and the lunar label
                    // are all refreshed.
                    mBtnToday.setVisibility(View.GONE);
                    if (mCalendarMode == MONTH_MODE) {
                        collapseCalendar();
                    }

                    Calendar today = Calendar.getInstance(Locale.CHINA);

                    // Sets both the selected date and the today marker to the current instant
                    // before the calendar widget is told about it.
                    mTodayDate = mSelectedDate = today.getTime();
                    mCalendarView.setSelectedDate(mTodayDate);
                    alignCurrentDate();
                    updateCalendarRange();
                    invalidateDecorators(false);
                    getSelfRemindsByDateRequest(true);

                    updateLunarDate();
                    break;
                case R.id.btn_invite:
                    // Opens the invite form in a non-draggable full-screen panel, filled in with
                    // the organization, the target user and the selected date in epoch
                    // milliseconds.
                    new PanelFullDialog.Builder(getActivity())
                            //禁用拖动面板
                            .setDraggable(false)
                            .setPanelFragmentBuilder(CreateRemindFragment.invite(mOrganizationId,
                                    mTargetUserId, mTargetUserDetailId, mTargetUserName, getCurrentSelectedDate()))
                            .setOnDialogStatusListener(new OnDialogStatusListener() {
                                @Override
                                public void onDismiss() {
                                    // The 50 ms delay makes the refresh run after onDismiss
                                    // returns rather than inside it; onVisible itself skips work
                                    // while a DialogFragment is the topmost fragment.
                                    mHandler.postDelayed(() -> onVisible(), 50L);
                                }

                                @Override
                                public void onShow() {

                                }
                            })
                            .show();
                    break;
            }
        }
    };

    /**
     * Posted from onMonthChanged. It reads mStartCalendar and mEndCalendar when it runs, so it
     * uses the range computed just before it was posted.
     */
    public Runnable mRedBadgesRunnable = new Runnable() {
        @Override
        public void run() {
            requestRedBadges(DateUtils.changeDate2String1(mStartCalendar.getTime()), DateUtils.changeDate2String1(mEndCalendar.getTime()));
        }
    };

    /**
     * 刷新装饰器
     */
    public Runnable mInvalidateDecoratorsRunnable = new Runnable() {
        @Override
        public void run() {
            mCalendarView.invalidateDecorators();
        }
    };

    /**
     * Debounced target of onOrganizationChanged. It keeps mTargetUserId but drops the detail id
     * and name, then repeats the onVisible refresh chain. The drawer gets the new organization
     * before the filter request is sent.
     */
    public Runnable mOrganizationChangedRunnable = new Runnable() {
        @Override
        public void run() {
            mOrganizationId = WorkbenchHelper.getOrgId();

            //切换组织，清空targetUserDetailId和targetUserName
            mTargetUserDetailId = null;
            mTargetUserName = null;

            updateCalendarRange();
            requestRedBadges(DateUtils.changeDate2String1(mStartCalendar.getTime()), DateUtils.changeDate2String1(mEndCalendar.getTime()));

            if (isFilterEnabled()) {
                //获取筛选设置
                mFilterSettingBean = RemindFilterCache.getByApiKey(getContext(), createFilterSettingRequest().getApiKey());
                if (mSettingDrawer != null) {
                    mSettingDrawer.setData(mOrganizationId, mTargetUserId, mTargetUserDetailId, mTargetUserName);
                    mSettingDrawer.setRemindFilterSettingBean(mFilterSettingBean);
                }
                requestFilterSetting();
            } else {
                getSelfRemindsByDateRequest(false);
            }
        }
    };

    /**
     * Builds the lunar label: the selected date formatted by DateUtils (one format when it falls
     * in the same year as mTodayDate, another otherwise), then a space and the ICU
     * Chinese-calendar month and day.
     */
    private void updateLunarDate() {
        StringBuilder cn = new StringBuilder();
        if (DateUtils.isSameYear(mTodayDate, mSelectedDate)) {
            cn.append(DateUtils.changeDate2StringCN2(mSelectedDate));
        } else {
            cn.append(DateUtils.changeDate2StringCN3(mSelectedDate));
        }
        Calendar calendar = org.apache.commons.lang.time.DateUtils.toCalendar(mSelectedDate);
        // The lunar (Chinese calendar) month and day, such as 腊月初八.
        cn.append(" ").append(new android.icu.text.SimpleDateFormat("MMMd", new android.icu.util.ULocale("zh@calendar=chinese;numbers=hanidays")).format(calendar.getTime()));
        mTvLunar.setText(cn);
    }

    /**
     * Recomputes the visible date range, the today button and the header title from the widget's
     * current and selected dates. The range starts on the Sunday on or before the current date. In
     * week mode it spans 7 days; in month mode it ends on the last cell of a 42-cell, six-week
     * grid.
     */
    private void updateCalendarRange() {
        Calendar today = Calendar.getInstance(Locale.CHINA);
        mTodayDate = today.getTime();

        // mEndCalendar copies the current date's day before mStartCalendar is moved back to
        // Sunday, so month mode measures the month of the current date.
        mStartCalendar = CalendarDay.from(mCalendarView.getCurrentDate().getDate()).getCalendar();
        mEndCalendar = Calendar.getInstance(Locale.CHINA);
        mEndCalendar.set(Calendar.YEAR, mStartCalendar.get(Calendar.YEAR));
        mEndCalendar.set(Calendar.MONTH, mStartCalendar.get(Calendar.MONTH));
        mEndCalendar.set(Calendar.DAY_OF_MONTH, mStartCalendar.get(Calendar.DAY_OF_MONTH));

        //一周中的第几天，起始日期回退到周日
        int dayOfTheWeek = mStartCalendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). A Wednesday gives 4, so dayOfTheWeek
        // becomes 3 and the start moves back 3 days to Sunday; a Sunday keeps the start and
        // records 0 leading cells.
        if (dayOfTheWeek != 1) {
            dayOfTheWeek = dayOfTheWeek - 1;
            mStartCalendar.add(Calendar.DAY_OF_MONTH, -dayOfTheWeek);
        } else {
            //周日
            dayOfTheWeek = 0;
        }

        // Week mode re-seeds the end from the shifted start and adds 6 days, so a start on Sunday
        // the 5th ends on Saturday the 11th.
        if (mCalendarMode == WEEK_MODE) {
            mEndCalendar.set(Calendar.YEAR, mStartCalendar.get(Calendar.YEAR));
            mEndCalendar.set(Calendar.MONTH, mStartCalendar.get(Calendar.MONTH));
            mEndCalendar.set(Calendar.DAY_OF_MONTH, mStartCalendar.get(Calendar.DAY_OF_MONTH));
            mEndCalendar.add(Calendar.DAY_OF_MONTH, 6);
        } else {
            //最大值
            int nDay = mEndCalendar.getActualMaximum(Calendar.DATE);
            //天数
            mEndCalendar.set(Calendar.DAY_OF_MONTH, nDay);

            //判断是否铺满42格面板
            int totalGrids = nDay + dayOfTheWeek;
            // Month mode example: the current date is the 1st of a 30-day month that falls on a
            // Wednesday. Then nDay is 30 and dayOfTheWeek is 3, so 33 cells are used and the end
            // moves 9 days into the next month, giving 42 cells from the Sunday start.
            if (totalGrids < 42) {
                //定位至真实的6周最后1天
                mEndCalendar.add(Calendar.DAY_OF_MONTH, 42 - nDay - dayOfTheWeek);
            }
        }

        CalendarDay startDay = CalendarDay.from(mStartCalendar);
        CalendarDay endDay = CalendarDay.from(mEndCalendar);

        //根据年月日比较，判断今日按钮显示状态
        Calendar selectedCalendar = CalendarDay.from(mCalendarView.getSelectedDate().getDate()).getCalendar();
        // The today button shows whenever the selected day is not today. When it is today, the
        // button shows only if that day lies outside the displayed range, for example after paging
        // to another week.
        if (!DateUtils.isSameDay(today, selectedCalendar)) {
            mBtnToday.setVisibility(View.VISIBLE);
        } else {
            mBtnToday.setVisibility(mCalendarView.getSelectedDate().isInRange(startDay, endDay) ? View.GONE : View.VISIBLE);
        }

        //头部标题刷新，周模式下选中日期在当前范围内时按选中日期显示
        if (mCalendarView.getSelectedDate().isInRange(startDay, endDay) && mCalendarMode == WEEK_MODE) {
            mTitleCalendar = mCalendarView.getSelectedDate().getCalendar();
        } else {
            mTitleCalendar = mCalendarView.getCurrentDate().getCalendar();
        }
        // Setting the day to 15 keeps the year and month, and only those reach the title pattern.
        mTitleCalendar.set(Calendar.DAY_OF_MONTH, 15);
        mTvDate.setText(mMonthFormat.format(mTitleCalendar.getTime()));
    }

    /**
     * Merges repeated refreshes: any pending redraw is removed before a new one is posted, either
     * at once or 500 ms later when badge data has just arrived.
     */
    private void invalidateDecorators(boolean delayed) {
        mHandler.removeCallbacks(mInvalidateDecoratorsRunnable);
        mHandler.postDelayed(mInvalidateDecoratorsRunnable, delayed ? 500L : 0L);
    }

    /**
     * Guard used before touching views or the context from callbacks that can arrive after the
     * fragment is detached or while its activity is finishing.
     */
    private boolean isAlive() {
        return getActivity() != null
                && getContext() != null
                && isAdded()
                && !isActivityFinishing();
    }

    /**
     * Runs at most once while the flag stays set, and only in timeline style with the WeekView
     * inflated; goToHour gets the current hour of day, 0 to 23.
     */
    public final void scrollWeekViewToCurrentHour() {
        if (!mNeedScrollToCurrentHour) {
            return;
        }

        if (mWeekView == null) {
            return;
        }

        if (mCurrentStyle == TIME_LINE_STYLE) {
            mNeedScrollToCurrentHour = false;
            Calendar currentTime = Calendar.getInstance();
            mWeekView.goToHour(currentTime.get(Calendar.HOUR_OF_DAY));
        }
    }

    /**
     * 滚动到首个有效位置，没有有效项时滚动到最后一个失效项
     */
    public final void scrollToFirstValidRemind() {
        if (!mNeedScrollToFirstValid) {
            return;
        }

        if (mRecyclerView == null) {
            return;
        }

        // An empty or null list, or a style other than list, returns before the flag is cleared,
        // so a later refresh can still scroll.
        if ((!CollectionUtils.isNotEmpty(mReminds)) || mCurrentStyle != LIST_STYLE) {
            return;
        }

        mNeedScrollToFirstValid = false;

        RemindDTO dto;
        int position = 0;
        int lastInvalidPosition = 0;
        // Walks the list for the first entry whose invalid flag is not TRUE. With flags [TRUE,
        // TRUE, FALSE] it stops at 2. With [TRUE, TRUE] it runs off the end and falls back to the
        // last invalid index, 1. Null entries are skipped, so a list of nulls gives 0. The result
        // is scrolled to the top with offset 0 through the LinearLayoutManager set in initViews.
        while (true) {
            if (position >= mReminds.size()) {
                position = lastInvalidPosition;
                break;
            }
            dto = mReminds.get(position);
            if (dto != null) {
                if (TrueOrFalseFlag.fromCode(dto.getInvalidFlag()) != TrueOrFalseFlag.TRUE) {
                    break;
                }
                lastInvalidPosition = position;
            }
            position++;
        }
        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    /**
     * Reads the target user and organization from the fragment arguments; with no arguments the
     * target stays the logged-in uid and the organization keeps its constructor value.
     */
    public void parseArguments() {
        mTargetUserId = UserInfoCache.getUid();

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        mTargetUserId = BundleUtils.getBundleLong(mTargetUserId, bundle, "targetUserId");
        // Bundle.getLong gives 0, not null, for a missing key, so mTargetUserDetailId becomes 0 in
        // that case; getString gives null.
        mTargetUserDetailId = bundle.getLong("targetUserDetailId");
        mTargetUserName = bundle.getString("targetUserName");
        mOrganizationId = BundleUtils.getBundleLong(mOrganizationId, bundle, "organizationId");
    }

    /**
     * Opens or closes the settings drawer; mSettingDrawer exists only when filtering was enabled
     * during initViews.
     */
    public void actionSettingView() {
        if (!isAlive()) {
            return;
        }
        mSettingDrawer.toggle();
    }

    /**
     * Switches the shown schedule to another user. The old badge days are cleared and the
     * decorators redrawn first, so the previous user's dots disappear before new data arrives.
     * Then badges are requested. With filtering, the new user's cached filter settings load before
     * the filter request, whose response requests reminds; without it, reminds are requested at
     * once with the loading state forced.
     */
    public void changeTargetUser(RemindTrusteesDTO dto) {
        if (dto == null) {
            return;
        }
        mTargetUserName = dto.getTargetContactName();
        mTargetUserId = dto.getTargetUid();
        mTargetUserDetailId = dto.getTargetDetailId();
        if (mRedBadges != null) {
            mRedBadges.clear();
        }
        if (mRedBadgeDays != null) {
            mRedBadgeDays.clear();
        }
        updateCalendarRange();
        invalidateDecorators(false);
        requestRedBadges(DateUtils.changeDate2String1(mStartCalendar.getTime()), DateUtils.changeDate2String1(mEndCalendar.getTime()));
        if (isFilterEnabled()) {
            mFilterSettingBean = RemindFilterCache.getByApiKey(getContext(), createFilterSettingRequest().getApiKey());
            if (mSettingDrawer != null) {
                mSettingDrawer.setData(mOrganizationId, mTargetUserId, mTargetUserDetailId, mTargetUserName);
                mSettingDrawer.setRemindFilterSettingBean(mFilterSettingBean);
            }
            requestFilterSetting();
        } else {
            getSelfRemindsByDateRequest(true);
        }
    }

    /**
     * Selected day as epoch milliseconds for the invite form, or null before any date is set.
     */
    public Long getCurrentSelectedDate() {
        return mSelectedDate == null ? null : Long.valueOf(mSelectedDate.getTime());
    }

    /**
     * Requests the selected day's reminders. Passing delayed as true forces the loading state.
     * Otherwise the loading state appears only when the list is empty or the drawer reports a
     * changed filter, so a plain refresh keeps the current list on screen. The filter-change flag
     * is consumed here whatever happens next.
     */
    public void getSelfRemindsByDateRequest(boolean delayed) {
        if (delayed || !CollectionUtils.isNotEmpty(mReminds)) {
            m_loading();
        } else {
            if (mSettingDrawer != null && mSettingDrawer.isChangeFilter()) {
                m_loading();
            }
        }
        if (mSettingDrawer != null) {
            mSettingDrawer.setChangeFilter(false);
        }
        // The selected date is read from the widget again on every call, so the request always
        // matches the calendar's selection.
        mSelectedDate = mCalendarView.getSelectedDate().getDate();
        //获取指定日期的数据
        GetSelfRemindsByDateCommand command = new GetSelfRemindsByDateCommand();
        command.setOwnerId(mOrganizationId);
        command.setTargetId(mTargetUserId);

        // Filter settings become inclusion lists on the command: each selected tag id is wrapped
        // in a RemindTagsDTO, and source and creator types are passed straight through.
        if (isFilterEnabled()) {
            if (mFilterSettingBean != null) {
                if (mFilterSettingBean.getSelectedTagsList() != null) {
                    List<RemindTagsDTO> tagsList = new ArrayList<>();
                    for (Long tagId : mFilterSettingBean.getSelectedTagsList()) {
                        RemindTagsDTO tagDTO = new RemindTagsDTO();
                        tagDTO.setId(tagId);
                        tagsList.add(tagDTO);
                    }
                    command.setIncludedRemindTagsList(tagsList);
                }

                command.setIncludedSourceTypesList(mFilterSettingBean.getSelectedSourceTypeList());
                command.setIncludedCreatorTypesList(mFilterSettingBean.getSelectedCreatorTypeList());

                // When all three inclusion lists end up empty nothing can match: the list is
                // emptied and refreshed as a network result, which shows the empty state, and no
                // request is sent.
                if (CollectionUtils.isEmpty(command.getIncludedRemindTagsList())
                        && CollectionUtils.isEmpty(command.getIncludedSourceTypesList())
                        && CollectionUtils.isEmpty(command.getIncludedCreatorTypesList())) {

                    //选择的数据项均为空
                    mReminds = null;
                    refreshRemindList(false);
                    return;
                }
            }
        }

        command.setDateTime(mDayFormat.format(mSelectedDate));

        mRemindsRequest = new GetSelfRemindsByDateRequest(getContext(), command);
        mRemindsRequest.setId(REST_LIST);
        mRemindsRequest.setRestCallback(this);
        executeRequest(mRemindsRequest.call());

        loadRemindsFromCache();
    }

    /**
     * Shows the loading state of mUiProgress over the reminders list.
     */
    private void m_loading() {
        mUiProgress.loading();
    }

    public Long getTargetUserDetailId() {
        return mTargetUserDetailId;
    }

    public Long getTargetUserId() {
        return mTargetUserId;
    }

    public String getTargetUserName() {
        return mTargetUserName;
    }

    /**
     * Inflates the invite button stub once; later calls return because mBtnInvite is already set.
     * An exception from the stub lookup or inflation is caught and leaves the button null.
     */
    public void inflateButtonInvite() {
        if (mBtnInvite != null) {
            return;
        }

        View buttonInvite = null;
        try {
            buttonInvite = ((ViewStub) findViewById(R.id.view_stub_button_container)).inflate();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (buttonInvite == null) {
            return;
        }

        mBtnInvite = (MaterialButton) buttonInvite.findViewById(R.id.btn_invite);
        mBtnInvite.setOnClickListener(mMildClickListener);
    }

    /**
     * Inflates the timeline stub on first use and wires it up: scroll start and end go to the
     * activity callback, headers and hour labels get their formats, a DayLoader supplies events,
     * and taps open the event's router.
     */
    public void inflateWeekView() {
        if (mWeekView != null) {
            return;
        }
        View weekViewInflater = null;
        try {
            weekViewInflater = ((ViewStub) findViewById(R.id.view_stub_week_view)).inflate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (weekViewInflater == null) {
            return;
        }
        mWeekView = (WeekView) weekViewInflater.findViewById(R.id.week_view);
        mWeekView.setScrollListener(new WeekView.ScrollListener() {
            @Override
            public void onFirstVisibleDayChanged(Calendar newFirstVisibleDay, Calendar oldFirstVisibleDay) {

            }

            @Override
            public void onStartVerticalScroll() {
                if (mActivityCallback != null) {
                    mActivityCallback.onStartVerticalScroll();
                }
            }

            @Override
            public void onEndVerticalScroll() {
                if (mActivityCallback != null) {
                    mActivityCallback.onEndVerticalScroll();
                }
            }
        });

        mWeekView.setDateTimeInterpreter(new DateTimeInterpreter() {
            @Override
            public String interpretDate(Calendar date) {
                // Day header: the weekday abbreviation in upper case, followed by month/day
                // without leading zeros, both in the default locale.
                SimpleDateFormat weekdayNameFormat = new SimpleDateFormat("EEE", Locale.getDefault());
                String weekday = weekdayNameFormat.format(date.getTime());
                SimpleDateFormat format = new SimpleDateFormat(" M/d", Locale.getDefault());

                return weekday.toUpperCase() + format.format(date.getTime());
            }

            /**
             * 24小时
             */
            @Override
            public String interpretTime(int hour) {
                // Hour labels use the 24-hour clock with two digits, so hour 9 reads 09:00 and
                // hour 14 reads 14:00.
                DecimalFormat decimalFormat = new DecimalFormat("00");
                return decimalFormat.format(hour) + ":00";
            }
        });

        mWeekView.setWeekViewLoader(new DayLoader(new DayLoader.DayChangeListener() {
            @Override
            public List<? extends WeekViewEvent> onDayChange(long day) {
                // Builds events only for the selected day, since mReminds holds only that day's
                // reminders; any other day the WeekView asks for gets an empty list.
                List<WeekViewEvent> events = new ArrayList<>();

                if (!DateUtils.isSameDay(mSelectedDate, new Date(day))) {
                    return events;
                }

                if (CollectionUtils.isNotEmpty(mReminds)) {
                    WeekViewEvent event;
                    for (RemindDTO dto : mReminds) {
                        event = new WeekViewEvent();
                        // An event without an id gets 0.
                        event.setId(dto.getId() == null ? 0L : dto.getId());

                        //默认颜色
                        try {
                            // A missing or unparsable colour string falls back to the default
                            // event colour; the footer is the header colour at 20% alpha.
                            event.setHeaderColor(Color.parseColor(dto.getDisplayColour()));
                        } catch (Exception ignored) {
                            event.setHeaderColor(RemindUtils.getDefaultEventColor());
                        }
                        event.setFooterColor(RemindUtils.calculateAlphaColor(event.getHeaderColor(), 0.2f));
                        // Start is planDate plus planTime and end is planEndDate, with each null
                        // taken as 0, the epoch.
                        long planDate = dto.getPlanDate() == null ? 0 : dto.getPlanDate();
                        long planTime = dto.getPlanTime() == null ? 0 : dto.getPlanTime();
                        long startTime = planDate + planTime;
                        long endTime = dto.getPlanEndDate() == null ? 0 : dto.getPlanEndDate();
                        event.setRouter(dto.getRemindRouter());

                        // Time label: if both ends fall on this day it reads start~end in hours
                        // and minutes. If only the start does, it is the start time with the start
                        // hint; if only the end does, the end time with the end hint. If neither
                        // does, as for a reminder spanning this whole day, it is the all-day text.
                        StringBuilder dateBuff = new StringBuilder();
                        if (DateUtils.isSameDay(startTime, day) && DateUtils.isSameDay(endTime, day)) {
                            dateBuff.append(DateUtils.getHourAndMinTime(startTime))
                                    .append("~")
                                    .append(DateUtils.getHourAndMinTime(endTime))
                            ;
                        } else {
                            if (DateUtils.isSameDay(startTime, day)) {
                                dateBuff.append(DateUtils.getHourAndMinTime(startTime))
                                        .append(" ").append(getString(R.string.form_datetime_range_hint_start))
                                ;
                            } else if(DateUtils.isSameDay(endTime, day)) {
                                dateBuff.append(DateUtils.getHourAndMinTime(endTime))
                                        .append(" ").append(getString(R.string.form_datetime_range_hint_end))
                                ;
                            } else {
                                dateBuff.append(getString(R.string.remind_all_day));
                            }
                        }

                        // Title by kind. Own or trustee reminders get a bracketed category (no
                        // source type) or source name before the description. Colleague-related
                        // reminders get the source name and, with no source type, disabled
                        // colours. Every other reminder is disabled and shows only a busy text,
                        // the server's when present, instead of its description.
                        StringBuilder remindDesBuff = new StringBuilder();
                        if (RemindUtils.isOwnSelfRemind(dto) || RemindUtils.isTrusteeRemind(dto)) {
                            event.setEnabled(true);

                            if (TextUtils.isEmpty(dto.getSourceType())) {
                                //添加分类
                                if (dto.getDisplayCategoryName() != null && !TextUtils.isEmpty(dto.getDisplayCategoryName().trim())) {
                                    remindDesBuff.append("[").append(dto.getDisplayCategoryName()).append("]");
                                }
                            } else {
                                if (dto.getSourceName() != null && !TextUtils.isEmpty(dto.getSourceName().trim())) {
                                    remindDesBuff.append("[").append(dto.getSourceName()).append("]");
                                }
                            }
                            remindDesBuff.append(dto.getPlanDescription()).append("，");
                        } else if (RemindUtils.isRelationWorkmateRemind(dto)) {
                            event.setEnabled(true);

                            if (TextUtils.isEmpty(dto.getSourceType())) {
                                //颜色
                                event.setFooterColor(RemindUtils.getDisEnabledEventFooterColor());
                                event.setHeaderColor(RemindUtils.getDisEnabledEventHeaderColor());
                            } else {
                                //添加来源
                                if (dto.getSourceName() != null && !TextUtils.isEmpty(dto.getSourceName().trim())) {
                                    remindDesBuff.append("[").append(dto.getSourceName()).append("]");
                                }
                            }
                            remindDesBuff.append(dto.getPlanDescription()).append("，");
                        } else {
                            event.setEnabled(false);
                            //颜色
                            event.setFooterColor(RemindUtils.getDisEnabledEventFooterColor());
                            event.setHeaderColor(RemindUtils.getDisEnabledEventHeaderColor());
                            //"忙碌"，优先使用服务端返回的文字
                            if (dto.getBusyStatusInfo() != null && dto.getBusyStatusInfo().getText() != null && !TextUtils.isEmpty(dto.getBusyStatusInfo().getText().trim())) {
                                remindDesBuff.append(dto.getBusyStatusInfo().getText());
                            } else {
                                remindDesBuff.append(getString(R.string.remind_busy));
                            }
                            remindDesBuff.append("，");
                        }

                        // The title is the description part, ending in the full-width comma
                        // appended above, followed by the time label.
                        event.setName(remindDesBuff.append(dateBuff).toString());

                        //事件至少显示30分钟（1800000毫秒）
                        if (DateUtils.isSameDay(day, startTime)) {
                            // Events are stretched to at least 30 minutes (1,800,000 ms). A start
                            // at 23:50 leaves 10 minutes to midnight, so it moves to 23:30; an end
                            // at 00:10 is 10 minutes into the day, so it moves to 00:30.
                            long result = DateUtils.getDayStartTime(DateUtils.getNextDay(day, 1)) - startTime;
                            if (result < 1800000L) {
                                startTime = startTime + result - 1800000L;
                            }
                        }

                        if (DateUtils.isSameDay(day, endTime)) {
                            long result = endTime - DateUtils.getDayStartTime(day);
                            if (result < 1800000L) {
                                endTime = endTime - result + 1800000L;
                            }
                        }

                        // Any event still shorter than 30 minutes is extended from its start, so
                        // 09:00 to 09:10 becomes 09:00 to 09:30.
                        if (endTime - startTime < 1800000L) {
                            endTime = startTime + 1800000L;
                        }

                        Calendar _fromHoursOfTheDay = Calendar.getInstance();
                        _fromHoursOfTheDay.setTimeInMillis(startTime);

                        Calendar _endHoursOfTheDay = Calendar.getInstance();
                        _endHoursOfTheDay.setTimeInMillis(endTime);

                        event.setStartTime(_fromHoursOfTheDay);
                        event.setEndTime(_endHoursOfTheDay);

                        events.add(event);
                    }
                }
                return events;
            }
        }));

        // Taps on disabled (busy) events are ignored; enabled ones open their router with LOGON
        // access control.
        mWeekView.setOnEventClickListener(new WeekView.EventClickListener() {
            @Override
            public void onEventClick(WeekViewEvent event, RectF eventRect) {
                if (event == null || !event.isEnabled()) {
                    return;
                }
                ModuleDispatchingController.forward(getContext(),
                        AccessControlType.LOGON.getCode(),
                        event.getRouter());
            }
        });
        // Once the view is wired, the one-shot scroll to the current hour is tried.
        scrollWeekViewToCurrentHour();
    }

    /**
     * 平滑动画效果，展开为月模式
     */
    public void expandCalendar() {
        // ChangeBounds animates the container's layout change over 200 ms as the grid grows and
        // the list hides.
        Transition transition = new ChangeBounds();
        transition.setDuration(200L);
        TransitionManager.beginDelayedTransition(mLayoutContainer, transition);

        mBtnCalendarMode.setImageResource(R.drawable.workplatform_calendar_up_btn_selector);
        mCalendarMode = MONTH_MODE;

        // The month grid opens on the month shown in the title, which in week mode follows the
        // selected day when it is in range.
        CalendarDay day = CalendarDay.from(mTitleCalendar);
        mCalendarView.state().edit().
                setCalendarDisplayMode(CalendarMode.MONTHS).
                commit();
        //当前月份日历状态
        mCalendarView.setCurrentDate(day);

        // Month mode hides the reminders list container, leaving the space to the calendar.
        mRemindListContainer.setVisibility(View.GONE);

        mTvDate.setTextAppearance(getContext(), R.style.tab_workbench_remind_calendar_date_title_expanded);
    }

    /**
     * 平滑动画效果，收起为周模式
     */
    public void collapseCalendar() {
        Transition transition = new ChangeBounds();
        transition.setDuration(200L);
        TransitionManager.beginDelayedTransition(mLayoutContainer, transition);

        mBtnCalendarMode.setImageResource(R.drawable.workplatform_calendar_down_btn_selector);

        // Only the mode, icon, list visibility and title style change here. Callers in this class
        // call alignCurrentDate afterwards to move the strip to the selected week.
        mCalendarMode = WEEK_MODE;

        mCalendarView.state().edit().
                setCalendarDisplayMode(CalendarMode.WEEKS).
                commit();

        //列表展示
        mRemindListContainer.setVisibility(View.VISIBLE);

        mTvDate.setTextAppearance(getContext(), R.style.tab_workbench_remind_calendar_date_title_collapsed);
    }

    /**
     * 周模式下，以选中的日期为基准对齐日历当前显示的周
     */
    public final void alignCurrentDate() {
        if (mCalendarMode != WEEK_MODE) {
            return;
        }
        // The widget's current date is replaced by a day in the selected date's week: the selected
        // date shifted by currentDayOfWeek - selectedDayOfWeek + 1. With the current date on a
        // Sunday (1) and the selected date on a Wednesday (4), the shift is -2, giving the Monday
        // of the selected week.
        CalendarDay currentDay = CalendarDay.from(mCalendarView.getCurrentDate().getDate());
        Calendar currentCalendar = currentDay.getCalendar();
        int currentDayOfWeek = currentDay.getCalendar().get(Calendar.DAY_OF_WEEK);

        CalendarDay selectedDay = CalendarDay.from(mCalendarView.getSelectedDate().getDate());
        Calendar selectedCalendar = selectedDay.getCalendar();
        int selectedDayOfWeek = selectedDay.getCalendar().get(Calendar.DAY_OF_WEEK);

        currentCalendar.set(Calendar.YEAR, selectedCalendar.get(Calendar.YEAR));
        currentCalendar.set(Calendar.MONTH, selectedCalendar.get(Calendar.MONTH));
        currentCalendar.set(Calendar.DAY_OF_MONTH, selectedCalendar.get(Calendar.DAY_OF_MONTH));
        currentCalendar.add(Calendar.DAY_OF_MONTH, currentDayOfWeek - selectedDayOfWeek + 1);

        mCalendarView.setCurrentDate(CalendarDay.from(currentCalendar));
    }

    /**
     * Fetches filter settings and trustees. The REST_GET_FILTER handlers request reminders after
     * both success and error, so filter data is applied before the list loads.
     */
    public final void requestFilterSetting() {
        RestRequestBase request = createFilterSettingRequest();
        request.setId(REST_GET_FILTER);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * 读取当前请求对应的本地缓存数据
     */
    public final void loadRemindsFromCache() {
        // The api key is taken on the calling thread, and a thread-pool job reads the cache. The
        // listener then replaces mReminds with the cached list and refreshes it as cached data,
        // without the empty state or the first-valid scroll.
        if (mRemindsRequest == null) {
            return;
        }
        String apiKey = mRemindsRequest.getApiKey();
        TaltevoApp.getThreadPool().submit(new ThreadPool.Job<List<RemindDTO>>() {
            @Override
            public List<RemindDTO> run(ThreadPool.JobContext jc) {
                return RemindCache.getRemindList(getContext(), apiKey);
            }
        }, new FutureListener<List<RemindDTO>>() {
            @Override
            public void onFutureDone(Future<List<RemindDTO>> future) {
                mReminds = future.get();
                refreshRemindList(true);
            }
        }, true);
    }

    /**
     * Activity results are passed to the drawer only while it reports that it is waiting for one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mSettingDrawer != null && mSettingDrawer.isListenerOnActivityResult()) {
            mSettingDrawer.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reacts to the cache URIs registered in initViews, unless the fragment is detached or not yet
     * resumed. Reminder and badge changes reload the entry for the current request's api key.
     * Trustee changes are followed only while viewing the logged-in user's own schedule.
     * Filter-setting changes are read on this thread and passed to the drawer.
     */
    @Override
    public void onContentDirty(Uri uri) {
        if (!isAlive()) {
            return;
        }

        if (mPendingResume) {
            return;
        }

        if (uri == CacheProvider.CacheUri.REMIND_CACHE) {
            loadRemindsFromCache();
        }

        if (uri == CacheProvider.CacheUri.REMIND_RED_BADGES) {
            loadRedBadgesFromCache();
        }

        // Trustees are cached under the filter-settings api key. The list is rebuilt in place, so
        // the drawer keeps the same instance, and set again on the drawer.
        if (uri == CacheProvider.CacheUri.REMIND_TRUSTEES_ME && mTargetUserId.longValue() == UserInfoCache.getUid()) {
            final String apiKey = createFilterSettingRequest().getApiKey();
            if (apiKey != null) {
                TaltevoApp.getThreadPool().submit(new ThreadPool.Job<List<RemindTrusteesDTO>>() {
                    @Override
                    public List<RemindTrusteesDTO> run(ThreadPool.JobContext jc) {
                        return RemindTrusteesMeCache.getRemindTrusteesDTOS(getContext(), apiKey);
                    }
                }, new FutureListener<List<RemindTrusteesDTO>>() {
                    @Override
                    public void onFutureDone(Future<List<RemindTrusteesDTO>> future) {
                        if (mTrusteesList == null) {
                            mTrusteesList = new ArrayList<>();
                        }
                        mTrusteesList.clear();

                        List<RemindTrusteesDTO> trusteesDTOList = future.get();
                        if (CollectionUtils.isNotEmpty(trusteesDTOList)) {
                            mTrusteesList.addAll(trusteesDTOList);
                        }
                        if (mSettingDrawer != null) {
                            mSettingDrawer.setTrusteesList(mTrusteesList);
                        }
                    }
                }, true);
            }
        }

        //筛选栏设置由缓存读入
        if (uri == CacheProvider.CacheUri.REMIND_FILTER_SETTINGS) {
            mFilterSettingBean = RemindFilterCache.getByApiKey(getContext(), createFilterSettingRequest().getApiKey());
            if (mSettingDrawer != null) {
                mSettingDrawer.setRemindFilterSettingBean(mFilterSettingBean);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout holding the calendar, the list container and the ViewStubs for the
        // timeline and the invite button.
        return inflater.inflate(R.layout.fragment_remind_layout, container, false);
    }

    /**
     * Undoes what onViewCreated and initViews set up: the cache observer, the reminders list, the
     * drawer, and every runnable this class posts, so none of them runs against a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The organization listener is registered in onViewCreated and removed here, so a rebuilt
        // view registers it again.
        WorkbenchHelper.removeOrganizationListener(this);

        if (mChangeNotifier != null) {
            mChangeNotifier.unregister();
        }
        // mReminds is emptied and dropped; initViews creates a new list when the view is rebuilt.
        if (mReminds != null) {
            mReminds.clear();
            mReminds = null;
        }

        if (mSettingDrawer != null) {
            mSettingDrawer.recycler();
        }

        mHandler.removeCallbacks(mOrganizationChangedRunnable);
        mHandler.removeCallbacks(mRedBadgesRunnable);
        mHandler.removeCallbacks(mInvalidateDecoratorsRunnable);
    }

    /**
     * Organization changes are debounced: a burst of notifications within 20 ms runs
     * mOrganizationChangedRunnable once.
     */
    @Override
    public void onOrganizationChanged() {
        if (!isAlive()) {
            return;
        }

        if (mPendingResume) {
            return;
        }
        mHandler.removeCallbacks(mOrganizationChangedRunnable);
        mHandler.postDelayed(mOrganizationChangedRunnable, 20);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Handles successful responses, and every path returns true. Results arriving while detached
     * or before onResume are dropped.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (!isAlive()) {
            return true;
        }

        if (mPendingResume) {
            return true;
        }

        switch(request.getId()) {
            case REST_LIST:

                //忽略过期的请求
                if (mRemindsRequest != request) {
                    return true;
                }

                // The server can name the target user; its ids and name replace the local ones and
                // go to the drawer, and the day's DTOs replace mReminds. A null response keeps the
                // previous list, which is still refreshed as a network result.
                final GetSelfRemindsByDateResponse getResponse = ((RemindGetSelfRemindsByDateRestResponse)response).getResponse();
                if (getResponse != null) {
                    if (getResponse.getTargetUserInfo() != null) {
                        mTargetUserId = getResponse.getTargetUserInfo().getUserId();
                        mTargetUserDetailId = getResponse.getTargetUserInfo().getUserDetailId();
                        mTargetUserName = getResponse.getTargetUserInfo().getContactName();
                        if (mSettingDrawer != null) {
                            mSettingDrawer.setData(mOrganizationId, mTargetUserId, mTargetUserDetailId, mTargetUserName);
                        }
                    }
                    mReminds = getResponse.getDtos();
                }

                refreshRemindList(false);

                break;

            case REST_GET_FILTER:

                // Filter responses are not checked for staleness. Trustees go to the drawer,
                // RemindUtils.handleFilter gets the filter api key, the current selection and the
                // response, and the reminders request follows.
                final RemindFilterSettingResponse filterResponse = ((RemindGetRemindFilterSettingRestResponse) response).getResponse();
                if (filterResponse != null) {
                    mTrusteesList = filterResponse.getTrusteesList();
                    if (mSettingDrawer != null) {
                        mSettingDrawer.setTrusteesList(mTrusteesList);
                    }

                    RemindUtils.handleFilter(getContext(), createFilterSettingRequest().getApiKey(), mFilterSettingBean, filterResponse);
                }

                getSelfRemindsByDateRequest(false);

                break;

            case REST_GET_BADGES:

                //忽略过期的请求
                if (mRedBadgesRequest != request) {
                    return true;
                }

                // Badge results rebuild the badge days and the range, and the decorators redraw
                // after the 500 ms delay.
                mRedBadges = ((RemindListRemindRedBadgesRestResponse) response).getResponse();
                updateRedBadgeDays();
                updateCalendarRange();
                invalidateDecorators(true);

                break;
        }
        return true;
    }

    /**
     * Every path returns false. A reminders error keeps an existing list on screen. Otherwise the
     * workbench subclass gets the error state without a retry button and other subclasses get one;
     * its retry calls getSelfRemindsByDateRequest(true).
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        switch(request.getId()) {
            case REST_LIST:

                if (mRemindsRequest != request) {
                    return false;
                }

                if (CollectionUtils.isNotEmpty(mReminds)) {
                    mUiProgress.loadingSuccess();
                } else if (this instanceof WorkbenchRemindListFragment) {
                    mUiProgress.apiErrorWithoutBtn();
                } else {
                    mUiProgress.apiError();
                }
                break;

            case REST_GET_FILTER:

                // A failed filter request still loads reminders, using the filter selection
                // already held in mFilterSettingBean.
                if (isAlive() && !mPendingResume) {
                    getSelfRemindsByDateRequest(false);
                }
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch(request.getId()) {
            case REST_LIST:

                if (mRemindsRequest != request) {
                    return;
                }

                // On QUIT for the current reminders request, existing data stays on screen. With
                // no data, the state depends on connectivity: no network or a blocked network,
                // again without retry buttons for the workbench subclass.
                if (state == RestRequestBase.RestState.QUIT) {
                    if (CollectionUtils.isNotEmpty(mReminds)) {
                        mUiProgress.loadingSuccess();
                        return;
                    }

                    if (!TaltevoApp.getNetHelper().isConnected()) {
                        //网络未连接
                        if (this instanceof WorkbenchRemindListFragment) {
                            mUiProgress.networkNoWithoutBtn();
                        } else {
                            mUiProgress.networkNo();
                        }
                    } else {
                        //网络受限
                        if (this instanceof WorkbenchRemindListFragment) {
                            mUiProgress.networkblockedWithoutBtn();
                        } else {
                            mUiProgress.networkblocked();
                        }
                    }
                }
                break;
        }
    }

    /**
     * mPendingResume is cleared before onVisible so that the results of the requests onVisible
     * starts are accepted by the callbacks.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPendingResume = false;
        onVisible();
    }

    /**
     * Order matters: arguments are parsed before initViews hands the target ids to the drawer, and
     * mPendingResume is set after initViews, so notifications raised during setup are ignored
     * until onResume.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        parseArguments();
        WorkbenchHelper.addOrganizationListener(this);
        initViews();
        mPendingResume = true;
    }

    /**
     * Main refresh chain, also run after the invite panel closes. It skips work while a
     * DialogFragment tops the fragment list. Otherwise it recomputes the range and requests its
     * badges, then either reloads the cached filter settings and requests fresh ones, whose
     * handler loads reminders, or loads reminders directly.
     */
    public void onVisible() {
        if (!isAlive()) {
            return;
        }

        //顶层为Dialog时不刷新
        if (isDialogOnTop()) {
            return;
        }

        updateCalendarRange();
        requestRedBadges(DateUtils.changeDate2String1(mStartCalendar.getTime()), DateUtils.changeDate2String1(mEndCalendar.getTime()));

        if (isFilterEnabled()) {
            //获取筛选设置
            mFilterSettingBean = RemindFilterCache.getByApiKey(getContext(), createFilterSettingRequest().getApiKey());
            if (mSettingDrawer != null) {
                mSettingDrawer.setRemindFilterSettingBean(mFilterSettingBean);
            }
            requestFilterSetting();
        } else {
            getSelfRemindsByDateRequest(false);
        }
    }

    /**
     * Builds a filter-settings request for the current organization and target user. Besides
     * sending it, callers use its api key as the cache key for filter settings and trustees, so
     * the key changes when either id changes.
     */
    public final GetRemindFilterSettingRequest createFilterSettingRequest() {
        GetRemindFilterSettingCommand command = new GetRemindFilterSettingCommand();
        command.setOwnerId(mOrganizationId);
        command.setTargetId(mTargetUserId);

        return new GetRemindFilterSettingRequest(getContext(), command);
    }

    /**
     * @param fromCache {@code true} 来自本地缓存
     */
    public final void refreshRemindList(boolean fromCache) {
        //数据列表
        mAdapter.setCurrentDate(mSelectedDate);
        // The adapter gets an empty list for null. Cached results never show the empty state or
        // trigger the first-valid scroll, so an empty cache does not show an empty page while the
        // request is still running. onRemindCountChanged receives the count, or 0 when empty.
        mAdapter.refresh(mReminds == null ? new ArrayList<RemindDTO>() : mReminds);

        if (CollectionUtils.isNotEmpty(mReminds)) {
            onRemindCountChanged(mReminds.size());
            mUiProgress.loadingSuccess();
        } else {
            if (!fromCache) {
                mUiProgress.loadingSuccessButEmpty(getString(R.string.workbench_remind_empty));
            }
            onRemindCountChanged(0);
        }

        // The timeline is moved to the selected day, the only day its DayLoader returns events
        // for.
        if (mWeekView != null) {
            Calendar currentTime = Calendar.getInstance();
            currentTime.setTime(mSelectedDate);
            mWeekView.goToDate(currentTime);
        }

        if (!fromCache) {
            scrollToFirstValidRemind();
        }
    }

    /**
     * Rebuilds the badge days in place, keeping the same list instance the decorators read. Only
     * DTOs whose badge flag is TRUE count, and DateUtils parses their remindDate string into a
     * CalendarDay.
     */
    public final void updateRedBadgeDays() {
        if (mRedBadgeDays == null) {
            mRedBadgeDays = new ArrayList<>();
        }
        mRedBadgeDays.clear();

        if (CollectionUtils.isNotEmpty(mRedBadges)) {
            for (RemindRedBadgeDTO dto : mRedBadges) {
                //非红点
                if (dto == null || TrueOrFalseFlag.TRUE != TrueOrFalseFlag.fromCode(dto.getBadgeFlag())) {
                    continue;
                }

                CalendarDay day = CalendarDay.from(DateUtils.changeStringToDate(dto.getRemindDate()));
                //当前日期有红点
                mRedBadgeDays.add(day);
            }
        }
    }

    /**
     * Builds the UI once per view. It registers the cache observer, sets the calendar to single
     * selection on today with four decorators, and sets up the list, progress states, drawer and
     * listeners. Then it collapses to week mode and aligns the strip on the selected week.
     */
    public void initViews() {
        mChangeNotifier = new ChangeNotifier(getContext(), new Uri[]{
                CacheProvider.CacheUri.REMIND_CACHE,
                CacheProvider.CacheUri.REMIND_RED_BADGES,
                CacheProvider.CacheUri.REMIND_TRUSTEES_ME,
                CacheProvider.CacheUri.REMIND_FILTER_SETTINGS,
        }, this).register();

        mLayoutContainer = (ViewGroup) findViewById(R.id.layout_container);
        mCalendarView = (MaterialCalendarView) findViewById(R.id.calendarView);
        mCalendarView.state().edit()
                .setShowWeekDays(false)
                .commit();

        //设置日期为单选类型
        mCalendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        // The selection colour is transparent; the decorators draw their own circles for today and
        // the selected day.
        mCalendarView.setSelectionColor(android.R.color.transparent);
        Calendar today = Calendar.getInstance(Locale.CHINA);
        mSelectedDate = today.getTime();
        mTodayDate = mSelectedDate;
        mCalendarView.setSelectedDate(mSelectedDate);
        //禁用月份头
        mCalendarView.setTopbarVisible(false);

        // Days of neighbouring months are shown and clickable, matching the 42-cell range that
        // updateCalendarRange requests badges for.
        mCalendarView.setAllowClickDaysOutsideCurrentMonth(true);
        mCalendarView.setShowOtherDates(MaterialCalendarView.SHOW_OTHER_MONTHS);
        mCalendarView.addDecorators(new TodayDayViewDecorator(), new SelectedDayViewDecorator(), new RedBadgesViewDecorator(), new RedBadgesSelectedViewDecorator());

        // Subclass hook, called after the decorators are added and before the remaining views are
        // looked up.
        updateCalendarSize();

        mTvLunar = (TextView) findViewById(R.id.tv_lunar);

        mTvDate = (TextView) findViewById(R.id.tv_date);
        mTvDate.setTextAppearance(getContext(), R.style.tab_workbench_remind_calendar_date_title_collapsed);
        mBtnToday = (ImageView) findViewById(R.id.btn_calendar_today);

        Drawable remind_today_btn = ContextCompat.getDrawable(getContext(), R.drawable.workplatform_calendar_today_btn_selector);

        ColorStateList colorStateList = ContextCompat.getColorStateList(getContext(), R.color.selector_sdk_theme_color);
        // The today icon is tinted with the theme colour state list and uses its minimum width and
        // height as bounds.
        remind_today_btn = TintUtils.tintDrawableStateList(remind_today_btn, colorStateList);
        remind_today_btn.setBounds(0, 0, remind_today_btn.getMinimumWidth(), remind_today_btn.getMinimumHeight());
        mBtnToday.setImageDrawable(remind_today_btn);
        mBtnToday.setVisibility(View.GONE);
        mBtnCalendarMode = (ImageView) findViewById(R.id.btn_calendar_mode);
        mScrollCalendar = (NestedScrollView) findViewById(R.id.scroll_calendar);

        //列表
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each list item gets 7 dp of space above it.
                outRect.set(0, DensityUtils.dp2px(getContext(), 7), 0, 0);
            }
        });
        // The adapter starts with this empty list; later refreshes pass whatever mReminds holds.
        mReminds = new ArrayList<>();
        mAdapter = new RemindAdapter(mReminds);
        mAdapter.setOpenAnimationEnable(false);
        mRecyclerView.setAdapter(mAdapter);

        mRemindListContainer = (ViewGroup) findViewById(R.id.layout_remind_list_container);
        mRemindListLayout = (FrameLayout) findViewById(R.id.layout_remind_list);

        //控件初始化
        mUiProgress = new UiProgress(getContext(), new UiProgress.Callback() {
            // The retry, empty and blocked-network actions all rerun the reminders request with
            // the loading state forced.
            @Override
            public void todoAfterError() {
                getSelfRemindsByDateRequest(true);
            }

            @Override
            public void todoAfterEmpty() {
                getSelfRemindsByDateRequest(true);
            }

            @Override
            public void todoAfterNetworkBlocked() {
                getSelfRemindsByDateRequest(true);
            }
        });
        mUiProgress.attach(mRemindListLayout, mRecyclerView);

        // Starting collapsed puts the calendar in week mode and shows the list.
        collapseCalendar();

        updateLunarDate();

        if (isFilterEnabled()) {
            // The drawer is built only with filtering on. Its callbacks send requests and progress
            // through this fragment, save the chosen list style, and fetch filter settings or
            // reminders again.
            mSettingDrawer = (RemindSettingDrawerPopupView) new XPopup.Builder(getContext())
                    .popupPosition(PopupPosition.Right)//右边
                    .hasStatusBarShadow(true) //启用状态栏阴影
                    .setPopupCallback(new SimpleCallback() {
                    })
                    .asCustom(new RemindSettingDrawerPopupView(this, getContext()));
            mSettingDrawer.setCallback(new RemindSettingDrawerPopupView.Callback() {
                @Override
                public void executeRequest(Request request) {
                    BaseRemindListFragment.this.executeRequest(request);
                }

                @Override
                public void hideProgress() {
                    BaseRemindListFragment.this.hideProgress();
                }

                @Override
                public void showProgress(String message) {
                    BaseRemindListFragment.this.showProgress(message);
                }

                @Override
                public void getRemindFilterRequest() {
                    requestFilterSetting();
                }

                @Override
                public void onChangeListStyle(int style) {
                    // The style is saved to preferences before it is applied.
                    RemindPreferences.saveRemindStyle(style);
                    setCurrentStyle(style);
                }

                @Override
                public void getSelfRemindsByDateRequest() {
                    //日程筛选设置成功
                    BaseRemindListFragment.this.getSelfRemindsByDateRequest(true);
                }
            });
            mSettingDrawer.setData(mOrganizationId, mTargetUserId, mTargetUserDetailId, mTargetUserName);
            mSettingDrawer.setTrusteesList(mTrusteesList);
            mSettingDrawer.setRemindFilterSettingBean(mFilterSettingBean);
            mSettingDrawer.setCurStyle(mCurrentStyle);
        }

        // Paging the calendar recomputes the range and posts one badge request for it, dropping
        // any request still waiting to be posted.
        mCalendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay calendarDay) {
                if (!isAlive()) {
                    return;
                }
                //处理日期范围，并重新获取红点
                updateCalendarRange();
                mHandler.removeCallbacks(mRedBadgesRunnable);
                mHandler.post(mRedBadgesRunnable);
            }
        });

        mCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                if (!isAlive()) {
                    return;
                }

                // A tap moves the strip to the tapped week and records the date. It then refreshes
                // the lunar label, range, decorators and reminders before notifying the host.
                alignCurrentDate();
                mSelectedDate = mCalendarView.getSelectedDate().getDate();

                updateLunarDate();
                updateCalendarRange();
                invalidateDecorators(false);

                getSelfRemindsByDateRequest(false);

                if (mActivityCallback != null) {
                    mActivityCallback.onDateSelected();
                }
            }
        });

        mTvDate.setOnClickListener(mMildClickListener);
        mBtnToday.setOnClickListener(mMildClickListener);
        mBtnCalendarMode.setOnClickListener(mMildClickListener);

        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are checked against mReminds, and invalid reminders do not open.
                if (mReminds == null || position < 0 || position >= mReminds.size()) {
                    return;
                }
                RemindDTO remindDTO = mReminds.get(position);
                if (remindDTO == null) {
                    return;
                }

                //已失效的不跳转
                if (TrueOrFalseFlag.fromCode(remindDTO.getInvalidFlag()) == TrueOrFalseFlag.TRUE) {
                    return;
                }

                ModuleDispatchingController.forward(getContext(),
                        AccessControlType.LOGON.getCode(),
                        remindDTO.getRemindRouter());
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mActivityCallback == null) {
                    return;
                }
                // Dragging reports the start of a vertical scroll and idle reports its end;
                // settling is not reported.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mActivityCallback.onStartVerticalScroll();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mActivityCallback.onEndVerticalScroll();
                }
            }
        });

        alignCurrentDate();
    }

    /**
     * Applies a style only when it changes. Timeline style inflates the WeekView on first use, and
     * if inflation fails the list stays visible. Any other value only updates the stored style and
     * the drawer.
     */
    public void setCurrentStyle(int style) {
        if (this.mCurrentStyle == style) {
            return;
        }
        this.mCurrentStyle = style;
        if (mSettingDrawer != null) {
            mSettingDrawer.setCurStyle(style);
        }
        if (style == LIST_STYLE) {
            mRemindListLayout.setVisibility(View.VISIBLE);
            if (mWeekView != null) {
                mWeekView.setVisibility(View.GONE);
            }
        } else if (style == TIME_LINE_STYLE) {
            inflateWeekView();
            if (mWeekView != null) {
                mRemindListLayout.setVisibility(View.GONE);
                mWeekView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * @return {@code true} 最上层的Fragment为DialogFragment
     */
    public boolean isDialogOnTop() {
        // Needs an attached activity; onVisible calls it after isAlive. The last fragment in the
        // support manager's list counts as the topmost.
        List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
        return CollectionUtils.isNotEmpty(fragments)
                && fragments.get(fragments.size() - 1) instanceof DialogFragment;
    }

    /**
     * 读取当前红点请求对应的本地缓存数据
     */
    public final void loadRedBadgesFromCache() {
        // Same pattern as loadRemindsFromCache, using the current badge request's api key. After
        // the read on the thread pool it rebuilds the badge days and range and redraws after a
        // delay.
        if (mRedBadgesRequest == null) {
            return;
        }
        String apiKey = mRedBadgesRequest.getApiKey();
        TaltevoApp.getThreadPool().submit(new ThreadPool.Job<List<RemindRedBadgeDTO>>() {
            @Override
            public List<RemindRedBadgeDTO> run(ThreadPool.JobContext jc) {
                return RemindRedBadgesCache.getRemindRedBadges(getContext(), apiKey);
            }
        }, new FutureListener<List<RemindRedBadgeDTO>>() {
            @Override
            public void onFutureDone(Future<List<RemindRedBadgeDTO>> future) {
                mRedBadges = future.get();
                updateRedBadgeDays();
                updateCalendarRange();
                invalidateDecorators(true);
            }
        }, true);
    }

    /**
     * Requests badge flags for a range given as strings from DateUtils.changeDate2String1. The
     * request is stored so that only its response is applied, and the cache is read right away.
     */
    public final void requestRedBadges(String startDate, String endDate) {
        ListRemindRedBadgesCommand command = new ListRemindRedBadgesCommand();
        command.setOwnerId(mOrganizationId);
        command.setTargetId(mTargetUserId);
        command.setDateStartTime(startDate);
        command.setDateEndTime(endDate);

        mRedBadgesRequest = new ListRemindRedBadgesRequest(getContext(), command);
        mRedBadgesRequest.setId(REST_GET_BADGES);
        mRedBadgesRequest.setRestCallback(this);
        executeRequest(mRedBadgesRequest.call());

        loadRedBadgesFromCache();
    }

    /**
     * Hook that receives the number of shown reminders, 0 when empty; it does nothing here.
     */
    public void onRemindCountChanged(int size) {
        //nothing
    }

    /**
     * This check and isPersonalRemind are false only for the workbench subclass.
     */
    public boolean isFilterEnabled() {
        return !(this instanceof WorkbenchRemindListFragment);
    }

    public abstract void updateCalendarSize();

    public boolean isPersonalRemind() {
        return !(this instanceof WorkbenchRemindListFragment);
    }

    /**
     * Marks today with a theme-coloured ring and draws its number bold in the theme colour.
     */
    public class TodayDayViewDecorator implements DayViewDecorator {

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return day.equals(CalendarDay.today());
        }

        @Override
        public void decorate(DayViewFacade view) {
            if (getContext() == null) {
                return;
            }
            view.addSpan(new StyleSpan(Typeface.BOLD));
            view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme)));

            int tileWidth = mCalendarView.getTileWidth();
            int tileHeight = mCalendarView.getTileHeight();
            // Tiles report a size of 0 before layout; without a size no bitmap is made and only
            // the text spans apply.
            if (tileWidth <= 0 || tileHeight <= 0) {
                return;
            }

            Bitmap bitmap = Bitmap.createBitmap( tileWidth, tileHeight , Bitmap.Config.ARGB_4444 );
            Canvas canvas = new Canvas(bitmap);
            Paint paint = PaintFactory.create(true);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.theme));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(DensityUtils.dp2px(getContext(), 1));
            // The ring radius is the smallest of half the tile width, half the tile height and
            // half of 37 dp: for a 48x40 px tile at density 2, min(24, 20, 37) gives 20 px.
            float width = tileWidth / 2f;
            float height = tileHeight / 2f;
            canvas.drawCircle(width, height, Math.min(Math.min(width, height), DensityUtils.dp2px(getContext(), 37) / 2f), paint);

            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            view.setSelectionDrawable(drawable);
        }
    }

    /**
     * Fills the selected day with a theme-coloured circle and draws its number bold in white;
     * decorators are redrawn after each selection, so the circle follows it.
     */
    public class SelectedDayViewDecorator implements DayViewDecorator {

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return day.equals(mCalendarView.getSelectedDate());
        }

        @Override
        public void decorate(DayViewFacade view) {
            if (getContext() == null) {
                return;
            }
            view.addSpan(new StyleSpan(Typeface.BOLD));
            view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.bg_white)));

            int tileWidth = mCalendarView.getTileWidth();
            int tileHeight = mCalendarView.getTileHeight();
            if (tileWidth <= 0 || tileHeight <= 0) {
                return;
            }

            Bitmap bitmap = Bitmap.createBitmap( tileWidth, tileHeight , Bitmap.Config.ARGB_4444 );
            Canvas canvas = new Canvas(bitmap);
            Paint paint = PaintFactory.create(true);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.theme));
            paint.setStyle(Paint.Style.FILL);
            float width = tileWidth / 2f;
            float height = tileHeight / 2f;
            canvas.drawCircle(width, height, Math.min(Math.min(width, height), DensityUtils.dp2px(getContext(), 37) / 2f), paint);

            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            view.setSelectionDrawable(drawable);
        }
    }

    /**
     * Adds a 2 dp theme-coloured dot under each day in mRedBadgeDays; CalendarDay equality decides
     * which days are in the list.
     */
    public class RedBadgesViewDecorator implements DayViewDecorator {

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            if (mRedBadgeDays == null) {
                return false;
            }
            return mRedBadgeDays.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            if (getContext() == null) {
                return;
            }
            view.addSpan(new DotSpan(DensityUtils.dp2px(getContext(), 2), ContextCompat.getColor(getContext(), R.color.theme)));
        }
    }

    /**
     * For a badged day that is also selected, adds a white dot, the same white as the number on
     * the filled circle.
     */
    public class RedBadgesSelectedViewDecorator implements DayViewDecorator {

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            if (mRedBadgeDays == null) {
                return false;
            }
            return mRedBadgeDays.contains(day) && day.equals(mCalendarView.getSelectedDate());
        }

        @Override
        public void decorate(DayViewFacade view) {
            if (getContext() == null) {
                return;
            }
            view.addSpan(new DotSpan(DensityUtils.dp2px(getContext(), 2), ContextCompat.getColor(getContext(), R.color.bg_white)));
        }
    }
}
