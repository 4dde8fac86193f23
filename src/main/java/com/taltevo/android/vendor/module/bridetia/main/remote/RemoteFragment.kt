/*
 * Shows the user's keys from RemoteViewModel in a refreshable, paged list and lets a tap on a
 * row's open-door button ask the view model to open that door remotely, with the outcome shown as
 * a toast. The view is inflated in onCreateView, and onViewCreated then builds the progress view,
 * the adapter and the list. onActivityCreated runs after that in the fragment lifecycle, and it
 * starts the first load and observes the view model. Its observers rely on the progress view and
 * adapter already being initialised.
 */
package com.taltevo.android.vendor.module.bridetia.main.remote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.message.session.FragmentRefreshListener
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentRemoteBinding

class RemoteFragment : BaseFragment(), UiProgress.Callback {

    /**
     * Assigned in onViewCreated; the data observer uses it, so it must exist before
     * onActivityCreated runs.
     */
    lateinit var adapter: RemoteOpenDoorAdapter

    val viewModel by viewModels<RemoteViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView; every !! use assumes the view
     * currently exists.
     */
    @JvmField
    var binding: BridetiaFragmentRemoteBinding? = null

    lateinit var progress : UiProgress

    companion object{
        @JvmStatic
        fun newInstance() = RemoteFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.pullUp()
        // loadingSuccess runs on every emission, null included. isFirstPage decides between
        // replacing and appending. A failed Result is treated as an empty list, so a failed first
        // page clears the list.
        viewModel.data.observe(viewLifecycleOwner){ data ->
            progress.loadingSuccess()
            data?:return@observe
            if(viewModel.isFirstPage){
                adapter.replaceData(data.getOrNull()?: arrayListOf())
            }else{
                adapter.addData(data.getOrNull()?: arrayListOf())
            }
        }
        viewModel.remoteOpenMsg.observe(viewLifecycleOwner){
            it?:return@observe
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BridetiaFragmentRemoteBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.bridetia_title_remote)

        // Starts in the loading state until the first data emission calls loadingSuccess.
        progress = UiProgress(context, this).attach(binding!!.topLayout, binding!!.smartRefreshLayout)
            .apply { loading() }

        binding!!.smartRefreshLayout.apply {
            setOnRefreshListener(FragmentRefreshListener(this@RemoteFragment))
            // finishLoadMore is called straight after asking for more, not when the new page
            // arrives.
            setOnLoadMoreListener { refreshLayout ->
                viewModel.loadMore()
                refreshLayout.finishLoadMore()
            }
        }
        adapter = RemoteOpenDoorAdapter(arrayListOf()).apply {
            addChildClickViewIds(R.id.btn_open_door)
            // Only btn_open_door is registered for child clicks; a row whose authId is null does
            // nothing.
            setOnItemChildClickListener { adapter, view, position ->
                val result = adapter?.data?.get(position) as AesUserKeyDTO?
                when(view.id){
                    R.id.btn_open_door ->{
                        result?.authId?.let {
                            viewModel.remoteOpen(it)
                        }
                    }
                }
            }
        }
        binding!!.recyclerView.apply {
            val divider = DividerItemDecoration(context, RecyclerView.VERTICAL)
            val drawable = ContextCompat.getDrawable(context, R.drawable.bridetia_divider_transparent_large)
            // getDrawable returns null for a missing resource, which would throw here.
            divider.setDrawable(drawable!!)
            addItemDecoration(divider)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@RemoteFragment.adapter
        }
    }

    /**
     * autoRefresh fires the refresh listener set in onViewCreated, the same one a manual pull-down
     * uses.
     */
    override fun todoAfterNetworkBlocked() {
        binding!!.smartRefreshLayout.autoRefresh()
    }

    override fun todoAfterEmpty() {

    }

    override fun todoAfterError() {

    }
}
