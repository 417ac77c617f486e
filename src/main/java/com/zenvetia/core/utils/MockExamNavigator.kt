/*
 * Routes the user from a mock-exam entry or a lesson to the matching screen, through ARouter paths
 * and AppRouter helpers. handleMockStatus reads the entry's statusCode and hands off to one of
 * three private openers. Each opener branches on paperIdSource: "new" opens a native exam screen
 * by ids, "old" opens a web page in ZenvetiaWebActivity, and an empty source shows a toast. The
 * live and lesson methods build launch arguments directly from a DTO or a LessonEntity. Every
 * method first lets a Robust patch in changeQuickRedirect take over the call.
 */
package com.zenvetia.core.utils

import android.content.Context
import android.text.TextUtils
import app.cache.MemoryCache
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.MockOrTikuEntity
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.alibaba.android.arouter.launcher.ARouter
import router.AppRouter
import com.zenvetia.core.utils.ResString
import app.course2.LiveProvider

object MockExamNavigator {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun handleMockStatus(entity: MockOrTikuEntity?, context: Context) {
        if (PatchProxy.proxy(
                arrayOf(entity, context),
                this,
                changeQuickRedirect,
                false,
                17276,
                arrayOf(MockOrTikuEntity::class.java, Context::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // A null entity, null params or null statusCode ends the call silently, with no toast.
        val statusCode = entity?.params?.statusCode ?: return

        // NOT_ATTEND and NOT_SUBMIT open the exam to be taken; MARKING, MARK_FAILED and
        // NOT_ATTEND_EXAM_END open the paper view; COMPLETE opens the report; NOT_START only shows
        // a toast; any other code does nothing.
        when (statusCode) {
            "NOT_ATTEND" -> {
                openMockExamByOrder(entity,context)
            }
            "MARK_FAILED",
            "MARKING" -> {
                openExamByPaperSource(entity,context)
            }
            "COMPLETE" -> {
                openMockReport(entity,context)
            }
            "NOT_ATTEND_EXAM_END" -> {
                openExamByPaperSource(entity,context)
            }
            "NOT_SUBMIT" -> {
                openMockExamByOrder(entity,context)
            }
            "NOT_START" -> {
                ToastUtils2.showShortToast(
                    context,
                    context.getString(ResString.mock_not_start)
                )
            }
            else -> { /* no-op */
            }
        }
    }

    /**
     * Serves papers under marking, papers whose marking failed and missed exams. A "new" source
     * opens the exam by exam and paper id via openExamNoMode, while an "old" source loads
     * showDetailUrl in the web activity.
     */
    private fun openExamByPaperSource(entity: MockOrTikuEntity?, context: Context) {
        if (PatchProxy.proxy(
                arrayOf(entity, context),
                this,
                changeQuickRedirect,
                false,
                17278,
                arrayOf(MockOrTikuEntity::class.java, Context::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        val params = entity?.params
        val paperSource = params?.paperIdSource
        // TextUtils.isEmpty treats null and "" alike, so a missing params object and a blank
        // source both end here with the request-failed toast.
        if (TextUtils.isEmpty(paperSource)) {
            ToastUtils2.showShortToast(
                context,
                context.getString(ResString.request_mock_info_faile)
            )
            return
        }

        // A source other than "new" or "old" passes the empty check but matches neither branch, so
        // nothing opens and no toast shows.
        if (paperSource == "new") {
            AppRouter.openExamNoMode(
                params?.mockExamName,
                params?.exerciseExamId!!,
                params?.exercisePaperId!!,
                0
            )
        } else if (paperSource == "old") {
            // The web path adds token=exam to the URL through DensityUtils.appendQuery and passes
            // tokenType EXAM to ZenvetiaWebActivity.
            val url = DensityUtils.appendQuery(params?.showDetailUrl, "token=exam")
            ARouter.getInstance()
                .build("/app/ZenvetiaWebActivity")
                .withString("url", url)
                .withString("tokenType", "EXAM")
                .navigation()
        }
    }

    /**
     * Opens the exam to be sat. A "new" source goes to openRalsaRia with the exam id and with
     * ordDetailId converted to Int, while an "old" source loads examUrl rather than showDetailUrl.
     */
    private fun openMockExamByOrder(entity: MockOrTikuEntity?, context: Context) {
        if (PatchProxy.proxy(
                arrayOf(entity, context),
                this,
                changeQuickRedirect,
                false,
                17277,
                arrayOf(MockOrTikuEntity::class.java, Context::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        val params = entity?.params
        val paperSource = params?.paperIdSource
        if (TextUtils.isEmpty(paperSource)) {
            ToastUtils2.showShortToast(
                context,
                context.getString(ResString.request_mock_info_faile)
            )
            return
        }

        if (paperSource == "new") {
            AppRouter.openRalsaRia(
                params?.exerciseExamId!!,
                params?.ordDetailId?.toInt()!!
            )
        } else if (paperSource == "old") {
            val url = DensityUtils.appendQuery(params?.examUrl, "token=exam")
            ARouter.getInstance()
                .build("/app/ZenvetiaWebActivity")
                .withString("url", url)
                .withString("tokenType", "EXAM")
                .navigation()
        }
    }

    /**
     * Makes the same checks as openExamByPaperSource and uses the same showDetailUrl web path for
     * "old"; only the "new" branch differs, calling openExamResult.
     */
    private fun openMockReport(entity: MockOrTikuEntity?, context: Context) {
        if (PatchProxy.proxy(
                arrayOf(entity, context),
                this,
                changeQuickRedirect,
                false,
                17279,
                arrayOf(MockOrTikuEntity::class.java, Context::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        val params = entity?.params
        val paperSource = params?.paperIdSource
        if (TextUtils.isEmpty(paperSource)) {
            ToastUtils2.showShortToast(
                context,
                context.getString(ResString.request_mock_info_faile)
            )
            return
        }

        if (paperSource == "new") {
            AppRouter.openExamResult(
                params?.mockExamName,
                params?.exerciseExamId!!,
                params?.exercisePaperId!!,
                0
            )
        } else if (paperSource == "old") {
            val url = DensityUtils.appendQuery(params?.showDetailUrl, "token=exam")
            ARouter.getInstance()
                .build("/app/ZenvetiaWebActivity")
                .withString("url", url)
                .withString("tokenType", "EXAM")
                .navigation()
        }
    }

    /**
     * Opens ZenvetiaLiveProPlayActivity with the DTO as a Parcelable under intent_data_key.
     */
    fun openLivePlay(dto: ZenvetiaLiveProDto?) {
        if (PatchProxy.proxy(
                arrayOf(dto),
                this,
                changeQuickRedirect,
                false,
                17282,
                arrayOf(ZenvetiaLiveProDto::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        ARouter.getInstance()
            .build("/course/ZenvetiaLiveProPlayActivity")
            .withParcelable("intent_data_key", dto)
            .navigation()
    }

    /**
     * Opens the same screen with the same key as openLivePlay, adding homePage=true and the four
     * string extras as given.
     */
    fun openLivePlayWithInfo(
        dto: ZenvetiaLiveProDto?,
        buttonInfo: String?,
        backgroundImgUrl: String?,
        popUpWarnUrl: String?,
        flowCodeInfo: String?
    ) {
        if (PatchProxy.proxy(
                arrayOf(dto, buttonInfo, backgroundImgUrl, popUpWarnUrl, flowCodeInfo),
                this,
                changeQuickRedirect,
                false,
                17283,
                arrayOf(
                    ZenvetiaLiveProDto::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        ARouter.getInstance()
            .build("/course/ZenvetiaLiveProPlayActivity")
            .withParcelable("intent_data_key", dto)
            .withBoolean("homePage", true)
            .withString("buttonInfo", buttonInfo)
            .withString("backgroundImgUrl", backgroundImgUrl)
            .withString("popUpWarnUrl", popUpWarnUrl)
            .withString("flowCodeInfo", flowCodeInfo)
            .navigation()
    }

    /**
     * Open live course playback
     *
     * @param lessonEntity LessonEntity object
     */
    fun playLiveCourse(
        lessonEntity: LessonEntity?,
        playStatus: String,
        isRecycle: Boolean,
    ) {
        // The Boolean isRecycle reaches PatchProxy boxed as a Byte, 1 for true and 0 for false,
        // while the declared type list names boolean.
        if (PatchProxy.proxy(
                arrayOf<Any?>(lessonEntity, playStatus, (if (isRecycle) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                17281,
                arrayOf(LessonEntity::class.java, String::class.java, java.lang.Boolean.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Wraps the lesson in a CourseEntity and falls back to status 0 when the lesson or its
        // courseLiveStatus is null; both false arguments are fixed.
        AppRouter.openNewVideoOnlive(
            CourseEntity(lessonEntity),
            false,
            lessonEntity?.courseLiveStatus ?: 0,
            lessonEntity?.packageName,
            playStatus,
            false,
            lessonEntity?.liveProvider,
            isRecycle,
        )
    }

    /**
     * Open live course playback
     *
     * @param lessonEntity LessonEntity object
     */
    fun playCourseByStatus(lessonEntity: LessonEntity?, playStatus: String) {
        if (PatchProxy.proxy(
                arrayOf(lessonEntity, playStatus),
                this,
                changeQuickRedirect,
                false,
                17280,
                arrayOf(LessonEntity::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // A lesson with no liveProvider, or whose provider equals LiveProvider.GENSEE's type, only
        // gets an unavailable toast on the application context and never reaches the player.
        if (TextUtils.isEmpty(lessonEntity?.liveProvider) || LiveProvider.GENSEE.type == lessonEntity?.liveProvider) {
            ToastUtils2.showShortToastById(
                AppInfo.getInstance().application,
                ResString.core_temporarily_unavailable_for_viewing_course
            )
            return
        }
        // The CourseEntity is stored in the default MemoryCache under a fixed key before
        // openLiveCourseWithIds runs, so it is already in place when that call starts navigation.
        MemoryCache.getDefault()
            .put(
                "NewVideoOnliveActivitycourseEntity",
                CourseEntity(lessonEntity)
            )
        // playStatus "ONLIVE" picks courseOnShowId, and any other string picks playWebcastId.
        val liveId =
            if (playStatus == "ONLIVE") lessonEntity?.courseOnShowId else lessonEntity?.playWebcastId

        // Null fields get defaults here: teachUnitId becomes 0L, isTraining and courseLiveStatus
        // become 0, and isAttend turns true only when it equals 1, so null gives false.
        AppRouter.openLiveCourseWithIds(
            liveId,
            lessonEntity?.teachUnitName,
            (lessonEntity?.teachUnitId ?: 0).toLong(),
            lessonEntity?.quizzesGroupId,
            false,
            lessonEntity?.isTraining ?: 0,
            lessonEntity?.courseLiveStatus ?: 0,
            -1,
            lessonEntity?.packageName,
            lessonEntity?.attendClassDate,
            playStatus,
            false,
            lessonEntity?.liveProvider,
            lessonEntity?.isAttend == 1,
            lessonEntity?.attendClassTeacher,
            lessonEntity?.type
        )
    }
}
