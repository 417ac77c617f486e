/*
 * Shows one question with its paged comments in a pull-to-refresh list, with a header whose
 * background fades in on scroll and a like bar that slides away on upward swipes. onCreate binds
 * the layout, sets the view model's question from the intent, then builds the adapter and wires
 * the observers, in that order, since each step reads what the one before set. The view model
 * drives the screen through observable flags (refresh, notify, isAnimating, whiteBack), which the
 * callbacks here act on and reset. likeVisible is the switch shared by touch handling and the like
 * bar animations, and its callback is detached while a slide runs.
 */
package com.zenvetia.mall.question

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.alibaba.android.arouter.facade.annotation.Route
import app.comment.CommentRepository
import app.res3.AnimResources
import app.res3.LayoutIds
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.mall.databinding.ActivityQuestionDetail1Binding

@Route(path = "/mall/QuestionDetailActivity")
class QuestionDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityQuestionDetail1Binding
    private lateinit var viewModel: QuestionDetailViewModel
    private lateinit var adapter: QuestionDetailAdapter
    private lateinit var headerView: QuestionDetailHeaderView
    private lateinit var footerView: View
    private lateinit var anim: Animation
    //footer也就是我赞一下高度
    private var footerHeight = 0
    /**
     * Scroll distance in px over which the header background goes from clear to opaque; stays 0
     * until the header has been laid out.
     */
    private var scrollThreshold = 0
    /**
     * Whether the like bar should be showing; starts true, and ObservableBoolean only fires
     * callbacks when the value really changes, so repeated moves in one direction animate once.
     */
    private val likeVisible = ObservableBoolean(
         true
    )

    /**
     * Maps each change of likeVisible to a slide in or out; it is removed while a slide runs, so a
     * swipe cannot start a second animator on the same view.
     */
    private val likeBtnCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (likeVisible.get()) showLikeBar() else hideLikeBar()
        }
    }

    private val helper = CommentRepository()

    /**
     * 触摸监听
     * 判断用户是上滑还是下滑 然后给likeVisible设值
     */
    private fun setupTouch() {
        // Y of the last ACTION_DOWN; moves are measured from it, not from the previous move. E.g.
        // down at 500, move to 520 with a slop of 16 gives distance 20, so likeVisible becomes
        // true (finger moving down shows the bar).
        var start = 0
        val scaledTouchSlop = ViewConfiguration.get(this).scaledTouchSlop
        binding.recyclerView.refreshableView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    //记录按下的Y
                    start = event.y.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    val distance = (event.y - start).toInt()
                    //阈值
                    if (Math.abs(distance) >= scaledTouchSlop) likeVisible.set(distance > 0)
                }
                else -> {}
            }
            //这里依旧返回false, 确保事件继续传递
            false
        }
        likeVisible.addOnPropertyChangedCallback(likeBtnCallback)
    }

    private fun setupLoadMore() {
        binding.recyclerView.addScrollListener { view, firstVisiblePosition, visibleItemCount, totalItemCount, _ ->
            val recyclerAdapter = view.refreshableView.adapter as BaseRecyclerAdapter<*>
            // No new page request while one is in flight, since every scroll event would otherwise
            // fire another.
            if (viewModel.isLoading.get()) return@addScrollListener

            //实际的数据量，headerView和footerView不算
            val dataItemCount = totalItemCount - (recyclerAdapter.headerCount + recyclerAdapter.footerCount)
            // A list holding only header and footer does not page; the first load comes from
            // initData.
            if (dataItemCount <= 0) return@addScrollListener

            // Rows below the last visible one, header and footer included. E.g. 22 total, first
            // visible 15 and 6 visible leaves 1, which is under 3, so the next page is fetched.
            val surplus = totalItemCount - firstVisiblePosition - visibleItemCount
            if (surplus < 3) {
                //触发加载更多
                viewModel.getComments(viewModel.question!!.id)
            }
        }
    }

    private fun setupHeaderFade() {
        // 阈值尚未计算时，标题先设为不透明
        if (scrollThreshold == 0) {
            setTitleAlpha(1f)
        }
        binding.recyclerView.addScrollListener { _, _, _, _, scrollY ->
            when {
                // 超过阈值，显示标题
                scrollY > scrollThreshold -> {
                    setTitleAlpha(1f)
                    viewModel.whiteBack.set(false)
                }
                scrollY <= 0 -> {
                    setTitleAlpha(0f)
                    viewModel.whiteBack.set(true)
                }
                else -> {
                    // Between 0 and the threshold, alpha grows linearly: threshold 400 and scrollY
                    // 100 give 0.25, i.e. alpha 63. While scrollThreshold is still 0, any positive
                    // scroll takes the first branch, so this division is never reached with 0.
                    setTitleAlpha(scrollY.toFloat() / scrollThreshold)
                    //背景白色
                    viewModel.whiteBack.set(true)
                }
            }
        }
    }

    private fun initData() {
        // 66dp in px; used both as the footer spacer height and as the amount taken off the header
        // height for the fade threshold.
        footerHeight = DensityUtils.dpToPx(this, 66f).toInt()

        val question = intent.getParcelableExtra<QuestionEntity>("question")
        viewModel.question = question

        // setupAdapter and comment paging dereference question with !!, so the activity needs this
        // extra to start.
        question?.let {
            viewModel.getQuestion(it.id)
            viewModel.getComments(it.id)
        }

    }

    private fun setupAdapter() {
        adapter = QuestionDetailAdapter(this, viewModel)

        headerView = QuestionDetailHeaderView(this)
        headerView.setQuestion(viewModel.question)
        headerView.setCommentCount(viewModel.totalComment)

        // Transparent spacer at the list end, footerHeight tall, so the last rows can scroll out
        // from under the like bar.
        footerView = View(this)
        val params = ViewGroup.LayoutParams(10, footerHeight)
        footerView.setBackgroundColor(Color.TRANSPARENT)
        footerView.layoutParams = params

        adapter.addHeader(headerView)
        adapter.addFooter(footerView)

        binding.recyclerView.setAdapter(adapter)

        binding.likeView.bindQuestion(viewModel.question!!)
    }

    private fun observeViewModel() {
        // 头部高度确定后，计算标题渐变的阈值
        headerView.postToAnswerLayout {
            // Runs once the header has a height. E.g. header 500 px and footerHeight 198 px give a
            // 302 px fade range.
            scrollThreshold = headerView.getLayoutHeight() - footerHeight
        }
        //下拉刷新。重置页码和总页数，清空评论列表数据，重新获取评论列表数据
        viewModel.refresh.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // currPage 0 and pages 1 put paging back to the first page before refetching; the
                // set(false) below fires this callback again, but this check makes that pass do
                // nothing.
                if (viewModel.refresh.get()) {
                    viewModel.currPage = 0
                    viewModel.pages = 1
                    viewModel.comments.clear()
                    viewModel.getComments(viewModel.question!!.id)
                    viewModel.refresh.set(false)
                }
            }
        })
        viewModel.notify.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Same reset pattern as refresh: the view model raises the flag, the list is
                // redrawn and the flag is lowered.
                if (viewModel.notify.get()) {
                    adapter.notifyDataSetChanged()
                    viewModel.notify.set(false)
                }
            }
        })

        viewModel.isAnimating.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.isAnimating.get()) {
                    animateLikeIn()
                }
            }
        })

        binding.imageView.setOnClickListener { finish() }

        // Scroll and touch listeners go last because they use the adapter and views created in
        // setupAdapter.
        setupHeaderFade()
        setupTouch()
        setupLoadMore()
    }

    private fun setTitleAlpha(percent: Float) {
        // mutate() gives this view its own drawable state, so changing alpha does not affect other
        // users of the same background; percent 0..1 maps to 0..255.
        binding.headerLayout.background.mutate().alpha = (percent * 255).toInt()
    }

    /**
     * 我赞一下 显示 带动画
     * 前提是 likeVisible.get()
     */
    fun animateLikeIn() {
        // If the bar is hidden it slides in first; animateLikeBar(true) calls back here when done,
        // now with likeVisible true, so the scale animation plays after the slide.
        if (!likeVisible.get()) {
            animateLikeBar(true)
        } else {
            // The listener is replaced on each call; clearing isAnimating at the end lets the next
            // true from the view model start a new run.
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    viewModel.isAnimating.set(false)
                }

                override fun onAnimationStart(animation: Animation?) {

                }

            })
            binding.likeView.startLikeAnimation(anim)
        }
    }

    /**
     *  动画隐藏 我赞一下
     */
    fun hideLikeBar() {
        // 先取消likeVisible回调
        likeVisible.removeOnPropertyChangedCallback(likeBtnCallback)
        //捕获属性值的变化就会调用set函数
        val animator = ObjectAnimator.ofFloat(binding.likeView, "translationY", 0f, 100f)
        animator.duration = 200
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                // 加回likeVisible回调
                likeVisible.addOnPropertyChangedCallback(likeBtnCallback)
                // Swipes during the slide were not delivered, so a show requested meanwhile is
                // caught here by reading likeVisible.
                if (likeVisible.get()) showLikeBar()
            }

            override fun onAnimationCancel(animation: Animator?) {
                // 加回likeVisible回调
                likeVisible.addOnPropertyChangedCallback(likeBtnCallback)
            }

            override fun onAnimationStart(animation: Animator?) {

            }

        })
        animator.repeatCount = 0
        animator.start()
    }

    /**
     * 显示我赞一下
     */
    fun showLikeBar() {
        animateLikeBar(false)
    }

    fun animateLikeBar(animateLike: Boolean) {
        likeVisible.removeOnPropertyChangedCallback(likeBtnCallback)
        //捕获属性值的变化就会调用set函数
        val animator = ObjectAnimator.ofFloat(binding.likeView, "translationY", 100f, 0f)
        animator.duration = 200
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                // Set before the callback is re-added, so this set does not call showLikeBar
                // again.
                likeVisible.set(true)
                likeVisible.addOnPropertyChangedCallback(likeBtnCallback)
                if (animateLike) {
                    animateLikeIn()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
                likeVisible.addOnPropertyChangedCallback(likeBtnCallback)
            }

            override fun onAnimationStart(animation: Animator?) {

            }

        })
        animator.repeatCount = 0
        animator.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_question_detail1)
        super.onCreate(savedInstanceState)
        viewModel = QuestionDetailViewModel(this, helper)
        binding.viewModel = viewModel
        // Loaded once and reused for every like animation.
        anim = AnimationUtils.loadAnimation(this, AnimResources.scale_question_detail_like)
        initData()
        binding.question = viewModel.question
        setupAdapter()
        observeViewModel()
    }
}
