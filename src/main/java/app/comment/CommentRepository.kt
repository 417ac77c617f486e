/*
 * Sends form requests to the question and comment API and turns each JSON reply into a call on a
 * ResultCallback. Each public method except loadComments builds a form request through
 * RequestBuilderFactory on NetEnv's API URL, adds its parameters, and executes it with a private
 * callback class that holds the caller's ResultCallback. The callbacks read the server's rs field,
 * where 1 means success, and report either a parsed result through onResult or a failure through
 * onError. The onError argument type varies: a JSONObject or null, false, a negative int code, a
 * server or fixed message string, or the network Exception. Every method, including those of the
 * nested callbacks, first defers to PatchProxy and returns early when the result reports the call
 * as supported.
 */
package app.comment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.mall.entity.CommentResultentity
import com.zenvetia.mall.entity.ReplyEntity
import app.http.RequestBuilderFactory
import app.net.callback.JSONObjectCallback
import app.net.callback.RawJSONObjectCallback
import okhttp3.Call
import org.json.JSONObject

/**
 * Holds no fields of its own; every result reaches the caller only through the ResultCallback
 * passed to each method.
 */
class CommentRepository {
    /**
     * All four arguments are unused, and onError runs synchronously on the caller's thread before
     * this method returns.
     */
    fun loadComments(
        topicQuestionId: Int,
        uid: Int,
        page: Int,
        callBack: ResultCallback<CommentResultentity>
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(topicQuestionId, uid, page, callBack),
                this,
                CommentRepository.changeQuickRedirect,
                false,
                33368,
                arrayOf<Class<*>>(
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    ResultCallback::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Comments are not requested from the server; the caller always gets an error.
        callBack.onError("Not need comments")
    }

    /**
     * Requests one question by topicQuestionId for user uid. The reply goes to
     * QuestionLoadCallback, which maps the whole JSON object onto a QuestionEntity.
     */
    fun loadQuestion(
        topicQuestionId: Int,
        uid: Int,
        callBack: ResultCallback<QuestionEntity>
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(topicQuestionId, uid, callBack),
                this,
                CommentRepository.changeQuickRedirect,
                false,
                33367,
                arrayOf<Class<*>>(
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    ResultCallback::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        RequestBuilderFactory.formBuilder()
            .setUrlPath(NetEnv.getApiUrl(), "/bit16/ko/sunland/app/topicQuestionGet")
            .putIntParam("topicQuestionId", topicQuestionId)
            .putIntParam("uid", uid)
            .buildWithData()
            .execute(QuestionLoadCallback(callBack))
    }

    /**
     * Posts to the same questionLikeAdd path as likeQuestion, and the two requests differ only by
     * the extra commentAnswerId field. On success the caller receives the likeCount from the
     * reply.
     */
    fun likeAnswer(
        topicQuestionId: Int,
        uid: Int,
        commentAnswerId: Int,
        callBack: ResultCallback<Int>
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(topicQuestionId, uid, commentAnswerId, callBack),
                this,
                CommentRepository.changeQuickRedirect,
                false,
                33372,
                arrayOf<Class<*>>(
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    ResultCallback::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        RequestBuilderFactory.formBuilder()
            .setUrlPath(NetEnv.getApiUrl(), "/bit16/ko/sunland/app/questionLikeAdd")
            .putIntParam("topicQuestionId", topicQuestionId)
            .putIntParam("uid", uid)
            .putIntParam("commentAnswerId", commentAnswerId)
            .buildWithData()
            .execute(AnswerLikeCallback(callBack))
    }

    /**
     * Same request as likeAnswer without commentAnswerId. Its callback parses the reply the same
     * way, so both deliver an Int like count.
     */
    fun likeQuestion(topicQuestionId: Int, uid: Int, callBack: ResultCallback<Int>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(topicQuestionId, uid, callBack),
                this,
                CommentRepository.changeQuickRedirect,
                false,
                33371,
                arrayOf<Class<*>>(
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    ResultCallback::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        RequestBuilderFactory.formBuilder()
            .setUrlPath(NetEnv.getApiUrl(), "/bit16/ko/sunland/app/questionLikeAdd")
            .putIntParam("topicQuestionId", topicQuestionId)
            .putIntParam("uid", uid)
            .buildWithData()
            .execute(CommentRepository.QuestionLikeCallback(callBack))
    }

    /**
     * Adapter from JSONObjectCallback to ResultCallback<QuestionEntity>. Unlike the other
     * callbacks it does not check rs, and it passes the response object rather than a code to
     * onError.
     */
    private class QuestionLoadCallback(private val callback: ResultCallback<QuestionEntity>) :
        JSONObjectCallback() {
        public override fun onResponse(response: JSONObject?, id: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(response, Integer.valueOf(id)),
                    this,
                    CommentRepository.QuestionLoadCallback.changeQuickRedirect,
                    false,
                    33375,
                    arrayOf<Class<*>>(
                        JSONObject::class.java,
                        Int::class.javaPrimitiveType!!
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // A null response is reported as onError(null), so this ResultCallback may receive
            // null here as well as an Exception from onError below.
            if (response == null) {
                callback.onError(response)
                return
            }
            // If JsonUtils cannot build a QuestionEntity, the raw response goes to onError. The
            // Elvis branch returns the Unit of that call, which ends onResponse before onResult.
            val entity: QuestionEntity =
                JsonUtils.jsonToObj(response, QuestionEntity::class.java)
                    ?: return callback.onError(response)
            callback.onResult(entity)
        }

        public override fun onError(call: Call, e: Exception, id: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(call, e, Integer.valueOf(id)),
                    this,
                    CommentRepository.QuestionLoadCallback.Companion.changeQuickRedirect,
                    false,
                    33376,
                    arrayOf<Class<*>>(
                        Call::class.java,
                        Exception::class.java,
                        Int::class.javaPrimitiveType!!
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Only this callback runs the base class onError before forwarding the exception; the
            // other callbacks skip super.
            super.onError(call, e, id)
            callback.onError(e)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Turns the questionLikeAdd reply for an answer into a like count.
     */
    private class AnswerLikeCallback(private val callback: ResultCallback<Int>) :
        RawJSONObjectCallback() {
        public override fun onResponse(response: JSONObject?, id: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(response, Integer.valueOf(id)),
                    this,
                    CommentRepository.AnswerLikeCallback.changeQuickRedirect,
                    false,
                    33377,
                    arrayOf<Class<*>>(
                        JSONObject::class.java,
                        Int::class.javaPrimitiveType!!
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // optInt reads a missing rs as 0, so a reply without rs counts as a failure. Failures
            // are reported as onError(false), not as a message or code. Example:
            // {"rs":1,"resultMessage":{"likeCount":7}} yields onResult(7).
            if (response == null || response.optInt("rs") != 1) {
                callback.onError(false)
                return
            }
            // A resultMessage without likeCount gives 0 through optInt's default.
            callback.onResult(
                response.optJSONObject("resultMessage").optInt("likeCount")
            )
        }

        public override fun onError(call: Call, e: Exception, id: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(call, e, Integer.valueOf(id)),
                    this,
                    CommentRepository.AnswerLikeCallback.Companion.changeQuickRedirect,
                    false,
                    33378,
                    arrayOf<Class<*>>(
                        Call::class.java,
                        Exception::class.java,
                        Int::class.javaPrimitiveType!!
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Network failures reach the caller as the Exception itself, a different type from the
            // false sent by onResponse.
            callback.onError(e)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Same parsing as AnswerLikeCallback, used for likeQuestion. rs 1 gives
     * resultMessage.likeCount, and any other rs or a null response gives onError(false). A
     * transport error forwards the Exception.
     */
    private class QuestionLikeCallback(private val callback: ResultCallback<Int>) :
        RawJSONObjectCallback() {
        public override fun onResponse(response: JSONObject?, id: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(response, Integer.valueOf(id)),
                    this,
                    CommentRepository.QuestionLikeCallback.changeQuickRedirect,
                    false,
                    33379,
                    arrayOf<Class<*>>(
                        JSONObject::class.java,
                        Int::class.javaPrimitiveType!!
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (response == null || response.optInt("rs") != 1) {
                callback.onError(false)
                return
            }
            callback.onResult(
                response.optJSONObject("resultMessage").optInt("likeCount")
            )
        }

        public override fun onError(call: Call, e: Exception, id: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(call, e, Integer.valueOf(id)),
                    this,
                    CommentRepository.QuestionLikeCallback.Companion.changeQuickRedirect,
                    false,
                    33380,
                    arrayOf<Class<*>>(
                        Call::class.java,
                        Exception::class.java,
                        Int::class.javaPrimitiveType!!
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            callback.onError(e)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Posts a top-level comment, with content sent as a plain value beside the two integer ids.
     * commentAnswerAdd is also the path addReply uses, with toUid and parentCommentId added.
     */
    fun addComment(
        topicQuestionId: Int,
        uid: Int,
        content: String,
        callBack: ResultCallback<Boolean>
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(topicQuestionId, uid, content, callBack),
                this,
                CommentRepository.changeQuickRedirect,
                false,
                33369,
                arrayOf<Class<*>>(
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    ResultCallback::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        RequestBuilderFactory.formBuilder()
            .setUrlPath(NetEnv.getApiUrl(), "/bit16/ko/sunland/app/commentAnswerAdd")
            .putIntParam("topicQuestionId", topicQuestionId)
            .putIntParam("uid", uid)
            .putValue("content", content)
            .buildWithData()
            .execute(AddCommentCallback(callBack))
    }

    /**
     * Maps the commentAnswerAdd reply to a Boolean result. Only true is ever delivered through
     * onResult, and failures carry an Int, a String or an Exception.
     */
    private class AddCommentCallback(private val callback: ResultCallback<Boolean>) :
        RawJSONObjectCallback() {
        public override fun onResponse(response: JSONObject?, id: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(response, Integer.valueOf(id)),
                    this,
                    CommentRepository.AddCommentCallback.changeQuickRedirect,
                    false,
                    33381,
                    arrayOf<Class<*>>(
                        JSONObject::class.java,
                        Int::class.javaPrimitiveType!!
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The checks run in order. rs 1 succeeds, rs -2 passes the int -2 unchanged, and rs
            // -99 passes the server's rsdesp text. Everything else, including a null response, a
            // missing rs read as 0, and rs -1, gets the fixed failure message. Example:
            // {"rs":-99,"rsdesp":"too short"} leads to onError("too short").
            if (response != null && response.optInt("rs") == 1) {
                callback.onResult(true)
            } else if (response != null && response.optInt("rs") == -2) {
                callback.onError(-2)
            } else if (response != null && response.optInt("rs") == -99) {
                val desp: String = response.optString("rsdesp")
                callback.onError(desp)
            } else {
                callback.onError("发表失败，请稍后再试")
            }
        }

        public override fun onError(call: Call, e: Exception, id: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(call, e, Integer.valueOf(id)),
                    this,
                    CommentRepository.AddCommentCallback.Companion.changeQuickRedirect,
                    false,
                    33382,
                    arrayOf<Class<*>>(
                        Call::class.java,
                        Exception::class.java,
                        Int::class.javaPrimitiveType!!
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Transport errors forward the Exception unchanged.
            callback.onError(e)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Sends the same fields as addComment plus toUid and parentCommentId. Its callback expects the
     * created reply inside resultMessage.
     */
    fun addReply(
        topicQuestionId: Int, uid: Int, content: String, toUid: Int,
        parentCommentId: Int, callBack: ResultCallback<ReplyEntity>
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(topicQuestionId, uid, content, toUid, parentCommentId, callBack),
                this,
                CommentRepository.changeQuickRedirect,
                false,
                33370,
                arrayOf<Class<*>>(
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    ResultCallback::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        RequestBuilderFactory.formBuilder()
            .setUrlPath(NetEnv.getApiUrl(), "/bit16/ko/sunland/app/commentAnswerAdd")
            .putIntParam("topicQuestionId", topicQuestionId)
            .putIntParam("uid", uid)
            .putValue("content", content)
            .putIntParam("toUid", toUid)
            .putIntParam("parentCommentId", parentCommentId)
            .buildWithData()
            .execute(AddReplyCallback(callBack))
    }

    /**
     * Maps the commentAnswerAdd reply for a reply into a ReplyEntity.
     */
    private class AddReplyCallback(private val callback: ResultCallback<ReplyEntity>) :
        RawJSONObjectCallback() {
        public override fun onResponse(response: JSONObject?, id: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(response, Integer.valueOf(id)),
                    this,
                    CommentRepository.AddReplyCallback.changeQuickRedirect,
                    false,
                    33383,
                    arrayOf<Class<*>>(
                        JSONObject::class.java,
                        Int::class.javaPrimitiveType!!
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Same rs ladder as AddCommentCallback with one more case, rs -1, which is passed on
            // as the int -1. On rs 1 the resultMessage object is converted with JsonUtils, and a
            // failed conversion is reported with the same fixed failure message used for unknown
            // codes.
            if (response != null && response.optInt("rs") == 1) {
                val reply: ReplyEntity = JsonUtils.jsonToObj(
                    response.optJSONObject("resultMessage"),
                    ReplyEntity::class.java
                ) ?: return callback.onError("发表失败，请稍后再试")
                callback.onResult(reply)
            } else if (response != null && response.optInt("rs") == -1) {
                callback.onError(-1)
            } else if (response != null && response.optInt("rs") == -2) {
                callback.onError(-2)
            } else if (response != null && response.optInt("rs") == -99) {
                val desp: String = response.optString("rsdesp")
                callback.onError(desp)
            } else {
                callback.onError("发表失败，请稍后再试")
            }
        }

        public override fun onError(call: Call, e: Exception, id: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(call, e, Integer.valueOf(id)),
                    this,
                    CommentRepository.AddReplyCallback.Companion.changeQuickRedirect,
                    false,
                    33384,
                    arrayOf<Class<*>>(
                        Call::class.java,
                        Exception::class.java,
                        Int::class.javaPrimitiveType!!
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            callback.onError(e)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Static field read by PatchProxy for the methods of CommentRepository itself. Each nested
     * callback class has its own field, so setting this one does not reach the callbacks.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
