/*
 * Runs as a started service that watches network connectivity while it is alive. onCreate builds a
 * download DAO helper and registers a ConnectionChangeReceiver with the service itself as the
 * Callbacks listener. onDestroy unregisters that receiver and calls removeAllObserver on the
 * shared PlaybackDownloader. As in the rest of this code, each patched method first asks
 * PatchProxy and returns early when a patch handles the call.
 */
package com.zenvetia.course.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.callback.Callbacks;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.broadcast.ConnectionChangeReceiver;
import com.zalrerex.sdk.offline.PlaybackDownloader;

import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;

/**
 * 功能描述：下载网络监听
 */
public class DownLoadingChangeNetService extends Service implements Callbacks{

    /**
     * Robust 热修复补丁入口
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 网络状态改变监听
     */
    private ConnectionChangeReceiver changeReceiver;
    private VodDownloadEntityDaoUtil util;

    /**
     * 功能描述：注册网络状态监听
     */
    private void registerNetReceiver(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23678, new Class[0],
                void.class).isSupported){
            return;
        }
        // The null check stops a second receiver from being registered; the stored instance is the
        // one later handed to unregister.
        if(changeReceiver==null){
            changeReceiver = ConnectionChangeReceiver.register(this,this);
        }
    }

    /**
     * 功能描述： 解除网络状态监听
     */
    private void unregisterNetReceiver(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23679, new Class[0],
                void.class).isSupported){
            return;
        }
        // Relies on onCreate having set changeReceiver, since this passes the stored receiver
        // back.
        ConnectionChangeReceiver.unregister(this,changeReceiver,this);
    }

    /**
     * 生命周期
     */
    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23676, new Class[0],
                void.class).isSupported){
            return;
        }
        super.onCreate();
        util = new VodDownloadEntityDaoUtil(this);
        registerNetReceiver();
    }

    /**
     * 生命周期
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23681, new Class[0],
                void.class).isSupported){
            return;
        }
        super.onDestroy();
        unregisterNetReceiver();
        // Runs after the receiver is removed, so no network callback can arrive while downloader
        // observers are being removed.
        PlaybackDownloader.getInstance().removeAllObserver();
    }


    /**
     * 废弃方法
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients of bindService get no binder; the service is driven only
        // through start commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId){
        // The two int arguments are boxed as Integer to fit the Object array that PatchProxy
        // expects.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{intent, new Integer(flags), new Integer(startId)},
                this, changeQuickRedirect, false, 23682, new Class[]{Intent.class, int.class, int.class}, int.class);
        if (result.isSupported){
            return (Integer) result.result;
        }
        // The default Service implementation returns START_STICKY for current target SDKs, letting
        // the system recreate the service after killing it.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 网络状态改变（切到数据网络；StateDispatcher 状态 1）
     */
    @Override
    public void onDismiss(){
        // The only code is the patch hook, so unless a patch handles the call, a switch to mobile
        // data has no effect here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23680, new Class[0],
                void.class).isSupported){
            return;
        }
    }

    /**
     * 网络连接断开（StateDispatcher 状态 0）
     */
    @Override
    public void onRetry() {

    }

    /**
     * 网络已连接（wifi；StateDispatcher 状态 2）
     */
    @Override
    public void onCancel() {

    }

}
