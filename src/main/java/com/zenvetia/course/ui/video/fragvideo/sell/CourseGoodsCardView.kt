/*
 * Shows one course goods card with an image, a name, a price, an optional struck-through line
 * price and a buy button whose text depends on the sale type. setCourseInfo fills the views, fades
 * the card in and reports a show event. updateCourseInfoWithAnimation first fades the current card
 * out on the UI thread and only then applies the new entity. Clicks go through companion helpers
 * that pass the stored courseInfo to the listener or to CourseGoodsCardController and report a
 * tracking event whose names and page data come from the hosting video activity.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.zenvetia.core.utils.ActionTracker
import com.zenvetia.core.utils.NumberFormats
import com.zenvetia.course.databinding.LayoutCourseGoodsCardBinding
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity
import resources.R

class CourseGoodsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private lateinit var binding:LayoutCourseGoodsCardBinding
    /**
     * Set only through setListener; while it is null, card and buy clicks still report tracking
     * events but notify no one.
     */
    var listener: CourseGoodsCardController.CourseGoodsListener? = null
        private set
    /**
     * Holds the last entity passed to setCourseInfo; the click helpers read it with !!, so it must
     * be set before any click is handled.
     */
    var courseInfo: CourseGoodsEntity? = null
        private set

    init {
        initBinding()
        bindClickListeners()
    }

    /**
     * eventName is used when hosted by FreeCourseVideoActivity and pageEventName when hosted by
     * NewVideoOnliveActivity; any other host reports with empty action and page names and a fresh
     * empty map.
     */
    private fun trackEvent(eventName: String,pageEventName:String) {
        val pageName: String
        val reportInfo: LinkedHashMap<String, String>
        val actionName: String
        if(context is FreeCourseVideoActivity){
            actionName = eventName
            pageName = (context as FreeCourseVideoActivity).trackPage
            reportInfo = (context as FreeCourseVideoActivity).trackParams
        }else{
            if (context is NewVideoOnliveActivity) {
                actionName = pageEventName
                pageName = (context as NewVideoOnliveActivity).pageName
                reportInfo = (context as NewVideoOnliveActivity).reportParams
            }else{
                actionName = ""
                pageName = ""
                reportInfo = linkedMapOf()
            }
        }
        // Adds the current item number to whichever map was chosen, or an empty string when no
        // course is set.
        reportInfo["itemno"] = courseInfo?.itemNo ?: ""
        ActionTracker.trackWithIds(
            actionName,
            pageName,
            reportInfo
        )
    }

    private fun playAlphaInAnimation() {
        val fadeInAnimation: Animation = AnimationUtils.loadAnimation(
            context,
            R.anim.course_goods_card_alpha_in
        )
        startAnimation(fadeInAnimation)
    }

    private fun initBinding() {
        binding = LayoutCourseGoodsCardBinding.inflate(LayoutInflater.from(context),this,true)
    }

    private fun bindClickListeners() {
        binding.rlCard.setOnClickListener { view ->
            onCardClick(this, view);
        }
        binding.tvBuy.setOnClickListener {
            onBuyClick(this, it);
        }
        binding.ivClose.setOnClickListener {
            onCloseClick(this, it);
        }
    }

    /**
     * Does nothing when the context is not an Activity, so the card keeps its old content.
     */
    fun updateCourseInfoWithAnimation(entity: CourseGoodsEntity) {
        var context = context
        if (context is Activity) {
            context.runOnUiThread {
                fadeOutAndSetInfo(entity)
            }
        }
    }

    private fun fadeOutAndSetInfo(entity: CourseGoodsEntity) {
        val fadeOutAnimation: Animation = AnimationUtils.loadAnimation(
            context,
            R.anim.course_goods_card_alpha_out
        )
        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // The new entity is applied only after the fade-out finishes, so the old content stays
            // visible while it fades.
            override fun onAnimationEnd(animation: Animation) {
                setCourseInfo(entity)
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        startAnimation(fadeOutAnimation)
    }

    @SuppressLint("SetTextI18n")
    fun setCourseInfo(entity: CourseGoodsEntity) {
        courseInfo = entity
        binding.ivCourse.setImageURI(entity.mobilePicUrl ?: "")
        binding.tvCourseName.text = entity.itemName
        binding.tvPrice.text = "¥"+ NumberFormats.formatter.toPlainAmount(entity.price)
        // A line price of exactly 0.0 means there is no original price to show, so the
        // struck-through text is hidden.
        if (entity.linePrice ==0.0) {
            binding.tvOldPrice.visibility = View.GONE
        } else {
            binding.tvOldPrice.visibility = View.VISIBLE
            binding.tvOldPrice.text = "¥" + NumberFormats.formatter.toPlainAmount(entity.linePrice)
            // Replaces all paint flags with strike-through plus anti-aliasing.
            binding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        // Sale types 1 and 2 show the buy button with deposit or full-payment text; any other
        // value hides it.
        when (entity.saleType) {
            1 -> {
                // 可支付定金
                binding.tvBuy.visibility = View.VISIBLE
                binding.tvBuy.text = context.getString(R.string.video_course_goods_card_deposit_text)
            }

            2 -> {
                // 支付全款
                binding.tvBuy.visibility = View.VISIBLE
                binding.tvBuy.text = context.getString(R.string.video_course_goods_card_pay_text)
            }

            else -> {
                binding.tvBuy.visibility = View.GONE
            }
        }
        // Fades in and reports a show event on every call, including each update made after a
        // fade-out.
        playAlphaInAnimation()
        trackEvent("course_card_show","p_course_card_show")
    }

    fun setListener(listener: CourseGoodsCardController.CourseGoodsListener) {
        this.listener = listener
    }

    companion object {
        /**
         * A tap on the card body passes the course to the listener's onCardClose, while the buy
         * button below passes it to onCardClick.
         */
        private fun onCardClick(view:CourseGoodsCardView, v: View) {
            view.listener?.onCardClose(view.courseInfo!!)
            view.trackEvent("click_course_card","click_p_course_card")
        }

        private fun onBuyClick(view:CourseGoodsCardView, v: View) {
            view.listener?.onCardClick(view.courseInfo!!)
            view.trackEvent("click_course_card_buy","click_p_course_card_buy")
        }

        /**
         * Closing does not use the listener; it asks CourseGoodsCardController to remove the
         * current course.
         */
        private fun onCloseClick(view:CourseGoodsCardView, v: View) {
            CourseGoodsCardController.removeCourse(view.courseInfo!!)
            view.trackEvent("course_card_close","p_course_card_close")
        }
    }
}
