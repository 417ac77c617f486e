/*
 * Shows a dialog that unlocks question-bank content, titled from the "bundleDataExt" argument,
 * with a button that opens a link fetched from an ad plan. onCreate starts the ad lookup and
 * stores the first ad's link in jumpLink. onCreateView logs a show event. onViewCreated wires the
 * button to open whatever jumpLink holds at click time, then dismiss.
 */
package com.zenvetia.app.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.course2.EntryPoint
import com.zenvetia.app.R
import com.zenvetia.core.bean.WeChatBean
import com.zenvetia.core.databinding.DialogQuestionEmptyBinding
import com.zenvetia.core.utils.ActionTracker
import com.zenvetia.core.utils.AdPlanUtils
import com.zenvetia.core.utils.RouteHelper

class UnLockQuestEmptyDialog : DialogFragment() {

    lateinit var viewBinding: DialogQuestionEmptyBinding

    private val weChatBean by lazy {
        arguments?.getParcelable<WeChatBean>("bundleData")
    }

    private val bundleExtra by lazy {
        arguments?.getString("bundleDataExt")
    }

    /**
     * Stays null until the ad callback runs, and stays null if the response has no ads or the
     * first ad has no param.
     */
    private var jumpLink: String? = null

    val viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.advisorDialogTheme)
        // Only the first ad counts: with adList [A, B] the link comes from A, and an empty list
        // yields null.
        AdPlanUtils.fetchUserAdInfo(EntryPoint.QUESTION_BANK_NO_ORDER.type) {
            jumpLink = it?.adList?.getOrNull(0)?.param?.jumpLink
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DialogQuestionEmptyBinding.inflate(LayoutInflater.from(requireContext()))
        // Runs on every view inflation, so a recreated view, such as after rotation, logs the show
        // event again.
        ActionTracker.trackWithString("addwechat_question_show", "free_question_page", bundleExtra)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument makes the Kotlin template insert the literal text "null" into the
        // title.
        viewBinding.questTitle.text = "解锁${bundleExtra}试题"

        viewBinding.questButton.setOnClickListener {
            // With no attached activity no link opens, but the dialog is still dismissed.
            activity?.let { activity -> RouteHelper.openLink(activity, url = jumpLink ?: "") }
            dismiss()
        }
        viewBinding.questTitleClose.setOnClickListener {
            dismiss()
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
