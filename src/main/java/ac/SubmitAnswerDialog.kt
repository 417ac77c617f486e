/*
 * Shows a submit-paper confirmation with a close icon and two buttons, and reports which one was
 * tapped to a SubmitAnswerListener. onCreate inflates the binding, then wires the clicks and sets
 * the texts. The binding exists only after that, so calling setContentText earlier fails on the
 * uninitialised lateinit property. Every tap closes the dialog first and then calls the matching
 * listener method.
 */
package ac

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StyleRes
import app.resources.StringRes2
import app.resources.ViewIds
import com.zenvetia.course.databinding.ItemNewQuizzesSubmitAnswerBinding

class SubmitAnswerDialog(
    context: Context,
    @StyleRes res: Int,
    private val listener: SubmitAnswerListener?,
    private val content: String?
) : Dialog(context, res), View.OnClickListener {
    private lateinit var binding: ItemNewQuizzesSubmitAnswerBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ItemNewQuizzesSubmitAnswerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindClickListeners()
        bindTexts()
    }

    private fun bindTexts() {
        setTitleText(context.getString(StringRes2.dialog_chapter_submit_title))
        // A null content leaves the content text empty.
        setContentText(content)
        binding.ivCancel.visibility = View.VISIBLE
        binding.itemQuizzesSubmitCancel.text = "直接退出"
        binding.itemQuizzesSubmitBtn.text = "提交试卷"
    }

    private fun bindClickListeners() {
        binding.ivCancel.setOnClickListener(this)
        binding.itemQuizzesSubmitCancel.setOnClickListener(this)
        binding.itemQuizzesSubmitBtn.setOnClickListener(this)
    }

    private fun setTitleText(text: String) {
        binding.itemQuizzesSubmitTitle.text = text
    }

    fun setContentText(text: String?) {
        binding.itemQuizzesSubmitContent.text = text
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // cancel runs before the dispatch, so the dialog closes on any tap, even if the id matches
        // no branch.
        cancel()
        when (id) {
            ViewIds.iv_cancel -> listener?.cancel()
            ViewIds.item_quizzes_submit_cancel -> listener?.onExitDirectly()
            ViewIds.item_quizzes_submit_btn -> listener?.onSubmitPaper()
        }
    }

    interface SubmitAnswerListener {
        fun onExitDirectly()
        fun onSubmitPaper()
        fun cancel()
    }
}
