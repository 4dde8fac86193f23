/*
 * Returns the activity's own ViewModelStore on each call, so it can serve wherever a
 * ViewModelStore producer function is expected.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModel生产者->返回ViewModelStore
 */
class VisitorFaceDetailActivitySpecialInlinedViewModelsDefaultClosure4(val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return activity.getViewModelStore()
    }
}
