package com.taltevo.android.vendor.main.adapter

import com.taltevo.rest.launchpadbase.IndexDTO

/**
 * A public interface for customizing the MainPageAdapter.
 *
 */
interface IServerConfigMainPageAdapter {

    /**
     * Return false if Floating Smart Card should be invisible and vice versa.
     */
    fun isFloatingSmartCardVisible(position: Int): Boolean

    /**
     * May return null, so callers must check the result before using it.
     */
    fun getIndexDtoByPosition(position: Int): IndexDTO?
}
