/*
 * One scrolling text item in the danmaku layer, whose lane, colour and creation time fix where it
 * is drawn. getCurrentX moves it left linearly from startX to 0 over 3 seconds of wall time and
 * keeps going past 0 after that. draw paints the text at that x on the lane's baseline until the
 * whole text width has moved off the left edge.
 */
package danmaku;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class BarrageItem {
    public static ChangeQuickRedirect changeQuickRedirect;

    String text;
    /** 所在轨道索引 */
    private int lane;
    /** 当前渲染 X 坐标 */
    float posX;
    private int startX, baseY, color;
    /** 所在轨道的绘制基线 Y 坐标 */
    float estimatedWidth;
    private Paint paint;
    /** 弹幕真实宽度 */
    float textWidth;
    /** 起始时间戳，用于计算位移 */
    private long startTime = System.currentTimeMillis();

    public BarrageItem(String text, Paint paint, int lane, int startX, int y, int color) {
        this.text = text;
        this.paint = paint;
        this.lane = lane;
        this.startX = startX;
        this.baseY = y;
        this.color = color;
        this.posX = startX;
        // estimateWidth reads paint and lane, so both must be assigned before this call.
        this.estimatedWidth = estimateWidth();
        // Used by draw for the off-screen test and by the renderer to decide whether the lane is
        // still occupied.
        this.textWidth = paint.measureText(text);
    }

    public int getLane() {
        return this.lane;
    }
    public float getCurrentX() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25069, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return ((Float) result.result).floatValue();
        }
        float time = (float)(System.currentTimeMillis() - startTime); // milli seconds
        // Example: startX 1000 after 1500 ms gives 1000 − 1000·0.5 = 500; after 6000 ms it gives
        // −1000.
        posX = startX - (startX * (time / 3000.0f)); // 3 秒内从起点移动到 0
        return posX;
    }
    public float estimateWidth(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25068, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return ((Float) result.result).floatValue();
        }
        if(estimatedWidth != 0){
            return estimatedWidth;
        }else{
            Paint.FontMetrics fm = paint.getFontMetrics();
            int lineHeight = (int) Math.ceil(fm.descent - fm.top);
            // Used as the baseline Y of the lane. For example, lineHeight 32 and lane 2 give
            // 2·32 + 32 = 96. A cached value of 0 is treated as unset and recomputed.
            return estimatedWidth = (float)(lane * lineHeight) + lineHeight;
        }
    }

    /**
     * 在画布上绘制弹幕，并在离屏后返回 false
     */
    public boolean draw(Canvas canvas) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 25070, new Class[]{Canvas.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if(canvas == null){
            return false;
        }
        // Uses posX from the previous getCurrentX call; with textWidth 200, posX −250 ends the
        // item while −150 still draws.
        if(posX < 0 && Math.abs(posX) > textWidth){
            return false;
        }
        paint.setColor(this.color);
        canvas.drawText(text, getCurrentX(), estimateWidth(), paint);
        return true;
    }
}
