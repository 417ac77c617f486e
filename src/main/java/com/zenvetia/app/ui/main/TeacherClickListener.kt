/*
 * Handles taps on the fragment's teacher entry. onClick records the click through the fragment,
 * then asks ABTestManager for a teacher strategy and passes a TeacherChoiceAction as the callback.
 * That action reaches the fragment through the listener and branches on the returned string. "B"
 * logs an event and opens a titled web page. Any other value logs a different event, then opens a
 * consult session or the empty-teacher screen.
 */
package com.zenvetia.app.ui.main

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.ui.web.ZenvetiaWebActivity
import tracking.TrackEvent as AnalyticsEvent
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.UMengAnalytics
import com.zenvetia.core.utils.UMengMobPointParam
import abtest.ABTestManager

/**
 * The fragment is held here so the nested action can reach it later through feListener.
 */
class TeacherClickListener internal constructor(private val feFragment: HomeMineFragment) : View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 4034, arrayOf(View::class.java), Void.TYPE).isSupported) return
        feFragment.trackMineClick("teacher", "我的老师点击")
        ABTestManager.fetchTeacherStrategy(TeacherChoiceAction(this))
    }

    /**
     * Implementing (String) -> Unit lets this object be passed directly as the strategy callback.
     */
    class TeacherChoiceAction internal constructor(private val feListener: TeacherClickListener) : (String) -> Unit {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        fun handleChoice(choice: String) {
            if (PatchProxy.proxy(arrayOf(choice), this, changeQuickRedirect, false, 4035, arrayOf(String::class.java), Void.TYPE).isSupported) return
            // "B" opens the customer service web page instead of the class teacher flow.
            if (choice == "B") {
                // requireActivity and requireContext throw IllegalStateException if the fragment
                // is detached when the choice arrives.
                val activity = feListener.feFragment.requireActivity()
                UMengAnalytics.onEvent(activity, AnalyticsEvent.MY_TEACHER.id, UMengMobPointParam())
                // The address joins whatever getCommunityUrl returns with a fixed path and query.
                val intent = ZenvetiaWebActivity.createIntentWithTitle(feListener.feFragment.requireContext(), HttpUrls.getCommunityUrl() + "/community-pc-war/m/index.html#/customerCenter?_k=wswgxb", "客户服务")
                feListener.feFragment.startActivity(intent)
            } else {
                // Any choice other than exactly "B", including an empty string, lands in this
                // branch.
                AnalyticsSender.recordEvent(feListener.feFragment.requireActivity(), "class_teacher", "mypage", -1)
                val activity = feListener.feFragment.requireActivity()
                if (AppUtils.hasTeacher(activity)) {
                    feListener.feFragment.openConsultSession()
                } else {
                    ARouter.getInstance().build("/message/TeacherEmptyActivity").navigation()
                }
            }
        }

        /**
         * Forwards to handleChoice, so the patch check there also covers calls made through the
         * function type.
         */
        override fun invoke(choice: String) {
            handleChoice(choice)
        }
    }
}
