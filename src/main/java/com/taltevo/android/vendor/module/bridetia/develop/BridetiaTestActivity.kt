/*
 * Developer test screen that shows sixteen text entries and opens a feature when one is tapped.
 * Each list position matches one branch of the when in onListItemClick, so adding, removing or
 * reordering entries must be mirrored in both places. Most branches open a route URI through
 * Router. The others use an implicit Intent, an activity helper, or FragmentLaunch.
 */
package com.taltevo.android.vendor.module.bridetia.develop

import android.app.ListActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import com.taltevo.android.app.actions.EHAction
import com.taltevo.android.base.FragmentLaunch
import com.taltevo.android.router.Router
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryShotActivity
import com.taltevo.android.vendor.module.bridetia.main.key.AuthorizeresultActivity
import com.taltevo.android.vendor.module.bridetia.main.wallet.WalletFragment
import com.gyf.immersionbar.ImmersionBar

class BridetiaTestActivity : ListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bridetia_activity_access_control_test)
        // Fits content to the system windows and sets the status bar color, letting the library
        // pick dark status icons.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init()

        // The order of these adds fixes the positions that onListItemClick switches on.
        val list = ArrayList<String>()
        list.add("旧门禁入口")
        list.add("新门禁入口")
        list.add("我的钥匙")
        list.add("企业门禁监控")
        list.add("公共门禁监控")
        list.add("e码通")
        list.add("企业门禁管理")
        list.add("公共门禁管理")
        list.add("消息跳转")
        list.add("钥匙分享")
        list.add("上传人脸")
        list.add("人脸状态")
        list.add("人员通行管理（APP管理端）")
        list.add("我的钥匙(示例园区)")
        list.add("华为钱包")
        list.add("拍照")

        // Uses the platform's single-line item layout and binds each string to its text1 view.
        listAdapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, list)
    }

    override fun onListItemClick(l: ListView, v: View?, position: Int, id: Long) {
        super.onListItemClick(l, v, position, id)
        // Positions outside 0 to 15 match no branch and do nothing.
        when (position) {
            0 -> {
                // Feature flags and a display name go in as query parameters.
                Router.open(this, "zl://access-control/main/old?isSupportSmart=1&isSupportQR=1&isSupportKeyShowing=1&isHighlight=1&isSupportFace=1&isSupportLongRange=1&displayName=门禁")
            }
            1 -> {
                // Same flags as position 0 plus isSupportCode and isSupportCard, on the route
                // without the old path segment.
                Router.open(this, "zl://access-control/main?isSupportSmart=1&isSupportQR=1&isSupportKeyShowing=1&isHighlight=1&isSupportFace=1&isSupportLongRange=1&isSupportCode=1&isSupportCard=1&displayName=门禁")
            }
            2 -> {
                Router.open(this, "zl://access-control/keys")
            }
            3 -> {
                // Positions 3 and 4 differ only in ownerType (1 here, 0 next) and their display
                // names. Positions 6 and 7 work the same way.
                Router.open(this, "zl://access-control3/index?sceneType=1&ownerType=1&displayName=企业门禁监控")
            }
            4 -> {
                Router.open(this, "zl://access-control3/index?sceneType=1&ownerType=0&displayName=公共门禁监控")
            }
            5 -> {
                Router.open(this, "zl://smart-card/index")
            }
            6 -> {
                Router.open(this, "zl://access-manage/index?ownerType=1&displayName=企业门禁管理")
            }
            7 -> {
                Router.open(this, "zl://access-manage/index?ownerType=0&displayName=公共门禁管理")
            }
            8 -> {
                // Implicit intent resolved through the EH_LOCAL_BRIDETIA_MAIN action, with
                // intentSource and curShowType both set to 1.
                val handKeyIntent = Intent()
                handKeyIntent.action = EHAction.EH_LOCAL_BRIDETIA_MAIN
                handKeyIntent.putExtra("intentSource", 1)
                handKeyIntent.putExtra("curShowType", 1)
                startActivity(handKeyIntent)
            }
            9 -> {
                // Passes fixed arguments straight to the helper.
                AuthorizeresultActivity.actionActivity(this, 49, "ac100", 0, 1)
            }
            10 -> {
                Router.open(this, "zl://face-recognition/home")
            }
            11 -> {
                Router.open(this, "zl://face-recognition/index")
            }
            12 -> {
                Router.open(this, "zl://yaj-access-control/index")
            }
            13 -> {
                // Same keys route as position 2, with a displayName parameter added.
                Router.open(this, "zl://access-control/keys?displayName=我的开门权限")
            }
            14 -> {
                // Opens the fragment by its class name.
                FragmentLaunch.launch(this, WalletFragment::class.java.name)
            }
            15 -> {
                // Starts the shot activity with an empty string argument.
                FaceEntryShotActivity.actionActivity(this, "")
            }
        }
    }
}
