/*
 * A LinearLayout that serves as the content of a per-file "more" menu. It shows the file name, a
 * copy-link action, and like and dislike actions. The icons, labels and colors of the like and
 * dislike actions reflect the file's current likeType. Every constructor ends in setupView, which
 * inflates the layout into this view and wires all clicks. Each tap first forwards to the outer
 * onClickListener. The copy action then shows a confirmation dialog and copies filePath. The like
 * and dislike actions report the new choice through OnLikeStateListener, but only when that choice
 * is not already set.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenvetia.core.greendao.entity.CoursewareOptionTypeEnum
import com.zenvetia.core.utils.ClipboardUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.AdapterCourseDownloadItemDialogMoreLayoutBinding
import app.course2.LikeableFile
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds
import app.resources.ViewIds
import dialog.CommonDialog

class CourseDownloadMoreView : LinearLayout {

    /**
     * Filled once by setupView. The layout is inflated straight into this view.
     */
    private var binding: AdapterCourseDownloadItemDialogMoreLayoutBinding? = null
    /**
     * Holds the copy-link dialog so the companion helper can dismiss it. Each copy tap replaces it
     * with a new dialog.
     */
    private var dialog: CommonDialog? = null

    /**
     * Used for code-created views: passes null attrs down the constructor chain.
     */
    constructor(
        context: Context,
        likeableFile: LikeableFile?,
        onLikeStateListener: OnLikeStateListener?,
        onClickListener: OnClickListener?
    ) : this(context, null, likeableFile, onLikeStateListener, onClickListener) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        likeableFile: LikeableFile?,
        onLikeStateListener: OnLikeStateListener?,
        onClickListener: OnClickListener?
    ) : this(context, attrs, 0, likeableFile, onLikeStateListener, onClickListener) {
    }

    /**
     * Every constructor ends here, so setupView runs exactly once per instance.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        likeableFile: LikeableFile?,
        onLikeStateListener: OnLikeStateListener?,
        onClickListener: OnClickListener?
    ) : super(context, attrs, defStyleAttr) {
        setupView(context, likeableFile, onClickListener, onLikeStateListener)

    }

    /**
     * Inflation uses attachToRoot=true, so calling this again would add a second copy of the
     * layout to this view.
     */
    fun setupView(
        context: Context,
        likeableFile: LikeableFile?,
        onClickListener: OnClickListener?,
        onLikeStateListener: OnLikeStateListener?
    ) {
        binding =
            AdapterCourseDownloadItemDialogMoreLayoutBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        binding?.courseTitleTv?.text = likeableFile?.fileName
        binding?.courseCopyLinkTv?.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, DrawableRes2.iv_course_download_copy_link),
            null,
            null,
            null
        )

        // A null likeableFile fails this check, so the view falls back to the unselected "点赞"
        // state in gray.
        if (likeableFile?.likeType == CoursewareOptionTypeEnum.LIKE.type) {
            binding?.courseLikeTv?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, DrawableRes2.status_download_select_like),
                null,
                null,
                null
            )
            binding?.courseLikeTv?.setText("已点赞")
            binding?.courseLikeTv?.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes2.color_value_ff534d
                )
            )
        } else {
            binding?.courseLikeTv?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, DrawableRes2.status_download_unselect_like),
                null,
                null,
                null
            )
            binding?.courseLikeTv?.setText("点赞")
            binding?.courseLikeTv?.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes2.color_value_323232
                )
            )
        }

        // Checked separately from the like branch. When likeType matches neither LIKE nor DISS,
        // both actions show as unselected.
        if (likeableFile?.likeType == CoursewareOptionTypeEnum.DISS.type) {
            binding?.courseDissTv?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, DrawableRes2.status_download_select_unlike),
                null,
                null,
                null
            )
            binding?.courseDissTv?.setText("已点踩")
            binding?.courseDissTv?.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes2.color_value_ff534d
                )
            )
        } else {
            binding?.courseDissTv?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, DrawableRes2.status_download_unselect_unlike),
                null,
                null,
                null
            )
            binding?.courseDissTv?.setText("点踩")
            binding?.courseDissTv?.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes2.color_value_323232
                )
            )
        }

        // The outer listener runs before the dialog is built, for example so a host can close its
        // own menu.
        binding?.courseCopyLinkTv?.setOnClickListener { v ->
            onClickListener?.onClick(v)
            // The dialog width is the screen width minus 75dp. On a 1080px screen at density 3,
            // that is 1080 - 225 = 855px, with height wrapping its content.
            dialog =
                CommonDialog.Builder(context).setView(LayoutIds.course_download_copy_link_layout)
                    .setLayout(
                        (DensityUtils.getScreenWidth(
                            context
                        ) - DensityUtils.dp2px(context, 75f).toInt()), ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    .setOnClickListener(
                        ViewIds.copy_ok_iv,
                        View.OnClickListener { v -> dismissCopyDialog(this, v) })
                    .create()
            dialog?.show()
            // The copy happens after the dialog is shown and uses filePath, which can be null when
            // likeableFile is null.
            ClipboardUtils.copyToClipboard(likeableFile?.filePath)
        }
        // Tapping an already-liked item does nothing, so neither listener fires. Otherwise the
        // state change is reported as true.
        binding?.courseLikeTv?.setOnClickListener { v ->
            if (likeableFile?.likeType != CoursewareOptionTypeEnum.LIKE.type) {
                onClickListener?.onClick(v)
                onLikeStateListener?.onLikeStateChanged(true,likeableFile)
            }
        }
        // This mirrors the like handler, but reports false and is blocked only when the item is
        // already disliked.
        binding?.courseDissTv?.setOnClickListener { v ->
            if (likeableFile?.likeType != CoursewareOptionTypeEnum.DISS.type) {
                onClickListener?.onClick(v)
                onLikeStateListener?.onLikeStateChanged(false,likeableFile)
            }
        }
    }

    companion object {
        /**
         * This is a static helper, so the view is passed in explicitly. It closes that view's
         * current dialog if one exists.
         */
        private fun dismissCopyDialog(
            courseDownloadMoreView: CourseDownloadMoreView,
            v: View
        ) {
            courseDownloadMoreView.dialog?.dismiss()
        }
    }

    /**
     * isLike is true for the like action and false for the dislike action. The listener receives
     * the same likeableFile the view was built with.
     */
    interface OnLikeStateListener {
        fun onLikeStateChanged(isLike: Boolean,likeableFile: LikeableFile?)
    }


}
