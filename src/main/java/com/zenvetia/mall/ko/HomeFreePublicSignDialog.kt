/*
 * Shows a bottom-anchored dialog with a teacher's WeChat id taken from a FreeStudyPublicEntity.
 * Closing it and pressing its button both pass the entity back through callback and log an event
 * whose map has the same classid, videoid, type and skuid fields. The button path also copies the
 * id to the clipboard, shows a toast, opens WeChat and stores the classId string through UserPrefs
 * before dismissing.
 */
package com.zenvetia.mall.ko

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.mall.databinding.DialogHomeFreepublicSignBinding
import com.zenvetia.mall.entity.FreeStudyPublicEntity
import kotlin.reflect.KFunction1
import app.res3.ColorRes2

class  HomeFreePublicSignDialog(
    private val free:FreeStudyPublicEntity,
    private val callback: (FreeStudyPublicEntity) -> Unit
) : DialogFragment() {

    /**
     * Assigned in onCreateView, so nothing may read it before that call.
     */
    private lateinit var binding: DialogHomeFreepublicSignBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureWindow()
    }

    private fun configureWindow() {
        // Anchors the window to the bottom with a transparent background, full width and content
        // height; dialog?.window skips all of this when no dialog exists.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(ColorRes2.transparent)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHomeFreepublicSignBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.wxText.text = free.teacherWxId

        // The close path dismisses first and calls back last, while the button path calls back
        // before its clipboard and WeChat steps.
        binding.closeImage.setOnClickListener {
            dismiss()
            val map= mutableMapOf<String, String>().apply {
                put("classid",free.classId.toString())
                put("videoid",free.videoId.toString())
                put("type","0")
                put("skuid",free.skuId.toString())
            }
            StatisticsUtils2.trackEvent("addwechat_popup_close","homepage_addwechat_popup",map)
            callback.invoke(free)
        }
        binding.button.setOnClickListener {
            callback.invoke(free)
            val clipboardManager = ContextCompat.getSystemService(
                requireContext(),
                ClipboardManager::class.java
            )
            // "wxCode" is only the clip's label; the copied text is teacherWxId, the same id shown
            // in wxText.
            val clipData = ClipData.newPlainText("wxCode", free.teacherWxId)
            clipboardManager!!.setPrimaryClip(clipData)
            ToastUtils2.showShortToast(context, "微信号已复制")
            WechatMiniProgramHelper.openWechat(context)
            UserPrefs.setUserKeyedValue(context, free.classId.toString())
            dismiss()
            val map= mutableMapOf<String, String>().apply {
                put("classid",free.classId.toString())
                put("videoid",free.videoId.toString())
                put("type","0")
                put("skuid",free.skuId.toString())
            }
            StatisticsUtils2.trackEvent("click_addwechat","homepage_addwechat_popup",map)
        }
    }
}
