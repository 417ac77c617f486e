package com.zenvetia.message.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.message.databinding.ActivityMessageTeacherlistBinding
import app.course2.EntryPoint
import app.router.WxConfig

@Route(path = "/message/TeacherEmptyActivity")
class TeacherEmptyActivity : BaseActivity() {

    private lateinit var binding: ActivityMessageTeacherlistBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMessageTeacherlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setActionBarTitle("我的班主任")
        binding.addTeacherWechat.setOnClickListener { openMiniProgram(this) }
    }

}

/**
 * Checks that WeChat is installed first so the launch is never attempted without it; otherwise it
 * shows a toast.
 */
private fun openMiniProgram(activity: TeacherEmptyActivity) {
    if (WechatMiniProgramHelper.isWechatInstalled(activity)) {
        val miniProgramId = WxConfig.MINIPROGRAM_ORIGIN_ID
        // The channel value goes after "?" as the query string, so the mini program can tell which
        // entry point opened it.
        val extraPath = "pages/teachercode/index?${EntryPoint.FREE_USER_MY_TEACHER.qrcodeChannel}"
        WechatMiniProgramHelper.launchMiniProgram(activity, miniProgramId, extraPath)
    } else {
        ToastUtils2.showShortToast(activity,"请安装微信后再试")
    }
}
