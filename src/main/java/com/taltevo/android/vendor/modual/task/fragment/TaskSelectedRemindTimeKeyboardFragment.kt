package com.taltevo.android.vendor.modual.task.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.taltevo.android.R
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.sdk.widget.keyboard.CodeInputKeyboardUtil

/**
 * Page of the reminder time panel that holds the number keyboard; each time the page shows, the
 * panel is asked to attach the keyboard to its number field.
 */
class TaskSelectedRemindTimeKeyboardFragment : BaseFragment() {

    companion object {
        fun newInstance(): TaskSelectedRemindTimeKeyboardFragment = TaskSelectedRemindTimeKeyboardFragment()
    }

    interface Callback {
        fun showKeyboard(keyboardUtil: CodeInputKeyboardUtil)
    }

    private var callback: Callback? = null
    private var keyboardUtil: CodeInputKeyboardUtil? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_task_set_reminder_time_keyboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keyboard draws into the layout_keyboard frame of this page, so it exists only once
        // the view does.
        keyboardUtil = CodeInputKeyboardUtil(requireContext(), view.findViewById<FrameLayout>(R.id.layout_keyboard))
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is handed over on every resume, not just once, so the panel reattaches it
        // each time this page comes back. A callback set after resume waits for the next one.
        keyboardUtil?.let { callback?.showKeyboard(it) }
    }
}
