/*
 * Draws a list of BarrageItem objects onto a transparent canvas and tracks which horizontal lanes
 * are still blocked. The lane count is the height divided by the font's descent-to-top line
 * height. Each drawItems call clears the canvas, frees every lane and draws each item, dropping
 * the items that report they are off screen. A lane is marked busy while its item's right edge
 * plus 50 pixels still extends past the width. acquireSlot then hands out the first free lane.
 */
package danmaku;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class DanmakuRenderer {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** 弹幕文字画笔 */
    private Paint textPaint;
    private int width;
    private int height;
    private int slotCount;
    /** true 表示该轨道空闲 */
    private boolean[] slotUsed;
    /** 用于清屏的画笔 */
    private Paint clearPaint;

    /**
     * width and height must be assigned before initPaints, which divides height into lanes.
     */
    public DanmakuRenderer(int width, int height, float textSize) {
        this.width = width;
        this.height = height;
        // 画笔初始化
        initPaints(textSize);
    }

    /** 将所有轨道标记为空闲，便于复用 */
    private void markAllFree() {
        for (int i = 0; i < slotCount; i++) {
            slotUsed[i] = true;
        }
    }

    /**
     * 清屏（透明）
     */
    private void drawBackground(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 25066, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // 用透明画笔擦除
        canvas.drawPaint(clearPaint);
    }
    private void initPaints(float textSize) {
        if (PatchProxy.proxy(new Object[]{new Float(textSize)}, this, changeQuickRedirect, false, 25065, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        textPaint = new Paint();
        textPaint.setColor(Color.GREEN);
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        // 文字叠加模式
        textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        // 通过字体度量计算可用轨道数
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int cellHeight = (int) Math.ceil(fm.descent - fm.top);
        // Example: height 400 and cellHeight 32 give 12 lanes; a height smaller than one line
        // gives 0 lanes, and acquireSlot then always returns 0.
        slotCount = height / cellHeight;
        // A new array starts all false, meaning busy, so acquireSlot returns 0 until the first
        // drawItems call frees the lanes.
        slotUsed = new boolean[slotCount];

        clearPaint = new Paint();
        // CLEAR mode makes drawPaint wipe every pixel to transparent.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * 扫描轨道，返回首个可用轨道下标并将其标记为占用；没有可用轨道时返回 0
     */
    public int acquireSlot(){
        int slot = 0;
        for (int probe = 0; probe < slotCount; probe++){
            if (slotUsed[probe]){
                slotUsed[probe] = false;
                slot = probe;
                break;
            }
        }
        return slot;
    }
    public Paint getTextPaint() {
        return textPaint;
    }

    /**
     * 绘制弹幕列表
     */
    public void drawItems(Canvas canvas,List<BarrageItem> barrageItems) {
        if (PatchProxy.proxy(new Object[]{canvas, barrageItems}, this, changeQuickRedirect, false, 25067, new Class[]{Canvas.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (canvas == null) {
            return;
        }

        if (barrageItems == null) {
            return;
        }
        // 先将所有轨道标记为空闲
        markAllFree();
        // 清空画布避免重影
        drawBackground(canvas);

        int length = barrageItems.size();
        if (length == 0) {
            return;
        }
        // 逐条渲染
        for (int k = 0; k < length; k++) {
            BarrageItem barrageItem = barrageItems.get(k);
            if (barrageItem == null) {
                continue;
            }
            if (!barrageItem.draw(canvas)) {
                // Removes from the caller's list in place; decrementing k and length keeps the
                // item that shifts into slot k from being skipped.
                barrageItems.remove(k);
                length--;
                k--;
                continue;
            }
            // 弹幕尚未完全进入画布时占用该轨道
            if (barrageItem.getCurrentX() + barrageItem.textWidth + 50 > width) {
                // 校验轨道下标合法性
                if (barrageItem.getLane() < slotUsed.length && barrageItem.getLane() >= 0) {
                    slotUsed[barrageItem.getLane()] = false;
                }
            }
        }
    }
}
