/*
 * Shows the check-in result popup with the streak, total days and percentile taken from a
 * PunchResultEntity argument, plays a completion animation, and offers close and share buttons.
 * onCreateView parses the arguments before onViewCreated binds the data, so bindResultData sees
 * the parsed result. The view model is created and told about the shown result only when the popup
 * comes from the learning tab. Clicking outside does not dismiss it, so the popup closes only
 * through its buttons.
 */
package com.zenvetia.course.telnolix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.course.databinding.DialogTelnoLixBinding
import app.resources.AnimRes2
import app.resources.RawRes2
import app.resources.StyleRes2

class TelnoLixDialog : DialogFragment() {

    private var attachedContext: Context? = null

    private var rootView: View? = null
    private lateinit var binding: DialogTelnoLixBinding
    /**
     * This field is only initialised in onViewCreated when fromLearnTab is true, and any other
     * access before that throws.
     */
    private lateinit var vModel: TelnoLixVModel
    private var result: PunchResultEntity? = null
    private var fromLearnTab = false

    /**
     * 读取打卡结果及是否来自学习tab
     */
    private fun parseArguments() {
        // fromLearnTab is read only when the entity is present; without the entity both fields
        // keep their defaults and the counters show zero.
        arguments?.let {
            val result = it.getParcelable<PunchResultEntity>("punchResultEntity")
            result?.let {
                this.result = result
                fromLearnTab = arguments?.getBoolean("fromLearnTab") ?: false
            }
        }
    }

    /**
     * 不允许点击空白的区域
     * 设置背景色透明
     */
    private fun setupDialogWindow() {
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun bindResultData() {
        // A missing result shows "0", "0" and "0%"; a beyondPercent of 85 shows as "85%".
        binding.tvStudyTime.text = (result?.continueDays ?: 0).toString()
        binding.tvStudyTimeTotal.text = (result?.totalDays ?: 0).toString()
        binding.tvStudyTimeOver.text = "${result?.beyondPercent ?: 0}%"
        binding.lavFinish.setAnimation(RawRes2.study_punch_complete)
        binding.lavFinish.playAnimation()
    }

    private fun bindDialogClicks() {
        binding.ivClose.setOnClickListener {
            AnalyticsSender.logAction(context,"click_close_studyclock_popup","studyclock_success_popup")
            dismissAllowingStateLoss()
        }
        binding.tvShare.setOnClickListener {
            AnalyticsSender.logAction(context,"click_share_studyclock_popup","studyclock_success_popup")
            startActivity(Intent(context, PunchShareActivity::class.java))
            // The slide transition is set right after startActivity so that it applies to the
            // share screen opening.
            activity?.overridePendingTransition(AnimRes2.slide_from_bottom, AnimRes2.out_to_stay_500)
            // The state-loss variants let the popup close even after the host has saved its state,
            // where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The popup uses the shared dialog theme; setStyle has to run here, before the dialog is
        // built.
        setStyle(STYLE_NORMAL, StyleRes2.commonDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogTelnoLixBinding.inflate(inflater, container, false)
        rootView = binding.root
        // Window setup runs in onCreateView because the dialog exists by then, while the view is
        // not yet attached.
        setupDialogWindow()
        parseArguments()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindDialogClicks()
        bindResultData()
        if (fromLearnTab) {
            // The view model is scoped to this fragment, and updateIfShowStudyResult(0) is called
            // only for the learning tab case.
            vModel = ViewModelProviders.of(this).get(TelnoLixVModel::class.java)
            vModel.updateIfShowStudyResult(0)
        }
    }

    /**
     * Any earlier transaction holding this instance is removed before showing it again, and any
     * exception is printed instead of crashing the caller.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // 先移除已添加的实例，再显示
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Empties the cached view map; onDestroyView calls it so that no views are kept after the view
     * hierarchy is gone.
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    private val viewCache = mutableMapOf<Int, View>()

}
