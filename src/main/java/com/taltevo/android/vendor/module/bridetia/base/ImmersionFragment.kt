/*
 * Base fragment that forwards its lifecycle and visibility callbacks to an ImmersionProxy from the
 * ImmersionBar library, acting as that proxy's ImmersionOwner. Every override calls super first
 * and then the proxy. The owner hooks are left empty so subclasses can override only the ones they
 * need.
 */
package com.taltevo.android.vendor.module.bridetia.base

import android.content.res.Configuration
import android.os.Bundle
import com.taltevo.android.base.BaseFragment
import com.gyf.immersionbar.components.ImmersionOwner
import com.gyf.immersionbar.components.ImmersionProxy

open class ImmersionFragment : BaseFragment(), ImmersionOwner{
    /**
     * Lazy, so the proxy is created on the first forwarded callback. It holds this fragment for
     * the fragment's lifetime.
     */
    private val immersionProxy by lazy { ImmersionProxy(this) }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        immersionProxy.setUserVisibleHint(isVisibleToUser)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        immersionProxy.onActivityCreated(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        immersionProxy.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionProxy.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        immersionProxy.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        immersionProxy.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        immersionProxy.onPause()
    }

    override fun onResume() {
        super.onResume()
        immersionProxy.onResume()
    }

    /**
     * Returning true turns immersion handling on for every subclass unless it overrides this.
     */
    override fun immersionBarEnabled(): Boolean {
        return true
    }

    /**
     * Empty, so a subclass that wants a configured status bar must override it.
     */
    override fun initImmersionBar() {
    }

    /**
     * The lazy and visibility hooks below also do nothing unless overridden.
     */
    override fun onLazyBeforeView() {
    }

    override fun onLazyAfterView() {
    }

    override fun onVisible() {
    }

    override fun onInvisible() {
    }
}
