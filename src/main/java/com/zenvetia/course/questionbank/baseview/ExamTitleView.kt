/*
 * Renders an exam question body with fill-in blanks, handing HTML rendering, blank spans, editing
 * and answer collection to a FillBlankRenderer built over the inflated question TextView and
 * EditText. Content arrives through onQuestionChecked or setContent; both re-render and then
 * notify the blanks-ready listeners. The renderer's callbacks drive a spinning loading indicator,
 * started by a span click and stopped when an image finishes loading. getAnswer pairs the
 * renderer's answers with the current question's blanks, so a question must have been checked
 * first. Most methods first ask PatchProxy and return early when it reports the call as supported.
 */
package com.zenvetia.course.questionbank.baseview

import ac.BlanksReadyListener
import ac.IntCallback
import ac.QuestionCheckListener
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.ColorRes2
import app.resources.LayoutIds
import app.resources.ViewIds
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.exam.ExamAnswerEntity
import com.zenvetia.course.exam.ExamBlankEntity
import com.zenvetia.course.exam.ExamQuestionEntity

class ExamTitleView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr), QuestionCheckListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var questionView: TextView
    private lateinit var blankView: EditText
    private lateinit var loadingView: ImageView
    /**
     * Created in init only after initViews, because the renderer is built over questionView and
     * blankView, which must already be found.
     */
    private lateinit var spansManager: FillBlankRenderer
    private var mContext: Context = mContext
    private var questionContent: String? = null
    /**
     * Set by onQuestionChecked, possibly to null; setContent leaves it untouched, so getAnswer
     * keeps reading blank ids and question fields from the last checked question.
     */
    private var question: ExamQuestionEntity? = null
    /**
     * When true, onInterceptTouchEvent claims every touch event, so the question text and blank
     * editor underneath receive none.
     */
    private var interceptToChildView: Boolean = false

    private val listeners: ArrayList<BlanksReadyListener> = ArrayList()
    private var analysisMode: Boolean = false

    init {
        // Order matters: the layout must be inflated and its views found before initSpansManager
        // passes them to the renderer.
        initViews()
        initSpansManager()
        if (!CollectionUtils2.isEmptyCollection(listeners)) {
            for (listener in listeners) listener.onBlanksReady()
        }
    }

    private fun initViews() {
        // When PatchProxy reports this call as supported, the method returns without running its
        // own body; the same guard opens most methods below.
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23198, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout and
        // findViewById below can find its views.
        LayoutInflater.from(context).inflate(LayoutIds.layout_axam_question_body_container, this, true)
        val isNightMode = UserPrefs.isNightMode(
            context
        )
        questionView = findViewById(ViewIds.questionTV)
        blankView = findViewById(ViewIds.questionEt)
        // Picks the night or day body color from the preference read just above; applyNightMode
        // repeats the same choice later.
        questionView.setTextColor(
            ContextCompat.getColor(
                context,
                if (isNightMode)
                    ColorRes2.exam_tiku_question_body_night
                else
                    ColorRes2.exam_tiku_question_body
            )
        )
        loadingView = findViewById(ViewIds.pb_home_learn)
    }

    private fun initSpansManager() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23205, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        // Ties the spinner to the renderer: a click on a blank span shows it, and a finished image
        // load hides it.
        val callback: FillBlankRenderer.RenderCallback =
            object : FillBlankRenderer.RenderCallback {
                override fun onSpanClicked() {
                    if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23228, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
                    showLoading();
                }

                override fun onImageLoaded() {
                    if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23229, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
                    hideLoading();
                }
            }
        spansManager = FillBlankRenderer(this, mContext, questionView, blankView, callback)
    }

    private fun refreshContent() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23207, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        // A null content is passed on as an empty string rather than skipping the render.
        spansManager.setHtml(if (questionContent == null) "" else questionContent!!)
        // Listeners are told about the blanks only after setHtml has returned, so they see the new
        // content.
        if (!CollectionUtils2.isEmptyCollection(listeners)) {
            for (listener in listeners) listener.onBlanksReady()
        }
    }

    override fun onQuestionChecked(question: ExamQuestionEntity?, typeCheck: Boolean) {
        if (PatchProxy.proxy(arrayOf(question, typeCheck), this, changeQuickRedirect, false, 23206,
                        arrayOf(ExamQuestionEntity::class.java, Boolean::class.javaPrimitiveType),
                        Void.TYPE).isSupported) {
            return
        }
        // The question is stored even when it is null or has empty content; in that case nothing
        // is re-rendered and the displayed text stays as it was.
        this.question = question
        if (question != null && !TextUtils.isEmpty(question.questionContent)) {
            questionContent = question.questionContent
            refreshContent()
            // Locking runs after the render step, so it applies to the blanks just produced for
            // this question.
            if (typeCheck) setBlankEditable(false)
        }
    }

    fun clearBlanks() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23215, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        spansManager.clearSelection()
    }

    fun hideLoading() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23200, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        // The animation is cleared before hiding, so the rotation stops instead of running on an
        // invisible view.
        loadingView.clearAnimation()
        loadingView.visibility = View.GONE
    }

    fun lockBlanks() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23218, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        setBlankEditable(false)
    }

    fun setContent(content: String) {
        if (PatchProxy.proxy(arrayOf(content), this, changeQuickRedirect, false, 23210, arrayOf(String::class.java), Void.TYPE).isSupported) return
        questionContent = content
        refreshContent()
    }

    /**
     * 返回答案
     */
    fun getAnswer(): List<ExamAnswerEntity?>? {
        // A supported PatchProxy result replaces the whole computation and is returned as the
        // answer list.
        val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23211, arrayOfNulls<Class<*>?>(0), MutableList::class.java)
        if (patchResult.isSupported) {
            return patchResult.result as List<ExamAnswerEntity?>?
        }
        val result: MutableList<ExamAnswerEntity?> = ArrayList()
        val blankList: List<ExamBlankEntity>? = question?.blankList
        val size: Int = blankList?.size ?: 0
        val answers = spansManager.getAnswers()
        // Returns null unless the answer count equals the blank count and is at least 1. With 3
        // blanks and 3 answers, 3 entities come back; with 3 blanks and 2 answers, or with no
        // question (size 0), the result is null.
        if (answers == null || size < 1 || size != answers.size) {
            return null
        }
        // Answer i is matched to blank i by position. Each entity carries that blank's id plus the
        // question's id, type and sequence.
        for (i in 0 until size) {
            val blank = blankList!![i]
            val answerEntity = ExamAnswerEntity()
            answerEntity.answer = answers[i]
            answerEntity.questionId = question!!.questionId
            answerEntity.questionSubId = blank.blankId
            answerEntity.questionType = question!!.questionType
            answerEntity.sequence = question!!.sequence
            result.add(answerEntity)
        }
        return result
    }

    fun selectBlank(position: Int) {
        if (PatchProxy.proxy(arrayOf(position), this, changeQuickRedirect, false, 23208, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) return
        spansManager.setFixedWidth(position)
    }

    fun updateBlank(index: Int, text: String, isAnswered: Boolean) {
        if (PatchProxy.proxy(
                arrayOf(index, text, isAnswered), this, changeQuickRedirect, false, 23214,
                arrayOf(Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Nothing happens when the renderer has no items, or when index is at or past their count.
        val items = spansManager.getItems()
        if (items != null) {
            if (index >= items.size) return
            val span: EllipsizedUnderlineSpan = items[index] as EllipsizedUnderlineSpan
            span.setText(text)
            // The underline marks an answered blank; refreshColors then repaints the spans to show
            // the new text and state.
            span.isUnderlined = isAnswered
            spansManager.refreshColors()
        }
    }

    fun setLineSpacing(add: Float, mult: Float) {
        if (PatchProxy.proxy(
                arrayOf(add, mult),
                this,
                changeQuickRedirect,
                false,
                23202,
                arrayOf<Class<*>?>(Float::class.javaPrimitiveType, Float::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) return
        // add is extra spacing in pixels and mult a multiplier, as TextView.setLineSpacing
        // expects.
        questionView.setLineSpacing(add, mult)
    }

    fun resetTypeface() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23204, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        // Resets any bold or italic style to the platform default typeface in normal style.
        questionView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
    }

    fun showLoading() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23199, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        loadingView.visibility = View.VISIBLE
        // Both pivots are 0.5 relative to the view itself, so the image spins about its own
        // center.
        val rotateAnimation: Animation = RotateAnimation(
            0.0f, 360f,
            Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.run {
            // One full turn every 1000 ms. Combined with the linear interpolator, infinite repeats
            // and RESTART, the spinner turns at a constant speed until hideLoading clears it.
            duration = 1000
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
            fillAfter = true
            interpolator = LinearInterpolator()
        }
        loadingView.startAnimation(rotateAnimation)
    }

    fun applyNightMode() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 23225, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        // The preference is read fresh on each call, so calling this after a theme switch applies
        // the matching body color and span colors.
        val isNightMode = UserPrefs.isNightMode(
            context
        )
        questionView.setTextColor(
            ContextCompat.getColor(
                context,
                if (isNightMode)
                    ColorRes2.exam_tiku_question_body_night
                else
                    ColorRes2.exam_tiku_question_body
            )
        )
        spansManager.refreshColors()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(ev), this, changeQuickRedirect, false, 23223, arrayOf<Class<*>?>(MotionEvent::class.java), java.lang.Boolean.TYPE)
        if (patchResult.isSupported) {
            return patchResult.result as Boolean
        }
        // When interceptToChildView is false, the default RelativeLayout handling decides.
        return interceptToChildView || super.onInterceptTouchEvent(ev)
    }

    fun setAnalysisMode(analysisMode: Boolean) {
        this.analysisMode = analysisMode
    }

    fun setBlankEditable(editable: Boolean) {
        if (PatchProxy.proxy(
                arrayOf(editable),
                this,
                changeQuickRedirect,
                false,
                23222,
                arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) return
        // Locks or unlocks input on the blanks through the renderer; lockBlanks and
        // onQuestionChecked with typeCheck use this to lock them.
        spansManager.setEditable(editable)
    }

    fun setBlankFocus(index: Int) {
        if (PatchProxy.proxy(arrayOf(index), this, changeQuickRedirect, false, 23216, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) return
        // Passes the blank index to the renderer's showItem.
        spansManager.showItem(index)
    }

    fun setContentTextColor(color: Int) {
        if (PatchProxy.proxy(arrayOf(color), this, changeQuickRedirect, false, 23224, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) return
        // An explicit color stays until applyNightMode or a new inflation sets the
        // preference-based color again.
        questionView.setTextColor(color)
    }


    fun setInterceptToChildView(interceptToChildView: Boolean) {

        this.interceptToChildView = interceptToChildView
    }

    fun setOnBlankClickListner(listner: IntCallback) {
        if (PatchProxy.proxy(arrayOf(listner), this, changeQuickRedirect, false, 23212, arrayOf(IntCallback::class.java), Void.TYPE).isSupported) return
        // The IntCallback goes straight to the renderer, which decides when to call it and with
        // which Int.
        spansManager.setListener(listner)
    }

    fun setTextSize(size: Float) {
        if (PatchProxy.proxy(arrayOf(size), this, changeQuickRedirect, false, 23201, arrayOf(Float::class.javaPrimitiveType), Void.TYPE).isSupported) return
        // TextView.setTextSize(float) reads the value in scaled pixels (sp).
        questionView.setTextSize(size)
    }
}
