/*
 * Wires the messaging module into app startup through a routed module-init service. init only
 * stores the context. init2 stores it, starts the IM service and hands the context to three IM
 * managers. It also hooks the chat manager into activity lifecycle tracking and registers the
 * kicked-out listener. initImServices reads the context field, so init2 must assign it first.
 */
package com.zenvetia.message;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.skynet.SkynetConsultManager;
import com.zenvetia.router.ParametricModuleInitService;
import com.melsanor.internal.imsdk.common.ContextHelper;
import com.melsanor.internal.imsdk.config.SdkConfig;
import com.melsanor.internal.imsdk.imservice.service.IMService;

import java.util.Map;

import app.router.ActivityLifecycleTracker;

@Route(path = "/message/MessageModuleManager")
public class MessageModuleManager implements ParametricModuleInitService{

    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;

    /** A login of this account elsewhere ends the session here, as a backend request refused for it does. */
    private final SimpleImManager.UserKickedOutListener userKickedListener = imId -> UserPrefs.logout(context);

    @Override
    public void init(Context context) {
        this.context=context;
    }

    /**
     * 消息服务启动
     * 会话服务初始化
     * Skynet在线客服初始化
     */
    private void initImServices(Object lifecycleHandler) {
        if (PatchProxy.proxy(new Object[]{lifecycleHandler}, this, changeQuickRedirect, false, 33496, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // This comes ahead of startService, so the address is already configured when the IM
        // service starts.
        SdkConfig.setServerAddress(NetEnv.getMsgServerUrl());
        try {
            ContextHelper.setContext(context);
            Intent startImService = new Intent(context, IMService.class);
            context.startService(startImService);
            // sIsStarted records whether startService returned without throwing. On failure it is
            // reset to false, and setup still continues with the managers below.
            IMService.sIsStarted = true;
        } catch (Exception e) {
            e.printStackTrace();
            IMService.sIsStarted = false;
        }
        SimpleImManager.getInstance().setAppContext(context);
        ConsultManager.getInstance().setAppContext(context);
        SkynetConsultManager.getInstance().setAppContext(context);
        // A null or foreign handler fails this check, and the chat manager then simply gets no
        // lifecycle callbacks.
        if (lifecycleHandler instanceof ActivityLifecycleTracker) {
            ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) lifecycleHandler;
            tracker.addListener(SimpleImManager.getInstance());
        }
        SimpleImManager.getInstance().registerUserKickedListener(userKickedListener);
    }

    /**
     * 同init，支持传入初始化参数
     * @param context pass in the app context for easy access from initialization code
     * @param map parameters in key-value format
     */
    @Override
    public void init2(Context context, Map map) {
        if (PatchProxy.proxy(new Object[]{context, map}, this, changeQuickRedirect, false, 33497, new Class[]{Context.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        this.context = context;
        //新消息服务初始化
        initImServices(map.get("lifecycleHandlerInstance"));
    }
}
