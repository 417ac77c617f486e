/*
 * Draws a segmented, pill-shaped progress bar. onMeasure works out the bar rectangle, its height,
 * the end radius and an inset band for the scale, using the padding and space attributes.
 * setProgress stores the done and total segment counts and invalidates the view. onDraw then
 * paints, in a fixed order and with one shared Paint, a filled outline in itemColor, a white inner
 * frame, a white band over the segments not yet done, and tick marks between segments. Each step
 * changes the Paint's style, width and colour, so the order of steps decides the state the next
 * one starts from.
 */
package com.zenvetia.course.ui.vip.vipCourse;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;

import app.resources.StyleableRes;

/**
 * @Description VIP课程页面头部进度条
 */
public class UpBarView extends View {

  /**
   * Robust hot-fix hook: each guarded method below first asks PatchProxy whether a patch handles
   * the call, and skips its own body when isSupported is true.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * 外框颜色
   */
  private int itemColor;

  /**
   * 剩余刻度颜色
   */
  private int spaceColor;

  /**
   * 圆角内边框线宽
   */
  private float space;

  /**
   * 左右内边框圆角半径
   */
  private float radius;

  /**
   * 刻度区域相对外框的偏移
   */
  private float offset;

  /**
   * 进度条外边距
   */
  private float padding;

  /**
   * 进度条高度
   */
  private float barHeight;

  /**
   * 进度条区域
   */
  private RectF barRect;

  /**
   * Created lazily in onDraw and shared by every draw step; each step sets only the style, stroke
   * width and colour it needs and inherits the rest from the step before.
   */
  private Paint paint;

  private Path outlinePath;//外框的路径

  private Path innerPath;//内部的线的路径

  private Path progressPath;//进度条的路径,是一个圆角矩形

  /**
   * Stored as a float but set only from an int, so the exact == and subtraction against scaleCount
   * in drawProgress and drawScales compare whole numbers.
   */
  private float progress;//刻度分段进度

  private float scaleCount;//刻度分段数

  private float scaleInterval;//刻度间隔

  private float scaleTop;//刻度顶部

  private float scaleBottom;//刻度底部

  private float leftX;//整个进度条的左坐标(不包括圆角)

  private float rightX;//进度条的右边坐标(不包括圆角)

  private Context context;

  public UpBarView(Context context) {
    this(context, null);
  }

  public UpBarView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The context is stored before initAttributes because that method reads styled attributes
   * through it.
   */
  public UpBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    initAttributes(attrs);
  }

  /**
   * 获取属性
   */
  private void initAttributes(AttributeSet attrs) {
    // Reads the two colours and two dimensions, with defaults of black, white, 1dp and 1dp. It
    // also creates the three paths and barRect once; barRect must exist before onMeasure writes
    // into it.
    if (PatchProxy.proxy(new Object[]{attrs}, this, changeQuickRedirect, false, 30686,
        new Class[]{AttributeSet.class}, Void.TYPE).isSupported) {
      return;
    }

    TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.UpBarView);
    itemColor = typedArray.getColor(StyleableRes.UpBarView_itemColor, Color.BLACK);
    spaceColor = typedArray.getColor(StyleableRes.UpBarView_spaceColor, Color.WHITE);
    padding = typedArray.getDimension(StyleableRes.UpBarView_padding, DensityUtils.dpToPx(context, 1.0F));
    space = typedArray.getDimension(StyleableRes.UpBarView_space, DensityUtils.dpToPx(context, 1.0F));
    typedArray.recycle();
    outlinePath = new Path();
    innerPath = new Path();
    progressPath = new Path();
    barRect = new RectF();
  }

  /**
   * Shows progress of total segments (e.g. subjects passed of all subjects) and redraws.
   */
  public void setProgress(int progress, int total) {
    // invalidate schedules onDraw, which recomputes the segment interval from these counts; for
    // example, setProgress(2, 5) gives 2 done and 3 remaining segments.
    this.progress = progress;
    this.scaleCount = total;
    invalidate();
  }

  /**
   * 计算测量属性
   */
  private void computeScale() {
    // Inner radius is the half height minus one space on each side. leftX and rightX bound the
    // straight part, and the interval divides that span evenly, e.g. a 200px span with 4 segments
    // gives 50px. The paint is also left white with stroke width space, which drawProgress and
    // drawScales rely on.
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30693, new Class[0],
        Void.TYPE).isSupported) {
      paint.setStyle(Paint.Style.FILL_AND_STROKE);
      paint.setStrokeWidth(space);
      paint.setColor(Color.WHITE);
      radius = (barHeight - space * 2) / 2;
      leftX = barRect.left + radius;
      rightX = barRect.right - radius;
      scaleInterval = (rightX - leftX) / scaleCount;
    }
  }

  /**
   * 绘制范围
   */
  @Override
  public void onDraw(Canvas canvas) {
    if (!PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30688,
        new Class[]{Canvas.class}, Void.TYPE).isSupported) {

      if (paint == null) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      }
      // Outline colour is set here because the previous draw left the shared paint white or in
      // spaceColor.
      paint.setColor(itemColor);
      drawOutline(canvas);
      drawInnerFrame(canvas);
      drawProgress(canvas);
      drawScales(canvas);
    }
  }

  /**
   * 绘制外面的黑色框
   */
  private void drawOutline(Canvas canvas) {
    if (!PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30689,
        new Class[]{Canvas.class}, Void.TYPE).isSupported) {
      // A zero-width fill-and-stroke paints just the filled shape of the two end half-circles.
      paint.setStyle(Paint.Style.FILL_AND_STROKE);//实心
      paint.setStrokeWidth(0);//描边宽度设置为0
      // Outer radius is half the bar height, e.g. barHeight 20 gives radius 10 and arcs 20px wide
      // at each end.
      radius = barHeight / 2;
      float left = barRect.left + radius;//左圆弧2个的位置
      float right = barRect.right - radius;//右圆弧2个的位置
      float top = barRect.top;
      float bottom = barRect.bottom;
      outlinePath.moveTo(left, top);
      outlinePath.addArc(new RectF(barRect.left, top, barRect.left + radius * 2, bottom), 90, 180);
      outlinePath.moveTo(right, top);
      outlinePath
          .addArc(new RectF(barRect.right - radius * 2, top, barRect.right, bottom), -90, 180);
      canvas.drawPath(outlinePath, paint);

      paint.setStyle(Paint.Style.STROKE);
      // A stroke as wide as barHeight, drawn along the middle line between the two arc centres,
      // covers the body from top to bottom, e.g. 10px above and below for height 20.
      paint.setStrokeWidth(barHeight);//设置描边宽度
      canvas.drawLine(left, top + barHeight / 2, right, top + barHeight / 2, paint);
    }
  }

  /**
   * 绘制内部的线
   */
  private void drawInnerFrame(Canvas canvas) {
    if (!PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30690,
        new Class[]{Canvas.class}, Void.TYPE).isSupported) {
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(space);
      paint.setColor(Color.WHITE);
      // The frame sits inside the outline: the radius shrinks by space on each side and the lines
      // are inset by 1.5 × space, so with space 2 a 2px stroke is centred 3px in from the edge.
      radius = (barHeight - space * 2) / 2;//重新设置半径
      float inset = space * 1.5f;
      float top = barRect.top + inset;
      float bottom = barRect.bottom - inset;
      float left = barRect.left + radius;
      float right = barRect.right - radius;
      innerPath.moveTo(left, top);
      innerPath.lineTo(right, top);
      innerPath.moveTo(left, bottom);
      innerPath.lineTo(right, bottom);
      innerPath.moveTo(left, top);
      innerPath.addArc(new RectF(barRect.left + inset, top,
          barRect.left + inset + 2 * radius, bottom), 90, 180);
      innerPath.moveTo(right, top);
      innerPath.addArc(new RectF(barRect.right - radius * 2 - inset, top,
          barRect.right - inset, bottom), -90, 180);
      canvas.drawPath(innerPath, paint);
    }
  }

  /**
   * 绘制进度条
   */
  private void drawProgress(Canvas canvas) {
    if (!PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30691,
        new Class[]{Canvas.class}, Void.TYPE).isSupported && progress != scaleCount) {
      computeScale();
      progressPath.reset();
      // The left cap is needed only when nothing is done, because only then does the band start at
      // the left end.
      if (progress == 0) {
        progressPath.moveTo(leftX, scaleTop);
        progressPath.addArc(new RectF(barRect.left + offset, scaleTop, offset + barRect.left + 2 * radius, scaleBottom), 90, 180);
      }
      progressPath.moveTo(rightX, scaleTop);
      progressPath.addArc(new RectF(barRect.right - radius * 2 - offset, scaleTop, barRect.right - offset, scaleBottom), -90, 180);
      canvas.drawPath(progressPath, paint);
      // The band is as thick as the scale area. It runs from the first undone segment to rightX,
      // e.g. leftX 10, offset 4, interval 50 and progress 1 start it at 64.
      paint.setStrokeWidth(scaleBottom - scaleTop);
      canvas.drawLine(leftX + offset + (progress) * scaleInterval, scaleTop + (scaleBottom - scaleTop) / 2,
          rightX, scaleTop + (scaleBottom - scaleTop) / 2, paint);
    }
  }

  /**
   * 绘制刻度
   */
  private void drawScales(Canvas canvas) {
    if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30692,
        new Class[]{Canvas.class}, Void.TYPE).isSupported) {
      return;
    }
    computeScale();

    // Ticks between done segments are white (from computeScale) and space wide; progress 2 draws
    // one tick, at one interval past leftX + offset.
    for (int i = 0; i < progress - 1; i++) {
      new StringBuilder().append("drawScale: ").append(i);
      canvas.drawLine((i + 1) * scaleInterval + leftX + offset, scaleTop, (i + 1) * scaleInterval + leftX + offset, scaleBottom, paint);//绘制刻度
    }
    paint.setColor(spaceColor);

    // A local that shadows the field: it holds the number of remaining segments, and drawing stops
    // when none remain.
    float space = scaleCount - progress;
    if (space == 0) {
      return;
    }

    // Remaining ticks are shifted by progress intervals; with 2 of 5 done they fall at intervals 3
    // and 4, while the boundary at 2 is where the white band begins.
    for (int i = 0; i < space - 1; i++) {
      canvas.drawLine((i + 1) * scaleInterval + leftX + offset + progress * scaleInterval, scaleTop, (i + 1) * scaleInterval + leftX + offset + progress * scaleInterval, scaleBottom, paint);//绘制刻度
    }
  }

  /**
   * 测量进度条长度
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 30687,
        new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    // super runs first so getMeasuredWidth and getMeasuredHeight hold this pass's size.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    barRect.left = padding;
    barRect.top = padding;
    barRect.right = getMeasuredWidth() - padding;
    barRect.bottom = getMeasuredHeight() - padding;
    barHeight = barRect.bottom - barRect.top;
    barWidth = barRect.right - barRect.left;
    radius = barHeight / 2;
    // Truncated to whole pixels, e.g. space 3 gives 4.5 and then 4; the scale band is inset by
    // this amount top and bottom.
    offset = (int) (space * 1.5);
    scaleTop = barRect.top + offset;
    scaleBottom = barRect.bottom - offset;
  }

  private float barWidth;//进度条的宽度

}
