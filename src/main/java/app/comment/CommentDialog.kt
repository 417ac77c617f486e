/*
 * Bottom-anchored, full-width dialog for writing a comment or a reply to a question, built on a
 * data-bound layout. The host first calls setQuestion, or setReplyTarget for a reply, and these
 * only store the targets in fields. onCreate then inflates the binding and pushes those fields and
 * the shared view model into it. It also sets the view model's send hint from the reply nickname
 * and schedules the soft keyboard to open on the comment input. Every method first offers the call
 * to PatchProxy and returns at once if the result reports it as supported.
 */
package app.comment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.mall.databinding.DialogSendCommentBinding
import com.zenvetia.mall.entity.CommentEntity
import com.zenvetia.mall.question.QuestionDetailViewModel
import app.res3.CommonThemeRes

@SuppressLint("ValidFragment")
class CommentDialog(vmodel: QuestionDetailViewModel, model: CommentRepository) :
    Dialog(vmodel.context, CommonThemeRes.shareDialogTheme) {
    private var viewModel: QuestionDetailViewModel = vmodel
    private var repository: CommentRepository = model

    /**
     * Reply target state. The defaults (empty nickname, zeros) stay in place when only setQuestion
     * is used, and the empty nickname makes onCreate choose the general hint.
     */
    private var toNickname: String = ""
    private var toUid: Int = 0
    private var parentCommentId: Int = 0

    /**
     * Public so the companion's showKeyboard can reach the input view. It is assigned in onCreate,
     * so reading it earlier throws.
     */
    lateinit var binding : DialogSendCommentBinding

    /**
     * Must be set through setQuestion or setReplyTarget before the dialog is shown, because
     * onCreate reads it and an unset lateinit property throws.
     */
    private lateinit var question : QuestionEntity
    private var comment : CommentEntity? = null

    fun setQuestion(question: QuestionEntity) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(question),
                this,
                CommentDialog.Companion.changeQuickRedirect,
                false,
                33424,
                arrayOf<Class<*>>(QuestionEntity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.question = question
    }

    fun setReplyTarget(
        question : QuestionEntity,
        comment: CommentEntity, parentCommentId: Int, toUid: Int, toNickname: String
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(question,comment, parentCommentId, toUid, toNickname),
                this,
                CommentDialog.Companion.changeQuickRedirect,
                false,
                33425,
                arrayOf<Class<*>>(
                    QuestionEntity::class.java,
                    CommentEntity::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Overwrites all reply fields together, so a later setQuestion changes only the question
        // and leaves this reply target in place.
        this.question = question
        this.comment = comment
        this.toUid = toUid
        this.toNickname = toNickname
        this.parentCommentId = parentCommentId
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                CommentDialog.Companion.changeQuickRedirect,
                false,
                33426,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        binding = DialogSendCommentBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        // With a window present, the dialog is pinned to the bottom edge and its width set to -1,
        // which is WindowManager.LayoutParams.MATCH_PARENT. Writing the attributes back applies
        // the width.
        val window: Window? = getWindow()
        var attributes: WindowManager.LayoutParams? = null
        if (window != null) {
            attributes = window.getAttributes()
        }
        val window2: Window? = getWindow()
        if (window2 != null) {
            window2.setGravity(Gravity.BOTTOM)
        }
        if (attributes != null) {
            attributes.width = -1
        }
        val window3: Window? = getWindow()
        if (window3 != null) {
            window3.setAttributes(attributes)
        }
        // The binding receives the fields as they stand when onCreate runs, so setter calls made
        // after the dialog is first created do not reach the layout.
        binding.questionViewModel = viewModel
        binding.question = question
        binding.comment = comment
        binding.setType(toUid)
        binding.content = (toNickname)
        binding.commentCount = (parentCommentId)

        // An empty toNickname, the default, selects the fixed general hint. For example,
        // toNickname "x" sets the hint to the reply prefix followed by "@x".
        if (toNickname != "") {
            viewModel.sendHint.set("回复 @" + toNickname)
        } else {
            viewModel.sendHint.set("聊什么都行，但骂街不行。")
        }

        val dialog: CommentDialog = this
        // The keyboard request is posted on the input view with a 300 ms delay instead of being
        // made here. The dialog is kept in a local so the companion helper can reach its binding.
        binding.commentInput.postDelayed(Runnable { showKeyboard(dialog) }, 300L)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Looks up the input method manager from the dialog's context and shows the soft keyboard
         * on the comment input with no flags. A null lookup does nothing. It passes no instance to
         * PatchProxy because it lives on the companion.
         */
        private fun showKeyboard(dialog: CommentDialog) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(dialog),
                    null,
                    changeQuickRedirect,
                    true,
                    33427,
                    arrayOf<Class<*>>(CommentDialog::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            val imm: InputMethodManager? =
                ContextCompat.getSystemService<InputMethodManager>(
                    dialog.getContext(),
                    InputMethodManager::class.java
                )
            imm?.showSoftInput(dialog.binding.commentInput, 0)
        }
    }
}
