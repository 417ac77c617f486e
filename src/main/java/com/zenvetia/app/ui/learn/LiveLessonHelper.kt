/*
 * Extension functions on LessonEntity that route a lesson tap by courseLiveStatus and store the
 * chosen lesson. handleLessonClick logs two analytics events and copies the selected subject into
 * the lesson and a new CourseEntity. For statuses 0, 1, 3 and 4 it then shows a toast, hands off
 * to CourseEntryDispatcher, plays through MockExamNavigator and calls saveLesson, or opens
 * ChooseStudyDialog. saveLesson replaces any stored lesson with the same order detail id and
 * subject id and publishes it to the view model.
 */
@file:JvmName("LiveLessonHelper")

package com.zenvetia.app.ui.learn

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.zenvetia.app.LessonEntityDao
import com.zenvetia.app.R
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.dao.DaoUtil
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.nodestudy.ChooseStudyDialog
import com.zenvetia.core.ui.HomeLearnPayUserViewModel
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.MockExamNavigator
import app.cache.MemoryCache
import app.course.CourseEntryDispatcher
import slog.SlogParams
import slog.SlogReporter
import view.getFirstSegment
import view.getSecondSegment

/**
 * In statuses 0, 1, 3 and 4 the Mode B plus "melsanor" branch calls CourseEntryDispatcher and
 * skips saveLesson, so nothing is written to the database and lessonEntity is not updated.
 */
fun LessonEntity.handleLessonClick(
    context: Context,
    viewModel: HomeLearnPayUserViewModel?
) {
    UserActionLogger.logActionInternal(
        context, "click_lesson", "study_page",
        "${teachUnitId}|${courseLiveStatus}"
    )
    SlogReporter.reportWithParams(
        context,
        "click_go_lesson",
        SlogParams().putParam("lesson_id", teachUnitId).putParam("pagekey", "study_page")
    )
    // subjectName is set on the lesson before CourseEntity is built from it, and the entity's
    // subjectId falls back to 0 when the view model or its selection is null.
    subjectName = viewModel?.selectedSubject?.get()?.subjectName
    val entity = CourseEntity(this)
    entity.subjectId = viewModel?.selectedSubject?.get()?.subjectId?.toInt() ?: 0
    // Any status other than 0, 1, 3 or 4 does nothing beyond the logging above.
    when (courseLiveStatus) {
        0 -> {
            // The start time joins attendClassDate with the first segment of attendClassTime, and
            // entry is refused with the live_not_start toast while the start is more than half an
            // hour away.
            val fullTime =
                attendClassDate + " " + attendClassTime.getFirstSegment()
            if (DateTimeUtils.isFutureBeyondHalfHour(fullTime)) {
                ToastUtils2.showShortToast(context, context.getString(R.string.live_not_start))
            } else {
                // Mode B with the melsanor provider goes through CourseEntryDispatcher and skips
                // saveLesson.
                if (CourseEntryDispatcher.isModeB() && "melsanor" == entity.liveProvider) {
                    CourseEntryDispatcher.perform(context, entity)
                } else {
                    MockExamNavigator.playCourseByStatus(this, "ONLIVE")
                    saveLesson(viewModel)
                }
            }
        }

        // Status 1 enters with no time check.
        1 -> {
            if (CourseEntryDispatcher.isModeB() && "melsanor" == entity.liveProvider) {
                CourseEntryDispatcher.perform(context, entity)
            } else {
                MockExamNavigator.playCourseByStatus(this, "ONLIVE")
                saveLesson(viewModel)
            }
        }

        3 -> {
            // The end time uses the second segment of attendClassTime: when getMinutesFromNow
            // returns 31 the live_end toast shows, while 30 or less still enters.
            val fullTime =
                attendClassDate + " " + attendClassTime.getSecondSegment()
            val diff = DateTimeUtils.getMinutesFromNow(fullTime)
            if (diff > (30 * 1).toLong()) {
                ToastUtils2.showShortToast(context, context.getString(R.string.live_end))
            } else {
                if (CourseEntryDispatcher.isModeB() && "melsanor" == entity.liveProvider) {
                    CourseEntryDispatcher.perform(context, entity)
                } else {
                    MockExamNavigator.playCourseByStatus(this, "ONLIVE")
                    saveLesson(viewModel)
                }
            }
        }
        4 -> {
            // For talk-fun or rye-teach there is no playback; a playWebcastId that parses as an
            // int goes to selectSubjectByIndex, a null or non-numeric one is ignored, and the
            // return skips the rest.
            if ("talk-fun" == entity.liveProvider || "rye-teach" == entity.liveProvider) {
                val webcastId = entity.playWebcastId?.toIntOrNull()
                if (viewModel != null && webcastId != null) {
                    viewModel.selectSubjectByIndex(webcastId)
                }
                return
            }
            // Plays the POINT recording directly only when there is no make-up webcast id and
            // hasFragment is 0; otherwise the user picks through ChooseStudyDialog.
            if (TextUtils.isEmpty(playWebCastIdForMakeUp) && hasFragment == 0) {
                if (CourseEntryDispatcher.isModeB() && "melsanor" == entity.liveProvider) {
                    CourseEntryDispatcher.perform(context, entity)
                } else {

                        MockExamNavigator.playCourseByStatus(this, "POINT")
                        saveLesson(viewModel)

                }

            } else {
                // The dialog needs HomeActivity's supportFragmentManager, so any other context
                // leads to no action.
                if (context is HomeActivity) {
                    val dialog = ChooseStudyDialog()
                    val b = Bundle()
                    // The CourseEntity travels through MemoryCache under this key, while the
                    // bundle carries only packageName, the make-up flag and the fragment count.
                    MemoryCache.getDefault().put(
                        "ChooseStudyDialog_cache_key",
                        entity
                    )
                    b.putString("packageName", packageName)
                    b.putBoolean(
                        "hasMakeUp",
                        !TextUtils.isEmpty(playWebCastIdForMakeUp)
                    )
                    b.putInt(
                        "hasFragment",
                        entity.hasFragment
                    )
                    dialog.arguments = b
                    // Exceptions thrown by show are caught and printed instead of propagating from
                    // the click.
                    try {
                        dialog.show(context.supportFragmentManager, "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}

/**
 * Stores this lesson as the single row for its order detail id and subject id, then publishes it
 * to the view model.
 */
fun LessonEntity.saveLesson(viewModel: HomeLearnPayUserViewModel?) {
    // When the view model or its selection is null, the Kotlin toString of null stores the string
    // "null" here.
    subjectId = viewModel?.selectedSubject?.get()?.subjectId.toString()
    val queryBuilder = DaoUtil.getDaoSession(viewModel?.context)
        .lessonEntityDao.queryBuilder()
    val list = queryBuilder.where(
        queryBuilder.and(
            LessonEntityDao.Properties.OrderDetailId.eq(orderDetailId),
            LessonEntityDao.Properties.SubjectId.eq(subjectId)
        )
    ).list()
    // With no match the lesson is inserted, and with a match the first found row is deleted by key
    // before the insert.
    if (list.isEmpty()) {
        DaoUtil.getDaoSession(viewModel?.context)
            .lessonEntityDao.insertOrReplace(this)
    } else {
        DaoUtil.getDaoSession(viewModel?.context)
            .lessonEntityDao.deleteByKey(list[0].id)
        DaoUtil.getDaoSession(viewModel?.context)
            .lessonEntityDao.insertOrReplace(this)
    }
    // Sets viewModel.lessonEntity to this lesson once the write is done.
    viewModel?.lessonEntity?.value = this
    if (isTodayLive == 1) {

    }
}
