/*
 * Lets a user write a question to a teacher, optionally with an image, and submit it. start passes
 * the teacher and subject as extras, which initViewModel copies into the view model's title and
 * contact fields. onCreate must assign binding before initViewModel sets binding.vmodel, and must
 * create vModel before bindObservers subscribes to it. Submitting uploads any attached images
 * first and hands the first resulting link to submitQuestion. The view model's dialogVisible and
 * submitSuccess events then close the screen.
 */
package com.zenvetia.bbs.askteacher

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.databinding.DataBindingUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.zenvetia.bbs.R
import com.zenvetia.bbs.databinding.ActivityAskTeacherBinding
import com.zenvetia.bbs.send.SectionSendPostImageLayout
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.ToastUtils2

class AskTeacherActivity : BaseActivity() {

    private lateinit var binding: ActivityAskTeacherBinding
    private lateinit var vModel: AskTeacherViewModel
    companion object {
        fun start(context: Context, teacher263: String, fromSubject: String) {
            val intent = Intent(context, AskTeacherActivity::class.java)
            intent.putExtra("teacher", teacher263)
            intent.putExtra("fromSubject", fromSubject)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_ask_teacher)
        super.onCreate(savedInstanceState)
        initViewModel()
        bindObservers()
        initGifView()
    }

    private fun getResourceUri(context: Context, resId: Int): Uri {
        val res = resources
        return Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + res.getResourcePackageName(resId)
                    + '/' + res.getResourceTypeName(resId)
                    + '/' + res.getResourceEntryName(resId)
        )
    }
    fun initViewModel(){
        vModel = AskTeacherViewModel(applicationContext)
        vModel.titleText.set(intent.getStringExtra("teacher"))
        vModel.contactText.set(intent.getStringExtra("fromSubject"))
        binding.vmodel = vModel
    }
    fun bindObservers() {
        vModel.dialogVisible.observe(this, ::handleFinish)
        vModel.submitSuccess.observe(this, ::handleCommitSuccess)
        vModel.wordCountText.observe(this, ::showHtmlText)
        binding.btnSubmit.setOnClickListener(::onSubmitClicked)
    }
    /**
     * With auto-play on, Fresco starts the GIF animation as soon as it has loaded.
     */
    fun initGifView() {
        val uri = getResourceUri(this, R.drawable.activity_ask_teacher_gif)
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setAutoPlayAnimations(true)
            .build()
        binding.ivGif.controller = controller
    }
    /**
     * The emitted value is ignored: any update, whether true, false or null, closes the screen.
     */
    private fun handleFinish(b: Boolean?) {
        finish()
    }
    /**
     * Opens the success screen first and then closes this one, so the form does not stay on the
     * back stack.
     */
    private fun handleCommitSuccess(b: Boolean?) {
        CommitAskSuccessActivity.launch(this@AskTeacherActivity)
        finish()
    }
    /**
     * wordCountText holds HTML markup, which is rendered as styled text into the textSize view.
     */
    private fun showHtmlText(htmlText: String?) {
        binding.textSize.text = Html.fromHtml(htmlText)
    }
    private fun onSubmitClicked(view: View) {
        // Loading is shown before branching, and each branch below hides it again.
        showLoading()
        if (binding.layoutImage.imgCount > 0) {
            binding.layoutImage.uploadAll(object : SectionSendPostImageLayout.ImageLinksCallback {
                override fun onLinksReady(entitys: Array<ImageLinkEntity>?) {
                    // A null or empty link array is treated as an upload failure, so the loading
                    // indicator still hides and the failure toast shows.
                    if (CollectionUtils2.isEmptyArray(entitys)) {
                        return onError()
                    }
                    hideLoading()
                    // Only the first link is submitted; with several images, the other links are
                    // not sent.
                    val linkUrl = entitys!![0].linkUrl
                    vModel.submitQuestion(linkUrl)
                }
                override fun onError() {
                    hideLoading()
                    ToastUtils2.showShortToast(this@AskTeacherActivity, "上传图片失败，请稍后重试")
                }
            })
        } else {
            hideLoading()
            // With no images attached, the question is submitted with an empty link.
            vModel.submitQuestion("")
        }
    }
}
