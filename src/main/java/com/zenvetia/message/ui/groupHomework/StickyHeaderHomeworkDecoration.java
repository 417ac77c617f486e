/*
 * Draws date group headers for a vertical list of homework entries and pins the current group's
 * header to the top while the list scrolls. Entries are grouped by runs of equal send dates, and b
 * decides whether a position starts a new group. getItemOffsets reserves headerHeight pixels above
 * the first row of each group, and onDraw paints a header into that gap for visible rows.
 * onDrawOver paints the pinned header over everything and pushes it up as the next group arrives.
 * The entity list must stay index-aligned with the adapter's layout positions, because every
 * lookup uses the layout position directly.
 */
package com.zenvetia.message.ui.groupHomework;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.ColorUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.message.entity.GroupHomeworkNewEntity;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.router.ColorRes2;

public class StickyHeaderHomeworkDecoration extends RecyclerView.ItemDecoration {

    /**
     * Hot-patch redirect shared by every method here; when PatchProxy reports a call as supported,
     * the method's own body is skipped, and in b the patched result is returned instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Sticky 头部的高度
     */
    private int headerHeight;

    /**
     * Sticky 头部的背景色
     */
    private int backgroundColor = Color.parseColor("#DFDFDF");

    /**
     * Sticky 头部文字大小
     */
    private int textSize;

    /**
     * Sticky 头部的文字颜色
     */
    private int textColor = Color.parseColor("#999999");

    /**
     * Used only to convert the 10dp text indent to pixels on each draw.
     */
    private Context context;
    /**
     * One paint serves both the header background and the header text, so its colour is switched
     * before each rect and before each text draw; a draw that skipped the switch would reuse
     * whatever colour was set last.
     */
    private Paint backgroundPaint;
    private Paint dividerPaint;
    private Rect textBounds;
    /**
     * Holds the caller's list reference, not a copy; positions index into it directly, and a
     * position past its end gets no header and no offset.
     */
    private List<GroupHomeworkNewEntity> entities = new ArrayList<>();
    private int screenWidth;
    private int screenHeight;

    /**
     * 构造函数
     *
     * @param context      上下文
     * @param gradeEntities 数据model
     */
    public StickyHeaderHomeworkDecoration(@NonNull Context context, List<GroupHomeworkNewEntity> gradeEntities) {
        this.context = context;
        textBounds = new Rect();
        entities = gradeEntities;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        dividerPaint.setColor(ColorUtils.getColor(context, ColorRes2.color_value_e5e5e5));
        // The 22dp header and 12sp text are only defaults; the setters below overwrite them with
        // raw pixel values.
        headerHeight = (int) DensityUtils.dipToPx(context, 22);
         textSize = (int) DensityUtils.spToPx(context, 12);
        backgroundPaint.setTextSize(textSize);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 36829, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported){
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        //取值位置临时变量
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Rows whose layout position lies outside entities, for example extra rows beyond the
        // data, keep a zero offset.
        if (!CollectionUtils.isEmpty(entities) && position <= entities.size() - 1) {
            //是否需要为当前条目的偏移量设置值 (判断头部日期是否是连续相同的)
            boolean isNeedOffset = b(position);
            if (isNeedOffset) {
                // Only the top inset grows, which leaves a headerHeight gap above the group's
                // first row for onDraw to fill.
                outRect.set(0, headerHeight, 0, 0);
            }
        }
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if(PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 36827, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported){
            return;
        }
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0, len = parent.getChildCount(); i < len; i++) {
            View view = parent.getChildAt(i);
            Log.e("StickyHeader", "onDraw: "+view.getTop() );
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (!CollectionUtils.isEmpty(entities) && position <= entities.size() - 1&&position>=0) {
                // Entries that opt out of sticky headers get no in-list header drawn here.
                if (!entities.get(position).isShowStickyHeader())
                    continue;
                boolean isNeedOffset = b(position);
                if (isNeedOffset) {
                    a(c, left, right, view, params, position);
                }
            }
        }
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if(PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 36828, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported){
            return;
        }
        super.onDrawOver(c, parent, state);
        // Only the layout manager's type is checked; findFirstVisibleItemPosition below needs a
        // LinearLayoutManager.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            throw new IllegalArgumentException("StickyHeaderDecoration only use for vertical LinearLayoutManager");

        }

        //可视范围中第一个条目的位置
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition returns NO_POSITION (-1) when nothing is laid out, and the
        // position >= 0 test filters that case out.
        if (!CollectionUtils.isEmpty(entities) && position <= entities.size() - 1&&position>=0) {
            if(!entities.get(position).isShowStickyHeader())
                return;
            //当前组的标题（头部title） 用于下一组条目是否需要偏移的判断比对
            String groupYear = entities.get(position).getSendDate();
            //临时承载绘制文字
            String tempText = groupYear == null ? "" : groupYear;
            //当前组在可视范围第一个条目的ViewHolder ，来获取其top值
            RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(position);

            //当前组在可视范围第一个条目的View
            View topChildView = holder.itemView;

            boolean flag = false;//是否需要偏移的flag
            //当前组在可视范围第一个条目与下一条目的组index不相等（判断是否需要偏移）必须是头部连续出现相同Title的才不需要偏移
            if (position + 1 < entities.size() && groupYear != null && !groupYear.equals(entities.get(position + 1).getSendDate())) {
                //当前组在可视范围第一个条目，top值
                int top = holder.itemView.getHeight() + topChildView.getTop();
                if (top < headerHeight) {//两个条目交叉时，第一个条目（含itemOffset的值）的bottom的值<StickyDecoartion View（确定初始top位置的View 此处为Title）的高度+top
                    c.save();//保存画布当前的状态
                    // The flag records that save was called, so the matching restore below runs
                    // only in that case and the canvas save stack stays balanced.
                    flag = true;
                    // Example with headerHeight 66px: a 100px row scrolled to top -90 gives a
                    // bottom of 10, so the canvas shifts by 10 - 66 = -56. The pinned header's
                    // bottom then sits on the row's bottom and slides out as the next header
                    // arrives.
                    c.translate(0, top - headerHeight);//负值 上顶 正值 下移
                }
            }
            backgroundPaint.setColor(backgroundColor);
            // The pinned header is always placed at the list's top padding; any push-up comes only
            // from the translate above.
            c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getWidth() - parent.getPaddingRight(), parent.getPaddingTop() + headerHeight, backgroundPaint);
            backgroundPaint.setColor(textColor);
            //画指定日期标题的文字，并使其居中
            backgroundPaint.getTextBounds(tempText, 0, tempText.length(), textBounds);
            // The baseline is the header bottom minus (half the header minus half the text
            // height). With headerHeight 66 and text bounds 30 high, that gives 66 - (33 - 15) =
            // 48 below the top padding, which centres the glyphs vertically. The text is indented
            // by the top child's left padding plus 10dp.
            c.drawText(tempText, topChildView.getPaddingLeft() + DensityUtils.dipToPx(context, 10), parent.getPaddingTop()+headerHeight-(headerHeight/2 - textBounds.height() / 2), backgroundPaint);
            if (flag) {
                c.restore();
            }
        }
    }

    /**
     * Paints the in-list header for a group's first row. The rect covers exactly the gap that
     * getItemOffsets added: from the row's top minus its top margin, up by headerHeight.
     */
    private void a(Canvas c, int left, int right, View view, RecyclerView.LayoutParams params, int position) {
        if(PatchProxy.proxy(new Object[]{c, left, right, view, params, position}, this, changeQuickRedirect, false, 36830, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE, View.class, RecyclerView.LayoutParams.class, Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }
        backgroundPaint.setColor(backgroundColor);
        c.drawRect(left, view.getTop() - params.topMargin - headerHeight, right, view.getTop() - params.topMargin, backgroundPaint);
        backgroundPaint.setColor(textColor);
        //绘制日期标题
        if (!CollectionUtils.isEmpty(entities) && b(position)) {
            GroupHomeworkNewEntity entity = entities.get(position);
            // An empty or missing date still leaves the background drawn, only without text.
            if (entity == null||TextUtils.isEmpty(entity.getSendDate())) return;
            String date = entity.getSendDate();
            backgroundPaint.getTextBounds(date, 0, date.length(), textBounds);
            // The baseline sits headerHeight/2 - textHeight/2 above the bottom of the gap, the
            // same centring used for the pinned header.
            c.drawText(date, view.getPaddingLeft() + DensityUtils.dipToPx(context, 10), view.getTop() - params.topMargin - (headerHeight / 2 - textBounds.height() / 2), backgroundPaint);
        }
    }

    /**
     * 是否需要偏移
     */
    private boolean b(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 36831, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        // Position 0 always starts a group; any other position starts one only where its date
        // differs from the previous entry's. TextUtils.equals treats two nulls as equal. Dates A,
        // A, B give true, false, true.
        if (position == 0) {
            return true;
        } else {
            String preGradeName = entities.get(position - 1).getSendDate();
            String currentGradeName = entities.get(position).getSendDate();
            return !TextUtils.equals(preGradeName, currentGradeName);
        }
    }

    public StickyHeaderHomeworkDecoration setHeaderBgColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public StickyHeaderHomeworkDecoration setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /**
     * Takes pixels, unlike the dp default; it is read on every offset and draw pass, and offsets
     * are computed during layout, so existing gaps change only after the list lays out again.
     */
    public StickyHeaderHomeworkDecoration setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
        return this;
    }

    /**
     * Replaces the list reference used by every pass; the new list must match the adapter's
     * positions.
     */
    public void setEntities(List<GroupHomeworkNewEntity> entities) {
        this.entities = entities;
    }

    /**
     * Keeps the field and the shared paint in step; the paint is what actually draws the text.
     */
    public StickyHeaderHomeworkDecoration setTextSize(int textSize) {
        this.textSize = textSize;
        backgroundPaint.setTextSize(textSize);
        return this;
    }

}
