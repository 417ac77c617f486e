/*
 * Shows a bottom-anchored, full-width action menu with refresh, delete and cancel entries.
 * onCreate inflates the binding, sizes the window, sets delete visibility and then wires the
 * clicks. Refresh passes 0 and delete passes 1 to onMoreClick before dismissing, while cancel only
 * dismisses.
 */
package com.zenvetia.bbs.newask.main.detail

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.zenvetia.bbs.StyleIds
import com.zenvetia.bbs.databinding.AskDetailMoreMeunBinding
import com.zenvetia.core.utils.UserPrefs

class AskDetailMoreDialog(
    context: Context,
    private val authorId: Int,
    private var onMoreClick: (Int) -> Unit
) : Dialog(context, StyleIds.shareDialogTheme) {

    /**
     * Assigned in onCreate; the public visibility and listener methods read it, so calling them
     * before the dialog is created throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AskDetailMoreMeunBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AskDetailMoreMeunBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupWindow()
        updateDeleteVisibility()
        bindClickListeners()
    }

    private fun setupWindow() {
        window?.run {
            setGravity(Gravity.BOTTOM)
            // MATCH_PARENT width with WRAP_CONTENT height makes the panel span the screen at the
            // bottom, as tall as its content.
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    fun updateDeleteVisibility() {
        // Delete is offered only when the current user is the author
        binding.tvDelete.visibility =
            if (authorId != UserPrefs.getUserId(context)) View.GONE else View.VISIBLE
    }

    fun bindClickListeners() = binding.run {
        tvRefresh.setOnClickListener { onRefreshClick() }
        tvDelete.setOnClickListener { onDeleteClick() }
        tvCancel.setOnClickListener { onCancelClick() }
    }

    private fun onRefreshClick() {
        onMoreClick(0)
        dismiss()
    }

    private fun onDeleteClick() {
        onMoreClick(1)
        dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }

    companion object
}
