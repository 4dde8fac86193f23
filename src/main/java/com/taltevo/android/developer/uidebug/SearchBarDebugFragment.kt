/*
 * Debug screen that only shows the search bar debug layout, with no behaviour attached.
 */
package com.taltevo.android.developer.uidebug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.databinding.FragmentSearchbarDebugBinding

class SearchBarDebugFragment: BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with no parent, so the root is returned detached and the fragment manager
        // attaches it.
        val binding = FragmentSearchbarDebugBinding.inflate(layoutInflater)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only defers to the base class; no views are wired here.
        super.onViewCreated(view, savedInstanceState)
    }
}
