/*
 * Blurs a bitmap on a background thread and hands the result to a callback on the main thread.
 * Callers store the callback, context, bitmap and radius with setParams2, then call execute2. The
 * worker thread reads those fields only when it runs, shrinks the bitmap to 40% per side, blurs it
 * with RenderScript's intrinsic blur and posts the blurred copy to the main looper. When the
 * previous thread has already been started, execute2 builds a new one first.
 */
package com.zenvetia.app.ui.main.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.WorkerThread;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/*
 * 对bitmap进行模糊处理
 */
public class BitmapBlurTask {
    /**
     * Each method first calls PatchProxy.proxy with this hook; when the returned result reports
     * isSupported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Written by setParams2 and read by the worker thread only when it runs, so they must be set
     * before execute2.
     */
    private Context context;
    private Bitmap sourceBitmap;
    private float blurRadius;
    private BlurCallback callback;
    private Thread workThread;

    /**
     * The thread is only built here; nothing runs until execute2.
     */
    public BitmapBlurTask() {
        initThread();

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @WorkerThread
    private Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, bitmap, new Float(radius)}, this, changeQuickRedirect, false, 5407, new Class[]{Context.class, Bitmap.class, Float.TYPE}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }

        // Both fields start null, so a null here means setParams2 did not supply them before
        // execute2.
        if (context == null || bitmap == null) {
            throw new IllegalArgumentException("have not called setParams() before call execute()");
        }
        // 按原比例缩写
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * 0.4f), Math.round(bitmap
                .getHeight() * 0.4f), false);
        // Create another bitmap that will hold the results of the filter.
        Bitmap blurredBitmap = Bitmap.createBitmap(scaledBitmap);

        // Create the Renderscript instance that will do the work.
        RenderScript rs = RenderScript.create(context);

        // Allocate memory for Renderscript to work with
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // The blur works on the copy shrunk to 40% per side, e.g. 1000x500 becomes 400x200, so the
        // returned bitmap has that smaller size; a 1-pixel side rounds to 0, which bitmap creation
        // rejects.
        Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, blurredBitmap);
        // ScriptIntrinsicBlur accepts radii above 0 up to 25 and throws outside that range; the
        // U8_4 element matches 4-byte-per-pixel bitmaps such as ARGB_8888.
        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        // forEach writes only into the allocation; copyTo moves the pixels back into
        // blurredBitmap.
        tmpOut.copyTo(blurredBitmap);

        // 释放资源
        tmpIn.destroy();
        // Destroying the allocations, script and context frees native memory; a new RenderScript
        // context is created on every call.
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();

        return blurredBitmap;

    }

    private void initThread() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5405, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // A Thread can be started only once, which is why execute2 rebuilds it after use.
        workThread = new Thread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5408, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                final Bitmap result = blurBitmap(context, sourceBitmap, blurRadius);
                // Posting to the main looper lets the callback touch views; with a null callback
                // the result is dropped.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5409, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }

                        if (callback != null) {
                            callback.onBlurred(result);
                        }
                    }
                });
            }
        });
    }

    public void execute2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5406, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Any state other than NEW means start() was already called, and calling it again would
        // throw IllegalThreadStateException.
        if (workThread.getState() != Thread.State.NEW) {
            initThread();
        }
        workThread.start();
    }

    public void setParams2(BlurCallback callback, Context context, Bitmap bitmap, float radius) {
        this.callback = callback;
        this.context = context;
        this.sourceBitmap = bitmap;
        this.blurRadius = radius;
    }



    /**
     * Receives the blurred, 40%-sized bitmap on the main thread.
     */
    public interface BlurCallback {
        void onBlurred(Bitmap blurredBitmap);
    }
}
