/*
 * Lets the user supply a front and a back photo of a card, by camera or gallery, previews each and
 * uploads both with the old mobile number as an appeal. Camera captures return through
 * onActivityResult and gallery picks through galleryCallback. Both routes end in
 * compressAndShowPhoto, which caps the file size and hands the file to showPhoto. showPhoto
 * records each side's path and enables submit once both sides exist. submitAppeal passes both
 * files to AppealRequester, which reports back through the AppealView callbacks. The camera route
 * depends on photoFileName and useFrontCamera being set before the capture or permission request
 * and read again when the result returns.
 */
package com.zenvetia.app.ui.launching.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import elvivex.AppealRequester
import elvivex.requestCameraPermission
import app.image2.ImageCompressor
import router.AppRouter
import permissions.dispatcher.PermissionRequest
import cn.finalteam.galleryfinal.CoreConfig
import cn.finalteam.galleryfinal.FunctionConfig
import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivitySubmitAppealBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.GalleryImageLoader
import com.zenvetia.core.utils.ActionSheetDialog
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.FileShareHelper
import com.zenvetia.core.utils.ThemeConfigHolder
import com.zenvetia.core.utils.ToastUtils2
import java.io.File

class SubmitAppealActivity : BaseActivity(), View.OnClickListener, AppealRequester.AppealView {

    /**
     * Camera request codes 0 and 1 are the only ones onActivityResult maps to a photo side; the
     * gallery codes 2 and 3 only come back through galleryCallback.
     */
    private var frontCameraRequestCode = 0
    private val backCameraRequestCode = 1
    private val frontGalleryRequestCode = 2
    private val backGalleryRequestCode = 3
    private val permissionRequestCode = 123
    private val maxSelectCount = 1

    /**
     * Set by the picker dialog before the permission request, so onCameraClick can later choose
     * which side the capture belongs to.
     */
    private var useFrontCamera: Boolean = false

    private lateinit var context: Context

    private var cardId: String? = null // 身份证号
    private var oldMobile: String? = "" // 旧手机号

    /**
     * Both flags must be true before showPhoto enables the submit button; nothing in this class
     * resets them.
     */
    private var frontPhotoSelected = false
    private var backPhotoSelected = false

    private var frontPhotoPath: String? = null
    private var backPhotoPath: String? = null

    private var presenter: AppealRequester? = null

    private lateinit var binding: ActivitySubmitAppealBinding

    /**
     * Written by openCamera and read by onCameraResult to rebuild the capture path, so it must
     * survive until the camera result arrives.
     */
    private var photoFileName: String? = null

    private val galleryCallback = object : GalleryFinal.OnHanlderResultCallback {
        override fun onHanlderSuccess(requestCode: Int, photoList: MutableList<PhotoInfo>?, fromCamera: Boolean) {
            var path: String? = null
            // Only a list of exactly one photo yields a path; an empty or larger list leaves path
            // null, and handleImagePath then ignores it.
            if (photoList != null && photoList.size == 1) {
                path = photoList[0].photoPath
            }
            // Any request code other than the front gallery code is treated as the back side.
            if (requestCode == frontGalleryRequestCode) {
                handleImagePath(true, path)
            } else {
                handleImagePath(false, path)
            }
        }

        override fun onHanlderFailure(requestCode: Int, errorMsg: String) {
            ToastUtils2.showShortToast(context, errorMsg)
        }
    }

    fun onPermissionDenied() {
    }

    /**
     * Values shorter than 15 characters, or null, give an empty string. For an 18-character value,
     * the first 3 and last 3 characters are kept, with 12 asterisks between them, and the result
     * is formatted into the submit_appeal_message string.
     */
    private fun maskCardId(cardNumber: String?): String {
        if (cardNumber.isNullOrEmpty() || cardNumber.length < 15) {
            return ""
        }

        val prefix = cardNumber.substring(0, 3)
        val suffix = cardNumber.substring(cardNumber.length - 3)
        val maskedNumber = getString(R.string.submit_appeal_message, "$prefix************$suffix")

        return maskedNumber
    }

    private fun openCamera(frontCamera: Boolean) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The timestamp makes each capture file name unique, and the same name is needed later to
        // find the written photo.
        photoFileName = "IMG_CAMERA_PHOTO" + System.currentTimeMillis() + ".jpg"
        intent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileShareHelper.toShareUri(this, File(Environment.getExternalStorageDirectory(), photoFileName))
        )
        if (frontCamera) {
            startActivityForResult(
                FileShareHelper.grantIntentUriPermissions(this, intent),
                frontCameraRequestCode
            )
        } else {
            startActivityForResult(
                FileShareHelper.grantIntentUriPermissions(this, intent),
                backCameraRequestCode
            )
        }
    }

    private fun compressAndShowPhoto(frontCamera: Boolean, path: String) {
        var picFile = File(path)
        // 2L * 1024 * 1024 is 2,097,152 bytes. A 3 MB capture is compressed toward that limit,
        // while a 1 MB capture is shown unchanged.
        if (picFile.length() > 2L * 1024 * 1024) {
            picFile = ImageCompressor.Builder(picFile)
                .setMaxFileSize(2L * 1024 * 1024)
                .setQuality(100)
                .build().compress()
        }
        showPhoto(frontCamera, picFile)
    }

    // 打开相册
    private fun openGallery(frontCamera: Boolean) {
        val imageLoader = GalleryImageLoader(this)

        val builder: FunctionConfig.Builder = FunctionConfig.Builder()
        // 多选模式下允许选择的最大数量
        builder.setMutiSelectMaxSize(maxSelectCount) // 设置最大选择数
        builder.setEnableRotate(true) // 开启旋转图片功能
        // 旋转后替换原文件
        builder.setRotateReplaceSource(true)
        builder.setEnableCamera(true)

        val functionConfig: FunctionConfig = builder.build()
        // GalleryFinal is re-initialised with this configuration on every open before the gallery
        // is launched.
        GalleryFinal.init(
            CoreConfig.Builder(this, imageLoader, ThemeConfigHolder.getTheme())
                .setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(null)
                .setNoAnimcation(true)
                .setCanSelectOriginPic(false)
                .build()
        )

        // 直接在这个类处理回调
        if (frontCamera) {
            GalleryFinal.openGalleryMuti(frontGalleryRequestCode, functionConfig, galleryCallback)
        } else {
            GalleryFinal.openGalleryMuti(backGalleryRequestCode, functionConfig, galleryCallback)
        }
    }

    private fun bindClickListeners() {
        binding.addPositiveText.setOnClickListener(this)
        binding.addNegativeText.setOnClickListener(this)
        binding.uploadAgainPositiveButton.setOnClickListener(this)
        binding.uploadAgainNegativeButton.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
    }

    private fun submitAppeal() {
        // Nothing is uploaded until both sides have a path. A null oldMobile is sent as an empty
        // string.
        if (frontPhotoPath != null && backPhotoPath != null) {
            presenter?.uploadAppealImages(oldMobile.orEmpty(), File(frontPhotoPath), File(backPhotoPath))
        }
    }


    private fun initPresenter() {
        this.presenter = AppealRequester(this)
    }

    private fun initData() {
        setActionBarTitle("提交申诉材料")

        val intent = intent
        // These keys match the extras written by createIntent.
        cardId = intent.getStringExtra("cardId")
        oldMobile = intent.getStringExtra("oldMobile")

        val maskedCardId = maskCardId(cardId)
        binding.appealDetailText.text = maskedCardId

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Both the first-add text and the re-upload button for a side open the same picker, so
            // a new photo simply replaces the earlier path for that side.
            R.id.tv_add_positive, R.id.btn_upload_again_positive -> {
                showPickerDialog(true)
            }

            R.id.tv_add_negative, R.id.btn_upload_again_negative -> {
                showPickerDialog(false)
            }

            R.id.btn_submit -> {
                submitAppeal()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed captures, where resultCode is not RESULT_OK, are ignored, and the
        // previous photo for that side stays in place.
        if (requestCode == frontCameraRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                onCameraResult(true)
            }
        } else if (requestCode == backCameraRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                onCameraResult(false)
            }
        } else if (requestCode == 1001) {
            // 从设置页返回后重新请求权限
            requestCameraPermission(this)
        }
    }

    private fun onCameraResult(front: Boolean) {
        // The path is rebuilt from the external storage directory plus photoFileName, matching the
        // File that openCamera passed as EXTRA_OUTPUT.
        compressAndShowPhoto(front, Environment.getExternalStorageDirectory().toString() + "/" + photoFileName)
    }

    private fun handleImagePath(front: Boolean, path: String?) {
        if (path == null) return
        compressAndShowPhoto(front, path)
    }

    private fun showPhoto(front: Boolean, photoFile: File) {
        val filePath = photoFile.path
        // The stored rotation degree is read from the file before decoding, and the bitmap is
        // rotated so the preview appears upright.
        val degree = DensityUtils.readPhotoDegree(filePath)
        var bitmap = BitmapFactory.decodeFile(filePath)
        bitmap = DensityUtils.rotateBitmap(degree, bitmap)
        val drawable: BitmapDrawable = BitmapDrawable(null, bitmap)

        if (front) {
            binding.addPositiveLayout.setBackgroundResource(R.drawable.submit_appeal_bg)
            binding.cardPositiveImage.setImageDrawable(drawable)
            binding.addPositiveText.visibility = View.GONE
            binding.uploadAgainPositiveButton.visibility = View.VISIBLE
            // The stored path is the possibly compressed file, so the upload sends what the
            // preview shows.
            frontPhotoPath = photoFile.toString()
            frontPhotoSelected = true
        } else {
            binding.addNegativeLayout.setBackgroundResource(R.drawable.submit_appeal_bg)
            binding.cardNegativeImage.setImageDrawable(drawable)
            binding.addNegativeText.visibility = View.GONE
            binding.uploadAgainNegativeButton.visibility = View.VISIBLE
            backPhotoPath = photoFile.toString()
            backPhotoSelected = true
        }

        // 更新提交按钮状态
        if (frontPhotoSelected && backPhotoSelected) {
            // The button is only ever enabled here, never disabled.
            binding.submitButton.isEnabled = true
        }
    }

    // 照片选择dialog
    private fun showPickerDialog(front: Boolean) {
        ActionSheetDialog.Builder(this)
            .setTitle(getString(R.string.register_dialog_cancel))
            .setItems(getString(R.string.dialog_menu_camera), getString(R.string.dialog_menu_gallery))
            .setListener(object : ActionSheetDialog.ActionSheetListener {
                override fun onItemClick(i: Int) {
                    // Item 0 is the camera entry and any other index is the gallery, matching the
                    // order passed to setItems.
                    if (i == 0) {
                        useFrontCamera = front
                        requestCameraPermission(this@SubmitAppealActivity)
                    } else {
                        openGallery(front)
                    }
                }

                override fun onDismiss() {
                }
            }).build().show()
    }

    // 实现AppealView接口的方法
    override fun onUploadError() {
        // 处理图片上传出错的情况
        ToastUtils2.showShortToast(this, "服务异常，请重新上传")
    }

    /**
     * The success dialog cannot be dismissed by touching outside it. Its only button calls
     * AppRouter.openWechatLoginSimple.
     */
    override fun onAppealSuccess() {
        // 处理申诉提交成功的情况
        CommonDialog.Builder(this)
            .setMessage(getString(R.string.upload_message_succeed))
            .setNegativeText(getString(R.string.upload_back))
            .setNegativeListener { view -> AppRouter.openWechatLoginSimple(this) }
            .setCanceledOnTouchOutside2(false)
            .create().show()
    }

    override fun onSubmitError() {
        // 处理申诉提交失败的情况
        ToastUtils2.showShortToast(this, "服务异常，请重新上传")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before super.onCreate runs. After that,
        // context is assigned, which galleryCallback's failure toast needs.
        binding = ActivitySubmitAppealBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        context = this

        // 初始化数据和视图
        initData()
        bindClickListeners()

        // 初始化presenter
        initPresenter()
    }

    /**
     * Uses the side stored by the picker dialog before the permission request.
     */
    fun onCameraClick() {
        openCamera(useFrontCamera)
    }

    /**
     * The negative button, labelled 确定, continues the pending permission request, and the positive
     * button, labelled 取消, cancels it.
     */
    fun showPermissionRationale(request: PermissionRequest) {
        CommonDialog.Builder(this)
            .setTitle("请允许获取相册及拍照权限")
            .setMessage("我们需要获取相册及拍照的权限，为您拍摄照片及显示图片；否则您将无法正常使用尚德机构")
            .setMessageGravity(Gravity.START)
            .setNegativeText("确定")
            .setNegativeListener {
                request.proceed()
            }
            .setPositiveText("取消")
            .setPositiveListener {
                request.cancel()
            }.create().show()
    }

    companion object {

        /**
         * Writes the extras under the keys that initData reads. Either value may be null: a null
         * cardId shows an empty masked text, and a null oldMobile is uploaded as an empty string.
         */
        fun createIntent(context: Context, cardId: String?, oldMobile: String?): Intent {
            return Intent().apply {
                setClass(context, SubmitAppealActivity::class.java)
                putExtra("cardId", cardId)
                putExtra("oldMobile", oldMobile)
            }
        }

    }
}
