/*
 * Collects a four-character verification code through one input field and mirrors it into four
 * text slots, each with an underline. Each character typed into the field is appended to codes and
 * the field is emptied. A delete key press removes the last entry. Both paths redraw the slots
 * through renderDigits, which recolors the underlines and then reports success or incompleteness
 * to the registered OnInputListener. Focus changes go to the same listener, and showKeyboard opens
 * the soft keyboard after a short delay. Every method first asks PatchProxy, using the shared
 * changeQuickRedirect, and returns early when the call is reported as supported.
 */
package com.zenvetia.app.ui.launching

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.app.R
import com.zenvetia.app.databinding.VerificationCodeBinding
import com.zenvetia.core.utils.CollectionUtils2

class VerificationCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only in initViews, so a patched initViews that skips the body leaves it unset and
     * later access throws.
     */
    private lateinit var binding: VerificationCodeBinding
    /**
     * Holds the entered characters in slot order, index 0 first. afterTextChanged caps it at four
     * entries. The slots, hint, underline colors and reported code are all derived from it.
     */
    private val codes: ArrayList<String> = ArrayList()
    /**
     * Holds a single listener that setOnInputListener replaces; while it is null, focus and result
     * notifications are dropped.
     */
    private var inputListener: OnInputListener? = null
    private var inputMethodManager: InputMethodManager? = null

    /**
     * onInputStateChanged receives the field's focus state; the other two are called after every
     * redraw, depending on whether four entries are held.
     */
    interface OnInputListener {
        fun onInputStateChanged(hasFocus: Boolean)
        fun onInputIncomplete()
        fun onSuccess(code: String?)
    }

    init {
        initViews()
    }

    private fun initViews() {
        // PatchProxy.proxy receives the arguments, receiver, method index and signature; when the
        // result is supported, this body is skipped.
        if (PatchProxy.proxy(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                3388,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Attaching to this makes the inflated layout a child of this RelativeLayout; it must run
        // before setupListeners, which reads binding.codeInput.
        binding = VerificationCodeBinding.inflate(LayoutInflater.from(context), this, true)
        setupListeners()
    }

    private fun setupListeners() {
        if (PatchProxy.proxy(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                3391,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(charSequence, start, count, after),
                        this,
                        VerificationCodeView.changeQuickRedirect,
                        false,
                        3403,
                        arrayOf<Class<*>>(
                            CharSequence::class.java,
                            Integer.TYPE,
                            Integer.TYPE,
                            Integer.TYPE
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(charSequence, start, before, count),
                        this,
                        VerificationCodeView.changeQuickRedirect,
                        false,
                        3404,
                        arrayOf<Class<*>>(
                            CharSequence::class.java,
                            Integer.TYPE,
                            Integer.TYPE,
                            Integer.TYPE
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(s),
                        this,
                        changeQuickRedirect,
                        false,
                        3405,
                        arrayOf<Class<*>>(Editable::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Each typed character is moved out of the hidden input into the code list
                if ((if ((s != null)) s.length else 0) > 0) {
                    binding.codeInput.setText("")
                    if (codes.size < 4) {
                        codes.add(s.toString())
                        renderDigits()
                    }
                }
                // Runs on every change, including the empty pass caused by setText(""), so the
                // hint follows the current count.
                updateHint()
            }
        })
        binding.codeInput.setOnKeyListener { v, keyCode, event ->
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(this@VerificationCodeView, v, keyCode, event),
                null as Any?,
                changeQuickRedirect,
                true,
                3400,
                arrayOf<Class<*>>(
                    VerificationCodeView::class.java, View::class.java, Integer.TYPE,
                    KeyEvent::class.java
                ),
                java.lang.Boolean.TYPE
            )
            if (result.isSupported) {
                return@setOnKeyListener result.result as Boolean
            }
            // Only the key-down of delete counts, so one tap removes exactly one entry, and
            // returning true consumes it. With no entries it falls through to false, leaving the
            // event to the field's default handling.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (codes.size > 0) {
                    codes.removeAt(codes.size - 1)
                    updateHint()
                    renderDigits()
                    return@setOnKeyListener true
                }
            }
            false
        }
        binding.codeInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (PatchProxy.proxy(
                        arrayOf<Any?>(this@VerificationCodeView, v, hasFocus), null as Any?, changeQuickRedirect, true,
                        3401,
                        arrayOf<Class<*>>(
                            VerificationCodeView::class.java, View::class.java, java.lang.Boolean.TYPE
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@OnFocusChangeListener
                }

                // Forwards the field's focus state, for example so the caller can restyle the view
                // while it is being edited.
                if (null != this@VerificationCodeView.inputListener) this@VerificationCodeView.inputListener!!.onInputStateChanged(
                    hasFocus
                )
            }
    }

    private fun updateHint() {
        if (PatchProxy.proxy(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                3392,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The hint shows only with zero entries, so deleting the last character brings it back and
        // typing the first removes it.
        binding.codeInput.hint =
            if (CollectionUtils2.isEmptyCollection(codes)) context.getString(R.string.verification_code_hint) else ""
    }

    private fun renderDigits() {
        if (PatchProxy.proxy(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                3393,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Missing slots are filled with empty strings; for example, codes ["7","3"] gives
        // "7","3","","".
        val count = codes.size
        val d1 = if (count >= 1) codes[0] else ""
        val d2 = if (count >= 2) codes.get(1) else ""
        val d3 = if (count >= 3) codes.get(2) else ""
        val d4 = if (count >= 4) codes.get(3) else ""
        binding.code1Text.text = d1
        binding.code2Text.text = d2
        binding.code3Text.text = d3
        binding.code4Text.text = d4
        // Underlines are recolored before the listener is notified, so the display is already
        // current when the callback runs.
        updateBarColors()
        notifyResult()
    }

    /**
     * Joins the entries in order; for example, ["1","2","3","4"] gives "1234".
     */
    private val phoneCode: String
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                3389,
                emptyArray<Class<*>>(),
                String::class.java
            )
            if (result.isSupported) {
                return result.result as String
            }
            val sb = StringBuilder()
            for (code in codes) {
                sb.append(code)
            }
            return sb.toString()
        }

    // Highlights the underline of the slot that receives the next digit
    private fun updateBarColors() {
        if (PatchProxy.proxy(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                3394,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val gray = Color.parseColor("#CCCCCC")
        val dark = Color.parseColor("#888888")
        binding.divider1.setBackgroundColor(gray)
        binding.divider2.setBackgroundColor(gray)
        binding.divider3.setBackgroundColor(gray)
        binding.divider4.setBackgroundColor(gray)
        // The dark underline marks the slot at index codes.size. For example, two entries darken
        // divider3. Because the last check is >= 3, a full code of four keeps divider4 dark.
        if (codes.size == 0) binding.divider1.setBackgroundColor(dark)
        if (codes.size == 1) binding.divider2.setBackgroundColor(dark)
        if (codes.size == 2) binding.divider3.setBackgroundColor(dark)
        if (codes.size >= 3) binding.divider4.setBackgroundColor(dark)
    }

    private fun notifyResult() {
        if (PatchProxy.proxy(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                3395,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Without a listener the redraw still happens but nothing is reported.
        if (null == inputListener) return

        // Runs after every add and delete. Reaching four entries reports the joined code, and
        // deleting from four down to three reports onInputIncomplete.
        if (codes.size == 4) {
            inputListener?.onSuccess(this.phoneCode)
        } else {
            inputListener?.onInputIncomplete()
        }
    }

    fun showKeyboard() {
        if (PatchProxy.proxy(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                3397,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (inputMethodManager != null) {
            // The request is posted on codeInput with a 200 ms delay and is skipped entirely when
            // the input method service was not obtained.
            binding.codeInput.postDelayed({ showKeyboardDelayed(this) }, 200)
        }
    }

    fun setOnInputListener(onInputListener: OnInputListener) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(onInputListener),
                this,
                changeQuickRedirect,
                false,
                3396,
                arrayOf<Class<*>>(OnInputListener::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.inputListener = onInputListener
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Static so the posted lambda can pass the view explicitly; flags 0 requests the keyboard
         * with no extra options.
         */
        private fun showKeyboardDelayed(obj: VerificationCodeView) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(obj),
                    null as Any?,
                    changeQuickRedirect,
                    true,
                    3402,
                    arrayOf<Class<*>>(VerificationCodeView::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (obj.inputMethodManager != null) {
                obj. inputMethodManager!!.showSoftInput(obj.binding.codeInput, 0)
            }
        }
    }
}
