/*
 * Shows the detail page for one major. It reads the category, old category and major ids from the
 * launching intent and asks a presenter to load the data. When showMajorDetail receives the data,
 * it fills the card, introduction, questions, teachers and class-type sections, removes or hides
 * the empty ones, and sets up the tab strip with only the sections that have content. Tapping a
 * tab scrolls to its section and collapses the app bar; scrolling by hand highlights the tab whose
 * section contains the scroll position. categoryId must be read by loadMajorDetail before
 * loadAdInfo or the teacher-code click use categoryType, which is why onCreate calls it first.
 */
package com.zenvetia.mall.mall.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zhy.view.flowlayout.FlowLayout
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.AdInfoLoader
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.mall.R
import com.zenvetia.mall.databinding.ActivityMallDetailBinding
import com.zenvetia.mall.entity.ClassTypeEntity
import com.zenvetia.mall.entity.MajorEntity
import com.zenvetia.mall.entity.TeacherEntity
import com.zenvetia.mall.mall.detail.adapter.ClassTypeAdapter
import com.zenvetia.mall.mall.detail.adapter.MallDetailTeacherAdapter
import com.zenvetia.mall.question.CommonQuestionLayout
import app.router.WxConfig
import app.course2.EntryPoint
import slog.SlogReporter
import view.setVisible
import java.util.Properties

class MallDetailActivity : BaseActivity(), MajorDetailView, CardTabLayout.TabClickListener, NestedScrollView.OnScrollChangeListener {

    private lateinit var binding: ActivityMallDetailBinding
    /**
     * Created on first use in loadMajorDetail, so a retry reuses the same presenter. onDestroy
     * detaches it and sets it back to null.
     */
    private var presenter: MallDetailPresenter? = null
    /**
     * Built on the first "see all" click and kept afterwards, so later clicks toggle the same
     * panel.
     */
    private var seeAllClassTypeLayout: SeeAllClassTypeLayout? = null
    /**
     * Copied from the "oldCategoryId" extra. It is the value attached to every logged user action
     * on this page and is passed to the question list.
     */
    private var oldCategoryId: Long = 0
    /**
     * Drives categoryType. It stays 0 until loadMajorDetail reads the extra, and 0 maps to the
     * fallback entry point.
     */
    private var categoryId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMallDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)
        // The placeholder stays up until showMajorDetail or onError hides it.
        binding.placeholderView.visibility = View.VISIBLE
        initViews()
        loadMajorDetail()
        SlogReporter.reportWithParams(applicationContext, "look_major")
        loadAdInfo()
    }

    /**
     * Requests ads for the current entry point and only ever hides the add-WeChat row. It hides
     * the row for a null result, an empty ad list or a failure. If any ad comes back, the row
     * keeps whatever visibility the layout gave it.
     */
    private fun loadAdInfo() {
        val entryPoint = categoryType
        AdInfoLoader.requestUserAdInfo(entryPoint.type, null, null, null, null,
                { bean: UserAdInfoBean? ->
                    if (bean == null) {
                        binding.addWechat1v1Rl.setVisible(false)
                    } else if (bean.adList.isNullOrEmpty()) {
                        binding.addWechat1v1Rl.setVisible(false)
                    }
                },
                { binding.addWechat1v1Rl.setVisible(false) })
    }

    /**
     * Called from onCreate and again from the error view's retry. It re-reads all three ids from
     * the intent each time, defaulting each missing id to 0, and hands them to the presenter.
     */
    private fun loadMajorDetail() {
        val intent = intent

        if (presenter == null) {
            presenter = MallDetailPresenter(this, this)
        }

        categoryId = intent?.getLongExtra("categoryId", 0) ?: 0
        val oldCategoryId = intent?.getLongExtra("oldCategoryId", 0) ?: 0
        val majorId = intent?.getLongExtra("majorId", 0) ?: 0

        // The local of the same name shadows the field, so the value is stored explicitly here for
        // later logging.
        this.oldCategoryId = oldCategoryId
        presenter?.load(categoryId, majorId, oldCategoryId)
    }

    /**
     * A user with no recorded orders sees the join-class button, and a group-entry impression is
     * logged. Anyone with at least one order gets the button hidden. Both click listeners are set
     * either way.
     */
    private fun initViews() {
        val orderSum = UserPrefs.getOrderSum(this)
        if (orderSum == 0) {
            val prop = Properties()
            prop.setProperty("id", 0.toString())
            UserActionLogger.addCustomAction(applicationContext, "group_entry_show", "major_detail_page", "0")
        } else {
            binding.joinClass.visibility = View.GONE
        }
        binding.joinClass.setOnClickListener { onJoinClassClick(this@MallDetailActivity) }
        binding.addWechat1v1Rl.setOnClickListener { onTeacherCodeClick(this@MallDetailActivity) }
    }

    /**
     * Recomputed on every read from the current categoryId. Ids 294 through 302 each select their
     * own EntryPoint; any other id, including 0 before the extra is read, falls back to
     * FLOATING_WINDOW.
     */
    private val categoryType: EntryPoint
        get() {
            return when (categoryId) {
                294L -> EntryPoint.SPECIALTY
                295L -> EntryPoint.MONOGRAPHIC_CONTINUUM
                296L -> EntryPoint.MBA
                297L -> EntryPoint.GRADUATE_STUDENT_LIST
                298L -> EntryPoint.INTERNATIONAL_MBA
                299L -> EntryPoint.ACCOUNTING
                300L -> EntryPoint.TEACHER
                301L -> EntryPoint.OTHER_QUALIFICATIONS
                302L -> EntryPoint.CAREER_SKILLS
                else -> EntryPoint.FLOATING_WINDOW
            }
        }

    /**
     * The bind methods run before configureTabs because each one returns whether its section still
     * has content. That result decides which tabs the strip shows. The scroll listener is attached
     * only here, once the sections are laid out.
     */
    override fun showMajorDetail(majorEntity: MajorEntity, classTypeEntities: List<ClassTypeEntity>, questions: List<QuestionEntity>?, questionTotalCount: Int) {
        binding.placeholderView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        // The header title comes straight from the intent extra set by start or startFromFragment,
        // not from the loaded entity.
        binding.majorNameHeader.text = intent.getStringExtra("majorName")
        var isCardShow = false
        var isExamShow = false
        var isQuestionShow = false
        var isTeacherShow = false
        var isClassTypeShow = false
        isCardShow = bindCardInfo(majorEntity)
        isExamShow = bindMajorInfo(majorEntity)
        isQuestionShow = bindQuestions(questions, questionTotalCount)
        isTeacherShow = bindTeachers(majorEntity)
        isClassTypeShow = bindClassTypeList(classTypeEntities)
        binding.cardTabLayout.configureTabs(isExamShow, isQuestionShow, isTeacherShow, isClassTypeShow)
        binding.cardTabLayout.setTabClickListener(this@MallDetailActivity)
        binding.scrollView.setOnScrollChangeListener(this@MallDetailActivity)
        showClassTypeSection(classTypeEntities)
    }

    /**
     * With no class types, both the "see all" entry and the bottom button bar are hidden.
     * Otherwise the click handler captures this exact list for the panel.
     */
    private fun showClassTypeSection(classTypeEntities: List<ClassTypeEntity>) {
        val hasClasses = !classTypeEntities.isNullOrEmpty()
        if (hasClasses) {
            binding.lookAllClassType.visibility = View.VISIBLE
            binding.lookAllClassType.setOnClickListener { view -> onSeeAllClassClick(this@MallDetailActivity, classTypeEntities, view) }
        } else {
            binding.lookAllClassType.visibility = View.GONE
        }

        if (!hasClasses) {
            binding.buttonBottomLayout.visibility = View.GONE
        }
    }

    /**
     * Returns the entity's own show-card flag. When the flag is false, the whole card view is
     * removed from its parent instead of being hidden.
     */
    private fun bindCardInfo(majorEntity: MajorEntity): Boolean {
        var isCardShow = false
        isCardShow = majorEntity.ifShowCard

        if (isCardShow) {
            binding.cardLayout.visibility = View.VISIBLE
            binding.code.text = majorEntity.subjectNo
            binding.education.text = majorEntity.educationalBackground
            binding.degree.text = majorEntity.degree
            var periodText = ""

            // Only the first two dash-separated periods are shown, each passed through
            // removeYearPrefix and joined by a tab. For example, "A-B-C" produces "A'\tB'", and C
            // is dropped once i reaches 2.
            val periods = majorEntity.examinationPeriodList.split("-")
            var i = 0
            for (period in periods) {
                if (i > 1) {
                    break
                }
                val formatPeriod: String = ExamViewHelper.removeYearPrefix(period)
                if (i == 0) {
                    periodText += formatPeriod
                }

                if (i == 1) {
                    periodText += "\t$formatPeriod"
                }

                i++
            }

            // The label and value are only set when the joined text is non-empty. Otherwise the
            // layout's defaults remain.
            if (periodText.isNotEmpty()) {
                binding.examTimeMark.text = "主考时间"
                binding.examTimeTv.text = periodText
            }

            // Split by semicolons, one school chip per name, with 6dp end and 10dp bottom margins.
            // The emptiness check is needed because splitting an empty string still yields one
            // empty element, which would add a blank chip.
            val collegeNames = majorEntity.collegeExaminersName.split(";")
            if (majorEntity.collegeExaminersName.isNotEmpty()) {
                for (name in collegeNames) {
                    val stub = CardSchoolLayout(this)
                    stub.setText(name)
                    val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.marginEnd = DensityUtils.dpToPx(this, 6f).toInt()
                    layoutParams.bottomMargin = DensityUtils.dpToPx(this, 10f).toInt()
                    binding.schoolsLayout.addView(stub, layoutParams)
                }
                // The schools layout is linked to the "see all schools" view so that it can
                // control it. With no schools, that view is simply hidden.
                binding.schoolsLayout.setToggleView(binding.seeAllSchools)
            } else {
                binding.seeAllSchools.visibility = View.GONE
            }
        } else {
            (binding.cardLayout.parent as ViewGroup).removeView(binding.cardLayout)
        }
        return isCardShow
    }

    /**
     * The vertical list is given a layout manager that refuses vertical scrolling. This way the
     * outer NestedScrollView does all the scrolling. Items are separated by transparent 15dp gaps,
     * and drawLast also adds one after the last item. With no class types, the whole section is
     * removed from its parent.
     */
    private fun bindClassTypeList(classTypeEntities: List<ClassTypeEntity>): Boolean {
        val hasClasses = !classTypeEntities.isNullOrEmpty()
        if (hasClasses) {
            val adapter = ClassTypeAdapter(this, classTypeEntities)
            val recyclerView = findViewById<RecyclerView>(R.id.classRecyclerView)
            val layoutManager = object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(SimpleItemDecoration.Builder().color(Color.TRANSPARENT)
                    .drawLast(true)
                    .dividerSize(DensityUtils.dpToPx(this, 15f).toInt())
                    .build())
            recyclerView.adapter = adapter
        } else {
            val classParent = findViewById<View>(R.id.scrollClassTypeLayout)
            (classParent.parent as ViewGroup).removeView(classParent)
        }
        return hasClasses
    }

    /**
     * Returns true if any of the three sub-blocks (job orientation, introduction, exam subjects)
     * has content. Empty sub-blocks are set to GONE rather than removed, so the surrounding
     * container stays in the layout.
     */
    private fun bindMajorInfo(majorEntity: MajorEntity): Boolean {
        var show = false
        val jobOrientationFlowLayout = findViewById<FlowLayout>(R.id.jobOrientation)
        // Semicolon-separated entries each become one subject chip. The non-empty check avoids the
        // single blank element that splitting an empty string produces.
        val jobOrientationArray = majorEntity.jobOrientation.split(";")
        if (majorEntity.jobOrientation.isNotEmpty()) {
            show = true
            for (text in jobOrientationArray) {
                jobOrientationFlowLayout.addView(ExamViewHelper.createSubjectText(this, text))
            }
        } else {
            binding.container.jobOrientationContainer.visibility = View.GONE
        }
        val introductionTextView = findViewById<TextView>(R.id.majorIntroduceTv)
        val makingExplain = majorEntity.makingExplain
        if (!TextUtils.isEmpty(makingExplain)) {
            introductionTextView.text = makingExplain
            show = true
        } else {
            binding.container.majorIntroduceLayout.visibility = View.GONE
        }

        val requiredSubjects = majorEntity.requiredExamList

        val selectSubjects = majorEntity.selectExamList

        val selectionCourseLayout = findViewById<ExamSubjectLayout>(R.id.exam_subject)
        //必修科目和选修科目都为空
        if (requiredSubjects.isNullOrEmpty() && selectSubjects.isNullOrEmpty()) {
            binding.container.examSubjectContainer.visibility = View.GONE
        } else {
            binding.container.examSubjectContainer.visibility = View.VISIBLE
            selectionCourseLayout.renderSubjects(requiredSubjects, selectSubjects, false)
            show = true
        }
        return show
    }

    /**
     * The old category id is narrowed from Long to Int for the question layout. With no questions,
     * the layout is removed from its parent. That absence is what onScrollChange checks through
     * the parent reference.
     */
    private fun bindQuestions(questions: List<QuestionEntity>?, questionTotalCount: Int): Boolean {
        val questionLayout = findViewById<CommonQuestionLayout>(R.id.scrollQuestionLayout)
        if (!questions.isNullOrEmpty()) {
            questionLayout.showQuestions(questions, questionTotalCount, oldCategoryId.toInt())
        } else if (questionLayout != null) {
            val questionParent = questionLayout.parent as ViewGroup
            questionParent.removeView(questionLayout)
        }
        return !questions.isNullOrEmpty()
    }

    /**
     * Only teachers with a non-empty banner are kept. For example, with three teachers of which
     * one has an empty banner, the horizontal list shows two. If the source list is empty, or
     * every teacher lacks a banner, the section is removed and the teacher tab is not shown.
     */
    private fun bindTeachers(majorEntity: MajorEntity): Boolean {
        val teachers = majorEntity.teacherInfoList
        if (CollectionUtils.isEmptyCollection(teachers)) {
            val teacherParent = findViewById<View>(R.id.scrollTeacherLayout)
            (teacherParent.parent as ViewGroup).removeView(teacherParent)
            return false
        }
        val teacherEntities: MutableList<TeacherEntity> = ArrayList()
        for (entity in teachers) {
            if (!TextUtils.isEmpty(entity.banner)) {
                teacherEntities.add(entity)
            }
        }

        if (CollectionUtils.isEmptyCollection(teacherEntities)) {
            val teacherParent = findViewById<View>(R.id.scrollTeacherLayout)
            val viewParent = teacherParent.parent as ViewGroup
            viewParent.removeView(teacherParent)
            return false
        }
        val recyclerView = findViewById<RecyclerView>(R.id.teacherRecyclerView)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager

        val adapter = MallDetailTeacherAdapter(this, teacherEntities)
        recyclerView.adapter = adapter
        return true
    }

    /**
     * Replaces the placeholder with the error view. Its refresh action reruns loadMajorDetail,
     * which reads the same intent extras again.
     */
    override fun onError(errorMsg: String?) {
        super.onError(errorMsg)
        binding.placeholderView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.setOnRefreshListener { onRetryClick(this@MallDetailActivity) }
    }

    /**
     * Each tab target scrolls the NestedScrollView to the top of its section, collapses the app
     * bar with animation, and logs a click event tagged with the old category id.
     */
    override fun showTeacherStyle() {
        binding.scrollView.scrollTo(0, binding.container.scrollTeacherLayout.top)
        collapseAppBar()
        UserActionLogger.addCustomAction(applicationContext, "click_intro_teacher", "major_detail_page", oldCategoryId.toString())
    }

    override fun showMajorIntroduction() {
        binding.scrollView.scrollTo(0, binding.container.scrollJobOrientationLayout.top)
        collapseAppBar()
        UserActionLogger.addCustomAction(applicationContext, "click_intro_major", "major_detail_page", oldCategoryId.toString())
    }

    override fun showQuestions() {
        binding.scrollView.scrollTo(0, binding.container.scrollQuestionLayout.top)
        collapseAppBar()
        UserActionLogger.addCustomAction(applicationContext, "click_common_problem", "major_detail_page", oldCategoryId.toString())
    }

    override fun showClassIntroduction() {
        binding.scrollView.scrollTo(0, binding.container.scrollClassTypeLayout.top)
        collapseAppBar()
        UserActionLogger.addCustomAction(applicationContext, "click_intro _class", "major_detail_page", oldCategoryId.toString())
    }

    private fun collapseAppBar() {
        binding.appBarLayout.setExpanded(false, true)
    }

    /**
     * For each section still attached to the view tree, the tab for it is selected when scrollY
     * lies within the section's top and bottom, boundaries included. The checks run in order: job
     * orientation, questions, teachers, class types, mapped to logical tabs 0 to 3 through
     * indexOfTab. When scrollY falls exactly on a shared boundary, the later section wins. For
     * example, with questions spanning 400 to 900 and scrollY 500, the tab at logical position 1
     * is selected.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (binding.container.scrollJobOrientationLayout != null) {
            if (binding.container.scrollJobOrientationLayout.parent != null) {
                val top = binding.container.scrollJobOrientationLayout.top
                val bottom = binding.container.scrollJobOrientationLayout.bottom
                if (top <= scrollY && scrollY <= bottom) {
                    binding.cardTabLayout.setCurrentIndex(binding.cardTabLayout.indexOfTab(0))
                }
            }
        }

        if (binding.container.scrollQuestionLayout != null) {
            if (binding.container.scrollQuestionLayout.parent != null) {
                val questionsTop = binding.container.scrollQuestionLayout.top
                val questionsBottom = binding.container.scrollQuestionLayout.bottom
                if (questionsTop <= scrollY && scrollY <= questionsBottom) {
                    binding.cardTabLayout.setCurrentIndex(binding.cardTabLayout.indexOfTab(1))
                }
            }
        }

        if (binding.container.scrollTeacherLayout != null) {
            if (binding.container.scrollTeacherLayout.parent != null) {
                val teacherTop = binding.container.scrollTeacherLayout.top
                val teacherBottom = binding.container.scrollTeacherLayout.bottom
                if (teacherTop <= scrollY && scrollY <= teacherBottom) {
                    binding.cardTabLayout.setCurrentIndex(binding.cardTabLayout.indexOfTab(2))
                }
            }
        }

        if (binding.container.scrollClassTypeLayout != null) {
            if (binding.container.scrollClassTypeLayout.parent != null) {
                val ClassTop = binding.container.scrollClassTypeLayout.top
                val ClassBottom = binding.container.scrollClassTypeLayout.bottom
                if (ClassTop <= scrollY && scrollY <= ClassBottom) {
                    binding.cardTabLayout.setCurrentIndex(binding.cardTabLayout.indexOfTab(3))
                }
            }
        }
    }

    /**
     * The back press is logged here before the default handling, and onBeforeFinish logs the same
     * event again.
     */
    override fun onBackPressed() {
        UserActionLogger.addCustomAction(applicationContext, "click_back", "major_detail_page", oldCategoryId.toString())
        super.onBackPressed()
    }

    /**
     * After detaching, the presenter reference is cleared, so a later loadMajorDetail would build
     * a new one.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
        presenter = null
    }

    override fun onBeforeFinish() {
        super.onBeforeFinish()
        UserActionLogger.addCustomAction(applicationContext, "click_back", "major_detail_page", oldCategoryId.toString())
    }

    companion object {
        /**
         * The four extra keys must match the names read in loadMajorDetail and showMajorDetail.
         */
        fun start(context: Context, categoryId: Long, oldCategoryId: Long, majorId: Long, majorName: String) {
            val intent = Intent(context, MallDetailActivity::class.java)
            intent.putExtra("categoryId", categoryId)
            intent.putExtra("oldCategoryId", oldCategoryId)
            intent.putExtra("majorId", majorId)
            intent.putExtra("majorName", majorName)
            context.startActivity(intent)
        }

        /**
         * Same extras as start, but launched through the fragment instead of a context.
         */
        fun startFromFragment(fragment: BaseFragment, categoryId: Long, oldCategoryId: Long, majorId: Long, majorName: String) {
            val intent = Intent(fragment.context, MallDetailActivity::class.java)
            intent.putExtra("categoryId", categoryId)
            intent.putExtra("oldCategoryId", oldCategoryId)
            intent.putExtra("majorId", majorId)
            intent.putExtra("majorName", majorName)
            fragment.startActivity(intent)
        }

        /**
         * The panel is built from the list and bottom bar given on the first click, then toggled
         * between shown and hidden. The "look_goods" report fires only when the panel opens, while
         * the click itself is logged on every tap.
         */
        private fun onSeeAllClassClick(activity: MallDetailActivity, classTypeEntities: List<ClassTypeEntity>, view: View) {
            if (activity.seeAllClassTypeLayout == null) {
                activity.seeAllClassTypeLayout = SeeAllClassTypeLayout(activity, classTypeEntities, activity.binding.buttonBottomLayout)
            }
            if (!activity.seeAllClassTypeLayout!!.isShowing()) {
                activity.seeAllClassTypeLayout?.show()
                SlogReporter.reportWithParams(activity.applicationContext, "look_goods")
            } else {
                activity.seeAllClassTypeLayout?.hide()
            }
            UserActionLogger.addCustomAction(activity.applicationContext, "click_look_class", "major_detail_page", activity.oldCategoryId.toString())
        }

        /**
         * Shows the join-class dialog with an empty fragment tag and logs the click with a fixed
         * "0" id.
         */
        private fun onJoinClassClick(activity: MallDetailActivity) {
            val fragment = ToJoinTheClassDialog()
            fragment.show(activity.supportFragmentManager, "")
            val prop = Properties()
            prop.setProperty("id", 0.toString())
            UserActionLogger.addCustomAction(activity.applicationContext, "click_to_wechatgro", "major_detail_page", "0")
        }

        /**
         * When WeChat is installed, it opens the mini program's teacher-code page with the current
         * entry point's QR-code channel appended as the query string after "?". Otherwise it shows
         * a short toast.
         */
        private fun onTeacherCodeClick(activity: MallDetailActivity) {
            if (WechatMiniProgramHelper.isWechatInstalled(activity)) {
                val appId: String = WxConfig.MINIPROGRAM_ORIGIN_ID
                val path = "pages/teachercode/index?" + activity.categoryType.qrcodeChannel
                WechatMiniProgramHelper.launchMiniProgram(activity, appId, path)
            } else {
                ToastUtils.showShortToast(activity, "请安装微信后再试")
            }
        }

        /**
         * Reloads through the same path as onCreate, so the presenter and the intent extras are
         * reused.
         */
        private fun onRetryClick(activity: MallDetailActivity) {
            activity.loadMajorDetail()
        }
    }
}
