/*
 * Shows one card of suggested questions in the consult chat, with a coloured title bar picked by
 * the fragment's index. Arguments supply the card entity, the index and an order id, and
 * setupViews reads them once the view exists. The change button asks the host activity's presenter
 * for another page. A reply reaches the list only through updateFaqs, which replaces the questions
 * and moves the stored page number forward. Tapping a question hands it to the same presenter.
 */
package com.zenvetia.message.ui.chat.sunconsult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.message.databinding.FragmentTopFaqBinding
import com.zenvetia.message.entity.CardQuestionDtosEntity
import com.zenvetia.message.entity.FaqWrapper
import com.zenvetia.message.utils.RecycleViewLineDivider
import app.consult.ui.ConsultPresenter
import app.consult.ui.ConsultView
import app.res2.ColorRes2
import app.res2.DrawableRes2

class TopFaqFragment : BaseFragment() {
    private lateinit var binding: FragmentTopFaqBinding
    /**
     * Indexed by the fragmentIndex argument, so that index must be 0 to 3 or the lookup throws.
     */
    private val titleBackgrounds =
        intArrayOf(
            DrawableRes2.top_faq_title_bg_green,
            DrawableRes2.top_faq_title_bg_red,
            DrawableRes2.top_faq_title_bg_orange,
            DrawableRes2.top_faq_title_bg_blue,
        )
    private var chatCallback: ConsultPresenter<ConsultView>? = null
    private val adapter = TopFaqAdapter()
    private var pageSize = 3
    /**
     * The page the change button requests next; it starts at 2 and only updateFaqs moves it.
     */
    private var pageNo = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTopFaqBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // The host must be a ConsultChatActivityrv, otherwise this cast throws before anything is
        // shown.
        val activity = this.activity as ConsultChatActivityrv
        chatCallback = activity.consultPresenter
        var data = arguments
        data = arguments
        var topFaqEntity: CardQuestionDtosEntity? = null
        if (data != null) {
            topFaqEntity =
                data.getParcelable<CardQuestionDtosEntity>("cardQuestionDtos")

        }
        // Null arguments and a missing key both give index 0, the green background.
        val titleBgIndex = arguments?.getInt("fragmentIndex") ?: 0
        binding.titleLayout.setBackgroundResource(titleBgIndex.let {
            titleBackgrounds[it]
        })

        binding.titleContent.text = topFaqEntity?.cardType
        val linearLayoutManager = LinearLayoutManager(context)
        binding.questionRecycler.layoutManager = linearLayoutManager
        binding.questionRecycler.adapter = adapter
        adapter.setQuestions(topFaqEntity?.guessQuestions)
        //设置间距
        binding.questionRecycler.addItemDecoration(
            RecycleViewLineDivider(
                context,
                0,
                1,
                this.resources.getColor(ColorRes2.color_value_f2f2f2)
            )
        )
        // The listener captures the card entity read above, so every request from this fragment
        // sends the same cardTypeId; it only sends the request and never touches the list itself.
        binding.changeBtn.setOnClickListener {
            chatCallback?.run {
                loadFaqList(arguments?.getInt("orderId") ?: 0,
                    topFaqEntity?.cardTypeId.orEmpty(),
                    pageNo,
                    pageSize,
                    arguments?.getInt("fragmentIndex") ?: 0)
            }
            // message text is built but not logged
            "换一换pageNo:$pageNo"
        }
        adapter.setOnQuestionClickListener(object : TopFaqAdapter.OnQuestionClickListener {
            override fun onQuestionClick(entity: GuessQuestionsEntity) {
                getChatCallback()?.showGuessQuestion(entity, true)
            }
        })

    }

    /**
     * 更新问题
     * @param wrapper FaqWrapper?
     */
    fun updateFaqs(wrapper: FaqWrapper?) {
        // A null wrapper or an empty question list leaves both the shown questions and pageNo
        // unchanged.
        if (wrapper == null || CollectionUtils2.isEmptyCollection(wrapper.questions)) return
        // Mutates the wrapper itself: a wrapper carrying pageNo 2 becomes 3, so the next change
        // click asks for page 3.
        wrapper.pageNo++
        pageNo = wrapper.pageNo
        // message text is built but not logged
        "换一换totalNo:${wrapper.totalNo}"
        adapter.setQuestions(wrapper.questions)
        adapter.notifyDataSetChanged()
    }

    fun getChatCallback(): ConsultPresenter<ConsultView>? {
        return chatCallback
    }

}
