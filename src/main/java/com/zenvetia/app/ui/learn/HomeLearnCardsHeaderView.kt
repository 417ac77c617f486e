/*
 * Shows the learning cards as a four-column grid and acts on taps. In init the view binds the view
 * model and listens to cardExhibition, and each change rebuilds the list through initCardList. A
 * tap is routed by targetType: 0 runs an in-app action chosen by cardKey, 1 opens a web page and 2
 * launches a WeChat mini program. Analytics go through reportBuryingPoint, which fills in the
 * shared event fields.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvetia.app.databinding.HeaderHomeLearnPayuserCardsBinding
import com.zenvetia.app.ui.main.QuestionEmptyActivity
import com.zenvetia.app.ui.web.ZenvetiaWebActivity
import com.zenvetia.core.greendao.entity.CardExhibitionEntityV2
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.HomeLearnPayUserViewModel
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WeChatShareUtils
import app.router.WxConfig

/**
 * 教学学习卡片宫格
 */
class HomeLearnCardsHeaderView(val mContext: Context?, val viewModel: HomeLearnPayUserViewModel) : RelativeLayout(mContext) {
    /**
     * Inflated and attached to this view in init. Its cardList holds the grid.
     */
    private val binding: HeaderHomeLearnPayuserCardsBinding
    /**
     * Replaced by a new instance every time the list is rebuilt.
     */
    private var adapter: HomeLearnCardAdapter? = null

    init {
        val inflater = LayoutInflater.from(mContext)
        binding = HeaderHomeLearnPayuserCardsBinding.inflate(inflater, this, true)
        binding.setVmodel(viewModel)
        // The grid is built only from this callback, so it has no adapter until cardExhibition
        // first changes.
        viewModel.cardExhibition.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                initCardList()
            }
        })
    }

    private fun onCardItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The safe cast gives null for an item of another type, and a null card matches no branch,
        // so the tap is ignored.
        val card = quickAdapter.data[position] as? CardExhibitionEntityV2
        if (card?.targetType == 0) {
            handleCardAction(card)
        } else if (card != null && card.targetType == 1) {
            // 打开webview
            trackStudyFunction(card)
            // Tracking for targetType 1 is recorded before the card's URL and name are passed to
            // the web screen.
            val webIntent = ZenvetiaWebActivity.createIntentWithUrlType(mContext, card.targetUrl, card.cardName)
            mContext?.startActivity(webIntent)
        } else if (card != null && card.targetType == 2) {
            // 打开小程序
            WxConfig.MINI_PROGRAM_ID = card.appletsId
            WxConfig.MINI_PROGRAM_PAGE_PATH = card.targetUrl
            WeChatShareUtils.launchMiniProgram(mContext)
        }
    }

    private fun handleCardAction(card: CardExhibitionEntityV2?) {
        val cardKey = card?.cardKey
        // The key is compared with HomeCardType keys in order. An unmatched key neither opens
        // anything nor reports.
        if (cardKey == HomeCardType.CARD_QUESTION_BANK.key) {
            // Users for whom isUserFlagS is true open the question bank through the view model,
            // and others get QuestionEmptyActivity. Both paths report "tiku".
            if (UserPrefs.isUserFlagS(mContext)) {
                viewModel.openQuestionBank()
            } else {
                val answerIntent = Intent(mContext, QuestionEmptyActivity::class.java)
                mContext?.startActivity(answerIntent)
            }
            reportBuryingPoint(BuryingPointParam(secondaryScenario = "tiku")) //二级场景
        } else if (cardKey == HomeCardType.CARD_COURSE_MATERIALS.key) {
            viewModel.openLessonDownload()
            reportBuryingPoint(BuryingPointParam(secondaryScenario = "classData")) //二级场景
        } else if (cardKey == HomeCardType.CARD_STUDY_TODAY.key) {
            viewModel.openTelnoLixResult()
            reportBuryingPoint(BuryingPointParam(secondaryScenario = "todayStudy")) //二级场景
        } else if (cardKey == HomeCardType.CARD_KEY_MARK.key) {
            viewModel.openImportantRecords()
            reportBuryingPoint(BuryingPointParam(secondaryScenario = "keyPoint")) //二级场景
        } else if (cardKey == HomeCardType.CARD_ESTIMATED_SCORE.key) {
            viewModel.openReportDetailIfPaid()
            reportBuryingPoint(BuryingPointParam(secondaryScenario = "yuGuFen")) //二级场景
        }
    }

    private fun initCardList() {
        val cards = viewModel.cardExhibition.get()
        // A null list becomes an empty grid rather than leaving the old adapter in place.
        adapter = HomeLearnCardAdapter(cards ?: ArrayList())
        binding.cardList.layoutManager = GridLayoutManager(mContext, 4)
        binding.cardList.adapter = adapter
        // The listener must be attached again because a new adapter is created on each rebuild.
        adapter?.setOnItemClickListener { quickAdapter, view, position -> onCardItemClick(quickAdapter, view, position) }
    }

    /**
     * 上报埋点
     */
    private fun reportBuryingPoint(param: BuryingPointParam) {
        // These fields are overwritten here, so callers only supply secondaryScenario.
        param.eventName = "studyFunctionClick"
        param.firstLevelScenario = "study"  //一级场景
        param.clickTitle = "学习页-金刚区点击"
        // Both package fields stay null when coursePackage is unset.
        param.packageId = viewModel.coursePackage.get()?.packageId?.toLong()
        param.packageName = viewModel.coursePackage.get()?.name
        BuryingPointReporter.reportBuryingPoint(param)
    }

    /**
     * 上报各功能的使用埋点
     * @param card 被点击的卡片
     */
    private fun trackStudyFunction(card: CardExhibitionEntityV2?) {
        val cardKey = card?.cardKey
        // Only called for targetType 1 cards. Exam plan sends nothing, and any key other than the
        // three named is reported as orderForm.
        if (cardKey == HomeCardType.CARD_COURSE_ARRANGE.key) {
            //课程安排
            reportBuryingPoint(BuryingPointParam(secondaryScenario = "courseplan")) //二级场景
        } else if (cardKey == HomeCardType.CARD_EXAM_PLAN.key) {
            //考试计划不上报
        } else if (cardKey == HomeCardType.CARD_SCORE_LIST.key) {
            //学习报告
            reportBuryingPoint(BuryingPointParam(secondaryScenario = "report")) //二级场景
        } else {
            //订单信息
            reportBuryingPoint(BuryingPointParam(secondaryScenario = "orderForm")) //二级场景
        }
    }
}
