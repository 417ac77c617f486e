/*
 * Drives the paid-user learning home screen: a header stack (notice, operation slot, card row), a
 * bottom-sheet lesson list, filter controls, retry countdowns and a set of course dialogs, all fed
 * by an activity-scoped HomeLearnPayUserViewModel. The order in onViewCreated matters: the headers
 * are added to headContainer first, because later code reaches them by child index 0 and 2. The
 * view-model observers then run, and the bottom sheet is configured last. Whenever a header
 * appears, disappears or changes height, the collapsed sheet height in peekHeight is shifted by
 * that header's pixel height, so the list always starts just below the visible headers.
 * Data-binding callbacks are tracked so they can be detached in onDestroyView, and EventBus
 * subscriptions react to lesson, evaluation and refresh events.
 */
package com.zenvetia.app.ui.learn

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.app.R
import com.zenvetia.app.databinding.FragmentHomeLearnPayuserBinding
import com.zenvetia.app.entity.HomeLearnCourseFilterEntity
import com.zenvetia.app.entity.HomeLearnHeightEntity
import com.zenvetia.app.ui.arranging.ChangeArrangingDialog
import com.zenvetia.app.ui.arranging.NewArrangingDialog
import com.zenvetia.app.ui.arranging.bean.ArrangRespBean
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.dao.DaoUtil
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.ui.ExpiredDialog
import com.zenvetia.core.ui.ExpiredRenewalDialog
import com.zenvetia.core.ui.HomeLearnPayUserSelectDialog
import com.zenvetia.core.ui.HomeLearnPayUserViewModel
import com.zenvetia.core.ui.IsShowRemindDialogData
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.base.BaseLazyLoadFragment
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ScreenUtils2
import com.zenvetia.core.utils.SharedPrefsHelper
import com.zenvetia.core.utils.StatusBarHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.ColorUtils.ClickHelper
import com.zenvetia.course.entity.FinishLiveEvent
import com.zenvetia.course.ui.video.newVideo.dialog.CourseEvaluationDilaog
import com.zenvetia.course.ui.video.fragvideo.FloatViewEvent
import app.course2.EntryPoint
import tracking.LikeChangedEvent
import tracking.LessonScrollEvent
import view.setVisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Properties
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment owns no data of its own; it forwards user actions to the view model and converts
 * the view model's observable state into visibility changes, dialogs and peek-height changes.
 */
class HomeLearnPayUserFragment : BaseLazyLoadFragment() {

    /**
     * Readable from outside but assigned only in onViewCreated, so it stays null until the view
     * exists.
     */
    var viewModel: HomeLearnPayUserViewModel? = null
        private set
    private lateinit var binding: FragmentHomeLearnPayuserBinding
    /**
     * Created in setupListViews; the timer task assumes it is non-null once downloadPositions has
     * entries.
     */
    private var lessonAdapter: HomeLearnPayUserLessonAdapter? = null
    private var noticeHeader: HomeLearnPayUserNoticeHeader? = null
    /**
     * Position of the chosen course filter; 0 is treated as no filter, which selects the gray
     * arrow, and any other value selects the red arrow.
     */
    private var filterIndex = 0
    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    private val viewCache10: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Local mirror of the teacher-recommend toggle, flipped on every tap of teacherRecommendTv.
     */
    private var teacherRecommendSelected = false

    /**
     * Assigned in setupBottomSheet; adjustPeekHeight writes to it, so no header-height change may
     * reach it earlier.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    /**
     * These pixel heights are subtracted from peekHeight when their header shows and added back
     * when it hides; at a density of 3, for example, filterHeight is 68 dp, which gives 204 px.
     */
    private var statusBarHeight = StatusBarHelper.getStatusBarHeight(AppInfo.getInstance().application)
    private var filterHeight = DensityUtils.dpToPx(AppInfo.getInstance().application, 68f).toInt()
    private var noticeHeight = DensityUtils.dpToPx(AppInfo.getInstance().application, 40f).toInt()
    private var operationHeight = DensityUtils.dpToPx(AppInfo.getInstance().application, 50f).toInt()
    private var mockExamHeight = DensityUtils.dpToPx(AppInfo.getInstance().application, 46f).toInt()
    /**
     * Remembers the last card count and the last measured card-row height, so cardLayoutListener
     * can work out how much the row grew or shrank.
     */
    private val heightEntity = HomeLearnHeightEntity()
    /**
     * A single 120-second countdown, built once in onViewCreated and restarted by the loadFailed
     * and inCourseArrangement observers.
     */
    private var retryTimer: CountDownTimer? = null
    /**
     * Stamped by refreshData and read by onResume to throttle reloads.
     */
    private var lastRefreshTime = 0L
    /**
     * Created on the first toolbar tap and reused after that.
     */
    private var selectDialog: HomeLearnPayUserSelectDialog? = null

    /**
     * Stays false until the first cardExhibition notification; that first change only arms the
     * flag, because the initial measurement is handled by addHeaderLayoutListener.
     */
    private var cardPending = false
    /**
     * The last applied visibility as View constants (0 visible, 8 gone). Starting at 8 means the
     * header is treated as hidden, so only a first transition to visible moves peekHeight.
     */
    private var mockExamQuality = 8
    private var operationQuality = 8

    /**
     * A java.util.Timer that runs off the main thread; RefreshTask hops back to the UI thread
     * before it touches the adapter.
     */
    private var refreshTimer: Timer? = null

    /**
     * Each (field, callback) pair registered through watch, kept so onDestroyView can detach them
     * from the activity-scoped view model.
     */
    private val propertyCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    /**
     * Lazy, so it is first built on a tap or a drag; it dereferences viewModel with !!, so it must
     * not be touched before onViewCreated.
     */
    private val filterHelper: CourseFilterPopup by lazy {
        CourseFilterPopup(
            requireContext(),
            viewModel!!,
            filterSelectCallback,
            filterDismissCallback
        )
    }

    /**
     * Set to 20 dp in onViewCreated and subtracted once from the starting peekHeight.
     */
    private var defaultPeekMargin: Int? = 0
    private var immersionNavHeight: Int? = 0
    /**
     * Raw pixel offsets used when sizing for a navigation bar (130) or without one (20).
     */
    private var peekOffsetWithNav = 130
    private var peekOffset = 20
    /**
     * Starts at the full usable screen height and is reduced in onViewCreated, then shifted up and
     * down by each header change.
     */
    private var peekHeight = ScreenUtils2.getScreenHeight()

    private val headerLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val view = binding.headContainer.getChildAt(0)
            val height = view.height
            if (height != 0) {
                Log.e("子控件高度", "公告高度：" + height)
                // 添加控件后 调整peekHeight
                noticeHeight = height
                updateHeaderHeight("公告", noticeHeight, false)
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    // 布局监听
    private val cardLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Measures the card row, which is headContainer child 2, once its layout is done. The
        // first nonzero height is subtracted in full; after that only the difference from the
        // previous height is applied.
        override fun onGlobalLayout() {
            // Index 2 holds only because setupListViews adds the notice, operation and card
            // headers in that order.
            val containerCard = binding.headContainer.getChildAt(2)
            val heightCard = containerCard.height
            // 计算数据变化，如果相等
            val quality = ((heightEntity.cardSize ?: 0) >= (viewModel?.cardExhibition?.get()?.size ?: 0))
            heightEntity.cardSize = viewModel?.cardExhibition?.get()?.size
            // A height of 0 means layout has not finished yet, so the listener stays attached and
            // waits for the next pass.
            if (heightCard != 0) {
                Log.e("子控件高度", "金刚区卡片：" + heightCard)
                // 添加控件后 调整peekHeight
                if (vipAreaVisible) {
                    updateHeaderHeight("金刚区", heightCard, false)
                    setVipAreaVisible(false)
                } else {
                    // Worked example: the previous height is 300 and the new height is 450, and
                    // the count grows from 4 to 8. The quality flag is false, so 150 is subtracted
                    // from peekHeight.
                    val minQuality = Math.abs(heightEntity.height - heightCard)
                    updateHeaderHeight("金刚区", minQuality, quality)
                }
                // Detached after a successful measurement; the cardExhibition watcher attaches it
                // again when the card count changes.
                containerCard.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            // Recorded even when the height is 0, which is the baseline for the next difference.
            heightEntity.height = heightCard
        }
    }

    // 过滤选择后回调 ，传递参数
    private var filterSelectCallback = fun (i: Int, entity: HomeLearnCourseFilterEntity): Boolean {
        // Keeping the index here is what lets the dismiss callback and the drag handler choose the
        // right arrow color later.
        filterIndex = i
        binding.intensiveCourseTv.setTextColor(resources.getColor(R.color.color_value_ff534d))
        binding.intensiveCourseTv.text = entity.courseName
        viewModel?.mdTypeCode = entity.courseFilterCode
        // Clears the view model's paging or loading flags before the list is rebuilt for the new
        // filter.
        viewModel?.resetFlags()

        filterHelper.dismissPopup()

        // The list is rebuilt from both the filter code and the teacher-recommend flag, so the two
        // filters combine.
        viewModel?.lessonList?.clear()
        viewModel?.lessonList?.addAll(viewModel!!.filterLessons(viewModel!!.mdTypeCode, viewModel!!.teacherRecommend))
        setFilterArrow(R.drawable.icon_home_learn_red_arrow_down)

        // The false result is handed back to CourseFilterPopup.
        return false
    }

    // 过滤收起后回调参数
    private var filterDismissCallback = fun () {
        // After the popup closes, the arrow is gray when no filter is selected (index 0) and red
        // otherwise.
        if (filterIndex == 0) {
            setFilterArrow(R.drawable.icon_home_learn_gray_arrow_down)
        } else {
            setFilterArrow(R.drawable.icon_home_learn_red_arrow_down)
        }
    }


    private fun setArrowIcon(resId: Int) {
        val drawable = resources.getDrawable(resId)
        binding.intensiveCourseTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * The countdown ticks once per second for 120 seconds. On each tick it disables whichever
     * retry button applies and shows the remaining seconds; onFinish enables that button again.
     */
    private fun createRetryTimer(): CountDownTimer {
        retryTimer = object : CountDownTimer(120_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // loadFailed picks the target: the course-load failure layout when loading failed,
                // otherwise the schedule layout.
                val isLoadCourse = viewModel?.loadFailed?.value == true
                if (isLoadCourse) {
                    binding.courseLoadFailLayout.retryLoadTv.isEnabled = false
                    // Worked example: at 119500 ms left, integer division shows 119.
                    binding.courseLoadFailLayout.retryLoadTimeTv.text = (millisUntilFinished / 1_000).toString() + "秒后重新刷新"
                    setVisible(binding.courseLoadFailLayout.retryLoadTimeTv, true)
                    binding.courseLoadFailLayout.retryLoadTv.setBackgroundResource(R.drawable.bg_home_learn_schedule_retry_text_disable)
                    binding.courseLoadFailLayout.retryLoadTv.setTextColor(resources.getColor(R.color.color_value_999999))
                } else {
                    binding.scheduleCourseLayout.retryLoadTv.isEnabled = false
                    binding.scheduleCourseLayout.retryLoadTimeTv.text = (millisUntilFinished / 1_000).toString() + "秒后重新刷新"
                    setVisible(binding.scheduleCourseLayout.retryLoadTimeTv, true)
                    binding.scheduleCourseLayout.retryLoadTv.setBackgroundResource(R.drawable.bg_home_learn_schedule_retry_text_disable)
                    binding.scheduleCourseLayout.retryLoadTv.setTextColor(resources.getColor(R.color.color_value_999999))
                }

            }

            override fun onFinish() {
                val isLoadCourse = viewModel?.loadFailed?.value == true
                if (isLoadCourse) {
                    binding.courseLoadFailLayout.retryLoadTv.isEnabled = true
                    setVisible(binding.courseLoadFailLayout.retryLoadTimeTv, false)
                    binding.courseLoadFailLayout.retryLoadTv.setTextColor(resources.getColor(R.color.white))
                    binding.courseLoadFailLayout.retryLoadTv.setBackgroundResource(R.drawable.bg_home_learn_schedule_retry_text_enable)
                } else {
                    binding.scheduleCourseLayout.retryLoadTv.isEnabled = true
                    setVisible(binding.scheduleCourseLayout.retryLoadTimeTv, false)
                    binding.scheduleCourseLayout.retryLoadTv.setTextColor(resources.getColor(R.color.white))
                    binding.scheduleCourseLayout.retryLoadTv.setBackgroundResource(R.drawable.bg_home_learn_schedule_retry_text_enable)
                }
                // Returns the stored timer so callers hold the same instance that the observers
                // later restart.
                retryTimer?.cancel()

            }
        }
        return retryTimer!!
    }

    /**
     * Any earlier timer is cancelled first, so repeated onStart calls leave only one timer
     * running.
     */
    private fun startRefreshTimer() {
        refreshTimer?.cancel()
        refreshTimer = Timer()
        // The first run comes after 1 second, then it repeats every 2 seconds until onDestroy
        // cancels it.
        refreshTimer?.schedule(RefreshTask(), 1000, 2000)
    }

    /**
     * Inner class, so it reads the fragment's viewModel and lessonAdapter directly.
     */
    inner class RefreshTask : TimerTask() {
        /**
         * Runs on the Timer thread; the null-host check skips the tick while the fragment is
         * detached.
         */
        override fun run() {
            if (getHostActivity() == null) {
                return
            }
            getHostActivity()?.runOnUiThread { refreshCards() }
        }

        /**
         * The do/while(false) works as a block that break can leave early when there is no view
         * model or no positions.
         */
        private fun refreshCards() {
            do {
                if (viewModel == null) {
                    break
                }
                val noticeIds = viewModel!!.downloadPositions
                if (noticeIds == null || noticeIds.isEmpty()) {
                    break
                }
                val cardIds = viewModel!!.downloadPositions
                // Each downloadPositions entry is used as an adapter position, and the empty
                // payload asks for a partial rebind of just that row.
                cardIds?.forEach { cardId ->
                    lessonAdapter!!.notifyItemChanged(cardId.toInt(), "")
                }
            } while (false)

        }
    }

    /**
     * refreshData resets lastRefreshTime, so this gate measures against the previous refresh; the
     * immersion bar is set up again on every resume.
     */
    override fun onResume() {
        super.onResume()
        if ((System.currentTimeMillis() - lastRefreshTime) >= 60) {
            refreshData()
        }
        initImmersionBar()
    }


    /**
     * Paired with onDestroy: the refresh timer is started here and cancelled there.
     */
    override fun onStart() {
        super.onStart()
        startRefreshTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        refreshTimer?.cancel()
    }

    /**
     * Undoes the work of onViewCreated: it unregisters the EventBus subscriber and cancels the
     * countdown.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        retryTimer?.cancel()
        // The view model is scoped to the host activity and outlives this view, so its fields
        // would keep calling into a dead binding if the callbacks stayed attached.
        propertyCallbacks.forEach { (field, callback) -> field.removeOnPropertyChangedCallback(callback) }
        propertyCallbacks.clear()
        super.onDestroyView()
        // Runs after super.onDestroyView, and binding is not touched again here.
        clearViewCache()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentHomeLearnPayuserBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: the headers are created before register and addHeaderLayoutListener, which
     * use child indexes, and the retry timer exists before any observer restarts it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so events arrive only while a view
        // exists.
        EventBus.getDefault().register(this)
        // The view model is stored against the host activity, so other fragments of that activity
        // share one instance; the factory runs only when the store does not already hold one.
        viewModel = ViewModelProvider((context as BaseActivity), object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return HomeLearnPayUserViewModel(requireContext()) as T
                }
            }).get(HomeLearnPayUserViewModel::class.java)
        binding.setVmodel(viewModel)
        // 调整高度
        defaultPeekMargin = DensityUtils.dpToPx(requireContext(), 20f).toInt()
        // May subtract the navigation bar height from peekHeight before the fixed offsets below.
        applyImmersionOffset()
        // Worked example: a 2000 px screen, an 80 px status bar, a 204 px filter bar and a 60 px
        // margin leave 1656 px when there is no navigation bar.
        peekHeight -= (statusBarHeight + filterHeight)
        peekHeight -= defaultPeekMargin!!
        Log.e("setPeekHeight", "屏幕：" + peekHeight)
        // Must exist before register, whose loadFailed and inCourseArrangement observers call
        // retryTimer?.start().
        createRetryTimer()
        // Adds the adapter and the three headers that later code reaches by index.
        setupListViews()
        // LiveData observers added here are not dispatched until the view lifecycle reaches
        // STARTED, which is after setupBottomSheet assigns behavior.
        register()
        // Attaches the card listener for the first measurement of the card row.
        addHeaderLayoutListener()
        // 统计[组购]
        reportGroupEntryShow()
        // Must follow setupListViews, because the clicks reach the list and the headers.
        bindClickListeners()
        // Assigns behavior; peek heights applied before this line would have nowhere to go.
        setupBottomSheet()

    }

    /**
     * Each time the page becomes visible to the user, the advertisement info is requested again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            viewModel?.loadAdInfo()
        }
    }

    // 列表设置
    fun setupListViews() {
        // The lesson list is a vertical list bound to the shared view model.
        binding.courseList.layoutManager = LinearLayoutManager(requireContext())
        lessonAdapter = HomeLearnPayUserLessonAdapter(requireContext(), viewModel!!)
        binding.courseList.adapter = lessonAdapter
        // header
        noticeHeader = HomeLearnPayUserNoticeHeader(requireContext(), viewModel!!)
        // Added first, so it becomes child 0.
        binding.headContainer.addView(noticeHeader)
        // op
        val operateHeader = HomeLearnPayUserOperationHeaderV2(requireContext(), viewModel = viewModel!!)
        binding.headContainer.addView(operateHeader)
        // cards
        val cardHeader = HomeLearnCardsHeaderView(requireContext(), viewModel!!)
        // Added third, so it becomes child 2, the index that cardLayoutListener and the
        // cardExhibition watcher read.
        binding.headContainer.addView(cardHeader)
    }

    /**
     * Works out the largest height the sheet may take, then wires the arrow icon and the popup
     * dismissal to state changes.
     */
    private fun setupBottomSheet() {
        // Case order: a navigation bar reported by ImmersionBar comes first, then the
        // hasNavigationBar check, then the default 20 px offset.
        val variable = if (ImmersionBar.hasNavigationBar(requireActivity())) {
                // When ImmersionBar's bar height does not match the difference between the real
                // and usable screen heights, the default offset is used instead of the bar height.
                if (immersionNavHeight != ScreenUtils2.getRealScreenHeight() - ScreenUtils2.getScreenHeight()) {
                    ScreenUtils2.getScreenHeight() - peekOffset
                } else {
                    ScreenUtils2.getScreenHeight() - immersionNavHeight!!
                }
            } else if (hasNavigationBar()) {
                ScreenUtils2.getScreenHeight() - peekOffsetWithNav
            } else {
                ScreenUtils2.getScreenHeight() - peekOffset
            }
        // binding.dataListLayout must use BottomSheetBehavior in its layout params, or from()
        // throws.
        behavior = BottomSheetBehavior.from(binding.dataListLayout)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED ->
                        binding.learnListArrowUpIv.setImageResource(R.drawable.icon_home_learn_arrow_up)
                    BottomSheetBehavior.STATE_EXPANDED ->
                        binding.learnListArrowUpIv.setImageResource(R.drawable.icon_home_learn_arrow_up)
                    // Dragging resets the filter arrow to match filterIndex and closes the filter
                    // popup, so the popup never stays anchored to a moving sheet.
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        if (filterIndex == 0) {
                            setFilterArrow(R.drawable.icon_home_learn_gray_arrow_down)
                        } else {
                            setFilterArrow(R.drawable.icon_home_learn_red_arrow_down)
                        }
                        filterHelper.dismissPopup()
                    }
                }
            }
            // Caps the sheet height during slides. Worked example: variable is 1980 (2000 - 20),
            // and subtracting a 204 px filter bar and an 80 px status bar gives 1696, so a sheet
            // measured at 1800 is shrunk to 1696.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Log.e("behavior", bottomSheet.height.toString())
                var defaultMaxHeight1 = variable - filterHeight - statusBarHeight
                if (bottomSheet.height > defaultMaxHeight1) {
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = defaultMaxHeight1
                    bottomSheet.layoutParams = layoutParams
                }
            }
        })
        // The sheet cannot be swiped away; it starts collapsed at the computed peek height.
        behavior.isHideable = false
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Compares the full display height with the app's usable height and returns true when they are
     * equal.
     */
    private fun hasNavigationBar(): Boolean {
        return ScreenUtils2.getRealScreenHeight() == ScreenUtils2.getScreenHeight()
    }

    /**
     * Wires every tap target on the page; each handler only goes through the view model or the
     * sheet behavior.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindClickListeners() {
        // The style and the view-model flag are set from the state before the toggle, and the
        // local flag is flipped afterwards.
        binding.teacherRecommendTv.setOnClickListener {
            viewModel?.let {
                if (teacherRecommendSelected) {
                    binding.teacherRecommendTv.setBackgroundResource(R.drawable.bg_home_learn_teacher_recommend_unselect_text)
                    binding.teacherRecommendTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_value_84848c))
                    it.teacherRecommend = false
                } else {
                    binding.teacherRecommendTv.setBackgroundResource(R.drawable.bg_home_learn_teacher_recommend_select_text)
                    binding.teacherRecommendTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_value_ff534d))
                    it.teacherRecommend = true
                }
            }
            teacherRecommendSelected = !teacherRecommendSelected
            viewModel?.resetFlags()
            viewModel?.lessonList?.clear()
            // The list is rebuilt from the current filter code together with the new recommend
            // flag.
            viewModel?.lessonList?.addAll(viewModel!!.filterLessons(viewModel!!.mdTypeCode, viewModel!!.teacherRecommend))
        }

        // The arrow turns up while the popup is open; the dismiss callback turns it down again.
        binding.intensiveCourseTv.setOnClickListener {
            setArrowIcon(R.drawable.icon_home_learn_red_arrow_up)
            filterHelper.showPopup(binding.teacherRecommendTv)
        }

        // Checks the package first: isPaid 1 leads to showPackageFrozenDialog and isPaid 2 to
        // showCourseItem, and only other values open the last lesson.
        binding.lastLearnCourseTv.setOnClickListener {
            val packageEntity = viewModel?.coursePackage?.get()
            val isPaid = packageEntity?.isPaid
            if (isPaid == 1) {
                viewModel?.showPackageFrozenDialog()
                return@setOnClickListener
            }else if (isPaid == 2) {
                viewModel?.showCourseItem()
                return@setOnClickListener
            }
            // With no last lesson recorded, the tap does nothing.
            val lastLessonEntity = viewModel?.lessonEntity?.value
            if (lastLessonEntity != null) {
                lastLessonEntity.handleLessonClick(requireContext(), viewModel)
            }

        }

        // The mock exam list is passed to MockExamListActivity as JSON under intent_data_key.
        binding.mockExamLayout.setOnClickListener {
            val intent = Intent(requireActivity(), MockExamListActivity::class.java)
            val listData = viewModel?.mockList?.value
            // The activity starts only when the list is an ArrayList; a null or other list type
            // means no navigation.
            if (listData is ArrayList<*>) {
                intent.putExtra("intent_data_key", JsonUtils.toJson(listData))
                startActivity(intent)
            }
        }

        // Both retry buttons reload the user's packages; the countdown keeps them disabled between
        // attempts.
        binding.courseLoadFailLayout.retryLoadTv.setOnClickListener {
            viewModel?.loadUserPackages()
        }

        binding.scheduleCourseLayout.retryLoadTv.setOnClickListener {
            viewModel?.loadUserPackages()
        }

        // refreshData also stamps lastRefreshTime, which delays the next onResume reload.
        binding.refreshListTextTv.setOnClickListener {
            refreshData()
        }

        // Any state other than expanded, including dragging or settling, expands the sheet.
        binding.learnListArrowUpIv.setOnClickListener {
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    }

    /**
     * Adds the callback and remembers the pair so onDestroyView can remove it.
     */
    private fun watch(field: Observable?, callback: Observable.OnPropertyChangedCallback) {
        // When the field is null (for example, no view model), nothing is added or recorded.
        field ?: return
        field.addOnPropertyChangedCallback(callback)
        propertyCallbacks.add(field to callback)
    }

    /**
     * Connects the view model's fields and LiveData to the views. LiveData uses
     * viewLifecycleOwner, and ObservableFields go through watch, so all of it is released with the
     * view.
     */
    private fun register() {

        // When showExpired is true, a validity warning dialog receives the current package under
        // the key pkg.
        watch(viewModel?.showExpired, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel?.showExpired?.get() == true) {
                    val valid_dialog = ValidTermWarningDialog()
                    val bundle = Bundle()
                    bundle.putParcelable("pkg", viewModel?.coursePackage?.get())
                    valid_dialog.arguments = bundle
                    // Only added while isPageActive() holds; commitAllowingStateLoss lets the
                    // commit go through even after state has been saved.
                    if (isPageActive()) {
                        val transaction = childFragmentManager.beginTransaction()
                        transaction.add(valid_dialog, "ValidTermWarningDialog")
                        transaction.commitAllowingStateLoss()
                    }
                }
            }
        })

        watch(viewModel?.clickListener, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            }
        })

        // 有活动
        watch(viewModel?.showRenewPopup, object : Observable.OnPropertyChangedCallback() {
            // Skipped while the host activity is finishing or destroyed.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (getHostActivity()?.isFinishing == true || getHostActivity()?.isDestroyed == true) {
                    return
                }
                // Expects coursePackage to be set when this fires; a null value throws at !!.
                val packageCard = viewModel?.coursePackage?.get()!!
                setPackageCard(packageCard)
            }
        })

        // Remind and arranging dialogs are driven by LiveData, so they fire only while the view is
        // at least STARTED.
        viewModel?.remindDialogData?.observe(viewLifecycleOwner, Observer { data ->
            showRemindDialog(data)
        })

        viewModel?.arrangeData?.observe(viewLifecycleOwner, Observer { newValue ->
            showArrangingDialog(newValue)
        })

        // 过滤按钮
        binding.toolbarLayout.root.setOnClickListener { view ->
            ClickHelper.handleClick(view)
            // One dialog instance is created on the first tap and reused after that.
            if (selectDialog == null) {
                selectDialog = HomeLearnPayUserSelectDialog()
            }
            selectDialog?.let { dialog ->
                if (dialog.dialog != null) {
                    // 弹窗仍在显示时不再重复添加
                    if (dialog.dialog?.isShowing != false) {
                        // When the dialog already has a window that may be showing, the tap is
                        // ignored instead of adding the fragment again.
                        return@let
                    }
                }
                // Committed immediately, so a quick second tap sees the dialog state.
                childFragmentManager.beginTransaction().add(dialog, "HomeLearnPayUserPopupWindow").commitNowAllowingStateLoss()
            }
        }

        // Keeps a running vertical scroll total in the view model.
        binding.courseList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.e("duoduoduo", "scrooY=" + binding.courseList.scrollY)
                Log.e("duoduoduo", "dy=" + dy)
                // Worked example: scrolls with dy of 10, 25 and -5 add 30 to listScrollY, which
                // must already hold a value because of the !!.
                viewModel?.listScrollY?.set(viewModel?.listScrollY?.get()!! + dy)
            }
        })

        viewModel?.liveLesson?.observe(viewLifecycleOwner, Observer { lesson ->
            if (lesson != null) {
                val courseEntity = CourseEntity(lesson)
                courseEntity.subjectId = viewModel?.selectedSubject?.get()?.subjectId ?: 0
                courseEntity.subjectName = viewModel?.selectedSubject?.get()?.subjectName
            }
        })

        // Re-measures the card row only after the first notification and only when the card count
        // differs from the last measured count.
        watch(viewModel?.cardExhibition, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                Log.e("cardList", "金刚区卡片：" + viewModel?.cardExhibition?.get()?.size)
                val currentCardSize = viewModel?.cardExhibition?.get()?.size
                // 数据重新绘制
                if (cardPending && (heightEntity.cardSize != currentCardSize)) {
                    // Attaches cardLayoutListener again; it detaches itself after the next nonzero
                    // measurement.
                    binding.headContainer.getChildAt(2).viewTreeObserver.addOnGlobalLayoutListener(
                        cardLayoutListener
                    )
                }
                // Set after the check, so the very first notification never attaches the listener.
                cardPending = true
            }
        })

        // The text shows the number of mock exams.
        viewModel?.mockList?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.mockExamCountTv.text = "共" + it.size.toString() + "场"
            }
        })

        // Showing the notice takes noticeHeight off the peek height and reveals the header; hiding
        // it adds the height back. No previous state is kept, so every notification shifts
        // peekHeight in the direction of the current value.
        watch(viewModel?.showBanner, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val isShow = viewModel?.showBanner?.get()!!
                if (isShow) {
                    updateHeaderHeight("公告", noticeHeight, false)
                    setVisible(noticeHeader!!.binding.root, true)
                } else {
                    // On hide, only the peek height changes; the notice header's visibility is
                    // left as it was.
                    updateHeaderHeight("公告", noticeHeight, true)
                }
            }
        })

        // The operation slot counts as visible (0) only when the ad list is non-empty and
        // verifyFlag is false; every other case counts as gone (8).
        viewModel?.homeAdInfo?.observe(viewLifecycleOwner, Observer {
            var visibility = 0
            val hasAd = it?.adList?.isNotEmpty() == true
            if (hasAd) {
                // verifyFlag is read with !!, so it must be set whenever ads arrive.
                if (viewModel?.verifyFlag!!) {
                    visibility = 8
                }
            } else {
                visibility = 8
            }
            // Acts only on a change: for example, going from 8 to 0 subtracts operationHeight
            // once, while repeated emissions of 0 change nothing.
            if (operationQuality != visibility) {
                updateHeaderHeight("运营位", operationHeight, visibility == 8)
                operationQuality = visibility
            }
        })

        // Scrolls so the requested item's top lines up with the top of the list; a missing
        // position goes to item 0.
        watch(viewModel?.scrollPosition, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val position = viewModel?.scrollPosition?.get()?.position
                val layoutManager = binding.courseList.layoutManager as? LinearLayoutManager
                layoutManager?.scrollToPositionWithOffset(position ?: 0, 0)
                Log.e("滚动位置", "执行滚动=" + position)
            }
        })


        // Shows a continue-learning label for the last lesson, with its name refreshed from
        // allLessons.
        viewModel?.lessonEntity?.observe(viewLifecycleOwner, Observer {
            var lessonName = it?.teachUnitName
            // Hidden straight away when the name is empty; a null entity stops here.
            setVisible(binding.lastLearnCourseTv, !lessonName.isNullOrEmpty())
            if (it == null) {
                return@Observer
            }
            // The label stays visible only when the lesson's teachUnitId is found in allLessons.
            var setVisiable = false
            val lastLearnLesson = viewModel?.allLessons
            if (lastLearnLesson != null) {
                // Every match copies its name into the entity and saves it through greenDAO; when
                // several match, the last one's name wins.
                for (value in lastLearnLesson) {
                    if (it.teachUnitId == value.teachUnitId) {
                        lessonName = value.teachUnitName
                        it.teachUnitName = lessonName
                        DaoUtil.getDaoSession(requireContext()).lessonEntityDao.update(it)
                        setVisiable = true
                    }
                }
            }
            // When allLessons is null the label is hidden, although its text is still set from the
            // stored name.
            setVisible(binding.lastLearnCourseTv, setVisiable)
            binding.lastLearnCourseTv.text = "继续学 | $lessonName"
        })

        // While inCourseArrangement is true, the main content stays hidden whatever the load
        // result; otherwise it shows only when loading did not fail.
        viewModel?.loadFailed?.observe(viewLifecycleOwner, Observer {
            val isNotLogin = viewModel?.inCourseArrangement?.get() == true
            if (isNotLogin) {
                setVisible(binding.dataListLayout, false)
                setVisible(binding.headContainer, false)
                setVisible(binding.mockExamLayout, false)
            } else {
                setVisible(binding.dataListLayout, !it!!)
                setVisible(binding.headContainer, !it)
                setVisible(binding.mockExamLayout, !it)
            }
            // The failure layout follows the value directly, which must be non-null.
            setVisible(binding.courseLoadFailLayout.root, it!!)
            // Every emission restarts the 120-second retry countdown.
            retryTimer?.start()
        })

        // Swaps the main content for the schedule layout while inCourseArrangement is true, and
        // restarts the retry countdown.
        watch(viewModel?.inCourseArrangement, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                setVisible(binding.dataListLayout, !viewModel?.inCourseArrangement?.get()!!)
                setVisible(binding.headContainer, !viewModel?.inCourseArrangement?.get()!!)
                setVisible(binding.mockExamLayout, !viewModel?.inCourseArrangement?.get()!!)
                setVisible(binding.scheduleCourseLayout.root, viewModel?.inCourseArrangement?.get()!!)
                retryTimer?.start()
            }
        })

        // Loading indicators are driven only when the host is HomeActivity; other hosts are
        // ignored.
        viewModel?.loading?.observe(viewLifecycleOwner, Observer { isLoading ->
            val activity = requireActivity()
            val viewModelActivity: BaseActivity? = if (activity is HomeActivity) {
                activity
            } else {
                null
            }
            // refreshData posts false before it starts loading; false shows the host's loading
            // indicator here and true hides it.
            if (isLoading == false) {
                viewModelActivity?.showLoading()
            } else {
                viewModelActivity?.hideLoading()
            }
        })

        // The mock exam entry follows the value, but it is hidden again during course arrangement.
        viewModel?.mockBanner?.observe(viewLifecycleOwner, Observer {
            setVisible(binding.mockExamLayout, it!!)
            val isLogin = viewModel?.inCourseArrangement?.get()
            if (isLogin == true) {
                setVisible(binding.mockExamLayout, false)
            }
            // The peek change is based on the incoming value, not on the forced hiding above.
            val visibility = if (it) 0 else 8
            // Worked example: the last value is 8 and the new value is true, so 0 is stored and
            // mockExamHeight is subtracted; a second true changes nothing.
            if (mockExamQuality != visibility) {
                updateHeaderHeight("模拟考", mockExamHeight, !it)
                mockExamQuality = visibility
            }
        })


    }

    private fun setFilterArrow(resId: Int) {
        setArrowIcon(resId)
    }

    /**
     * The name is used only for logging; the work is done in adjustPeekHeight.
     */
    private fun updateHeaderHeight(name: String, height: Int, quality: Boolean) {
        adjustPeekHeight(name, height, quality)
    }

    /**
     * When quality is true, the header has gone, so its height is returned to the sheet; when
     * false, the height is taken away.
     */
    private fun adjustPeekHeight(name: String, delta: Int, quality: Boolean) {
        Log.e("setPeekHeight", name + ":" + delta + "," + quality)
        if(quality) {
            peekHeight += delta
        }else {
            peekHeight -= delta
        }
        Log.e("setPeekHeight", peekHeight.toString())
        // Applying peekHeight right away makes a collapsed sheet move to its new height.
        behavior.peekHeight = peekHeight
    }

    /**
     * Every package-card update leads to the expired dialog check.
     */
    private fun setPackageCard(cpen: CoursePackageEntityNew) {
        showExpiredDialog(cpen)
    }

    /**
     * Called with false once the first card height has been applied.
     */
    private fun setVipAreaVisible(quality: Boolean) {
        vipAreaVisible = quality
    }

    /**
     * True until cardLayoutListener records its first nonzero card height.
     */
    private var vipAreaVisible = true

    /**
     * Shows the renewal reminder at most once per package.
     */
    private fun showRemindDialog(data: IsShowRemindDialogData) {
        // When renewal is not possible, nothing happens and no record is kept.
        if (!data.canRenewal) {
            return
        }

        // A missing package falls back to id 0, so all such cases share one record.
        val packageId = viewModel?.coursePackage?.get()?.packageId ?: 0
        if (UserPrefs.isRemindDueToNoticeClosed(requireContext(), packageId)) {
            return
        }
        // Marked before showing, so a later call for the same package returns early even if this
        // dialog is never seen.
        UserPrefs.markRemindDueToNoticeClosed(requireContext(), viewModel?.coursePackage?.get()?.packageId ?: 0)
        // A missing serial number or renewal link is passed as an empty string.
        RemindDueToDialog.newInstance(
            data,
            (UserPrefs.getUserName(requireContext())),
            viewModel?.coursePackage?.get()?.subSerialNo ?: "",
            viewModel?.coursePackage?.get()?.renewalInfo?.renewLink ?: "",
        ).show(childFragmentManager, "remindDueToDialog")
    }

    /**
     * Chooses between two expiry dialogs; both use one tag on the activity's fragment manager.
     */
    private fun showExpiredDialog(cpen: CoursePackageEntityNew) {
        // Does nothing below STARTED, which keeps the dialog from being shown to a page that is
        // not on screen.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        // canAddWechatPackage equal to 1 chooses ExpiredDialog; any other value chooses
        // ExpiredRenewalDialog. The context must be an AppCompatActivity for the cast.
        if (cpen.canAddWechatPackage == 1) {
            ExpiredDialog.newInstance(cpen).showSafely(
                (context as AppCompatActivity).supportFragmentManager,
                "expiredRenewalDialog"
            )
        } else {
            ExpiredRenewalDialog.newInstance(cpen).showSafely(
                (context as AppCompatActivity).supportFragmentManager,
                "expiredRenewalDialog"
            )
        }
    }

    /**
     * Compares the change type without regard to case.
     */
    private fun showArrangingDialog(value: ArrangRespBean?) {
        if (value?.examArrangeChangeEvent != null) {
            // new opens NewArrangingDialog and replace opens ChangeArrangingDialog; a null event
            // or any other type shows nothing.
            if ("new".equals(value.examArrangeChangeEvent.getChangeType(), true)) {
                NewArrangingDialog.newInstance(value.examArrangeChangeEvent)
                    .show(childFragmentManager, "newArrangingDialog")
            }
            if ("replace".equals(value.examArrangeChangeEvent.getChangeType(), true)) {
                ChangeArrangingDialog.newInstance(value.examArrangeChangeEvent)
                    .show(childFragmentManager, "changeArrangingDialog")
            }
        }
    }

    /**
     * Relies on the cards header having been added as child 2 in setupListViews.
     */
    private fun addHeaderLayoutListener() {
        val child = binding.headContainer.getChildAt(2)
        child.viewTreeObserver.addOnGlobalLayoutListener(cardLayoutListener)
    }

    /**
     * Sets up a white status bar with dark icons, fitting the layout inside the system windows and
     * adjusting for the keyboard; onResume runs it again.
     */
    private fun initImmersionBar() {
        ImmersionBar
            .with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
    }

    // 数据刷新
    private fun refreshData() {
        // The timestamp is recorded first, so onResume's gate compares against this call.
        lastRefreshTime = System.currentTimeMillis()
        viewModel?.resetFlags()
        // Posting false shows the host's loading indicator through the loading observer.
        viewModel?.loading?.setValue(false)
        viewModel?.loadSubjectDetails()
        // Requests advertisements for the HOME_LEARN entry point with an empty second argument.
        viewModel?.loadAdInfo(EntryPoint.HOME_LEARN.type.toString(), "")
        viewModel?.loadCardExhibition()
    }

    // 有导航栏时，从可用高度中扣除导航栏占用的部分
    private fun applyImmersionOffset() {
        // The navigation bar height is subtracted only when ImmersionBar's reported height equals
        // the real screen height minus the usable screen height.
        val softVisible = ImmersionBar.hasNavigationBar(this)
        if (softVisible) {
            // Stored for setupBottomSheet, which repeats the same comparison.
            immersionNavHeight = ImmersionBar.getNavigationBarHeight(this)
            // On a mismatch, peekHeight is left unchanged here.
            if (immersionNavHeight != ScreenUtils2.getRealScreenHeight() - ScreenUtils2.getScreenHeight()) {
                return
            }
            peekHeight -= immersionNavHeight!!
        } else if (hasNavigationBar()) {
            // When ImmersionBar reports no bar but hasNavigationBar() is true, the fixed 130 px
            // offset is taken away instead.
            peekHeight -= peekOffsetWithNav
        }
    }

    fun clearViewCache() {
        this.viewCache10.clear()
    }

    /**
     * Delivered on the main thread. After a live session opens, it asks for a course evaluation
     * once per courseId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnClickFinish(event: FinishLiveEvent?) {
        if (event == null || getHostActivity() == null) {
            return
        }
        if (getHostActivity()?.isFinishing == true || getHostActivity()?.isDestroyed == true) {
            return
        }
        // The one_evaluate list is shared with filterDialogShow, so course ids and teach unit ids
        // are kept together.
        val oneEvaluateCourseIds = SharedPrefsHelper.getInstance(context)
            .getStringList("one_evaluate")
        // Proceeds only on a successful open where the evaluation has no recorded answer and the
        // course has not been prompted before.
        if (event.isSusscessOpen) {
            val evaluationVmodel = event.evaluationVmodel
            val pjIds = evaluationVmodel?.record?.get()
            // Worked example: with a stored list of 12 and courseId 15, the dialog shows and the
            // list becomes 12 and 15, so a second event for 15 is skipped.
            if (pjIds == null && !oneEvaluateCourseIds.contains(event.courseEntity.courseId.toString())
            ) {
                val courseEvaluationDilaog = CourseEvaluationDilaog(
                    AppInfo.getInstance().application, event.courseEntity, 0
                )
                if (courseEvaluationDilaog.dialog != null &&
                    courseEvaluationDilaog.dialog?.isShowing != false
                ) {
                    return
                }
                // Committed right away, before the id is saved.
                childFragmentManager.beginTransaction()
                    .add(courseEvaluationDilaog, "CourseEvaluationDilaog")
                    .commitNowAllowingStateLoss()
                // Saving the id is what limits each course to a single prompt.
                oneEvaluateCourseIds.add(event.courseEntity.courseId.toString())
                SharedPrefsHelper.getInstance(context).putStringList(
                    "one_evaluate",
                    oneEvaluateCourseIds
                )
            }
        }
    }

    /**
     * Delivered on the main thread. Asks for a lesson evaluation (type 1) once per teachUnitId,
     * with the same guards and the same store as OnClickFinish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun filterDialogShow(lessonEntity: LessonEntity?) {
        if (lessonEntity == null || getHostActivity() == null) {
            return
        }
        if (getHostActivity()?.isFinishing == true || getHostActivity()?.isDestroyed == true) {
            return
        }
        val oneEvaluateCourseIds = SharedPrefsHelper.getInstance(context)
            .getStringList("one_evaluate")

        // Only teach units missing from one_evaluate get the dialog.
        if (!oneEvaluateCourseIds.contains(lessonEntity.teachUnitId.toString())
        ) {
            val courseEvaluationDilaog = CourseEvaluationDilaog(
                AppInfo.getInstance().application, CourseEntity(lessonEntity), 1
            )
            if (courseEvaluationDilaog.dialog != null &&
                courseEvaluationDilaog.dialog?.isShowing != false
            ) {
                return
            }
            childFragmentManager.beginTransaction()
                .add(courseEvaluationDilaog, "CourseEvaluationDilaog")
                .commitNowAllowingStateLoss()
            // Recorded after the dialog is committed, so the same unit is not prompted again.
            oneEvaluateCourseIds.add(lessonEntity.teachUnitId.toString())
            SharedPrefsHelper.getInstance(context).putStringList(
                "one_evaluate",
                oneEvaluateCourseIds
            )
        }

    }

    /**
     * Reloads the user's packages, narrowed by the given subject name.
     */
    fun setSubjectKeyword(subjectName: String) {
        viewModel?.loadUserPackages(subjectName)
    }

    /**
     * Logs the group-buy entry impression for the study page only for users whose stored order
     * count is 0.
     */
    private fun reportGroupEntryShow() {
        val orderSum = UserPrefs.getOrderSum(getHostActivity())
        if (orderSum == 0) {
            val property = Properties()
            property.setProperty("id", "2")
            UserActionLogger.logActionInternal(getHostActivity(), "group_entry_show", "study_page", "2")
        }
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread; the list jumps back to
     * its first item.
     */
    @Subscribe
    fun noFindPositionEvent(event: LessonScrollEvent) {
        val layoutManager = binding.courseList.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPositionWithOffset(0, 0)
    }

    /**
     * A LikeChangedEvent reloads the subject details, which refreshes the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCourseDataEvent(event: LikeChangedEvent) {
        viewModel?.loadSubjectDetails()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearnFragmentParamsEvent(event: LearnFragmentParamsEvent?) {
        // Only the materialDown tag triggers a reload; other tags and null events are ignored.
        if ("materialDown" == event?.tag) {
            // 资料下载列表刷新
            viewModel?.loadSubjectDetails()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFloatViewEvent(event: FloatViewEvent) {
    }

}
