/*
 * Runs the screen for writing and sending a question. It reads params, draft text and photos from
 * the launching intent, builds an AskSendViewModel from them and binds it to the layout. Click
 * listeners pass user actions to the view model, and observable callbacks bring its state back:
 * tag changes rebuild the tag chips, the loading flag shows or hides progress, and a true submit
 * result closes the screen with RESULT_OK. Sending uploads the picked images first and then
 * submits the topic with the returned links. Keyboard visibility, measured on each layout pass,
 * sets ruleVisible, which also decides whether the edit layout may hide.
 */
package com.zenvetia.bbs.askv3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cn.finalteam.galleryfinal.model.PhotoInfo

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.bbs.EditLayout
import com.zenvetia.bbs.R
import com.zenvetia.bbs.databinding.ActivitySendAskV3Binding
import com.zenvetia.bbs.databinding.ItemSendAskTagBinding
import com.zenvetia.bbs.entity.AskTagEntity
import com.zenvetia.bbs.send.SectionSendPostImageLayout
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.BaseDialog

import java.util.ArrayList
import java.util.HashMap

@Route(path = "/bbs/AskSendActivityV3")
class AskSendActivityV3 : BaseActivity() {

    /**
     * Set in initData from the "params" extra. It falls back to an empty map, so lookups like
     * params["from"] return null instead of failing.
     */
    private lateinit var params: HashMap<String, String>

    private lateinit var viewModel: AskSendViewModel
    private lateinit var binding: ActivitySendAskV3Binding
    private var keyboardThreshold = 0
    /**
     * Kept so onDestroy can detach the same instances, because the view model can outlive this
     * activity across configuration changes.
     */
    private var tagsCallback: ObservableList.OnListChangedCallback<ObservableList<AskTagEntity>>? = null
    private var loadingCallback: Observable.OnPropertyChangedCallback? = null

    private fun initData() {
        val extra = intent.getSerializableExtra("params")
        // A missing extra, or any extra that is not a HashMap, gives an empty map.
        params = if (extra is HashMap<*, *>) extra as HashMap<String, String> else HashMap()
        val askContent = intent.getStringExtra("askContent")
        val pics = intent.getParcelableArrayListExtra<PhotoInfo>("pics")

        // The custom factory passes the activity, draft text and params into the view model.
        // ViewModelProvider calls create only when no stored instance exists, so a recreated
        // activity gets the earlier one back.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AskSendViewModel(this@AskSendActivityV3, askContent, params) as T
            }
        }).get(AskSendViewModel::class.java)
        binding.viewModel = viewModel
        // pics is null when the launching intent carried no photos.
        binding.layoutImage.setPhotoList(pics)
    }

    private fun bindListeners() {
        binding.includeBottom.ivPic.setOnClickListener { onAddImageClick() }
        binding.tvBack.setOnClickListener { onBackClick() }
        binding.tvSend.setOnClickListener { onSendClick() }

        // Every kind of change, even a single-item edit, rebuilds all the tag views.
        viewModel.tags.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<AskTagEntity>>() {
            override fun onChanged(sender: ObservableList<AskTagEntity>?) {
                refreshTags()
            }

            override fun onItemRangeChanged(sender: ObservableList<AskTagEntity>?, positionStart: Int, itemCount: Int) {
                refreshTags()
            }

            override fun onItemRangeInserted(sender: ObservableList<AskTagEntity>?, positionStart: Int, itemCount: Int) {
                refreshTags()
            }

            override fun onItemRangeMoved(sender: ObservableList<AskTagEntity>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                refreshTags()
            }

            override fun onItemRangeRemoved(sender: ObservableList<AskTagEntity>?, positionStart: Int, itemCount: Int) {
                refreshTags()
            }
        }.also { tagsCallback = it })

        // Only an emitted true closes the screen; false or null leave it open.
        viewModel.submitResult.observe(this, Observer { onFinishObserved(it == true) })

        binding.layout.setHideListner(object : EditLayout.HideListener() {
            override fun shouldHide(ev: MotionEvent): Boolean {
                // Hiding is requested only for touches outside both the content field and the
                // bottom bar.
                return !(DensityUtils.isTouchInView(binding.etContent, ev) || DensityUtils.isTouchInView(binding.includeBottom.root, ev))
            }

            override fun canHide(): Boolean {
                return viewModel.ruleVisible.get()
            }
        })

        binding.layout.viewTreeObserver.addOnGlobalLayoutListener { onGlobalLayoutChanged() }

        viewModel.loading.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.loading.get()) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }

        }.also { loadingCallback = it })
    }

    private fun onAddImageClick() {
        binding.layoutImage.openGallery()
    }

    private fun onBackClick() {
        onBackPressed()
    }

    private fun onSendClick() {
        // Empty or null content stops here with a toast, before loading is switched on or any
        // upload starts.
        if (TextUtils.isEmpty(viewModel.content.get())) {
            ToastUtils2.showShortToast(this, "请输入问题")
            return
        }
        viewModel.loading.set(true)
        // The topic is submitted only after the images are uploaded. On failure, loading is reset
        // here so the indicator does not stay on.
        binding.layoutImage.uploadAll(object : SectionSendPostImageLayout.ImageLinksCallback {
            override fun onLinksReady(imageLinks: Array<out ImageLinkEntity>?) {
                // The event is recorded only when params mark the launch as coming from "exam".
                if (params["from"] == "exam") {
                    StatisticsUtils2.recordEvent("click_report_button", "askpage", 1)
                }
                viewModel.submitTopic(imageLinks)
            }

            override fun onError() {
                viewModel.loading.set(false)
                ToastUtils2.showShortToast(this@AskSendActivityV3, "上传图片失败")
            }

        })
    }

    private fun onFinishObserved(success: Boolean) {
        if (success) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    // A large gap between the root view and the layout means the soft keyboard is shown.
    private fun onGlobalLayoutChanged() {
        // For example, a root of 2340 px and a layout of 1500 px give a gap of 840.
        val diff = binding.layout.rootView.height - binding.layout.height
        // A zero gap means the layout fills the root view, so the keyboard is hidden.
        if (diff == 0) {
            viewModel.ruleVisible.set(false)
            return
        }
        // Computed once, on the first non-zero gap: screens taller than 1920 px use 600, others
        // 450. With 600, a gap of 840 sets ruleVisible true and a gap of 300 sets it false.
        if (keyboardThreshold == 0) {
            val screenH = DensityUtils.getScreenSize(this)[1]
            keyboardThreshold = if (screenH > 1920) 600 else 450
        }
        viewModel.ruleVisible.set(diff > keyboardThreshold)
    }

    private fun refreshTags() {
        // Removing all children first keeps the chips in the same order as viewModel.tags, with no
        // duplicates.
        this.binding.includeBottom.layoutTags.removeAllViews()
        for (tag in viewModel.tags) {
            val bind = ItemSendAskTagBinding.inflate(LayoutInflater.from(this),
                    binding.includeBottom.layoutTags, false)
            bind.tag = tag
            bind.viewModel = viewModel
            binding.includeBottom.layoutTags.addView(bind.root)
        }
    }

    override fun onBackPressed() {
        if (TextUtils.isEmpty(viewModel.content.get())) {
            super.onBackPressed()
        } else {
            val dialog = BaseDialog.Builder(this, R.style.draftDialogStyle)
            dialog.setTitle("问题编辑中，放弃提问？")
            dialog.setPositiveText("否")
            dialog.setNegativeText("是")
            // Calls the superclass directly, so the confirmation dialog does not open again.
            dialog.setNegativeListener { super.onBackPressed() }
            dialog.build().show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must exist before initData, which gives it the view model and photo list.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_ask_v3)
        super.onCreate(savedInstanceState)
        initData()
        bindListeners()
        // Tags load after bindListeners, so the resulting list change reaches the callback and the
        // chips are drawn.
        viewModel.loadTags()
    }

    override fun onDestroy() {
        // Both callbacks hold this activity, so they are removed before it is destroyed. The
        // LiveData observer is removed by its lifecycle owner.
        tagsCallback?.let { viewModel.tags.removeOnListChangedCallback(it) }
        loadingCallback?.let { viewModel.loading.removeOnPropertyChangedCallback(it) }
        super.onDestroy()
    }

    companion object {
        fun buildIntent(
            context: Context,
            params: HashMap<String, String>,
            askContent: String? = null,
            pics: ArrayList<PhotoInfo>? = null
        ): Intent {
            val intent = Intent(context, AskSendActivityV3::class.java)
            // The optional extras are added only when non-null, which matches the null handling in
            // initData.
            intent.putExtra("params", params)
            askContent?.let {
                intent.putExtra("askContent", it)
            }
            pics?.let {
                intent.putParcelableArrayListExtra("pics", it)
            }
            return intent
        }

        fun formatTag(tag: String?): String {
            // Null or empty gives an empty string; otherwise the tag is wrapped in 【】, so "math"
            // becomes "【math】".
            return if (TextUtils.isEmpty(tag)) "" else "【$tag】"
        }
    }
}
