/*
 * Shows every string resource of the app's R.string class on screen, one line per entry, name then
 * value. The binding is set in onCreateView, read in onActivityCreated (which runs afterwards) and
 * cleared in onDestroyView.
 */
package com.taltevo.android.developer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.taltevo.android.R
import com.taltevo.android.databinding.FragmentTextBinding

class TextFragment: Fragment() {
    private var binding: FragmentTextBinding? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reflection over the generated R.string class gives one public field per string resource.
        val fs = R.string::class.java.fields
        @Suppress("UNUSED_VARIABLE")
        val ids = arrayOfNulls<String>(fs.size)
        val sb = StringBuilder()
        for (i  in fs.indices) {
            sb.append(fs[i].name).append(": ")
            // Resolves the id from the field name in this package; for example, a field app_name
            // gives the line "app_name: " followed by its text.
            resources.getIdentifier(fs[i].name, "string", requireContext().packageName).let {
                resources.getString(it)
            }.also { sb.append(it) }.also { sb.append("\n") }
        }

        binding!!.text.text = sb.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the fragment does not hold the view past its lifecycle.
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentTextBinding.inflate(inflater, container, false)
        return binding!!.root
    }
}
