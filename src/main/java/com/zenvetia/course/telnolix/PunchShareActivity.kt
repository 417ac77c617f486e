/*
 * Shows a shareable card with the user's check-in result and lets the user save it to the album or
 * share it. onCreate inflates the layout and asks TelnoLixVModel to load the result and a
 * background image. It then fills in the avatar, nickname and today's date, and wires the buttons
 * and the LiveData observers that fill in the stats and background. Each action works on a Bitmap
 * captured from rlShareView. Saving keeps that Bitmap in shareBitmap and enters the
 * storage-permission flow. saveBitmapToAlbum, showPermissionRationale and
 * showPermissionSettingsDialog are public and are not called from inside this class.
 */
package com.zenvetia.course.telnolix

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.net.callback.JSONArrayCallback
import app.resources.AnimRes2
import app.router.BbsNavigator
import permissions.dispatcher.PermissionRequest
import telnolix.onRequestPermissionsResult
import telnolix.requestStoragePermissions
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.FileShareHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.ViewCaptureUtils
import com.zenvetia.core.utils.WeChatShareUtils
import com.zenvetia.course.databinding.ActivityPunchShareBinding
import http.Http
import org.json.JSONArray
import java.io.File
import java.util.Calendar

class PunchShareActivity : BaseActivity() {
    /**
     * Set in onCreate before any other method reads it.
     */
    private lateinit var binding: ActivityPunchShareBinding
    /**
     * Request code for the app-settings screen. onActivityResult matches on it to ask for the
     * permission again when the user comes back.
     */
    private val requestCode: Int = 1001
    /**
     * Holds the card captured at the save click until saveBitmapToAlbum runs, possibly after the
     * permission dialogs. It is null until the first save click.
     */
    private var shareBitmap: Bitmap? = null
    private lateinit var vModel: TelnoLixVModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each method opens with this PatchProxy check. When a Robust patch loaded into
        // changeQuickRedirect supports the method, the patch runs instead and the body is skipped.
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                23791,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        binding = ActivityPunchShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initViewModel must run before bindClickListeners, because that method observes vModel's
        // LiveData. The binding must be inflated first because every init method writes to it.
        initViewModel()
        initUserInfo()
        bindClickListeners()
    }

    private fun initUserInfo() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23792, arrayOfNulls<Class<*>>(0), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The avatar is loaded from a URL built from the current user's id.
        binding.sdPunchAvatar.setImageURI(UserPrefs.buildUserUrl(UserPrefs.getCurrentUserId(this)))
        binding.tvNickName.text = UserPrefs.getNickName(this)
        // Calendar.DATE is the day of the month.
        binding.tvPunchDay.text = Calendar.getInstance().get(Calendar.DATE).toString()
        // Calendar.MONTH is zero-based, so 1 is added. In March it returns 2, and the text shows
        // "/3月".
        binding.tvPunchMonth.text = "/" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月"
    }

    private fun initViewModel() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23793, arrayOfNulls<Class<*>>(0), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // ViewModelProviders.of(this) scopes the model to this activity, so the model survives
        // configuration changes. The two load calls only start loading, and their results arrive
        // through the LiveData observed in bindClickListeners.
        vModel = ViewModelProviders.of(this).get(TelnoLixVModel::class.java)
        vModel.loadPunchResult()
        vModel.loadBackground()
    }

    private fun bindClickListeners() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23794, arrayOfNulls<Class<*>>(0), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Keeps the activity in a variable, because inside binding.apply this refers to the
        // binding.
        val context = this
        binding.apply {
            tvCancel.setOnClickListener {
                onCancelClick(context, it)
            }
            tvSaveLocal.setOnClickListener {
                onSaveLocalClick(context, it)
            }
            tvSelfShare.setOnClickListener {
                onSelfShareClick(context, it)
            }
            tvWechatShare.setOnClickListener {
                onFriendShareClick(context, it)
            }
            tvTimelineShare.setOnClickListener {
                onTimelineShareClick(context, it)
            }
        }
        // These observers are tied to this activity's lifecycle. They receive updates only while
        // it is at least started, and they are removed when it is destroyed.
        vModel.punchResult.observe(this) {
            showResultStats(context, it)
        }
        vModel.backgroundImage.observe(this) {
            showSignBackground(context, it)
        }
    }

    private fun onCancelClick(activity: PunchShareActivity, it: View) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity, it),
                null,
                changeQuickRedirect,
                true,
                23805,
                arrayOf<Class<*>>(PunchShareActivity::class.java, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // finish is overridden below to play the exit animation.
        activity.finish()
    }

    private fun onSaveLocalClick(activity: PunchShareActivity, it: View) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity, it),
                null,
                changeQuickRedirect,
                true,
                23806,
                arrayOf<Class<*>>(PunchShareActivity::class.java, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        UserActionLogger.logAction(
            activity,
            "click_save_picture_of_studyclock",
            "studyclock_share_page"
        )
        // The card is captured at click time, so the saved image shows the screen as it was then,
        // even if the permission dialogs come later.
        shareBitmap = ViewCaptureUtils.captureView(binding.rlShareView)
        // This only starts the permission flow and writes no file itself.
        activity.requestStoragePermission()
    }

    private fun onSelfShareClick(activity: PunchShareActivity, it: View) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity, it),
                null,
                changeQuickRedirect,
                true,
                23807,
                arrayOf<Class<*>>(PunchShareActivity::class.java, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        UserActionLogger.logAction(
            activity,
            "share_message_group_of_studyclock",
            "studyclock_share_page"
        )
        // Writes a fresh capture to a cache file and returns its path, which the upload then
        // reads.
        val cachePath = DensityUtils.saveBitmapToCache(
            activity,
            ViewCaptureUtils.captureView(binding.rlShareView)
        )
        // The upload runs asynchronously, so this callback fires after onSelfShareClick has
        // returned.
        uploadPicture(cachePath, object : JSONArrayCallback() {
            private var changeQuickRedirect: ChangeQuickRedirect? = null
            override fun onResponse(jsonArray: JSONArray?, i: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(jsonArray, i),
                        this,
                        changeQuickRedirect,
                        false,
                        23814,
                        arrayOf<Class<*>?>(JSONArray::class.java, Int::class.javaPrimitiveType),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // A null response shares nothing.
                if (jsonArray == null) {
                    return
                }
                val imageList = ImageLinkEntity.parseJsonArray(jsonArray)
                // Only a response with exactly one image link is shared. An empty list or a list
                // of several items does nothing.
                if (imageList != null && imageList.size == 1) {
                    val shareUrl = imageList[0].linkUrl
                    try {
                        // The cache file is not needed once the server URL is known, and a failed
                        // delete is ignored.
                        File(cachePath).delete()
                    } catch (e: Exception) {
                    }
                    // Shares the uploaded URL with the type value 3 and leaves the other arguments
                    // empty.
                    BbsNavigator.shareWithTypeParam(
                        "", "",
                        "", shareUrl, "", 3
                    )
                }
            }
        })
        // This runs right after the upload starts and before the callback. deleteOnExit only
        // schedules removal for when the VM exits, so the file stays readable while the upload
        // runs.
        val file = File(cachePath);
        try {
            file.deleteOnExit();
        } catch (e: Exception) {
        }
    }

    private fun onFriendShareClick(activity: PunchShareActivity, it: View) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity, it),
                null,
                changeQuickRedirect,
                true,
                23808,
                arrayOf<Class<*>>(PunchShareActivity::class.java, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        UserActionLogger.logAction(
            activity,
            "share_clickoffriend_of_studyclock",
            "studyclock_share_page"
        )
        // Each share click takes a new capture rather than reusing shareBitmap.
        WeChatShareUtils.shareImageToFriend(
            activity,
            ViewCaptureUtils.captureView(binding.rlShareView)
        )
    }

    private fun onTimelineShareClick(activity: PunchShareActivity, it: View) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity, it),
                null,
                changeQuickRedirect,
                true,
                23809,
                arrayOf<Class<*>>(PunchShareActivity::class.java, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        UserActionLogger.logAction(
            activity,
            "share_wechatfriend_of_studyclock",
            "studyclock_share_page"
        )
        WeChatShareUtils.shareImageToTimeline(
            activity,
            ViewCaptureUtils.captureView(binding.rlShareView)
        )
    }

    private fun showResultStats(
        context: PunchShareActivity,
        signResult: PunchResultEntity
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(context, signResult),
                null,
                changeQuickRedirect,
                true,
                23810,
                arrayOf<Class<*>>(PunchShareActivity::class.java, PunchResultEntity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding.apply {
            // tvStudyTime shows continueDays and tvStudyTimeTotal shows totalDays. beyondPercent
            // gets a percent sign, so 85 shows as "85%".
            tvStudyTime.text = signResult.continueDays.toString()
            tvStudyTimeTotal.text = signResult.totalDays.toString()
            tvStudyTimeOver.text = signResult.beyondPercent.toString() + "%"
        }
    }

    private fun showSignBackground(
        context: PunchShareActivity,
        backgroundImageUrl: String
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(context, backgroundImageUrl),
                null,
                changeQuickRedirect,
                true,
                23811,
                arrayOf<Class<*>>(PunchShareActivity::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The background is loaded directly from the URL string the view model delivers.
        binding.sdvSignBg.setImageURI(backgroundImageUrl)
    }

    /**
     * 请求存储权限
     */
    fun requestStoragePermission() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23797, arrayOfNulls<Class<*>>(0), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Results come back through onRequestPermissionsResult, which passes them to
        // TelnoLixPermissions.
        requestStoragePermissions()
    }

    private fun uploadPicture(filePath: String, callback: JSONArrayCallback) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(filePath, callback),
                this,
                changeQuickRedirect,
                false,
                23795,
                arrayOf<Class<*>>(String::class.java, JSONArrayCallback::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Builds a POST to the upload endpoint with the file added under the names "data" and
        // "picture".
        val requester = Http.newFileBuilder().post().url(ApiUrls.UPLOAD_PICTURE)
            .addFile("data", "picture", File(filePath))
        // The same 300000L timeout is applied to connecting, reading and writing. execute sends
        // the request and delivers the parsed array to callback.
        requester.build().connTimeOut(300000L)
            .readTimeOut(300000L)
            .writeTimeOut(300000L).execute(callback)
    }

    override fun finish() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23796, arrayOfNulls<Class<*>>(0), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // overridePendingTransition must follow finish directly to replace the default exit
        // animation.
        super.finish()
        overridePendingTransition(
            AnimRes2.out_to_stay_500,
            AnimRes2.slide_out_bottom
        )
    }

    /**
     * 弹窗提示用户设置权限
     */
    fun showPermissionSettingsDialog() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23801, arrayOfNulls<Class<*>>(0), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The negative button, labelled 确定, opens the settings screen. The positive button,
        // labelled 取消, has no listener set here.
        CommonDialog.Builder(this).setTitle("请允许获取手机存储权限")
            .setMessage("由于星学课堂无法获取手机存储权限，不能正常保存图片，请开启权限后再次进行保存。设置路径：系统设置->星学课堂->权限")
            .setMessageGravity(Gravity.START)
            .setNegativeText("确定")
            .setNegativeListener { onOpenSettingsClick(this, it) }
            .setPositiveText("取消")
            .create()
            .show()
    }

    private fun onOpenSettingsClick(activity: PunchShareActivity, it: View) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity, it),
                null,
                changeQuickRedirect,
                true,
                23813,
                arrayOf<Class<*>>(PunchShareActivity::class.java, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Opens this app's settings screen. When the user returns, onActivityResult receives
        // requestCode.
        activity.startActivityForResult(
            FileShareHelper.createAppSettingsIntent(activity), requestCode
        )
    }

    /**
     * 保存图片到本地相册
     */
    fun saveBitmapToAlbum() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23798, arrayOfNulls<Class<*>>(0), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Uses the Bitmap captured at the last save click. If no save click has happened yet,
        // shareBitmap is still null.
        DensityUtils.saveBitmapToAlbum(this, shareBitmap)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(requestCode, permissions, grantResults),
                this,
                changeQuickRedirect,
                false,
                23799,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Array<String>::class.java, IntArray::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The framework handling runs first, then the grant results are forwarded.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the grant results so TelnoLixPermissions can act on them.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * 弹窗提示权限使用原因
     * @param request 需要重新请求的权限
     */
    fun showPermissionRationale(request: PermissionRequest) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(request),
                this,
                changeQuickRedirect,
                false,
                23800,
                arrayOf<Class<*>>(PermissionRequest::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        CommonDialog.Builder(this).setTitle("请允许获取手机存储权限")
            .setMessage("我们需要获取存储空间，为您存储个人信息；否则您将无法正常使用星学课堂")
            .setMessageGravity(Gravity.START)
            .setNegativeText("确定")
            .setNegativeListener { onRationaleConfirmClick(request, it) }
            .setPositiveText("取消")
            .create()
            .show()
    }

    private fun onRationaleConfirmClick(request: PermissionRequest, it: View) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(request, it),
                null,
                changeQuickRedirect,
                true,
                23812,
                arrayOf<Class<*>>(PermissionRequest::class.java, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // proceed continues the pending permission request, so the system permission dialog
        // appears.
        request.proceed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(requestCode, resultCode, data),
                this,
                changeQuickRedirect,
                false,
                23802,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Intent::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        // The parameter shadows the field, so this.requestCode is needed. On return from settings
        // the permission is requested again, so a grant made there is picked up.
        if (requestCode == this.requestCode) {
            requestStoragePermission()
        }
    }

    companion object {

        /**
         * The activity's patch slot, read by every PatchProxy check in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
