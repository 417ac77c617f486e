/*
 * Shows a centered, non-cancelable dialog that lists agreements above a confirm button that counts
 * down. The constructor builds the button and a Handler. onCreate then builds the layout and
 * configures the window, and show() starts the countdown. Each Handler message carries the
 * remaining seconds in obj and posts the next value one second later. At zero the button is
 * restyled and given a click listener that dismisses the dialog. The list is measured before it is
 * attached, and if it reaches the 330dp cap it goes inside a scroll view of that height.
 * Dismissing clears the pending messages so no tick runs afterward.
 */
package agreement

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import app.res3.CommonThemeRes
import app.res3.DrawableIds
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.mall.entity.AgreementEntity

class AgreementDialog(agreementEntity: List<out AgreementEntity>, context: Context) :
    Dialog(context, CommonThemeRes.commonDialogTheme) {

  /**
   * Only read, by iteration in buildAgreementList.
   */
  private val mAgreements = agreementEntity as MutableList<AgreementEntity>
  /**
   * Height cap in pixels. On a 3.0 density screen it is 990px, so a list measuring 1200px scrolls
   * inside a 990px box, while one measuring 800px is added directly.
   */
  private val maxContentHeight =
      DensityUtils.dipToPx(context, 330f).toInt()
  private var mConfirmButton: Button? = null
  private var mCountDownHandler: Handler? = null

  init {
    // Built in init so the button exists before the layout adds it in onCreate, and before show()
    // and the handler change its text.
    mConfirmButton = buildConfirmButton()
    // 倒计时结束前按钮不可关闭弹窗
    mCountDownHandler = Handler { msg ->
      if (msg.what == 0) {
        // Trace: show() sends 10, so the button reads "10 秒" and 9 is posted. This repeats every
        // 1000 ms until the value 0 arrives, about ten seconds after show().
        val time = msg.obj as Int
        // Only this branch attaches a click listener. Before it runs, taps on the button do
        // nothing and no further message is posted.
        if (time == 0) {
          mConfirmButton?.setTextColor(Color.parseColor("#FFFFFFFF"))
          mConfirmButton?.setBackgroundResource(DrawableIds.shape_25_corner_ff7d6e)
          mConfirmButton?.text = "我知道了"
          mConfirmButton?.setOnClickListener {
            // The tap is logged with its event and page names before the dialog is dismissed.
            UserActionLogger.logAction(context, "click_popup_ikonw", "agreement_page")
            dismiss()
          }
        } else {
          mConfirmButton?.text = "$time\t秒"
          // Each tick posts the next one after 1000 ms; once dismiss clears the pending messages, no
          // further tick is posted.
          mCountDownHandler?.sendMessageDelayed(Message.obtain().apply {
            // what = 0 matches the only case the callback handles; any other value is ignored but
            // still returns true.
            what = 0
            obj = time - 1
          }, 1000)
        }
      }
      // Returning true marks the message as handled by this callback.
      true
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The content is set before the window attributes are adjusted.
    setupLayout()
    configureWindow()
  }

  private fun setupLayout() {
    // The outer FrameLayout holds the card with 30dp margins on the left and right.
    val container = FrameLayout(context)
    val contentLayout = buildRootView()
    val lp =
        FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
          val size = DensityUtils.dipToPx(context, 30f).toInt()
          marginStart = size
          marginEnd = size
        }
    container.addView(contentLayout, lp)
    setContentView(container)
  }

  private fun buildRootView(): View {
    val context = context
    val root = LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
      val contentPadding20 = DensityUtils.dipToPx(context, 20f).toInt()
      // There is no bottom padding; the button's 20dp bottom margin spaces the card's bottom edge.
      setPadding(contentPadding20, contentPadding20, contentPadding20, 0)
      setBackgroundResource(DrawableIds.shape_10_corner_white)
    }
    val agreementA = buildAgreementList()
    // The width limit is the screen width minus 100dp. That is the 30dp outer margins on both
    // sides (60dp) plus the 20dp card padding on both sides (40dp). The height spec uses the
    // largest size a MeasureSpec can hold, so measuredHeight is the list's natural height.
    agreementA.measure(
        View.MeasureSpec.makeMeasureSpec(
            context.resources.displayMetrics.widthPixels - DensityUtils.dipToPx(context, 100f).toInt(),
            View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(
        (1 shl 30) - 1, View.MeasureSpec.AT_MOST))
    // 内容过高时放入可滚动容器
    if (agreementA.measuredHeight >= maxContentHeight) {
      val scrollView = NestedScrollView(context).apply {
        addView(agreementA, FrameLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
      }
      val scrollLp = LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, maxContentHeight)
      root.addView(scrollView, scrollLp)
    } else {
      val contentLp =
          LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
      root.addView(agreementA, contentLp)
    }
    // The button is added after the content, so it sits below the scroll area and never scrolls.
    root.addView(mConfirmButton)
    return root
  }

  /**
   * For each agreement, a centered 20sp title is added, with a 20dp top margin except on the
   * first. Each child follows in order.
   */
  private fun buildAgreementList(): View {
    val context = context
    val agreementContainer = LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
    }
    mAgreements.forEachIndexed { i, agreementEntity: AgreementEntity ->
      val innerAgreementTitleView = AppCompatTextView(context).apply {
        textSize = 20f
        setTextColor(Color.parseColor("#323232"))
        text = agreementEntity.title
        gravity = Gravity.CENTER_HORIZONTAL
      }
      val titleLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
          .apply { if (i != 0) topMargin = DensityUtils.dipToPx(context, 20f).toInt() }
      agreementContainer.addView(innerAgreementTitleView, titleLp)

      // children must be non-null, or !! throws. An empty list adds only the title.
      agreementEntity.children!!.forEach {
        // Content sits 10dp below the previous view. When a bullet subtitle precedes it, that gap
        // shrinks to 5dp and the subtitle takes the 10dp.
        var agreementTopMargin = DensityUtils.dipToPx(context, 10f).toInt()
        if (!TextUtils.isEmpty(it.title)) {
          val bulletSubTitle = buildBulletItem(context, it.title!!)
          val bulletSubTitleLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
              .apply { topMargin = DensityUtils.dipToPx(context, 10f).toInt() }
          agreementContainer.addView(bulletSubTitle, bulletSubTitleLp)
          agreementTopMargin = DensityUtils.dipToPx(context, 5f).toInt()
        }
        val agreementView = AppCompatTextView(context).apply {
          textSize = 14.0f
          setTextColor(Color.parseColor("#888888"))
          text = it.content
        }
        val agreementLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            .apply { topMargin = agreementTopMargin }
        agreementContainer.addView(agreementView, agreementLp)
      }
    }
    return agreementContainer
  }

  private fun configureWindow() {
    // Centers the window at full width with height wrapped to the content.
    window?.attributes?.apply {
      gravity = Gravity.CENTER
      width = LinearLayout.LayoutParams.MATCH_PARENT
      height = LinearLayout.LayoutParams.WRAP_CONTENT
      // Assigning the attributes back makes the window apply the changed fields.
      window!!.attributes = this
    }
    // Back presses and outside touches cannot close the dialog; only dismiss() can.
    setCancelable(false)
    setOnDismissListener {
      // A null token removes every pending message, so a queued tick cannot fire after dismissal.
      mCountDownHandler?.removeCallbacksAndMessages(null)
    }
  }

  private fun buildBulletItem(context: Context, title: String): View {
    // LinearLayout defaults to horizontal orientation, so the 8dp circle and the title sit side by
    // side, centered vertically.
    val bulletLayout = LinearLayout(context).apply {
      gravity = Gravity.CENTER_VERTICAL
    }
    val bulletView = View(context).apply {
      setBackgroundResource(DrawableIds.shape_circle_2_stoke_ff7d6e)
    }
    val size = DensityUtils.dipToPx(context, 8f).toInt()
    bulletLayout.addView(bulletView, LinearLayout.LayoutParams(size, size))
    val agreementSubTitleView = AppCompatTextView(context).apply {
      text = title
      textSize = 14.0f
      setTextColor(Color.parseColor("#888888"))
    }
    val agreementSubTitleLp =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
          marginStart = DensityUtils.dipToPx(context, 5f).toInt()
        }
    bulletLayout.addView(agreementSubTitleView, agreementSubTitleLp)
    return bulletLayout
  }

  /**
   * Starts grey with no click listener; the countdown handler restyles it at zero. It measures 160
   * by 50dp, with 20dp above and below.
   */
  private fun buildConfirmButton(): Button {
    val context = context
    val button = AppCompatButton(context).apply {
      setBackgroundResource(DrawableIds.shape_25_corner_f5f5f5)
      gravity = Gravity.CENTER
      textSize = 16.0f
      setTextColor(Color.parseColor("#323232"))
    }
    val lp = LinearLayout.LayoutParams(
        DensityUtils.dipToPx(context, 160f).toInt(), DensityUtils.dipToPx(context, 50f).toInt()).apply {
      gravity = Gravity.CENTER_HORIZONTAL
      topMargin = DensityUtils.dipToPx(context, 20f).toInt()
      // Copies the top margin, which is already converted to pixels.
      bottomMargin = topMargin
    }
    button.layoutParams = lp
    return button
  }

  override fun show() {
    // super.show() runs first so onCreate has built the layout before the text is set and the
    // first tick is sent without delay.
    super.show()
    mConfirmButton?.text = "${10}\t秒"
    mCountDownHandler?.sendMessage(Message.obtain().apply {
      what = 0
      obj = 10
    })
  }
}
