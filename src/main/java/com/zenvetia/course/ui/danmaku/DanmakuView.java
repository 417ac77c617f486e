/*
 * Shows scrolling text lines on a transparent SurfaceView drawn above the window, with callers
 * queueing strings through addDanmaku. When the surface is created, a renderer sized to the view
 * is made and two threads start. One moves at most one queued string every 200 ms into the
 * on-screen list as a BarrageItem with the next palette color and a slot from the renderer. The
 * other repeatedly locks the canvas, has the renderer draw that list and posts it. Both threads
 * stop once the running flag they captured turns false.
 */
package com.zenvetia.course.ui.danmaku;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.resources.StyleableRes;

import danmaku.BarrageItem;
import danmaku.DanmakuRenderer;

public class DanmakuView extends SurfaceView implements SurfaceHolder.Callback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 字幕内容SurfaceHolder
     */
    private SurfaceHolder holder;

    private int surfaceWidth;

    private int surfaceHeight;

    private Context context;

    private float subTextSize;

    /**
     * Replaced with a new instance on every surfaceCreated; each pair of threads keeps the
     * instance that existed when it started.
     */
    private AtomicBoolean running = new AtomicBoolean(true);

    private Runnable renderTask = new Runnable() {
        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25080, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            drawLoop();
        }
    };
    private Runnable dispatchTask = new Runnable() {
        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25081, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            dispatchDanmakus();
        }
    };

    /**
     * 上一次发送时间
     */
    private long lastDispatchTime = 0;

    /**
     * 弹幕渲染器
     */
    private DanmakuRenderer renderer;

    /**
     * Items on screen: written by the dispatch thread and read by the draw thread, both while
     * holding the view's lock.
     */
    private List<BarrageItem> danmakus = new ArrayList<>();

    /**
     * Queued texts, taken in arrival order from index 0.
     */
    private List<String> pendingTexts = new ArrayList<>();

    private ExecutorService executor = Executors.newSingleThreadExecutor();

    static int[] colors = {Color.parseColor("#00FF00"), Color.parseColor("#FF0000"), Color.parseColor("#0000FF"),
            Color.parseColor("#00FFFF"), Color.parseColor("#FF00FF"), Color.parseColor("#FFFF00"),
            Color.parseColor("#FF1493"), Color.parseColor("#551A8B"), Color.parseColor("#FFFFFF"),
            Color.parseColor("#000000")};

    private int colorIndex = 0;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** Queues a line; the dispatch thread puts it on screen. */
    public synchronized void addDanmaku(String text) {
        // Synchronized on the view, so adding cannot interleave with the dispatch thread's
        // remove(0).
        pendingTexts.add(text);
    }

    public void setSubTextSize(float subTextSize) {
        this.subTextSize = subTextSize;
    }

    public float getSubTextSize() {
        return subTextSize;
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.readAttributes(attrs);
        this.initHolder();
    }

    private void readAttributes(AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{attrs}, this, changeQuickRedirect, false, 25071, new Class[]{AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        final TypedArray a = this.context.obtainStyledAttributes(attrs, StyleableRes.DanmakuView);

        // Falls back to 50 pixels when the attribute is absent.
        this.setSubTextSize(a.getDimension(StyleableRes.DanmakuView_subTextSize,
                50));
        a.recycle();
    }

    private void initHolder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25072, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        holder = this.getHolder();
        // Placing the surface above the window and making its format transparent lets the content
        // underneath show between the text lines.
        setZOrderOnTop(true);
        // 设置背景透明
        holder.setFormat(PixelFormat.TRANSPARENT);
        // Registering the callback is what lets surfaceCreated start the threads and
        // surfaceDestroyed stop them.
        holder.addCallback(this);
    }

    private void drawLoop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25076, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reading the flag through a local copy means a later surfaceCreated, which replaces the
        // field, cannot keep this loop alive.
        final AtomicBoolean active = running;
        while (active.get()) {
            // Drawing while holding the lock stops the dispatch thread from adding to the list
            // mid-iteration.
            synchronized (this) {
                try {
                    // 获取到Canvas进行绘制
                    Canvas canvas = holder.lockCanvas();
                    if (renderer != null) {
                        renderer.drawItems(canvas, danmakus);
                    }
                    // 释放画布
                    holder.unlockCanvasAndPost(canvas);
                } catch (IllegalStateException ignore) {
                } catch (IllegalArgumentException ignore) {
                }
            }
        }
    }

    /**
     * 弹幕分发
     */
    private void dispatchDanmakus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25077, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final AtomicBoolean active = running;
        while (active.get()) {
            final long currentTime = System.currentTimeMillis();
            // 200毫秒发送一次
            if (currentTime - lastDispatchTime < 200) {
                continue;
            }
            synchronized (this) {
                // 分发 弹幕列表中检查是否存在,制作弹幕的文字
                if (pendingTexts != null && pendingTexts.size() >= 1) {
                    // The renderer is created in surfaceCreated before this thread starts.
                    danmakus.add(new BarrageItem(pendingTexts.remove(0), renderer.getTextPaint(), renderer.acquireSlot(),
                            surfaceWidth, surfaceHeight,getColor()));
                    lastDispatchTime = currentTime;
                }
            }
        }
    }

    private int getColor() {
        // Cycles through the palette; after the tenth color the index wraps, so the eleventh item
        // gets the first color again. It is only called from inside the synchronized block.
        if(colorIndex >= colors.length){
            colorIndex = 0;
        }
        return colors[colorIndex++];
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (PatchProxy.proxy(new Object[]{changedView, new Integer(visibility)}, this, changeQuickRedirect, false, 25075, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onVisibilityChanged(changedView, visibility);
        if (running != null) {
            // Anything other than VISIBLE clears the current flag, which ends both loops; setting
            // it true again starts no threads, since only surfaceCreated does that.
            running.set(visibility == VISIBLE);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 25073, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // A fresh flag is made before the threads start, so threads from a previous surface keep
        // seeing their own false flag and exit.
        running = new AtomicBoolean(true);
        // The size is read once here and passed to the renderer and to every item created
        // afterwards.
        this.surfaceWidth = this.getWidth();
        this.surfaceHeight = this.getHeight();
        this.renderer = new DanmakuRenderer(surfaceWidth, surfaceHeight, subTextSize);
        new Thread(this.renderTask).start();
        new Thread(this.dispatchTask).start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 25074, new Class[]{SurfaceHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both loops check this flag on each pass and exit after their current iteration.
        running.set(false);
    }
}
