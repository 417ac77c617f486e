/*
 * Text input bar that inflates its own layout and enables its send button only while the field
 * holds text. The send button and the editor action both go through sendContent, which hands the
 * trimmed text to sendClickListener and empties the field. showInput and hideInput change
 * visibility, soft keyboard and focus together.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenvetia.core.databinding.ViewInputEditTextLayoutBinding
import com.zenvetia.core.utils.SimpleTextWatcher
import com.tencent.liteav.superplayer.utils.SoftKeyboardUtils

class InputEditView @JvmOverloads constructor(
    val mContext: Context,
    val sendClickListener: (String) -> Unit
) : RelativeLayout(mContext) {

    var binding: ViewInputEditTextLayoutBinding?=null

    init {
        setupListeners()
    }

    private fun setupListeners() {
        // With attachToRoot true the layout becomes this view's child; since init runs after the
        // null initializer, binding is set for every later call.
        binding = ViewInputEditTextLayoutBinding.inflate(LayoutInflater.from(mContext), this, true)

        binding?.inputEditText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(p0: Editable?) {
                // The check is on raw length, so text made only of spaces still enables the
                // button, and sendContent then passes an empty string after trimming.
                binding?.sendButton?.isEnabled = p0?.length!! > 0
            }
        })
        binding?.sendButton?.setOnClickListener {
            sendContent()
        }
        // An editor action or key down sends only when the field has non-blank text; returning
        // false keeps the default handling.
        binding?.inputEditText?.setOnEditorActionListener { v, actionId, event ->
            if ((event == null || event.action == KeyEvent.ACTION_DOWN) && !v.text.isNullOrBlank()) {
                sendContent()
            }
            false
        }
    }

    fun hideInput() {
        this.visibility = GONE
        SoftKeyboardUtils.hideSoftKeyboard( binding?.inputEditText)
        binding?.inputEditText?.clearFocus()
    }

    fun showInput() {
        this.visibility = VISIBLE
        SoftKeyboardUtils.showSoftKeyboard(binding?.inputEditText)
        binding?.inputEditText?.requestFocus()
    }

    private fun sendContent() {
        // The text must be read and trimmed before the field is cleared, or every send would pass
        // an empty string.
        val inputContent = binding?.inputEditText?.text.toString().trim()
        binding?.inputEditText?.setText("")
        sendClickListener?.invoke(inputContent)
    }

    /**
     * Unlike sendContent, this returns the text untrimmed and leaves the field as it is.
     */
    fun getInputContent() = binding?.inputEditText?.text.toString()

    fun setLastContentText(content: String?) {
        if (content != null) {
            binding?.inputEditText?.setText(content)
        }
    }
}
