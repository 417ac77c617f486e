/*
 * Feeds a RecyclerView with two sections: activity entries taken from the selected subject come
 * first, then lesson rows copied from the view model plus one extra marker row at the end. Any
 * change to the view model's observable lesson list triggers refresh(), which rebuilds the lesson
 * section, and a subject change rebuilds mockList. The view type for each position is chosen from
 * the entry's activityType or from the lesson's isTodayLive value. Binding copies package and
 * subject data from the view model into lessons and holders, and detaching a countdown row saves
 * its timer state back onto the view model's lesson.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.os.SystemClock
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.MockOrTikuEntity
import com.zenvetia.core.ui.HomeLearnPayUserViewModel
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.CollectionUtils2
import org.greenrobot.eventbus.EventBus

class HomeLearnPayUserLessonAdapter(
    private val context: Context,
    val viewModel: HomeLearnPayUserViewModel
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy of the lessons; after each refresh() it ends with one marker entry,
     * either an empty-list row or a calendar row.
     */
    private val lessonList = ArrayList<LessonEntity>()
    private val mockList = ArrayList<MockOrTikuEntity>()
    private val reservedType100 = 100
    private val reservedType101 = 101
    private val typeAllCourse = 102
    private val reservedType103 = 103
    /**
     * 104 and 109 are also written into isTodayLive by refresh() to mark marker rows, so they must
     * not clash with values real lessons carry.
     */
    private val typeShowCalendar = 104
    private val typeEstimateScore = 105
    private val typeQuestionBank = 106
    private val typeMockExam = 107
    private val typeTelnoLix = 108
    private val typeEmptyList = 109

    override fun _getItemCount(): Int {
        //往日试卷列表+课程列表是都要显示的
        return mockList.size + lessonList.size
    }

    /**
     * Positions below mockList.size are activities and the rest index lessonList; with 2
     * activities, position 3 reads lessonList[1].
     */
    override fun _getItemViewType(position: Int): Int {
        if (position < mockList.size) {
            when (mockList[position].activityType) {
                "INTELLIGENT_PUSHING" -> {
                    //大家的预估成绩
                    return typeEstimateScore
                }
                "TIKU" -> {
                    //标准化题库
                    return typeQuestionBank
                }
                "MOCK" -> {
                    //周周测
                    return typeMockExam
                }
                "STUDY_PLAN" -> {
                    //学习打卡
                    return typeTelnoLix
                }
                else -> {
                    // Any activityType not matched above also gets the estimate-score holder.
                    return typeEstimateScore
                }
            }
        } else {
            val pos = position - mockList.size
            // Only the marker values 104 and 109 pick a special row, and every other isTodayLive
            // value is shown as a course row.
            return when (lessonList[pos].isTodayLive) {
                typeShowCalendar -> {
                    typeShowCalendar
                }
                typeEmptyList -> {
                    typeEmptyList
                }
                else -> {
                    typeAllCourse
                }
            }
        }
    }

    /**
     * If the holder's class does not match one of the listed branches, nothing is bound at that
     * position.
     */
    override fun _onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (position < mockList.size) {
            when (holder) {
                is EstimateScoreHolder -> {
                    holder.setSubjectEntity(viewModel.selectedSubject.get())
                    holder.bind(mockList[position])
                }
                is QuestionBankHolder -> {
                    holder.bind(mockList[position])
                }
                is MockExamHolder -> {
                    holder.setSubject(viewModel.selectedSubject.get())
                    holder.bind(mockList[position])
                }
                is TelnoLixHolder -> {
                    holder.bind(mockList[position])
                }
            }
        } else {
            val lesson = lessonList[position - mockList.size]
            when (holder) {
                is AllCourseHolder -> {
                    // These writes change the lesson instances shared with viewModel.lessonList,
                    // so each bind refreshes their package fields; with no package they become 0,
                    // null, 0L and 0.
                    lesson.isExpired = viewModel.coursePackage.get()?.isPaid ?: 0
                    lesson.packageName = viewModel.coursePackage.get()?.name
                    lesson.orderDetailId = viewModel.coursePackage.get()?.orderDetailId?.toLong() ?: 0L
                    lesson.packageId = viewModel.coursePackage.get()?.packageId ?: 0
                    holder.setSubjectId(viewModel.selectedSubject.get()?.subjectId ?: 0)
                    holder.setSubjectName(viewModel.selectedSubject.get()?.subjectName ?: "")
                    // Renewal is shown only when canRenewal is exactly true, and a missing package
                    // or renewal info counts as false.
                    holder.setSelected(viewModel.coursePackage.get()?.renewalInfo?.canRenewal == true)
                    holder.bind(lesson)
                }
                is HomeLearnListEmptyViewHolder -> {
                    holder.bind(lesson)
                }
                is ShowCourseCalendarHolder -> {
                    holder.bind(lesson)
                }
            }

        }
    }

    /**
     * Returns null for a type not listed here, and parent!! throws if the parent is null.
     */
    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        return if (viewType == typeAllCourse) {
            AllCourseHolder(parent!!, viewModel)
        } else if (viewType == typeShowCalendar) {
            ShowCourseCalendarHolder(parent!!)
        } else if (viewType == typeEstimateScore) {
            //大家的预估成绩
            EstimateScoreHolder(parent!!)
        } else if (viewType == typeQuestionBank) {
            QuestionBankHolder(parent!!)
        } else if (viewType == typeMockExam) {
            MockExamHolder(parent!!)
        } else if (viewType == typeTelnoLix) {
            TelnoLixHolder(parent!!)
        } else if (viewType == typeEmptyList) {
            HomeLearnListEmptyViewHolder(parent!!)
        } else {
            null
        }
    }

    /**
     * An empty or null source list gives a single empty-list row; otherwise the lessons are copied
     * and a calendar row is appended, so 3 lessons give 4 rows.
     */
    fun refresh() {
        lessonList.clear()
        if (CollectionUtils2.isEmptyCollection(viewModel.lessonList)) {
            lessonList.clear()
            val emptyShowLesson = LessonEntity()
            emptyShowLesson.setIsTodayLive(typeEmptyList)
            lessonList.add(emptyShowLesson)
            notifyDataSetChanged()
            return
        }
        // Only the first lesson with needEvaluate is posted, and it is posted again on every
        // refresh while the flag stays set.
        if (viewModel.lessonList.any {
                it.needEvaluate
            }) {
            viewModel.lessonList.filter {
                it.needEvaluate
            }[0].let {
                EventBus.getDefault().post(it)
            }
        }
        lessonList.addAll(viewModel.lessonList)
        val showList = LessonEntity()
        // 104 is the typeShowCalendar value, which makes this trailing entry the calendar row.
        showList.setIsTodayLive(104)
        lessonList.add(showList)
        notifyDataSetChanged()
    }
    init {
        // Every kind of list change leads to a full rebuild and notifyDataSetChanged rather than a
        // range update.
        viewModel.lessonList.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<LessonEntity>>() {
            override fun onChanged(sender: ObservableList<LessonEntity>?) {
                refresh()
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<LessonEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                refresh()
            }

            override fun onItemRangeMoved(
                sender: ObservableList<LessonEntity>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                refresh()
            }

            override fun onItemRangeInserted(
                sender: ObservableList<LessonEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                refresh()
            }

            override fun onItemRangeChanged(
                sender: ObservableList<LessonEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                refresh()
            }
        })
        // A subject change rebuilds mockList and then calls notifyDataSetChanged.
        viewModel.selectedSubject.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mockList.clear()
                if (viewModel.selectedSubject.get() != null && viewModel.selectedSubject.get()?.activityList != null) {
                    // Entries of type INTELLIGENT_PUSHING, STUDY_PLAN and MOCK are dropped, so
                    // only other activity types such as TIKU reach mockList.
                    mockList.addAll( viewModel.selectedSubject.get()?.activityList?.filter {
                        it.activityType != "INTELLIGENT_PUSHING" && it.activityType != "STUDY_PLAN" && it.activityType != "MOCK"
                    } as List<MockOrTikuEntity>)
                }
                notifyDataSetChanged()
            }
        })
    }

    /**
     * Indexes viewModel.lessonList rather than the adapter's copy; the trailing marker row and a
     * holder with no position (-1) fall outside the range check and are skipped.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // adapter positions start with the mock items, lessons follow them
        val lessonPosition = holder.adapterPosition - mockList.size
        if (lessonPosition >= 0 && lessonPosition < viewModel.lessonList.size) {
            val lesson = viewModel.lessonList[lessonPosition]
            // For a lesson that is next live or is live today with more than 1800 left, this
            // records when counting stopped and the timer's remaining time in seconds, for example
            // 95400 ms becomes 95, or 0 without a timer.
            if (lesson.nextLive || (lesson.isTodayLive == 1 && lesson.getLeftTime() > 1800)) {
                lesson.endCountLeftTime = SystemClock.elapsedRealtime()
                if (holder is AllCourseHolder) {
                    lesson.leftTime = holder.countDownTimer?.getRemainingMillis()?.div(1000) ?: 0
                }
            }
        }
        super.onViewDetachedFromWindow(holder)

    }
}
