/*
 * No-argument factory object whose invoke creates a new PasswordFragment via
 * PasswordFragment.newInstance, so no fragment is shared between calls.
 */
package com.taltevo.android.vendor.module.bridetia.main

import com.taltevo.android.vendor.module.bridetia.main.password.PasswordFragment

internal object BridetiaMainActivityPasswordFragmentClosure2 : () -> PasswordFragment {

    override fun invoke(): PasswordFragment {
        return PasswordFragment.newInstance()
    }

}
