/*
 * Fetches a summary either for a knowledge tree or for a study-analysis record, and shows its
 * predicted score, score increase, question count and node list in a centred dialog. The dialog
 * builds its views and window in onCreateView, then sets the font and listeners and starts the
 * request in onViewCreated. On success, the response's resultMessage is parsed with Gson into the
 * entity that bindEntity and updateScore share. sourceType picks the endpoint and parameter key,
 * decides what the start button does, and decides whether dismissing posts a refresh event.
 */
package com.zenvetia.core.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.callback.RawJSONObjectCallback
import com.google.gson.Gson
import com.zenvetia.core.databinding.DialogQuestionGuideBinding
import com.zenvetia.core.greendao.entity.QuestionGuideEntity
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.ScreenUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.DensityUtils
import http.Http
import okhttp3.Call
import org.json.JSONObject
import router.AppRouter
import org.greenrobot.eventbus.EventBus
import app.router.FontResIds
import app.router.IdRes2
import app.router.StringRes2
import app.router.StyleIds

class QuestionGuideDialog(type: Int = 0, sourceType: Int = 0) : DialogFragment(), View.OnClickListener {

    // Kept in the arguments, so the copy the fragment manager rebuilds on rotation or restore still
    // asks for the same tree and source.
    init {
        arguments = Bundle().apply { putInt("type", type); putInt("sourceType", sourceType) }
    }

    /**
     * Null until onCreateView inflates it and again after the view is gone, hence the safe calls
     * throughout.
     */
    private var binding: DialogQuestionGuideBinding? = null
    /**
     * Set only by bindEntity; until then updateScore sees null and animates to 0.
     */
    private var entity: QuestionGuideEntity? = null
    /**
     * Read from the arguments on every access, so the values survive re-creation; a missing key
     * gives 0.
     */
    private val type: Int get() = arguments?.getInt("type") ?: 0
    private val sourceType: Int get() = arguments?.getInt("sourceType") ?: 0

    var viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.questionGuideTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogQuestionGuideBinding.inflate(inflater, container, false)

        // By the time onCreateView runs, DialogFragment has already created the dialog, so its
        // window can be sized here.
        setupWindow()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFont()
        setupListeners()
        // Started last so the views and binding exist when the callback binds the result.
        requestSubjectDetail()
    }

    private fun requestSubjectDetail() {
        val url: String
        val paramsKey: String
        // Only sourceType 1 uses the knowledge-tree endpoint; every other value uses the
        // study-analysis endpoint, with type sent as the id under the matching key.
        if (sourceType == 1) {
            url = HttpUrls.getTikuPageUrl() + "/intelligentPushing/titlePage"
            paramsKey = "knowledgeTreeId" // 知识树id
        } else {
            url = HttpUrls.getTikuPageUrl() + "/studyAnalysisExercise/titlePage"
            paramsKey = "studyAnalysisId" // 学情分析id
        }

        Http.request().url(url)
            .addParam("studentId", UserPrefs.getUserId(context))
            .addParam(paramsKey, type).build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, i: Int) {
                    Log.d(TAG, "getSubjectDetail() onError:${e?.message}")
                    ToastUtils2.showToast(context, context?.getString(StringRes2.core_req_date_faile))
                }

                override fun onResponse(jsonObject: JSONObject?, i: Int) {
                    Log.d(TAG, "getSubjectDetail() onResponse:$jsonObject")
                    // A null or empty JSON object is treated as a failed request.
                    if ((jsonObject?.length() ?: 0) < 1) {
                        ToastUtils2.showToast(context, context?.getString(StringRes2.core_req_date_faile))
                        return
                    }
                    // optInt gives 0 when rs is absent, so a missing code takes the error branch.
                    val rs = jsonObject?.optInt("rs")
                    if (rs == null || rs != 1) {
                        ToastUtils2.showToast(
                            context,
                            jsonObject?.optString("rsdesp") ?: context?.getString(StringRes2.core_req_date_faile)
                        )
                    } else {
                        // A successful reply without resultMessage ends here without a toast.
                        val resultMessage = jsonObject.optJSONObject("resultMessage") ?: return
                        val entity = Gson().fromJson(resultMessage.toString(), QuestionGuideEntity::class.java)
                        bindEntity(entity)
                    }
                }
            })
    }

    private fun setupWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        val attr = dialog?.window?.attributes

        // Screen width less 90dp, e.g. a 1080px screen at density 3 gives 1080 - 270 = 810px.
        attr?.width = ScreenUtils2.getScreenWidth(requireActivity()) - DensityUtils.dp2px(requireActivity(), 90f).toInt()
        attr?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attr?.gravity = Gravity.CENTER

        dialog?.window?.attributes = attr

        // Only the close or start button dismisses the dialog; touches outside it do not.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun setupFont() {
        // Runs before any data arrives, so this first animation goes from 0 to 0.
        updateScore()

        context?.let {
            // The typeface is applied to the score view only if the font resource loads.
            val fontFace = ResourcesCompat.getFont(it, FontResIds.helvetica_lt_condensed_black)
            fontFace?.let {
                binding?.tvPredictScore?.setBorderTypeface(fontFace)
            }
        }
    }

    companion object {
        private val TAG: String = QuestionGuideDialog::class.java.simpleName
    }

    private fun bindEntity(entity: QuestionGuideEntity?) {
        this.entity = entity
        updateScore()
        binding?.tvSubjectName?.text = entity?.subjectName ?: ""
        // Rounded up, e.g. 12.3 shows as 13; a null entity or score shows 0.
        binding?.tvIncreaseScore?.text = Math.ceil(entity?.increaseScore ?: 0.0).toInt().toString()
        binding?.tvQuestionNum?.text = entity?.questionNum.toString()

        // The list is wired only while the fragment still has a context.
        context?.let {
            binding?.rvKnowledgeList?.layoutManager = LinearLayoutManager(getContext())

            val adapter = QuestionGuideAdapter(getContext(), entity?.containNodeList)
            binding?.rvKnowledgeList?.adapter = adapter
        }
    }

    private fun setupListeners() {
        binding?.closeButton?.setOnClickListener(this)
        binding?.startButton?.setOnClickListener(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only sourceType 2 posts the refresh, and it does so on every dismissal, whether from the
        // close or the start button.
        if (sourceType == 2)
            EventBus.getDefault().post(SubjectRefreshEvent())

        // Stops any score animation still running once the dialog goes away.
        binding?.tvPredictScore?.cancelAnimation()
    }

    private fun updateScore() {
        // Rounded up before animating, e.g. 87.2 counts up from 0 to 88.
        val value = Math.ceil(entity?.predictScore ?: 0.0)
        binding?.tvPredictScore?.animateText(0, value.toInt())
    }

    override fun onClick(v: View?) {
        // Matched against the view ids, so the cases must agree with the ids of closeButton and
        // startButton in the layout.
        when (v?.id) {
            // 关闭按钮
            IdRes2.iv_close_dialog -> dismiss()

            // 开始练习
            IdRes2.btn_start_exercise -> {
                AnalyticsSender.sendEvent(context, "click_startexercises", "intro_intell_page")

                // 主知识树要进行跳转操作
                if (sourceType == 1) {
                    // The knowledge-tree source opens the intelligent-push screen directly, with
                    // type as its id.
                    AppRouter.openIntelligentPush(type)
                } else {
                    // Other sources leave it to an event subscriber to start the exercise.
                    EventBus.getDefault().post(StartExerciseEvent())
                }

                // Dismissing runs onDismiss, so sourceType 2 also posts its refresh event here.
                dismiss()
            }
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is emptied along with the view so that it holds no Views past onDestroyView.
        this.clearViewCache()
    }
}
