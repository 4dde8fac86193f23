/*
 * Debug screen that inflates its view binding and wires two buttons: button2 runs
 * ZlFileManager.storageMigrate with the fragment's current context, and button3 has a handler of
 * its own. The binding is created in onCreateView, so onViewCreated can reach the buttons.
 */
package com.taltevo.android.developer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.databinding.FragmentStorageDebugBinding
import com.taltevo.android.utils.manager.ZlFileManager
import com.taltevo.android.vendor.modual.communityforum.utils.click

class StorageDebugFragment: BaseFragment() {
    private lateinit var viewBinding: FragmentStorageDebugBinding
    var i: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        viewBinding = FragmentStorageDebugBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.button2.click {
            // The fragment's context is nullable and is passed on as is.
            ZlFileManager.storageMigrate(context)
        }
        viewBinding.button3.click {
            i!!
        }
    }
}
