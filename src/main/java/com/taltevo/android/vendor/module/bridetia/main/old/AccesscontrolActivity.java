/*
 * Builds a tabbed door-opening screen. Its tabs come from the cached AccessCapability flags, or it
 * shows a single id-0 tab when the base config reports Lingling. Each TabItem carries an id (0 QR,
 * 1 Bluetooth, 2 long-range, 3 face) and its index in the list. onCreate installs the fragment for
 * the first tab with replace. Later tab selections create the matching fragment on first use and
 * swap it in through switchContent, which hides the old fragment instead of removing it, and both
 * paths update the shared currentFragment. Under the Wanglong config the screen also shows the
 * tikong entry, listens for Bluetooth state changes, and drives WanglongController's auto mode
 * through resume, pause and destroy.
 */
package com.taltevo.android.vendor.module.bridetia.main.old;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlMenuItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.sdk.widget.zltablayout.ZLTabLayout;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.BridetiaQrDisplayType;
import com.taltevo.android.vendor.module.bridetia.main.common.model.AccessCapability;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl;
import com.taltevo.android.vendor.module.bridetia.main.face.FaceFragment;
import com.taltevo.android.vendor.module.bridetia.main.old.key.MykeyActivity;
import com.taltevo.android.vendor.module.bridetia.main.tikong.TikongActivity;
import com.taltevo.android.vendor.module.bridetia.main.tikong.controller.WanglongController;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;


@Deprecated
public class AccesscontrolActivity extends BaseFragmentActivity {

    /**
     * Key for the source extra that onCreate reads into sourceType; TYPE_SMART and TYPE_QR are the
     * constants paired with it.
     */
    public static final String EXTRA_SOURCE ="intentSource";
    public static final int TYPE_SMART = 1;
    public static final int TYPE_QR = 2;

    /**
     * Key for the show-type extra that actionActivity writes; onCreate reads it but keeps no value
     * from it.
     */
    public static final String EXTRA_CUR_SHOW_TYPE ="curShowType";
    public static final int TYPE_NOTIFICATION = 1;
    public static final int TYPE_ACTIVITY = 2;

    /**
     * Capability flags copied from the cached AccessCapability in onCreate, where each is compared
     * with 1 to mean enabled. If nothing is cached they stay 0, so the tab list is empty unless
     * the Lingling config is on.
     */
    public int showMyKey;
    public int smartSupported;
    public int qrSupported;
    public int faceSupported;
    public int longRangeSupported;
    public int highlight;

    /**
     * Source extra from the launching intent, handed to BtAccessFragment when that fragment is
     * created.
     */
    public int sourceType;

    public ZLTabLayout tabLayout;

    /**
     * Fragment now shown in contentLayout. switchContent hides it, so it must be set before any
     * tab change moves away from it.
     */
    public Fragment currentFragment;
    /**
     * Tab fragments are created on first need and then reused, so a null field means that tab has
     * never been shown.
     */
    public BtAccessFragment smartAccessFragment;
    public WanglongBtFragment wanglongBtFragment;
    public QrAccessFragment qrAccessFragment;
    public FaceFragment faceFragment;
    public LongRangeAccessFragment longRangeAccessFragment;
    /**
     * Tab descriptors in display order; the position of a selected tab indexes this list to find
     * its id.
     */
    public List<TabItem> tabItems;

    public RelativeLayout tikongLayout;
    public ImageView tikongActionImage;

    /**
     * The title comes from the "displayName" extra set on the intent built below.
     */
    public static void actionActivity(Context context, String displayName, int sourceType, int curShowType) {
        Intent intent = new Intent(context, AccesscontrolActivity.class).putExtra("displayName", displayName);
        intent.putExtra(EXTRA_SOURCE, sourceType);
        intent.putExtra(EXTRA_CUR_SHOW_TYPE, curShowType);
        context.startActivity(intent);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar zlNavigationBar) {
        if (smartSupported == 0 && showMyKey == 1) {
            zlNavigationBar.addTextMenuView(0, R.string.bridetia_menu_my_keys);
        } else if (smartSupported == 1 && showMyKey == 0) {
            zlNavigationBar.addTextMenuView(1, R.string.bridetia_settings);
        } else if (smartSupported == 1 && showMyKey == 1) {
            List<ZlMenuItem> items = new ArrayList<>();
            items.add(new ZlMenuItem(0, getString(R.string.bridetia_menu_my_keys)));
            items.add(new ZlMenuItem(1, getString(R.string.bridetia_settings)));
            zlNavigationBar.addIconMenuGroupView(R.drawable.uikit_navigator_more_btn_normal, items);
        }
    }

    public BtAccessFragment getSmartAccessFragment() {
        return smartAccessFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (smartAccessFragment != null) {
                smartAccessFragment.checkScan(false, true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bridetia_activity_accesscontrol_main);

        StatusBarHelper.setStatusBarStyle(ImmersionBar.with(this).supportActionBar(true), R.color.sdk_color_status_bar, true);

        if (!TextUtils.isEmpty(displayName)) {
            setTitle(displayName);
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sourceType = bundle.getInt(EXTRA_SOURCE);
            bundle.getInt(EXTRA_CUR_SHOW_TYPE);
        }

        AccessCapability accessCapability = CacheAccessControl.loadAccessCapability();
        if (accessCapability != null) {
            smartSupported = accessCapability.isSupportSmart();
            qrSupported = accessCapability.isSupportQR();
            showMyKey = accessCapability.isShowMyKey();
            highlight = accessCapability.isHighlight();
            longRangeSupported = accessCapability.isSupportLongRange();
            faceSupported = accessCapability.isSupportFace();
        }

        tabLayout = (ZLTabLayout)findViewById(R.id.tab_layout);
        List<TabItem> tab = new ArrayList<>();
        // Each position is taken from tab.size() before the add, so positions stay contiguous
        // whatever flags are off. For example, with QR off and smart and face on, Bluetooth gets
        // position 0 and face gets position 1.
        if(TaltevoApp.getBaseConfig().isBridetiaLingling()) {
            tab.add(new TabItem().setId(0).setName("扫码开门").setPosition(tab.size()));
        } else {
            if (1 == qrSupported) {
                tab.add(new TabItem().setId(0).setName("扫码开门").setPosition(tab.size()));
            }

            if (1 == smartSupported) {
                tab.add(new TabItem().setId(1).setName("蓝牙开门").setPosition(tab.size()));
            }

            if (1 == longRangeSupported) {
                tab.add(new TabItem().setId(2).setName("远程开门").setPosition(tab.size()));
            }

            if (1 == faceSupported) {
                tab.add(new TabItem().setId(3).setName("人脸开门").setPosition(tab.size()));
            }
        }
        tabItems = tab;
        tabLayout.setTabItems(tabItems);

        // A single tab hides the strip because there is nothing to switch to; an empty list leaves
        // it visible.
        if (tabItems != null && tabItems.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }

        tikongLayout = (RelativeLayout) findViewById(R.id.layout_tikong);
        tikongActionImage = (ImageView) findViewById(R.id.img_tikong_action);

        tabLayout.setOnTabListener(new ZLTabLayout.OnTabListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The TabLayout position indexes tabItems, which relies on the positions assigned
                // above matching list order.
                TabItem curTabItem = tabItems.get(tab.getPosition());
                if (curTabItem.getId() == 0) {
                    // The QR fragment's display type follows the Lingling config flag, and
                    // highlight is passed through to it.
                    if (qrAccessFragment == null) {
                        if(TaltevoApp.getBaseConfig().isBridetiaLingling()) {
                            qrAccessFragment = QrAccessFragment.newInstance(BridetiaQrDisplayType.QR_DISPLAY_LINGLING, highlight);
                        } else {
                            qrAccessFragment = QrAccessFragment.newInstance(BridetiaQrDisplayType.QR_DISPLAY_ZUOLIN, highlight);
                        }
                    }

                    switchContent(currentFragment, qrAccessFragment);
                    currentFragment = qrAccessFragment;
                } else if (curTabItem.getId() == 1) {
                    // Tab id 1 shows WanglongBtFragment under the Wanglong config and
                    // BtAccessFragment otherwise; only BtAccessFragment receives sourceType.
                    if(TaltevoApp.getBaseConfig().isBridetiaWanglong()) {
                        if (wanglongBtFragment == null)
                            wanglongBtFragment = new WanglongBtFragment();

                        switchContent(currentFragment, wanglongBtFragment);
                        currentFragment = wanglongBtFragment;

                    } else {
                        if (smartAccessFragment == null) {
                            smartAccessFragment = BtAccessFragment.newInstance();
                            smartAccessFragment.setSourceType(sourceType);
                        }

                        switchContent(currentFragment, smartAccessFragment);
                        currentFragment = smartAccessFragment;
                    }
                } else if (curTabItem.getId() == 2) {
                    if (longRangeAccessFragment == null)
                        longRangeAccessFragment = LongRangeAccessFragment.newInstance();

                    switchContent(currentFragment, longRangeAccessFragment);
                    currentFragment = longRangeAccessFragment;
                } else if (curTabItem.getId() == 3) {
                    if (faceFragment == null)
                        faceFragment = FaceFragment.newInstance();

                    switchContent(currentFragment, faceFragment);
                    currentFragment = faceFragment;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The first tab's fragment is installed directly with replace, because switchContent needs
        // a non-null from-fragment and would do nothing here. Creating it now means the listener
        // later finds it non-null and reuses it.
        if (tabItems != null && tabItems.size() > 0) {
            TabItem curTabItem = tabItems.get(0);
            if (curTabItem.getId() == 0) {
                if(TaltevoApp.getBaseConfig().isBridetiaLingling()) {
                    qrAccessFragment = QrAccessFragment.newInstance(BridetiaQrDisplayType.QR_DISPLAY_LINGLING, highlight);
                } else {
                    qrAccessFragment = QrAccessFragment.newInstance(BridetiaQrDisplayType.QR_DISPLAY_ZUOLIN, highlight);
                }

                currentFragment = qrAccessFragment;
            } else if (curTabItem.getId() == 1) {
                if(TaltevoApp.getBaseConfig().isBridetiaWanglong()) {
                    wanglongBtFragment = new WanglongBtFragment();

                    currentFragment = wanglongBtFragment;
                } else {
                    smartAccessFragment = BtAccessFragment.newInstance();
                    smartAccessFragment.setSourceType(sourceType);

                    currentFragment = smartAccessFragment;
                }

            } else if (curTabItem.getId() == 2) {
                longRangeAccessFragment = LongRangeAccessFragment.newInstance();

                currentFragment = longRangeAccessFragment;
            } else if (curTabItem.getId() == 3) {
                faceFragment = FaceFragment.newInstance();

                currentFragment = faceFragment;
            }

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // commitAllowingStateLoss lets the commit proceed even after state has been saved, at
            // the cost of that change not being restored.
            transaction.replace(R.id.contentLayout, currentFragment).commitAllowingStateLoss();
        }

        // Under the Wanglong config the tikong entry is shown and opens TikongActivity. Its icon
        // follows the return of BluetoothAdapter.enable(): a pulsing matching icon when it returns
        // true, and the static off icon otherwise.
        if (TaltevoApp.getBaseConfig().isBridetiaWanglong()) {
            registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));

            tikongLayout.setVisibility(View.VISIBLE);
            tikongLayout.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    TikongActivity.actionActivity(AccesscontrolActivity.this);
                }
            });

            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter.enable() == true) {
                tikongActionImage.setBackgroundResource(R.drawable.bridetia_entrance_guard_elevator_bluetooth_matching_icon);
                // The pulse fades alpha from 1 to 0.1 over 500 ms and then reverses, repeating
                // until clearAnimation is called.
                Animation animation = new AlphaAnimation(1f, 0.1f);
                animation.setDuration(500);
                animation.setInterpolator(new LinearInterpolator());
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                tikongActionImage.startAnimation(animation);
            } else {
                tikongActionImage.setBackgroundResource(R.drawable.bridetia_entrance_guard_elevator_bluetooth_off_icon);
                tikongActionImage.clearAnimation();
            }

            // Starts autoHuti with this activity. onResume and onPause then toggle it through
            // setAutoHuti, and onDestroy calls destroy.
            WanglongController.instance().autoHuti(this);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown sits behind the same config check that guarded registerReceiver, so register
        // and unregister stay paired.
        if (TaltevoApp.getBaseConfig().isBridetiaWanglong()) {
            WanglongController.instance().destroy();
            unregisterReceiver(bluetoothReceiver);
        }

        super.onDestroy();
    }

    @Override
    public boolean onMenuClick(int id) {
        switch (id) {
            case 0:
                MykeyActivity.actionActivity(this, 0);
                return true;
            case 1:
                com.taltevo.android.vendor.module.bridetia.main.setting.BridetiaSettingActivity.actionActivity(this);
                return true;
        }

        return super.onMenuClick(id);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        finish();
        startActivity(intent);
    }

    /**
     * 远程开门
     */
    public void remoteOpenDoor(int type, long appId) {
        longRangeAccessFragment.remoteOpenDoor(type, appId);
    }

    /**
     * Hides from, then adds to the first time or shows it if it is already added, so fragments
     * keep their state across switches. Nothing happens if either argument is null. The caller
     * must update currentFragment afterwards.
     */
    public void switchContent (Fragment from, Fragment to) {
        if (to == null || from == null) {
            return ;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!to.isAdded()) {
            transaction.hide(from).add(R.id.contentLayout, to).commitAllowingStateLoss();
        } else {
            transaction.hide(from).show(to).commitAllowingStateLoss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (TaltevoApp.getBaseConfig().isBridetiaWanglong()) {
            WanglongController.instance().setAutoHuti(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (TaltevoApp.getBaseConfig().isBridetiaWanglong()) {
            WanglongController.instance().setAutoHuti(true);
        }
    }

    /**
     * On STATE_ON this restarts autoHuti and the pulse and sets the tikong layout to full opacity.
     * On STATE_OFF it stops the pulse, shows the off icon and dims the layout to 0.3. Other
     * states, including the default 0, change nothing.
     */
    public BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TaltevoApp.getBaseConfig().isBridetiaWanglong()) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        WanglongController.instance().autoHuti(AccesscontrolActivity.this);

                        tikongActionImage.setBackgroundResource(R.drawable.bridetia_entrance_guard_elevator_bluetooth_matching_icon);
                        Animation animation = new AlphaAnimation(1f, 0.1f);
                        animation.setDuration(500);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setRepeatCount(Animation.INFINITE);
                        animation.setRepeatMode(Animation.REVERSE);
                        tikongActionImage.startAnimation(animation);

                        tikongLayout.setAlpha(1f);
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        tikongActionImage.clearAnimation();
                        tikongActionImage.setBackgroundResource(R.drawable.bridetia_entrance_guard_elevator_bluetooth_off_icon);
                        tikongLayout.setAlpha(0.3f);
                        break;
                }
            }
        }
    };
}
