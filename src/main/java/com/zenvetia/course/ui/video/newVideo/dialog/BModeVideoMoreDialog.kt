/*
 * Builds a VideoMoreDialog subclass whose settings travel in the fragment arguments, then adds
 * handling for the course-test layout. newInstance stores the teach unit, point flags, quiz group
 * id, open state and speed, and onCreateView lets the base class build the view before attaching a
 * listener that reports clicks to the callback.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

class BModeVideoMoreDialog : VideoMoreDialog() {
    companion object {
        fun newInstance(
            teachUnitId: Long, isPoint: Boolean, isMissedPoint: Boolean,
            isSplitFragment: Boolean,
            outQuizzesGroupId: String?,
            isVideoSucceedOpen: Boolean, speedNum: Int,
        ): BModeVideoMoreDialog {
            val fragment = BModeVideoMoreDialog()
            // bundleOf stores each pair under its string key, and outQuizzesGroupId may be stored
            // as null.
            val args = bundleOf(
                "teachUnitId" to teachUnitId,
                "isPoint" to isPoint,
                "isMissedPoint" to isMissedPoint,
                "isSplitFragment" to isSplitFragment,
                "outQuizzesGroupId" to outQuizzesGroupId,
                "isVideoSucceedOpen" to isVideoSucceedOpen,
                "speedNum" to speedNum,
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base view is built first. The click listener is attached only when courseTestLayout
        // is non-null.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        courseTestLayout?.let { onlineTestLayout ->
            onlineTestLayout.setOnClickListener { onActionClick(it) }
        }

        return view
    }

    private fun onActionClick(view: View) {
        // Nothing happens when getCallback returns null.
        getCallback()?.onLineDialogDismissed()
    }
}
