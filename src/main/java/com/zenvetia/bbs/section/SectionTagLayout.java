/*
 * Shows comma-separated tag names as one row of toggle tabs inside a horizontal scroll view and
 * reports the chosen name, or null when none is chosen, to an OnTagClickListener. setTabs shows or
 * hides the view, clears the row and builds one tab per name from an inflated layout, posting each
 * addView to the UI thread. Each tab's click handler updates selectedView, so at most one tab in
 * the row is drawn as clicked. InnerLayout measures the tabs and places them left to right with
 * fixed gaps, and is never narrower than the screen. Every method starts with a PatchProxy check
 * and returns early when the call is reported as supported.
 */
package com.zenvetia.bbs.section;

import com.zenvetia.core.greendao.entity.AlbumTag;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.utils.DensityUtils;

import java.util.ArrayList;

public class SectionTagLayout extends HorizontalScrollView {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Activity activity;
    private Context context;
    private ArrayList<String> tabNames = new ArrayList<>();
    private TextView selectedView = null;

    public SectionTagLayout(Context context) {
        this(context, null);
    }

    public SectionTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The context must be an Activity for the cast and for runOnUiThread; initDimensions sets
        // up the inflater and spacing that createTabButton and InnerLayout use later.
        this.activity = ((Activity) context);

        initDimensions();
        initInnerLayout();
    }

    private LayoutInflater inflater;
    /**
     * Pixel gaps of 10dp between tabs and before the first tab, and 7.5dp above every tab.
     */
    private int itemSpacingH, itemSpacingV;//标签的间隔距离
    private void initDimensions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11438, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        inflater = LayoutInflater.from(context);
        itemSpacingH = (int) DensityUtils.dpToPx(context,10f);
        itemSpacingV = (int) DensityUtils.dpToPx(context,7.5f);
    }


    private InnerLayout innerLayout;

    private void initInnerLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11440, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        innerLayout = new InnerLayout(context);
        // The row asks to match the scroll view, but InnerLayout.onMeasure sets its real width,
        // which can exceed the screen and so scroll.
        innerLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(innerLayout);
    }


    private TextView createTabButton(String name) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 11441, new Class[]{String.class}, TextView.class);
        if (proxyResult.isSupported) {
            return (TextView) proxyResult.result;
        }
        // Inflating with a null root drops the layout root's layout_ attributes, so the tab gets
        // ViewGroup's default wrap-content params when it is added to InnerLayout.
        TextView button = (TextView) inflater.inflate(LayoutIds.layout_sub_section_button, null);
        button.setId(DensityUtils.generateViewId());
        button.setText(name);

        // Every new tab starts unselected, whatever selectedView holds.
        setButtonNotClick(button);
        button.setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {

                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11447, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // With nothing selected, the tap selects this tab; a tap on the selected tab
                // clears it and reports null; a tap on another tab moves the selection. For tabs A
                // and B: tap A reports "A", tap B reports "B" and greys A, tap B again reports
                // null.
                if (selectedView == null) {
                    //直接设置点击按钮
                    setButtonClicked(button);
                    selectedView = button;
                    //回调
                    if (tagClickListener != null)
                        tagClickListener.onTagSelected(name);
                } else if (selectedView == button) {
                    //设置普通
                    setButtonNotClick(button);
                    selectedView = null;
                    //回调
                    if (tagClickListener != null)
                        tagClickListener.onTagSelected(null);
                } else {
                   // The new tab is painted first, then the old one is greyed; setButtonNotClick
                   // skips null.
                   setButtonClicked(button);
                   setButtonNotClick(selectedView);
                   selectedView = button;

                   if ( tagClickListener != null){
                       tagClickListener.onTagSelected(name);
                   }
                }
            }
        });



        return button;
    }

    private void setButtonClicked(TextView view) {

        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11442, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        if (view == null){
            return;
        }
        view.setTextColor(Color.parseColor("#FFFFFF"));
        view.setBackgroundResource(DrawableRes2.view_subsection_layout_background_button_clicked);
    }

    private void setButtonNotClick(TextView view) {

        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11443, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        if (view == null){
            return;
        }
        view.setTextColor(Color.parseColor("#323232"));
        view.setBackgroundResource(DrawableRes2.view_subsection_layout_background_button_notclick);
    }

    /**
     * Told which section tag was chosen.
     */
    public interface OnAlbumClickListener {
        void onAlbumClick(AlbumTag album);
    }

    public interface OnTagClickListener{
        /**
         * 当没有标签选中时，参数为null
         */
        void onTagSelected(String tagName);
    }

    private OnTagClickListener tagClickListener;
    /**
     * Only one listener is kept; a later call replaces it, and null stops callbacks since each
     * call site checks for it.
     */
    public void setOnTagClickListner(OnTagClickListener clickListener){
        this.tagClickListener = clickListener;
    }

    public void setTabs(final String allTabs) {

        if (PatchProxy.proxy(new Object[]{allTabs}, this, changeQuickRedirect, false, 11439, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Visibility changes are posted to the UI thread. A null or empty string hides the view
        // and returns before the row is touched, so the old tabs stay.
        if (allTabs == null || allTabs.length() < 1) {
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11444, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    setVisibility(View.GONE);
                }
            });

            return;
        } else {
            //有数据
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {

                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11445, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    setVisibility(View.VISIBLE);
                }
            });

        }


        // The old tabs are removed on the caller's thread before the new ones are posted.
        // Splitting "a,b,c" gives three tabs in that order; String.split drops trailing empty
        // parts, so "a,b," gives two, while "a,,b" gives an empty middle tab.
        tabNames.clear();
        innerLayout.removeAllViews();
        String[] names = allTabs.split(",");
        for (String name : names) {
            if (name != null) {
                // Each tab is built on the caller's thread, and only its addView is posted; the
                // runnable captures the final tab.
                final TextView tab = createTabButton(name);
                if (tab != null)
                    activity.runOnUiThread(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11446, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            innerLayout.addView(tab);
                        }
                    });
            }
        }


    }

    /**
     * Single-row container: onMeasure sizes it and onLayout places the children, both using the
     * outer spacing fields.
     */
    public class InnerLayout extends ViewGroup {
        public static ChangeQuickRedirect changeQuickRedirect;

        public InnerLayout(Context context) {
            super(context);
        }


        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {


            if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 11448, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            int count = getChildCount();

            // With spacing 10 and widths 100 and 150, the tabs span 10 to 110 and 120 to 270, each
            // starting itemSpacingV from the top.
            int left = itemSpacingH, top = 0,right,bottom;

            for (int i = 0; i < count; i++) {

                View child = getChildAt(i);
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();

                // Children are placed at left, relative to the row itself, so the row's own
                // offset inside the scroll view is not added.
                right = left + width;
                top = itemSpacingV;
                bottom = top + height;

                //设置子视图的bounds
                child.layout(left,top,right,bottom);

                left = left + width + itemSpacingH;
            }
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

            if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 11449, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            //测量子视图的尺寸
            measureChildren(widthMeasureSpec,heightMeasureSpec);

            int widthMode = MeasureSpec.getMode(widthMeasureSpec);//自身宽度属性
            int width = MeasureSpec.getSize(widthMeasureSpec);//自身宽度
            // Height is the spec size as given, and it is forced to 0 when the row is gone or has
            // no children.
            int height = MeasureSpec.getSize(heightMeasureSpec);//自身高度

            if (getVisibility() == GONE || getChildCount() < 1 ){
                height = 0;
            }

            // The width check catches wrap-content specs, unspecified specs and specs that carry no size. The sum
            // matches onLayout: widths 100 and 150 with spacing 30 give 250 + 30 * 3 = 340.
            if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED || width == 0){

                //如果是WRAP_CONTENT则需要计算自身的宽度
                int count = getChildCount();
                width = 0;
                for (int i = 0; i < count; i++) {
                    width += getChildAt(i).getMeasuredWidth();
                }
                width += itemSpacingH * (count + 1);
            }

            //如果宽度不足，则刚好填充屏幕宽度
            int[] screenSize = DensityUtils.getScreenSize(context);
            // A row narrower than the screen is widened to it, so the 340 of the example above
            // becomes 1080 on a 1080px screen, while a 2000px row keeps its width and scrolls.
            if (width < screenSize[0]){
                width = screenSize[0];
            }

            //设置自身尺寸
            setMeasuredDimension(width,height);
        }
    }

}
