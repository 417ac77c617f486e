/*
 * Builds and sends the instant-messaging module's HTTP requests: teacher lookups, notification
 * pages, chat and consult session lists, message history, user reports, FAQ browsing, evaluations
 * and pre-login data. Nearly every request starts from getCommonPostBuilder, which puts the
 * current user's id, IM id and client info onto a JsonBuilder for the given URL. Each method then
 * adds its own fields and calls build().execute with a callback. requestTeacherInfoFromServer and
 * queryIsTeacherByUserId instead start from a bare Http.newJsonBuilder, so their bodies carry none
 * of those common fields. Every method first asks PatchProxy, through the shared
 * changeQuickRedirect field, whether to return early. Results arrive only through the callbacks;
 * apart from the builder factory, no method returns anything.
 */
package com.zenvetia.message.im.common;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserParamsBuilder;
import com.zenvetia.message.im.manager.SimpleImManager;

import http.Http;
import http.JsonBuilder;

import app.net.callback.JSONArrayCallback;
import app.net.callback.JSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Holds only static request methods and no per-call state; the one mutable static that every
 * method reads before its own body runs is changeQuickRedirect.
 */
public class IMHttpRequestUtils {
    /**
     * Passed into every PatchProxy.proxy call below; when the returned result reports isSupported
     * as false, the method body runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG= "IMHttpRequestUtils";

    /**
     * description: get common user params postbuilder
     *
     * @param url :
     * @return JsonBuilder
     */
    public static final JsonBuilder getCommonPostBuilder(String url ) {
        // The Object array and the Class array must match this method's parameters in order and
        // type; when the proxy reports support, its result is cast to JsonBuilder and returned
        // instead of the builder below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 34266, new Class[]{String.class}, JsonBuilder.class);
        if (result.isSupported) {
            return (JsonBuilder) result.result;
        }
        // Both ids are turned into Strings by concatenation when the builder is made, so the
        // values SimpleImManager holds at that moment stay in that builder even if the login
        // changes later.
        return UserParamsBuilder.buildUserParams(url, SimpleImManager.getInstance().getMyUserId()+"",
                SimpleImManager.getInstance().getMyImId()+"", DensityUtils.getClientInfo());
    }


    /**
     * description: request information of teacher from server
     *
     * @param imId    : im id of teacher
     * @param callback: callback of successful and failed request, see {@link SimpleImManager.RequestTeacherInfoCallback}
     */
    public static void requestTeacherInfoFromServer(final String imId, final SimpleImManager.RequestTeacherInfoCallback callback) {
        // Same early-return gate as every method here: when the proxy takes the call, no request
        // is sent and the callback is not invoked by this code.
        if (PatchProxy.proxy(new Object[]{imId, callback}, null, changeQuickRedirect, true, 34267, new Class[]{String.class, SimpleImManager.RequestTeacherInfoCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Starts from a bare builder rather than getCommonPostBuilder, so only imId is posted to
        // ApiUrls.TEACHER_INFO, with no user id, IM id or client info.
        Http.newJsonBuilder()
                .url(ApiUrls.TEACHER_INFO)
                .putJson("imId", imId)
                .build().execute(new JSONObjectCallback() {
            // Failure path: turns the transport error into onGetTeacherInfoFailed and passes the
            // request id through unchanged.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 34290, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    // Uses the exception's localized text when there is some; a null exception or
                    // an empty message falls back to a fixed Chinese message, so the caller always
                    // gets non-empty text.
                    if(e!= null
                            && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                        callback.onGetTeacherInfoFailed(id, e.getLocalizedMessage());
                    }else {
                        callback.onGetTeacherInfoFailed(id, "从服务器请求用户信息失败！");
                    }
                }
            }

            // Success path: with a null callback the response is dropped, a non-null body yields
            // its userId field, and a null body is reported as a failure.
            @Override
            public void onResponse(JSONObject json, int id) {
                if (PatchProxy.proxy(new Object[]{json, new Integer(id)}, this, changeQuickRedirect, false, 34289, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback == null) {
                    return;
                }
                if (json != null) {
                    // optString returns an empty string instead of throwing when userId is
                    // missing, so a body without that key still reaches onGetTeacherInfoSuccess.
                    callback.onGetTeacherInfoSuccess(json.optString("userId"));
                }else {
                    // A null body is reported with the id received and a fixed Chinese retry
                    // message.
                    callback.onGetTeacherInfoFailed(id, "获取老师相关信息失败，请重试！");
                }
            }
        });

    }

    /**
     * Requests one page of a child order's teacher notifications; pageStart is posted as pageNo
     * and pageSize as pageSize, both sent without any range check.
     */
    public static void requestTeacherNotifyList(Context context, int childOrderId, int pageStart, int pageSize, final JSONObjectCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(childOrderId), new Integer(pageStart), new Integer(pageSize), callback}, null, changeQuickRedirect, true, 34283, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, JSONObjectCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null context drops the request silently and the callback is never called, so a caller
        // that needs a failure signal must check the context itself.
        if (context == null) {
            return;
        }
        // imUserId is read from SimpleImManager again here, although getMyImId was already passed
        // to the common builder.
        getCommonPostBuilder(ApiUrls.TEACHER_NOTIFY_LIST)
                .putInt("imUserId", SimpleImManager.getInstance().getMyImId())
                .putInt("childOrderId", childOrderId)
                .putInt("pageSize", pageSize)
                .putInt("pageNo", pageStart)
                .build().execute(callback);
    }

    /**
     * Fetches one notification's detail by groupId, behind the same silent null-context guard as
     * the list request.
     */
    public static void requestTeacherNotifyDetail(Context context, int groupId, final JSONObjectCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(groupId), callback}, null, changeQuickRedirect, true, 34284, new Class[]{Context.class, Integer.TYPE, JSONObjectCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        getCommonPostBuilder(ApiUrls.TEACHER_NOTIFY_DETAIL)
                .putInt("imUserId", SimpleImManager.getInstance().getMyImId())
                .putInt("groupId", groupId)
                .build().execute(callback);
    }

    /**
     * Asks for a child order's newest notification; it differs from the list request only in its
     * endpoint and in sending no paging fields.
     */
    public static void requestTeacherNewNotify(Context context, int childOrderId, final JSONObjectCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(childOrderId), callback}, null, changeQuickRedirect, true, 34285, new Class[]{Context.class, Integer.TYPE, JSONObjectCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        getCommonPostBuilder(ApiUrls.TEACHER_NEW_NOTIFY)
                .putInt("imUserId", SimpleImManager.getInstance().getMyImId())
                .putInt("childOrderId", childOrderId)
                .build().execute(callback);
    }

    /**
     * Posts nothing beyond the common user parameters; the reply comes back through a
     * JSONArrayCallback.
     */
    public static void requestTeacherUnreadNotifyCount(Context context, final JSONArrayCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, callback}, null, changeQuickRedirect, true, 34286, new Class[]{Context.class, JSONArrayCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        getCommonPostBuilder(ApiUrls.TEACHER_UNREAD_NOTIFY_COUNT)
                .build().execute(callback);
    }

    /**
     * Lists consult sessions for the current IM user; imUserId is the only field added to the
     * common ones.
     */
    public static void reqConsultSession(Context context, final JSONArrayCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, callback}, null, changeQuickRedirect, true, 34275, new Class[]{Context.class, JSONArrayCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        getCommonPostBuilder(ApiUrls.CONSULT_SESSION)
                .putInt("imUserId", SimpleImManager.getInstance().getMyImId())
                .build().execute(callback);
    }

    /**
     * description: get normal chat session list
     */
    public static void reqChatSession(Context context, int chatType, boolean showAll, int specifyId,
                                      final JSONArrayCallback callback) {
        // showAll is boxed as a Byte holding 1 or 0 in the Object array, while the Class array
        // names Boolean.TYPE; any change to the parameters must update both arrays together.
        if (PatchProxy.proxy(new Object[]{context, new Integer(chatType), new Byte(showAll ? (byte) 1 : (byte) 0), new Integer(specifyId), callback}, null, changeQuickRedirect, true, 34268, new Class[]{Context.class, Integer.TYPE, Boolean.TYPE, Integer.TYPE, JSONArrayCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        // showAll alone chooses the endpoint: CHAT_SESSION_ALL when true, CHAT_SESSION otherwise.
        String url = showAll ? ApiUrls.CHAT_SESSION_ALL : ApiUrls.CHAT_SESSION;
        JsonBuilder jsonBuilder = getCommonPostBuilder(url);
        // chat type 2 is a group chat, 1 is a peer-to-peer chat
        jsonBuilder.putInt("isGroup", (chatType == 2) ? 1 : 0);
        // Every chatType other than 2 maps to isGroup 0, and the peer id is added only for the
        // full list of a peer-to-peer chat; e.g. chatType 1, showAll true and specifyId 42 post to
        // CHAT_SESSION_ALL with isGroup 0 and im_peer_id 42, while chatType 2 with the same flags
        // sends isGroup 1 and leaves specifyId out.
        if (showAll && chatType == 1) {
            jsonBuilder.putInt("im_peer_id", specifyId);
        }

        jsonBuilder.build().execute(callback);
    }

    /**
     * description: request message list
     *
     * @param imPeerId    : im id of receiver
     * @param messageSize : number of messages to get for one http request
     * @param targetMsgId : id of message to get, 0 means to get recent message
     * @param directive   : direction relative to the target message
     */
    public static void reqSingleHistoryMsg(Context context, long imPeerId, int messageSize, int directive, long targetMsgId,
                                           final JSONArrayCallback callback) {
        // Unlike the session requests, this method has no null-context check, so the request is
        // sent whatever context is passed.
        if (PatchProxy.proxy(new Object[]{context, new Long(imPeerId), new Integer(messageSize), new Integer(directive), new Long(targetMsgId), callback}, null, changeQuickRedirect, true, 34270, new Class[]{Context.class, Long.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE, JSONArrayCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // A targetMsgId of 0 selects the recent-messages endpoint and sends only peer and count,
        // so directive is ignored; any other id, negatives included, goes to the history endpoint
        // with message_id and orient. E.g. targetMsgId 0 and messageSize 20 post im_peer_id and
        // cnt 20 to SINGLE_RECENT_MSG.
        if (targetMsgId == 0) {
            getCommonPostBuilder(ApiUrls.SINGLE_RECENT_MSG)
                    .putLong("im_peer_id", imPeerId)
                    .putInt("cnt", messageSize)
                    .build().execute(callback);
        } else {
            getCommonPostBuilder(ApiUrls.SINGLE_HISTORY_MSG)
                    .putLong("im_peer_id", imPeerId)
                    .putLong("message_id", targetMsgId)
                    .putInt("cnt", messageSize)
                    .putInt("orient", directive)
                    .build().execute(callback);
        }
    }

    /**
     * description: request message list
     * @param groupId    : id of group
     * @param messageSize : number of messages to get for one http request
     * @param targetMsgId : id of message to get
     * @param directive   : direction relative to the target message
     */
    public static void reqGroupHistoryMsg(Context context, long groupId, int messageSize, int directive, long targetMsgId,
                                           final JSONArrayCallback callback) {
        // Takes a long groupId and never branches on targetMsgId, unlike reqGroupHistoryMsg0,
        // which takes an int id and splits recent from history requests.
        if (PatchProxy.proxy(new Object[]{context, new Long(groupId), new Integer(messageSize), new Integer(directive), new Long(targetMsgId), callback}, null, changeQuickRedirect, true, 34271, new Class[]{Context.class, Long.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE, JSONArrayCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // The URL is joined at call time from NetEnv.getSocialImUrl and a fixed path, so it
        // follows whatever base NetEnv returns; message_id is always sent, even when it is 0.
        getCommonPostBuilder(NetEnv.getSocialImUrl() + "get_group_message_history_app")
                .putLong("group_id", groupId)
                .putLong("message_id", targetMsgId)
                .putInt("member_id", SimpleImManager.getInstance().getMyImId())
                .putInt("cnt", messageSize)
                .putInt("orient", directive)
                .build().execute(callback);
    }

    /**
     * description: report user
     *
     * @param context social app context
     * @param userSchoolId user's schoolId
     * @param userName user's nickname
     * @param reportedUserId report user's id
     * @param reportedUserName report user's name
     * @param reportContents content of report
     * @param callback callback of request
     *
     */
    public static void reqReportUser(Context context, int userSchoolId, String userName, int reportedUserId,
                                     String reportedUserName, int[] reportContents, final SimpleImManager.ReportUserCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(userSchoolId), userName, new Integer(reportedUserId), reportedUserName, reportContents, callback}, null, changeQuickRedirect, true, 34273, new Class[]{Context.class, Integer.TYPE, String.class, Integer.TYPE, String.class, int[].class, SimpleImManager.ReportUserCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty reason array fails at once through the callback with code -999, and
        // nothing is sent; this also means the joined string below always has a trailing separator
        // to trim.
        if (reportContents == null || reportContents.length==0) {// no valid reporting reason
            if(callback!= null) {
                callback.onReportUserFailed(-999,
                        "没有举报理由，无法举报!");
            }
            return;
        }
        // Reasons are joined with semicolons and the substring cuts the last one off; for {3, 7}
        // the builder holds "3;7;" and reportedReason becomes "3;7".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < reportContents.length; i++) {
            sb.append(reportContents[i]);
            sb.append(";");
        }
        getCommonPostBuilder(ApiUrls.REPORT_USER)
                .putJson("userNickname", userName)
                .putInt("reportedUserId", reportedUserId)
                .putJson("reportedUserNickname", reportedUserName)
                .putJson("reportedReason", sb.substring(0, sb.length() - 1))
                .build().execute(new JSONObjectCallback() {
            // Every transport failure becomes code -1 with a fixed Chinese message, and the
            // exception text is dropped, unlike the teacher-info request.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 34292, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if(callback!= null) {
                    callback.onReportUserFailed(-1,
                            "举报用户失败！");
                }
            }

            // Every response that is not an error counts as success: the body is never read, so
            // any reply the server sends reaches onReportUserSuccess.
            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 34291, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if(callback == null) {
                    return;
                }
                callback.onReportUserSuccess();
            }
        });
    }

    public static void requestCreateConsult(Context context, int orderDetailId, String orderName,
                                            int familyId,int mode, int service,
                                            final int robotConsultId,
                                         final int robotImId,
                                            final JSONArrayCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(orderDetailId), orderName, new Integer(familyId), new Integer(mode), new Integer(service), new Integer(robotConsultId), new Integer(robotImId), callback}, null, changeQuickRedirect, true, 34278, new Class[]{Context.class, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, JSONArrayCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same silent null-context guard as the other consult and notification requests.
        if (context == null) {
            return;
        }
        // isNewVersion is always sent as 1; orderName is posted under the key familyName; and both
        // robot ids are passed through unchanged beside the order and family ids.
        getCommonPostBuilder(ApiUrls.CREATE_CONSULT)
                .putInt("imUserId", SimpleImManager.getInstance().getMyImId())
                .putInt("orderDetailId", orderDetailId)
                .putInt("mode", mode)
                .putInt("service", service)
                .putJson("familyName", orderName)
                .putInt("familyId", familyId)
                .putInt("robotConsultId",robotConsultId)
                .putInt("isNewVersion", 1)
                .putInt("robotImId", robotImId)
                .build().execute(callback);
    }

    public static void requestConsultHistoryMsg(Context context, int service, long orderDetailId, long messageId, int messageSize,
                                                final JSONArrayCallback callback) {
        // Pages consult history by orderDetailId, starting from messageId, with messageSize as the
        // page length; all values are sent unchecked.
        if (PatchProxy.proxy(new Object[]{context, new Integer(service), new Long(orderDetailId), new Long(messageId), new Integer(messageSize), callback}, null, changeQuickRedirect, true, 34276, new Class[]{Context.class, Integer.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE, JSONArrayCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        getCommonPostBuilder(ApiUrls.CONSULT_HISTORY_MSG)
                .putInt("imUserId", SimpleImManager.getInstance().getMyImId())
                .putLong("orderDetailId", orderDetailId)
                .putLong("messageId", messageId)
                .putInt("messageSize", messageSize)
                .putInt("service", service)
                .build().execute(callback);
    }

    public static void requestSkynetConsultHistoryMsg(Context context, int service, long chanceId, long messageId, int messageSize,
                                                final JSONArrayCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(service), new Long(chanceId), new Long(messageId), new Integer(messageSize), callback}, null, changeQuickRedirect, true, 34277, new Class[]{Context.class, Integer.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE, JSONArrayCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        // Posts to the same CONSULT_HISTORY_MSG endpoint as requestConsultHistoryMsg, but names
        // the conversation by chanceId rather than orderDetailId and also sends userId.
        getCommonPostBuilder(ApiUrls.CONSULT_HISTORY_MSG)
                  .putInt("userId", SimpleImManager.getInstance().getMyUserId())
                .putInt("imUserId", SimpleImManager.getInstance().getMyImId())
                .putLong("chanceId", chanceId)
                .putInt("service", service)
                .putLong("messageId", messageId)
                .putInt("messageSize", messageSize)
                .build().execute(callback);
    }

    public static void reqGroupHistoryMsg0(Context context, int groupId, int messageSize, int directive, long targetMsgId,
                                           final JSONArrayCallback callback) {
        // Int-id group variant: it branches on targetMsgId the way reqSingleHistoryMsg does, using
        // GROUP_RECENT_MSG for 0 and GROUP_HISTORY_MSG otherwise, and both branches send the
        // current IM id as member_id.
        if (PatchProxy.proxy(new Object[]{context, new Integer(groupId), new Integer(messageSize), new Integer(directive), new Long(targetMsgId), callback}, null, changeQuickRedirect, true, 34272, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE, JSONArrayCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // E.g. targetMsgId 0 and messageSize 30 send only group_id, member_id and cnt 30;
        // directive is not sent on this branch.
        if (targetMsgId == 0) {
            getCommonPostBuilder(ApiUrls.GROUP_RECENT_MSG)
                    .putInt("group_id", groupId)
                    .putInt("member_id", SimpleImManager.getInstance().getMyImId())
                    .putInt("cnt", messageSize)
                    .build().execute(callback);
        } else {
            getCommonPostBuilder(ApiUrls.GROUP_HISTORY_MSG)
                    .putInt("group_id", groupId)
                    .putLong("message_id", targetMsgId)
                    .putInt("member_id", SimpleImManager.getInstance().getMyImId())
                    .putInt("cnt", messageSize)
                    .putInt("orient", directive)
                    .build().execute(callback);
        }
    }

    public static void requestGroupOperateMessage(Context context, final JSONArrayCallback callback) {
        // There is no context check here; the URL is joined from NetEnv.getSocialImUrl like that
        // of reqGroupHistoryMsg, and only member_id is added.
        if (PatchProxy.proxy(new Object[]{context, callback}, null, changeQuickRedirect, true, 34287, new Class[]{Context.class, JSONArrayCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        getCommonPostBuilder(NetEnv.getSocialImUrl() + "get_operate_messages")
                .putInt("member_id", SimpleImManager.getInstance().getMyImId())
                .build().execute(callback);
    }

    public static void requestOrderDetail(int orderDetailId, JSONObjectCallback callback) {
        // Takes no Context and has no null guard, so it can be called from code that has none.
        if (PatchProxy.proxy(new Object[]{new Integer(orderDetailId), callback}, null, changeQuickRedirect, true, 34288, new Class[]{Integer.TYPE, JSONObjectCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        getCommonPostBuilder(ApiUrls.ORDER_DETAIL)
                .putInt("imUserId", SimpleImManager.getInstance().getMyImId())
                .putInt("orderDetailId", orderDetailId)
                .build().execute(callback);
    }

    public static void requestFaqTypes(Context context, int familyId, String familyName, JSONArrayCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(familyId), familyName, callback}, null, changeQuickRedirect, true, 34279, new Class[]{Context.class, Integer.TYPE, String.class, JSONArrayCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Requests FAQ categories for a family; familyName is posted with putJson beside the int
        // familyId.
        if (context == null) {
            return;
        }
        getCommonPostBuilder(ApiUrls.FAQ_TYPES)
                .putInt("imUserId", SimpleImManager.getInstance().getMyImId())
                .putInt("familyId", familyId)
                .putJson("familyName", familyName)
                .build().execute(callback);
    }

    public static void requestFaqQuestions(Context context, int familyId, int faqTypeId, int faqId, int size, JSONArrayCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(familyId), new Integer(faqTypeId), new Integer(faqId), new Integer(size), callback}, null, changeQuickRedirect, true, 34280, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, JSONArrayCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        // Requests one page of FAQ questions; faqId and pageSize are passed through unchecked,
        // next to the category and family ids.
        getCommonPostBuilder(ApiUrls.FAQ_QUESTIONS)
                .putInt("imUserId", SimpleImManager.getInstance().getMyImId())
                .putInt("familyId", familyId)
                .putInt("faqTypeId", faqTypeId)
                .putInt("faqId", faqId)
                .putInt("pageSize", size)
                .build().execute(callback);
    }

    public static void requestFaqQuestionAnswer(Context context, int faqId, JSONObjectCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(faqId), callback}, null, changeQuickRedirect, true, 34281, new Class[]{Context.class, Integer.TYPE, JSONObjectCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        // Fetches the answer to a single FAQ entry by faqId.
        getCommonPostBuilder(ApiUrls.FAQ_QUESTION_ANSWER)
                .putInt("imUserId", SimpleImManager.getInstance().getMyImId())
                .putInt("faqId", faqId)
                .build().execute(callback);
    }


    public static void submitMyEvaluation(Context context, int teacherImUserId, int teacherUserId, int orderDetailId, int consultId,
                                          String secProjName, String familyId, String college, String opinion, int evaluate,
                                          int clientIdentity, String evaluateTag, String evaluateSource,
                                          JSONObjectCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(teacherImUserId), new Integer(teacherUserId), new Integer(orderDetailId), new Integer(consultId), secProjName, familyId, college, opinion, new Integer(evaluate), new Integer(clientIdentity), evaluateTag, evaluateSource, callback}, null, changeQuickRedirect, true, 34282, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, String.class, String.class, JSONObjectCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null context drops the evaluation silently, with no callback, like the other guarded
        // requests.
        if (context == null) {
            return;
        }
        new StringBuilder().append("evaluateSource(1:back 2:按钮） = ").append(evaluateSource);
        new StringBuilder().append("evaluateTag = ").append(evaluateTag);
        // familyId here is a String put with putJson, while requestFaqTypes and
        // requestCreateConsult send familyId as an int; clientIdentity goes under the snake_case
        // key client_identity, while most other keys here are camelCase.
        getCommonPostBuilder(ApiUrls.SUBMIT_EVALUATION)
                .putInt("imUserId", SimpleImManager.getInstance().getMyImId())
                .putInt("teacherImUserId", teacherImUserId)
                .putInt("teacherUserId", teacherUserId)
                .putJson("secProjName", secProjName)
                .putInt("consultId", consultId)
                .putInt("orderDetailId", orderDetailId)
                .putJson("familyId", familyId)
                .putJson("college", college)
                .putJson("opinion", opinion)
                .putInt("evaluate", evaluate)
                .putInt("client_identity", clientIdentity)
                .putJson("evaluateTag", evaluateTag)
                .putJson("evaluateSource", evaluateSource)
                .build().execute(callback);
    }

    public static void queryIsTeacherByUserId(int userId, JSONObjectCallback callback) {
        if (PatchProxy.proxy(new Object[]{new Integer(userId), callback}, null, changeQuickRedirect, true, 34274, new Class[]{Integer.TYPE, JSONObjectCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Uses a bare builder with a literal relative path instead of an ApiUrls constant, so the
        // body holds only userId and no common user fields.
        Http.newJsonBuilder()
                .url("mobile_uc/my_lesson/queryIsTeacherByUserId")
                .putInt("userId", userId)
                .build().execute(callback);
    }

    public static void reqAllPreLoginInfo(Context context, int userGroup, JSONObjectCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(userGroup), callback}, null, changeQuickRedirect, true, 34269, new Class[]{Context.class, Integer.TYPE, JSONObjectCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        }
        // userGroup is posted under the key login_type, the only field added to the common user
        // parameters.
        getCommonPostBuilder(ApiUrls.ALL_PRE_LOGIN_INFO)
                .putInt("login_type", userGroup)
                .build().execute(callback);
    }
}
