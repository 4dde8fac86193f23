/*
 * Stateless singleton used as a no-argument function; each invocation yields a fresh
 * ICCardFragment from ICCardFragment.newInstance.
 */
package com.taltevo.android.vendor.module.bridetia.main

import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardFragment

internal object BridetiaMainActivityIccardFragmentClosure2 : () -> ICCardFragment {

    override fun invoke(): ICCardFragment {
        return ICCardFragment.newInstance()
    }
}
