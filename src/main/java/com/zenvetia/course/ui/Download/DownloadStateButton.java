/*
 * Draws a round download-state indicator. Each status picks a background drawable or colour, and
 * only START also draws the whole-number percentage in the centre. Progress is held as an angle,
 * 360 * progress / max, which comes from the XML attributes in parseAttributes or from
 * setProgressRate and is turned back into a value by getProgress. Setters store a value and call
 * invalidate, so the next onDraw picks up the change. onDraw also recomputes the centre and radius
 * from the current size on every frame.
 */
package com.zenvetia.course.ui.Download;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.StyleableRes;

public class DownloadStateButton extends View {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only setStatus or the XML status attribute set this. The attribute can only give WAIT, STOP
     * or START, so DONE, INITIAL and ERROR are reached only through setStatus.
     */
    public enum Status {
        WAIT, STOP, START, DONE, INITIAL,ERROR;

        public static ChangeQuickRedirect changeQuickRedirect;
    }


    private float max; //最大进度数值
    /**
     * Progress in degrees of a full circle: 0 for none and 360 when progress equals max.
     */
    private float progressAngle;
    private float strokeWidth; //画笔宽度
    private int backCircleColor; //背景圆颜色
    private int startColor;
    private int stopColor;
    private int defaultColor;
    /**
     * Whole-number percentage shown by drawProgressText, taken from the truncated argument of
     * setProgressRate. It is never read from XML, so it starts at 0.
     */
    private int progressPercent;

    private float centerX;
    private float centerY;
    private float radius;
    private Context context;

    /**
     * When false, STOP keeps whatever background the view already has instead of applying the stop
     * drawable.
     */
    private boolean showStopBackground=true;

    private Status status;

    /**
     * Width and height are halved with integer division before they become floats, and the radius
     * leaves room for the stroke. For example, a 100 by 80 view with a 4 px stroke gets centre
     * (50, 40) and radius 40 - 4 = 36.
     */
    private void initCenterAndRadius() {
        //中心点
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24197, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        radius = Math.min(getWidth(), getHeight()) / 2 - strokeWidth;
    }

    private void drawProgressText(Canvas canvas)
    {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 24190, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(startColor);
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setTextSize(DensityUtils.dpToPx(context,13f));
        Paint.FontMetricsInt fontMetricsInt1= textPaint.getFontMetricsInt();
        // This baseline centres the text's full top-to-bottom box vertically. With height 60, top
        // -20, bottom 5 and descent 4 it is 30 - 4 + 25 / 2 = 38, using integer division.
        int baseline1 = getHeight()/ 2 - fontMetricsInt1.descent + (fontMetricsInt1.bottom- fontMetricsInt1.top) / 2;
        // Subtracting half the measured width of the same string centres the text horizontally.
        canvas.drawText(progressPercent+"%", getWidth()/2-textPaint.measureText(progressPercent+"%")/2, baseline1, textPaint);
    }



    private float dpToPx(float dp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(dp)}, this, changeQuickRedirect, false, 24194, new Class[]{Float.TYPE}, Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }

        return DensityUtils.dpToPx(this.context,dp);
    }


    private void parseAttributes(AttributeSet attributeSet) {
        //解析自定义的属性
        if (PatchProxy.proxy(new Object[]{attributeSet}, this, changeQuickRedirect, false, 24187, new Class[]{AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without attributes, as with the one-argument constructor, the view starts in START with
        // max 100 and a 2 dp stroke.
        if (attributeSet == null) {
            progressAngle = 0;
            status = Status.START;
            max = 100;
            strokeWidth = dpToPx(2);
            backCircleColor = 0x00FF0000;
            startColor = 0xFF3DA7D1;
            stopColor = 0xFFBAB8B2;
            defaultColor=0xFF5FC4FF;
        } else {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableRes.DownloadStateButton);
            // max must be read before progress, because the next line divides by it.
            max = typedArray.getFloat(StyleableRes.DownloadStateButton_max, 100);
            // The XML progress is stored as 360 * progress / max, the same as setProgressRate.
            progressAngle = 360 * typedArray.getFloat(StyleableRes.DownloadStateButton_progress, 0) / max;
            int status_index = typedArray.getInt(StyleableRes.DownloadStateButton_status, 1);
            // The status attribute defaults to 1, so an unset value gives WAIT; 2 gives STOP and
            // any other value gives START.
            status = status_index == 1 ? Status.WAIT : (status_index == 2 ? Status.STOP : Status.START);

            strokeWidth = typedArray.getDimension(StyleableRes.DownloadStateButton_stroke_width, dpToPx(2));
            //背景颜色
            backCircleColor = typedArray.getColor(StyleableRes.DownloadStateButton_back_circle_color, 0xFFDEDCD8);

            startColor = typedArray.getColor(StyleableRes.DownloadStateButton_start_color, 0xFF3DA7D1);
            stopColor =typedArray.getColor(StyleableRes.DownloadStateButton_stop_color, 0xFFBAB8B2) ;
            typedArray.recycle();

        }
    }

    public DownloadStateButton(Context context) {
        this(context,null);
    }

    public DownloadStateButton(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DownloadStateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // context is stored before parseAttributes runs, because dpToPx and obtainStyledAttributes
        // both read it.
        this.context=context;
        parseAttributes(attrs);
    }

    /**
     * START maps to startColor; every other status, STOP included, maps to stopColor.
     */
    private int getProgressColor() {
        if (status == Status.START)
            return startColor;
        else if (status == Status.STOP)
            return stopColor;
        else
            return stopColor;
    }

    public void setShowStopBackground(boolean showStopBackground)
    {
        this.showStopBackground = showStopBackground;
    }

    public float getMax() {
        return max;
    }



    /**
     * Turns the stored angle back into a value using the current max: an angle of 180 with max 100
     * gives 50.
     */
    public float getProgress() {
        return max * progressAngle / 360;
    }


    public Status getStatus() {
        return status;
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 24188, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);

        initCenterAndRadius();
        // The background is chosen again on each draw from the current status. A null status
        // matches no branch and leaves the background as it was.
        if (status == Status.WAIT) {
            setBackgroundResource(DrawableRes2.down_loading_wait);
        } else if (status == Status.STOP) {
            if (showStopBackground) {
                setBackgroundResource(DrawableRes2.down_loading_stop);
            }
        } else if (status == Status.START) {
            setBackgroundResource(ColorRes2.white);
            // Only START draws the percentage text, on top of the white background.
            drawProgressText(canvas);
        }
        else if(status==Status.DONE)
        {
            setBackgroundResource(DrawableRes2.down_loading_done);
        }
        else if(status==Status.INITIAL)
        {
            setBackgroundResource(DrawableRes2.view_resource_downstatus_drawable_todown);
        }
        else if(status==Status.ERROR)
        {
            setBackgroundResource(DrawableRes2.down_loading_error);
        }
    }

    public void setBackColor(int backCircleColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(backCircleColor)}, this, changeQuickRedirect, false, 24201, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.backCircleColor = backCircleColor;
        invalidate();
    }

    /**
     * Zero and negative values are rejected with a checked Exception. progressAngle is kept as it
     * is, so getProgress scales with the new max: an angle of 180 reads back as 100 after
     * setMax(200).
     */
    public void setMax(float max) throws Exception {
        if (PatchProxy.proxy(new Object[]{new Float(max)}, this, changeQuickRedirect, false, 24200, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (max <= 0) {
            throw new Exception("Max must always greater than 0");
        }
        this.max = max;
        invalidate();
    }

    /**
     * The argument is stored twice. It is truncated to an int for the text, so 42.9 shows 42%, and
     * turned into an angle against the max current at this call, so 50 with max 100 gives 180
     * degrees. Call setMax first if both change. A negative value gives angle 0.
     */
    public void setProgressRate(float progressPercent) {
        if (PatchProxy.proxy(new Object[]{new Float(progressPercent)}, this, changeQuickRedirect, false, 24198, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.progressPercent=(int) progressPercent;
        if (progressPercent < 0) {
            this.progressAngle = 0;
        } else {
            this.progressAngle = 360 * progressPercent / this.max;
        }
        invalidate();

    }


    public void setStartColor(int startColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(startColor)}, this, changeQuickRedirect, false, 24202, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.startColor = startColor;
        invalidate();
    }

    public void setStatus(Status status) {
        if (PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 24199, new Class[]{Status.class}, Void.TYPE).isSupported) {
            return;
        }
        this.status = status;
        invalidate();
    }

    public void setStopColor(int stopColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(stopColor)}, this, changeQuickRedirect, false, 24203, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.stopColor = stopColor;
        invalidate();
    }

    /**
     * Takes whole pixels and stores them as a float; initCenterAndRadius subtracts this width from
     * the radius on the next draw.
     */
    public void setStrokeWidth(int strokeWidth) {
        if (PatchProxy.proxy(new Object[]{new Integer(strokeWidth)}, this, changeQuickRedirect, false, 24204, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.strokeWidth = (float) strokeWidth;
        invalidate();
    }
}
