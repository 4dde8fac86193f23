/*
 * Lists one page of card authorization records in a pull-to-refresh RecyclerView, backed by a
 * fragment-scoped ICCardAuthViewModel. Its response and result LiveData both go to
 * ICCardAuthObserver, with 0 or 1 telling the two apart. UiProgress shows loading as soon as the
 * view exists, but the first request is only made on the first onResume, by setting a null page
 * anchor. Refresh and load-more gestures are passed on through FragmentRefreshListener and
 * ListenerDispatcher, and a blocked network retries from the null anchor.
 */
package com.taltevo.android.vendor.module.bridetia.main.iccard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.message.session.FragmentRefreshListener
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentIcCardAuthBinding
import com.taltevo.android.vendor.module.bridetia.main.iccard.adapter.ICCardAuthAdapter
import com.taltevo.android.vendor.module.bridetia.main.iccard.viewmodel.ICCardAuthViewModel
import app.bridetia.monitor.ListenerDispatcher
import observer.ICCardAuthObserver

class ICCardAuthFragment : BaseFragment(), UiProgress.Callback {



    @JvmField
    var binding: BridetiaFragmentIcCardAuthBinding? = null
    val viewModel by viewModels<ICCardAuthViewModel>()
    internal lateinit var progress: UiProgress
    internal lateinit var adapter: ICCardAuthAdapter
    /**
     * Later resumes, such as returning from another screen, keep the list as it is instead of
     * asking for the first page again.
     */
    private var firstResume = true

    companion object {
        @JvmStatic
        fun newInstance(position: Int, id: Long): ICCardAuthFragment {
            return ICCardAuthFragment().apply {
                // Both values travel in the arguments bundle, so they survive the system
                // recreating the fragment.
                arguments = bundleOf("position" to position, "id" to id)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BridetiaFragmentIcCardAuthBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            viewModel.setPageAnchor(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress = UiProgress(context, this)
            .attach(binding!!.contentContainer, binding!!.smartRefreshLayout).apply { loading() }
        binding!!.smartRefreshLayout.setOnRefreshListener(FragmentRefreshListener(this))
        binding!!.smartRefreshLayout.setOnLoadMoreListener(ListenerDispatcher(this))
        adapter = ICCardAuthAdapter(ArrayList())
        binding!!.recyclerView.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                .apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bridetia_layer_list_divider_with_margin_xl_e0e0e0
                        )!!
                    )
                })
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@ICCardAuthFragment.adapter
        }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so updates
        // are not delivered after onDestroyView has cleared the binding.
        viewModel.response.observe(viewLifecycleOwner, ICCardAuthObserver(this, 0))
        viewModel.result.observe(viewLifecycleOwner, ICCardAuthObserver(this, 1))
    }

    override fun todoAfterEmpty() {
    }

    override fun todoAfterError() {
    }

    /**
     * This retries by asking for the first page again with a null anchor, the same call as the
     * initial load.
     */
    override fun todoAfterNetworkBlocked() {
        viewModel.setPageAnchor(null)
    }

}
