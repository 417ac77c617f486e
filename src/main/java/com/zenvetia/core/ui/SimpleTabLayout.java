/*
 * Extends the material TabLayout with text tabs whose color, size and boldness follow selection,
 * an optional image indicator that slides with the ViewPager, and an optional full-width line
 * along the bottom edge. The constructor reads all styling from XML and prepares the indicator
 * bitmap and line paint. setupWithViewPager replaces each tab with a TextView kept in tabViews and
 * registers two listeners that hold the layout only weakly: one restyles text when selection
 * changes, the other passes scroll progress to updateIndicatorPosition. That method stores
 * indicatorOffsetX and invalidates, and onDraw paints the bitmap there, so the indicator moves
 * only once setupWithViewPager has run with an adapter.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.router.ResStyleables;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class SimpleTabLayout extends TabLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int textColor;
    /**
     * Text sizes are read as plain ints and later passed to TextView.setTextSize(float), which
     * treats them as sp; both sizes default to 14.
     */
    private final int textSize;
    private final int selectedTextColor;


    private final int selectedTextSize;
    /**
     * Extra end padding given only to the last tab's text; updateIndicatorPosition pulls the
     * indicator left by half of it so it stays under the text, not under the padded view.
     */
    private final int lastTabPaddingEnd;
    private final float indicatorBottomMargin;

    private final float indicatorLineWidth;
    private final int indicatorLineColor;

    /**
     * Stays null when no indicatorSrc is set; then onDraw draws no indicator and
     * updateIndicatorPosition returns at once.
     */
    private Bitmap indicatorBitmap;

    /**
     * Created only when indicatorLineWidth is nonzero, and onDraw reads it only under that same
     * check, so it is not read while null.
     */
    private Paint indicatorPaint;

    private final boolean selectBold;

    /**
     * Left x of the indicator bitmap in this view's coordinates, written by
     * updateIndicatorPosition and read by onDraw; it stays 0 until the first scroll update.
     */
    private int indicatorOffsetX;

    /**
     * One TextView per tab in adapter order; index i must match pager position i, because
     * updateIndicatorPosition looks up tabs by the pager position it receives.
     */
    private List<TextView> tabViews = new ArrayList<>();

    public SimpleTabLayout(Context context) {
        this(context, null);
    }

    public SimpleTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResStyleables.SimpleTabLayout);

        selectedTextColor = typedArray.getColor(ResStyleables.SimpleTabLayout_tabSelectedTextColor, Color.BLACK);
        textColor = typedArray.getColor(ResStyleables.SimpleTabLayout_tabTextColor, Color.GRAY);
        textSize = typedArray.getInt(ResStyleables.SimpleTabLayout_tabTextSize, 14);
        indicatorBottomMargin = typedArray.getDimension(ResStyleables.SimpleTabLayout_indicatorBottomMargin, 0f);
        selectedTextSize = typedArray.getInt(ResStyleables.SimpleTabLayout_tabSelectedTextSize, 14);
        lastTabPaddingEnd = typedArray.getDimensionPixelSize(ResStyleables.SimpleTabLayout_tabLastTextPaddingEnd, 0);
        indicatorLineWidth = typedArray.getDimension(ResStyleables.SimpleTabLayout_indicatorBottomLineWith, 0f);
        selectBold = typedArray.getBoolean(ResStyleables.SimpleTabLayout_tab_select_blod, false);


        indicatorLineColor = typedArray.getColor(ResStyleables.SimpleTabLayout_indicatorBottomLineColor, Color.GRAY);

        int resourceId = typedArray.getResourceId(ResStyleables.SimpleTabLayout_indicatorSrc, 0);
        // A resource id of 0 means the attribute is absent, which leaves indicatorBitmap null.
        if (resourceId != 0) {
            String msg = "indictor resourceId = " + resourceId;
            indicatorBitmap = toBitmap(context.getResources().getDrawable(resourceId));
        }

        if (indicatorLineWidth != 0) {
            indicatorPaint = new Paint();
            indicatorPaint.setColor(indicatorLineColor);
            indicatorPaint.setStrokeWidth(indicatorLineWidth);
        }

        typedArray.recycle();
    }

    private Bitmap toBitmap(Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 15377, new Class[]{Drawable.class}, Bitmap.class);
        if (proxy.isSupported) {
            return (Bitmap) proxy.result;
        }
        // A BitmapDrawable's own bitmap is returned as is; any other drawable is rendered at its
        // intrinsic size into a new ARGB_8888 bitmap. A drawable with no intrinsic size reports
        // -1, which createBitmap rejects with an exception.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    private void updateIndicatorPosition(int position, float positionOffset) {
        if (PatchProxy.proxy(new Object[]{position, new Float(positionOffset)}, this, changeQuickRedirect, false, 15376, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (indicatorBitmap == null || tabViews.isEmpty()) return;

        //先计算当前 tab 中间的位置
        ViewGroup viewGroup = (ViewGroup) tabViews.get(position).getParent();

        if (viewGroup == null) return;
        // Centers the bitmap under the current tab: the tab view's midpoint minus half the bitmap
        // width. For example, a tab spanning 200-400 with a 40px bitmap gives 600/2 - 20 = 280.
        int leftX = (viewGroup.getLeft() + viewGroup.getRight()) / 2 - indicatorBitmap.getWidth() / 2;

        // At rest on the last tab there is no next tab to move toward, so the offset is set
        // directly, shifted left by half of lastTabPaddingEnd to sit under the text.
        if (position == tabViews.size() - 1 && positionOffset == 0) {
            indicatorOffsetX = leftX - lastTabPaddingEnd / 2;
            invalidate();
            return;
        }

        // 下一个 tab
        ViewGroup nextViewGroup = (ViewGroup) tabViews.get(position + 1).getParent();

        // When the next tab is the last one, its end padding is subtracted before halving, so the
        // target is that tab's text center, matching the resting case above.
        int fixedEnd = position == tabViews.size() - 2 ? lastTabPaddingEnd : 0;

        int rightX = (((nextViewGroup.getLeft() + nextViewGroup.getRight()) - fixedEnd) / 2) - indicatorBitmap.getWidth() / 2;

        // Interpolates linearly between the two centers by the scroll fraction. For example, leftX
        // 280, rightX 480 and positionOffset 0.25 give 280 + 200 * 0.25 = 330; the int cast
        // truncates any fraction.
        indicatorOffsetX = (int) (leftX + (rightX - leftX) * positionOffset);
        invalidate();
    }

    private void onViewPagerScrolled(final int position, final float positionOffset, int positionOffsetPixels) {
        if (PatchProxy.proxy(new Object[]{position, new Float(positionOffset), positionOffsetPixels}, this, changeQuickRedirect, false, 15375, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A nonzero offset means a scroll is in progress and is applied at once. A zero offset
        // means the pager rests on a page, so that update is posted to a later UI-thread message,
        // giving pending layout a chance to set the tab bounds it reads.
        if (positionOffset != 0f) {
            updateIndicatorPosition(position, positionOffset);
        } else {
            post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15378, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    updateIndicatorPosition(position, positionOffset);
                }
            });
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 15373, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);

        // The line spans the full width at y = getHeight(); because a stroke is centered on its
        // line, only the upper half of its width falls inside the view.
        if (indicatorLineWidth != 0) {
            canvas.drawLine(0, getHeight(), getWidth(), getHeight(), indicatorPaint);
        }

        if (indicatorBitmap != null) {
            // The bitmap's bottom sits indicatorBottomMargin above the view's bottom edge, at the
            // x last stored by updateIndicatorPosition.
            canvas.drawBitmap(indicatorBitmap, indicatorOffsetX, getHeight() - indicatorBitmap.getHeight() - indicatorBottomMargin, null);
        }
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        if (PatchProxy.proxy(new Object[]{viewPager}, this, changeQuickRedirect, false, 15374, new Class[]{ViewPager.class}, Void.TYPE).isSupported) {
            return;
        }
        // The superclass call builds the tabs from the adapter, so getTabAt below can find them;
        // the early returns leave those tabs with their default views.
        super.setupWithViewPager(viewPager);
        if (viewPager == null) return;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) return;

        // Clearing drops views from an earlier setup, so indices again line up with the new
        // adapter's positions.
        tabViews.clear();

        // Both listeners hold the layout through a WeakReference, so registering them with the
        // pager does not keep this view reachable through the pager.
        viewPager.addOnPageChangeListener(new ViewPagerChangedListener(this));

        addOnTabSelectedListener(new TabStyleListener(this));

        for (int i = 0; i < adapter.getCount(); i++) {
            @SuppressWarnings("ConstantConditions")
            Tab tab = getTabAt(i);
            if (tab == null) continue;
            TextView textView = new TextView(getContext());
            textView.setText(adapter.getPageTitle(i));
            tab.setCustomView(textView);

            // In fixed mode the custom view is now inside the tab view, whose bottom padding is
            // set to the bitmap height so the indicator drawn along the bottom does not overlap
            // the text.
            if (getTabMode() == MODE_FIXED) {
                textView.setGravity(Gravity.CENTER);
                ViewGroup viewGroup = (ViewGroup) textView.getParent();
                viewGroup.setPadding(0, 0, 0, indicatorBitmap == null ? 0 : indicatorBitmap.getHeight());
            }

            tabViews.add(textView);

            // The pager's current tab starts with the selected style. Later changes are applied by
            // TabStyleListener.
            boolean selected = i == viewPager.getCurrentItem();
            int textSize = selected ? selectedTextSize : this.textSize;
            int textColor = selected ? selectedTextColor : this.textColor;

            textView.getPaint().setFakeBoldText(selectBold && selected);


            textView.setTextColor(textColor);
            textView.setTextSize(textSize);

            // Only the last tab's text gets lastTabPaddingEnd on its end side, which
            // updateIndicatorPosition offsets when centering the indicator there.
            if (i == adapter.getCount() - 1) {
                textView.setPadding(0, 0, lastTabPaddingEnd, 0);
            }
        }
    }


    /**
     * Restyles a tab's custom TextView when selection changes: a selected tab takes the selected
     * size and color, and bold if selectBold is set; an unselected one returns to the normal size
     * and color with bold off. Tabs whose custom view is not a TextView are ignored, and nothing
     * happens once the layout has been garbage-collected.
     */
    public static class TabStyleListener implements OnTabSelectedListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final WeakReference<SimpleTabLayout> layoutRef;

        private TabStyleListener(SimpleTabLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void onTabSelected(Tab tab) {
            if (PatchProxy.proxy(new Object[]{tab}, this, changeQuickRedirect, false, 15379, new Class[]{Tab.class}, Void.TYPE).isSupported) {
                return;
            }
            SimpleTabLayout layout = layoutRef.get();
            if (layout == null) return;
            View customView = tab.getCustomView();
            if (customView instanceof TextView) {
                TextView textView = (TextView) customView;
                textView.setTextSize(layout.selectedTextSize);
                textView.setTextColor(layout.selectedTextColor);
                textView.getPaint().setFakeBoldText(layout.selectBold);
            }
        }

        @Override
        public void onTabUnselected(Tab tab) {
            if (PatchProxy.proxy(new Object[]{tab}, this, changeQuickRedirect, false, 15380, new Class[]{Tab.class}, Void.TYPE).isSupported) {
                return;
            }
            SimpleTabLayout layout = layoutRef.get();
            if (layout == null) return;
            View customView = tab.getCustomView();
            if (customView instanceof TextView) {
                TextView textView = (TextView) customView;
                textView.setTextSize(layout.textSize);
                textView.setTextColor(layout.textColor);
                textView.getPaint().setFakeBoldText(false);
            }
        }

        /**
         * Reselecting leaves the selected style already applied, so nothing needs changing.
         */
        @Override
        public void onTabReselected(Tab tab) {

        }
    }

    /**
     * Forwards only scroll progress to the layout, which uses it both during a drag and when the
     * offset returns to zero at rest; page selection and scroll-state callbacks are not used.
     */
    public static class ViewPagerChangedListener implements ViewPager.OnPageChangeListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final WeakReference<SimpleTabLayout> layoutRef;

        private ViewPagerChangedListener(SimpleTabLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (PatchProxy.proxy(new Object[]{position, new Float(positionOffset), positionOffsetPixels}, this, changeQuickRedirect, false, 15381, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            SimpleTabLayout layout = layoutRef.get();
            if (layout != null) {
                layout.onViewPagerScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
