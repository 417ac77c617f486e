/*
 * Shows a full-screen, bottom-anchored dialog where the user picks one or more error categories
 * for a question, types a description and posts the report. Six fixed category entities feed a
 * three-column grid adapter, which calls onItemSelected to toggle that category's code in types,
 * while the text watcher keeps detail in step with the input. Both paths call updateSubmitState,
 * so submitting is possible only with at least one category and some text. On submit the selected
 * codes are joined with commas and sent with the user and question ids. Success shows a toast and
 * dismisses; failure shows a toast and leaves the dialog open for another try.
 */
package app.exam2

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.net.callback.JSONObjectCallback
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.StyleRes2
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.DialogExamReportErrorBinding
import com.zenvetia.course.questionbank.examdialogs.ExamErrorItemEntity
import com.zenvetia.course.questionbank.examdialogs.ExamReportErrorAdapter
import http.Http
import okhttp3.Call
import org.json.JSONObject

/**
 * Describe: 纠错反馈界面
 */
class ExamReportErrorDialog(private val mContext: Context, private val questionId: Int) : Dialog(mContext, StyleRes2.shareDialogTheme), ExamReportErrorAdapter.OnErrorItemListener{

    /**
     * Assigned in onCreate, so any member that touches binding must run after creation.
     */
    private lateinit var binding: DialogExamReportErrorBinding
    private val entities: MutableList<ExamErrorItemEntity> = mutableListOf()
    /**
     * Holds the selected category codes in tap order; onItemSelected toggles them, so no code
     * appears twice, and this order is the order sent to the server.
     */
    private val types: MutableList<String> = mutableListOf()
    /**
     * Rebuilt from scratch on every submit click.
     */
    private var lastTitles = ""
    /**
     * Mirrors the input text on each change and is sent as the report's detail.
     */
    private var detail = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogExamReportErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupWindow()

        setupViews()
    }

    private fun setupWindow() {
        // Matching the parent in both dimensions over a transparent background lets the layout
        // itself decide which part of the screen looks filled.
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(ColorRes2.transparent)
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        // Reassigning the edited attributes is what makes the window apply the new size.
        window?.attributes = attributes
    }

    private fun setupViews() {
        // The first argument is the label shown in the grid and the second is the code submitted
        // in errorLabels; every item starts unselected.
        entities.add(ExamErrorItemEntity("题干", "QUESTION_CONTENT_WRONG", false))
        entities.add(ExamErrorItemEntity("选项", "QUESTION_OPTION_WRONG", false))
        entities.add(ExamErrorItemEntity("答案", "RESULT_CONTENT_WRONG", false))
        entities.add(ExamErrorItemEntity("解析", "EXPERT_CONTENT_WRONG", false))
        entities.add(ExamErrorItemEntity("考点", "QUESTION_KNOWLEDGE_WRONG", false))
        entities.add(ExamErrorItemEntity("其他", "QUESTION_OTHER_WRONG", false))

        // Three columns put the six categories in two rows.
        binding.rvReportError.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvReportError.adapter = ExamReportErrorAdapter(entities, this)
        // 解决滑动冲突
        binding.rvReportError.isNestedScrollingEnabled = false

        binding.ivErrorBack.setOnClickListener { cancel() }

        // 当前状态默认不可点击提交
        binding.tvReportError.isEnabled = false

        binding.etReportError.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                detail = s?.toString() ?: ""
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Keeps the parent from intercepting touches while the input is being scrolled
        binding.etReportError.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Every touch on the input stops the parent from taking the gesture, so drags
                // scroll the text instead of the surrounding layout; ACTION_UP hands interception
                // back.
                v?.parent?.requestDisallowInterceptTouchEvent(true)
                if (event?.action == MotionEvent.ACTION_UP) {
                    v?.parent?.requestDisallowInterceptTouchEvent(false)
                }
                // Returning false leaves the EditText's own touch handling, such as cursor
                // placement and scrolling, in place.
                return false
            }
        })

        binding.tvReportError.setOnClickListener {
            // Reset on each click so repeated submits don't pile up. For types [A, B] the loop
            // builds ",A,B" and substring(1) gives "A,B". This relies on the button being enabled
            // only while types is non-empty.
            lastTitles = ""
            for (item in types) {
                lastTitles += ",$item"
            }
            val labels = lastTitles.substring(1, lastTitles.length)
            submitReport(labels)
        }

        applyTheme()
    }

    private fun updateSubmitState() {
        // TextUtils.isEmpty treats null and zero-length text as empty, so text made only of spaces
        // still enables submit.
        binding.tvReportError.isEnabled = !CollectionUtils2.isEmptyCollection(types)
                && !TextUtils.isEmpty(detail)
    }

    private fun applyTheme() {
        // The theme is read once at creation; a night-mode change while the dialog is open won't
        // restyle it.
        val isNightModel = UserPrefs.isNightMode(mContext)

        if (isNightModel) {
            binding.rlExamErrorDialog.background = getDrawable(ColorRes2.color_value_2e303b)
            binding.ivErrorBack.setImageResource(DrawableRes2.exam_work_btn_back_night)
            binding.tvReportTitle.setTextColor(getColor(ColorRes2.color_value_t50_ffffff))
            binding.tvQuestionDetail.setTextColor(getColor(ColorRes2.color_value_t50_ffffff))
            binding.tvContentDetail.setTextColor(getColor(ColorRes2.color_value_t50_ffffff))
            binding.rlContent.background = getDrawable(DrawableRes2.exam_report_edit_bg_night)
            binding.etReportError.setTextColor(getColor(ColorRes2.color_value_t50_ffffff))
            binding.etReportError.setHintTextColor(getColor(ColorRes2.color_value_33ffffff))
            binding.tvReportError.background = getDrawable(DrawableRes2.selector_question_submit_enable_state_night)
            binding.tvReportError.setTextColor(getColor(ColorRes2.color_value_t50_ffffff))
        } else {
            binding.rlExamErrorDialog.background = getDrawable(ColorRes2.white)
            binding.ivErrorBack.setImageResource(DrawableRes2.exam_work_btn_back)
            binding.tvReportTitle.setTextColor(getColor(ColorRes2.color_value_353e54))
            binding.tvQuestionDetail.setTextColor(getColor(ColorRes2.color_value_323232))
            binding.tvContentDetail.setTextColor(getColor(ColorRes2.color_value_323232))
            binding.rlContent.background = getDrawable(DrawableRes2.exam_report_edit_bg)
            binding.etReportError.setTextColor(getColor(ColorRes2.color_value_353e54))
            binding.etReportError.setHintTextColor(getColor(ColorRes2.color_value_33323232))
            binding.tvReportError.background = getDrawable(DrawableRes2.selector_question_submit_enable_state)
            binding.tvReportError.setTextColor(getColor(ColorRes2.white))
        }
    }

    /**
     * Resolves against mContext through ContextCompat so the same call works across API levels.
     */
    private fun getColor(colorId: Int): Int {
        return ContextCompat.getColor(mContext, colorId)
    }

    private fun getDrawable(resId: Int): Drawable? {
        return ContextCompat.getDrawable(mContext, resId)
    }

    override fun dismiss() {
        // The keyboard is hidden through the focused view's window token before the dialog's
        // window goes away, so it does not stay up after closing.
        val view = currentFocus
        if (null != view) {
            val inputManager: InputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
        super.dismiss()
    }

    private fun submitReport(errorLabels: String) {
        // Posts studentId from UserPrefs, the questionId this dialog was built for, the
        // comma-joined codes and the free-text detail.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/common/reportQuestionError")
                .putParam("studentId", UserPrefs.getUserId(getContext()))
                .putParam("questionId", questionId)
                .putStringParam("errorLabels", errorLabels)
                .putStringParam("errorDetail", detail)
                .withContext(getContext())
                .build()
                .execute(object : JSONObjectCallback() {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        // The base handler runs first, then the user gets a retry hint while the
                        // dialog stays open.
                        super.onError(call, e, id)
                        ToastUtils2.showShortToast(getContext(), "好像出了点问题，请重新试下~")
                    }

                    override fun onResponse(response: JSONObject, id: Int) {
                        ToastUtils2.showSuccessMessage(getContext(), "感谢您的反馈，我们会尽快处理的~")
                        // This goes through the overridden dismiss, so the keyboard is also
                        // hidden.
                        dismiss()
                    }

                })
    }

    override fun onItemSelected(entity: ExamErrorItemEntity) {
        // Toggles membership. Tapping A, then B, then A again leaves [B], and submit re-evaluates
        // after each tap.
        if (types.contains(entity.titleType)) {
            types.remove(entity.titleType)
        } else {
            types.add(entity.titleType)
        }

        updateSubmitState()
    }
}
