package com.taltevo.android.vendor.modual.address.ui.fragment.all.base

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.android.base.i18n.EditorActionListener
import com.taltevo.android.databinding.FragmentSwitchAllCommunityBinding
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.vendor.modual.address.adapter.SwitchAddressAdapter
import com.taltevo.android.vendor.modual.address.adapter.decoration.CommunityDividerItemDecoration
import com.taltevo.android.vendor.modual.address.adapter.decoration.CommunityIndexItemDecoration
import com.taltevo.android.vendor.modual.address.model.BaseModel
import com.taltevo.android.vendor.modual.address.model.Community
import com.taltevo.android.vendor.modual.address.ui.activity.ActivityCallback
import com.taltevo.android.vendor.modual.address.ui.view.IndexBar
import com.taltevo.android.vendor.modual.address.viewmodel.all.SwitchAllCommunityViewModel

/**
 * All communities of an address switcher, indexed by the first letter of their pinyin and
 * searchable by name; a picked community goes to activityCallback.
 */
abstract class BaseSwitchAllCommunityFragment : Fragment(), UiProgress.Callback {

    lateinit var binding: FragmentSwitchAllCommunityBinding

    lateinit var viewModel: SwitchAllCommunityViewModel

    lateinit var adapter: SwitchAddressAdapter

    lateinit var uiProgress: UiProgress

    /** Told about the picked community; set by whoever adds this fragment. */
    var activityCallback: ActivityCallback? = null

    private lateinit var indexDecoration: CommunityIndexItemDecoration

    private lateinit var dividerDecoration: CommunityDividerItemDecoration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSwitchAllCommunityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each switcher keeps its own search state.
        viewModel = ViewModelProvider(this)[SwitchAllCommunityViewModel::class.java]
        uiProgress = UiProgress(requireContext(), this)
        uiProgress.attach(binding.flContainer, binding.llContent)

        // activityCallback is read at click time, so a callback set after onViewCreated still gets
        // the clicks.
        adapter = SwitchAddressAdapter(isMorePage = true, activityCallback = object : ActivityCallback {
            override fun onItemClick(model: BaseModel) {
                activityCallback?.onItemClick(model)
            }
        })
        // Rows are picked through child clicks on layout_content, which the providers register.
        // Item clicks alone would not reach here.
        adapter.setOnItemChildClickListener { _, _, position ->
            activityCallback?.onItemClick(adapter.getItem(position))
        }
        indexDecoration = CommunityIndexItemDecoration(requireContext())
        dividerDecoration = CommunityDividerItemDecoration(requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The index decoration is added before the divider, so it is drawn first.
        binding.recyclerView.addItemDecoration(indexDecoration)
        binding.recyclerView.addItemDecoration(dividerDecoration)
        binding.recyclerView.adapter = adapter

        // The bar shows the letter being touched in this preview view.
        binding.indexBar.textView = binding.layoutPreviewText.pieviewView
        binding.indexBar.onIndexChangedListener = object : IndexBar.OnIndexChangedListener {
            override fun onIndexChanged(index: Int) {
                scrollToIndex(index)
            }
        }

        binding.searchInputBar.etSearchPlate.setOnEditorActionListener(EditorActionListener(this))
        // Every edit searches again, including the clear done by the cancel button.
        binding.searchInputBar.etSearchPlate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.search(s?.toString())
            }
        })
        binding.searchInputBar.btnCancel.setOnClickListener {
            // Clearing the text fires afterTextChanged, which searches with an empty keyword.
            binding.searchInputBar.etSearchPlate.setText("")
        }

        // viewLifecycleOwner, not this, so the observer ends with the view and is not added twice
        // when the view is recreated.
        viewModel.searchCommunitiesLiveData.observe(viewLifecycleOwner, ResultObserver(this))

        // Loading is shown before loadData because the search may deliver stored communities at
        // once.
        uiProgress.loading()
        loadData()
    }

    /** Shows the stored communities at once and refreshes them from the server. */
    fun loadData() {
        // The search runs first with the current text, so stored communities appear before the
        // server answers. The request then refreshes them.
        viewModel.search(binding.searchInputBar.etSearchPlate.text?.toString())
        viewModel.listAllCommunitiesRequest()
    }

    /** The index letters are rebuilt from the communities now shown. */
    fun onDataLoaded() {
        // Only communities count: sections are left out of the index, the decorations and the
        // empty check.
        val communities = adapter.data.filterIsInstance<Community>()
        indexDecoration.list = communities
        dividerDecoration.list = communities
        binding.indexBar.setList(indexes(communities).map { IndexBar.Model(it) })
        // Hidden while a keyword is set and when nothing is shown.
        binding.indexBar.visibility = if (viewModel.isKeywordEmpty() && communities.isNotEmpty()) View.VISIBLE else View.GONE
        if (communities.isEmpty()) {
            uiProgress.loadingSuccessButEmpty()
        }
    }

    private fun indexes(communities: List<Community>): List<String> =
        communities.mapNotNull { it.tag }.distinct()

    private fun scrollToIndex(index: Int) {
        val communities = adapter.data.filterIsInstance<Community>()
        // An index past the current letters is ignored.
        val tag = indexes(communities).getOrNull(index) ?: return
        // Searched in adapter.data, so any sections before the row count toward its position.
        val position = adapter.data.indexOfFirst { it is Community && it.tag == tag }
        if (position >= 0) {
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * Empty, error and blocked network all load again with the current keyword.
     */
    override fun todoAfterEmpty() {
        loadData()
    }

    override fun todoAfterError() {
        loadData()
    }

    override fun todoAfterNetworkBlocked() {
        loadData()
    }
}
