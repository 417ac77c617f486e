/*
 * Shows a bottom-sheet answer card for an exam or practice session, listing every question card
 * grouped by type and letting the user jump to a question, close the card, or finish. onCreate
 * binds the layout, then calls configureWindow and setupViews. setupViews fills
 * answerCardEntityList, which onCardClick later reads to decide which card counts as the current
 * one. In exam mode the footer action submits the paper, and otherwise it restarts practice; both
 * paths post an object on the default EventBus and cancel the dialog.
 */
package app.exam2

import com.zenvetia.course.questionbank.baseview.nightMode
import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.DialogExamAnswerCardBinding
import com.zenvetia.course.questionbank.AnswerSubmitConverter
import com.zenvetia.course.questionbank.ExamCardEntity
import com.zenvetia.course.questionbank.ExamWorkActivity
import com.zenvetia.course.questionbank.IndexChangeListener
import com.zenvetia.course.questionbank.QuestionBankHelper
import com.zenvetia.course.questionbank.QuestionBankUtil
import com.zenvetia.course.questionbank.baseview.DayNightModel
import com.zenvetia.course.questionbank.examdialogs.ExamAnswerCardAdapter
import com.zenvetia.course.questionbank.examdialogs.ExamTypeAdapter
import app.resources.ColorRes2
import app.resources.LayoutIds
import app.resources.StringRes2
import app.resources.StyleRes2
import org.greenrobot.eventbus.EventBus

class ExamAnswerCardDialog : Dialog, ExamAnswerCardAdapter.OnCardClickListener {
    private lateinit var binding: DialogExamAnswerCardBinding
    private val activity: ExamWorkActivity
    private val cardList: List<ExamCardEntity>
    private val currentCardEntity: ExamCardEntity
    private val listener: IndexChangeListener?
    private val isReversed: Boolean
    private val isExam: Boolean
    /**
     * Holds the cards whose correct value is neither 0 nor 4, kept in cardList order. It is filled
     * once in setupViews and read by onCardClick and by the unanswered count.
     */
    private val answerCardEntityList = ArrayList<ExamCardEntity>()
    /**
     * Receives the tapped card's sequence first; returning true consumes the tap, so onCardClick
     * does nothing else.
     */
    private val onClick: (Int) -> Boolean

    constructor(mContext: ExamWorkActivity, cardList: List<ExamCardEntity>,
                currentCardEntity: ExamCardEntity, listener: IndexChangeListener?, isReversed: Boolean, isExam: Boolean,
                onClick: (Int) -> Boolean
    ) : super(mContext, StyleRes2.shareDialogTheme) {
        this.activity = mContext
        this.cardList = cardList
        this.currentCardEntity = currentCardEntity
        this.listener = listener
        this.isReversed = isReversed
        this.isExam = isExam
        this.onClick = onClick
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), LayoutIds.dialog_exam_answer_card, null as ViewGroup?, false)
        // Scoped to the activity, so the dialog shares the activity's DayNightModel instead of
        // creating its own.
        binding.vmodel =
            ViewModelProviders.of(activity).get(DayNightModel::class.java)
        binding.setLifecycleOwner(activity)
        setContentView(binding.root)
        configureWindow()
        setupViews()
    }

    /**
     * Docks the dialog at the bottom of the screen over a transparent background, at full width
     * and only as tall as its content.
     */
    private fun configureWindow() {
        if (window != null) window!!.setBackgroundDrawableResource(ColorRes2.transparent)
        if (window != null) window!!.setGravity(Gravity.BOTTOM)
        val lp = if (window != null) window!!.attributes else null
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (window != null) window!!.attributes = lp
    }

    private fun setupViews() {
        if (isExam) {
            binding.llExam.visibility = View.VISIBLE
            binding.llExercise.visibility = View.GONE
            binding.tvRestart.text = "交卷并查看结果"
        } else {
            binding.llExam.visibility = View.GONE
            binding.llExercise.visibility = View.VISIBLE
            binding.tvRestart.text = "重新练习"
        }
        for (card in cardList) {
            if (card.correct != 0 && card.correct != 4) {
                answerCardEntityList.add(card)
            }
        }
        binding.ivExamCardClose.setOnClickListener {
            UserPrefs.addMessageShown(context, "ivExamCard", true)
            AnalyticsSender.logAction(activity, "click_close_card", "answertitle_card")
            cancel()
        }
        binding.llRestart.setOnClickListener {
            AnalyticsSender.logAction(activity, "click_restart_card", "answertitle_card")
            if (isExam) {
                showSubmitDialog()
            } else {
                showRestartDialog()
            }
        }
        binding.rvExamCard.layoutManager = LinearLayoutManager(context)
        // The adapter receives the grouped cards, the current card's sequence, this dialog as its
        // click listener, and the mode flag.
        val list = AnswerSubmitConverter.groupCardsByType(cardList)
        binding.rvExamCard.adapter =
            ExamTypeAdapter(activity, list.toMutableList(), currentCardEntity.sequence, this, isExam)
        // A null night mode value counts as day mode.
        val night = (binding.getVmodel() as DayNightModel).nightMode.getValue() ?: false
        // Counts every card whose correct value is 0 or 4; for 20 cards of which 15 have other
        // values, it shows 5.
        binding.tvUnAnswerCount.text = Html.fromHtml(
            context.getString(
                if (night) StringRes2.tv_un_answer_count_night else StringRes2.tv_un_answer_count,
                cardList.size - answerCardEntityList.size
            )
        )
    }

    private fun showSubmitDialog() {
        // Stays true only if every card has correct equal to 5, so an empty cardList also submits
        // directly without asking.
        var hasSubmit = true
        for (card in cardList) {
            if (card.correct != 5) {
                hasSubmit = false
                break
            }
        }
        if (hasSubmit) {
            EventBus.getDefault().post(QuestionBankHelper)
            cancel()
        } else {
            // If any other card is present the user must confirm, and only the negative button
            // posts the submit event and closes this dialog.
            CommonDialog.Builder(activity).setTitle("确认退出").setMessage("检测到您还有未答的题目，确认是否提交？")
                .setPositiveText("取消")
                .setNegativeText("确定")
                .setNegativeListener { EventBus.getDefault().post(QuestionBankHelper)
                    cancel() }
                .create()
                .show()
        }
    }

    private fun showRestartDialog() {
        // Uses the same two-button confirmation as submitting, but the confirming button posts
        // QuestionBankUtil to start practice over.
        CommonDialog.Builder(activity)
            .setTitle(activity.resources.getString(StringRes2.chapter_dialog_tv_title))
            .setMessage(activity.resources.getString(StringRes2.chapter_dialog_tv_content))
            .setPositiveText("取消")
            .setNegativeText("确定")
            .setNegativeListener { EventBus.getDefault().post(QuestionBankUtil)
                cancel() }
            .create()
            .show()
    }

    override fun onCardClick(entity: ExamCardEntity) {
        if (onClick(entity.sequence)) return
        AnalyticsSender.logAction(activity, "click_questionnum_card", "answertitle_card")
        // With no answered cards only sequence 1 is current; otherwise the last answered card
        // decides. For example, answered sequences 1, 2, 3 make sequence 4 current when isReversed
        // and sequence 3 when not.
        val isCurrent: Boolean = if (CollectionUtils2.isEmptyCollection(answerCardEntityList)) {
            1 == entity.sequence
        } else {
            if (isReversed) {
                answerCardEntityList[answerCardEntityList.size - 1].sequence + 1 == entity.sequence
            } else {
                answerCardEntityList[answerCardEntityList.size - 1].sequence == entity.sequence
            }
        }

        // Exam mode allows any jump. Practice mode allows cards with correct 1, 2 or 3 plus the
        // current card, and shows a toast for the rest.
        if (entity.correct == 1 || entity.correct == 2 || entity.correct == 3 || isCurrent || isExam) {
            listener?.onIndexChanged(entity.questionId)
            cancel()
        } else {
            ToastUtils2.showShortToast(activity, "暂不可跳题做答")
        }
    }
}
