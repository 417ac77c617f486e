/*
 * Serves as the base for exam question fragments. It reads the lock and review flags and a shared
 * DayNightModel from the host ExamWorkActivity in onCreate, then loads its question entity from
 * MemoryCache in onViewCreated, and shows the score and night mode in onActivityCreated only if
 * that load succeeded. Content loads lazily only once the view exists and the page is visible to
 * the user; a child whose parent was not ready is marked pending and loaded later by the parent's
 * lazyLoad. Answer time is measured from the moment the page becomes visible, minus the time spent
 * between onStop and onResume. Answers go to the activity from a top-level fragment, or to the
 * parent fragment from a nested one.
 */
package com.zenvetia.course.questionbank

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.cache.MemoryCache
import app.net.callback.JSONObjectCallback
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.R
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.baseview.DayNightModel
import org.greenrobot.eventbus.EventBus
import java.util.LinkedHashMap
import kotlin.math.roundToInt

abstract class BaseWorkFragment : BaseFragment() {
    /**
     * Assigned only by setEntity, which loadArguments calls; reading it before that throws, so
     * callers check entityLoaded first.
     */
    private lateinit var entity: ExamQuestionEntity
    /**
     * Assigned only when the context is an ExamWorkActivity.
     */
    private lateinit var vmodel: DayNightModel
    private var attachedContext: Context? = null
    private var reviewMode = false
    private var answerLocked = false
    private var startTime = 0L
    /**
     * Total milliseconds spent stopped while the page was ready to show; getElapsedTime subtracts
     * it.
     */
    private var darkTime = 0L
    /**
     * Set when the object is constructed, so a resume before any onStop measures from creation.
     */
    private var lastStopTime = System.currentTimeMillis()
    private var viewCreated = false
    private var userVisible = false
    /**
     * True when this child became visible while its parent was not yet ready to show; the parent's
     * lazyLoad clears it and runs onLazyLoad.
     */
    private var pendingLoad = false
    private var entityLoaded = false
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * A value of -1 means no index was passed in the arguments.
     */
    private var questionIndex = -1

    open fun getViewModel(): DayNightModel {
        return vmodel
    }

    open fun setViewModel(viewModel: DayNightModel) {
        this.vmodel = viewModel
    }

    open fun getEntity(): ExamQuestionEntity {
        return entity
    }

    open fun setEntity(entity: ExamQuestionEntity) {
        this.entity = entity
    }

    fun isReviewMode() = reviewMode

    private fun isPendingLoad() = pendingLoad

    open fun isAnswerLocked() = answerLocked

    open fun setAnswerLocked(answerLocked: Boolean) {
        this.answerLocked = answerLocked
    }

    open fun getDarkTime() = darkTime

    open fun setDarkTime(darkTime: Long) {
        this.darkTime = darkTime
    }

    open fun getLastStopTime() = lastStopTime

    open fun setLastStopTime(lastStopTime: Long) {
        this.lastStopTime = lastStopTime
    }

    open fun getAttachedContext() = attachedContext

    open fun setAttachedContext(context: Context?) {
        this.attachedContext = context
    }

    open fun getQuestionIndex() = questionIndex

    open fun setQuestionIndex(questionIndex: Int) {
        this.questionIndex = questionIndex
    }

    open fun onParentVisible() { }

    open fun onChildQuestionSubmitted(childQuestion: ExamQuestionEntity) { }

    fun isEntityLoaded() = entityLoaded

    open fun onStatusChanged(isNightMode: Boolean) { }

    fun isUserVisible() = userVisible

    open fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    open fun onLazyLoad() { }

    fun onLeaveQuestion() {
        getAttachedContext()?.let {
            (it as ExamWorkActivity).hideVipTry()
        }
    }

    /**
     * The ViewModel comes from the activity's store, so every question fragment in the same
     * activity shares one DayNightModel and its night-mode LiveData.
     */
    private fun initFromActivity() {
        val activity = context
        if (activity is ExamWorkActivity) {
            setAnswerLocked(activity.isExamModel())
            reviewMode = activity.isExamModelAndAnalysisFlag
            val vModel = activity.run {
                ViewModelProviders.of(this).get(DayNightModel::class.java)
            }
            setViewModel(vModel)
        }
    }

    /**
     * A nested fragment reaches the activity through its parent. Any scroll of exam_scroll removes
     * the progress animation, and nothing is bound if that view is absent.
     */
    fun bindScrollListener() {
        val parent = parentFragment
        val act = if (parent == null) activity else parent.activity
        (act as? ExamWorkActivity)?.showScrollTopTip()
        val view = view?.findViewById<NestedScrollView>(R.id.exam_scroll) ?: return
        view.setOnScrollChangeListener { _: NestedScrollView?,
                                         _: Int, _: Int, _: Int, _: Int ->
            notifyActivityScroll()
        }
    }

    fun notifyActivityScroll() {
        val parent = parentFragment
        val act = if (parent == null) activity else parent.activity
        (act as? ExamWorkActivity)?.removeProgressAnimation()
    }

    abstract fun isAnswerable(): Boolean

    fun isReadyToShow(): Boolean {
        return viewCreated && userVisible
    }

    fun startTiming() {
        startTime = System.currentTimeMillis()
    }

    /**
     * Example: started at 10,000, now 70,000, darkTime 15,000 gives 45,000 ms. The result can be
     * negative, which is why callers clamp it.
     */
    fun getElapsedTime(): Long {
        return System.currentTimeMillis() - startTime - getDarkTime()
    }

    /**
     * A negative elapsed time counts as 0. The value is rounded to the nearest second, so 1,499 ms
     * gives 1 and 1,500 ms gives 2.
     */
    fun getAnswerTime(): Int {
        val diffMs = if (getElapsedTime() >= 0) getElapsedTime() else 0L
        return (diffMs / 1000.0).roundToInt()
    }

    /**
     * Without force, this advances only when the automatic-next preference is on.
     */
    fun setNextFragment(visible: Boolean, force: Boolean = false) {
        if (force || UserPrefs.isAutomaticNext(context)) {
            notifyVisibilityChange(visible)
        }
    }

    /**
     * Only a nested fragment with visible false asks its parent through onParentVisible. Every
     * other case calls onNextQuestion on the host activity, reached through the parent when
     * nested.
     */
    private fun notifyVisibilityChange(visible: Boolean) {
        val type = parentFragment == null
        if (!(visible || type)) {
            requestParentVisibility()
        } else {
            if (parentFragment != null && parentFragment?.activity is ExamWorkActivity) {
                (parentFragment?.activity as? ExamWorkActivity)?.onNextQuestion()
            } else {
                (activity as? ExamWorkActivity)?.onNextQuestion()
            }
        }
    }

    fun notifyPauseState(isPause: Boolean) {
        if (activity is ExamWorkActivity) {
            (activity as? ExamWorkActivity)?.updateSubmitButton(isPause)
        }
    }

    private fun requestParentVisibility() {
        val parent = parentFragment
        if (parent is BaseWorkFragment) {
            parent.onParentVisible()
        }
    }

    /**
     * Does nothing before the view exists. A top-level fragment that is not locked stores whole
     * seconds on the entity only when it has no sub-questions, then reports to the activity. A
     * nested fragment hands the entity to its parent instead.
     */
    fun recordAnswer(entity: ExamQuestionEntity) {
        if (!viewCreated) return
        if (parentFragment == null) {
            if (isAnswerLocked()) return
            val diffMs = if (getElapsedTime() >= 0) getElapsedTime() else 0L
            val seconds = (diffMs / 1000.0).roundToInt()
            val sub = entity.subQuestion
            if (sub == null || sub.isEmpty()) {
                entity.answerTime = seconds
            }
            (activity as? ExamWorkActivity)?.onQuestionDone(entity)
        } else {
            (parentFragment as? BaseWorkFragment)?.onChildQuestionSubmitted(entity)
        }
    }

    fun submitAnswer(
        questionId: Int,
        right: Int,
        fullScore: Int,
        wrong: Int,
        questionType: String,
        answer: String,
        callback: JSONObjectCallback
    ) {
        // Uses the same clamped, rounded seconds as recordAnswer, and sends nothing if the host is
        // not an ExamWorkActivity.
        if (!viewCreated) return
        val activity = activity
        if (activity is ExamWorkActivity) {
            val diffMs = if (getElapsedTime() >= 0) getElapsedTime() else 0L
            val seconds = (diffMs / 1000.0).roundToInt()
            activity.saveAnswer(questionId, right, fullScore, wrong, questionType, answer, seconds, callback)
        }
    }

    abstract fun displayScore(scoreStr: String)

    /**
     * arguments中的参数在Entity存在并且child的index存在时才能获取到
     */
    open fun loadArguments() {
        // If the cache holds no entity under the key from "bundleDataExt3", the method returns,
        // leaving entityLoaded false; onActivityCreated then hides the view.
        val entity = MemoryCache.getDefault().get<ExamQuestionEntity>(arguments?.getString("bundleDataExt3") ?: "")
                ?: return
        setEntity(entity)
        entityLoaded = true
        setQuestionIndex(arguments?.getInt("bundleDataExt", -1) ?: -1)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint) {
            if (parentFragment != null && parentFragment is BaseWorkFragment) {
                // A child stays pending while its parent is not both created and visible.
                pendingLoad = !(parentFragment as BaseWorkFragment).isReadyToShow()
            }
            userVisible = true
            // The start time is reset each time the fragment becomes visible. darkTime is
            // reset with it.
            startTiming()
            setDarkTime(0L)
            // This acts only if the view already exists; otherwise onViewCreated triggers the
            // load.
            lazyLoad()
        } else {
            userVisible = false
        }
    }

    /**
     * Runs this fragment's onLazyLoad, then that of each child that is ready to show and still
     * pending. onLazyLoad can therefore run on each visibility change and again at view creation.
     */
    private fun lazyLoad() {
        if (viewCreated && isVisible) {
            onLazyLoad()
            val fragments = childFragmentManager.fragments
            if (CollectionUtils.isEmptyCollection(fragments)) return
            fragments.forEach {
                if (it is BaseWorkFragment && it.isReadyToShow()) {
                    if (it.isPendingLoad()) {
                        it.pendingLoad = false
                        it.onLazyLoad()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFromActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        lazyLoad()
        // Runs after lazyLoad, so an onLazyLoad triggered from onViewCreated runs before the
        // arguments are read here.
        loadArguments()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!entityLoaded) {
            view?.visibility = View.GONE
            return
        }
        // The entity's score is formatted by DensityUtils and passed to the subclass for display.
        val score = DensityUtils.getExamScore(getEntity().score.toDouble())
        displayScore(score)
        // The observer is tied to the view lifecycle, so it stops with onDestroyView.
        getViewModel().getNightMode().observe(viewLifecycleOwner,
            Observer<Boolean> { status -> onStatusChanged(status) })

        // Setting the shared LiveData value notifies every fragment observing the same
        // activity-scoped model, including this one through onStatusChanged.
        getViewModel().getNightMode().value = UserPrefs.isNightMode(getContext())
    }

    override fun onResume() {
        super.onResume()
        if (isReadyToShow()) {
            // Example: stopped at 100,000 and resumed at 130,000 adds 30,000 ms to darkTime, which
            // is then excluded from the answer time.
            setDarkTime(getDarkTime() + (System.currentTimeMillis() - getLastStopTime()))
        }
        getAttachedContext()?.let {
            (it as ExamWorkActivity).updateTryVipVisibility()
        }
    }

    override fun onStop() {
        super.onStop()
        // Read by the next onResume to work out how long the page was stopped.
        setLastStopTime(System.currentTimeMillis())
    }

}

// The question fragments read these as properties; the fragment keeps them behind its accessors.
val BaseWorkFragment.entity: ExamQuestionEntity get() = getEntity()
val BaseWorkFragment.questionIndex: Int get() = getQuestionIndex()
val BaseWorkFragment.attachedContext: Context? get() = getAttachedContext()
val BaseWorkFragment.entityLoaded: Boolean get() = isEntityLoaded()
val BaseWorkFragment.isEntityLoaded: Boolean get() = isEntityLoaded()
val BaseWorkFragment.isAnswerLocked: Boolean get() = isAnswerLocked()
val BaseWorkFragment.isReviewMode: Boolean get() = isReviewMode()
val BaseWorkFragment.answerTime: Int get() = getAnswerTime()
val BaseWorkFragment.viewModel: DayNightModel get() = getViewModel()
