/*
 * Function object with no state that returns a newly created WanglongBtFragment, obtained from
 * WanglongBtFragment.newInstance, on every invocation.
 */
package com.taltevo.android.vendor.module.bridetia.main

import com.taltevo.android.vendor.module.bridetia.main.old.WanglongBtFragment

internal object BridetiaMainActivityWanglongBtFragmentClosure2 : () -> WanglongBtFragment {

    override fun invoke(): WanglongBtFragment {
        return WanglongBtFragment.newInstance()
    }
}
