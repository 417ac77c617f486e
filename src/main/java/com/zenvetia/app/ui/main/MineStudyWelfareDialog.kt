/*
 * Shows the first of a list of ad entries as a centred, non-cancelable image dialog. Tapping the
 * image reports a tracking event and then navigates according to the entry's skipType: an in-app
 * code mapped to router paths or local broadcasts, an H5 page, or a WeChat mini program. Tapping
 * the cancel image opens a new dialog holding the remaining entries before dismissing this one, so
 * the list is worked through one entry at a time. Login state and the subject, province, major and
 * user values all come from UserPrefs at the moment of the tap.
 */
package com.zenvetia.app.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogMineStudyWelfareBinding
import com.zenvetia.core.bean.UserAdInfoSubBean
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.LoginPrompt
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.course.questionbank.ExerciseType
import app.router.WebActivityBuilder
import router.Router

class MineStudyWelfareDialog(
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val beans: List<UserAdInfoSubBean>
) : DialogFragment() {

    /**
     * Read when the dialog object is constructed, so an empty beans list throws
     * IndexOutOfBoundsException before anything is shown.
     */
    private val firstBean = beans[0]

    lateinit var binding: DialogMineStudyWelfareBinding

    /**
     * Only receivers registered for the "JumpToFlutter" action through LocalBroadcastManager in
     * this process get the intent; the page path picks the destination, and the extras give it the
     * current subject, province and user.
     */
    private fun sendJumpBroadcast(pagePath: String) {
        val intent = Intent("JumpToFlutter")
        intent.putExtra("pagePath", pagePath)
        intent.putExtra("subjectName", UserPrefs.getSelectSubjectName(context))
        intent.putExtra("subjectId", UserPrefs.getChapterSubjectId(context))
        intent.putExtra("provinceId", UserPrefs.getProvinceId(context))
        intent.putExtra("userId", UserPrefs.getCurrentUserId(context))
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context)
            .sendBroadcast(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the style in onCreate, before the dialog is created, makes commonDialogTheme
        // apply to it.
        setStyle(STYLE_NORMAL, R.style.commonDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogMineStudyWelfareBinding.inflate(LayoutInflater.from(requireContext()))
        // DialogFragment creates its dialog before onCreateView, so the window exists here; the
        // safe calls just skip setup if it does not.
        configureWindow()
        return binding.root
    }

    private fun configureWindow() {
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.window?.decorView?.run {
            setBackgroundColor(Color.TRANSPARENT)
        }
        val win = dialog?.window
        win?.setGravity(Gravity.CENTER)
        val dm = resources.displayMetrics
        // 76 percent of the screen width, truncated, e.g. 1080 px gives 820.8 and so 820 px.
        val width = (dm.widthPixels * 0.76).toInt()
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        win?.setLayout(width, height)
        // With this false, back presses and outside touches do not close the dialog; only the
        // cancel image does.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The corner radius is 20 dp converted to pixels for the current density.
        Glide.with(requireContext()).load(firstBean.param.iconUrl)
            .apply(
                RequestOptions().transform(
                    RoundedCorners(
                        DensityUtils.dpToPx(context, 20f).toInt()
                    )
                )
            )
            .into(binding.studyWelfareImage)
        bindClickListeners()
        isCancelable = false
    }

    private fun bindClickListeners() {
        binding.studyWelfareImage.setOnClickListener {
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "我的广告弹窗",
                    "我的广告弹窗",
                    firstBean.param.entryMainTitle,
                    "我的广告弹窗"
                )
            )
            // skipType 1 is an in-app code, 2 an H5 link and 3 a mini program; any other value
            // only sends the tracking event. A null jumpLink becomes the text "null" for types 1
            // and 2, while type 3 throws NullPointerException if the id or the link is null.
            when (firstBean.skipType) {
                1 -> {
                    jumpByAppCode(firstBean.param.jumpLink.toString())
                }

                2 -> {
                    openH5Link(firstBean.param.jumpLink.toString())
                }

                3 -> {
                    WechatMiniProgramHelper.launchMiniProgram(
                        context,
                        firstBean.param.miniAppOriginalId!!,
                        firstBean.param.jumpLink!!
                    )
                }
            }
        }
        binding.cancelImage.setOnClickListener {
            // With three entries, the new dialog gets entries 1 and 2, and entry 1 becomes its
            // first bean; with one entry, the chain ends and this dialog just closes.
            if (beans.size > 1) {
                MineStudyWelfareDialog(fragmentManager, requireContext(), beans.filterIndexed { index, userAdInfoSubBean ->
                    index != 0
                }).show(fragmentManager, "MineStudyWelfareDialog")
            }
            dismiss()
        }
    }

    private fun openH5Link(url: String) {
        // Logged-out users see the login dialog instead of the page; the mini program branch has
        // no such check.
        if (UserPrefs.isLoggedIn(context)) {
            WebActivityBuilder()
                .setUrl(url)
                .navigate()
        } else {
           LoginPrompt.showLoginDialog(context)
        }
    }

    /**
     * String.format below uses the device default locale; the annotation only silences the lint
     * warning for that.
     */
    @SuppressLint("DefaultLocale")
    fun jumpByAppCode(appCode: String) {
        if (UserPrefs.isLoggedIn(context)) {
            // Unknown codes fall through to the empty else branch, so the tap does nothing beyond
            // the tracking event.
            when (appCode) {
                "CHAPTER_EXERCISE" -> {
                    Router.getInstance().build("/course/ChapterNewActivity").navigation()
                }

                "PAST_REAL_EXAM" -> {
                    sendJumpBroadcast("/RealExamListPage")
                }

                "DAILY_EXERCISE" -> {
                    sendJumpBroadcast("/PreciseRaisePage")
                }

                "VIP_HIGH_FREQUENCY_TIKU" -> {
                    // Four codes open the same activity and differ only in the exerciseType enum
                    // name passed to it.
                    Router.getInstance().build("/course/GuessExamActivity")
                        .withString("exerciseType", ExerciseType.HIGH_FREQUENCY_TIKU.name)
                        .navigation()
                }

                "PREPARATION_MATERIALS" -> {
                    sendJumpBroadcast("/ExamResourcePage")
                }

                "FREE_EXERCISE" -> {
                    sendJumpBroadcast("/FreeDoQuestion")
                }

                "VIDEO_CLASS" -> {
                    Router.getInstance().build("/app/courseDirectoryActivity").navigation()
                }

                "VIP_ERROR_PRONE_100" -> {
                    Router.getInstance().build("/course/GuessExamActivity").withString(
                        "exerciseType",
                        ExerciseType.ERROR_PRONE_100.name
                    )
                        .navigation()
                }

                "VIP_GUESS_SECRET_PAPER" -> {
                    Router.getInstance().build("/course/GuessExamActivity")
                        .withString(
                            "exerciseType", ExerciseType.GUESS_SECRET_PAPER.name
                        ).navigation()
                }

                "VIP_IMPROVESCORE_REVIEW" -> {
                    Router.getInstance().build("/course/GuessExamActivity")
                        .withString(
                            "exerciseType", ExerciseType.PRE_EXAM_MODEL.name
                        ).navigation()
                }

                "MELSANOR_VIP" -> {
                    sendJumpBroadcast("/MembershipPage")
                }

                "STUDY_PLAN" -> {
                    // The "homeStudyPlan" shown flag picks the detail page once it has been set,
                    // and the plan home page before that.
                    if (UserPrefs.isMessageShown(context, "homeStudyPlan")) {
                        sendJumpBroadcast("/StudyPlanDetailPage")
                    } else {
                        sendJumpBroadcast("/StudyPlanHomePage")
                    }
                }

                "EXAM_PLAN_A" -> {
                    // IDs are widened to Long for %d and names go in verbatim, e.g. provinceId 5
                    // and majorId 12 give "?provinceId=5&provinceName=…&majorId=12&majorName=…"
                    // appended to the plan A base URL.
                    val url = NetEnv.getNewExamPlanUrl(true) + String.format(
                        "?provinceId=%d&provinceName=%s&majorId=%d&majorName=%s",
                        UserPrefs.getProvinceId(context).toLong(),
                        UserPrefs.getProvinceName(this.context),
                        UserPrefs.getMajorId(context).toLong(),
                        UserPrefs.getSelectMajorName(this.context)
                    )
                    Router.getInstance().build("/app/ZenvetiaWebActivity")
                        .withString("url", url)
                        .withString("title","考试计划").navigation()
                }

                "EXAM_PLAN_B" -> {
                    // Plan B differs from plan A only in the base URL flag, the web activity
                    // without a toolbar, and an empty title.
                    val url = NetEnv.getNewExamPlanUrl(false) + String.format(
                        "?provinceId=%d&provinceName=%s&majorId=%d&majorName=%s",
                        UserPrefs.getProvinceId(context).toLong(),
                        UserPrefs.getProvinceName(this.context),
                        UserPrefs.getMajorId(context).toLong(),
                        UserPrefs.getSelectMajorName(this.context)
                    )
                    Router.getInstance().build("/app/ZenvetiaWebNoToolbarActivity")
                        .withString("url", url)
                        .withString("title","").navigation()
                }

                else -> {
                }
            }
        } else {
            // The same login prompt as openH5Link, shown for every app code when logged out.
            LoginPrompt.showLoginDialog(context)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
