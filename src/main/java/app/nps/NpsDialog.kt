/*
 * Shows a bottom-anchored NPS survey inside HomeActivity. Picking a star rating reveals that
 * score's tag list, its comment text and a free-text opinion box; then the user submits. onCreate
 * inflates the binding before any setup step, because every helper reads views from it. Rating
 * changes load tags from the NpsEntity and reset the selection, while tag taps reported by
 * NpsAdapter toggle ids in selectedIds and rebuild the comma string tagIds. Submitting posts the
 * rating, tagIds and opinion; a response with rs equal to 1 closes this dialog and opens
 * NpsSuccessDialog, and any other result shows a toast.
 */
package app.nps

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RatingBar
import androidx.recyclerview.widget.LinearLayoutManager
import app.quiz.KeyboardHeightWatcher
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogNpsBinding
import com.zenvetia.app.ui.homepage.nps.NpsAdapter
import com.zenvetia.app.ui.homepage.nps.NpsSuccessDialog
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import http.Http
import app.net.callback.RawJSONObjectCallback
import okhttp3.Call
import org.json.JSONObject

class NpsDialog(act: HomeActivity, themeResId: Int, entity: NpsEntity?): Dialog(act, themeResId), View.OnClickListener, RatingBar.OnRatingBarChangeListener, TagSelectListener {

  /**
   * Whole-star score from the rating bar, sent as "star"; it stays 0 until the user rates.
   */
  private var rating = 0
  private var activity: HomeActivity = act
  private var surveyEntity: NpsEntity? = entity
  private var adapter: NpsAdapter? = null
  private var tagList: List<NpsInfoEntity> = ArrayList()
  /**
   * Comma-joined ids from selectedIds; it is rebuilt on each tag tap and cleared on each rating
   * change.
   */
  private var tagIds = ""
  private var selectedIds = mutableListOf<Int>()
  private lateinit var binding: DialogNpsBinding

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DialogNpsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    setupWindow()
    setListeners()
    setupRecyclerView()
  }

  private fun setupWindow() {
    val window = window

    // Full width and content height at the bottom of the screen. Outside taps do not cancel it,
    // and ADJUST_RESIZE lets the keyboard shrink the window instead of covering the input.
    window?.setGravity(Gravity.BOTTOM)

    val lp = window?.getAttributes()
    lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
    lp?.width = WindowManager.LayoutParams.MATCH_PARENT

    window?.attributes = lp
    setCanceledOnTouchOutside(false)
    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
  }

  private fun setListeners() {
    binding.closeIcon.setOnClickListener(this)
    binding.submitButton.setOnClickListener(this)
    binding.ratingBar.onRatingBarChangeListener = this
  }

  /**
   * On focus the opinion box grows to 82 dp and the remaining-character counter appears; losing
   * focus undoes neither change.
   */
  private val inputFocusListener = View.OnFocusChangeListener { _, hasFocus ->
    if (hasFocus) {
      val layoutParams = binding.editOtherLayout.layoutParams
      val height = DensityUtils.dpToPx(context, 82F)
      layoutParams.height = height.toInt()
      binding.editOtherLayout.layoutParams = layoutParams
      binding.inputNumText.visibility = View.VISIBLE
    }

  }
  private fun setupInput() {
    binding.otherInput.onFocusChangeListener = inputFocusListener
    DensityUtils.showKeyboardFor(binding.otherInput)
    binding.otherInput.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The counter shows characters left out of 100: 30 typed gives "70", and null text or more
        // than 100 characters shows "0".
        if (s != null && s.length <= 100) {
          binding.inputNumText.setText((100 - s.length).toString())
        } else {
          binding.inputNumText.setText("0")
        }
      }
      override fun afterTextChanged(s: Editable?) {}
    })
  }

  private fun setupRecyclerView() {
    binding.npsList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    // The adapter starts with the empty tagList; loadTagsForRating fills it once a score is
    // chosen.
    adapter = NpsAdapter(activity, tagList, this)
    binding.npsList.adapter = adapter
    setupKeyboardListener()
    setupInput()
  }

  private fun setupKeyboardListener() {
    KeyboardHeightWatcher.attach(activity, object : KeyboardHeightWatcher.KeyboardHeightListener {
      override fun onKeyboardShown(keyboardHeight: Int) {
        "键盘的高度为$keyboardHeight"
        // When the keyboard opens, the scroll view scrolls down by a fixed offset, deferred by 10
        // ms instead of running inside the callback.
        Handler().postDelayed({
          binding.scrollView.isSmoothScrollingEnabled = true
          binding.scrollView.smoothScrollBy(0, 1920)
        },10L)
      }
      override fun onKeyboardHidden(keyboardHeight: Int) {}
    }, false)
  }

  // 处理评分变化事件
  override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
    // The float is truncated, so a rating of 3.5 becomes 3.
    val intRating = rating.toInt()
    binding.submitButton.isEnabled = true
    this.rating = intRating
    binding.editOtherLayout.visibility = View.VISIBLE
    binding.recyclerLayout.visibility = View.VISIBLE
    loadTagsForRating(intRating)
    // The selection is reset on every rating change, so ids picked under an earlier score are not
    // submitted with the new one.
    selectedIds.clear()
    tagIds = ""
  }

  // 根据选中的评分加载对应标签和评论文本
  private fun loadTagsForRating(rating: Int) {
    // Uses the first tag group whose surveyScoreBegin equals the score exactly. With no entity, no
    // groups or no match, the list and comment text from the previous score stay as they were.
    surveyEntity?.let { entity ->
      entity.getSurveyTypeTag()?.takeIf { it.isNotEmpty() }?.let { tags ->
        for (tag in tags) {
          if (rating == tag.surveyScoreBegin) {
            tagList = tag.tagInfos
            adapter?.updateItems(tagList)
            binding.commentText.text = tag.content
            binding.commentText.visibility = View.VISIBLE
            break
          }
        }
      }
    }
  }
  // 处理点击事件
  override fun onClick(v: View?) {
    // The close icon dismisses without sending anything; the submit button posts the survey.
    when (v?.id) {
      R.id.iv_nps_close -> dismiss()
      R.id.btn_nps_submit -> submitSurvey()
    }
  }
  // 提交NPS调查数据
  private fun submitSurvey() {
    // Sends the survey type id, user id, star score, tagIds, order details id, the opinion text
    // and device info in one JSON request.
    Http.newJsonBuilder()
        .url("mobile_uc/my_lesson/newProcessSatisfactionSurvey.action")
        .putJson("surveytypeid", surveyEntity?.getSurveyTypeId())
        .putInt("userId", UserPrefs.getUserId(activity))
        .putInt("star", rating)
        .putJson("tagIds", tagIds)
        .putJson("orderDetailsId", surveyEntity?.getOrderDetailsId())
        .putJson("opinion", binding.otherInput.text?.toString()) // 其他意见输入
        .addDeviceInfo(activity)
        .build()
        .execute(object : RawJSONObjectCallback() {
          override fun onError(call: Call?, e: Exception?, id: Int) {
            ToastUtils2.showShortToast(activity, "抱歉，提交失败了呢~")
          }
          override fun onResponse(response: JSONObject?, id: Int) {
            // A null response is dropped without a toast. Only rs equal to 1 counts as success,
            // and this dialog is dismissed before the success dialog is shown.
            response ?: return
            if (response.optInt("rs") == 1){
              dismiss()
              onSubmitSuccess(response)
            } else {
              ToastUtils2.showShortToast(activity, "抱歉，提交失败了呢~")
            }
          }
        })
  }
  // 显示提交成功结果
  private fun onSubmitSuccess(response: JSONObject?) {
    try {
      // The success text comes from resultMessage.content and reaches NpsSuccessDialog through its
      // arguments. The success dialog is shown only while the activity is neither finishing nor
      // destroyed. A missing resultMessage shows the failure toast, even though this dialog is
      // already dismissed.
      val resultMessage = response?.optJSONObject("resultMessage")

      if (resultMessage != null) {
        val content = resultMessage.optString("content")
        val bundle = Bundle()
        bundle.putString("content", content)

        val successDialog = NpsSuccessDialog()
        successDialog.arguments = bundle
        if (activity?.isFinishing == false && activity?.isDestroyed == false){
          successDialog.show(activity.supportFragmentManager, "nps提交成功")
        }
      } else {
        ToastUtils2.showShortToast(activity, "抱歉，提交失败了呢~")
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
  // 处理标签选择事件
  override fun onTagSelected(id: Int) {
    // A tap toggles the id, then the string is rebuilt in selection order: taps on 4 then 7 give
    // "4,7," trimmed to "4,7". With nothing selected the string stays empty and the trim is
    // skipped.
    if (selectedIds.contains(id)) {
      selectedIds.remove(id)
    } else {
      selectedIds.add(id)
    }
    tagIds = ""
    selectedIds.forEach { elementId ->
      tagIds += "$elementId,"
    }

    if (tagIds.length > 1) {
      tagIds = tagIds.substring(0, tagIds.length - 1)
    }
  }

  /**
   * Back runs the default handling and then calls dismiss.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    dismiss()
  }
}
