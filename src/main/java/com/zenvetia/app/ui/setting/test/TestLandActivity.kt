/*
 * Serves as a manual test screen whose five buttons open the ask screen, show a course in the
 * embedded video view, open course sharing for two hand-built course entities, or toggle screen
 * orientation. The `binding` inflated in `onCreate` is the shared state: the click handlers and
 * `onStop` all read it, so they rely on `onCreate` having run through its inflate step. Many
 * methods, and each click lambda, begin with a Robust `PatchProxy` guard that returns early when a
 * hot patch has taken over that method. The `LineSelectListener` callbacks let the class be passed
 * wherever a line-selection listener is expected.
 */
package com.zenvetia.app.ui.setting.test

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityTestLandBinding
import com.zenvetia.bbs.newask.main.AskMainActivity
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.course.ui.video.newVideo.dialog.LineSelectListener
import app.router.ZenvetiaRouter

/**
 * Is the activity itself, plus the `LineSelectListener` implementation; its state is the view
 * binding and the shared `changeQuickRedirect` patch hook.
 */
class TestLandActivity : BaseActivity(),LineSelectListener {

    /**
     * Is assigned only in `onCreate`; reading it before that assignment throws
     * `UninitializedPropertyAccessException`, so `onStop` and the button handlers depend on
     * `onCreate` having inflated it.
     */
    private lateinit var binding:ActivityTestLandBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Asks Robust whether a patch handles this method; if `isSupported` is true, the patched
        // code has already run and the original body is skipped, while a null
        // `changeQuickRedirect` lets the body run as written.
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 6336, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        // Attaches the layout before `super.onCreate`, so the inflated views already exist by the
        // time `BaseActivity.onCreate` runs.
        binding = ActivityTestLandBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        binding.firstButton.setOnClickListener {
            // Marks the guard as static (`true`) with a null target, passing the activity and
            // clicked view as the two arguments, so a patch sees this lambda as a static method
            // taking `(TestLandActivity, View)`.
            if (PatchProxy.proxy(arrayOf(this, it), null, changeQuickRedirect, true, 6342, arrayOf(TestLandActivity::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            // Uses an explicit intent with no extras, so `AskMainActivity` starts with default
            // input.
            startActivity(Intent(this@TestLandActivity, AskMainActivity::class.java))
        }

        binding.secondButton.setOnClickListener {
            if (PatchProxy.proxy(arrayOf(this, it), null, changeQuickRedirect, true, 6343, arrayOf(TestLandActivity::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }

            // Makes the video view visible first, so the course passed to `show` is displayed in a
            // shown view.
            binding.videoView.visibility = View.VISIBLE

            // Parses the `courseJson4` string into a `CourseEntity` on every click, so each tap
            // hands `show` a freshly built object.
            binding.videoView.show(JsonUtils.jsonToObj(courseJson4,CourseEntity::class.java))
        }

        binding.thirdButton.setOnClickListener {
            if (PatchProxy.proxy(arrayOf(this, it), null, changeQuickRedirect, true, 6344, arrayOf(TestLandActivity::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }

            // Builds a live-style course (`courseLiveStatus` 1, `courseOnShowId` "64673",
            // `classId` "3418") with no `playWebcastId`, so sharing is exercised for the on-show
            // path.
            val courseEntity = CourseEntity()
            courseEntity.liveProvider = "melsanor"
            courseEntity.isFakeLive = ""
            courseEntity.courseOnShowId = "64673"
            courseEntity.courseLiveStatus = 1
            courseEntity.classId = "3418"
            courseEntity.isFree = true
            courseEntity.quizzesGroupId = "0"
            courseEntity.courseId = 0

            ZenvetiaRouter.openCourseShare(this@TestLandActivity, courseEntity)

        }

        binding.fourthButton.setOnClickListener {
            if (PatchProxy.proxy(arrayOf(this, it), null, changeQuickRedirect, true, 6345, arrayOf(TestLandActivity::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }

            // Builds the contrasting case: `courseLiveStatus` 4 with `playWebcastId` "64671"
            // instead of `courseOnShowId`, plus `videoId` 0 and a `teacherWeChatNumber`, all
            // passed to the same share route as the third button.
            val courseEntity = CourseEntity()
            courseEntity.liveProvider = "melsanor"
            courseEntity.isFakeLive = ""
            courseEntity.playWebcastId = "64671"
            courseEntity.courseLiveStatus = 4
            courseEntity.quizzesGroupId = "0"
            courseEntity.courseId = 0
            courseEntity.classId = "1"
            courseEntity.isFree = true
            courseEntity.videoId = 0
            courseEntity.teacherWeChatNumber = "123456789"

            ZenvetiaRouter.openCourseShare(this@TestLandActivity, courseEntity)

        }

        binding.fifthButton.setOnClickListener {
            if (PatchProxy.proxy(arrayOf(this, it), null, changeQuickRedirect, true, 6346, arrayOf(TestLandActivity::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            // Switches to portrait from any other value, including the default
            // `SCREEN_ORIENTATION_UNSPECIFIED` (-1). The first tap therefore gives portrait, the
            // second landscape and the third portrait again.
            requestedOrientation = if(requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }else{
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

    }

    /**
     * Lets the platform stop the activity first, then asks the video view to refresh its controls,
     * so the view's controls are updated each time the screen leaves the foreground.
     */
    override fun onStop() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 6339, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onStop()
        binding.videoView.refreshControl()
    }

    /**
     * Android calls this instead of recreating the activity only for configuration changes that
     * the manifest declares the activity handles itself; for such changes the existing `binding`
     * and video view survive an orientation toggle.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (PatchProxy.proxy(arrayOf<Any>(newConfig), this, changeQuickRedirect, false, 6337, arrayOf(Configuration::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onConfigurationChanged(newConfig)
        updateLayoutForOrientation()
    }

    private fun updateLayoutForOrientation() {

    }

    // Sample course JSON used by the manual playback tests
    private val courseJson1 = "{\"attachments\":[{\"coursePdfId\":393548,\"coursePdfName\":\"马克思主义基本原理概论前导课.pdf\",\"coursePdfUrL\":\"/user_center/faceLive/1415724/马克思主义基本原理概论前导课.pdf\",\"coursePdfUrlPrefix\":\"http://static.example\",\"createTime\":\"2018-09-28 10:09\",\"fileSize\":\"1.53MB\",\"order\":0,\"teachUnitId\":1415730}],\"attendClassDate\":\"2018-09-28\",\"attendClassTime\":\"12:30-13:00\",\"audioURL\":\"http://player.example/player-war/pt_uc/newLive/getLiveAudioDownloadUrl.action?teachUnitId\\u003d1415730\",\"courseId\":1415730,\"courseLiveStatus\":4,\"courseName\":\"第4节：【马克思主义基本原理概论】示例教育\\u003c预习课\\u003e\",\"courseOnShowId\":\"665333\",\"courseTeacherName\":\"王老师\",\"exerciseExamId\":0,\"exercisePaperId\":0,\"exerciseRecordId\":0,\"hasAttachment\":0,\"hasFragment\":0,\"homeWorkId\":\"\",\"isAttend\":false,\"isExpired\":0,\"isTraining\":0,\"isWorkFinished\":false,\"leftTime\":0,\"liveProvider\":\"talk-fun\",\"mockExamId\":0,\"ordDetailId\":4107777,\"playWebcastId\":\"1791430\",\"preparePostUrl\":\"\",\"productionName\":\"行政管理本科\",\"quizzesFinished\":false,\"quizzesGroupId\":\"\",\"recordId\":0,\"replayState\":0,\"subjectId\":0,\"teacherAvatar\":\"https://images.example/p/res/image/584bf8f7656647068e2ec561e4279dd5.png\",\"teacherId\":1805868,\"type\":\"lesson\",\"videoTimeForMakeup\":0,\"videoTimeForReplay\":0,\"waitDays\":0}"

    private val courseJson2 = "{\"attendClassDate\":\"2019-02-24\",\"attendClassTime\":\"19:30-21:00\",\"audioURL\":\"http://player.example/player-war/pt_uc/newLive/getLiveAudioDownloadUrl.action?teachUnitId\\u003d4378008\",\"courseId\":4378008,\"courseLiveStatus\":4,\"courseName\":\"第7节：【一节课搞定6000词汇和核心语法】示例教育\",\"courseOnShowId\":\"678444\",\"courseTeacherName\":\"赵老师\",\"exerciseExamId\":0,\"exercisePaperId\":0,\"exerciseRecordId\":0,\"hasAttachment\":0,\"hasFragment\":0,\"homeWorkId\":\"\",\"isAttend\":false,\"isExpired\":0,\"isTraining\":0,\"isWorkFinished\":false,\"leftTime\":0,\"liveProvider\":\"talk-fun\",\"mockExamId\":0,\"ordDetailId\":4107777,\"playWebcastId\":\"1891369\",\"preparePostUrl\":\"\",\"productionName\":\"行政管理本科\",\"quizzesFinished\":false,\"quizzesGroupId\":\"\",\"recordId\":0,\"replayState\":0,\"subjectId\":0,\"teacherAvatar\":\"https://images.example/p/res/image/055b0e02b23a46efbbb385f21f325c35.png\",\"teacherId\":0,\"type\":\"lesson\",\"videoTimeForMakeup\":0,\"videoTimeForReplay\":0,\"waitDays\":0}"

    private val courseJson3 = "{\"attendClassDate\":\"2020-07-01\",\"attendClassTime\":\"18:00-19:00\",\"audioURL\":\"http://player.example/player-war/pt_uc/newLive/getLiveAudioDownloadUrl.action?teachUnitId\\u003d5232529\",\"courseId\":5232529,\"courseLiveStatus\":4,\"courseName\":\"第38节：【班会】考前必看|考试流程和注意事项\",\"courseOnShowId\":\"72248\",\"courseTeacherName\":\"钱老师\",\"exerciseExamId\":0,\"exercisePaperId\":0,\"exerciseRecordId\":0,\"hasAttachment\":0,\"hasFragment\":0,\"homeWorkId\":\"\",\"isAttend\":false,\"isExpired\":0,\"isTraining\":0,\"isWorkFinished\":false,\"leftTime\":0,\"liveProvider\":\"melsanor\",\"mockExamId\":0,\"ordDetailId\":4107777,\"playWebcastId\":\"72248\",\"preparePostUrl\":\"\",\"productionName\":\"行政管理本科\",\"quizzesFinished\":false,\"quizzesGroupId\":\"\",\"recordId\":0,\"replayState\":0,\"subjectId\":554,\"teacherAvatar\":\"https://images.example/p/res/image/9c57717d5b5d48368b3eed2ae00c9fd8.png\",\"teacherId\":3508252,\"type\":\"lesson\",\"videoTimeForMakeup\":0,\"videoTimeForReplay\":67,\"waitDays\":0}"

    /**
     * Is the course JSON that the second button parses and shows in the video view.
     */
    private val courseJson4 = "{\"attendClassDate\":\"2020-06-19\",\"attendClassTime\":\"18:00-19:00\",\"audioURL\":\"http://player.example/player-war/pt_uc/newLive/getLiveAudioDownloadUrl.action?teachUnitId\\u003d5229168\",\"courseId\":5229168,\"courseLiveStatus\":4,\"courseName\":\"第35节：【班会-北京自考报名指导课】示例教育\",\"courseOnShowId\":\"69256\",\"courseTeacherName\":\"孙老师\",\"exerciseExamId\":0,\"exercisePaperId\":0,\"exerciseRecordId\":0,\"hasAttachment\":0,\"hasFragment\":0,\"homeWorkId\":\"\",\"isAttend\":false,\"isExpired\":0,\"isTraining\":0,\"isWorkFinished\":false,\"leftTime\":0,\"liveProvider\":\"melsanor\",\"mockExamId\":0,\"ordDetailId\":4107777,\"playWebcastId\":\"69256\",\"preparePostUrl\":\"\",\"productionName\":\"行政管理本科\",\"quizzesFinished\":false,\"quizzesGroupId\":\"\",\"recordId\":0,\"replayState\":0,\"subjectId\":554,\"teacherAvatar\":\"\",\"teacherId\":3753585,\"type\":\"lesson\",\"videoTimeForMakeup\":0,\"videoTimeForReplay\":68,\"waitDays\":0}"

    private val courseJson5="{\"attendClassDate\":\"2020-07-07\",\"attendClassTime\":\"13:10-15:00\",\"audioURL\":\"http://172.16.116.136:8086/player-war/pt_uc/newLive/getLiveAudioDownloadUrl.action?teachUnitId\\u003d5107588\",\"courseId\":5107588,\"courseLiveStatus\":1,\"courseName\":\"第23节：abc2020-07-07demo1310\",\"courseOnShowId\":\"2007909\",\"courseTeacherName\":\"周老师\",\"exerciseExamId\":0,\"exercisePaperId\":0,\"exerciseRecordId\":0,\"hasAttachment\":0,\"hasFragment\":0,\"homeWorkId\":\"\",\"isAttend\":false,\"isExpired\":0,\"isTraining\":0,\"isWorkFinished\":false,\"leftTime\":0,\"liveProvider\":\"melsanor\",\"mockExamId\":0,\"ordDetailId\":981231022,\"playWebcastId\":\"\",\"preparePostUrl\":\"\",\"productionName\":\"运营公开计划\",\"quizzesFinished\":false,\"quizzesGroupId\":\"\",\"recordId\":0,\"replayState\":0,\"subjectId\":1,\"teacherAvatar\":\"https://images.example/d/static/image/142456c672264f1bb76e123996d3d544.jpg\",\"teacherId\":1474375,\"type\":\"lesson\",\"videoTimeForMakeup\":0,\"videoTimeForReplay\":0,\"waitDays\":0}"

    override fun onLineSelected(p0: Int) {

    }

    override fun onLineDialogDismissed() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 6338, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        TODO("Not yet implemented")
    }

    override fun onLineMenuOpened() {
        
    }

    override fun onLineChanged(p0: Int) {
        
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
