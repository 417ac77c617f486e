/*
 * Sets up the course module's download libraries when the router calls init. The given Context is
 * stored in a static field, FileDownloader is set up with it, and the PlaybackDownloader singleton
 * is initialised and limited to one download thread. Calls run in the chain init,
 * setContextAndInit, initDependencies, so appContext is assigned before either library reads it.
 */
package com.zenvetia.course.manager;

import android.annotation.SuppressLint;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.router.ModuleManagerInitService;
import com.zalrerex.sdk.offline.PlaybackDownloader;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * ARouter registers this class under the given path, so the router can locate and create it as a
 * ModuleManagerInitService.
 */
@Route(path = "/course/CourseModuleManager")
public class CourseModuleManager implements ModuleManagerInitService {
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    public static ChangeQuickRedirect changeQuickRedirect;

    private void initDependencies() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21289, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reads the static field, which holds the Context from the most recent init call.
        FileDownloader.setup(appContext);
        initPlaybackDownloader(appContext);
    }

    private static void initPlaybackDownloader(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 21290, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // init comes before the thread setting, and both calls go to the same singleton, so
        // downloads through PlaybackDownloader run one at a time.
        PlaybackDownloader.getInstance().init(context);
        PlaybackDownloader.getInstance().setDownLoadThreadSize(1);
    }

    private void setContextAndInit(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 21288, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Must be set before initDependencies, which reads appContext rather than taking a
        // parameter.
        appContext = context;
        initDependencies();
    }

    @Override
    public void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 21286, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        setContextAndInit(context);
    }
}
