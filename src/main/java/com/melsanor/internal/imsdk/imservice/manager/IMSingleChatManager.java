/*
 * Sends single-chat control requests over the IM socket and fans forbidden-state notifications out
 * to registered listeners. The requests read and set a user's forbidden state, and read and set
 * the shield state between a user and a peer. Each request method first checks
 * IMSocketManager.isServerConnected, builds an IMOther protobuf request and sends it with a
 * service and command ID. Its PacketListener then parses the matching protobuf response from the
 * packet payload. A result code of 0 becomes onSuccess and a nonzero code goes to onFailed
 * unchanged. Socket failure, timeout or a parse error becomes CODE_ERROR_OTHER.
 */
package com.melsanor.internal.imsdk.imservice.manager;

import com.google.protobuf.CodedInputStream;
import com.melsanor.internal.imsdk.http.HttpConstants;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.listeners.PacketListener;
import com.melsanor.internal.imsdk.imservice.model.SucceedModel;
import com.melsanor.internal.imsdk.imservice.model.UserForbiddenStateModel;
import com.melsanor.internal.imsdk.imservice.model.UserShieldStateModel;
import com.melsanor.internal.imsdk.protobuf.IMOther;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.melsanor.internal.imsdk.utils.ListenerUtils;
import com.melsanor.internal.imsdk.utils.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IMSingleChatManager extends IMManager{
    private static final IMSingleChatManager sInst = new IMSingleChatManager();

    public static IMSingleChatManager getInstance() {
        return sInst;
    }

    private Logger logger = Logger.getLogger(IMSingleChatManager.class);
    /**
     * Weak references let a listener be garbage-collected without unregistering;
     * notifyUserForbidden removes entries whose referent is gone, and it synchronizes on this list
     * while walking it.
     */
    private final List<WeakReference<UserForbiddenListener>> mUserForbiddenListeners = new ArrayList<>();

    private IMSingleChatManager() {
    }

    /**
     * 获取用户是否被禁言
     * @param userId 用户ID
     * @param callBack  回调监听
     */
    public void getUserForbiddenState(int userId, final ObjectResponseCallBack callBack) {
        // When the socket is down, the method asks IMSocketManager to handle the disconnect and
        // returns without calling callBack, so the caller receives no result for this request.
        if(!IMSocketManager.instance().isServerConnected()){
            IMSocketManager.instance().onMsgServerDisconnect();
            logger.w("#IMSdk#IMSingleChatManager#getUserForbiddenState, server disconnected");
            return;
        }

        IMOther.IMSingleGetForbiddenReq request = IMOther.IMSingleGetForbiddenReq.newBuilder()
                .setUserId(userId)
                .build();

        // service id 7, command id 1859
        IMSocketManager.instance().sendRequest(request, 7, 1859,
                new PacketListener() {
                    // A socket-level failure carries no code, so a fixed CODE_ERROR_OTHER and
                    // message are reported.
                    @Override
                    public void onFailed() {
                        logger.w("#IMSdk#IMSingleChatManager#getUserForbiddenState#onFailed");
                        if(callBack != null){
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "获取用户禁言状态失败!");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // Without a callback the payload is not parsed at all.
                        if(callBack == null){
                            return;
                        }
                        try {
                            // The packet payload arrives as a plain Object and must be a
                            // CodedInputStream for this cast and parse to work.
                            IMOther.IMSingleGetForbiddenResp resp = IMOther.IMSingleGetForbiddenResp
                                    .parseFrom((CodedInputStream)response);
                            // Result code 0 means success; any other value, for example 3, is
                            // reported as onFailed(3, ...), so callers see the server's own code
                            // rather than an HTTP constant.
                            if(resp.getResultCode() == 0){
                                callBack.onSuccess(new UserForbiddenStateModel(resp));

                            }else{
                                logger.w("#IMSdk#IMSingleChatManager#getUserForbiddenState#onSuccess, " +
                                        "get user state failed!");
                                callBack.onFailed(resp.getResultCode(), "获取用户禁言状态失败!");
                            }

                        } catch (IOException e) {
                            // A parse failure is printed and reported to the caller.
                            e.printStackTrace();
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        // A timeout uses the same CODE_ERROR_OTHER code as the other failures and
                        // can be told apart only by its message.
                        logger.w("#IMSdk#IMSingleChatManager#getUserForbiddenState#onTimeOut");
                        if(callBack != null){
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "获取用户禁言状态超时！");
                        }
                    }
                });
    }

    /**
     * 获取用户是否被屏蔽
     * @param userId        用户ID
     * @param peerId        对方用户ID
     * @param callBack      回调监听
     */
    public void getUserShieldState(int userId, int peerId, final ObjectResponseCallBack callBack) {
        // The disconnected case is handled as in getUserForbiddenState: the callback is not
        // called.
        if(!IMSocketManager.instance().isServerConnected()){
            IMSocketManager.instance().onMsgServerDisconnect();
            logger.w("#IMSdk#IMSingleChatManager#getUserShieldState, server disconnected");
            return;
        }

        // Unlike the forbidden-state query, this request also carries the peer ID, so the server
        // is asked about one user pair.
        IMOther.IMSingleGetShieldReq request = IMOther.IMSingleGetShieldReq.newBuilder()
                .setUserId(userId)
                .setPeerId(peerId)
                .build();

        // service id 7, command id 1868
        IMSocketManager.instance().sendRequest(request, 7, 1868,
                new PacketListener() {
                    @Override
                    public void onFailed() {
                        logger.w("#IMSdk#IMSingleChatManager#getUserShieldState#onFailed");
                        if(callBack != null){
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "获取用户拉黑状态失败！");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if(callBack == null){
                            return;
                        }
                        try {
                            IMOther.IMSingleGetShieldResp resp = IMOther.IMSingleGetShieldResp
                                    .parseFrom((CodedInputStream)response);
                            // A nonzero result code is passed to onFailed unchanged, as in
                            // getUserForbiddenState.
                            if(resp.getResultCode() == 0){
                                callBack.onSuccess(new UserShieldStateModel(resp));

                            }else{
                                logger.w("#IMSdk#IMSingleChatManager#getUserShieldState#onSuccess, " +
                                        "get user state failed!");
                                callBack.onFailed(resp.getResultCode(), "获取用户拉黑状态失败！");
                            }

                        } catch (IOException e) {
                            // A parse failure prints the stack trace and is reported to the
                            // callback.
                            e.printStackTrace();
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        logger.w("#IMSdk#IMSingleChatManager#getUserShieldState#onTimeOut");
                        if(callBack != null){
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "获取用户拉黑状态超时！");
                        }
                    }
                });
    }

    /**
     * 通知已注册的用户禁言状态监听器
     * @param alterNotify   IMOther.IMSingleForbidNotify 用户禁言结果
     */
    public void notifyUserForbidden(IMOther.IMSingleForbidNotify alterNotify){
        // The emptiness check runs before the lock is taken, so with no listeners the method
        // returns without logging, even for a non-null notify.
        if(CollectionUtils.isEmpty(mUserForbiddenListeners)){
            return;
        }

        // A null notify is ignored here too, although onUserForbidden already filters nulls before
        // calling this method.
        if(alterNotify != null){
            logger.d("#IMSdk#IMSingleChatManager#notifyUserForbidden, userId:" + alterNotify.getUserId()
                    + ", state:" + alterNotify.getState());
            synchronized (mUserForbiddenListeners) {
                // Cleared references are removed in place, and i is stepped back so the element
                // that shifts down into index i is not skipped. For example, with [A, cleared, B],
                // removal at index 1 moves B to index 1, i drops to 0, and the loop's i++ visits B
                // next.
                for (int i = 0; i < mUserForbiddenListeners.size(); i++) {
                    WeakReference<UserForbiddenListener> weak = mUserForbiddenListeners.get(i);
                    UserForbiddenListener listener = weak == null ? null : weak.get();
                    if (listener == null) {
                        mUserForbiddenListeners.remove(i);
                        i--;
                        continue;
                    }
                    // Listeners run on the caller's thread while the lock on the list is held, so
                    // a listener that blocks delays every listener after it.
                    listener.onUserForbidden(alterNotify);
                }
            }
        }
    }

    /**
     * 处理用户禁言通知
     * @param alterNotify   IMOther.IMSingleForbidNotify 用户禁言结果
     */
    public void onUserForbidden(IMOther.IMSingleForbidNotify alterNotify){
        if(alterNotify == null){
            return;
        }

        notifyUserForbidden(alterNotify);
    }

    /**
     * 注册用户禁言状态监听器
     * @param listener  监听
     */
    public void registerUserForbiddenListener(UserForbiddenListener listener){
        // Adds to the same weak-reference list that notifyUserForbidden walks; how duplicates are
        // handled is decided by ListenerUtils.
        ListenerUtils.registerListener(mUserForbiddenListeners, listener);
    }

    /**
     * 屏蔽、拉黑用户
     * @param userId        用户ID
     * @param peerId        被屏蔽的用户ID
     * @param shieldState   屏蔽状态
     * @param callBack      回调监听
     */
    public void setShieldUserState(int userId, int peerId, int shieldState, final ObjectResponseCallBack callBack) {
        if(!IMSocketManager.instance().isServerConnected()){
            IMSocketManager.instance().onMsgServerDisconnect();
            logger.w("#IMSdk#IMSingleChatManager#setShieldUserState, server disconnected");
            return;
        }

        // shieldState is sent to the server as given, with no check on its value here.
        IMOther.IMSingleShieldReq request = IMOther.IMSingleShieldReq.newBuilder()
                .setUserId(userId)
                .setPeerId(peerId)
                .setState(shieldState)
                .build();

        // service id 7, command id 1866
        IMSocketManager.instance().sendRequest(request, 7, 1866,
                new PacketListener() {
                    @Override
                    public void onFailed() {
                        logger.w("#IMSdk#IMSingleChatManager#setShieldUserState#onFailed");
                        if(callBack != null){
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "拉黑用户失败！");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if(callBack == null){
                            return;
                        }
                        try {
                            IMOther.IMSingleShieldResp resp = IMOther.IMSingleShieldResp
                                    .parseFrom((CodedInputStream)response);
                            if(resp.getResultCode() == 0){
                                // Success carries only SucceedModel(true); the new shield state is
                                // not echoed back to the caller.
                                callBack.onSuccess(new SucceedModel(true));

                            }else{
                                logger.w("#IMSdk#IMSingleChatManager#setShieldUserState#onSuccess, " +
                                            "get user state failed!");
                                callBack.onFailed(resp.getResultCode(), "拉黑用户失败！");
                            }

                        } catch (IOException e) {
                            // A parse failure prints the stack trace and is reported to the
                            // callback.
                            e.printStackTrace();
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        logger.w("#IMSdk#IMSingleChatManager#setShieldUserState#onTimeOut");
                        if(callBack != null){
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "拉黑用户超时！");
                        }
                    }
                });
    }

    /**
     * 设置用户禁言状态
     * @param userId    用户ID
     * @param state     禁言状态
     * @param callBack  回调监听
     */
    public void setUserForbiddenState(int userId, int state, final ObjectResponseCallBack callBack){
        if(!IMSocketManager.instance().isServerConnected()){
            IMSocketManager.instance().onMsgServerDisconnect();
            logger.w("#IMSdk#IMSingleChatManager#setUserForbiddenState, server disconnected");
            return;
        }

        // state is sent as given, with no range check on the client side.
        IMOther.IMSingleForbidReq request = IMOther.IMSingleForbidReq.newBuilder()
                .setUserId(userId)
                .setState(state)
                .build();

        // service id 7, command id 1856
        IMSocketManager.instance().sendRequest(request, 7, 1856,
                new PacketListener() {
                    @Override
                    public void onFailed() {
                        logger.w("#IMSdk#IMSingleChatManager#setUserForbiddenState#onFailed");
                        if(callBack != null){
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "设置用户禁言状态失败！");
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        if(callBack == null){
                            return;
                        }
                        try {
                            IMOther.IMSingleForbidResp resp = IMOther.IMSingleForbidResp
                                    .parseFrom((CodedInputStream)response);
                            if(resp.getResultCode() == 0){
                                // As with shielding, success returns only SucceedModel(true), and
                                // a nonzero result code is passed to onFailed as is.
                                callBack.onSuccess(new SucceedModel(true));

                            }else{
                                logger.w("#IMSdk#IMSingleChatManager#setUserForbiddenState#onSuccess, " +
                                        "set user state failed!");
                                callBack.onFailed(resp.getResultCode(), "设置用户禁言状态失败！");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            // As with the other socket requests in this class, a parse failure here
                            // is reported to the caller.
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        logger.w("#IMSdk#IMSingleChatManager#setUserForbiddenState#onTimeOut");
                        if(callBack != null){
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "设置用户禁言状态超时！");
                        }
                    }
                });
    }

    /**
     * The lifecycle hooks are empty, so registered forbidden listeners stay in the list across a
     * reset.
     */
    @Override
    public void reset() {
    }

    @Override
    public void doOnStart() {
    }

    /**
     * 用户禁言状态监听
     */
    public interface UserForbiddenListener{
        /**
         * Called once per live listener for each non-null notify passed to onUserForbidden, on
         * that caller's thread.
         */
        void onUserForbidden(IMOther.IMSingleForbidNotify alterNotify);
    }
}
