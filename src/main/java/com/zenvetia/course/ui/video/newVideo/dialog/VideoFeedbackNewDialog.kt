/*
 * Presents a two-column feedback picker in a dialog and submits the chosen option ids for a
 * teaching unit. The arguments written by newInstance are read in onCreateView, then the view
 * model is created, and only then does initView wire the views. The view model's option list fills
 * the adapter, and the adapter's selection callback enables or disables the submit button.
 * Submitting sends the ids and dismisses the dialog, and dismissal hands control back to a hosting
 * video activity.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import com.zenvetia.course.ui.video.feedbackList
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import app.resources.ViewIds
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.ui.video.VideoFeedbackViewModel
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity

class VideoFeedbackNewDialog : VideoBaseDialog() {

    private var teachUnitId = 0L
    private var isOnlive = false
    private var isFreeVideo = false
    private lateinit var viewModel: VideoFeedbackViewModel
    private lateinit var adapter: VideoFeedbackNewAdapter

    private fun initView(view: View) {

        view.findViewById<ViewDialogCommonTitle>(ViewIds.common_title).setPortraitMode(isPortrait())
        val recyclerView = view.findViewById<RecyclerView>(ViewIds.feedback_recyclerview)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.addItemDecoration(FeedbackItemDecoration())
        // The adapter gets isPortrait(), not the isOnlive argument, as its style flag. The
        // callback enables submit only while at least one option is checked, so unchecking the
        // last option passes an empty list and disables the button.
        adapter = VideoFeedbackNewAdapter(requireContext(), isPortrait()) {
            val bt = view.findViewById<Button>(ViewIds.feedback_submit)
            bt.isEnabled = it.isNotEmpty()
        }
        recyclerView.adapter = adapter
        // Null or empty emissions are ignored, so rows already shown stay in place instead of
        // being cleared.
        viewModel.feedbackList.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                adapter.apply {
                    setItems(it)
                    notifyDataSetChanged()
                }
            }
        })
        viewModel.loadOptionList()

        view.findViewById<Button>(ViewIds.feedback_submit).setOnClickListener {
            val list = adapter.getCheckedItems().map {
                it.id
            }
            // The live flag is sent as an integer: 1 when the dialog was opened with isOnlive
            // true, otherwise 0.
            viewModel.submitFeedback(teachUnitId, list, if (isOnlive) 1 else 0)
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? NewVideoOnliveActivity)?.apply {
            // Only a NewVideoOnliveActivity host gets its more-operations state and orientation
            // layout restored; any other host is left as it is.
            restoreMoreOperation()
            resetOrientationLayout()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The arguments are read before initView runs at the end of this method, so the submit
        // handler sees the passed teachUnitId and isOnlive.
        arguments?.apply {
            teachUnitId = getLong("teachUnitId")
            isOnlive = getBoolean("isOnlive")
            isFreeVideo = getBoolean("isFreeVideo")
        }
        // The view model must exist before initView, which observes its list and starts loading
        // through it.
        viewModel = ViewModelProviders.of(this).get(VideoFeedbackViewModel::class.java)
        return inflater.inflate(LayoutIds.video_feedback_p_dialog, container, false).also {
            initView(it)
        }
    }

    // Two-column spacing: gap below every item, half a gap between the columns
    class FeedbackItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.bottom = DensityUtils.dp(view.context, 20f).toInt()
            // Odd adapter positions are the right column. With 7.5dp on each side, position 0 gets 7.5dp
            // on its right and position 1 gets 7.5dp on its left, which gives a 15dp gap.
            if (parent.getChildAdapterPosition(view) % 2 > 0) {
                outRect.left = DensityUtils.dp(view.context, 7.5f).toInt()
            } else {
                outRect.right = DensityUtils.dp(view.context, 7.5f).toInt()
            }
        }
    }

    companion object {
        fun newInstance(
            teachUnitId: Long,
            isOnlive: Boolean,
            isFreeVideo: Boolean
        ): VideoFeedbackNewDialog =
            VideoFeedbackNewDialog().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in onCreateView; a key that is absent
                    // reads back there as 0 or false.
                    putLong("teachUnitId", teachUnitId)
                    putBoolean("isOnlive", isOnlive)
                    putBoolean("isFreeVideo", isFreeVideo)
                }
            }
    }
}
