package com.taltevo.android.vendor.module.bridetia.main.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentQrListBinding
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.QRCodeViewModel
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO

/**
 * QR keys as a list, paged by pulling up; a tap opens the key's QR code (QRCodeListDetailActivity).
 */
class QRCodeListFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    @JvmField
    var binding: BridetiaFragmentQrListBinding? = null

    @JvmField
    val adapter: BaseQuickAdapter<Any, BaseViewHolder> =
        object : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.bridetia_recycler_item_top_key) {
            override fun convert(holder: BaseViewHolder, item: Any) {
                // Items are typed Any. An item that is not a DoorAccessQRKeyDTO leaves the row
                // exactly as the recycled holder had it.
                val key = item as? DoorAccessQRKeyDTO ?: return
                // The display name wins unless it is null or empty; the company name line is
                // always hidden.
                holder.setText(R.id.tv_ac_name, if (key.doorDisplayName.isNullOrEmpty()) key.doorName else key.doorDisplayName)
                    .setGone(R.id.tv_company_name, true)
            }
        }

    /**
     * Scoped to the host activity, so other fragments of that activity share the same list and
     * paging state.
     */
    val viewModel: QRCodeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BridetiaFragmentQrListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(QRCodeListListener(this, 0))
        // Refreshing calls pullUp with null.
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.pullUp(null) }
        binding.smartRefreshLayout.setOnLoadMoreListener(QRCodeListListener(this, 1))
        // Observers use viewLifecycleOwner, so they are removed with the view and never run while
        // binding is null.
        viewModel.result.observe(viewLifecycleOwner, KeyListObserver(this, 0))
        viewModel.nextPageAnchor.observe(viewLifecycleOwner, KeyListObserver(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
