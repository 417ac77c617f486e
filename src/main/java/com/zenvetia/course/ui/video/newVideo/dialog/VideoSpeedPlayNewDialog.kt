/*
 * A speed dialog fragment that offers four options, picks a portrait or landscape layout, and
 * marks the option passed in as "initPosition". Clicking an option sends its index (0 to 3) to
 * callback.onLineChanged, dismisses the dialog and reports the choice. On dismiss, a
 * NewVideoOnliveActivity host gets its more-operations area and orientation layout restored. Build
 * instances with newInstance so the argument is present.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.ViewIds
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity

class VideoSpeedPlayNewDialog : VideoBaseDialog() {

    /**
     * 速度档位
     */
    private var selectedPosition = -1;

    /**
     * Each option runs the same three steps with its own index: callback first, then dismiss, then
     * report. Any other view id is ignored.
     */
    private val speedClickListener = View.OnClickListener {
        when (it?.id) {
            ViewIds.v_dialog_speed_one -> {
                callback?.onLineChanged(0)
                dismissAllowingStateLoss()
                reportSpeedSelected(0)
            }
            ViewIds.v_dialog_speed_two -> {
                callback?.onLineChanged(1)
                dismissAllowingStateLoss()
                reportSpeedSelected(1)
            }
            ViewIds.v_dialog_speed_three -> {
                callback?.onLineChanged(2)
                dismissAllowingStateLoss()
                reportSpeedSelected(2)
            }
            ViewIds.v_dialog_speed_four -> {
                callback?.onLineChanged(3)
                dismissAllowingStateLoss()
                reportSpeedSelected(3)
            }
        }
    }

    private fun initView(view: View) {
        // The position in this list matches the index sent to onLineChanged, from the first option
        // at 0 to the fourth at 3.
        val views = arrayListOf<TextView>(
            view.findViewById(ViewIds.v_dialog_speed_one),
            view.findViewById(ViewIds.v_dialog_speed_two),
            view.findViewById(ViewIds.v_dialog_speed_three),
            view.findViewById(ViewIds.v_dialog_speed_four),
        )

        /**
         * 初始就绪先选中
         */
        if (selectedPosition > -1 && selectedPosition < 4) {
            // For example, newInstance(2) marks the third option as selected.
            views[selectedPosition].isSelected = true
        }

        views.forEach {
            it.setOnClickListener(speedClickListener)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? NewVideoOnliveActivity)?.apply {
            restoreMoreOperation()
            resetOrientationLayout()
        }
    }

    /**
     * 上报当前选中的速度档位
     */
    private fun reportSpeedSelected(index: Int) {
        // The index is sent as text, for example "3" for the fourth option.
        StatisticsUtils2.trackEvent("choose_beisu", "short_replay_page", "id", "$index")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing, so arguments without "initPosition"
            // select the first option, while null arguments leave -1.
            selectedPosition = it.getInt("initPosition")
        }

        return inflater.inflate(
            if (isPortrait()) LayoutIds.video_speed_p_dialog
            else LayoutIds.video_speed_l_dialog, container, false
        ).also {
            initView(it)
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView so cached views are dropped together with the destroyed
        // view.
        clearViewCache()
    }

    companion object Factory {
        fun newInstance(initPosition: Int): VideoSpeedPlayNewDialog {
            return VideoSpeedPlayNewDialog().apply {
                arguments = Bundle().apply {
                    putInt("initPosition", initPosition)
                }
            }
        }
    }
}
