/*
 * Collects a screenshot feedback report made of text, up to six images and a feedback type chosen
 * through ScreenShotFeedBackViewModel, then sends it. onCreateView inflates the binding, and
 * onViewCreated wires the views before creating the view model. submit shows a progress dialog,
 * checks the text and image sizes, uploads any images through the image layout, and hands the
 * links to submitFeedback. The view model reports the outcome back through the FeedBackListener
 * callbacks. The progress dialog, the mirrored content and the submit button's enabled state are
 * shared across these steps.
 */
package com.zenvetia.app.ui.screenshot

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvetia.app.R
import com.zenvetia.app.databinding.FragmentScreenshotFeedbackBinding
import com.zenvetia.bbs.send.PostSendImageLayout
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import app.image2.PhotoOrigins
import view.setVisible
import java.util.regex.Pattern

class ScreenShotFeedBackFragment : BaseFragment(), ScreenShotFeedBackViewModel.FeedBackListener {
    /**
     * Only one dialog is kept at a time; submit replaces it, and dismissProgress closes it on
     * every exit path.
     */
    private var progressDialog: ProgressDialog? = null
    private lateinit var binding: FragmentScreenshotFeedbackBinding

    private var viewModel: ScreenShotFeedBackViewModel? = null

    /**
     * Mirrors the edit text on each change, so onTypeSelectionChanged and submitFeedback read the
     * latest input without querying the view.
     */
    private var content: String? = null

    // Rejects text containing "[X...M]" markup, which the feedback content may not carry
    private val bannedPattern = Pattern.compile("\\[X.{2,8}M\\]")

    private fun dismissProgress() {
        progressDialog?.takeIf {
            it.isShowing
        }?.dismiss()
    }

    override fun onSubmitFailed() {
        dismissProgress()
        // Re-enabling the button lets the user retry after a failed submission.
        binding.submitText.isEnabled = true
    }

    override fun onSubmitSucceeded() {
        dismissProgress()
        ToastUtils2.showShortToast(activity, "提交成功，感谢反馈")
        activity?.finish()
    }

    @SuppressLint("SetTextI18n")
    fun initViews() {
        // The optional "image" argument is a single photo path, so the counter starts at 1 of 6
        // when it is present.
        val imag = arguments?.get("image") as String?
        if (TextUtils.isEmpty(imag)) {
            binding.imgCountText.text = "0/6"
        } else {
            binding.imageLayout.setPhotoList(imag)
            binding.imgCountText.text = "1/6"
        }
        // Keeps the counter in sync with the picker; for example, three chosen photos show "3/6".
        binding.imageLayout.setOnPicsChangeListner {
            binding.imgCountText.text = "${binding.imageLayout.chosePhotoList.size}/6"
        }
        DensityUtils.overwriteEditTextMaxHeight(binding.feedbackEdit)
        binding.feedbackEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // This runs before the edit is applied, so the warning appears once the text
                // already holds 200 or more characters.
                if (s.length >= 200) {
                    ToastUtils2.showShortToast(activity, "最大可输入200字")
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                content = s.toString()
                // The shown length is capped, so 250 typed characters still display as 200.
                val text = if (s.length <= 200) {
                    getString(R.string.screen_shot_feed_back_limit_length, s.length)
                } else {
                    getString(R.string.screen_shot_feed_back_limit_length, 200)
                }
                binding.limitLengthText.text = text
                onTypeSelectionChanged()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        if (UserPrefs.shouldHideAddImage(context)) {
            binding.addImageLayout.setVisible(false)
        }
    }

    override fun onTypeSelectionChanged() {
        // Both a selected type and non-empty content are required; null or empty content keeps the
        // button disabled.
        binding.submitText.isEnabled = viewModel?.getSelectedType() != null && !TextUtils.isEmpty(content)
    }

    /**
     * The emoji check runs before the pattern check, and each branch also sets the button state;
     * showTip only decides whether a toast appears.
     */
    fun isInputValid(showTip: Boolean): Boolean {
        if (DensityUtils.containsEmoji(binding.feedbackEdit.text)) {
            binding.submitText.isEnabled = false
            if (showTip) {
                this.showEmojiUnsupported()
            }
            return false
        } else if (bannedPattern.matcher(binding.feedbackEdit.text).find()) {
            binding.submitText.isEnabled = false
            if (showTip) {
                ToastUtils2.showShortToast(activity, "内容不支持[X文本M]")
            }
            return false
        } else {
            binding.submitText.isEnabled = true
            return true
        }
    }

    override fun onCreateView(inf: LayoutInflater, cont: ViewGroup?, state: Bundle?): View? {
        this.binding = FragmentScreenshotFeedbackBinding.inflate(LayoutInflater.from(this.context), cont, false)
        return this.binding.root
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // initViews runs before the view model exists, so any onTypeSelectionChanged call fired
        // during setup sees null and leaves the button disabled.
        this.initViews()
        this.viewModel = ScreenShotFeedBackViewModel(view.context, binding, this)
        viewModel?.loadFeedBackTypes()
        binding.setFragment(this)
    }

    fun showEmojiUnsupported() {
        dismissProgress()
        ToastUtils2.showShortToast(activity, "暂不支持发送emoji表情哦")
    }

    fun submit(view: View) {
        val context = view.context
        dismissProgress()
        // The dialog is shown before validation and cannot be cancelled, so each failing branch
        // below must dismiss it.
        progressDialog = ProgressDialog(context).apply {
            setMessage("上传中...")
            setCancelable(false)
            show()
        }

        if (!isInputValid(true)) {
            progressDialog!!.dismiss()
            return
        }

        val chosePhotoList = binding.imageLayout.chosePhotoList
        // Without images, the feedback is sent directly with no links.
        if (chosePhotoList == null || chosePhotoList.isEmpty()) {
            submitFeedback(null)
        } else {
            PhotoOrigins.setOriginSelected(chosePhotoList, binding.imageLayout.isSelectOrigin)
            // A result of -1 means no chosen original is too large; otherwise the toast reports a
            // 1-based position, so index 2 names the third image.
            val index: Int = PhotoOrigins.indexOfFirstLargeOrigin(chosePhotoList)
            if (index > -1) {
                dismissProgress()
                ToastUtils2.showShortToast(activity, getString(R.string.upload_image_size_warn, index + 1))
                return
            }
            // Disabled while the images upload, to block a second submit.
            binding.submitText.isEnabled = false
            binding.imageLayout.loadImageLinks(object : PostSendImageLayout.ImageLinkCallback {
                override fun onLinksLoaded(imageLinkEntitys: Array<ImageLinkEntity?>?) {
                    submitFeedback(imageLinkEntitys)
                }

                override fun onError() {
                    notifyUploadError()
                }
            }, false)
        }
    }

    fun notifyUploadError() {
        // runOnUiThread lets this be called from the upload callback on any thread; if the
        // fragment has no activity, nothing runs.
        activity?.runOnUiThread {
            dismissProgress()
            binding.submitText.isEnabled = true
            ToastUtils2.showShortToast(activity, "图片上传失败,请稍后重试")
        }
    }

    fun submitFeedback(imageLinkEntitys: Array<ImageLinkEntity?>?) {
        if (DensityUtils.isNetworkAvailable(this.activity)) {
            // Null link entries are dropped before sending, and the type's id and log flag come
            // from the view model's current selection.
            viewModel?.submitFeedBack(
                viewModel!!.getSelectedType()!!.feedbackTypeId,
                content,
                imageLinkEntitys?.filterNotNull()?.toTypedArray(),
                binding.allowDevLoginCheck.isChecked,
                viewModel!!.getSelectedType()!!.needReportLog()
            )
        } else {
            ToastUtils2.showShortToast(activity, "网络未连接")
            dismissProgress()
        }
    }

    override fun onDestroyView() {
        // Closes any open dialog before the view is torn down.
        dismissProgress()
        super.onDestroyView()
    }
}
