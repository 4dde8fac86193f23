/*
 * Lets the user pick a project from a list loaded for the organization, module and app ids passed
 * in the launch extras, with a search box that narrows the list as the user types. The load result
 * is handed to a ResultObserver bound to this activity, and UiProgress shows loading over the list
 * until that result arrives. allProjects is the list that searches run against, and
 * filteredProjects is the same list instance the adapter displays, so filtering refills it in
 * place. When UiProgress reports an error or a blocked network, the load is issued again with the
 * same extras.
 */
package com.taltevo.android.vendor.module.bridetia.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.base.i18n.StatusBarHelper
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder
import com.taltevo.android.vendor.modual.task.activity.SearchActionListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.adapter.ChooseSceneAdapter
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel.MoredianViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityChooseSceneBinding
import com.taltevo.rest.acl.ProjectDTO
import com.gyf.immersionbar.ImmersionBar
import timber.log.Timber

class BridetiaChooseSceneActivity : BaseFragmentActivity(), UiProgress.Callback {
    lateinit var binding: BridetiaActivityChooseSceneBinding
    lateinit var progress: UiProgress
    lateinit var adapter: ChooseSceneAdapter
    /**
     * Scoped to this activity, so the same view model instance serves the first load and every
     * retry.
     */
    val viewModel: MoredianViewModel by viewModels()
    var searchText: String = ""
    val allProjects: ArrayList<ProjectDTO> = ArrayList()
    /**
     * The adapter holds this exact instance, so it must be cleared and refilled, never reassigned,
     * or the list would stop updating.
     */
    val filteredProjects: ArrayList<ProjectDTO> = ArrayList()

    /**
     * Each call starts a new request and attaches a new observer for its result.
     */
    fun loadProjects(organizationId: Long, moduleId: Long, appId: Long) {
        viewModel.selectProject(this, organizationId, moduleId, appId).observe(this, ResultObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityChooseSceneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarHelper.setStatusBarStyle(ImmersionBar.with(this).supportActionBar(true), R.color.sdk_color_status_bar, true)
        // The title is only overridden when a non-empty action bar title is available.
        actionBarTitle.takeIf { !it.isNullOrEmpty() }?.let { setTitle(it) }
        progress = UiProgress(this, this).attach(findViewById(android.R.id.content), binding.recyclerView)
        progress.loading()

        val inputMethodManager = ContextCompat.getSystemService(this, InputMethodManager::class.java)
        binding.searchBar.txtSearch.hint = getString(R.string.bridetia_search)
        binding.searchBar.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The adapter is only assigned further down in onCreate, but text changes come from
            // user input after onCreate returns.
            override fun afterTextChanged(s: Editable?) {
                searchText = if (!TextUtils.isEmpty(s)) s.toString() else ""   //可以检索到前后空格的情况
                // The match is a case-insensitive substring test on the untrimmed text, so "PARK"
                // matches "Central park" but " park" does not match "parkside". An empty query
                // matches every project.
                val filtered = allProjects.filter {
                    it.projectName.contains(searchText, true)
                }
                Timber.d("get $searchText filtered ${filtered.size}")
                filteredProjects.clear()
                filteredProjects.addAll(filtered)
                // The whole list is redrawn because the filtered set can change anywhere in the
                // list.
                adapter.notifyDataSetChanged()
            }
        })
        binding.searchBar.txtSearch.setOnEditorActionListener(SearchActionListener(inputMethodManager, this))
        adapter = ChooseSceneAdapter(filteredProjects)
        adapter.setOnItemClickListener(CallbackForwarder(this))

        binding.recyclerView.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).also {
                it.setDrawable(ContextCompat.getDrawable(context, R.drawable.bridetia_layer_list_divider_with_margin_xl_e0e0e0)!!)
            })
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@BridetiaChooseSceneActivity.adapter
        }

        // If the activity was started without extras, nothing is loaded and the loading state
        // stays shown. When the extras lack organizationId, the workbench org id is used. A
        // missing moduleId or appId reads as 0.
        intent.extras?.let {
            loadProjects(
                it.getLong("organizationId", WorkbenchHelper.getOrgId().toLong()),
                it.getLong("moduleId"),
                it.getLong("appId"))
        }
    }

    /**
     * An empty result offers no retry, unlike the two handlers below.
     */
    override fun todoAfterEmpty() {}
    override fun todoAfterNetworkBlocked() {
        intent.extras?.let {
            loadProjects(
                it.getLong("organizationId", WorkbenchHelper.getOrgId().toLong()),
                it.getLong("moduleId"),
                it.getLong("appId"))
        }
    }

    override fun todoAfterError() {
        intent.extras?.let {
            loadProjects(
                it.getLong("organizationId", WorkbenchHelper.getOrgId().toLong()),
                it.getLong("moduleId"),
                it.getLong("appId"))
        }
    }

    companion object{
        @JvmStatic
        fun actionActivity(context: Context, bundle: Bundle){
            val intent = Intent(context, BridetiaChooseSceneActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
