/*
 * Shows a custom numeric KeyboardView inside a given FrameLayout and makes it type into one
 * EditText. The view is inflated and the key layout loaded once, when the object is built.
 * attachTo stores the target field, stops the system keyboard from showing for it, shows the
 * custom keyboard and installs the key listener. Key presses then edit the field's text at the
 * cursor, and done or cancel call hideKeyboard. keyboardShown holds the current state for
 * isShowKeyboard.
 */
package com.taltevo.android.sdk.widget.keyboard

import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import com.taltevo.android.sdk.widget.R
import java.lang.reflect.Method

class CodeInputKeyboardUtil(
    val context: Context,//上下文,展示键盘布局的父布局
    val layoutKeyboard: FrameLayout
) {
    private val keyboardView: KeyboardView
    private val keyboard: Keyboard
    /**
     * Set to true in attachTo and to false in hideKeyboard; isShowKeyboard reports it.
     */
    private var keyboardShown = false
    var onKeyboardShownListener : OnKeyboardShownListener? = null
    /**
     * Read by hideKeyboard and by the key listener, so attachTo must run before either of them or
     * the read throws UninitializedPropertyAccessException.
     */
    private lateinit var mEditText: EditText

    interface OnKeyboardShownListener{
        fun onShown(shown:Boolean)
    }

    init {
        // With attachToRoot set to true, inflate returns the parent layout, so the keyboard view
        // is looked up inside it; the !! throws if no view has that id.
        keyboardView = LayoutInflater.from(context)
            .inflate(R.layout.number_keyboard_view, layoutKeyboard, true)
            .findViewById<KeyboardView>(R.id.keyboard_view)!! //加载数字键盘视图
        keyboard = Keyboard(context, R.xml.number_customize_keyboard) //加载数字键盘布局
    }

    fun attachTo(editText: EditText) {
        // The listener is told before the field takes focus or the keyboard view changes.
        onKeyboardShownListener?.onShown(true)
        keyboardShown = true
        this.mEditText = editText
        editText.requestFocus()
        //屏蔽系统键盘的显示
        val mContext = context.applicationContext
        // Turns off the system keyboard on focus through reflection; any exception is only
        // printed, and the hideSoftInputFromWindow call below still hides a system keyboard that
        // is already open.
        try {
            val cls = EditText::class.java
            val setSoftInputShownOnFocus: Method = cls.getMethod(
                "setShowSoftInputOnFocus",
                Boolean::class.javaPrimitiveType
            )
            setSoftInputShownOnFocus.isAccessible = true
            setSoftInputShownOnFocus.invoke(mEditText, false)
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
        // The keyboard, animation and action listener are set again on every attach, so a second
        // call simply rebinds the keyboard to the newly given field.
        keyboardView.keyboard = keyboard
        keyboardView.isEnabled = true
        keyboardView.isPreviewEnabled = false
        keyboardView.setAnimation(
            AnimationUtils.loadAnimation(context, R.anim.keyboard_bottom_in)
        )
        keyboardView.visibility = View.VISIBLE
        keyboardView.setOnKeyboardActionListener(keyboardActionListener)
    }

    fun hideKeyboard() {
        onKeyboardShownListener?.onShown(false)
        keyboardShown = false
        mEditText.clearFocus()
        keyboardView.setAnimation(
            AnimationUtils.loadAnimation(context, R.anim.keyboard_bottom_out)
        )
        keyboardView.visibility = View.GONE
    }

    /*--------------------------------Getter&&Setter--------------------------------*/
    val isShowKeyboard: Boolean
        get() = keyboardShown

    /*--------------------------------Listener--------------------------------*/
    private val keyboardActionListener: KeyboardView.OnKeyboardActionListener = object : KeyboardView.OnKeyboardActionListener {
        /**
         * 键盘按键监听
         */
        override fun onKey(primaryCode: Int, keyCodes: IntArray) {
            val editable = mEditText.text
            // Cursor position; both delete and insert work relative to it.
            val start = mEditText.selectionStart
            when (primaryCode) {
                // The start > 0 check keeps delete(start-1, start) inside the text, so a delete
                // with the cursor at the start does nothing.
                Keyboard.KEYCODE_DELETE -> if (editable != null && editable.isNotEmpty() && start > 0) {
                    editable.delete(start - 1, start)
                }
                Keyboard.KEYCODE_DONE,  //收起
                Keyboard.KEYCODE_CANCEL ->
                    //收起
                    hideKeyboard()
                // Key code 6621 is consumed without an edit, so it never reaches the insert
                // branch.
                6621 -> {}
                else ->
                    //按键
                    editable!!.insert(start, primaryCode.toChar().toString())
            }
        }

        override fun onPress(primaryCode: Int) {}

        override fun onRelease(primaryCode: Int) {}

        override fun onText(text: CharSequence) {}

        override fun swipeLeft() {}

        override fun swipeRight() {}

        override fun swipeDown() {}

        override fun swipeUp() {}
    }
}
