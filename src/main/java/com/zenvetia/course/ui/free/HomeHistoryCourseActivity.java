/*
 * Hosts a two-page ViewPager under a custom action bar title, with one tab button and one red
 * underline for each page. onCreate sets the layout, lets BaseActivity run, sets the title, then
 * calls initViews before initListeners, because the listeners use the button, line and pager
 * fields that initViews fills. Tapping a button logs an analytics action and moves the pager to
 * page 0 or 1. Any scroll of the pager, from a tap or a swipe, recolors both buttons and shows the
 * underline of the current page.
 */
package com.zenvetia.course.ui.free;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;

import app.resources.ColorRes2;
import app.resources.LayoutIds;
import app.resources.StringRes2;
import app.resources.ViewIds;

/**
 * 历史免费课程页面
 */
public class HomeHistoryCourseActivity extends BaseActivity {

    /**
     * Each PatchProxy.proxy guard below reads this field; when a guard reports isSupported, the
     * method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Button courseButton;
    private Button resourceButton;
    /**
     * Underline views for the two tabs; once a page has scrolled, exactly one of them is VISIBLE.
     */
    private View courseRedline;
    private View resourceRedline;
    private ViewPager viewPager;

    /**
     * Supplies the pager's pages; courseButton selects page 0 and resourceButton selects page 1.
     */
    private PagerAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState},this, changeQuickRedirect,false,25248, new Class[]{Bundle.class},Void.TYPE).isSupported) {
            return;
        }
        setContentView(LayoutIds.fragment_history_course_and_hot_course);
        super.onCreate(savedInstanceState);
        ((TextView) customActionBar.findViewById(ViewIds.actionbarTitle)).setText(getString(StringRes2.homepage_free_history));
        initViews();
        initListeners();
    }
    private void initViews() {
        if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,25249, new Class[0],Void.TYPE).isSupported) {
            return;
        }
        viewPager = (ViewPager)findViewById(ViewIds.course_history_viewPager);
        courseButton = (Button)findViewById(ViewIds.course_history_btn_course);
        resourceButton = (Button)findViewById(ViewIds.course_history_btn_resource);
        courseRedline = findViewById(ViewIds.course_history_redline_course);
        resourceRedline = findViewById(ViewIds.course_history_redline_resouce);
        // The adapter is built on this activity's support FragmentManager.
        adapter = new MostPopularAndHistoryCourseAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
    }

    private void initListeners(){
        if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,25250, new Class[0],Void.TYPE).isSupported) {
            return;
        }
        courseButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this, changeQuickRedirect,false,25251, new Class[]{View.class},Void.TYPE).isSupported) {
                    return;
                }
                // The click is logged even when page 0 is already shown; only the page change is
                // skipped.
                AnalyticsSender.logActionWithCode(HomeHistoryCourseActivity.this, "newclass", "historypage", -1);
                if(viewPager.getCurrentItem() != 0){
                    viewPager.setCurrentItem(0);
                }
            }
        });
        resourceButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this, changeQuickRedirect,false,25252, new Class[]{View.class},Void.TYPE).isSupported) {
                    return;
                }
                // Same flow as the course button, with its own action name and target page 1.
                AnalyticsSender.logActionWithCode(HomeHistoryCourseActivity.this, "hotclass", "historypage", -1);
                if(viewPager.getCurrentItem() != 1){
                    viewPager.setCurrentItem(1);
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if(PatchProxy.proxy(new Object[]{position,new Float(positionOffset),positionOffsetPixels},this, changeQuickRedirect,false,25253, new Class[]{int.class,float.class,int.class},Void.TYPE).isSupported) {
                    return;
                }
                // 高亮当前页对应的标签
                if(position == 0){
                    // Active tab: ce0000 text at full alpha with its line shown. The other tab
                    // gets 323232 text at 0.7 alpha and an INVISIBLE line, which keeps its space
                    // so the layout does not shift.
                    courseButton.setTextColor(getResources().getColor(ColorRes2.color_value_ce0000));
                    courseButton.setAlpha(1);
                    courseRedline.setVisibility(View.VISIBLE);
                    resourceButton.setTextColor(getResources().getColor(ColorRes2.color_value_323232));
                    resourceButton.setAlpha(0.7f);
                    resourceRedline.setVisibility(View.INVISIBLE);
                }else if(position==1){
                    courseButton.setTextColor(getResources().getColor(ColorRes2.color_value_323232));
                    courseButton.setAlpha(0.7f);
                    courseRedline.setVisibility(View.INVISIBLE);
                    resourceButton.setTextColor(getResources().getColor(ColorRes2.color_value_ce0000));
                    resourceButton.setAlpha(1);
                    resourceRedline.setVisibility(View.VISIBLE);
                }
            }

            // Left empty; highlighting is driven only from onPageScrolled, which also fires when
            // setCurrentItem changes the page.
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
