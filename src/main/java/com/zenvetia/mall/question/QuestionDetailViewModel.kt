/*
 * Backs a question detail screen by holding the question, a paged comment list and a set of
 * observable flags, and by sending user actions to a CommentRepository whose ResultCallback
 * answers update that state. The refresh, notify, isLoading and totalComment flags are only
 * written here, while closeDialog is the one flag the class watches itself, to dismiss the comment
 * dialog. Sending goes from showInputDialog to a CommentDialog that receives this view model, then
 * to send, which picks sendReply or sendComment; both read the shared sendContent text. question
 * must be set before likeQuestion, getQuestion or either showInputDialog is called, since each
 * dereferences it with !!.
 */
package com.zenvetia.mall.question

import android.content.Context
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zenvetia.core.IViewModel
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.RouteHelper
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.mall.entity.CommentEntity
import com.zenvetia.mall.entity.CommentResultentity
import com.zenvetia.mall.entity.ReplyEntity
import app.comment.CommentDialog
import app.comment.CommentRepository
import app.comment.ResultCallback

class QuestionDetailViewModel(context: Context, model: CommentRepository) : IViewModel {

    // 当前页数
    var currPage = 0

    // 评论
    var dialog : CommentDialog? = null
    // 问题信息
    var question : QuestionEntity? = null
    var context : Context= context
    var model : CommentRepository = model
    /**
     * Read once at construction, so a later change of user is not seen by this instance.
     */
    val uid: Int = UserPrefs.getUserId(context)
    // 评论列表
    var comments: ArrayList<CommentEntity> = ArrayList<CommentEntity>()

    val whiteBack: ObservableBoolean = ObservableBoolean(true)
    val sendContent: ObservableField<String?> = ObservableField("")
    val closeDialog: ObservableBoolean = ObservableBoolean(false)
    val refresh: ObservableBoolean = ObservableBoolean(false)
    val notify: ObservableBoolean = ObservableBoolean(false)
    val sendHint: ObservableField<String?> = ObservableField("")
    /**
     * Total page count from the last response; it starts at 1 so the first getComments call passes
     * the currPage >= pages guard (0 < 1).
     */
    var pages = 1
    val totalComment: ObservableInt = ObservableInt(0)
    val isLoading: ObservableBoolean = ObservableBoolean(false)
    // 是否进行点赞动画，动画过程中不再响应点击事件
    val isAnimating: ObservableBoolean = ObservableBoolean(false)

    init {
        // Works as a one-shot signal: setting it true dismisses the dialog and resets it to false,
        // so the next true fires again. The reset triggers this callback once more, and the get()
        // check makes that second call do nothing.
        closeDialog.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (closeDialog.get()) {
                    dismissDialog()
                    closeDialog.set(false)
                }
            }
        })
    }

    /**
     * sendContent is cleared only when a dialog exists; the dialog reference is kept after
     * dismissing.
     */
    fun dismissDialog() {
        if (dialog != null) {
            dialog?.dismiss()
            sendContent.set("")
        }
    }
    /*
     * 发表评论
     */
    private fun sendComment(entity: QuestionEntity) {

        // Whitespace-only text counts as empty here, but the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(sendContent.get()?.trim())) {
            ToastUtils2.showShortToast(context, "您发送的内容太少啦")
            return
        }

        model.addComment(entity.id, uid, sendContent.get()!!,
                object : ResultCallback<Boolean> {
                    override fun onResult(result: Boolean) {
                        // The callback receives only a Boolean, so comments is not changed
                        // locally; refresh is raised for the view instead, and closeDialog
                        // dismisses the dialog through the init callback.
                        closeDialog.set(true)
                        refresh.set(true)
                        sendContent.set("")
                        ToastUtils2.showShortToast(context, "发表成功")
                    }

                    override fun onError(reason: Any?) {
                        // An error code of -2 gets a generic retry message. A String reason is
                        // shown as text.
                        if ( reason == -2) {
                            ToastUtils2.showShortToast(context, "发表失败，请稍后再试")
                        } else if (reason is String) {
                            ToastUtils2.showShortToast(context, reason)
                        }
                    }
                })

    }


    /*
     * 发表回复
     */
    private fun sendReply(entity: QuestionEntity, comment: CommentEntity, replyId: Int, toUid: Int, toUName: String) {

        if (TextUtils.isEmpty(sendContent.get()?.trim())) {
            ToastUtils2.showShortToast(context, "您发送的内容太少啦")
            return
        }

        model.addReply(entity.id, uid, sendContent.get()!!,
                toUid, replyId, object : ResultCallback<ReplyEntity> {
            override fun onResult(result: ReplyEntity) {
                closeDialog.set(true)
                ToastUtils2.showShortToast(context, "发表成功")
                // The returned reply is appended to the comment object that is already in
                // comments, so notify signals an in-place change rather than a reload.
                comment.replyAnswerList.add(result)
                notify.set(true)
                sendContent.set("")
            }

            override fun onError(reason: Any?) {
                // Only -2 and -1 map to a message; any other Int reason shows nothing.
                if (reason is Int) {
                    when (reason) {
                        -2 -> ToastUtils2.showShortToast(context, "发表失败，请稍后再试")
                        -1 -> ToastUtils2.showShortToast(context, "该评论已删除")
                    }
                } else if (reason is String) {
                    ToastUtils2.showShortToast(context, reason)
                }
            }
        })
    }

    // 给回答点赞
    class CommentLikeCallback(private val comment : CommentEntity, private val viewModel : QuestionDetailViewModel) : ResultCallback<Int> {
        override fun onError(reason: Any?) {
            ToastUtils2.showShortToast(viewModel.context, "点赞评论失败，请稍后再试")
        }

        /**
         * The server's like count is stored and the comment is marked liked by changing the entity
         * in place.
         */
        override fun onResult(result: Int) {
            updateLikeState(result)
        }

        private fun updateLikeState(likeCount : Int) {
            comment.likeCount = likeCount
            comment.likeIt = true

        }
    }

    fun likeComment(entity: QuestionEntity, comment: CommentEntity) {
        // Comments already marked liked are skipped, so no request is sent for them; the analytics
        // event is logged as soon as the request is sent, before its result is known.
        if (comment.likeIt) {
            return
        }
        model.likeAnswer(entity.id, uid, comment.id, CommentLikeCallback(comment, this))
        AnalyticsSender.logAction(context.applicationContext, "click_praise", "comment_page")
    }


    /*
     * 点赞问题
     */
    fun likeQuestion() {
        // Taps that arrive while isAnimating is true are ignored.
        if (isAnimating.get()) {
            return
        }
        isAnimating.set(true)

        if (question!!.likeIt) {
            return
        }

        // On success the question is updated in place with the count from the server; errors only
        // show a toast.
        model.likeQuestion(question!!.id, uid,
                object : ResultCallback<Int> {
                    override fun onResult(result: Int) {
                        updateQuestionLike(result)
                    }

                    override fun onError(reason: Any?) {
                        ToastUtils2.showShortToast(context, "点赞问题失败，请稍后再试")
                    }

                    private fun updateQuestionLike(likeCount : Int) {
                        question!!.likeCount = likeCount
                        question!!.likeIt = true

                    }
                })

    }

    fun getQuestion(qId : Int) {
        // Fields are copied one by one into the existing question object instead of replacing it,
        // so anything holding that same reference sees the new values; totalComment mirrors
        // replyCount for the view.
        model.loadQuestion(qId, uid, object : ResultCallback<QuestionEntity> {
            override fun onResult(result: QuestionEntity) {
                question!!.id = result.id
                question!!.likeCount = result.likeCount
                question!!.likeIt = result.likeIt
                question!!.commentsAnswerList = result.commentsAnswerList
                question!!.replyCount = result.replyCount
                question!!.answerContent = result.answerContent
                question!!.questionContent = result.questionContent
                question!!.categoryId = result.categoryId
                totalComment.set(result.replyCount)
            }

            override fun onError(reason: Any?) {

            }

        })

    }


    /*
     * 有回复对象时发回复，否则发评论
     */
    fun send(entity: QuestionEntity, comment: CommentEntity?, replyId: Int, toUid: Int, toNickname: String) {
        // 发回复
        if (comment != null && toUid != 0 && toNickname != "") {
            // A reply needs a target comment, a nonzero toUid and a non-empty nickname; if any is
            // missing, for example toUid 0, the text is posted as a plain comment on the question.
            sendReply(entity, comment, replyId, toUid, toNickname)
        } else {
            sendComment(entity)
        }
    }

    fun showInputDialog(comment: CommentEntity, replyId: Int, toUid: Int, toNickname: String) {
        AnalyticsSender.logAction(context.applicationContext, "reply", "comment_page")
        // A new CommentDialog is built on each call and stored in dialog, so dismissDialog acts on
        // the latest one; setReplyTarget hands it the question and the reply target.
        dialog = CommentDialog(this, model)
        dialog?.setReplyTarget(question!!, comment, replyId, toUid, toNickname)
        dialog!!.show()
    }

    // 弹出评论输入框
    fun showInputDialog() {
        // This form opens the dialog for a top-level comment on question, with no reply target.
        dialog = CommentDialog(this, model)
        dialog?.setQuestion(question!!)
        dialog!!.show()
    }

    // 跳转到小程序
    fun startWeChatMiniProgram() {
        // Only the listed category ids report a tracking event; any other id skips reporting and
        // still opens the mini program.
        val subjectId = UserPrefs.getCategoryId(context)
        when(subjectId) {
            295 -> {
                 BuryingPointReporter.reportBuryingPoint(BuryingPointParam("subjectAQDetail", "专业科问答详情页", "专本连读问答按钮", "科目问答详情页"))
            }
            301 -> {
                 BuryingPointReporter.reportBuryingPoint(BuryingPointParam("subjectAQDetail", "专业科问答详情页", "其他资格证问答按钮", "科目问答详情页"))
            }
            297 -> {
                 BuryingPointReporter.reportBuryingPoint(BuryingPointParam("subjectAQDetail", "专业科问答详情页", "研究生问答按钮", "科目问答详情页"))
            }
            302 -> {
                 BuryingPointReporter.reportBuryingPoint(BuryingPointParam("subjectAQDetail", "专业科问答详情页", "职场技能问答按钮", "科目问答详情页"))
            }
            294 -> {
                 BuryingPointReporter.reportBuryingPoint(BuryingPointParam("subjectAQDetail", "专业科问答详情页", "专科问答按钮", "科目问答详情页"))

            }
        }
        // 前往老师码
        RouteHelper.openMiniProgram(context, path = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_52@MELSANOR_APP")
    }

    fun getComments(qId : Int) {
        // Once currPage reaches pages the list is complete; for example, after a response with
        // pageNum 3 and pages 3, further calls return here.
        if (currPage >= pages) {
            return
        }
        isLoading.set(true)
        model.loadComments(qId, uid, currPage + 1, object : ResultCallback<CommentResultentity> {
            override fun onResult(result: CommentResultentity) {
                // Page state is taken from the server's answer rather than the requested number,
                // and the new items are appended to comments.
                currPage = result.pageNum
                pages = result.pages
                comments.addAll(result.list)
                notify.set(true)
                isLoading.set(false)
            }

            override fun onError(reason: Any?) {
                // On failure currPage is unchanged, so the next call asks for the same page again.
                isLoading.set(false)
            }
        })
    }
}
