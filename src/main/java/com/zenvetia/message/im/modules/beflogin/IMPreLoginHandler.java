package com.zenvetia.message.im.modules.beflogin;

import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.zenvetia.message.im.common.BaseHandler;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.manager.SimpleImManager;

import app.net.callback.JSONObjectCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Before the IM login: one request (allPreLoginInfo, with the client identity as login_type) brings
 * the group operate messages, the group, consult and Skynet chats and the social messages, each
 * under its processor's key; every processor stores its part, then the callback lets the login go
 * on. One load at a time.
 */
public class IMPreLoginHandler extends BaseHandler {
    public static final String PROCESSOR_TYPE_OPERATE = "group_operate_msgs";
    public static final String PROCESSOR_TYPE_GROUP_SESSION = "group_sessions";
    public static final String PROCESSOR_TYPE_CONSULT_SESSION = "consult_sessions";
    public static final String PROCESSOR_TYPE_SKYNET_SESSION = "skynet_sessions";
    public static final String PROCESSOR_TYPE_SOCIAL_MSG = "social_msgs";

    private final SimpleImManager mManager;
    private final IMPreLoginCallback mCallback;
    private final List<BaseProcessor> mProcessors = new ArrayList<>();
    private volatile boolean mLoading;

    public IMPreLoginHandler(SimpleImManager manager, IMPreLoginCallback callback) {
        mManager = manager;
        mCallback = callback;
    }

    @Override
    public BaseHandler initHandler() {
        mProcessors.clear();
        mProcessors.add(new GroupOperateMsgsProcessor(mManager));
        mProcessors.add(new GroupAllSessionProcessor(mManager));
        mProcessors.add(new ConsultUnreadSessionProcessor(mManager));
        mProcessors.add(new SkynetSessionProcessor(mManager));
        mProcessors.add(new SocialMsgProcessor(mManager));
        return this;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public void startLoading() {
        mLoading = true;
        // the processors take the manager's context as they are made: make them now that it is set
        initHandler();
        IMHttpRequestUtils.reqAllPreLoginInfo(mManager.getAppContext(), IMLoginManager.instance().getIdentity(), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                LogUtils.logInfo(IMPreLoginHandler.class, "startLoading", "loaded");
                try {
                    if (response != null) {
                        for (BaseProcessor processor : mProcessors) processor.process(response);
                    }
                } finally {
                    mLoading = false;
                }
                if (mCallback != null) mCallback.onLoadComplete();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                mLoading = false;
                if (mCallback != null) mCallback.onLoadFailed(-1, e == null ? "" : e.getMessage());
            }
        });
    }
}
