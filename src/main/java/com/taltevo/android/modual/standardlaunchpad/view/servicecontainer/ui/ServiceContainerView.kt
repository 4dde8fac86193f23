/*
 * Shows one launchpad service widget: the item group's style picks a service layout, cached
 * content is drawn first, and then fresh content is requested over REST. bindView builds the
 * layout inside rootView, which newView must have created before. updateData and the REST
 * callbacks share one MainScope that runs cache work on the IO dispatcher. Lifecycle events are
 * passed on to the current layout, and onDestroy releases it and cancels the scope.
 */
package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.cache.LaunchPadMoreActionCache
import com.taltevo.android.cache.LaunchpadServiceContentCache
import com.taltevo.android.developer.ELog
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController
import com.taltevo.android.modual.standardlaunchpad.view.ApplyGalleryView
import com.taltevo.android.modual.standardlaunchpad.view.LaunchPadBaseView
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.request.GetServiceContentRequest
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.request.ServiceContainerContentDTORestResponse
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout.BaseServiceLayout
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout.UnSupportServiceLayout
import com.taltevo.android.volley.vendor.RequestHandler
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.collections4.CollectionUtils

class ServiceContainerView(
    fragment: BaseFragment,
    layoutInflater: LayoutInflater,
    handler: Handler,
    requestHandler: RequestHandler
) : LaunchPadBaseView(fragment, layoutInflater, handler, requestHandler), RestCallback,
    BaseServiceLayout.Callback {

    /**
     * Assigned only in newView; calling bindView before newView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: FrameLayout
    private var serviceLayout: BaseServiceLayout<*>? = null
    /**
     * Router read from LaunchPadMoreActionCache in loadCache; while it is null, the footer click
     * does nothing.
     */
    private var moreRouter:String?=null
    private val scope = MainScope()

    override fun onDestroy() {
        super.onDestroy()
        serviceLayout?.onDestroy()
        serviceLayout = null
        // The check is true when the scope has no Job or its Job is still active, so the scope is
        // cancelled at most once.
        if (scope.coroutineContext[Job]?.isActive != false) {
            scope.cancel()
        }
    }

    override fun onPause() {
        super.onPause()
        serviceLayout?.onPause()
    }

    override fun onResume() {
        super.onResume()
        serviceLayout?.onResume()
    }

    @ExperimentalStdlibApi
    override fun bindView() {
        if (itemGroup != null) {
            updateStatus(Status.LOADING)
            // The lambda reads moreRouter when the footer is clicked, so a router that loadCache
            // finds later still takes effect.
            initTitleAndFooter(true, true) {
                moreRouter?.let { ModuleDispatchingController.forward(activity, null, it) }
            }
            serviceLayout =
                ServiceContainerStyleMapping.getServiceLayout(
                    fragment,
                    layoutInflater,
                    itemGroup,
                    this
                )
            // Clears the views of any earlier bind before the new layout's view is added.
            rootView.removeAllViews()
            serviceLayout?.widgetCornersRadius = cornerRadius
            var view = serviceLayout?.view
            // If the style mapping gives no layout, or a layout without a view,
            // UnSupportServiceLayout is used instead and its createView result is added.
            if (view == null) {
                serviceLayout =
                    UnSupportServiceLayout(fragment, layoutInflater, itemGroup, this).also {
                        view = it.createView()
                    }
            }
            serviceLayout?.onConfigContentBackground(contentLayout)
            serviceLayout?.onConfigTitle(titleController)
            rootView.addView(view)

            updateData()
        } else {
            updateStatus(Status.EMPTY)
        }
    }

    override fun isApplyGallery(): Boolean {
        // With no layout yet, this falls back to whether this view is itself an ApplyGalleryView.
        return serviceLayout?.isUnifiedSettingWidgetCorner ?: (this is ApplyGalleryView)
    }

    @ExperimentalStdlibApi
    override fun updateData() {
        super.updateData()
        // Cached content is loaded before the request is sent, so the widget can show stored data
        // while the network call runs.
        scope.launch(Dispatchers.IO) {
            loadCache()
            val request = GetServiceContentRequest(activity, itemGroup.requestApi)
            request.restCallback = this@ServiceContainerView
            requestHandler.call(request.call())
        }
    }
    @ExperimentalStdlibApi
    private suspend fun loadCache() {
        // A cache miss leaves the previous moreRouter in place rather than clearing it.
        LaunchPadMoreActionCache.get(activity, getApiKey2())?.let {
            moreRouter = it.router
        }
        serviceLayout?.moreRouter = moreRouter
        serviceLayout?.loadData(getApiKey2())
    }

    @ExperimentalStdlibApi
    override fun getExposeEventNo(): Int? {
        return null
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun onRestComplete(base: RestRequestBase?, restResponse: RestResponseBase?): Boolean {
        // A response counts as success only when it is the expected type, has a body and has at
        // least one card; anything else shows the empty state.
        if (restResponse is ServiceContainerContentDTORestResponse && restResponse.response != null && CollectionUtils.isNotEmpty(
                restResponse.response?.cards)
        ) {
            scope.launch(Dispatchers.IO) {
                // On success the layout reloads from the cache under the same key.
                loadCache()
            }
            return true
        } else {
            updateStatus(Status.EMPTY)
            return true
        }
    }

    override fun onRestError(base: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
        // A 403 shows the empty state instead of the failure state, and in both cases the cached
        // content for this key is set to null.
        if (errorCode == 403) {
            updateStatus(Status.EMPTY)
        } else {
            updateStatus(Status.LOAD_FAILED)
        }
        scope.launch(Dispatchers.IO) {
            LaunchpadServiceContentCache.update(activity,getApiKey2(),null)
        }
        ELog.logToFile(TAG, "${base?.api} request quit!!!", null)
        return true
    }

    override fun onRestStateChanged(base: RestRequestBase?, state: RestRequestBase.RestState?) {
        if (state == RestRequestBase.RestState.QUIT) {
            scope.launch(Dispatchers.IO) {
                // When the request quits, the failure state is shown only if nothing is cached for
                // the request's key; the status change is switched to the main thread.
                if (LaunchpadServiceContentCache.getCount(activity, base?.apiKey) == 0) {
                    // 没有缓存直接显示空页面
                    withContext(Dispatchers.Main) {
                        updateStatus(Status.LOAD_FAILED)
                    }
                }
            }
            ELog.logToFile(TAG, "${base?.api} request quit!!!", null)
        }
    }

    override fun newView(): View {
        rootView = FrameLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return rootView
    }

    /**
     * Builds a request only to read its apiKey, so cache reads and writes use the same key as the
     * real request.
     */
    fun getApiKey2(): String {
        val request = GetServiceContentRequest(activity, itemGroup.requestApi)
        return request.apiKey
    }

    companion object {
        private const val TAG = "ServiceContainerView"
    }
}
