/*
 * Merges two lists into one RecyclerView: activity entries (estimate score, question bank, study
 * plan, mock exam) come first, then lesson rows. _getItemCount and _getItemViewType treat
 * positions below the activity count as activity entries and map the rest into lessonList with an
 * offset. _onCreateViewHolder picks a holder by view type, and _onBindViewHolder fills it.
 * updateLessons rebuilds lessonList with title and calendar rows and stores the package, subject
 * and expiry values that binding later copies into each LessonEntity. Each method first asks the
 * Robust PatchProxy whether a patch handles the call, and runs its own body only when it does not.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.MockOrTikuEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

/**
 * 学习界面课程列表适配器
 */
class LearnLessonAdapter(
        context: Context,
        private val mockOrTikuList: List<MockOrTikuEntity>?,
        private var lessonList: List<LessonEntity>?,
        private val allowTelnoLix: Boolean
): BaseRecyclerAdapter<RecyclerView.ViewHolder>(), AllCourseTitleHolder.HolderListener {

    companion object {
        /**
         * Shared by all instances and exposed to Java as a static field; each method passes it to
         * PatchProxy.proxy with its own method number.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * These fields keep their defaults until updateLessons accepts a non-empty list.
     */
    private var packageName: String? = null
    private var packageId: Int = 0
    private var lessonCount: Int = 0
    private var hasLiveSoon: Boolean = false
    private var orderDetailId: Long = 0
    private var subject: SubjectEntityNew? = null

    /**
     * The values must stay distinct, because _onCreateViewHolder matches them one by one to choose
     * a holder.
     */
    private val viewTypeTodayLive = 0
    private val viewTypeAllCourseTitle = 1
    private val viewTypeAllCourse = 2
    private val viewTypeTodayLiveTitle = 3
    private val viewTypeShowCourseCalendar = 4
    private val viewTypeEstimateScore: Int = 5
    private val viewTypeQuestionBank: Int = 6
    private val viewTypeMockExam: Int = 7
    private val viewTypeTelnoLix: Int = 8

    /**
     * Stays -1 until updateLessons supplies a state, and is written into today-live and course
     * lessons during binding.
     */
    private var expiredState: Int = -1

    override fun _getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 3779, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        } else {
            // A null list counts as zero rows, so 2 activity entries and 7 lesson rows give 9.
            return (mockOrTikuList?.size ?: 0) + (lessonList?.size ?: 0)
        }
    }

    override fun _getItemViewType(position: Int): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(position), this, changeQuickRedirect, false, 3782, arrayOf<Class<*>>(Int::class.java), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        } else {
            // With 2 activity entries, position 1 reads entry 1's activityType, while position 2
            // maps to lesson index 0.
            if (position < (mockOrTikuList?.size ?: 0)) {
                // A null entry or any unlisted activityType falls back to the mock exam row.
                when (mockOrTikuList?.get(position)?.activityType) {
                    "INTELLIGENT_PUSHING" -> return viewTypeEstimateScore
                    "TIKU" -> return viewTypeQuestionBank
                    "STUDY_PLAN" -> return viewTypeTelnoLix
                    else -> return viewTypeMockExam
                }
            }else {
                // isTodayLive：2 今日直播，3 全部课程标题，4 今日直播标题，5 课程日历
                return when (lessonList?.get(position - (mockOrTikuList?.size ?: 0))?.isTodayLive) {
                    // Value 2 marks today's live lessons, which updateLessons produces by
                    // rewriting 1 to 2; any other value, or a null lesson, gives the plain course
                    // row.
                    2 -> viewTypeTodayLive
                    3 -> viewTypeAllCourseTitle
                    4 -> viewTypeTodayLiveTitle
                    5 -> viewTypeShowCourseCalendar
                    else -> viewTypeAllCourse
                }
            }
        }
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(parent, viewType), this, changeQuickRedirect, false, 3780, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder?
        } else {
            // A null parent fails the !! check, and an unknown view type yields no holder.
            return when(viewType) {
                viewTypeTodayLive -> TodayLiveClassHolder(parent!!)
                // The title holder reports back through this adapter, which implements its
                // HolderListener.
                viewTypeAllCourseTitle -> AllCourseTitleHolder(parent!!).apply { setHolderListener(this@LearnLessonAdapter) }
                viewTypeAllCourse -> AllCourseHolder(parent!!, null)
                viewTypeTodayLiveTitle -> TodayLiveClassTitleHolder(parent!!)
                viewTypeShowCourseCalendar -> ShowCourseCalendarHolder(parent!!)
                viewTypeEstimateScore -> EstimateScoreHolder(parent!!)
                viewTypeQuestionBank -> QuestionBankHolder(parent!!)
                viewTypeMockExam -> MockExamHolder(parent!!)
                viewTypeTelnoLix -> TelnoLixHolder(parent!!)
                else -> null
            }
        }
    }

    override fun _onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (PatchProxy.proxy(arrayOf(holder, position), this, changeQuickRedirect, false, 3781, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        } else {
            if (position < (mockOrTikuList?.size ?: 0)) {
                if (holder is EstimateScoreHolder) {
                    holder.apply {
                        // This holder and MockExamHolder also receive the adapter's subject, which
                        // is null until updateLessons supplies one.
                        setSubjectEntity(this@LearnLessonAdapter.subject)
                        bind(mockOrTikuList?.get(position))
                    }
                } else if (holder is QuestionBankHolder) {
                    holder.bind(mockOrTikuList?.get(position))
                } else if (holder is MockExamHolder) {
                    holder.apply {
                        setSubject(this@LearnLessonAdapter.subject)
                        bind(mockOrTikuList?.get(position))
                    }
                } else if (holder is TelnoLixHolder) {
                    holder.bind(mockOrTikuList?.get(position))
                } else {
                    return
                }
            }else {
                // The position is shifted back by the activity count; a null lessonList gives a
                // null lesson, which the safe calls below tolerate.
                val lesson: LessonEntity? = lessonList?.let { it[position - (mockOrTikuList?.size ?: 0)] }
                if (holder is TodayLiveClassHolder) {
                    // Adapter-wide values are written into the entity itself, so they remain on it
                    // after binding.
                    lesson?.isExpired = this.expiredState
                    lesson?.packageName = this.packageName
                    holder.bind(lesson)
                } else if (holder is AllCourseTitleHolder) {
                    // lessonCount is the size of the list given to updateLessons, so the generated
                    // title and calendar rows are not counted.
                    holder.updateTitle(lessonCount, hasLiveSoon)
                    holder.bind(lesson)
                } else if (holder is AllCourseHolder) {
                    lesson?.isExpired = this.expiredState
                    lesson?.packageName = this.packageName
                    lesson?.orderDetailId = this.orderDetailId
                    lesson?.packageId = this.packageId
                    holder.apply {
                        // A missing subject falls back to id 0 and an empty name; the constructor
                        // flag allowTelnoLix sets the selected state of every course row.
                        setSubjectId(this@LearnLessonAdapter.subject?.subjectId ?: 0)
                        setSubjectName(this@LearnLessonAdapter.subject?.subjectName ?: "")
                        setSelected(this@LearnLessonAdapter.allowTelnoLix)
                        bind(lesson)
                    }
                } else if (holder is TodayLiveClassTitleHolder) {
                    // 标题无需绑定数据
                } else if (holder is ShowCourseCalendarHolder) {
                    holder.bind(lesson)
                }
            }
        }
    }

    /**
     * 添加直播状态字段
     * 今日直播（isTodayLive == 1）改为 2 并单独放到列表前面，后面再接上全部课程
     */
    fun updateLessons(list: List<LessonEntity>?, subject: SubjectEntityNew?, packageId: Int,
                      expiredState: Int, packageName: String?, orderDetailId: Long) {
        if (PatchProxy.proxy(arrayOf(list, subject, packageId, expiredState, packageName, orderDetailId), this, changeQuickRedirect, false, 3778,
                        arrayOf<Class<*>>(List::class.java, SubjectEntityNew::class.java, Int::class.java, Int::class.java, String::class.java, Long::class.java), Void.TYPE).isSupported) {
            return
        } else {
            // A null or empty list leaves the current rows and fields untouched and triggers no
            // refresh.
            if (list == null || list.isEmpty()) {
                return
            }
            this.lessonCount = list.size
            this.lessonList = list as MutableList<LessonEntity>
            this.subject = subject
            this.expiredState = expiredState
            this.packageName = packageName
            this.orderDetailId = orderDetailId
            this.packageId = packageId
            // This scan must run before the loop below, because that loop turns every 1 into 2 and
            // the check would then never match; one lesson with isTodayLive 1 and leftTime over
            // 1800 is enough.
            for (i in list.indices) {
                if (list[i].isTodayLive == 1 && list[i].leftTime > 1800) {
                    this.hasLiveSoon = true
                    break
                }
            }
            val lessonOfDay = ArrayList<LessonEntity>()
            for (lesson in list) {
                // Lessons already at 2 from an earlier call are collected again, so a repeated
                // update keeps the today section.
                if (lesson.isTodayLive == 1 || lesson.isTodayLive == 2) {
                    lesson.isTodayLive = 2
                    lessonOfDay.add(lesson)
                }
            }
            // 生成两个title，分别是‘今日直播’、‘全部课程’
            if (lessonOfDay.isNotEmpty() && list.isNotEmpty()) {
                LessonEntity().apply { isTodayLive = 4 }.also { lessonOfDay.add(0, it) }
                LessonEntity().apply { isTodayLive = 3 }.also { lessonOfDay.add(it) }
                // The full original list follows the course title, including the lessons already
                // placed in the today section.
                list.let { lessonOfDay.addAll(it) }
                LessonEntity().apply { isTodayLive = 5 }.also { lessonOfDay.add(it) }
                lessonList = lessonOfDay
                notifyDataSetChanged()
            } else {
                // Without today's lessons, the rows are the course title, every lesson, then the
                // calendar, so 3 lessons give 5 rows.
                LessonEntity().apply { isTodayLive = 3 }.also { lessonOfDay.add(it) }
                list.let { lessonOfDay.addAll(it) }
                LessonEntity().apply { isTodayLive = 5 }.also { lessonOfDay.add(it) }
                // The whole list is refreshed, since both the row count and the positions may have
                // changed.
                lessonList = lessonOfDay
                notifyDataSetChanged()
            }
        }
    }
}
