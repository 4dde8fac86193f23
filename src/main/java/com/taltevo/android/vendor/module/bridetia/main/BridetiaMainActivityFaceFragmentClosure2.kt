/*
 * Singleton factory function that builds a new FaceFragment through FaceFragment.newInstance on
 * every call.
 */
package com.taltevo.android.vendor.module.bridetia.main

import com.taltevo.android.vendor.module.bridetia.main.face.FaceFragment

internal object BridetiaMainActivityFaceFragmentClosure2 : () -> FaceFragment {
    override fun invoke() = FaceFragment.newInstance()
}
