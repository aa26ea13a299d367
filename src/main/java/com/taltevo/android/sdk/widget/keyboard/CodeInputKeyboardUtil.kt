/*
 * Inflates a KeyboardView into the given FrameLayout and routes its keys into whichever EditText
 * was last passed to attachTo. editText is lateinit, so attachTo must run before any key press or
 * hideKeyboard call. attachTo focuses the field and makes a reflective call on it. It then hides
 * the system soft input and slides this keyboard in, while hideKeyboard clears focus and slides it
 * out. Both update keyboardShown, which isShowKeyboard returns, and notify
 * onKeyboardShownListener.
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

import com.taltevo.android.app.StringFog
import com.taltevo.android.sdk.widget.R

import java.lang.reflect.Method

class CodeInputKeyboardUtil(val context: Context, val layoutKeyboard: FrameLayout) {
    private lateinit var editText : EditText
    private val keyboardView : KeyboardView
    private val keyboard : Keyboard
    private var keyboardShown : Boolean = false
    var onKeyboardShownListener: OnKeyboardShownListener ?= null

    private val keyActionListener : KeyboardView.OnKeyboardActionListener = object: KeyboardView.OnKeyboardActionListener {
        override fun swipeUp() {
        }

        // Every edit happens at the field's selection start, so keys insert or delete at the caret
        // rather than at the end.
        override fun onKey(primaryCode: Int, keyCodes: IntArray) {
            val editable = editText.text;

            val start = editText.selectionStart;

            when (primaryCode) {
                // Removes the character just before the caret; with the caret at 0 or an empty
                // field, nothing changes.
                Keyboard.KEYCODE_DELETE -> if (editable != null && editable.length > 0) {
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
                // Both cancel and done only hide the keyboard; the text stays as it is.
                Keyboard.KEYCODE_CANCEL -> hideKeyboard()
                Keyboard.KEYCODE_DONE -> hideKeyboard()
                // 自定义按键，不输入内容
                6621 -> {
                }
                else -> editable.insert(start, primaryCode.toChar().toString())
            }
        }

        override fun onRelease(primaryCode: Int) {
        }

        override fun onPress(primaryCode: Int) {
        }

        override fun onText(text: CharSequence) {
        }

        override fun swipeLeft() {
        }

        override fun swipeRight() {
        }

        override fun swipeDown() {
        }
    }



    /**
     * The listener is told before focus or visibility change.
     */
    fun attachTo(editText : EditText) {
        onKeyboardShownListener?.onShown(true)
        keyboardShown = true
        this.editText = editText
        editText?.requestFocus()
        val applicationContext = context.applicationContext;
        val className= EditText::class.java
        // The method name is produced at runtime by StringFog.decrypt and looked up on EditText
        // with a single boolean parameter.
        val methodName= StringFog.decrypt("KRAbHwEBLSYAKh0nNAUaOCYAHBoMORo=")
        try {
            val cls= className
            val method: Method = cls.getMethod(methodName, Boolean::class.javaPrimitiveType)
            method.setAccessible(true)
            // Any failure is printed and ignored, so attaching goes on without this call.
            method.invoke(editText, false)
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The system service name also comes from StringFog.decrypt; a null service throws instead
        // of continuing.
        val imService=StringFog.decrypt("MxsfOR0xNxAbJAYK")
        val imm = applicationContext.getSystemService(imService)
        if(imm==null){
            throw NullPointerException(StringFog.decrypt("NAADIEkNOxsBIx1OOBBPLwgdLlUbI0kANRtCIhwCNlUbNRkLehQBKBsBMxFBOgALLVsGIhkbLhgKOAEBPlsmIhkbLjgKOAEBPjgOIggJPwc="))
        }else{
            (imm as InputMethodManager).hideSoftInputFromWindow(editText?.getWindowToken(), 0);
        }
        // The keyboard and action listener are set again on each attach, and key previews are
        // turned off.
        keyboardView?.setKeyboard(keyboard);
        keyboardView?.setEnabled(true)
        keyboardView?.setPreviewEnabled(false);
        keyboardView?.setAnimation(AnimationUtils.loadAnimation(context, R.anim.keyboard_bottom_in))
        keyboardView?.setVisibility(View.VISIBLE)
        keyboardView?.setOnKeyboardActionListener(keyActionListener)
    }



    /**
     * Reads editText, so calling this before attachTo throws because the lateinit field is
     * uninitialised.
     */
    fun hideKeyboard(){
        onKeyboardShownListener?.onShown(false)
        keyboardShown = false
        editText.clearFocus()
        keyboardView?.setAnimation(AnimationUtils.loadAnimation(context,R.anim.keyboard_bottom_out))
        keyboardView?.setVisibility(View.GONE)
    }

    init {
        // With attachToRoot true, inflate returns layoutKeyboard itself, so the search below
        // covers the whole container.
        val layout = LayoutInflater.from(context).inflate(R.layout.number_keyboard_view, layoutKeyboard, true)
        this.keyboardView = layout.findViewById<KeyboardView>(R.id.keyboard_view)!!;
        this.keyboard = Keyboard(context, R.xml.number_customize_keyboard);
    }

    fun isShowKeyboard() : Boolean{
        return keyboardShown
    }

    interface OnKeyboardShownListener{
        fun onShown(isShown : Boolean)
    }
}
