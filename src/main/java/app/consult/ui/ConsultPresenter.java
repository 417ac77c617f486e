/*
 * Drives the consult chat screen. It builds and sends text and image messages through the shared
 * ConsultManager, loads paged history, and reads FAQ and guess-question data from the server or
 * the local database. It also fetches teacher notifications, teacher QR codes and the ask-open
 * flag. Every result is pushed to the ConsultView, but only while getView() returns a view.
 * Asynchronous callbacks recheck the view because it may detach before a response arrives.
 * setConsultSession should run before messages are built, because createMessageEntity reads
 * consultSession to fill the receiver name.
 */
package app.consult.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import app.base.ChatPresenter;

import app.http.BodyRequest;
import app.http.GsonObjectCallback;
import app.http.RequestBuilderFactory;

import app.net.callback.JSONObjectCallback;
import app.net.callback.JavaBeanCallback;

import app.router.ConsultType;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenvetia.core.greendao.imentity.ConsultFaqEntity;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.ui.base.BasePresenter;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.entity.FaqWrapper;
import com.zenvetia.message.entity.TeacherNotifyEntity;
import com.zenvetia.message.entity.TeacherQRCodeEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.NotifyUtils;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.consult.ConsultStatus;
import com.zenvetia.message.im.consult.model.ConsultInfoModel;
import com.zenvetia.message.im.manager.SimpleImManager;

import http.Http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ConsultPresenter<V extends ConsultView> extends ChatPresenter<V> {
    public ConsultPresenter(Context context, SessionEntity sessionEntity) {
        super(context, sessionEntity);
    }

    /**
     * Optional consult details. When it is null, new messages simply carry no receiver name.
     */
    private ConsultSessionEntity consultSession;

    public void setConsultSession(ConsultSessionEntity consultSession) {
        this.consultSession = consultSession;
    }

    /**
     * Builds an outgoing message stamped with the current time. Both messageId and localId take
     * the time-based id minus the batch index, so three photos sent together get mid, mid-1 and
     * mid-2. fromSource is 1 for a single chat and 0 otherwise, and singleChatType copies that
     * value. The message is addressed to this session, and its order id is the session id narrowed
     * to int.
     */
    @NonNull
    private MessageEntity createMessageEntity(boolean isSingleChat, int i,
                                              String localPath) {
        MessageEntity message = new MessageEntity();
        long now = System.currentTimeMillis();
        String messageTime = DateTimeUtils.formatDateTimeMillis(now);
        int mid = DateTimeUtils.getTimeBasedId(now);
        // offset by index so messages created in one batch get distinct local ids
        int localMessageId = mid - i;
        message.setMessageId(localMessageId);
        message.setLocalId(localMessageId);
        message.setFromImId(SimpleImManager.getInstance().getMyImId());
        message.setToImId(sessionId);
        message.setContent("");
        message.setLocalPath(localPath);
        message.setMessageTime(messageTime);
        message.setContentType(2);
        message.setSendStatus(2);
        // the consult's service follows the session: the teacher consult or the after-sale chat
        message.setMessageType(session.getSessionType());
        message.setFromAppUserId(SimpleImManager.getInstance().getMyUserId());
        message.setFromSource(isSingleChat ? 1 : 0);
        message.setOrderId((int) session.getSessionId());
        message.setFromName(UserPrefs.getNickName(context));
        message.setFromPortrait(UserPrefs.getCurrentUserId(context));
        message.setSingleChatType(message.getFromSource());
        if (consultSession != null) {
            message.setToName(consultSession.getOrderName());
        }
        return message;
    }

    /**
     * Forwards the list untouched; nothing happens if the view is detached.
     */
    public void showGuessQuestions(List<GuessQuestionsEntity> params) {
        if (getView() != null) {
            getView().showGuessQuestionList(params);
        }
    }

    /**
     * Shows the FAQ and then its similar questions, so the entity passed in must not be null.
     */
    public void showFaqData(ConsultFaqEntity consultFaqEntity) {
        showFaq(consultFaqEntity);
        showGuessQuestions(consultFaqEntity.getSimilarQuestions());
    }

    public void showFaq(ConsultFaqEntity consultFaqEntity) {
        if (getView() != null) {
            getView().showConsultFaq(consultFaqEntity);
        }
    }

    /**
     * The parent cursor is set first, then one page of history is requested for this session. The
     * consult type is looked up as an ordinal of the session type, so that type must be a valid
     * index into ConsultType.
     */
    @Override
    public void setMsgCursor(int firstMsgId, String firstMsgTime) {
        super.setMsgCursor(firstMsgId, firstMsgTime);
        ConsultManager.getInstance().getHistoryMsg(ConsultType.values()[session.getSessionType()], (int) session.getSessionId(), firstMsgId, firstMsgTime,
                -1, "", pageIndex, pageSize, new SimpleImManager.RequestMessageCallback() {
                    @Override
                    public void onGetMessageSuccess(List<MessageEntity> messageEntities) {
                        // Both callbacks clear the loading flag, so another page can be requested
                        // even after a failure.
                        loading = false;
                        if (getView() != null) {
                            getView().showHistoryMessages(messageEntities, true);
                        }
                    }

                    @Override
                    public void onGetMessageFailed(int code, String responseString) {
                        loading = false;
                        if (getView() != null) {
                            // A null list with false tells the view the fetch failed, as opposed
                            // to returning an empty page.
                            getView().showHistoryMessages(null, false);
                        }
                    }
                });
    }

    /**
     * Shows the FAQ cached by loadFaq for this order without any network call.
     */
    public void loadFaqFromDb(Context context, int orderId) {
        ConsultFaqEntity consultFaqEntity = IMDBHelper.getConsultFaqData(context, orderId);
        showFaqData(consultFaqEntity);
    }

    public void showGuessQuestion(GuessQuestionsEntity data, boolean isManual) {
        if (getView() != null) {
            getView().showGuessQuestionItem(data, isManual);
        }
    }

    /**
     * The welcome message is saved before it is shown, so it is still there if history is reloaded
     * from the database. A null build result is silently ignored.
     */
    public void showAiWelcomeMsg(int orderId) {
        MessageEntity messageEntity = NotifyUtils.buildAiWelcomeMsg(context, orderId);
        if (messageEntity != null) {
            IMDBHelper.saveMsgToDB(context, messageEntity);
            if (getView() != null) {
                getView().showMessage(messageEntity);
            }
        }
    }

    /**
     * The view is told the consult is not yet resumed, then the manager is asked to resume the
     * last consult for this session. The resume call happens even when the view is detached,
     * because the exception is caught first.
     */
    public void resumeConsult() {
        try {
            checkViewAttached();
            if (getView() != null) {
                getView().showConsultResumed(false);
            }
        } catch (BasePresenter.MvpViewNotAttachedException e) {
            e.printStackTrace();
        }
        ConsultManager.getInstance().resumeLastConsult((int) session.getSessionId());
    }

    /**
     * Requests up to three FAQ entries for the order. A successful result is stamped with the
     * order id and the fetch time, then cached through IMDBHelper, which is where loadFaqFromDb
     * later reads it.
     */
    public void loadFaq(int orderId) {
        Http.newJsonBuilder()
                .url(ApiUrls.faqUrl)
                .addParam("imUserId", SimpleImManager.getInstance().getMyImId())
                .addParam("orderId", orderId)
                .addParam("pageSize", 3)
                .tag(context)
                .build()
                .execute(new JavaBeanCallback<FaqWrapper>() {
                    @Override
                    public void onResponse(FaqWrapper response, int id) {
                        if (response == null) {
                            if (getView() != null) {
                                getView().showNoFaq();
                            }
                            return;
                        }
                        response.setOrderId(orderId);
                        response.setUpdateTime(System.currentTimeMillis());
                        IMDBHelper.saveConsultFaqData(context, response);
                        showFaqData(response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Only these two exception types lead to the empty-FAQ state. Any other
                        // error leaves the view unchanged.
                        if (e instanceof IllegalAccessException || e instanceof JsonSyntaxException) {
                            if (getView() != null) {
                                getView().showNoFaq();
                            }
                        }
                    }
                });
    }

    /**
     * Asks the server whether asking is open for a sub-order. If the response has no hasAskOpen
     * field, the view receives 0.
     */
    public void checkAskOpen(int subOrderId) {
        Http.newJsonBuilder()
                .url(ApiUrls.hasAskOpenUrl)
                .addParam("im_user_id", SimpleImManager.getInstance().getMyImId())
                .addParam("orderDetailId", subOrderId)
                .addStringParam("userId", UserPrefs.getCurrentUserId(context))
                .tag(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (getView() != null) {
                            getView().setAskOpen(response.optInt("hasAskOpen", 0));
                        }
                    }
                });
    }

    /**
     * Sends a single-chat text message at batch index 0. The message is sent before the view is
     * told about it, so sending still happens when the view is detached.
     */
    public void sendTextMessage4(String text) {
        MessageEntity messageEntity = createMessageEntity(true, 0, "");
        messageEntity.setContent(text);
        sendMessage3(messageEntity);
        try {
            checkViewAttached();
            if (getView() != null) {
                getView().showMessageAdded(messageEntity);
            }
        } catch (BasePresenter.MvpViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every photo is added to the view one by one, and only then is the whole batch sent. Each
     * message's local id is offset by its index so the ids stay distinct within the batch.
     */
    public void sendImages(List<PhotoInfo> photoList, boolean isSingleChat) {
        List<MessageEntity> imgMessageList = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            MessageEntity messageEntity = createMessageEntity(isSingleChat, i, photoList.get(i).getPhotoPath());
            imgMessageList.add(messageEntity);
            try {
                checkViewAttached();
                if (getView() != null) {
                    getView().showMessageAdded(messageEntity);
                }
            } catch (BasePresenter.MvpViewNotAttachedException e) {
                e.printStackTrace();
            }
        }
        sendImageMessages(imgMessageList);
    }

    /**
     * Returns at once when there is no context.
     */
    public void resendMessage(MessageEntity messageEntity, final boolean needGetCursor) {
        if (context == null) {
            return;
        }
        // The original is copied before its time and status are changed, so the view can find the
        // old entry and replace it with the updated one.
        final MessageEntity originMessage = new MessageEntity(messageEntity);
        long now = System.currentTimeMillis();
        String messageTime = DateTimeUtils.formatDateTimeMillis(now);
        messageEntity.setMessageTime(messageTime);
        messageEntity.setSendStatus(2);

        // When the consult is neither normal nor in offline-message mode, status 5 replaces 2.
        if (!isConsultNormal()) {
            messageEntity.setSendStatus(5);
        }
        try {
            checkViewAttached();
            if (getView() != null) {
                getView().updateMessage(originMessage, messageEntity, needGetCursor);
            }
            // The message is sent inside the try block, so it is not sent when checkViewAttached
            // throws.
            sendMessage3(messageEntity);
        } catch (BasePresenter.MvpViewNotAttachedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendImageMessages(List<MessageEntity> messageEntityList) {
        for (MessageEntity messageEntity : messageEntityList) {
            sendMessage3(messageEntity);
        }
    }

    /**
     * Rewrites the order id to the current session before sending. Both success and failure go
     * through onSendResult, with code 0 on success. Upload progress is ignored.
     */
    public void sendMessage3(final MessageEntity messageEntity) {
        messageEntity.setOrderId((int) session.getSessionId());
        ConsultManager.getInstance().sendMessage(messageEntity, new ConsultManager.SendConsultCallback() {
            @Override
            public void onSendSuccess(MessageEntity messageResEntity) {
                onSendResult(messageResEntity, true, 0);
            }

            @Override
            public void onSendFailed(MessageEntity messageEntity, int code, String msg) {
                onSendResult(messageEntity, false, code);
            }

            @Override
            public void onProgressChanged(float percent) {

            }
        });
    }

    /**
     * Returns false when the manager has no consult info yet. Otherwise it returns true only for
     * the NORMAL and OFFLINE_MESSAGE statuses, compared by ordinal.
     */
    public boolean isConsultNormal() {
        ConsultInfoModel consultInfoModel = ConsultManager.getInstance().getConsultInfoModel();
        return consultInfoModel != null && (consultInfoModel.getType() == ConsultStatus.CONSULT_NORMAL.ordinal()
                || consultInfoModel.getType() == ConsultStatus.CONSULT_OFFLINE_MESSAGE.ordinal());
    }

    /**
     * Requests an FAQ page and passes requestCode back to the view unchanged, so the caller can
     * tell concurrent requests apart. A null response is dropped, and errors are only logged.
     */
    public void loadFaqList(int orderId, String cardTypeId, int subjectId, int pageIndex, final int requestCode) {
        Http.newJsonBuilder()
                .url(ApiUrls.faqListUrl)
                .addParam("imUserId", SimpleImManager.getInstance().getMyImId())
                .addParam("orderId", orderId)
                .addStringParam("cardTypeId", cardTypeId)
                .addParam("pageNo", subjectId)
                .addParam("pageSize", pageIndex)
                .tag(context)
                .build()
                .execute(new JavaBeanCallback<FaqWrapper>() {

                    @Override
                    public void onResponse(FaqWrapper response, int id) {
                        if (response == null) {
                            return;
                        }
                        response.setOrderId(orderId);
                        if (getView() != null) {
                            getView().showFaqWrapper(response, requestCode);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * The JSON is parsed with Gson before the view check. On error, the view gets null after a
     * short failure toast, so it can close or skip the notification popup.
     */
    public void loadTeacherNotify(int notifyType) {
        IMHttpRequestUtils.requestTeacherNewNotify(context, notifyType, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                Gson gson = new Gson();
                TeacherNotifyEntity teacherNotifyEntity = gson.fromJson(response.toString(), TeacherNotifyEntity.class);
                if (getView() == null) {
                    return;
                }
                getView().showTeacherNotify(teacherNotifyEntity);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtils2.showShortToast(context, "请求班主任最新未读通知弹窗失败");
                if (getView() == null) {
                    return;
                }
                getView().showTeacherNotify(null);
            }
        });
    }

    /**
     * Looks up the teacher's group QR code by sub-order number using a text-body form request. No
     * error handler is overridden here.
     */
    public void loadTeacherQRCode(int subOrderNumber) {
        RequestBuilderFactory.formBuilder()
                .setUrlPath(NetEnv.getApiUrl(), "/operationSv/wechat/queryGroupWechatBySubOrderNumber")
                .putInt("subOrderNumber", subOrderNumber)
                .setBodyType(BodyRequest.BodyType.TextBodyType)
                .build()
                .execute(new GsonObjectCallback<TeacherQRCodeEntity>() {
                    @Override
                    public boolean checkResult(JSONObject originalResponse) {
                        return originalResponse.optInt("flag") == 1;
                    }

                    @Override
                    public void onResponse(TeacherQRCodeEntity response, int id) {
                        if (getView() != null) {
                            getView().showTeacherQRCode(response);
                        }
                    }
                });
    }

}
