/*
 * Sends the student's consult requests over the IM socket and passes the server's consult
 * announcements on to registered listeners. getConsultState, cancelQueue and closeConsult each
 * build a protobuf request and pass it, with its command id and a Parser, to send. send fails at
 * once when the socket is down; otherwise it sends on service 9 and turns the answer into a model
 * for the ObjectResponseCallBack. The on* announcement methods hand each message to ListenerUtils
 * with the matching listener list. doOnStart and reset do nothing, so registered listeners survive
 * both.
 */
package com.melsanor.internal.imsdk.imservice.manager;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.melsanor.internal.imsdk.http.HttpConstants;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.listeners.PacketListener;
import com.melsanor.internal.imsdk.imservice.model.StudentConsultModel;
import com.melsanor.internal.imsdk.imservice.model.SucceedModel;
import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.melsanor.internal.imsdk.utils.ListenerUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The student's side of a consult (a chat with a service teacher): its state, leaving the queue,
 * closing it, and the server's announcements about it (service 9).
 */
public class IMConsultManager extends IMManager {

    /**
     * Command ids of the three requests within service 9. Answers reach their PacketListener
     * through the socket layer, not through these ids.
     */
    public static final int CID_CONSULT_GET_STATE_REQ = 2051;
    public static final int CID_CONSULT_CANCEL_QUEUE_REQ = 2053;
    public static final int CID_CONSULT_CLOSE_REQ = 2055;

    private static final IMConsultManager sInst = new IMConsultManager();

    /**
     * The lists hold WeakReferences, so registering does not keep a listener alive, and a listener
     * that has been collected can no longer be reached. No method here removes a listener.
     */
    private final List<WeakReference<TeacherOfflineListener>> mTeacherOfflineListeners = new ArrayList<>();
    private final List<WeakReference<ConsultCreateListener>> mCreateListeners = new ArrayList<>();
    private final List<WeakReference<ConsultCloseListener>> mCloseListeners = new ArrayList<>();
    private final List<WeakReference<ConsultTransferListener>> mTransferListeners = new ArrayList<>();
    private final List<WeakReference<OnCurrentQueueSizeChangeListener>> mQueueListeners = new ArrayList<>();

    public static IMConsultManager instance() {
        return sInst;
    }

    private IMConsultManager() {
    }

    @Override
    public void doOnStart() {
    }

    @Override
    public void reset() {
    }

    public void getConsultState(int studentId, long orderId, int service, final ObjectResponseCallBack callBack) {
        // orderId is narrowed to int, keeping only its low 32 bits.
        IMConsult.IMConsultStudentGetStateReq req = IMConsult.IMConsultStudentGetStateReq.newBuilder()
                .setStudentId(studentId).setOrderId((int) orderId).setService(service).build();
        send(req, CID_CONSULT_GET_STATE_REQ, callBack, new Parser() {
            @Override
            public Object parse(CodedInputStream in) throws IOException {
                return new StudentConsultModel(IMConsult.IMConsultStudentGetStateResp.parseFrom(in));
            }
        });
    }

    public void cancelQueue(int studentId, int orderId, int service, ObjectResponseCallBack callBack) {
        IMConsult.IMConsultCancelQueueReq req = IMConsult.IMConsultCancelQueueReq.newBuilder()
                .setStudentId(studentId).setOrderId(orderId).setService(service).build();
        send(req, CID_CONSULT_CANCEL_QUEUE_REQ, callBack, new Parser() {
            @Override
            public Object parse(CodedInputStream in) throws IOException {
                // A resultCode of 0 gives SucceedModel(true) and any other code gives
                // SucceedModel(false). Both arrive through onSuccess, not onFailed.
                return new SucceedModel(IMConsult.IMConsultCancelQueueResp.parseFrom(in).getResultCode() == 0);
            }
        });
    }

    public void closeConsult(int studentId, int teacherId, int orderId, int consultId, int closeType,
                             ObjectResponseCallBack callBack) {
        IMConsult.IMConsultCloseReq req = IMConsult.IMConsultCloseReq.newBuilder().setStudentId(studentId)
                .setTeacherId(teacherId).setOrderId(orderId).setConsultId(consultId).setCloseType(closeType).build();
        send(req, CID_CONSULT_CLOSE_REQ, callBack, new Parser() {
            @Override
            public Object parse(CodedInputStream in) throws IOException {
                // Same rule as cancelQueue: only a resultCode of 0 counts as success.
                return new SucceedModel(IMConsult.IMConsultCloseResp.parseFrom(in).getResultCode() == 0);
            }
        });
    }

    /**
     * Turns the answer stream of one request type into its model; an IOException from it becomes
     * onFailed.
     */
    private interface Parser {
        Object parse(CodedInputStream in) throws IOException;
    }

    private void send(GeneratedMessageLite req, int commandId, final ObjectResponseCallBack callBack, final Parser parser) {
        // When the socket is not connected, the socket manager is told of the disconnect. The
        // callback then fails synchronously, on the caller's thread, with "Server is down", and
        // nothing is sent.
        if (!IMSocketManager.instance().isServerConnected()) {
            IMSocketManager.instance().onMsgServerDisconnect();
            if (callBack != null) {
                callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "Server is down");
            }
            return;
        }
        // Every request goes to service 9 and uses PacketListener's default 6000 ms timeout.
        IMSocketManager.instance().sendRequest(req, 9, commandId, new PacketListener() {
            @Override
            public void onSuccess(Object response) {
                // Without a callback, the answer is not parsed at all.
                if (callBack == null) {
                    return;
                }
                try {
                    // The response is the CodedInputStream that PacketListener describes. A
                    // malformed answer makes parseFrom throw InvalidProtocolBufferException, which
                    // is an IOException and reaches onFailed with its message. The parser's result
                    // is cast to BaseModel.
                    callBack.onSuccess((com.melsanor.internal.imsdk.imservice.model.BaseModel)
                            parser.parse((CodedInputStream) response));
                } catch (IOException e) {
                    callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailed() {
                if (callBack != null) {
                    // Failure and timeout both report CODE_ERROR_OTHER; only the message text
                    // tells them apart.
                    callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "consult request failed!");
                }
            }

            @Override
            public void onTimeOut() {
                if (callBack != null) {
                    callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "consult request timeout!");
                }
            }
        });
    }

    public void onConsultCreate(final IMConsult.IMConsultCreateAnnounce announce) {
        // Each announcement method passes the message, and the call to make on that listener type,
        // to ListenerUtils with the matching list. Create, close, transfer, teacher offline and
        // queue size each have their own list.
        ListenerUtils.notifyRegisterListener(mCreateListeners, l -> l.onCreateConsult(announce));
    }

    public void onConsultClose(final IMConsult.IMConsultCloseAnnounce announce) {
        ListenerUtils.notifyRegisterListener(mCloseListeners, l -> l.onConsultClose(announce));
    }

    public void onConsultTransfer(final IMConsult.IMConsultDeliverAnnounce announce) {
        ListenerUtils.notifyRegisterListener(mTransferListeners, l -> l.onConsultTransfer(announce));
    }

    public void onTeacherOffline(final IMConsult.IMConsultTeacherOfflineInform inform) {
        ListenerUtils.notifyRegisterListener(mTeacherOfflineListeners, l -> l.onTeacherOffline(inform));
    }

    public void onQueueInfo(final IMConsult.IMConsultQueueInfoNotify notify) {
        ListenerUtils.notifyRegisterListener(mQueueListeners, l -> l.onCurrentQueueSizeChange(notify));
    }

    public void registerTeacherOfflineListener(TeacherOfflineListener listener) {
        // Registration also goes through ListenerUtils, into the list for that event type.
        ListenerUtils.registerListener(mTeacherOfflineListeners, listener);
    }

    public void registerConsultCreateListener(ConsultCreateListener listener) {
        ListenerUtils.registerListener(mCreateListeners, listener);
    }

    public void registerConsultCloseListener(ConsultCloseListener listener) {
        ListenerUtils.registerListener(mCloseListeners, listener);
    }

    public void registerConsultTransferListener(ConsultTransferListener listener) {
        ListenerUtils.registerListener(mTransferListeners, listener);
    }

    public void registerCurrentQueueSizeChangeListener(OnCurrentQueueSizeChangeListener listener) {
        ListenerUtils.registerListener(mQueueListeners, listener);
    }

    public interface TeacherOfflineListener {
        void onTeacherOffline(IMConsult.IMConsultTeacherOfflineInform model);
    }

    public interface ConsultCreateListener {
        void onCreateConsult(IMConsult.IMConsultCreateAnnounce model);
    }

    public interface ConsultCloseListener {
        void onConsultClose(IMConsult.IMConsultCloseAnnounce model);
    }

    public interface ConsultTransferListener {
        void onConsultTransfer(IMConsult.IMConsultDeliverAnnounce model);
    }

    public interface OnCurrentQueueSizeChangeListener {
        void onCurrentQueueSizeChange(IMConsult.IMConsultQueueInfoNotify model);
    }
}
