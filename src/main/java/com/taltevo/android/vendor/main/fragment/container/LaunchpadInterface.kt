/*
 * Declares an empty interface; implementing it requires and adds nothing.
 */
package com.taltevo.android.vendor.main.fragment.container

interface LaunchpadInterface
