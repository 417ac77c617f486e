/*
 * A dialog fragment anchored to the end edge, with two seek bars that write playback speed and
 * column count into a FragmentVideoViewModel, plus a close button. The view model can arrive
 * before or after the view exists. setViewModel stores it, and if the binding is already inflated
 * it also binds the model and attaches AlphaSeekBarListener and LineSeekBarListener. onCreateView
 * binds a model stored earlier and uses inline listeners that apply the same formulas.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import resources.ColorIds
import resources.StyleIds
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.DialogVideoChatSettingBinding

class VideoChatSettingDialog : DialogFragment() {

  /**
   * Null until onCreateView inflates the layout; setViewModel checks it to decide whether to wire
   * up the seek bars right away.
   */
  private var binding: DialogVideoChatSettingBinding? = null
  private var viewModel: FragmentVideoViewModel? = null

  fun setViewModel( vm: FragmentVideoViewModel) {
    this.viewModel = vm

    binding?.run {
      viewModel = vm
      seekbarAlpha.setOnSeekBarChangeListener(
          AlphaSeekBarListener(
              vm
          )
      )
      seekbarLine.setOnSeekBarChangeListener(
          LineSeekBarListener(
              vm
          )
      )
    }
  }

  override fun onCreate(saveInsteanceState: Bundle?) {
    super.onCreate(saveInsteanceState)
    // Style 0 is DialogFragment.STYLE_NORMAL, so the look comes only from the given theme
    // resource.
    setStyle(0, StyleIds.videoChatSettingDialog)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The window exists by this point, so it can be placed on the end edge, made full height and
    // 375dp wide, with a ColorIds color drawable as background.
    dialog?.window?.let {lp ->
      val ap = lp.attributes
      lp.setGravity(Gravity.END)
      lp.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), ColorIds.color_value_b3000000)))
      ap.height = WindowManager.LayoutParams.MATCH_PARENT
      ap.width = DensityUtils.dpToPx(
          context,
          375F
      ).toInt()
      lp.attributes = ap
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DialogVideoChatSettingBinding.inflate(inflater, container, false)
    // Skipped when no model has been set yet; the seek bars then stay unbound until setViewModel
    // is called.
    viewModel?.run{
      binding!!.run {
        viewModel = this@VideoChatSettingDialog.viewModel
        seekbarAlpha.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
          override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            this@VideoChatSettingDialog.viewModel!!.playbackSpeed.set(progress / 100f)
          }

          override fun onStartTrackingTouch(seekBar: SeekBar?) {}

          override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        seekbarLine.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
          override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            this@VideoChatSettingDialog.viewModel!!.columnCount.set(progress + 1)
          }

          override fun onStartTrackingTouch(seekBar: SeekBar?) {}

          override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
      }
    }

    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.run{
      // ivClose is reached with a safe call, so if it is null no close handler is set.
      ivClose?.setOnClickListener {
        this@VideoChatSettingDialog.dismiss()
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
