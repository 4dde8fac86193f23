/*
 * Shows an animated GIF while a storage migration runs in the background. onCreateView inflates
 * the view binding. onViewCreated, which runs after onCreateView, starts the animation and submits
 * the migration tasks to the app thread pool. Both steps rely on the lateinit viewBinding already
 * being set.
 */
package com.taltevo.android.vendor.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.databinding.FragmentAppStorageMigrateBinding

class AppStorageMigrateFragment : BaseFragment() {

    lateinit var viewBinding: FragmentAppStorageMigrateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentAppStorageMigrateBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(this)
                .asGif()
                .load(R.drawable.app_storage_migrate_anim)
                .into(viewBinding.ivRunning)

        // Two AppStorageMigrateTask instances, with indexes 0 and 1, are handed the fragment
        // itself and submitted together in one call.
        TaltevoApp.getThreadPool().submit(AppStorageMigrateTask(this, 0), AppStorageMigrateTask(this, 1), true)
    }

    companion object {
        @JvmStatic
        fun newInstance(): AppStorageMigrateFragment {
            return AppStorageMigrateFragment()
        }
    }
}
