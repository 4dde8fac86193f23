/*
 * Hosts the access screen, which builds one tab per supported unlock method from an
 * AccessCapability and shows a menu for keys or settings. onCreate sets the layout, then calls
 * parseArguments, setupTabs and setupBluetoothEntrance in that order: the capability must be set
 * before any tab check or lazy QR fragment reads it. When the base config reports
 * isBridetiaWanglong, the activity also shows an elevator entrance, registers a Bluetooth state
 * receiver, and switches WanglongController's auto mode on resume, off on pause and tears it down
 * on destroy. Views are looked up through a per-activity id cache.
 */
package com.taltevo.android.vendor.module.bridetia.main;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.NamespaceHelper;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.BluetoothFragment;
import com.taltevo.android.vendor.module.bridetia.main.common.BridetiaQrDisplayType;
import com.taltevo.android.vendor.module.bridetia.main.common.model.AccessCapability;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl;
import com.taltevo.android.vendor.module.bridetia.main.face.FaceFragment;
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardFragment;
import com.taltevo.android.vendor.module.bridetia.main.key.MyKeyActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.QrAccessFragment;
import com.taltevo.android.vendor.module.bridetia.main.old.WanglongBtFragment;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordFragment;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.QRCodeFragment;
import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteFragment;
import com.taltevo.android.vendor.module.bridetia.main.setting.BridetiaSettingActivity;
import com.taltevo.android.vendor.module.bridetia.main.tikong.TikongActivity;
import com.taltevo.android.vendor.module.bridetia.main.tikong.controller.WanglongController;
import com.taltevo.android.vendor.module.bridetia.widget.LazyLoadFragmentTabHost;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class BridetiaHomeActivity extends BaseFragmentActivity {

    /**
     * Single static holder for the launch helper, so Java callers and the static actionActivity
     * below share one entry point.
     */
    public static final Companion Companion = new Companion();

    /**
     * Delegates to Companion.actionActivity, which packs the arguments into the launch intent.
     */
    public static final void actionActivity(Context context, String title, boolean backToMain, AccessCapability accessCapability) {
        Companion.actionActivity(context, title, backToMain, accessCapability);
    }

    /**
     * The factory reads accessCapability when the Lazy is first resolved, so it must not be
     * resolved before parseArguments has run; the highlight value is passed through as returned.
     */
    private final Lazy qrAccessFragment = LazyKt.lazy(new Function0<QrAccessFragment>() {
        @Override
        public final QrAccessFragment invoke() {
            return QrAccessFragment.newInstance(BridetiaQrDisplayType.QR_DISPLAY_LINGLING, accessCapability.isHighlight());
        }
    });
    /**
     * The same rule applies here; the highlight flag becomes a boolean that is true only when it
     * equals 1.
     */
    private final Lazy qrCodeFragment = LazyKt.lazy(new Function0<QRCodeFragment>() {
        @Override
        public final QRCodeFragment invoke() {
            return QRCodeFragment.Companion.newInstance(BridetiaQrDisplayType.QR_DISPLAY_ZUOLIN, accessCapability.isHighlight() == 1);
        }
    });
    private final Lazy passwordFragment = LazyKt.lazy(PasswordFragmentFactory.INSTANCE);
    private final Lazy wanglongBtFragment = LazyKt.lazy(WanglongBtFragmentFactory.INSTANCE);
    private final Lazy bluetoothFragment = LazyKt.lazy(BluetoothFragmentFactory.INSTANCE);
    private final Lazy remoteFragment = LazyKt.lazy(RemoteFragmentFactory.INSTANCE);
    private final Lazy faceFragment = LazyKt.lazy(FaceFragmentFactory.INSTANCE);
    private final Lazy iccardFragment = LazyKt.lazy(ICCardFragmentFactory.INSTANCE);
    /**
     * Null until parseArguments runs; every tab check and every menu check dereferences it.
     */
    private AccessCapability accessCapability;
    /**
     * Opened at construction under the id "bridetia" and shared with anything else that opens the
     * same id.
     */
    private final MMKV mmkv = MMKV.mmkvWithID("bridetia");
    // Updates the elevator entrance when the Bluetooth adapter is switched on or off
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TaltevoApp.getBaseConfig().isBridetiaWanglong()) {
                // The default 0 matches neither case below, and the turning-on and turning-off
                // states fall through untouched, so only the final on and off states change the
                // entrance.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        // Re-runs the controller's auto mode as soon as the adapter reports on,
                        // since setup may have run while it was off.
                        WanglongController.instance().autoHuti(BridetiaHomeActivity.this);
                        ((ImageView) _$_findCachedViewById(R.id.img_tikong_action)).setBackgroundResource(R.drawable.bridetia_entrance_guard_elevator_bluetooth_matching_icon);
                        // Fades from full opacity to 0.1 over 500 ms; with REVERSE and INFINITE it
                        // fades back in over the next 500 ms, so the icon blinks once per second
                        // until the off branch clears it.
                        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.1f);
                        alphaAnimation.setDuration(500);
                        alphaAnimation.setInterpolator(new LinearInterpolator());
                        alphaAnimation.setRepeatCount(Animation.INFINITE);
                        alphaAnimation.setRepeatMode(Animation.REVERSE);
                        ((ImageView) _$_findCachedViewById(R.id.img_tikong_action)).startAnimation(alphaAnimation);
                        ((RelativeLayout) _$_findCachedViewById(R.id.layout_tikong)).setAlpha(1f);
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        ((ImageView) _$_findCachedViewById(R.id.img_tikong_action)).clearAnimation();
                        ((ImageView) _$_findCachedViewById(R.id.img_tikong_action)).setBackgroundResource(R.drawable.bridetia_entrance_guard_elevator_bluetooth_off_icon);
                        ((RelativeLayout) _$_findCachedViewById(R.id.layout_tikong)).setAlpha(0.3f);
                        break;
                }
            }
        }
    };

    /**
     * Inflates a fresh indicator for each tab with no parent, leaving attachment to the tab
     * widget; the layout must contain R.id.image and R.id.text or the setters below throw
     * NullPointerException.
     */
    private final View createTabView(@DrawableRes int icon, CharSequence title) {
        View view = View.inflate(this, R.layout.bridetia_tabcontent, null);
        ImageView imageView = view.findViewById(R.id.image);

        TextView textView = view.findViewById(R.id.text);

        imageView.setImageResource(icon);
        textView.setText(title);

        return view;
    }

    private final QRCodeFragment getQrCodeFragment() {
        // The first call runs the factory; later calls return the same instance, as Kotlin's lazy
        // caches it.
        return (QRCodeFragment) qrCodeFragment.getValue();
    }

    private final QrAccessFragment getQrAccessFragment() {
        return (QrAccessFragment) qrAccessFragment.getValue();
    }

    private final PasswordFragment getPasswordFragment() {
        return (PasswordFragment) passwordFragment.getValue();
    }

    private final BluetoothFragment getBluetoothFragment() {
        return (BluetoothFragment) bluetoothFragment.getValue();
    }

    private final RemoteFragment getRemoteFragment() {
        return (RemoteFragment) remoteFragment.getValue();
    }

    private final FaceFragment getFaceFragment() {
        return (FaceFragment) faceFragment.getValue();
    }

    private final ICCardFragment getIcCardFragment() {
        return (ICCardFragment) iccardFragment.getValue();
    }

    private final WanglongBtFragment getWanglongBtFragment() {
        return (WanglongBtFragment) wanglongBtFragment.getValue();
    }

    private final void setupBluetoothEntrance() {
        // The receiver is registered only in this branch, and onDestroy unregisters it under the
        // same check; both checks must stay the same, because unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        if (TaltevoApp.getBaseConfig().isBridetiaWanglong()) {
            registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            ((RelativeLayout) _$_findCachedViewById(R.id.layout_tikong)).setVisibility(View.VISIBLE);
            ((RelativeLayout) _$_findCachedViewById(R.id.layout_tikong)).setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    TikongActivity.actionActivity(BridetiaHomeActivity.this);
                }
            });
            // The icon shows the matching state right away when the adapter is already on, or when
            // enable(), which requests the adapter to turn on, accepts the request; the receiver
            // handles later state changes.
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            // A null adapter means the device has no Bluetooth, which leads to the off icon.
            // Because of short-circuiting, enable() is called only when the adapter is currently
            // off.
            if (defaultAdapter != null && (defaultAdapter.isEnabled() || defaultAdapter.enable())) {
                ((ImageView) _$_findCachedViewById(R.id.img_tikong_action)).setBackgroundResource(R.drawable.bridetia_entrance_guard_elevator_bluetooth_matching_icon);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.1f);
                alphaAnimation.setDuration(500);
                alphaAnimation.setInterpolator(new LinearInterpolator());
                alphaAnimation.setRepeatCount(Animation.INFINITE);
                alphaAnimation.setRepeatMode(Animation.REVERSE);
                ((ImageView) _$_findCachedViewById(R.id.img_tikong_action)).startAnimation(alphaAnimation);
            } else {
                ((ImageView) _$_findCachedViewById(R.id.img_tikong_action)).setBackgroundResource(R.drawable.bridetia_entrance_guard_elevator_bluetooth_off_icon);
                ((ImageView) _$_findCachedViewById(R.id.img_tikong_action)).clearAnimation();
            }
            // Runs whether or not the adapter ended up on.
            WanglongController.instance().autoHuti(this);
        }
    }

    private final void setupTabs() {
        LazyLoadFragmentTabHost lazyloadTabhost = (LazyLoadFragmentTabHost) _$_findCachedViewById(android.R.id.tabhost);
        // setup must come before any addTab; R.id.realtabcontent is the container the tab
        // fragments are placed in.
        lazyloadTabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        lazyloadTabhost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_NONE);

        // The order of these blocks fixes the tab order: QR, IC card, password, Bluetooth, remote,
        // face. Only a flag equal to 1 adds a tab. For example, QR=1, card=0, code=1 and the rest
        // 0 give two tabs, QR then password. If every flag is 0, no tab is added.
        if (accessCapability.isSupportQR() == 1) {
            // The tab tag is the localized title; onTabChanged later passes this tag to setTitle.
            TabHost.TabSpec first = lazyloadTabhost.
                    newTabSpec(getString(R.string.bridetia_title_qr))
                    .setIndicator(createTabView(R.drawable.bridetia_selector_scan_qr, getString(R.string.bridetia_title_qr)));
            if (TaltevoApp.getBaseConfig().isBridetiaLingling()) {
                // Only the class of the lazily built instance is handed to the tab host. Resolving
                // it still runs the factory, which reads accessCapability.
                lazyloadTabhost.addTab(first, getQrAccessFragment().getClass(), null);
            } else {
                lazyloadTabhost.addTab(first, getQrCodeFragment().getClass(), null);
            }
        }
        if (accessCapability.isSupportCard() == 1) {
            TabHost.TabSpec card = lazyloadTabhost.newTabSpec(getString(R.string.bridetia_title_iccard))
                    .setIndicator(createTabView(R.drawable.bridetia_selector_ic_card, getString(R.string.bridetia_title_iccard)));
            lazyloadTabhost.addTab(card, getIcCardFragment().getClass(), null);
        }

        if (accessCapability.isSupportCode() == 1) {
            TabHost.TabSpec second = lazyloadTabhost.
                    newTabSpec(getString(R.string.bridetia_title_password))
                    .setIndicator(createTabView(R.drawable.bridetia_selector_password, getString(R.string.bridetia_title_password)));
            lazyloadTabhost.addTab(second, getPasswordFragment().getClass(), null);
        }

        if (accessCapability.isSupportSmart() == 1) {
            TabHost.TabSpec third = lazyloadTabhost.newTabSpec(getString(R.string.bridetia_title_bluetooth))
                    .setIndicator(createTabView(R.drawable.bridetia_selector_bluetooth, getString(R.string.bridetia_title_bluetooth)));
            // The same config check that gates the elevator entrance picks the Bluetooth fragment
            // class.
            if (TaltevoApp.getBaseConfig().isBridetiaWanglong()) {
                lazyloadTabhost.addTab(third, getWanglongBtFragment().getClass(), null);
            } else {
                lazyloadTabhost.addTab(third, getBluetoothFragment().getClass(), null);
            }
        }

        if (accessCapability.isSupportLongRange() == 1) {
            TabHost.TabSpec forth = lazyloadTabhost.newTabSpec(getString(R.string.bridetia_title_remote))
                    .setIndicator(createTabView(R.drawable.bridetia_selector_remote, getString(R.string.bridetia_title_remote)));
            lazyloadTabhost.addTab(forth, getRemoteFragment().getClass(), null);
        }

        if (accessCapability.isSupportFace() == 1) {
            TabHost.TabSpec fifth = lazyloadTabhost.newTabSpec(getString(R.string.bridetia_title_face))
                    .setIndicator(createTabView(R.drawable.bridetia_selector_face, getString(R.string.bridetia_title_face)));
            lazyloadTabhost.addTab(fifth, getFaceFragment().getClass(), null);
        }

        // Fires on each tab switch and shows the selected tab's tag, its localized title, as the
        // activity title.
        lazyloadTabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Guards against an empty tag, so the title set by earlier code is kept.
                if (!TextUtils.isEmpty(tabId)) {
                    setTitle(tabId);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. Each added BluetoothFragment is told to
        // observe again. Fragments that are not added, and WanglongBtFragment instances, are
        // skipped.
        if (RESULT_OK == resultCode && 1 == requestCode) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BluetoothFragment && fragment.isAdded()) {
                    ((BluetoothFragment) fragment).observer();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede any _$_findCachedViewById call; otherwise findViewById returns null and
        // that null is stored in the cache.
        setContentView(R.layout.bridetia_activity_home);

        // Colors the status bar and lets the library choose dark or light status-bar icons from
        // that color.
        ImmersionBar.with(this).supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true).init();

        if (StaticUtils.isDebuggable()) {
            Timber.plant(new Timber.DebugTree());
        }

        getBaseActionBar().setShowDivide(false);
        // Writes false to the "show_password" key on every creation, so a value stored by an
        // earlier session does not carry over.
        mmkv.encode("show_password", false);
        // This order is required: setupTabs and setupBluetoothEntrance depend on the capability
        // parsed here.
        parseArguments();
        setupTabs();
        setupBluetoothEntrance();
        Timber.i(getIntent().getAction());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is chosen from two flags. Smart=0 with MyKey=1 gives the key-only menu. Smart=1
        // with MyKey=0 gives the settings-only menu. Both equal to 1 gives the combined menu. Any
        // other pair, such as 0 and 0, falls through to the superclass.
        if (accessCapability.isSupportSmart() == 0 && accessCapability.isShowMyKey() == 1) {
            getMenuInflater().inflate(R.menu.bridetia_menu_main_mykey, menu);
            // Under the isShangHaiBaoYe namespace, the key item is retitled with the permission
            // string; the null checks cover a menu without that item.
            if (NamespaceHelper.isShangHaiBaoYe() && menu != null) {
                MenuItem menuItem = menu.findItem(R.id.menu_action_mykey);
                if (menuItem != null) {
                    menuItem.setTitle(getString(R.string.bridetia_my_permission));
                }
            }
            return true;
        }

        if (accessCapability.isSupportSmart() == 1 && accessCapability.isShowMyKey() == 0) {
            getMenuInflater().inflate(R.menu.bridetia_menu_main_setting, menu);
            return true;
        }

        // The combined menu gets the same retitling as the key-only branch above.
        if (accessCapability.isSupportSmart() == 1 && accessCapability.isShowMyKey() == 1) {
            getMenuInflater().inflate(R.menu.bridetia_menu_main, menu);
            if (NamespaceHelper.isShangHaiBaoYe() && menu != null) {
                MenuItem menuItem = menu.findItem(R.id.menu_action_mykey);
                if (menuItem != null) {
                    menuItem.setTitle(getString(R.string.bridetia_my_permission));
                }
            }
            return true;
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The controller is destroyed before the receiver is removed, under the same config check
        // that registered the receiver.
        if (TaltevoApp.getBaseConfig().isBridetiaWanglong()) {
            WanglongController.instance().destroy();
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tabs and capability are built only in onCreate. Finishing and restarting with the new
        // intent rebuilds them from its "data" extra. Without this, a relaunch that reaches
        // onNewIntent through SINGLE_TOP would keep the old tabs.
        finish();
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        // Returns true for the two handled items; any other item takes the superclass's answer.
        boolean hasExecute = true;
        int id = item.getItemId();
        if (id == R.id.menu_action_mykey) {
            MyKeyActivity.Companion.actionActivity(this);
        } else if (id == R.id.menu_action_setting) {
            BridetiaSettingActivity.Companion.actionActivity(this);
        } else {
            hasExecute = super.onOptionsItemMildSelected(item);
        }
        return hasExecute;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, so the controller's auto mode is on only while the activity is in
        // the foreground.
        if (TaltevoApp.getBaseConfig().isBridetiaWanglong()) {
            WanglongController.instance().setAutoHuti(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (TaltevoApp.getBaseConfig().isBridetiaWanglong()) {
            WanglongController.instance().setAutoHuti(true);
        }
    }

    public final void parseArguments() {
        // Reads the same "data" key that Companion.actionActivity writes.
        AccessCapability value = getIntent().getParcelableExtra("data");
        // Fall back to the cached capability when none was passed in
        this.accessCapability = value != null ? value : CacheAccessControl.loadAccessCapability();
        Timber.i(this.accessCapability.toString());
    }

    private HashMap _$_findViewCache;

    /**
     * Empties the cache, so the next lookup goes back to findViewById.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) this._$_findViewCache.clear();
    }

    /**
     * Memoizes findViewById per id in a lazily created map with boxed int keys. A null result is
     * stored too, but reading it back gives null, so that id is looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Packs the title, the back flag and the capability into the launch intent; only "data" is
         * read back in this class.
         */
        public final void actionActivity(Context context, String title, boolean backToMain, AccessCapability accessCapability) {
            Intent intent = new Intent(context, BridetiaHomeActivity.class);
            intent.putExtra("displayName", title);
            intent.putExtra("backToMain", backToMain);
            intent.putExtra("data", accessCapability);
            // CLEAR_TOP removes activities stacked above an existing instance. With SINGLE_TOP, a
            // top instance gets the intent through onNewIntent, which restarts it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * A singleton zero-argument function handed to LazyKt.lazy; arity 0 goes to the Lambda
     * constructor, and invoke builds a new BluetoothFragment.
     */
    static final class BluetoothFragmentFactory extends Lambda<BluetoothFragment> implements Function0<BluetoothFragment> {
        public static final BluetoothFragmentFactory INSTANCE;

        BluetoothFragmentFactory() {
            super(0);
        }

        @Override
        public final BluetoothFragment invoke() {
            return BluetoothFragment.Companion.newInstance();
        }

        static {
            // Created once when the class is initialized, so every activity instance shares this
            // factory object.
            INSTANCE = new BluetoothFragmentFactory();
        }
    }

    /**
     * Same pattern as BluetoothFragmentFactory, producing a FaceFragment.
     */
    static final class FaceFragmentFactory extends Lambda<FaceFragment> implements Function0<FaceFragment> {
        public static final FaceFragmentFactory INSTANCE;

        FaceFragmentFactory() {
            super(0);
        }

        @Override
        public final FaceFragment invoke() {
            return FaceFragment.Companion.newInstance();
        }

        static {
            INSTANCE = new FaceFragmentFactory();
        }
    }

    /**
     * Same pattern, producing an ICCardFragment for the card tab.
     */
    static final class ICCardFragmentFactory extends Lambda<ICCardFragment> implements Function0<ICCardFragment> {
        public static final ICCardFragmentFactory INSTANCE;

        ICCardFragmentFactory() {
            super(0);
        }

        @Override
        public final ICCardFragment invoke() {
            return ICCardFragment.Companion.newInstance();
        }

        static {
            INSTANCE = new ICCardFragmentFactory();
        }
    }

    /**
     * Same pattern, producing a PasswordFragment for the password tab.
     */
    static final class PasswordFragmentFactory extends Lambda<PasswordFragment> implements Function0<PasswordFragment> {
        public static final PasswordFragmentFactory INSTANCE;

        PasswordFragmentFactory() {
            super(0);
        }

        @Override
        public final PasswordFragment invoke() {
            return PasswordFragment.Companion.newInstance();
        }

        static {
            INSTANCE = new PasswordFragmentFactory();
        }
    }

    /**
     * Same pattern, producing a RemoteFragment for the remote tab.
     */
    static final class RemoteFragmentFactory extends Lambda<RemoteFragment> implements Function0<RemoteFragment> {
        public static final RemoteFragmentFactory INSTANCE;

        RemoteFragmentFactory() {
            super(0);
        }

        @Override
        public final RemoteFragment invoke() {
            return RemoteFragment.Companion.newInstance();
        }

        static {
            INSTANCE = new RemoteFragmentFactory();
        }
    }

    /**
     * Same pattern, used when isBridetiaWanglong picks this fragment for the Bluetooth tab.
     */
    static final class WanglongBtFragmentFactory extends Lambda<WanglongBtFragment> implements Function0<WanglongBtFragment> {
        public static final WanglongBtFragmentFactory INSTANCE;

        WanglongBtFragmentFactory() {
            super(0);
        }

        @Override
        public final WanglongBtFragment invoke() {
            // Calls a static factory directly, unlike the other factories, which go through a
            // Companion.
            return WanglongBtFragment.newInstance();
        }

        static {
            INSTANCE = new WanglongBtFragmentFactory();
        }
    }
}
