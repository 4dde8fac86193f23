/*
 * Turns LiveData values into list and progress updates on MyKeyActivity. The key-list kind treats
 * a null pageAnchor as the first page and replaces the adapter data; on later pages it appends,
 * and nextPageAnchor decides whether load-more stays open. The result kind reacts only to
 * failures. Both kinds read the activity's view model when a value arrives, so the anchors must
 * already describe the page just delivered.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import androidx.lifecycle.Observer
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.rest.bridetia.DoorAuthLiteDTO
import errors.ErrorInfo
import timber.log.Timber

// kind 0 observes the key list, any other kind observes the request result
class MyKeyActivityObserver(private val activity: MyKeyActivity, private val kind: Int) : Observer<Any?> {

    /**
     * Kind 0 expects an ArrayList of BridetiaModel or null; any other kind expects a Result, and a
     * value of another type throws a cast error.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val items = value as ArrayList<DoorAuthLiteDTO>?
                if (items.isNullOrEmpty()) {
                    // A null or empty list on the first page shows the empty hint; on a later page
                    // it only ends load-more.
                    if (activity.viewModel.pageAnchor == null) {
                        activity.uiProgress.loadingSuccessButEmpty(activity.getString(R.string.bridetia_key_empty_hint))
                    } else {
                        activity.adapter.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    if (activity.viewModel.pageAnchor == null) {
                        activity.adapter.setNewInstance(items)
                    } else {
                        activity.adapter.addData(items)
                    }
                    // With no next anchor, load-more is marked as ended after this page.
                    if (activity.viewModel.nextPageAnchor != null) {
                        activity.adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        activity.adapter.loadMoreModule.loadMoreEnd()
                    }
                    activity.uiProgress.loadingSuccess()
                }
            }
            else -> {
                val result = value as Result<*>
                if (result.isFailure) {
                    val exception = result.exceptionOrNull()
                    Timber.i("%s, %s", exception?.message, exception?.cause?.message)
                    // Successful results, and failures that are not ErrorInfo, leave the screen
                    // unchanged.
                    if (exception is ErrorInfo) {
                        when (exception.code) {
                            -1 -> {
                                activity.uiProgress.networkNo()
                            }
                            -3 -> {
                                activity.uiProgress.networkblocked()
                            }
                            else -> {
                                // For other codes, a full error page is shown only while the list
                                // is empty; once items are listed, only the load-more footer
                                // fails.
                                if (activity.adapter.itemCount == 0) {
                                    activity.uiProgress.error(activity.getString(R.string.load_data_error_2))
                                } else {
                                    activity.adapter.loadMoreModule.loadMoreFail()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
