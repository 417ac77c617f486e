/*
 * Shows a QR code whose image address is held in qrUrl and bound into the layout as text. The
 * image view opens the home screen. The save button downloads the image and reports the outcome in
 * a toast. The other button downloads it the same way and, on success, opens the WeChat scanner.
 * Each method and download callback first asks PatchProxy whether a hot patch takes the call, and
 * returns early if one does.
 */
package com.zenvetia.app.ui.school

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityTeacherQrCodeBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ImageSaver
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.WechatMiniProgramHelper
import router.AppRouter
import java.io.File

/**
 * ARouter registers the screen under this path, and callers open it by this path.
 */
@Route(path = "/app/TeacherQRCodeActivity")
class TeacherQRCodeActivity : BaseActivity() {

    /**
     * 二维码图片地址
     */
    @JvmField
    @Autowired(name = "QRUrl")
    var qrUrl = ""

    /**
     * 跳转首页
     */
    private fun onLinkButtonClick(view: View) {
        // If a patch registered in changeQuickRedirect handles this call, PatchProxy reports it as
        // supported and the original body is skipped.
        if (PatchProxy.proxy(arrayOf(view), null, changeQuickRedirect, true, 5585, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Hands navigation to AppRouter, which opens the home screen at index 1.
        AppRouter.openHomeWithIndex(1, true)
    }

    /**
     * 保存按钮逻辑
     */
    private fun onSaveButtonClick(view: View?) {
        if (PatchProxy.proxy(arrayOf(this, view), null, changeQuickRedirect, true, 5586, arrayOf(TeacherQRCodeActivity::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        UserActionLogger.logAction(this, "click_save_link", "wx_link_page")
        // ImageSaver reports back through this callback with a success flag and the saved file.
        ImageSaver.saveImageFromUrl(this, qrUrl) { success, file ->
            if (PatchProxy.proxy(arrayOf<Any?>((if (success) 1 else 0).toByte(), file), this, changeQuickRedirect, false, 5589, arrayOf(java.lang.Boolean.TYPE, File::class.java), Void.TYPE).isSupported) {
                return@saveImageFromUrl
            }
            // The callback can arrive after the user has left, so no toast is shown on a destroyed
            // or finishing activity.
            if (this@TeacherQRCodeActivity.isDestroyed || this@TeacherQRCodeActivity.isFinishing) {
                return@saveImageFromUrl
            }
            if (success) {
                ToastUtils2.showSuccessMessage(this@TeacherQRCodeActivity, this@TeacherQRCodeActivity.getString(R.string.usercenter_picture_saved))
            } else {
                ToastUtils2.showErrorToast(this@TeacherQRCodeActivity, this@TeacherQRCodeActivity.getString(R.string.usercenter_picture_save_failed_please_try_again))
            }
        }
    }

    /**
     * 保存二维码后打开微信
     */
    private fun onShareButtonClick(view: View?) {
        if (PatchProxy.proxy(arrayOf(this, view), null, changeQuickRedirect, true, 5587, arrayOf(TeacherQRCodeActivity::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        UserActionLogger.logAction(this, "click_save_link", "wx_link_page")
        // Same download as the save button; only the success branch differs.
        ImageSaver.saveImageFromUrl(this, qrUrl) { success, file ->
            if (PatchProxy.proxy(arrayOf<Any?>((if (success) 1 else 0).toByte(), file), this, changeQuickRedirect, false, 5590, arrayOf(java.lang.Boolean.TYPE, File::class.java), Void.TYPE).isSupported || isDestroyed || isFinishing) {
                return@saveImageFromUrl
            }
            if (success) {
                // The scanner opens only after the image is saved. If launching it throws, the
                // user is told that the image was saved.
                try {
                    WechatMiniProgramHelper.openWechatScanner(this@TeacherQRCodeActivity)
                } catch (ignored: Exception) {
                    ToastUtils2.showSuccessMessage(this@TeacherQRCodeActivity, this@TeacherQRCodeActivity.getString(R.string.usercenter_picture_saved))
                    return@saveImageFromUrl
                }
            } else {
                // A failed download shows the same error toast as the save button, and the scanner
                // is not opened.
                ToastUtils2.showErrorToast(this@TeacherQRCodeActivity, this@TeacherQRCodeActivity.getString(R.string.usercenter_picture_save_failed_please_try_again))
            }
        }
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTeacherQrCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 5582, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_qr_code)
        super.onCreate(savedInstanceState)
        UserActionLogger.logAction(this, "link_page_show", "wx_link_page")
        // The address string itself is bound as text into the layout's qrCodeText variable.
        binding.qrCodeText = qrUrl
        binding.imageView.setOnClickListener {
            onLinkButtonClick(it)
        }
        // The two buttons are looked up by id rather than through binding.
        findViewById<View>(R.id.btn_save).setOnClickListener {
            onSaveButtonClick(it)
        }
        findViewById<View>(R.id.button).setOnClickListener {
            onShareButtonClick(it)
        }
    }

    /**
     * Shared by all instances; every PatchProxy check in this class reads it to decide whether a
     * patch takes the call.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
