/*
 * Starts a one-to-one chat with a user. It asks SimpleImManager to resolve the user id to an IM
 * id, then the callback builds a SessionEntity and opens the chat screen through ZenvetiaRouter.
 * The context saved by init is read when the callback fires and is used for the failure toasts,
 * which say the chat could not be started and ask for a retry.
 */
package com.zenvetia.message.serviceimpl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.router.messageservice.StartChatService;

import app.router.ConsultType;
import app.router.ZenvetiaRouter;

@Route(path = "/message/StartChatServiceImpl")
public class StartChatServiceImpl implements StartChatService {
  public static ChangeQuickRedirect changeQuickRedirect;

  private Context context;

  @Override
  public void init(Context context) {
    this.context = context;
  }

  @Override
  public void startChat(int stuId, String teacherId, int tId) {
    if (PatchProxy.proxy(new Object[]{new Integer(stuId), teacherId, new Integer(tId)}, this,
        changeQuickRedirect, false, 35116, new Class[]{int.class, String.class, int.class},
        void.class).isSupported) {
      return;
    }

    // The lookup reports back through this callback, so startChat returns before any screen opens.
    SimpleImManager.getInstance().requestUserImIdByUserId(stuId
        , new SimpleImManager.RequestUserIMIdCallback() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override public void onSuccess(int requestTid) {

            if (PatchProxy.proxy(new Object[]{new Integer(requestTid)}, this, changeQuickRedirect, false,
                35117, new Class[]{int.class}, void.class).isSupported) {
              return;
            }

            // Without a context from init, both callbacks return silently, so neither a chat nor a
            // toast appears.
            if (context == null) {
              return;
            }
            // A zero or negative IM id counts as failure and shows the same retry toast as
            // onFailed.
            if (requestTid <= 0) {
              ToastUtils2.showShortToast(context, "发起聊天失败，请重试");
              return;
            }
            new StringBuilder().append("this user userid: ").append(stuId)
                .append(" and request imid: ")
                .append(requestTid);
            // The new session is keyed by the IM id, with type SINGLE, message id 0 and no unread
            // messages; e.g. IM id 905 opens session 905.
            SessionEntity sessionEntity = new SessionEntity();
            sessionEntity.setSessionId(requestTid);
            sessionEntity.setSessionType(ConsultType.SINGLE.ordinal());
            sessionEntity.setMessageId(0L);
            sessionEntity.setUnreadCount(0);
            new StringBuilder().append("user profile open singlechat:")
                .append(sessionEntity);
            ZenvetiaRouter.openChatSession(sessionEntity);
          }

          @Override public void onFailed(int code, String msg) {

            if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect,
                false, 35118, new Class[]{int.class, String.class}, void.class).isSupported) {
              return;
            }

            if (context == null) {
              return;
            }
            ToastUtils2.showShortToast(context, "发起聊天失败，请重试");
          }
        });
  }
}
