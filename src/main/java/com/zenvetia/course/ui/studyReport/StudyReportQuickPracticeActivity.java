/*
 * Shows three swipeable pages of StudyReportFragment, one per frequency level, under a TabLayout
 * whose tabs use an inflated custom view. onCreate sets the layout and reads knowledgeTreeId from
 * the launching Intent. initViews then builds the three fragments with that id and a frequentness
 * code, attaches pagerAdapter and calls setupTabs. The order matters: the id must be read before
 * the fragments copy it into their arguments, and the pager must have its adapter before
 * setupWithViewPager creates the tabs. Every method first hands its call to the Robust PatchProxy,
 * and a supported patch result replaces the normal body.
 */
package com.zenvetia.course.ui.studyReport;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.CustomViewPager;
import com.zenvetia.core.utils.UserActionLogger;

import app.resources.ColorRes2;
import app.resources.ViewIds;
import app.resources.LayoutIds;

@Route(path = "/course/StudyReportQuickPracticeActivity")
public class StudyReportQuickPracticeActivity extends BaseActivity {
    /**
     * Robust patch hook shared by the methods of this class; each passes it to PatchProxy, which
     * decides whether a patch handles the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    CustomViewPager viewPager;

    TabLayout tabLayout;


    //自定义fragment
    private StudyReportFragment veryHighFragment;
    /**
     * Created once in initViews and served by pagerAdapter by position: 0 very high frequency, 1
     * high, 2 medium.
     */
    private StudyReportFragment highFragment;
    private StudyReportFragment middleFragment;

    /**
     * Stays 0 when the Intent or its extra is absent; copied into every fragment's arguments, so
     * it must be set before initViews runs.
     */
    private int knowledgeTreeId;

    /**
     * getItem returns these fields as they stand, which are null until initViews creates the
     * fragments, so the adapter is attached only after that.
     */
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 25587, new Class[]{Integer.TYPE}, Fragment.class);
            if (result.isSupported) {
                return (Fragment) result.result;
            }
            // Position order must match the tab labels set in setupTabs; any position other than 0
            // to 2 yields null.
            switch (position) {
                case 0:
                    return veryHighFragment;
                case 1:
                    return highFragment;
                case 2:
                    return middleFragment;
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            // Fixed at three, matching the three fragments and the three tabs restyled in
            // setupTabs.
            return 3;
        }
    };

    private void loadIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25582, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        knowledgeTreeId = intent.getIntExtra("knowledgeTreeId", 0);
    }

    private void setupTabs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25584, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Creates one tab per pager page, so the pager must already have its adapter; the loop
        // below then gives the three tabs their custom views.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            // A missing tab ends the whole method, so later tabs stay unstyled and the selection
            // listener below is never added.
            if (tabAt == null) {
                return;
            }
            View inflate = LayoutInflater.from(this).inflate(LayoutIds.item_study_report, null);
            // Looked up in the inflated view before it is attached; the tab holds that same view
            // as its custom view.
            TextView textView = inflate.findViewById(ViewIds.tv_title_tab);
            tabAt.setCustomView(inflate);
            View customView = tabAt.getCustomView();
            if (customView == null) {
                return;
            }
            RelativeLayout relativeLayout = customView.findViewById(ViewIds.item_tab);
            // Tab 0 starts in the selected look, with underline shown and highlight colour,
            // because the listener below only reacts to later selection changes. The gravity puts
            // the three labels at start, centre and end.
            if (i == 0) {
                textView.setText("极高频");
                customView.findViewById(ViewIds.iv_line).setVisibility(View.VISIBLE);
                TextView textView1 = customView.findViewById(ViewIds.tv_title_tab);
                textView1.setTextColor(getResources().getColor(ColorRes2.color_value_ff7767));
                relativeLayout.setGravity(Gravity.START);
            } else if (i == 1) {
                textView.setText("高频");
                relativeLayout.setGravity(Gravity.CENTER);
            } else {
                textView.setText("中频");
                relativeLayout.setGravity(Gravity.END);
            }
        }

        // Restyles tabs as the selection moves: the newly selected tab shows its underline and
        // highlight colour, and the tab being left loses both.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (PatchProxy.proxy(new Object[]{tab}, this, changeQuickRedirect, false, 25585, new Class[]{TabLayout.Tab.class}, Void.TYPE).isSupported) {
                    return;
                }
                View customView = tab.getCustomView();
                if (customView == null) return;
                customView.findViewById(ViewIds.iv_line).setVisibility(View.VISIBLE);
                TextView textView = customView.findViewById(ViewIds.tv_title_tab);
                textView.setTextColor(getResources().getColor(ColorRes2.color_value_ff7767));

                // All three positions log the same action name and category.
                if (tab.getPosition() == 0) {
                    UserActionLogger.logAction(StudyReportQuickPracticeActivity.this,"click_frequentness","promoteScore");
                } else if (tab.getPosition() == 1) {
                    UserActionLogger.logAction(StudyReportQuickPracticeActivity.this,"click_frequentness","promoteScore");
                } else {
                    UserActionLogger.logAction(StudyReportQuickPracticeActivity.this,"click_frequentness","promoteScore");
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (PatchProxy.proxy(new Object[]{tab}, this, changeQuickRedirect, false, 25586, new Class[]{TabLayout.Tab.class}, Void.TYPE).isSupported) {
                    return;
                }
                View customView = tab.getCustomView();
                if (customView == null) return;
                // INVISIBLE rather than GONE keeps the underline's space, so the tab layout does
                // not shift between states.
                customView.findViewById(ViewIds.iv_line).setVisibility(View.INVISIBLE);
                TextView textView = customView.findViewById(ViewIds.tv_title_tab);
                textView.setTextColor(getResources().getColor(ColorRes2.color_value_515151));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25583, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        viewPager = findViewById(ViewIds.activity_study_report_quick_practice_list);
        tabLayout = findViewById(ViewIds.tab_layout_improve_score);
        setActionBarTitle("快速提分");

        // The three fragments share knowledgeTreeId and the isHightFragment flag and differ only
        // in frequentness: very high 2, high 1, medium 0, which matches the 0 medium, 1 high, 2
        // very high labelling in StudyReportQuickSecondAdapter.
        veryHighFragment = new StudyReportFragment();
        Bundle bt1 = new Bundle();
        bt1.putInt("knowledgeTreeId", knowledgeTreeId);
        bt1.putInt("frequentness", 2);
        bt1.putBoolean("isHightFragment", true);
        veryHighFragment.setArguments(bt1);

        highFragment = new StudyReportFragment();
        Bundle bt2 = new Bundle();
        bt2.putInt("knowledgeTreeId", knowledgeTreeId);
        bt2.putInt("frequentness", 1);
        bt2.putBoolean("isHightFragment", true);
        highFragment.setArguments(bt2);

        middleFragment = new StudyReportFragment();
        Bundle bt3 = new Bundle();
        bt3.putInt("knowledgeTreeId", knowledgeTreeId);
        bt3.putInt("frequentness", 0);
        bt3.putBoolean("isHightFragment", true);
        middleFragment.setArguments(bt3);

        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 with only three pages keeps every page within reach, so swiping between
        // tabs does not tear down a fragment.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setScrollable(true);

        // Runs last because setupWithViewPager needs the adapter set just above.
        setupTabs();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 25581, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        setContentView(LayoutIds.activity_study_report_quick_practice_layout);
        super.onCreate(savedInstanceState);
        // Must precede initViews, which copies knowledgeTreeId into each fragment's arguments.
        loadIntentExtras();
        initViews();

    }
}
