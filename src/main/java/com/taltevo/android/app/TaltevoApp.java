/*
 * Sets up the app process when the module application is created, then acts as a process-wide
 * holder of shared helpers. Creation runs in a fixed order: a signing check for release builds,
 * MMKV, activity lifecycle tracking, the default EventBus and the network layer. The lifecycle
 * tracking counts started activities to detect foreground and background switches and notifies
 * registered listeners. It ends with init, which is gated on the privacy flag and pushes SDK setup
 * onto the thread pool and then onto a delayed main-thread task. Static getters lazily build
 * shared objects such as the thread pool, voice player and network helper on the single instance,
 * under one class-level lock.
 */
package com.taltevo.android.app;


import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.Process;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Module;
import com.taltevo.android.app.mmkv.AppMMKV;
import com.taltevo.android.app.mmkv.NamespaceMMKV;
import com.taltevo.android.cache.provider.CacheDBHelper;
import com.taltevo.android.common.tools.CrashHandler;
import com.taltevo.android.core.app.BaseConfig;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.developer.Controller;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.BaseLibEventBusIndex;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.imageloader.ZLoading;
import com.taltevo.android.imageloader.ZLoadingAdapter;
import com.taltevo.android.manager.CrashMonitorManager;
import com.taltevo.android.message.MessageManager;
import com.taltevo.android.message.UserMessageApp;
import com.taltevo.android.pay.ZlPayManager;
import com.taltevo.android.push.ZlPushManager;
import com.taltevo.android.sdk.glide.GlideImageLoader;
import com.taltevo.android.sdk.i18n.LanguageUtils;
import com.taltevo.android.sdk.message.core.ClientController;
import com.taltevo.android.sdk.message.core.MessageApp;
import com.taltevo.android.sdk.track.TrackMmkv;
import com.taltevo.android.sdk.track.ZlTrackConfig;
import com.taltevo.android.sdk.track.ZlTrackSdk;
import com.taltevo.android.sdk.widget.CustomToast;
import com.taltevo.android.sdk.widget.refresh.RefreshConstant;
import com.taltevo.android.sdk.widget.refresh.SmartRefreshFooter;
import com.taltevo.android.sdk.widget.refresh.SmartRefreshHeader;
import com.taltevo.android.services.GetUserInfoService;
import com.taltevo.android.services.SyncActivityService;
import com.taltevo.android.statistics.StatisticsIntentService;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.NetStateHelper;
import com.taltevo.android.utils.OSUtils;
import com.taltevo.android.utils.SecurityUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;
import me.leolin.shortcutbadger.ShortcutBadger;
import com.taltevo.android.vendor.modual.interstitial.InterstitialManager;
import com.taltevo.android.volley.VolleyTrigger;
import com.taltevo.rest.statistics.terminal.ActivityStrType;
import com.taltevo.rest.user.OSType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;
import java.lang.ref.WeakReference;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Region;
import org.greenrobot.eventbus.EventBus;

import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.powersave.BackgroundPowerSaver;
import org.altbeacon.beacon.startup.BootstrapNotifier;
import org.altbeacon.beacon.startup.RegionBootstrap;

@Module("base")
public class TaltevoApp extends ModuleApplication implements BootstrapNotifier {
    static {
        // Lets AppCompat inflate vector drawables from resources on older platform versions; being
        // in the static block, it is set before any layout of this app is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Installed once when the class loads, these defaults are applied by SmartRefreshLayout to
        // every refresh layout created afterwards, so screens only need to set what differs.
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setEnableAutoLoadMore(true);
                layout.setEnableOverScrollDrag(false);
                layout.setEnableOverScrollBounce(true);
                layout.setEnableLoadMoreWhenContentNotFull(false);
                layout.setEnableScrollContentWhenRefreshed(true);
                layout.setEnableFooterFollowWhenNoMoreData(true);
                layout.setReboundDuration(RefreshConstant.ANIM_DURATION_LONG);
                // The header may be dragged to three times its height while the footer stops at
                // its own height, so pull-to-refresh stretches further than load-more.
                layout.setHeaderMaxDragRate(3);
                layout.setFooterMaxDragRate(1);
            }
        });
        // Every refresh layout that does not set its own header gets the app's SmartRefreshHeader.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new SmartRefreshHeader(context);
            }
        });
        // Likewise, every refresh layout without its own footer gets the app's SmartRefreshFooter.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new SmartRefreshFooter(context);
            }
        });
    }

    public static final String TAG = TaltevoApp.class.getSimpleName();

    /**
     * License对话框
     */
    public static AlertDialog licenseDialog;
    /**
     * Set in onCreate only after the signing check passes; getInstance falls back to constructing
     * one while it is still null.
     */
    public static TaltevoApp instance;
    public ThreadPool threadPool;
    public ClientController clientController;

    public NetHelper netHelper;
    public PlayVoice playVoice;
    /**
     * Held weakly so that a paused activity that is later destroyed can still be collected; get()
     * may therefore return null.
     */
    public WeakReference<Activity> lastPausedActivity;
    /**
     * Counts activities that are started but not yet stopped, and is changed only from the
     * lifecycle callbacks; crossing zero in either direction is how a foreground or background
     * switch is detected.
     */
    public int foregroundActivityCount = 0;
    /**
     * Used as a set: only the keys matter and every value is null. Listeners here are held
     * strongly until removeOnAppListener drops them.
     */
    public HashMap<OnAppListener, Void> onAppListeners = new HashMap<>();
    /**
     * The same set in weak form: an entry disappears once nothing else references the listener,
     * without any explicit removal.
     */
    public WeakHashMap<OnAppListener, Void> weakOnAppListeners = new WeakHashMap<>();

    /**
     * Bound to the main looper when the class loads, so work posted from any thread runs on the UI
     * thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());


    @Override
    public Context getApplicationContext() {
        // Returns the context kept by the module base class rather than the platform's own
        // application context.
        return mContext;
    }

    public WeakReference<Activity> getLastPausedActivity() {
        return lastPausedActivity;
    }


    @Override
    public void onCreate(final Application application, BaseConfig baseConfig) {
        super.onCreate(application, baseConfig);

        // Release builds compare the signing certificate SHA-1 with the one in the configuration
        // and end the process on a mismatch; debug builds and a null configuration skip the check.
        if (null != baseConfig) {
            if (!baseConfig.isDebug()) {
                boolean isOrgApp = SecurityUtils.isOrgApp(getApplicationContext(), baseConfig.getKeystoreSha1());
                if (!isOrgApp) {
                    Process.killProcess(Process.myPid());
                    return;
                }
            }
        }


        // The instance is published only after the signature check, so getInstance() called before
        // this point creates a separate TaltevoApp that is not the running application.
        instance = this;

        // MMKV has to be initialized before any store is read, including the privacy flag that is
        // read at the end of this method.
        MMKV.initialize(application);

        // StaticUtils is set up here because initializeVolley below reads the server base, user
        // agent and device id from it.
        StaticUtils.init(mContext);

        //页面监控
        mApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Applies the saved language to both the application and the new activity, so the
                // activity's resources resolve in that language; the activity is then tracked for
                // lookups such as the one in showLicenseExpiredHint.
                LanguageUtils.applyAppLanguage(mApplication);
                LanguageUtils.applyAppLanguage(activity);
                GlobalActivityManager.addActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Only a start while the count is zero is a switch to the foreground. For example,
                // opening B from A starts B (1 to 2) before A stops (2 to 1), so no event fires;
                // leaving the app stops the last activity (1 to 0).
                if (foregroundActivityCount == 0) {
                    //同步活跃
                    SyncActivityService.startService(getApplicationContext(), ActivityStrType.START.getCode());

                    // Both listener sets are notified, so a listener registered in both is called
                    // twice.
                    if (null != onAppListeners) {
                        for (OnAppListener listener : onAppListeners.keySet()) {
                            listener.onBackgroundToForeground();
                        }
                    }
                    if (null != weakOnAppListeners) {
                        for (OnAppListener listener : weakOnAppListeners.keySet()) {
                            listener.onBackgroundToForeground();
                        }
                    }

                }
                foregroundActivityCount++;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Overwritten on every pause, so it refers to the most recently paused activity.
                lastPausedActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Mirrors the increment in onActivityStarted; reaching zero means no activity is
                // started any more.
                foregroundActivityCount = foregroundActivityCount - 1;
                if (foregroundActivityCount == 0) {
                    // When OSUtils.isMIUI() is true, the custom toast is shown only if overlays
                    // are allowed on M or later, or unconditionally before M. The condition groups
                    // as (M or later and permitted) or (before M), and an IllegalStateException
                    // from the toast is caught and printed.
                    if (OSUtils.isMIUI()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(mContext)
                                || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            try {
                                CustomToast.makeText(mContext, mContext.getString(R.string.app_run_in_background), 0L).show();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Other systems use the ordinary toast manager, with no permission check.
                        ToastManager.show(mContext, R.string.app_run_in_background);
                    }

                    if (null != onAppListeners) {
                        for (OnAppListener listener : onAppListeners.keySet()) {
                            listener.onForegroundToBackground();
                        }
                    }
                    if (null != weakOnAppListeners) {
                        for (OnAppListener listener : weakOnAppListeners.keySet()) {
                            listener.onForegroundToBackground();
                        }
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Removes the activity from the list that addActivity filled in onActivityCreated.
                GlobalActivityManager.removeActivity(activity);
            }
        });


        // install the default EventBus once, with the generated index; a second install throws
        EventBus.builder()
                .addIndex(new BaseLibEventBusIndex())
                .throwSubscriberException(mBaseConfig.isDebug())
                .installDefaultEventBus();

        // Registered on the process lifecycle, so it receives process-wide start and stop events
        // rather than per-activity ones.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new InterstitialManager());

        // Network setup runs whether or not the privacy statement has been accepted, unlike the
        // SDKs started by init.
        initializeVolley();

        // Defaults to false, so on a fresh install init() is not run from here and all SDK setup
        // waits until the flag is true.
        boolean agreePrivacyStatement = AppMMKV.mMMKV.decodeBool("agree_privacy_statement", false);
        if (agreePrivacyStatement) {
            init();
        }
    }

    @Override
    public void onTerminate() {
        // Starts the badge update on its own thread before the cache database instance is
        // destroyed.
        showUnreadMsgBadge();
        CacheDBHelper.destroyInstance();
        // for LicenseDialog
        licenseDialog = null;
        super.onTerminate();
    }

    /**
     * Computes the launcher badge from unread message counts on a new thread, and does nothing on
     * launchers that ShortcutBadger reports as unsupported.
     */
    public void showUnreadMsgBadge() {
        if (ShortcutBadger.isBadgeCounterSupported(ModuleApplication.getContext())) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    if (LogonHelper.isLoggedIn()) {
                        if (null != getUserMessageApp()) {
                            int allUnReadCount = getUserMessageApp().getUnreadCount();
                            int unReadCountWithoutNoticeMute = getUserMessageApp().getUnreadCountWithoutMuteNotice();
                            // Unread counts outside muted conversations take priority. With 5
                            // unread of which 2 are not muted, the badge shows 2; with 5 unread
                            // and 0 not muted, it shows 5; with both at 0, it is removed. A
                            // logged-out user always has the badge removed.
                            if (unReadCountWithoutNoticeMute == 0) {
                                if (allUnReadCount == 0) {
                                    ShortcutBadger.removeCount(ModuleApplication.getContext());
                                } else {
                                    //仅有免打扰会话未读
                                    ShortcutBadger.applyCount(ModuleApplication.getContext(), allUnReadCount);
                                }
                            } else {
                                //有非免打扰会话未读
                                ShortcutBadger.applyCount(ModuleApplication.getContext(), unReadCountWithoutNoticeMute);
                            }
                        }
                    } else {
                        ShortcutBadger.removeCount(ModuleApplication.getContext());
                    }
                }
            });
            thread.start();
        }
    }

    /**
     * 信标
     */
    @Override
    public void didDetermineStateForRegion(int i, Region region) {
    }

    /**
     * Region entry and exit events from the RegionBootstrap started in init arrive here but
     * trigger no action.
     */
    @Override
    public void didEnterRegion(Region region) {
    }

    @Override
    public void didExitRegion(Region region) {
    }

    /**
     * Callbacks for the switch between having no started activity and having at least one, fired
     * from the lifecycle callbacks registered in onCreate.
     */
    public interface OnAppListener {
        void onBackgroundToForeground();

        void onForegroundToBackground();
    }

    /**
     * A null listener is ignored; adding the same listener twice keeps a single entry because it
     * is a map key.
     */
    public static void addOnAppListener(OnAppListener listener) {
        if (null == listener)
            return;

        getInstance().onAppListeners.put(listener, null);
    }

    public static void removeOnAppListener(OnAppListener listener) {
        if (null == listener)
            return;

        getInstance().onAppListeners.remove(listener);
    }

    /**
     * 弱引用
     * */
    public static void addOnWeakAppListener(OnAppListener listener) {
        if (null == listener)
            return;

        // The weak map lets the listener fall out once it is collected, so callers of this method
        // need not unregister.
        getInstance().weakOnAppListeners.put(listener, null);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static BaseConfig getBaseConfig() {
        return ModuleApplication.mBaseConfig;
    }

    /**
     * Synchronized on the class like the other lazy getters, so each lazily created helper is
     * built once even when several threads call at the same time.
     */
    public static synchronized TaltevoApp getInstance() {
        if (instance == null) {
            instance = new TaltevoApp();
        }
        return instance;
    }

    public static synchronized ThreadPool getThreadPool() {
        if (getInstance().threadPool == null) {
            getInstance().threadPool = new ThreadPool();
        }
        return getInstance().threadPool;
    }

    public static synchronized PlayVoice getPlayVoice() {
        if (getInstance().playVoice == null) {
            // The player is given the app audio directory from ZlFileManager as its file location.
            getInstance().playVoice = new PlayVoice(ModuleApplication.getContext(), ZlFileManager.getAudioDir(ModuleApplication.getContext()).getAbsolutePath());
        }
        return getInstance().playVoice;
    }

    public static synchronized NetHelper getNetHelper() {
        if (getInstance().netHelper == null) {
            getInstance().netHelper = new NetHelper(ModuleApplication.getContext());
            // resume() runs only when the helper is created; later callers get the helper that is
            // already resumed.
            getInstance().netHelper.resume();
        }
        return getInstance().netHelper;
    }

    /**
     * ClientController used by IM.(SDK).
     */
    public static synchronized ClientController getClientController() {
        if (getInstance().clientController == null) {
            // Debug mode is the default, and only a configured namespace equal to 999929 turns it
            // off.
            boolean isDebug = true;
            if (TaltevoApp.getBaseConfig().getNamespace() == 999929) {
                isDebug = false;
            }
            getInstance().clientController = new ClientController(TaltevoApp.getContext(), isDebug);
        }
        return getInstance().clientController;
    }

    /**
     * current android.content.res.Resources.<br>
     * see ({@link com.taltevo.android.app.TaltevoApp#getResources()}).
     */
    public static Resources resources;

    /**
     * Cached on the first call and returned unchanged afterwards; it is static so it can be used
     * without the instance.
     */
    public static synchronized Resources getResources() {
        if (null == resources) {
            resources = mContext.getResources();
        }
        return resources;
    }

    public static void getMessageManual() {
        if (null != MessageApp.getMessageReceiver()) {
            // Asks the registered message receiver to query messages; when no receiver is
            // registered, nothing happens.
            MessageApp.getMessageReceiver().onRequireQueryMessage(1L);
        }
    }

    public static UserMessageApp getUserMessageApp() {
        // Initializes MessageManager on demand; init also calls MessageManager.init on the thread
        // pool.
        if (null == MessageManager.mUserMessageApp) {
            MessageManager.init();
        }
        return MessageManager.mUserMessageApp;
    }

    /**
     * license过期提示
     * <p>如果当前页面不存在或者正在销毁中，不做处理。</p>
     */
    public synchronized static void showLicenseExpiredHint(Timestamp licenseValidToDate) {
        // The top tracked activity owns the dialog window; with no such activity, or one that is
        // finishing, no dialog is shown.
        Activity activity = GlobalActivityManager.currentActivity();
        if (null == activity || activity.isFinishing()) {
            return;
        }

        // The expiry date is added to the message only when it is known; a null date selects the
        // message without a date.
        String message = null == licenseValidToDate ? TaltevoApp.getContext().getString(R.string.license_have_expired_msg)
                : TaltevoApp.getContext().getString(R.string.license_have_expired_msg_with_date, DateUtils.changeDateStringCN(licenseValidToDate.getTime()));
        // A dialog that is already showing is kept, so repeated calls do not stack dialogs;
        // otherwise a new one is built on the current activity. It cannot be cancelled, which
        // leaves the exit button as the way to close it.
        if (null == licenseDialog || !licenseDialog.isShowing()) {
            licenseDialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.license_have_expired_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.license_exit_app, NegativeButtonClickListener.listener)
                    .setOnDismissListener(LicenseDialogDismissListener.dismissListener)
                    .setCancelable(false)
                    .create();
        }
        if (!licenseDialog.isShowing()) {
            licenseDialog.show();
        }
    }

    public static void preloadWebPage() {
        // Queues the preload on the calling thread's looper until that looper has no messages to
        // handle, so the caller must be on a looper thread. Returning false removes the handler
        // after its single run.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                com.taltevo.android.browser.Controller.get().preloadWebPage();
                return false;
            }
        });
    }

    public static void initializeVolley() {
        // The network state helper is resumed before it is handed to Volley.
        final NetStateHelper netStateHelper = new NetStateHelper(ModuleApplication.getContext());
        netStateHelper.resume();

        VolleyTrigger.initialize(ModuleApplication.getContext(), StaticUtils.getServerBase(), ModuleApplication.mBaseConfig.getPrefix(), netStateHelper);
        VolleyTrigger.setUserAgent(StaticUtils.getUserAgent());
        VolleyTrigger.setDeviceId(StaticUtils.getDeviceId());
        VolleyTrigger.setLogWriteOutPath(Controller.OUT_PATH_LOG);
        VolleyTrigger.setCallback(new VolleyTrigger.Callback() {

            @Override
            public String getXContext() {
                // Builds a space-separated context header. Example: a SaaS build with current
                // namespace 5, community 7 and organization 0 gives "ns/5 c/7 os/" followed by the
                // Android code.
                StringBuilder context = new StringBuilder();

                // SaaS builds send the namespace chosen at runtime and leave it out while it is 0
                // or less; other builds always send the configured namespace.
                if (TaltevoApp.getBaseConfig().isSaas()) {
                    if (NamespaceMMKV.getCurrentNamespace() > 0) {
                        context.append("ns");
                        context.append("/");
                        context.append(NamespaceMMKV.getCurrentNamespace());
                        context.append(" ");
                    }
                } else {
                    context.append("ns");
                    context.append("/");
                    context.append(TaltevoApp.getBaseConfig().getNamespace());
                    context.append(" ");
                }

                // Null and zero ids are both left out, here and for the organization below.
                if (null != ContextHelper.getAppContext().getCommunityId()
                        && ContextHelper.getAppContext().getCommunityId() != 0) {
                    context.append("c");
                    context.append("/");
                    context.append(ContextHelper.getAppContext().getCommunityId());
                    context.append(" ");
                }

                if (null != ContextHelper.getAppContext().getOrganizationId()
                        && ContextHelper.getAppContext().getOrganizationId() != 0) {
                    context.append("org");
                    context.append("/");
                    context.append(ContextHelper.getAppContext().getOrganizationId());
                    context.append(" ");
                }

                context.append("os");
                context.append("/");
                context.append(OSType.Android.getCode());

                return context.toString();
            }
        });

        // Network logging is enabled only when general logging and network logging are both on.
        if (ELog.isLoggable()) {
            VolleyTrigger.setDebuggable(ELog.isNetworkLoggable());
        } else {
            VolleyTrigger.setDebuggable(false);
        }
    }

    public void init() {
        /**
         * init CrashHandler.
         */
        CrashHandler.getInstance().init(mContext).setZuolinVersionName(mBaseConfig.getZuolinVersionName())
                .setCrashFileSavePath(ZlFileManager.getCrashDir(mContext).getAbsolutePath())
                .setDebug(StaticUtils.isDebuggable());

        /**
         * ZlPayManager init
         * */
        ZlPayManager.getInstance().init(mBaseConfig.getRealm()
                        , StaticUtils.getPayServerBase()
                        , mBaseConfig.getZlPayStyle()
                        , mBaseConfig.getZlPayRecord()
                        , mBaseConfig.getApplicationId())
                .setDebuggable(mBaseConfig.isDebug());

        /* init ZLoading start */
        ZLoading.debug(StaticUtils.isDebuggable());
        // Sets the default adapter used by the loading views; the crash handler, payment setup,
        // loading views, image loader and startup tracking all run on the calling thread before
        // the background job below.
        ZLoading.initDefault(new ZLoadingAdapter());
        /* init ZLoading end */

        /* init ZlImageLoader start */
        ZLImageLoader.initialize(GlideImageLoader.get());
        /* init ZlImageLoader end */


        AppTrackUtils.trackAppStartup();

        // The remaining setup runs as a job on the shared thread pool, off the calling thread.
        TaltevoApp.getThreadPool().submit(new ThreadPool.Job<Void>() {

            @Override
            public Void run(ThreadPool.JobContext jc) {
                // Beacon scanning is set up only when the configuration supports it. Existing
                // parsers are cleared so that only the layout set below is matched. The bootstrap
                // monitors a region with no identifiers set and reports to this instance's region
                // callbacks.
                if (mBaseConfig.isSupportBeacon()) {
                    BeaconManager beaconManager = BeaconManager.getInstanceForApplication(mContext);
                    beaconManager.getBeaconParsers().clear();
                    BeaconParser beaconParser = new BeaconParser();
                    beaconParser.setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24");
                    beaconManager.getBeaconParsers().add(beaconParser);

                    new RegionBootstrap(TaltevoApp.this, new Region("all-region-beacon", null, null, null));
                    new BackgroundPowerSaver(mContext);
                }

                MessageManager.init();
                ZlPushManager.init();
                CrashMonitorManager.init(mContext, mBaseConfig.getApplicationId(), mBaseConfig.getZuolinVersionName(), mBaseConfig.getBuildType());

                //内核加载
                try {
                    // Any exception from the QbSdk setup is swallowed, so the delayed task below
                    // is still posted.
                    QbSdk.initX5Environment(mContext, null);
                } catch (Exception e) {
                }

                // The user info fetch, tracking storage, tracking SDK setup, statistics and
                // activity sync run on the main thread 150 ms after being posted from the
                // background job.
                TaltevoApp.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //获取用户信息
                        GetUserInfoService.startService(mContext);

                        // save current zuoLinVersionName & apkBuildVersionName
                        if (null != mBaseConfig) {
                            TrackMmkv.saveVersionName(mBaseConfig.getZuolinVersionName(), mBaseConfig.getVersionName());
                        }

                        // save current deviceId
                        TrackMmkv.saveDeviceId(StaticUtils.getDeviceId());

                        File logDir = ZlFileManager.getLogDir(getContext());
                        // The tracking SDK is initialized only when a log directory is available,
                        // since its configuration takes that folder path.
                        if (null != logDir) {
                            ZlTrackConfig config = new ZlTrackConfig();
                            config.setLogFolderPath(logDir.getAbsolutePath());
                            ZlTrackSdk.init(ModuleApplication.mApplication, config);
                        }
                        ZlTrackSdk.get().setDebug(StaticUtils.isDebuggable());

                        // The statistics service starts first, then an activity sync that comes on
                        // top of the one onActivityStarted sends when the first activity starts.
                        StatisticsIntentService.startService(getContext(), 0);

                        // 我的统计,同步活跃
                        SyncActivityService.startService(TaltevoApp.this.getApplicationContext(), ActivityStrType.START.getCode());

                    }
                }, 150);

                return null;
            }
        });
    }
}
