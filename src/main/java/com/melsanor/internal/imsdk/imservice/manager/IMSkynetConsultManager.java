/*
 * Keeps weak-referenced listeners for IMSkynet counselor status notifications and forwards each
 * notification to them through ListenerUtils. registerTeacherOfflineListener adds a listener to
 * the list. notifyTeacherOffline gives ListenerUtils a callback that calls onTeacherOffline with
 * the received notify for each listener it supplies.
 */
package com.melsanor.internal.imsdk.imservice.manager;

import com.melsanor.internal.imsdk.protobuf.IMSkynet;
import com.melsanor.internal.imsdk.utils.ListenerUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 云课咨消息管理
 */
public class IMSkynetConsultManager extends IMManager {
	
	private static final IMSkynetConsultManager sInst = new IMSkynetConsultManager();

	public static IMSkynetConsultManager instance() {
		return sInst;
	}
	
	private IMSkynetConsultManager() {
	}

	@Override
	public void reset() {
	}

	@Override
	public void doOnStart() {
	}

    /**
     * Shared by register and notify; weak references mean a listener can be garbage-collected
     * without being unregistered.
     */
    private final List<WeakReference<TeacherOfflineListener>> mTeacherOfflineListeners = new ArrayList<>();

    /**
     * 通知老师已下线
     * @param alterNotify   老师下线通知
     */
    public void notifyTeacherOffline(final IMSkynet.IMSkynetConsultCounselorStatusNotify alterNotify){
        // alterNotify is final so the anonymous callback can capture it; null is not filtered here
        // and is passed on as received.
        ListenerUtils.notifyRegisterListener(mTeacherOfflineListeners,
                new ListenerUtils.GetListenerCallBack<TeacherOfflineListener>() {
            @Override
            public void callBack(TeacherOfflineListener listener) {
                listener.onTeacherOffline(alterNotify);
            }
        });
    }

    /**
     * 注册老师下线监听
     * @param listener  老师下线监听
     */
    public void registerTeacherOfflineListener(TeacherOfflineListener listener){
        ListenerUtils.registerListener(mTeacherOfflineListeners, listener);
    }

    /**
     * 老师下线时回调的接口
     */
    public interface TeacherOfflineListener{
        /**
         * 老师下线时回调
         * @param alterNotify   老师下线通知
         */
        void onTeacherOffline(IMSkynet.IMSkynetConsultCounselorStatusNotify alterNotify);
    }

	
}
