/*
 * Draws four comment filter tabs (all, good, middle, bad) and tracks which one is selected. The
 * init block inflates the binding and makes this view the click handler of every tab. onClick maps
 * the tapped tab's id to an index from 0 to 3 for setLabel, which restyles all tabs and reports
 * the index to the listener. Registering a listener through setOnLabelListener selects tab 0 at
 * once, so the caller gets an initial callback. setLabelCount fills each tab's text with its
 * count.
 */
package com.zenvetia.bbs.user.profile.teacher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvetia.bbs.ColorRes2
import com.zenvetia.bbs.DrawableRes2
import com.zenvetia.bbs.StringRes2
import com.zenvetia.bbs.ViewIds
import com.zenvetia.bbs.databinding.TeacherCommentHeadViewBinding
import com.zenvetia.bbs.entity.teacherprofile.TeacherCommentCountEntity

class TeacherCommentHeaderView : RelativeLayout, View.OnClickListener {
    open interface LabelSelectListener {
        open fun onLabelSelected(index: Int)
    }

    private lateinit var binding: TeacherCommentHeadViewBinding
    private var labelListener: LabelSelectListener? = null
    /**
     * Tab views in index order; a tab's position here is the index sent to the listener and must
     * match the id-to-index mapping in onClick.
     */
    private lateinit var textViews: Array<TextView>

    constructor(context: Context) : super(context)

    private fun initViews() {
        binding = TeacherCommentHeadViewBinding.inflate(LayoutInflater.from(context), this, true)
        textViews = arrayOf(binding.tvAll, binding.tvGood, binding.tvMiddle, binding.tvBad)
    }

    private fun registerClickListeners() {
        for (textView in textViews) {
            textView.setOnClickListener(this)
        }
    }

    private fun setLabel(position: Int) {
        for (i in textViews.indices) {
            if (i == position) {
                textViews[i].setBackgroundResource(DrawableRes2.teacher_tab_comment_label_select)
                textViews[i].setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_ff7767))
                // The selected tab is disabled so a second tap on it sends no repeat callback.
                textViews[i].setEnabled(false)
            } else {
                textViews[i].setBackgroundResource(DrawableRes2.teacher_tab_comment_label_normal)
                textViews[i].setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_d8d8d8))
                textViews[i].setEnabled(true)
            }
        }
        // Before a listener is registered, taps still restyle the tabs but notify no one.
        labelListener?.onLabelSelected(position)
    }

    override fun onClick(v: View?) {
        // A null view maps to -1, which matches no tab id, so the tap is ignored.
        when (if (v != null) v.getId() else -1) {
            ViewIds.tv_all -> setLabel(0)
            ViewIds.tv_good -> setLabel(1)
            ViewIds.tv_middle -> setLabel(2)
            ViewIds.tv_bad -> setLabel(3)
        }
    }

    /**
     * A null entity makes every tab format its string with 0 as the count.
     */
    open fun setLabelCount(commentCountEntity: TeacherCommentCountEntity?) {
        binding.tvAll.setText(context.getString(StringRes2.teacher_tab_comment_all_count, if (commentCountEntity != null) commentCountEntity.totalCommentCount else 0))
        binding.tvGood.setText(context.getString(StringRes2.teacher_tab_comment_good_count, if (commentCountEntity != null) commentCountEntity.goodCommentCount else 0))
        binding.tvMiddle.setText(context.getString(StringRes2.teacher_tab_comment_middle_count, if (commentCountEntity != null) commentCountEntity.middleCommentCount else 0))
        binding.tvBad.setText(context.getString(StringRes2.teacher_tab_comment_bad_count, if (commentCountEntity != null) commentCountEntity.badCommentCount else 0))
    }

    open fun setOnLabelListener(onLabelListener: LabelSelectListener) {
        this.labelListener = onLabelListener
        setLabel(0)
    }

    /**
     * Runs after the property initializers declared above it, so labelListener starts as null, and
     * the binding and tab array exist before clicks are wired.
     */
    init {
        initViews()
        registerClickListeners()
    }
}
