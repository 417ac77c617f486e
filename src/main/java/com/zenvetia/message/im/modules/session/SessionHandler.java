/*
 * Loads the IM session list in one of two modes: a full group-session load, or an unread chain
 * that runs group, then single, then consult sessions in that order. The public entry points set
 * mIsLoading, pick a task into mCurSessionTask and start it through startLoadingTask. Each task
 * reports back to mSessionCallback, which uses the type of mCurSessionTask to start the next step,
 * or posts a delayed retry message to mHandler on failure. initHandler must run before any load
 * because it creates the tasks; until then mCurSessionTask would be null when executed.
 * SessionHandler must be built on a thread with a Looper, since mHandler binds to it.
 */
package com.zenvetia.message.im.modules.session;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.BaseHandler;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.consult.ConsultUnreadSessionTask;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.session.interfaces.SessionLoadCallback;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.melsanor.internal.imsdk.utils.NetworkUtil;

/**
 * 加载会话列表Handler
 */
public class SessionHandler extends BaseHandler
{
    /**
     * Hot-patch hook: when a patch is installed, PatchProxy.proxy runs it, and isSupported makes
     * each method return the patch result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 群组全量会话配置Key
     */
    private final static String KEY_GROUP_ALL_SESSION_CONFIG = "isGroupAllSessionReady";
    /**
     * 个人全量会话配置Key
     */
    private final static String KEY_SINGLE_ALL_SESSION_CONFIG = "isSingleAllSessionReady";
    /**
     * 加载全量群组会话
     */
    private final static int MSG_LOAD_GROUP_ALL_SESSION = 0;
    /**
     * 加载全量单人会话
     */
    private final static int MSG_LOAD_SINGLE_ALL_SESSION = 1;
    /**
     * 加载未读群组会话
     */
    private final static int MSG_LOAD_GROUP_UNREAD_SESSION = 2;
    /**
     * 加载未读单人会话
     */
    private final static int MSG_LOAD_SINGLE_UNREAD_SESSION = 3;
    /**
     * 加载未读咨询会话
     */
    private final static int MSG_LOAD_CONSULT_UNREAD_SESSION = 4;
    /**
     * 剩余未读会话加载失败后，重试时间间隔
     */
    private final static int LOAD_FAILED_RETRY_INTERVAL = 5000;
    /**
     * 是否正在加载会话
     */
    private boolean mIsLoading = false;

    /**
     * Supplies the app context and the IM SharedPreferences used by every load and config step.
     */
    private SimpleImManager mManager;

    /**
     * Outer listener, may be null or replaced through setCallBack; every call site checks for null
     * first.
     */
    private SessionLoadCallback mCallBack;

    /**
     * All four tasks are created in initHandler and share mSessionCallback, so their results all
     * flow back into this handler.
     */
    private GroupAllSessionTask mGroupAllSessionTask;
    private SingleUnreadSessionTask mSingleUnreadSessionTask;
    private GroupUnreadSessionTask mGroupUnreadSessionTask;
    private ConsultUnreadSessionTask mConsultUnreadSessionTask;

    /**
     * The task started last. mSessionCallback picks the next step from its runtime type, not from
     * sessionType, so it must be assigned before execute.
     */
    private BaseSessionTask mCurSessionTask;

    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread and
     * throws if that thread has none.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler()
    {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void handleMessage(Message msg)
        {
            if(PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 35034, new Class[]{Message.class}, Void.TYPE).isSupported){
                return;
            }
            // 当前用户尚未登录，不再执行消息流程
            if (!isNeedLoading()) {
                // A retry that fires after the user has logged out stops here and clears the flag,
                // so isLoading reports false.
                mIsLoading = false;
                return;
            }
            // Each case only swaps mCurSessionTask and starts it again. The chain then continues
            // from mSessionCallback as if this were the first attempt.
            switch (msg.what)
            {
                case MSG_LOAD_GROUP_ALL_SESSION:
                    loadGroupAllSession();
                    break;

                case MSG_LOAD_GROUP_UNREAD_SESSION:
                    loadGroupUnreadSession();
                    break;

                case MSG_LOAD_SINGLE_UNREAD_SESSION:
                    loadSingleUnreadSession();
                    break;
                case MSG_LOAD_CONSULT_UNREAD_SESSION:
                    loadConsultUnreadSession();
                    break;
                default:
                    break;
            }
        }
    };

    private SessionLoadCallback mSessionCallback = new SessionLoadCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void onLoadSessionCompleted(int sessionType, boolean isAll) {
            if(PatchProxy.proxy(new Object[]{new Integer(sessionType), new Byte(isAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35035, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported){
                return;
            }
            LogUtils.logInfo(SessionHandler.class, "SessionLoadCallback", "onLoadSessionCompleted sessionType=" + sessionType + ", isAll=" + isAll);
            // Chain for loadUnReadSession: group unread completes, single starts; single
            // completes, consult starts; consult completes, the outer callback fires once with the
            // consult task's sessionType and loading ends. A full group load ends at once and
            // marks the group flag true.
            if(mCurSessionTask instanceof GroupAllSessionTask) {
                setGroupAllSessionConfig(true);
                if (mCallBack != null) {
                    mCallBack.onLoadSessionCompleted(sessionType, isAll);
                }
                mIsLoading = false;
            }else if(mCurSessionTask instanceof GroupUnreadSessionTask){
                loadSingleUnreadSession();
            }
            else if(mCurSessionTask instanceof SingleUnreadSessionTask){
                loadConsultUnreadSession();
            }
            else if(mCurSessionTask instanceof ConsultUnreadSessionTask){
                if (mCallBack != null) {
                    mCallBack.onLoadSessionCompleted(sessionType, isAll);
                }
                mIsLoading = false;
            }
        }

        @Override
        public void onLoadSessionFailed(int sessionType, boolean isAll) {
            if(PatchProxy.proxy(new Object[]{new Integer(sessionType), new Byte(isAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35036, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported){
                return;
            }
            LogUtils.logError(SessionHandler.class, "SessionLoadCallback", "onLoadSessionFailed sessionType=" + sessionType + ", isAll=" + isAll);
            // Retry mapping: isAll with type 2 is the full group load, which also resets the group
            // flag. Without isAll, type 2 is group unread, 1 is single unread and 3 is consult
            // unread. Each retry is posted after 5000 ms. Any other type gets no retry.
            if (isAll) {
                if (sessionType == 2) {
                    setGroupAllSessionConfig(false);
                    mHandler.sendEmptyMessageDelayed(MSG_LOAD_GROUP_ALL_SESSION, LOAD_FAILED_RETRY_INTERVAL);
                }
            } else {
                if (sessionType == 2) {
                    mHandler.sendEmptyMessageDelayed(MSG_LOAD_GROUP_UNREAD_SESSION, LOAD_FAILED_RETRY_INTERVAL);
                } else if (sessionType == 1) {
                    mHandler.sendEmptyMessageDelayed(MSG_LOAD_SINGLE_UNREAD_SESSION, LOAD_FAILED_RETRY_INTERVAL);
                }else if(sessionType == 3){
                    mHandler.sendEmptyMessageDelayed(MSG_LOAD_CONSULT_UNREAD_SESSION,LOAD_FAILED_RETRY_INTERVAL);
                }
            }
            // The outer callback hears every failure, even one that has a retry queued. mIsLoading
            // stays true while the retry waits.
            if (mCallBack != null) {
                mCallBack.onLoadSessionFailed(sessionType, isAll);
            }
        }
    };

    /**
     * Only stores references; tasks do not exist until initHandler is called.
     */
    public SessionHandler(SimpleImManager manager, SessionLoadCallback callBack)
    {
        this.mManager = manager;
        this.mCallBack = callBack;
        LogUtils.logInfo(this.getClass(), "SessionHandler", "constructor");
    }

    private boolean isGroupAllSessionReady()
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35033, new Class[0], Boolean.TYPE);
        if(result.isSupported){
            return ((Boolean) result.result).booleanValue();
        }
        // Readiness comes from the database rows: true once at least one group session is stored.
        // The flag written by setGroupAllSessionConfig is not read here.
        return !CollectionUtils.isEmpty(IMDBHelper.getAllGroupSessionFromDB(mManager.getAppContext()));
    }

    /**
     * 当前是否需要加载会话信息
     */
    private boolean isNeedLoading() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35022, new Class[0], Boolean.TYPE);
        if(result.isSupported){
            return ((Boolean) result.result).booleanValue();
        }
        // Login state is checked on each step, so a chain in progress stops at its next step after
        // logout.
        return UserPrefs.isLoggedIn(mManager.getAppContext());
    }

    private void loadConsultUnreadSession(){
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35026, new Class[0], Void.TYPE).isSupported){
            return;
        }
        LogUtils.logInfo(getClass(), "loadConsultUnreadSession", "");
        // Swapping the current task before starting it keeps mSessionCallback's instanceof
        // dispatch in step with what is actually running.
        mCurSessionTask = mConsultUnreadSessionTask;
        startLoadingTask();
    }

    /**
     * 加载群组全量会话列表
     */
    private void loadGroupAllSession() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35023, new Class[0], Void.TYPE).isSupported){
            return;
        }
        LogUtils.logInfo(getClass(), "loadGroupAllSession", "");
        mCurSessionTask = mGroupAllSessionTask;
        startLoadingTask();
    }

    /**
     * 加载群组未读会话列表
     */
    private void loadGroupUnreadSession()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35024, new Class[0], Void.TYPE).isSupported){
            return;
        }
        LogUtils.logInfo(getClass(), "loadGroupUnreadSession", "");
        mCurSessionTask = mGroupUnreadSessionTask;
        startLoadingTask();
    }

    /**
     * 加载个人未读会话列表
     */
    private void loadSingleUnreadSession()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35025, new Class[0], Void.TYPE).isSupported){
            return;
        }
        LogUtils.logInfo(getClass(), "loadSingleUnreadSession", "");
        // 加载个人未读会话
        mCurSessionTask = mSingleUnreadSessionTask;
        startLoadingTask();
    }

    private void startLoadingTask() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35029, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // Without a network the step is dropped: no retry is scheduled and no callback fires. Only
        // the flag is cleared.
        if (!NetworkUtil.isNetWorkAvalible(mManager.getAppContext())) {
            mIsLoading = false;
            return;
        }
        // Results arrive asynchronously through mSessionCallback, not as a return value.
        mCurSessionTask.execute();
    }

    public SessionLoadCallback getCallBack()
    {
        return mCallBack;
    }

    @Override
    public BaseHandler initHandler()
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35030, new Class[0], BaseHandler.class);
        if(result.isSupported){
            return (BaseHandler) result.result;
        }
        LogUtils.logInfo(getClass(), "initHandler", "");
        // Returning this lets callers chain initHandler() straight into a load call.
        mGroupAllSessionTask = new GroupAllSessionTask(mManager, mSessionCallback);
        mSingleUnreadSessionTask = new SingleUnreadSessionTask(mManager, mSessionCallback);
        mGroupUnreadSessionTask = new GroupUnreadSessionTask(mManager, mSessionCallback);
        mConsultUnreadSessionTask = new ConsultUnreadSessionTask(mManager,mSessionCallback);
        return this;
    }

    /**
     * 是否存在群组会话信息
     */
    public boolean isAllSessionReady()
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35032, new Class[0], Boolean.TYPE);
        if(result.isSupported){
            return ((Boolean) result.result).booleanValue();
        }
        // Only group sessions decide readiness; single sessions are not checked.
        return isGroupAllSessionReady();
    }

    public boolean isLoading()
    {
        return mIsLoading;
    }

    /**
     * 加载全量会话列表
     */
    public void loadAllSession()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35027, new Class[0], Void.TYPE).isSupported){
            return;
        }
        LogUtils.logInfo(getClass(), "loadAllSession", "");
        mIsLoading = true;
        // A full load runs only when the database holds no group sessions; otherwise this call
        // starts no task.
        if (!isGroupAllSessionReady())
        {
            loadGroupAllSession();
        }
    }

    public void loadUnReadSession()
    {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35028, new Class[0], Void.TYPE).isSupported){
            return;
        }
        LogUtils.logInfo(getClass(), "loadUnReadSession", "");
        mIsLoading = true;
        // Only the first link is started here; single and consult follow from mSessionCallback as
        // each step completes.
        loadGroupUnreadSession();
    }

    public void setCallBack(SessionLoadCallback callBack)
    {
        this.mCallBack = callBack;
    }

    public boolean setGroupAllSessionConfig(boolean ready)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(ready ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35031, new Class[]{Boolean.TYPE}, Boolean.TYPE);
        if(result.isSupported){
            return ((Boolean) result.result).booleanValue();
        }
        LogUtils.logInfo(getClass(), "setGroupAllSessionConfig", "");
        // commit writes synchronously and returns whether the write succeeded. The flag is set
        // true on a completed full group load and false on each failed one.
        return mManager.getIMSharePreference().edit().putBoolean(KEY_GROUP_ALL_SESSION_CONFIG, ready).commit();
    }

}
