/*
 * Shows a bottom-anchored dialog with a course product's header image, title, prices, detail
 * images and deposit or full-payment buttons, and reports analytics for what is shown and clicked.
 * The caller hands in the entity and a listener through setCurrentEntity before the view is ready.
 * onActivityCreated then sizes the window and, only if an entity was set, binds it and wires the
 * clicks. The click handlers write a sale type into that same entity and pass it to the listener.
 * Every event goes through trackEvent, which picks the page name and event key from the hosting
 * activity's type.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.NumberFormats
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.course.R
import com.zenvetia.course.databinding.DialogCourseDetailBinding
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsDetailEntity
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.imagepipeline.image.ImageInfo

class CourseGoodsDetailDialog : DialogFragment() {
    private lateinit var binding: DialogCourseDetailBinding
    /**
     * Set only through setCurrentEntity; the click handlers read and change this same object, so
     * the listener receives the instance this dialog was bound with.
     */
    private lateinit var currentEntity: CourseGoodsDetailEntity
    private var saleListener: OnSaleTypeChangeListener? = null
    private var screenWidth = 0
    private var horizontalPadding = 0
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    
    companion object {
        // Dismisses before tracking; the entity is still readable because currentEntity is never
        // cleared.
        private fun onCloseClicked(dialog: CourseGoodsDetailDialog, view: View) {
            dialog.dismissAllowingStateLoss()
            val entity = dialog.currentEntity
            dialog.trackEvent(entity.itemNo, "course_detail_close", "p_course_detail_close")
        }

        // Writes sale type 1, the same code bindEntity treats as deposit-only, then notifies the
        // listener; unlike close, the dialog stays open.
        private fun onDepositClicked(dialog: CourseGoodsDetailDialog, view: View) {
            val entity = dialog.currentEntity
            entity.saleType = 1
            dialog.saleListener?.onSaleTypeChanged(entity)
            dialog.trackEvent(entity.itemNo, "click_course_detail_deposit", "click_p_course_detail_deposit")
        }

        // Same as the deposit handler but with sale type 2, the code bindEntity treats as full
        // payment only.
        private fun onPayClicked(dialog: CourseGoodsDetailDialog, view: View) {
            val entity = dialog.currentEntity
            entity.saleType = 2
            dialog.saleListener?.onSaleTypeChanged(entity)
            dialog.trackEvent(entity.itemNo, "click_course_detail_pay", "click_p_course_detail_pay")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate rather than later.
        setStyle(STYLE_NORMAL, R.style.videoDialogPortraitTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCourseDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupWindow()
        // Without setCurrentEntity, reading the lateinit entity would throw, so the dialog keeps
        // its sized but empty window and gets no click listeners.
        if (!::currentEntity.isInitialized) return
        initData()
        setClickListeners()
    }

    /**
     * 配置 Dialog 窗口属性
     */
    private fun setupWindow() {
        // The window exists only once the dialog has been created; the safe calls skip sizing
        // otherwise. The height is 456dp converted to pixels.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = DensityUtils.dip2px(this@CourseGoodsDetailDialog.context, 456f).toInt()
            }
        }
    }

    private fun initData() {
        // These widths must be set before bindEntity, because the image listeners capture them
        // when created. For example, a 1080px screen at density 3 gives a padding of 150 and a
        // detail-image width of 930.
        screenWidth = DensityUtils.getScreenWidth(context)
        horizontalPadding = DensityUtils.dip2px(context, 50f).toInt()
        currentEntity.let { entity ->
            bindEntity(entity)
            trackEvent(entity.itemNo, "course_detail_show", "p_course_detail_show")
        }
    }

    /**
     * 绑定数据到视图
     */
    @SuppressLint("SetTextI18n")
    private fun bindEntity(entity: CourseGoodsDetailEntity) {
        // 加载主图
        val mainUrl = entity.mainPicUrlList?.firstOrNull()
        // With no first URL, the header is hidden rather than left as an empty box.
        if (mainUrl.isNullOrEmpty()) {
            binding.ivHeader.visibility = View.GONE
        } else {
            binding.ivHeader.controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(createImageListener(binding.ivHeader, screenWidth))
                .setUri(Uri.parse(mainUrl))
                .build()
        }

        // 课程标题
        binding.tvCourseName.text = entity.itemName

        // 价格显示
        binding.tvPrice.text = "¥${NumberFormats.formatter.toPlainAmount(entity.price)}"

        // Only an exact 0.0 hides the crossed-out price; any other value is shown.
        if (entity.linePrice == 0.0) {
            binding.tvOldPrice.visibility = View.GONE
        } else {
            binding.tvOldPrice.visibility = View.VISIBLE
            binding.tvOldPrice.text = "¥${NumberFormats.formatter.toPlainAmount(entity.linePrice)}"
            // Assigning flags replaces all existing paint flags with just strike-through and
            // anti-aliasing.
            binding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        // 详情图列表
        entity.mobilePicUrlList?.takeIf { it.isNotEmpty() }?.forEach { pic ->
            binding.llCourse.addView(createImageView(pic))
        }

        // 支付方式逻辑: 1 only deposit, 2 only full payment, 3 both
        when (entity.saleType) {
            // Deposit only, using the single-button background. A saleType outside 1 to 3 matches
            // no branch, so the buttons keep their layout defaults and no show event is sent.
            1 -> {
                binding.tvDeposit.visibility = View.VISIBLE
                binding.tvDeposit.text =
                    getString(R.string.course_detail_deposit, NumberFormats.formatter.toPlainAmount(entity.deposit))
                binding.tvDeposit.setBackgroundResource(R.drawable.course_goods_detail_deposit_single_bg)
                binding.tvPay.visibility = View.GONE

                trackEvent(entity.itemNo, "course_detail_deposit_show", "p_course_detail_deposit_show")
            }
            2 -> {
                binding.tvDeposit.visibility = View.GONE
                binding.tvPay.visibility = View.VISIBLE
                binding.tvPay.setBackgroundResource(R.drawable.course_goods_detail_pay_single_bg)

                trackEvent(entity.itemNo, "course_detail_pay_show", "p_course_detail_pay_show")
            }
            // Both buttons are shown with paired backgrounds, and a show event is sent for each.
            3 -> {
                binding.tvDeposit.visibility = View.VISIBLE
                binding.tvDeposit.text =
                    getString(R.string.course_detail_deposit, NumberFormats.formatter.toPlainAmount(entity.deposit))
                binding.tvDeposit.setBackgroundResource(R.drawable.course_goods_detail_deposit_bg)
                binding.tvPay.visibility = View.VISIBLE
                binding.tvPay.setBackgroundResource(R.drawable.course_goods_detail_pay_bg)

                trackEvent(entity.itemNo, "course_detail_pay_show", "p_course_detail_pay_show")
                trackEvent(entity.itemNo, "course_detail_deposit_show", "p_course_detail_deposit_show")
            }
        }
    }

    private fun setClickListeners() {
        // Wired only after bindEntity, so a button hidden for the current sale type cannot be
        // clicked.
        binding.ivClose.setOnClickListener { onCloseClicked(this@CourseGoodsDetailDialog, it) }
        binding.tvDeposit.setOnClickListener { onDepositClicked(this@CourseGoodsDetailDialog, it) }
        binding.tvPay.setOnClickListener { onPayClicked(this@CourseGoodsDetailDialog, it) }
    }

    private fun createImageListener(
        view: SimpleDraweeView,
        width: Int
    ): ControllerListener<ImageInfo> {
        val layoutParams = view.layoutParams
        return AspectRatioImageListener(layoutParams, width, view)
    }

    /**
     * Resizes the view to the target width, keeping the loaded image's aspect ratio.
     */
    private class AspectRatioImageListener(
        private val layoutParams: ViewGroup.LayoutParams,
        private val targetWidth: Int,
        private val imageView: SimpleDraweeView
    ) : BaseControllerListener<ImageInfo>() {
        /**
         * Keeps the image's aspect ratio at the target width. For example, a target of 1080 and a
         * 750×1000 image give a height of 1080×1000/750 = 1440.
         */
        override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
            if (imageInfo == null) return
            val height: Int = imageInfo.height
            val width: Int = imageInfo.width
            layoutParams.width = targetWidth
            layoutParams.height = ((targetWidth * height).toFloat() / width).toInt()
            imageView.layoutParams = layoutParams
        }

        /**
         * Failures and intermediate images leave the view at its current size.
         */
        override fun onFailure(id: String, throwable: Throwable) {
        }

        override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {
        }
    }

    private fun createImageView(url: String): SimpleDraweeView {
        return SimpleDraweeView(requireContext()).apply {
            val uri = Uri.parse(url)
            // Layout params must be assigned before createImageListener runs, because the listener
            // captures view.layoutParams at creation and later writes the scaled size into it.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(createImageListener(this, screenWidth - horizontalPadding))
                .setUri(uri)
                .build()
            // The placeholder is shown until the detail image finishes loading.
            hierarchy = GenericDraweeHierarchyBuilder(this@CourseGoodsDetailDialog.resources)
                .setPlaceholderImage(R.drawable.free_video_course_detail_placeholder)
                .build()
        }
    }

    private fun trackEvent(itemNo: String, eventKey: String, pageEventKey: String) {
        val context = context
        // FreeCourseVideoActivity hosts send eventKey and NewVideoOnliveActivity hosts send
        // pageEventKey, each with their own page name and parameters. Any other host sends an
        // empty key and page name with a new map.
        val (pageName, extMap) = if (context is FreeCourseVideoActivity) {
            Pair(context.trackPage, context.trackParams)
        } else if (context is NewVideoOnliveActivity) {
            Pair(context.commodityListPage, context.getReportParams())
        } else {
            Pair("", linkedMapOf<String, String>())
        }

        val eventKeyEnd = if (context is FreeCourseVideoActivity) {
            eventKey
        } else if (context is NewVideoOnliveActivity) {
            pageEventKey
        } else {
            ""
        }
        // itemno is added to whichever map was chosen before the event is sent.
        extMap["itemno"] = itemNo
        StatisticsUtils2.onEvent(eventKeyEnd, pageName, extMap)
    }

    interface OnSaleTypeChangeListener {
        fun onSaleTypeChanged(entity: CourseGoodsDetailEntity)
    }

    /**
     * Must be called before onActivityCreated for the dialog to bind anything. A null listener
     * means clicks only change the sale type and track the event.
     */
    fun setCurrentEntity(entity: CourseGoodsDetailEntity, listener: OnSaleTypeChangeListener?) {
        currentEntity = entity
        saleListener = listener
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is emptied with the view, so no entries outlive the view they belong to.
        clearViewCache()
    }
}
