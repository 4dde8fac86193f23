/*
 * Singleton function object producing a separate RemoteFragment from RemoteFragment.newInstance
 * each time it is called.
 */
package com.taltevo.android.vendor.module.bridetia.main

import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteFragment

internal object BridetiaMainActivityRemoteFragmentClosure2 : () -> RemoteFragment {

    override fun invoke(): RemoteFragment {
        return RemoteFragment.newInstance()
    }

}
