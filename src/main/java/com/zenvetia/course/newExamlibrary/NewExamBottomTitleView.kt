/*
 * A bottom action bar for an exam question screen. It inflates its own layout and routes each
 * button click to one matching callback on a single listener, which the host supplies through
 * setTitleListener. setQuestionState sets the favorite state and the submit label, then hides or
 * shows buttons according to currentItem. Nothing in the class turns views back to visible after
 * they are set GONE, and showDeleteButton is the only method that makes anything visible.
 */
package com.zenvetia.course.newExamlibrary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zenvetia.course.databinding.NewExamBottomTitleBinding

class NewExamBottomTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in initViews, which runs from init, so the public methods can use it once the
     * constructor returns.
     */
    private lateinit var binding: NewExamBottomTitleBinding
    /**
     * Stays null until setTitleListener is called. Every click handler calls it with ?., so clicks
     * before then do nothing.
     */
    private var titleListener: BottomActionListener? = null

    init {
        initViews(context, attrs, defStyleAttr)
    }


    private fun initViews(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Passing true as the last argument attaches the inflated views as children of this
        // LinearLayout.
        binding = NewExamBottomTitleBinding.inflate(LayoutInflater.from(context), this, true)
        // 处理报错点击事件
        binding.btnWrong.setOnClickListener {
            titleListener?.onReportError()
        }
        // 处理答题卡点击事件
        binding.btnAnswerCard.setOnClickListener {
            titleListener?.onAnswerCardClick()
        }
        // 处理收藏按钮点击事件
        binding.btnFav.setOnClickListener {
            // Sends the button's current checked value. The label is not updated here; only
            // setFavChecked changes it.
            titleListener?.onFavoriteClick(binding.btnFav.isChecked)
        }
        // 处理提交完成按钮点击事件
        binding.submitHaveFinished.setOnClickListener {
            titleListener?.onSubmit3()
        }
        // 处理删除按钮点击事件
        binding.btnDelete.setOnClickListener {
            titleListener?.onRemove()
        }
        // 处理上一题按钮点击事件
        binding.btnPreQuestion.setOnClickListener {
            titleListener?.onPreQuestion()
        }
        // 处理下一题按钮点击事件
        binding.btnNextQuestion.setOnClickListener {
            titleListener?.onNextQuestion()
        }
    }




    // 隐藏答题卡
    fun hideAnswerCard() {
        binding.btnLlytAnswerCard.visibility = View.GONE
    }

    // 显示删除按钮
    fun showDeleteButton() {
        binding.btnLlytDelete.visibility = View.VISIBLE
    }

    // 隐藏提交按钮
    fun hideSubmitButton() {
        binding.submitHaveFinished.visibility = View.GONE
    }

    // 隐藏收藏按钮
    fun hideFavButton() {
        binding.btnLlytFav.visibility = View.GONE
    }

    // 设置收藏状态
    fun setFavChecked(isChecked: Boolean) {
        // Sets the checked state and the matching label together, so the two stay in step.
        binding.btnFav.isChecked = isChecked
        binding.btnFav.setName(if (isChecked) "已收藏" else "收藏")
    }

    // 设置监听
    fun setTitleListener(listener: BottomActionListener) {
        this.titleListener = listener
    }


    // 设置收藏状态、提交按钮文字及各按钮的显示
    fun setQuestionState(currentItem: Int, isFavorite: Boolean, questionStatus: String) {
        // The submit label is set before the visibility branch, even when that branch later hides
        // the button.
        setFavChecked(isFavorite)
        // 根据题目状态设置不同的按钮文字
        if (questionStatus == "MISTAKE_EXERCISE" || questionStatus == "COLLECTION_EXERCISE" || questionStatus == "CHAPTER_EXERCISE") {
            binding.submitHaveFinished.text = "提交已做"
        } else {
            binding.submitHaveFinished.text = "提交"
        }
        // 根据 currentItem 的值进行逻辑处理
        when (currentItem) {
                // Value 0 hides the whole bar. Values 2 and 3 only change individual buttons. Any
                // other value leaves visibility as it was. For example, 3 with "CHAPTER_EXERCISE"
                // sets the text "提交已做" and then hides the submit button anyway.
                0 -> {
                    // 隐藏整个视图
                    this.visibility = View.GONE
                }

                2 -> {
                    // 隐藏答题卡
                    this.hideAnswerCard()
                    // 隐藏提交按钮
                    this.hideSubmitButton()
                }

                3 -> {
                    // 隐藏答题卡
                    this.hideAnswerCard()
                    // 显示删除按钮
                    this.showDeleteButton()
                    // 隐藏收藏按钮
                    this.hideFavButton()
                    // 隐藏提交按钮
                    this.hideSubmitButton()
                }
            }
    }

    /**
     * 监听
     */
    interface BottomActionListener : NewExamTitleView.ExamTitleListener {
        // 提交
        fun onSubmit3()
        /**
         * Fired by the previous-question and next-question buttons.
         */
        fun onPreQuestion()
        fun onNextQuestion()
    }
}
