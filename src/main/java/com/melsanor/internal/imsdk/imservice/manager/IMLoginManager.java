/*
 * Singleton that logs a user into the IM message server and tracks the resulting session state.
 * login() or relogin() starts a chain of callbacks: ask IMSocketManager for a message server,
 * connect to it, fetch the server time, then send a protobuf login request whose password is the
 * Encryptor output for "name&serverTime". The response code, or any failure along the way, sets
 * loginStatus and is reported to weakly held LoginStatusListeners. The flags everLogined and
 * isLocalLogin are shared across these steps and decide whether a success counts as a manual or an
 * automatic login. The class also handles logout, kick-out notices, device-token upload, a request
 * to kick the PC client, and an HTTP JSON post that updates a user setting.
 */
package com.melsanor.internal.imsdk.imservice.manager;

import android.text.TextUtils;

import com.google.protobuf.CodedInputStream;
import com.melsanor.internal.imsdk.http.SimpleOKHttpManager;
import com.melsanor.internal.imsdk.http.builder.JSONRequestBodyBuilder;
import com.melsanor.internal.imsdk.http.callback.BaseCallback;
import com.melsanor.internal.imsdk.imservice.event.LoginEvent;
import com.melsanor.internal.imsdk.imservice.listeners.PacketListener;
import com.melsanor.internal.imsdk.imservice.model.MsgServerInfoModel;
import com.melsanor.internal.imsdk.imservice.model.UserInfoModel;
import com.melsanor.internal.imsdk.protobuf.IMBaseDefine;
import com.melsanor.internal.imsdk.protobuf.IMBuddy;
import com.melsanor.internal.imsdk.protobuf.IMLogin;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.melsanor.internal.imsdk.utils.CommonUtil;
import com.melsanor.internal.imsdk.utils.ListenerUtils;
import com.melsanor.internal.imsdk.utils.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only one instance exists, because the constructor is private; callers reach it through
 * instance().
 */
public class IMLoginManager extends IMManager {

  private Logger logger = Logger.getLogger(IMLoginManager.class);

  /**
   * Created eagerly when the class loads, so instance() never returns null.
   */
  private static final IMLoginManager inst = new IMLoginManager();
  IMSocketManager imSocketManager = IMSocketManager.instance();

  /**
   * Filled from the login response's user id. It is -1 after reset() and 0 before reset() has ever
   * run. Device-token and kick-PC requests send whatever value it holds at that moment.
   */
  private volatile int loginId; // 登录用户id

  private String loginUserName; // 用户的id
  private String mAdditionInfo = ""; // 用户的附加信息

  private UserInfoModel mUserInfo; // 登录用户资料

  private boolean isKickout = false; // 用户是否被踢掉
  private boolean isPcOnline = false; // 是否已经pc端登录

  /**
   * Together with isLocalLogin, this decides whether a login is treated as manual or automatic. It
   * is cleared on logout, on an invalid name and in reset().
   */
  private boolean everLogined = false; // 是否已经登录过
  private boolean isLocalLogin = false; // 只作为内部判断通知监听器调用时使用
  /**
   * Normally goes NONE, then LOGINING in reqLoginMsgServer, then LOGIN_OK or
   * LOCAL_LOGIN_MSG_SERVICE on success, or the failure event passed to notifyLoginFailed;
   * reqLoginOut sets LOGIN_OUT.
   */
  private LoginEvent loginStatus = LoginEvent.NONE;
  private int mIdentity;
  private String mAppVersionName = "1.0.0";
  /**
   * Listeners are held weakly, so registering does not keep them alive. Each notify loop drops
   * entries whose referent has been collected, holding the list's lock while it does so.
   */
  private final List<WeakReference<LoginStatusListener>> mLoginStatusListeners =
      new ArrayList<>();
  private final List<WeakReference<KickedOutListener>> mKickOutListeners = new ArrayList<>();

  private UserStatusListener mUserStatusListener;

  /**
   * Must be set before a login reaches reqLoginMsgServer with a valid name, because its output
   * becomes the request password.
   */
  private Encryptor mEncryptor;
  /**
   * Consulted only when mAdditionInfo is empty at login time.
   */
  private AdditionInfoGenerator mAdditionInfoGenerator;

  public static IMLoginManager instance() {
    return inst;
  }

  private IMLoginManager() {
    logger.d("IMSdk#IMLoginManager#creating IMLoginManager");
  }

  @Override
  public void doOnStart() {}

  @Override
  public void reset() {
    loginUserName = null;
    loginId = -1;
    mAdditionInfo = "";
    mUserInfo = null;

    isKickout = false;
    isPcOnline = false;

    everLogined = false;
    loginStatus = LoginEvent.NONE;

    isLocalLogin = false;
  }

  /**
   * The guards run in order: an existing connection or a reconnect in progress makes the call
   * return silently, with no listener notified. An empty name fails with LOGIN_AUTH_FAILED and
   * clears everLogined.
   */
  public void login(String loginUserName, String additionInfo) {
    logger.d("IMSdk#IMLoginManager#login");

    // 判断socket是否连接，如果已连接则直接返回
    if (IMSocketManager.instance().isServerConnected()) {
      logger.d("IMSdk#IMLoginManager#login, server is connected, return!!");
      return;
    }
    if (IMReconnectManager.instance().isConnecting()) {
      logger.d("IMSdk#IMLoginManager#login, is logining return!!");
      return;
    }

    if (TextUtils.isEmpty(loginUserName)) {
      logger.d("IMSdk#IMLoginManager#login, name is empty!!");
      this.everLogined = false;
      notifyLoginFailed(LoginEvent.LOGIN_AUTH_FAILED);
      return;
    }
    // Must run before the next line overwrites the name. A name kept from an earlier call, with no
    // logout since, makes this an automatic login, so a later success reports
    // LOCAL_LOGIN_MSG_SERVICE instead of LOGIN_OK.
    this.isLocalLogin = everLogined && !TextUtils.isEmpty(this.loginUserName);
    this.loginUserName = loginUserName;
    this.mAdditionInfo = additionInfo;
    // Worked case: the first login("u1") sees everLogined false, so isLocalLogin is false and
    // success reports LOGIN_OK. A second login("u1") with no logout in between sees everLogined
    // true and a stored name, so it reports LOCAL_LOGIN_MSG_SERVICE.
    this.everLogined = true; // everLogined这里设置为true

    IMReconnectManager.instance().onLocalLoginOk(); // 重置重连管理器

    if (!isLocalLogin)
      CommonUtil.writeImLog(
          "IMSdk#IMLoginManager#login，login " + this.loginUserName + " 开始手动登录");
    else
      CommonUtil.writeImLog(
          "IMSdk#IMLoginManager#login，login " + this.loginUserName + " 开始自动登录");
    // Only starts the asynchronous chain; the outcome arrives later through the listener fields
    // below.
    imSocketManager.requestMessageServer(mGetMsgServerListener);
  }

  private IMSocketManager.GetMsgServerListener mGetMsgServerListener =
      new IMSocketManager.GetMsgServerListener() {
        @Override
        public void onGetMsgServerSuccess(MsgServerInfoModel msgServerInfoModel) {
          CommonUtil.writeImLog("IMSdk#IMLoginManager#onGetMsgServerSuccess，成功获取消息服务器!");
          // Registration happens before connectMsgServer, so the result of this connection attempt
          // reaches mMsgServerConnectListener. Each successful server lookup registers the
          // listener again.
          IMSocketManager.instance().registerServerConnectListener(mMsgServerConnectListener);
          imSocketManager.connectMsgServer(msgServerInfoModel);
        }

        @Override
        public void onGetMsgServerFailed() {
          logger.d("IMSdk#IMLoginManager#mGetMsgServerListener#onGetMsgServerFailed");
          notifyLoginFailed(LoginEvent.LOGIN_INNER_FAILED);
        }
      };

  private IMSocketManager.MsgServerConnectListener mMsgServerConnectListener =
      new IMSocketManager.MsgServerConnectListener() {
        @Override
        public void onConnectMsgServer() {
          IMSocketManager.instance().reqMsgServerTime(mGetServerTimeListener);
          // After this point the listener no longer receives connection events, so a disconnect
          // after a successful connect is not reported from here as a login failure.
          IMSocketManager.instance().unregisterServerConnectListener(mMsgServerConnectListener);
        }

        @Override
        public void onDisconnectMsgServer() {
          notifyLoginFailed(LoginEvent.LOGIN_INNER_FAILED);
        }

        @Override
        public void onConnectMsgServerFailed() {
          logger.d("IMSdk#IMLoginManager#mGetMsgServerListener#onConnectMsgServerFailed");
          notifyLoginFailed(LoginEvent.LOGIN_INNER_FAILED);
        }
      };

  /**
   * The server time obtained here is mixed into the password, so the login request cannot be built
   * before this callback fires.
   */
  private IMSocketManager.GetServerTimeListener mGetServerTimeListener =
      new IMSocketManager.GetServerTimeListener() {
        @Override
        public void onGetServerTimeSuccess(int serverTime) {
          reqLoginMsgServer(serverTime);
        }

        @Override
        public void onGetServerTimeFailed() {
          logger.d("IMSdk#IMLoginManager#mGetMsgServerListener#onGetServerTimeFailed");
          notifyLoginFailed(LoginEvent.LOGIN_INNER_FAILED);
        }
      };

  /**
   * Can be called directly, but normally runs from the server-time callback. "0" is rejected just
   * like an empty name, and both clear everLogined so the next login() counts as manual.
   */
  public void reqLoginMsgServer(int serverTime) {
    logger.i(
        "IMSdk#IMLoginManager#reqLoginMsgServer serverTime="
            + serverTime
            + ", mAdditionInfo="
            + mAdditionInfo);

    this.loginStatus = LoginEvent.LOGINING;
    CommonUtil.writeImLog(
        "IMSdk#IMLoginManager#reqLoginMsgServer，reqLoginMsgServer 开始登录!");

    if (!TextUtils.isEmpty(loginUserName) && !TextUtils.equals(loginUserName, "0")) {
      if (TextUtils.isEmpty(mAdditionInfo)&&mAdditionInfoGenerator!=null) {
        // The generated value is stored in mAdditionInfo, so later logins reuse it until
        // setAdditionInfo or reset() changes it.
        mAdditionInfo=mAdditionInfoGenerator.getAdditionInfo();
      }
      IMLogin.IMLoginReq msg =
          IMLogin.IMLoginReq.newBuilder()
              .setUserName(loginUserName)
              .setPassword(getEncryptor().getEncrypted(loginUserName + "&" + serverTime))
              .setOnlineStatus(1)
              .setClientType(18)
              .setClientVersion(getAppVersionName())
              .setClientIdentity(mIdentity)
              .setDebugInfo(mAdditionInfo)
              .setAppType(0)
              .build();

      imSocketManager.sendRequest(
          msg,
          1,
          259,
          new PacketListener() {
            @Override
            public void onSuccess(Object response) {
              logger.d("IMSdk#IMLoginManager#reqLoginMsgServer#onSuccess");
              try {
                // The response object is cast to CodedInputStream. A parse error ends the login
                // with LOGIN_INNER_FAILED instead of leaving the status at LOGINING.
                IMLogin.IMLoginRes loginRes = IMLogin.IMLoginRes.parseFrom((CodedInputStream) response);
                onRepMsgServerLogin(loginRes);
              } catch (IOException e) {
                logger.e(
                    "IMSdk#IMLoginManager#reqLoginMsgServer#onSuccess, login failed,cause by %s",
                    e.getCause());
                notifyLoginFailed(LoginEvent.LOGIN_INNER_FAILED);
              }
            }

            @Override
            public void onFailed() {
              logger.e("IMSdk#IMLoginManager#reqLoginMsgServer#onFailed");
              CommonUtil.writeImLog(
                  "IMSdk#IMLoginManager#reqLoginMsgServer#onFailed，登录失败，内部错误！");
              notifyLoginFailed(LoginEvent.LOGIN_INNER_FAILED);
            }

            @Override
            public void onTimeOut() {
              logger.e("IMSdk#IMLoginManager#reqLoginMsgServer#onTimeOut");
              CommonUtil.writeImLog("IMSdk#IMLoginManager#reqLoginMsgServer#onTimeOut，登录失败，超时!");
              notifyLoginFailed(LoginEvent.LOGIN_INNER_FAILED);
            }
          });
    } else {
      logger.d("IMSdk#IMLoginManager#reqLoginMsgServer, loginUserName is invalid!");
      this.everLogined = false;
      notifyLoginFailed(LoginEvent.LOGIN_AUTH_FAILED);
    }
  }

  /**
   * Maps the response to an outcome. A null response or code 6 gives LOGIN_AUTH_FAILED, code 0
   * gives success, and every other code gives LOGIN_INNER_FAILED.
   */
  public void onRepMsgServerLogin(IMLogin.IMLoginRes loginRes) {
    logger.i("IMSdk#IMLoginManager#onRepMsgServerLogin");
    if (loginRes == null) {
      logger.e("IMSdk#IMLoginManager#onRepMsgServerLogin, decode LoginResponse failed");
      notifyLoginFailed(LoginEvent.LOGIN_AUTH_FAILED);
      return;
    }

    int resultCode = loginRes.getResultCode();
    switch (resultCode) {
      case 0:
        IMBaseDefine.UserInfo userInfo = loginRes.getUserInfo();
        // The id and user model are stored before onLoginSuccess, so listeners that call
        // getLoginId or getLoginInfo from onLoginSuccess see the new values.
        loginId = userInfo.getUserId();
        mUserInfo = new UserInfoModel(userInfo);
        // 登录成功
        onLoginSuccess();
        break;
      case 6:
        // Listeners are notified before the failure is written to the log.
        notifyLoginFailed(LoginEvent.LOGIN_AUTH_FAILED);
        CommonUtil.writeImLog(
            "IMSdk#IMLoginManager#onRepMsgServerLogin，登录失败，密码不正确！");
        logger.e(
            "IMSdk#IMLoginManager#onRepMsgServerLogin, login msg server failed, result:%s",
            resultCode);
        break;
      default:
        notifyLoginFailed(LoginEvent.LOGIN_INNER_FAILED);
        logger.e(
            "IMSdk#IMLoginManager#onRepMsgServerLogin, login msg server inner failed, result:%s",
            resultCode);
        break;
    }
  }

  public void setLoginInfo(UserInfoModel loginInfo) {
    this.mUserInfo = loginInfo;
  }

  public UserInfoModel getLoginInfo() {
    return mUserInfo;
  }

  public boolean isKickout() {
    return isKickout;
  }

  public boolean isPcOnline() {
    return isPcOnline;
  }

  public LoginEvent getLoginStatus() {
    return loginStatus;
  }

  public boolean isEverLogined() {
    return everLogined;
  }

  public int getLoginId() {
    return loginId;
  }

  public void setPcOnline(boolean pcOnline) {
    isPcOnline = pcOnline;
  }

  //登录成功
  public void onLoginSuccess() {
    everLogined = true;
    // A successful login clears any earlier kick-out flag.
    isKickout = false; //踢掉的 重连login之后
    if (isLocalLogin) {
      loginStatus = LoginEvent.LOCAL_LOGIN_MSG_SERVICE;
    } else {
      isLocalLogin = true;
      loginStatus = LoginEvent.LOGIN_OK;
    }
    logger.i("IMSdk#IMLoginManager#onLoginSuccess loginStatus=" + loginStatus);
    notifyLoginSuccess();
  }

  public void notifyLogOut() {
    // The emptiness check runs outside the lock and only skips the loop; a listener added
    // concurrently after the check is not notified this time.
    if (CollectionUtils.isEmpty(mLoginStatusListeners)) return;
    synchronized (mLoginStatusListeners) {
      // Removing index i shifts later entries down, so i-- revisits the same slot. With [cleared,
      // b], the cleared entry is removed, i goes from -1 back to 0, and b is called.
      for (int i = 0; i < mLoginStatusListeners.size(); i++) {
        WeakReference<LoginStatusListener> ref = mLoginStatusListeners.get(i);
        LoginStatusListener listener = ref == null ? null : ref.get();
        if (listener == null) {
          mLoginStatusListeners.remove(i);
          i--;
        } else {
          listener.onLogOut();
        }
      }
    }
  }

  /**
   * The int passed in is forwarded unchanged to every live onKickedOut callback; the list is
   * pruned the same way as in notifyLogOut.
   */
  public void notifyKickedOut(int reason) {
    if (CollectionUtils.isEmpty(mKickOutListeners)) return;
    synchronized (mKickOutListeners) {
      for (int i = 0; i < mKickOutListeners.size(); i++) {
        WeakReference<KickedOutListener> ref = mKickOutListeners.get(i);
        KickedOutListener listener = ref == null ? null : ref.get();
        if (listener == null) {
          mKickOutListeners.remove(i);
          i--;
        } else {
          listener.onKickedOut(reason);
        }
      }
    }
  }

  /** 退出登录 */
  public void logOut() {
    logger.d("IMSdk#IMLoginManager#logOut, stop reconnecting");

    everLogined = false;
    isLocalLogin = false;
    reqLoginOut();
  }

  /**
   * loginStatus becomes LOGIN_OUT only when sendRequest does not throw. The finally block makes
   * listeners receive onLogOut in both cases.
   */
  private void reqLoginOut() {
    logger.d("IMSdk#IMLoginManager#reqLoginOut");
    IMLogin.IMLogoutReq loginOutVaule = IMLogin.IMLogoutReq.newBuilder().build();
    try {
      imSocketManager.sendRequest(loginOutVaule, 1, 261);
      this.loginStatus = LoginEvent.LOGIN_OUT;
    } catch (Exception e) {
      logger.e("IMSdk#IMLoginManager#reqLoginOut, sendRequest error,cause by" + e.toString());
    } finally {
      logger.d("IMSdk#IMLoginManager#reqLoginOut, send logout finish message");
      notifyLogOut();
    }
  }

  public void onRepLoginOut(IMLogin.IMLogoutRsp loginOutRes) {
    loginOutRes.getResultCode();

    logger.d("IMSdk#IMLoginManager#onRepLoginOut, send logout finish message");
  }

  /**
   * Reuses the stored name. Unlike login(), it does not check for a reconnect in progress and does
   * not recompute isLocalLogin.
   */
  public void relogin() {
    logger.d("IMSdk#IMLoginManager#relogin");
    // 判断socket是否连接，如果已连接则无需重新登录
    if (IMSocketManager.instance().isServerConnected()) {
      logger.d("IMSdk#IMLoginManager#relogin, no need relogin!");
      return;
    }

    if (TextUtils.isEmpty(loginUserName) || TextUtils.equals(loginUserName, "0")) {
      logger.d("IMSdk#IMLoginManager#relogin, userName or loginPwd is null!!");
      this.everLogined = false;
      notifyLoginFailed(LoginEvent.LOGIN_AUTH_FAILED);
      return;
    }
    logger.d("IMSdk#IMLoginManager#relogin reconnect");
    CommonUtil.writeImLog(
        "IMSdk#IMLoginManager#relogin，relogin " + loginUserName + " 开始自动登录");
    imSocketManager.requestMessageServer(mGetMsgServerListener);
  }

  public void registerLoginStatusListener(LoginStatusListener listener) {
    ListenerUtils.registerListener(mLoginStatusListeners, listener);
  }

  public void unregisterLoginStatusListener(LoginStatusListener listener) {
    ListenerUtils.unregisterListener(mLoginStatusListeners, listener);
  }
  public void notifyLoginSuccess() {
    if (CollectionUtils.isEmpty(mLoginStatusListeners)) return;
    synchronized (mLoginStatusListeners) {
      for (int i = 0; i < mLoginStatusListeners.size(); i++) {
        WeakReference<LoginStatusListener> ref = mLoginStatusListeners.get(i);
        LoginStatusListener listener = ref == null ? null : ref.get();
        if (listener == null) {
          mLoginStatusListeners.remove(i);
          i--;
        } else {
          listener.onLoginSuccess();
        }
      }
    }
  }

  /**
   * The status is set before the empty-list check, so it updates even when nobody is listening.
   */
  public void notifyLoginFailed(LoginEvent loginEvent) {
    this.loginStatus = loginEvent; // 登录失败，首先设置登录状态
    if (CollectionUtils.isEmpty(mLoginStatusListeners)) return;
    synchronized (mLoginStatusListeners) {
      for (int i = 0; i < mLoginStatusListeners.size(); i++) {
        WeakReference<LoginStatusListener> ref = mLoginStatusListeners.get(i);
        LoginStatusListener listener = ref == null ? null : ref.get();
        if (listener == null) {
          mLoginStatusListeners.remove(i);
          i--;
        } else {
          listener.onLoginFailed(loginEvent);
        }
      }
    }
  }

  /**
   * isKickout stays true until onLoginSuccess, setKickout or reset() clears it.
   */
  public void onKickout(IMLogin.IMKickUser kickout) {
    logger.i("IMSdk#IMLoginManager#onKickout");
    int userId = kickout.getUserId();
    kickout.getKickReason();

    isKickout = true;

    // 被踢的时候，断开msg_server的连接
    imSocketManager.disconnectMsgServer();
    // Listeners receive the user id from the kick message as their int argument. They are notified
    // after the disconnect has been requested.
    notifyKickedOut(userId);
  }

  /**
   * PC登陆状态通知
   */
  public void onLoginStatusNotify(IMBuddy.IMPCLoginStatusNotify pcLoginStatusNotify) {
    logger.i("IMSdk#IMLoginManager#onLoginStatusNotify");
    pcLoginStatusNotify.getUserId();
    logger.i("IMSdk#IMLoginManager#onLoginStatusNotify userId ≠ loginId");
  }

  public void setAdditionInfo(String mAdditionInfo) {
    this.mAdditionInfo = mAdditionInfo;
  }

  public String getAdditionInfo() {
    return mAdditionInfo;
  }

  public void setEverLogined(boolean everLogined) {
    this.everLogined = everLogined;
  }

  public void setKickout(boolean kickout) {
    isKickout = kickout;
  }

  public UserStatusListener getUserStatusListener() {
    return mUserStatusListener;
  }

  public void setUserStatusListener(UserStatusListener userStatusListener) {
    this.mUserStatusListener = userStatusListener;
  }

  public String getAppVersionName() {
    return mAppVersionName;
  }

  public void setAppVersionName(String appVersionName) {
    this.mAppVersionName = appVersionName;
  }

  public int getIdentity() {
    return mIdentity;
  }

  public void setIdentity(int idendity) {
    this.mIdentity = idendity;
  }

  public Encryptor getEncryptor() {
    return mEncryptor;
  }

  public void setEncryptor(Encryptor encryptor) {
    this.mEncryptor = encryptor;
  }

  public void registerKickOutListener(KickedOutListener listener) {
    ListenerUtils.registerListener(mKickOutListeners, listener);
  }

  /**
   * When there is no connection, the token is not queued: the method reports the disconnect to
   * IMSocketManager and returns. Each response callback only logs or parses.
   */
  public void sendDeviceToken(String token) {
    logger.i("IMSdk#IMLoginManager#sendDeviceToken");
    if (!IMSocketManager.instance().isServerConnected()) {
      IMSocketManager.instance().onMsgServerDisconnect();
      return;
    }
    IMLogin.IMDeviceTokenReq req = IMLogin.IMDeviceTokenReq
        .newBuilder()
        .setDeviceToken(token)
        .setUserId(getLoginId())
        .setClientType(18)
        .build();
    // The request carries the current loginId, which is -1 if no login has succeeded since
    // reset().
    IMSocketManager.instance()
        .sendRequest(req, 1,
            264, new PacketListener() {
              @Override
              public void onFailed() {
                logger.w("IMSdk#IMLoginManager#sendDeviceToken#onFailed");
              }

              @Override
              public void onSuccess(Object object) {
                logger.i("IMSdk#IMLoginManager#sendDeviceToken#onSuccess");
                if (object == null) {
                  return;
                }
                try {
                  IMLogin.IMDeviceTokenRsp.parseFrom((CodedInputStream) object);
                } catch (IOException e) {
                  e.printStackTrace();
                }

              }

              @Override
              public void onTimeOut() {
                logger.w("IMSdk#IMLoginManager#sendDeviceToken#onTimeOut");

              }
            });
  }

  public AdditionInfoGenerator getAdditionInfoGenerator() {
    return mAdditionInfoGenerator;
  }

  public void setAdditionInfoGenerator(AdditionInfoGenerator additionalInfoGenerator) {
    this.mAdditionInfoGenerator = additionalInfoGenerator;
  }

  /**
   * Either a timeout or a failure is reported as onKickFailed. A null listener is allowed, and the
   * request is sent regardless.
   */
  public void reqKickPCClient(OnKickPcListener onKickPcListener) {
    IMLogin.IMKickPCClientReq req = IMLogin.IMKickPCClientReq.newBuilder()
        .setUserId(loginId)
        .build();
    imSocketManager.sendRequest(req, 1, 266,
            new PacketListener() {
          @Override
          public void onSuccess(Object o) {
            if(onKickPcListener!=null){
              onKickPcListener.onKickSuccess();
            }
          }

          @Override
          public void onFailed() {
            if(onKickPcListener!=null){
              onKickPcListener.onKickFailed();
            }
          }

          @Override
          public void onTimeOut() {
            if(onKickPcListener!=null){
              onKickPcListener.onKickFailed();
            }
          }
        });
  }


  /**
   * Posts a JSON body with im_user_id and allow_disturb to the given URL. A null callback is
   * tolerated on every path.
   */
  public void updateUserSetting(String allowDisturbUrl,int studentId, int disturb, OnUpdateUserSettingListener callback) {
      JSONRequestBodyBuilder builder=new JSONRequestBodyBuilder();
      builder.putParams("im_user_id",studentId);
      builder.putParams("allow_disturb",disturb);
    SimpleOKHttpManager.getInstance().startPostRequest(allowDisturbUrl, builder.build(), new BaseCallback() {
      @Override
      public void onError(int connectionError, String cause) {
        if (callback!=null){
          callback.onUpdateFailed(cause);
        }
      }

      @Override
      public void onResponse(String response) {
        if(callback == null){
          return;
        }
        try {
          JSONObject json=new JSONObject(response);
          // optString yields an empty string for a missing key, so a body without "result" counts
          // as a failure, and a missing "reason" is passed on as "".
          String result=json.optString("result");
          // For {"result":"fail","reason":"x"}, the callback receives onUpdateFailed("x"); only an
          // exact "ok" counts as success.
          if(TextUtils.equals(result,"ok")){
            callback.onUpdateSuccess();
          }else{
            callback.onUpdateFailed(json.optString("reason"));
          }
        } catch (JSONException e) {
          e.printStackTrace();
          if (callback!=null){
            callback.onUpdateFailed(e.getLocalizedMessage());
          }
        }
      }
    });
  }

  /**
   * Callbacks run on whichever thread calls the notify methods, while that thread holds the list's
   * lock.
   */
  public interface LoginStatusListener {
    void onLoginSuccess();

    void onLoginFailed(LoginEvent event);

    void onLogOut();
  }

  public interface KickedOutListener {
    void onKickedOut(int status);
  }

  public interface UserStatusListener {
    void onPcOnLine();

    void onPcOffLine();
  }

  /**
   * Receives "userName&serverTime" during login and must return the password string placed in the
   * login request.
   */
  public interface Encryptor{
    String getEncrypted(String plain);
  }

  public interface OnUpdateUserSettingListener {
    void onUpdateSuccess();

    void onUpdateFailed(String reason);
  }

  /**
   * Called at most once per login attempt, and only when no addition info is set.
   */
  public interface AdditionInfoGenerator{
    String getAdditionInfo();
  }

  /**
   * A timeout reaches onKickFailed just as an explicit failure does.
   */
  public interface OnKickPcListener {
    void onKickSuccess();
    void onKickFailed();
  }
}
