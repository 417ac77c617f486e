/*
 * Shows a dialog inviting the user to join a class group and logs a show event when its view is
 * built. The close button dismisses it. The join button logs a click and opens a WeChat mini
 * program at a landing path carrying source, user id, site key and channel. The binding is created
 * in onCreateView before initView wires the two buttons, and initView relies on that order.
 */
package com.zenvetia.mall.mall.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.router.ZenvetiaRouter
import app.res3.CommonThemeRes
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.mall.databinding.DialogGroupPriviligeSucessBinding
import java.util.Properties

private fun ToJoinTheClassDialog.onCloseClick(view: View) {
    dismiss()
}

private fun ToJoinTheClassDialog.onJoinClick(view: View) {
    val props = Properties()
    val nodeId = "0"
    props.setProperty("id", nodeId)
    AnalyticsSender.logActionInternal(context, "click_join_path", "major_detail_page", nodeId)

    // 拼接pagePath
    if (context != null) {

        // Reached only when context is non-null; a DialogFragment's context is null once detached,
        // so the path building and launch are skipped then.
        val siteKey = "MallDetails"
        val userId = UserPrefs.getUserId(context)
        val sourceCode = "MallDetails"
        val channelId = 3
        val appPathBuffer = StringBuilder(
            "pages/appLanding/index?sourceCode="
        )
        // With user id 42 the result is
        // "pages/appLanding/index?sourceCode=MallDetails&userId=42&siteKey=MallDetails&channelId=3".
        val pagePath = appPathBuffer.append(sourceCode)
            .append("&userId=").append(userId)
            .append("&siteKey=").append(siteKey)
            .append("&channelId=").append(channelId).toString()
        java.lang.StringBuilder()
            .append("pagePath = ")
            .append(pagePath)
        // 跳转小程序
        ZenvetiaRouter.launchWechatApp("YOUR_MINI_PROGRAM_ID", pagePath)
    }
}
class ToJoinTheClassDialog : DialogFragment() {
    private lateinit var binding: DialogGroupPriviligeSucessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate because the style must be set before the dialog is created.
        setStyle(STYLE_NORMAL, CommonThemeRes.advisorDialogTheme)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DialogGroupPriviligeSucessBinding.inflate(layoutInflater)
        val root = binding.root
        initView(root)

        val props = Properties()
        val nodeId = "0"
        props.setProperty("id", nodeId)
        AnalyticsSender.logActionInternal(context, "group_toast_show", "major_detail_page", nodeId)

        return binding.root
    }


    fun clearViewCache() {
        viewCache.clear()
    }
    val viewCache : MutableMap<Int, View> = mutableMapOf()
    /**
     * Clearing on view destruction keeps cached views from outliving the view hierarchy they
     * belong to.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
    private fun initView(rootView: View) {
        binding.cancelBtn.setOnClickListener { onCloseClick(it) }
        binding.enterClassGroup.setOnClickListener { onJoinClick(it) }
    }
}
