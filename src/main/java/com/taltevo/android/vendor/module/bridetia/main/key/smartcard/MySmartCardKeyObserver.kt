/*
 * Turns LiveData emissions into UI updates on the smart-card key screen, with the constructor's
 * kind deciding how each untyped value is read: 0 as an Int status code, 1 as a page of
 * BridetiaModel results, and anything else as a Result from the request. All three paths act on
 * the activity's uiProgress, adapter and viewModel. The viewModel's pageAnchor is the shared state
 * that links them: a status of 1 while online sets it to null, and a null anchor makes the next
 * result list replace the list rather than add to it.
 */
package com.taltevo.android.vendor.module.bridetia.main.key.smartcard

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel
import errors.ErrorInfo
import timber.log.Timber
import java.util.ArrayList

class MySmartCardKeyObserver(private val activity: MySmartCardKeyActivity, private val kind : Int ) : Observer<Any> {

    override fun onChanged(t: Any?) {

        // kind is fixed when the observer is built, so each instance reads only one stream, and
        // the casts below expect that stream to emit the matching type.
        when (kind) {
            0 -> { // notify code

                // This is a nullable cast, so a null emission becomes null, matches none of the
                // codes below and changes nothing.
                val mNotify = t as Int?
                Timber.i(mNotify.toString())

                activity.apply {
                    // Code -1 replaces the page with an error view that uses the bluetooth-off
                    // icon and an empty third argument.
                    if (mNotify == -1) {
                        uiProgress.error(
                            R.drawable.bridetia_entrance_guard_bluetooth_off_icon, getString(R.string.bridetia_bluetooth_error_not_support),""
                        )
                    } else if (mNotify == -2) {
                        // Codes -2 and -3 only open a dialog with one dismiss button and leave the
                        // page state as it is.
                        AlertDialog.Builder(activity)
                            .setTitle(R.string.bridetia_bluetooth_not_on)
                            .setMessage(R.string.bridetia_bluetooth_not_on_msg)
                            .setPositiveButton(R.string.known) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .create()
                            .show()
                    } else if (mNotify == -3) {
                        AlertDialog.Builder(activity)
                            .setTitle(R.string.bridetia_dialog_title_hint)
                            .setMessage(R.string.bridetia_bluetooth_request_location_msg)
                            .setPositiveButton(R.string.confirm){
                                    dialog, _ ->
                                dialog.dismiss()
                            }.create().show()
                    } else if (mNotify == 1) {

                        // When offline, this shows the no-network state and leaves pageAnchor
                        // unchanged. When online, clearing pageAnchor makes the next result list
                        // count as a first page.
                        if (!TaltevoApp.getNetHelper().isConnected) {
                            uiProgress.networkNo()
                        } else {

                            viewModel.pageAnchor = null
                        }
                    }
                }
            }

            1 -> { // result list

                val mResultList = t as ArrayList<BridetiaModel>?

                activity.apply {

                    // A null anchor means a first page, so the list is replaced. For example, a
                    // list of 3 goes through setNewInstance, itemCount is 3 and loadingSuccess
                    // runs, while an empty list shows the empty hint instead.
                    if (viewModel.pageAnchor == null) {
                        adapter.setNewInstance(mResultList)
                        if (adapter.itemCount == 0) {
                            uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_key_empty_hint))
                        } else {
                            uiProgress.loadingSuccess()
                        }

                        // A non-null nextPageAnchor means more pages exist, so loadMoreComplete
                        // keeps paging open; otherwise loadMoreEnd(false) stops it.
                        if (viewModel.nextPageAnchor != null) {
                            Timber.i("${viewModel.nextPageAnchor}")
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                    } else { //load more
                        // A non-null anchor means this page continues the list, so its items are
                        // added after the rows already shown.
                        adapter.addData(mResultList!!)
                        if (viewModel.nextPageAnchor != null) {
                            Timber.i("${viewModel.nextPageAnchor}")
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                }
            }

            else -> { // request result
                val mExceptionErrorInfo = t as Result<*>

                activity.apply {

                    // A successful Result does nothing here. A failure changes the UI only when
                    // its exception is an ErrorInfo; any other exception is only logged.
                    if (mExceptionErrorInfo.isFailure) {

                        val cause = mExceptionErrorInfo.exceptionOrNull()

                        Timber.i("${cause?.message}, ${cause?.cause?.message}")

                        if (cause is ErrorInfo) {

                            when(cause.errorCode) {
                                -3 -> {
                                    this.uiProgress.networkblocked();
                                }
                                -1 -> {
                                    this.uiProgress.networkNo();
                                }
                                else -> {
                                    // For other error codes, an empty list gets a full error page,
                                    // while a list with items only marks the load-more footer as
                                    // failed, so the keys already loaded stay visible.
                                    if (this.adapter.getItemCount() == 0) {
                                        this.uiProgress.error(this.getString(R.string.load_data_error_2));
                                    } else {
                                        this.adapter.loadMoreModule.loadMoreFail()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
