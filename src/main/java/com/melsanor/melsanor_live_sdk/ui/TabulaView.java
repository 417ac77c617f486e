/*
 * Draws whiteboard traces over a courseware page: freehand polylines, segments, dashed lines,
 * arrows, rectangles, ovals and text. Trace points use a space 10000 units wide and 10000 high,
 * which onMeasure maps onto the measured pixel width and height. setPage replaces the trace list
 * with the page's stored traces and sets the aspect ratio used for measuring. addTrace and
 * removeTrace then edit that list and ask for a redraw. setPage must run before either of them,
 * because it is the only place the list is created.
 */
package com.melsanor.melsanor_live_sdk.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.annotation.Nullable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.EraseTrace;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Page;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Point;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Trace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 画板
 */
public class TabulaView extends View {

    private Paint paint;
    private TextPaint textPaint;
    /**
     * Page width divided by height; it is 0 until setPage, and onMeasure then gives a width of 0.
     */
    private float pageScale;
    /**
     * Pixels per trace unit, set only in onMeasure; a 1000 px width gives 0.1, so x 5000 lands at
     * 500 px.
     */
    private float xScale;
    private float yScale;
    /**
     * Null until setPage; list order is draw order, so later traces paint over earlier ones.
     */
    private List<Trace> traces;
    private Path path;
    private DashPathEffect dashEffect;

    public TabulaView(Context context) {
        super(context);
        initPaints();
    }

    public TabulaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint();
        path = new Path();
    }

    public void setPage(Page page, float pageScale) {
        this.pageScale = pageScale;
        setBackgroundColor((int) page.getiColor());
        // Only the map's values are kept, in the map's iteration order, which then decides drawing
        // order.
        Map traceMap = page.getTraces();
        if (traceMap != null && traceMap.size() != 0) {
            traces = new ArrayList<>(traceMap.values());
        } else {
            traces = new ArrayList<>();
        }
        invalidate();
        // A new ratio changes the measured size, so a redraw alone is not enough.
        requestLayout();
    }

    public void addTrace(Trace trace) {
        traces.add(trace);
        invalidate();
    }

    /**
     * Drops every trace whose id equals any id in the erase request, checking each trace against
     * the whole id list.
     */
    public void removeTrace(EraseTrace eraseTrace) {
        Iterator<Trace> iterator = traces.iterator();
        while (iterator.hasNext()) {
            Trace trace = iterator.next();
            for (int id : eraseTrace.getTraceIds()) {
                if (trace.getiId() == id) {
                    iterator.remove();
                }
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Fits the page ratio inside the available box. A 1000 by 1000 box at ratio 1.78 keeps the
        // width and gets height 561, while ratio 0.75 keeps the height and gets width 750.
        if (pageScale > width / (float) height) {
            height = (int) (width / pageScale);
        } else {
            width = (int) (height * pageScale);
        }
        xScale = width / 10000f;
        yScale = height / 10000f;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (traces == null || traces.size() == 0) {
            return;
        }
        for (Trace trace : traces) {
            // Reset for each trace, so a dash effect or bevel join set for one shape does not
            // carry over to the next.
            paint.reset();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor((int) trace.getiColor());
            paint.setStrokeWidth(trace.getPenWidth());
            drawTrace(canvas, trace);
        }
    }

    private void drawTrace(Canvas canvas, Trace trace) {
        Point[] points = trace.getPoints();
        // Type codes 1 to 7 choose the shape; any other code draws nothing.
        switch (trace.getiType()) {
            case 1:
                drawPolyline(canvas, points);
                break;
            case 2:
                drawSegment(canvas, points);
                break;
            case 3:
                drawDashedLine(canvas, points, trace.getPenWidth());
                break;
            case 4:
                drawArrow(canvas, points);
                break;
            case 5:
                drawRect(canvas, points);
                break;
            case 6:
                drawOval(canvas, points);
                break;
            case 7:
                textPaint.setAntiAlias(true);
                textPaint.setColor((int) trace.getiColor());
                // Text size comes from the font size times 0.8 and does not scale with the view's
                // size.
                textPaint.setTextSize(trace.getFontSize() * 0.8F);
                textPaint.setStrokeWidth(1.0F);
                drawText(canvas, points, trace.getsText());
                break;
            default:
                break;
        }
    }

    private void drawText(Canvas canvas, Point[] points, String text) {
        if (points.length != 2) {
            return;
        }
        // Text wraps at the full view width, measured from the first point; the second point is
        // only required to exist.
        StaticLayout staticLayout = new StaticLayout(text, textPaint, getWidth(), Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        canvas.save();
        canvas.translate(points[0].getX() * xScale, points[0].getY() * yScale);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    private void drawPolyline(Canvas canvas, Point[] points) {
        if (points.length == 0) {
            return;
        }
        path.reset();
        path.moveTo(points[0].getX() * xScale, points[0].getY() * yScale);
        for (int i = 1; i < points.length; i++) {
            path.lineTo(points[i].getX() * xScale, points[i].getY() * yScale);
        }
        canvas.drawPath(path, paint);
    }

    private void drawSegment(Canvas canvas, Point[] points) {
        if (points.length != 2) {
            return;
        }
        canvas.drawLine(points[0].getX() * xScale, points[0].getY() * yScale, points[1].getX() * xScale, points[1].getY() * yScale, paint);
    }

    private void drawDashedLine(Canvas canvas, Point[] points, int penWidth) {
        if (points.length != 2) {
            return;
        }
        // Dash lengths are in pixels and are not scaled: pen width 2 gives 10 px dashes with 2 px
        // gaps.
        dashEffect = new DashPathEffect(new float[]{penWidth * 5, penWidth}, 0);
        paint.setPathEffect(dashEffect);
        path.reset();
        path.moveTo(points[0].getX() * xScale, points[0].getY() * yScale);
        path.lineTo(points[1].getX() * xScale, points[1].getY() * yScale);
        canvas.drawPath(path, paint);
    }

    private void drawRect(Canvas canvas, Point[] points) {
        paint.setStrokeJoin(Paint.Join.BEVEL);
        if (points.length == 2) {
            canvas.drawRect(points[0].getX() * xScale, points[0].getY() * yScale, points[1].getX() * xScale, points[1].getY() * yScale, paint);
        }
    }

    private void drawOval(Canvas canvas, Point[] points) {
        if (points.length == 2) {
            canvas.drawOval(new RectF(points[0].getX() * xScale, points[0].getY() * yScale, points[1].getX() * xScale, points[1].getY() * yScale), paint);
        }
    }

    public void drawArrow(Canvas canvas, Point[] points) {
        if (points.length != 2) {
            return;
        }
        // End points are truncated to whole pixels before the head is worked out.
        int startX = (int) (points[0].getX() * xScale);
        int startY = (int) (points[0].getY() * yScale);
        int endX = (int) (points[1].getX() * xScale);
        int endY = (int) (points[1].getY() * yScale);
        // The head's sides are about 8.73 px long and sit about 23.6 degrees either side of the
        // line, whatever the arrow's length.
        double slopy = Math.atan(0.4375);
        double length = Math.sqrt(76.25);
        // Each result is the line's direction turned by plus or minus the angle and set to the
        // head length. For (0,0) to (100,0) the head corners become (92,-3) and (92,3), since
        // intValue truncates 3.5 to 3.
        double[] p1 = computeArrowPoint(endX - startX, endY - startY, slopy, true, length);
        double[] p2 = computeArrowPoint(endX - startX, endY - startY, -slopy, true, length);
        double x_3 = endX - p1[0];
        double y_3 = endY - p1[1];
        double x_4 = endX - p2[0];
        double y_4 = endY - p2[1];

        int X3 = new Double(x_3).intValue();
        int Y3 = new Double(y_3).intValue();
        int X4 = new Double(x_4).intValue();
        int Y4 = new Double(y_4).intValue();

        canvas.drawLine(startX, startY, endX, endY, paint);
        // With the STROKE style set in onDraw, the head is drawn as an outlined triangle, not a
        // filled one.
        Path path = new Path();
        path.moveTo(endX, endY);
        path.lineTo(X3, Y3);
        path.lineTo(X4, Y4);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * The two int arguments are the line's x and y deltas. They are turned by the given angle with
     * a rotation matrix, then scaled to arrowLen; with first false the result stays (0,0).
     */
    private double[] computeArrowPoint(int EndX, int EndY, double slopy, boolean first, double arrowLen) {
        double cosy = Math.cos(slopy);
        double siny = Math.sin(slopy);
        double[] point = new double[2];
        double vecLineX = (EndX * cosy) - (EndY * siny);
        double vecLineY = (EndX * siny) + (EndY * cosy);

        if (first) {
            double uintLineLen = Math.sqrt((vecLineX * vecLineX) + (vecLineY * vecLineY));
            point[0] = (vecLineX / uintLineLen) * arrowLen;
            point[1] = (vecLineY / uintLineLen) * arrowLen;
        }
        return point;
    }
}
