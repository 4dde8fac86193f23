/*
 * Contact search screen built on BaseSearchActivity. Keyword edits and search actions are
 * forwarded to whichever BaseSearchV2Fragment is current. Fragments report themselves through
 * mCallback, which updates currentFragment and copies that fragment's keyword into the search box.
 */
package com.taltevo.android.message.contacts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.taltevo.android.R
import com.taltevo.android.base.BaseSearchActivity
import com.taltevo.android.vendor.modual.search.BaseSearchV2Fragment

class MessageContactSearchActivity : BaseSearchActivity() {

    private var currentFragment: BaseSearchV2Fragment? = null

    private var dividerView: View? = null

    companion object {

        @JvmStatic
        fun actionActivity(context: Context?) {
            // A null context is ignored and nothing starts.
            if (context == null) {
                return
            }
            val intent = Intent()
            intent.setClass(context, MessageContactSearchActivity::class.java)
            context.startActivity(intent)
            // Only an Activity can override the transition; other contexts just start the screen.
            if (context is Activity) {
                (context as Activity?)?.overridePendingTransition(R.anim.dialog_bottom_in, R.anim.activity_open_exit)
            }
        }
    }

    override fun afterKeywordChanged() {
        currentFragment?.onEditTextChange(keyword)
    }

    override fun onActionSearch() {
        currentFragment?.onSearchRequest()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dividerView = findViewById<View>(R.id.searchbar_divider)
        dividerView?.visibility = View.VISIBLE

        // On first creation the result fragment is added to the back stack. After recreation the
        // fragment manager restores fragments but not the callback, so it is set again on each
        // restored BaseSearchV2Fragment.
        if (savedInstanceState == null) with(ContactSearchSimpleResultFragment()) {
            setCallback(this@MessageContactSearchActivity.mCallback)
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_fragment_content, this)
                .addToBackStack(null)
                .commitAllowingStateLoss()

        } else supportFragmentManager.fragments.filterIsInstance<BaseSearchV2Fragment>()
            .forEach { it.setCallback(mCallback) }



    }

    /**
     * Declared after onCreate but initialised at construction, so it already exists when onCreate
     * reads it.
     */
    private val mCallback = object : BaseSearchV2Fragment.Callback {
        override fun onCurrentFragmentShow(fragment: BaseSearchV2Fragment?) {
            // The first fragment is itself on the back stack, so a count above 1 means a deeper
            // fragment is showing.
            changeLayoutSearch(supportFragmentManager.backStackEntryCount > 1)
            currentFragment = fragment
            keyword = fragment?.getKeyword()
            // The watcher is detached while the text is set so this programmatic change does not
            // reach it, then reattached.
            searchEditText.removeTextChangedListener(textWatcher)
            searchEditText.setText(keyword)
            // Puts the cursor at the end; a null keyword gives position 0.
            searchEditText.setSelection(keyword?.length ?:0)
            searchEditText.addTextChangedListener(textWatcher)
        }

        override fun hideKeyboard() {
            hideSoftInputFromWindow()
        }

    }

}
