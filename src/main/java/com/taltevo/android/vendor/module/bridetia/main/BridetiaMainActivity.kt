/*
 * Shows a tab screen of access methods, one tab for each capability flag equal to 1 in an
 * AccessCapability taken from the launching intent or, failing that, from CacheAccessControl.
 * onCreate must call parseArguments before it builds tabs, because the lazy QR fragments, every
 * tab check and the navigation menu read accessCapability. When the base config reports
 * isBridetiaWanglong, a Bluetooth state receiver drives the layoutTikong icon and
 * WanglongController's autoHuti, which onResume turns on, onPause turns off and onDestroy tears
 * down. Menu ids 0 and 1 open the key and settings screens, and a new intent finishes this
 * instance and starts a fresh one.
 */
package com.taltevo.android.vendor.module.bridetia.main

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.NamespaceHelper
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.base.i18n.StatusBarHelper
import com.taltevo.android.sdk.widget.navigation.ZlMenuItem
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.vendor.module.bridetia.BridetiaTrack
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityHomeBinding
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.BluetoothFragment
import com.taltevo.android.vendor.module.bridetia.main.common.BridetiaQrDisplayType
import com.taltevo.android.vendor.module.bridetia.main.common.model.AccessCapability
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl
import com.taltevo.android.vendor.module.bridetia.main.face.FaceFragment
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardFragment
import com.taltevo.android.vendor.module.bridetia.main.key.MyKeyActivity
import com.taltevo.android.vendor.module.bridetia.main.old.QrAccessFragment
import com.taltevo.android.vendor.module.bridetia.main.old.WanglongBtFragment
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordFragment
import com.taltevo.android.vendor.module.bridetia.main.qrcode.QRCodeFragment
import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteFragment
import com.taltevo.android.vendor.module.bridetia.main.setting.BridetiaSettingActivity
import com.taltevo.android.vendor.module.bridetia.main.tikong.controller.WanglongController
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import timber.log.Timber

class BridetiaMainActivity : BaseFragmentActivity() {

    /**
     * Key-value store with id "bridetia"; onCreate writes show_password into it on every creation,
     * including the restart done by onNewIntent.
     */
    val mmkv: MMKV? =
        MMKV.mmkvWithID("bridetia")

    private lateinit var binding: BridetiaActivityHomeBinding
    /**
     * Set only by parseArguments; any read before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accessCapability: AccessCapability
    /**
     * Built on first access, so the first read in onCreate needs accessCapability already set;
     * isHighlight is passed as its raw Int here, while qrFragment below gets a Boolean from
     * isHighlight == 1.
     */
    private val qrAccessFragment: QrAccessFragment by lazy {
        QrAccessFragment.newInstance(
            BridetiaQrDisplayType.QR_DISPLAY_LINGLING,
            accessCapability.isHighlight
        )
    }
    private val qrFragment: QRCodeFragment by lazy {
        QRCodeFragment.newInstance(
            BridetiaQrDisplayType.QR_DISPLAY_ZUOLIN,
            accessCapability.isHighlight == 1
        )
    }
    private val passwordFragment: PasswordFragment by lazy { PasswordFragment() }
    private val wanglongBtFragment: WanglongBtFragment by lazy { WanglongBtFragment() }
    private val bluetoothFragment: BluetoothFragment by lazy { BluetoothFragment() }
    private val remoteFragment: RemoteFragment by lazy { RemoteFragment() }
    private val faceFragment: FaceFragment by lazy { FaceFragment() }
    private val iccardFragment: ICCardFragment by lazy { ICCardFragment() }

    companion object {
        /**
         * CLEAR_TOP with SINGLE_TOP lets an instance already on top receive the intent in
         * onNewIntent instead of stacking a second one.
         */
        @JvmStatic
        fun actionActivity(
            context: Context,
            displayName: String?,
            backToMain: Boolean,
            accessCapability: AccessCapability,
        ) {
            val intent = Intent(context, BridetiaMainActivity::class.java).apply {
                putExtra("displayName", displayName)
                putExtra("backToMain", backToMain)
                putExtra("data", accessCapability)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            context.startActivity(intent)
        }

        /**
         * The route access-control/main: its 0/1 flags (isSupportKeyShowing is the my-key flag)
         * make the capability; a flag the route leaves out keeps the capability's default.
         */
        @JvmStatic
        fun actionActivity(context: Context, bundle: Bundle) {
            // Default instance whose values fill any key the bundle lacks; for example, a bundle
            // with only isSupportQR = 1 yields QR on and every other flag at d's default. This
            // path always passes backToMain as false.
            val d = AccessCapability()
            actionActivity(context, bundle.getString("displayName"), false, d.copy(
                isSupportQR = bundle.getInt("isSupportQR", d.isSupportQR),
                isSupportCard = bundle.getInt("isSupportCard", d.isSupportCard),
                isSupportCode = bundle.getInt("isSupportCode", d.isSupportCode),
                isSupportSmart = bundle.getInt("isSupportSmart", d.isSupportSmart),
                isSupportLongRange = bundle.getInt("isSupportLongRange", d.isSupportLongRange),
                isSupportFace = bundle.getInt("isSupportFace", d.isSupportFace),
                isShowMyKey = bundle.getInt("isSupportKeyShowing", d.isShowMyKey),
                isHighlight = bundle.getInt("isHighlight", d.isHighlight),
            ))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is inflated first because the receiver and every view step below reach the
        // views through it.
        binding = BridetiaActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Inside run, this is the ImmersionBar builder, so the status bar style is applied to that
        // builder.
        ImmersionBar
            .with(this)
            .supportActionBar(true)
            .run {
                StatusBarHelper.setStatusBarStyle(this, R.color.sdk_color_status_bar, true)
            }

        mmkv?.encode("show_password", false) // 默认隐藏密码

        // Must run before the tab block, which reads accessCapability for every tab.
        parseArguments()

        binding.apply {
            // Tabs show in realtabcontent in the order they are added: QR, card, password,
            // bluetooth, remote, face; each tab's tag is its title string, which onActivityResult
            // uses to find the bluetooth fragment.
            tabhost.setup(
                this@BridetiaMainActivity,
                supportFragmentManager,
                R.id.realtabcontent
            )
            tabhost.tabWidget.run {
                // 取消 tabHost 切割线
                showDividers = LinearLayout.SHOW_DIVIDER_NONE//设置分割线显示方式（无）
            }


            // Each flag is compared with 1, so 0 or any other value leaves its tab out; if every
            // flag fails, the host has no tabs.
            if (accessCapability.isSupportQR == 1) {
                tabhost.addTab(
                    tabhost.newTabSpec(getString(R.string.bridetia_title_qr))
                        .setIndicator(
                            createTabView(
                                R.drawable.bridetia_selector_scan_qr,
                                getString(R.string.bridetia_title_qr)
                            )
                        ), if (TaltevoApp.getBaseConfig().isBridetiaLingling()) {
                        // Only the fragment class is passed; the tab host instantiates it when the
                        // tab is first shown.
                        qrAccessFragment::class.java
                    } else {
                        qrFragment::class.java
                    }, null
                )
            }
            if (accessCapability.isSupportCard == 1) {
                tabhost.addTab(
                    tabhost.newTabSpec(getString(R.string.bridetia_title_iccard))
                        .setIndicator(
                            createTabView(
                                R.drawable.bridetia_selector_ic_card,
                                getString(R.string.bridetia_title_iccard)
                            )
                        ), iccardFragment::class.java, null
                )
            }
            if (accessCapability.isSupportCode == 1) {
                tabhost.addTab(
                    tabhost.newTabSpec(getString(R.string.bridetia_title_password))
                        .setIndicator(
                            createTabView(
                                R.drawable.bridetia_selector_password,
                                getString(R.string.bridetia_title_password)
                            )
                        ), passwordFragment::class.java, null
                )
            }
            // Under the Wanglong config this tab holds a WanglongBtFragment, so the
            // BluetoothFragment cast in onActivityResult yields null and nothing is called.
            if (accessCapability.isSupportSmart == 1) {
                tabhost.addTab(
                    tabhost.newTabSpec(getString(R.string.bridetia_title_bluetooth))
                        .setIndicator(
                            createTabView(
                                R.drawable.bridetia_selector_bluetooth,
                                getString(R.string.bridetia_title_bluetooth)
                            )
                        ),
                    if (TaltevoApp.getBaseConfig().isBridetiaWanglong()) wanglongBtFragment::class.java else bluetoothFragment::class.java,
                    null
                )
            }
            if (accessCapability.isSupportLongRange == 1) {
                tabhost.addTab(
                    tabhost.newTabSpec(getString(R.string.bridetia_title_remote))
                        .setIndicator(
                            createTabView(
                                R.drawable.bridetia_selector_remote,
                                getString(R.string.bridetia_title_remote)
                            )
                        ), remoteFragment::class.java, null
                )
            }
            if (accessCapability.isSupportFace == 1) {
                tabhost.addTab(
                    tabhost.newTabSpec(getString(R.string.bridetia_title_face))
                        .setIndicator(
                            createTabView(
                                R.drawable.bridetia_selector_face,
                                getString(R.string.bridetia_title_face)
                            )
                        ), faceFragment::class.java, null
                )
            }


            // Set after every tab is added.
            tabhost.setOnTabChangedListener(BridetiaMainTabListener(this@BridetiaMainActivity))


            if (TaltevoApp.getBaseConfig().isBridetiaWanglong()) {
                // Registered only under the Wanglong config; onDestroy unregisters under the same
                // check, so the two stay paired.
                registerReceiver(
                    receiver,
                    IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
                )
                layoutTikong.visibility = View.VISIBLE
                layoutTikong.setOnClickListener(BridetiaMainActivityDshTiKongClosure(this@BridetiaMainActivity))
                // Null on a device without Bluetooth; both safe calls then give false and the off
                // icon is shown.
                val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
                // The icon shows matching when the adapter is already on, or when enable(), which
                // requests the adapter to turn on, accepts the request.
                if (defaultAdapter?.isEnabled == true || defaultAdapter?.enable() == true) {
                    imgTikongAction.setBackgroundResource(R.drawable.bridetia_entrance_guard_elevator_bluetooth_matching_icon)

                    // Fades from full to 10% opacity over 500 ms and back in reverse, so one blink
                    // cycle lasts 1000 ms and repeats until clearAnimation.
                    val animation: AlphaAnimation =
                        AlphaAnimation(
                            1.0f, 0.1f
                        /* from透明度100%  to透明度10%*/
                        ).apply {
                            duration = 500  //设置动画时间
                            interpolator = LinearInterpolator()
                            repeatCount = Animation.INFINITE  //无限循环
                            repeatMode = Animation.REVERSE
                        }

                    imgTikongAction.startAnimation(animation) //启动动画
                } else {
                    imgTikongAction.setBackgroundResource(R.drawable.bridetia_entrance_guard_elevator_bluetooth_off_icon)
                    imgTikongAction.clearAnimation()
                }
                // Called whether or not the adapter is on.
                WanglongController.instance().autoHuti(this@BridetiaMainActivity)
            }

            Timber.i(intent.action)
        }
    }

    /**
     * Updates the elevator icon as the adapter changes state while this activity is registered.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (TaltevoApp.getBaseConfig().isBridetiaWanglong()) {
                // A missing extra gives 0, which matches neither branch; the intermediate
                // turning-on and turning-off states also fall through with no change.
                var state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    0
                )
                when (state) {
                    // Stops the blink, shows the off icon and dims the whole layout to 30%
                    // opacity.
                    BluetoothAdapter.STATE_OFF -> {
                        binding.imgTikongAction.clearAnimation()
                        binding.imgTikongAction.setBackgroundResource(R.drawable.bridetia_entrance_guard_elevator_bluetooth_off_icon)

                        binding.layoutTikong.alpha = 0.3f
                    }
                    // Restarts autoHuti, restores the blinking matching icon and returns the
                    // layout to full opacity, undoing the off branch.
                    BluetoothAdapter.STATE_ON -> {
                        WanglongController.instance().autoHuti(this@BridetiaMainActivity)

                        binding.imgTikongAction.setBackgroundResource(R.drawable.bridetia_entrance_guard_elevator_bluetooth_matching_icon)

                        val animation: AlphaAnimation =
                            AlphaAnimation(
                                1.0f, 0.1f
                            /* from透明度100%  to透明度10%*/
                            ).apply {
                                duration = 500  //设置动画时间
                                interpolator = LinearInterpolator()
                                repeatCount = Animation.INFINITE  //无限循环
                                repeatMode = Animation.REVERSE
                            }

                        binding.imgTikongAction.startAnimation(animation) //启动动画
                        binding.layoutTikong.alpha = 1.0f
                    }
                }
            }
        }
    }

    /**
     * Inflated with no parent so the tab host can attach it as the indicator; the icon ids passed
     * in are selector drawables, so the icon follows the tab's selected state.
     */
    private fun createTabView(@DrawableRes iconResId: Int, text: CharSequence?): View {
        val tabIndicator = View.inflate(this, R.layout.bridetia_tabcontent, null)
        val img = tabIndicator.findViewById<View>(R.id.image) as ImageView
        val tv = tabIndicator.findViewById<View>(R.id.text) as TextView
        img.setImageResource(iconResId)
        tv.text = text
        return tabIndicator
    }


    /**
     * Menu depends on two flags: smart 1 and key 1 give an overflow group with items 0 and 1;
     * smart 0 and key 1 give a text item 0; smart 1 and key 0 give a text item 1 for settings; any
     * other pair adds nothing. Settings thus appears only when isSupportSmart is 1.
     */
    override fun onNavigationBarAttached(navigationBar: ZlNavigationBar) {
        if (accessCapability.isSupportSmart == 1 && accessCapability.isShowMyKey == 1) {
            // Item 0's label is my-permission under the isShangHaiBaoYe namespace and my-keys
            // otherwise; the id, not the label, picks the screen in onMenuClick.
            val zlMenuItems = arrayListOf(
                ZlMenuItem(0, getString(
                    if (NamespaceHelper.isShangHaiBaoYe()) {
                        R.string.bridetia_my_permission
                    } else {
                        R.string.bridetia_menu_my_keys
                    }
                )),
                ZlMenuItem(1, getString(R.string.bridetia_settings))
            )

            navigationBar.apply {
                addIconMenuGroupView(R.drawable.uikit_navigator_more_btn_normal, zlMenuItems)
            }
        } else if (accessCapability.isSupportSmart == 0 && accessCapability.isShowMyKey == 1) {
            if (NamespaceHelper.isShangHaiBaoYe()) {
                navigationBar.addTextMenuView(0, R.string.bridetia_my_permission)
            } else {
                navigationBar.addTextMenuView(0, R.string.bridetia_menu_my_keys)
            }
        } else if (accessCapability.isSupportSmart == 1 && accessCapability.isShowMyKey == 0) {
            navigationBar.addTextMenuView(1, R.string.bridetia_settings)
        }
    }

    /**
     * Ids 0 and 1 are consumed and return true; any other id goes to the base class.
     */
    override fun onMenuClick(id: Int): Boolean {
        when (id) {
            0 -> MyKeyActivity.actionActivity(this)
            1 -> BridetiaSettingActivity.actionActivity(this)
            else -> return super.onMenuClick(id)
        }
        return true
    }

    /**
     * The fresh instance runs parseArguments again, so capabilities and tabs come from the new
     * intent's extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 重新启动当前页面以使用新的参数
        finish()
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, and request code 1 is the only one handled.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // This calls the bluetooth tab's fragment that the tab host added under its tag.
                1 -> (supportFragmentManager.findFragmentByTag(getString(R.string.bridetia_title_bluetooth)) as? BluetoothFragment)?.observer()
                else -> {}
            }
        }
    }

    /**
     * The visit is tracked on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        BridetiaTrack.visitAccesscontrolEvent()
        // Paired with onPause, so autoHuti is on only while this screen is in the foreground.
        if (TaltevoApp.getBaseConfig().isBridetiaWanglong()) {
            WanglongController.instance().setAutoHuti(true)
        }
    }

    override fun onPause() {
        super.onPause()
        if (TaltevoApp.getBaseConfig().isBridetiaWanglong()) {
            WanglongController.instance().setAutoHuti(false)
        }
    }

    /**
     * Destroys the controller and unregisters the receiver before super.onDestroy, under the same
     * config check that registered it.
     */
    override fun onDestroy() {
        if (TaltevoApp.getBaseConfig().isBridetiaWanglong()) {
            WanglongController.instance().destroy()
            unregisterReceiver(receiver)
        }
        super.onDestroy()
    }


    private fun parseArguments() {
        // The parcelable "data" extra wins; CacheAccessControl is read only when the intent
        // carries none.
        val accessCapability = intent.getParcelableExtra<AccessCapability>("data") ?: CacheAccessControl.loadAccessCapability()
        this.accessCapability = accessCapability
        Timber.i(accessCapability.toString())
    }
}
