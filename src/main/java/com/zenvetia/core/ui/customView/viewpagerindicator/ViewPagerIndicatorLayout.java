/*
 * Builds a horizontal row of tabs, one per page of a ViewPager's adapter, each tab a title above a
 * colored underline. setUpWithViewPager must run after the pager has its adapter: it creates the
 * tabs and registers this view as the pager's page-change listener. From then on, onPageSelected
 * recolors the titles and shows only the selected tab's underline. A tab click maps the tab's tag
 * back to a page index and moves the pager, which in turn fires onPageSelected. Colors, sizes and
 * spacing come from XML attributes read once in the constructor.
 */
package com.zenvetia.core.ui.customView.viewpagerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;

import app.router.ColorRes2;
import app.router.ResStyleables;

public class ViewPagerIndicatorLayout extends LinearLayout
        implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Passed to each PatchProxy.proxy call in this class; when the proxy reports a supported
     * result, that result is returned in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int textSelectColor;
    private int textUnSelectColor;
    private int indicatorColor;
    private float indicatorHeight;
    private int textSize;
    private float textLinePadding;
    private float indicatorWidth;

    private ViewPager viewPager;
    private Context context;

    public ViewPagerIndicatorLayout(Context context) {
        this(context, null);
    }

    public ViewPagerIndicatorLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicatorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        // Tab views in createTab are built from this application context, not from the context
        // passed in.
        this.context = context.getApplicationContext();
        TypedArray types = context.obtainStyledAttributes(attrs, ResStyleables.ViewPagerIndicatorLayout);
        // All three colors fall back to this one resource color, so selected and unselected titles
        // look the same unless both text colors are set in XML.
        int defaultSelectColor = context.getResources().getColor(ColorRes2.color_value_t0_000000);
        this.textSelectColor = types.getColor(ResStyleables.ViewPagerIndicatorLayout_textSelectColor,defaultSelectColor);
        this.textUnSelectColor = types.getColor(ResStyleables.ViewPagerIndicatorLayout_textUnSelectColor,defaultSelectColor);
        this.indicatorColor= types.getColor(ResStyleables.ViewPagerIndicatorLayout_indicatorColor,defaultSelectColor);
        // getDimension returns pixels, and createTab truncates the value to whole pixels when it
        // casts to int.
        this.indicatorHeight = types.getDimension(ResStyleables.ViewPagerIndicatorLayout_indicatorHeight, DensityUtils.dpToPx(context,2f));
        // Read as a plain int rather than a dimension and later passed to TextView.setTextSize,
        // which treats it as scaled pixels; it defaults to 13.
        this.textSize = types.getInt(ResStyleables.ViewPagerIndicatorLayout_IndicatorTextSize,13);
        this.textLinePadding = types.getDimension(ResStyleables.ViewPagerIndicatorLayout_textLinePadding, 0);
        // Without this attribute the width stays 0, so the underline built in createTab is zero
        // pixels wide.
        this.indicatorWidth = types.getDimension(ResStyleables.ViewPagerIndicatorLayout_indicatorWidth, 0);
        types.recycle();
    }

    /**
     * Builds one tab as a vertical LinearLayout whose child 0 is the title and child 1 the
     * underline; onPageSelected reads the children by these indexes, so this order must be kept.
     * Position 0 starts selected whatever the pager's current item is.
     */
    private LinearLayout createTab(int position, PagerAdapter adapter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), adapter}, this, changeQuickRedirect, false, 16206, new Class[]{Integer.TYPE, PagerAdapter.class}, LinearLayout.class);
        if (result.isSupported) {
            return (LinearLayout) result.result;
        }
        LinearLayout tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(VERTICAL);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;


        TextView textView = new TextView(context);
        textView.setTextSize(this.textSize);
        textView.setTextColor(position == 0 ? textSelectColor : textUnSelectColor);
        CharSequence title = adapter.getPageTitle(position);
        textView.setText(title);
        tabLayout.addView(textView, layoutParams);

        View line = new View(context);
        line.setBackgroundColor(indicatorColor);
        // The casts truncate, so a height of 5.7px becomes 5px.
        LayoutParams lineLayoutParams = new LayoutParams((int)indicatorWidth, (int) indicatorHeight);
        lineLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        lineLayoutParams.topMargin = (int) textLinePadding;

        line.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        tabLayout.addView(line, lineLayoutParams);

        // The boxed position is read back and unboxed by onClick.
        tabLayout.setTag(position);
        tabLayout.setOnClickListener(this);
        return tabLayout;
    }

    /**
     * Does nothing when the pager or its adapter is null. The page count is read once, so pages
     * added later get no tab, and a second call appends another full set of tabs and registers the
     * listener again.
     */
    public void setUpWithViewPager(@Nullable ViewPager viewPager) {
        if (PatchProxy.proxy(new Object[]{viewPager}, this, changeQuickRedirect, false, 16205, new Class[]{ViewPager.class}, Void.TYPE).isSupported) {
            return;
        }
        if (viewPager == null) return;

        PagerAdapter pagerAdapter = viewPager.getAdapter();

        if (pagerAdapter == null) return;

        int size = pagerAdapter.getCount();

        // Width 0 with weight 1 splits the row evenly: three pages give three tabs, each a third
        // of the width. The same params object is shared by every tab.
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;

        for (int i = 0; i < size; i++) {
            LinearLayout tab = createTab(i, pagerAdapter);
            this.addView(tab,layoutParams);
        }

        viewPager.addOnPageChangeListener(this);
        // onClick calls through this field, so it is set only by this method.
        this.viewPager = viewPager;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16208, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only tab layouts have this view as click listener, so the tag is always the Integer set
        // in createTab. When the page changes, setCurrentItem fires onPageSelected, which updates
        // the tab visuals.
        int current = (int) view.getTag();
        if (viewPager.getCurrentItem() != current) {
            viewPager.setCurrentItem(current);
        }
    }

    @Override
    public void onPageSelected(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 16207, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Treats every child as a tab from createTab. With i = 2 and four tabs, tab 2 gets the
        // select color and a visible underline, while tabs 0, 1 and 3 get the unselect color and
        // GONE underlines that take no space.
        for(int j = 0; j < this.getChildCount(); j++){
            LinearLayout childLayout = (LinearLayout) this.getChildAt(j);
            View view = childLayout.getChildAt(1);
            TextView textView = (TextView) childLayout.getChildAt(0);
            if (j == i) {
                view.setVisibility(View.VISIBLE);
                textView.setTextColor(this.textSelectColor);
            } else {
                view.setVisibility(View.GONE);
                textView.setTextColor(this.textUnSelectColor);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
