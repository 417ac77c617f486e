/*
 * Hosts the score transcript screen: a tab ViewPager of tickets sits above a content ViewPager of
 * fragments, and onPageSelected keeps the two in step. onCreate clears the shared ExamUtils status
 * collections, binds TranscriptVModel and the handler, prepares the pagers, then calls
 * queryStuInfo. The public methods bindFragments, refreshTabs, adjustPagerWidth, showEmpty,
 * showNotVipState and onError fill, resize or replace the page content. A tab change restyles the
 * new and previous tab and shows the share button only when ExamUtils.statusByPackage marks the
 * current position true. The handler's share action opens the share screen through ARouter with
 * the ids at that position.
 */
package com.zenvetia.course.ui.transcript;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.viewpager.widget.ViewPager;

import exam.score.ExamUtils;
import exam.score.ExamViewListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityTranscriptBinding;
import com.zenvetia.course.ui.transcript.adapter.TranscriptFgtAdapter;
import com.zenvetia.course.ui.transcript.adapter.TranscriptTabAdapter;
import com.zenvetia.course.ui.transcript.vmodel.TranscriptVModel;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringRes2;
import app.resources.ViewIds;

/**
 * ARouter path string by which other code can open this screen without referring to the class.
 */
@Route(path = "/course/TranscriptActivity")
public class TranscriptActivity extends BaseActivity {
    /**
     * Static hook that PatchProxy.proxy consults; when it reports the call as supported, the
     * method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ViewPager tabPager;
    private ViewPager contentPager;
    private TranscriptTabAdapter tabAdapter;
    private TranscriptFgtAdapter fragmentAdapter;
    private Context context;
    private TranscriptVModel viewModel;
    private ActivityTranscriptBinding binding;

    /**
     * Index of the tab and content page in view. The share action uses it to index the view
     * model's three id lists, and updateShareVisibility uses it to index statusByPackage.
     */
    private int currentPosition;
    /**
     * Tab whose views are currently highlighted; -1 means none yet, so the first selection has no
     * previous tab to dim.
     */
    private int selectedTab = -1;
    /**
     * false 隐藏 true 显示
     */
    private void updateShareVisibility() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25655, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Starts false so that any failure below hides the share button.
        boolean bl= false;
        try {
            // A missing entry or a null Boolean throws (for example an index past the end, or
            // booleanValue on null), and the catch keeps bl false.
            bl = ExamUtils.statusByPackage.get(this.currentPosition).booleanValue();
        }catch(Exception e) {
            e.printStackTrace();
        }
        this.binding.toolbarTscript.flShare.setVisibility(bl?View.VISIBLE:View.GONE);
    }

    private ViewPager.OnPageChangeListener createPageChangeListener(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25658, new Class[0], ViewPager.OnPageChangeListener.class);
        if (result.isSupported) {
            return (ViewPager.OnPageChangeListener) result.result;
        }
        // Only onPageSelected is forwarded; scroll callbacks are ignored.
        return new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onPageScrollStateChanged(int pState) {
            }

            @Override
            public void onPageScrolled(int pPosition, float pPositionOffset, int pPositionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pPosition) {
                if (PatchProxy.proxy(new Object[]{pPosition}, this, changeQuickRedirect, false, 25661, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                TranscriptActivity.this.onPageSelected(pPosition);
            };
        };
    }


    private void initState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25649, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.context = this;
        this.currentPosition = 0;
        // These ExamUtils collections are static and outlive this activity, so clearing them drops
        // entries from an earlier visit. Until they are refilled, updateShareVisibility finds
        // nothing and hides share.
        ExamUtils.statusByPackage.clear();
        ExamUtils.flagByPackage.clear();
    }

    private void setupPagers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25652, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.tabPager = this.binding.viewpagerTabTscript;
        this.contentPager = this.binding.viewpagerContentTscript;
        this.tabAdapter = new TranscriptTabAdapter(this);
        this.contentPager.setOffscreenPageLimit(0);
        this.tabPager.setAdapter(this.tabAdapter);
        // Only the tab pager is listened to; its selection drives the content pager, not the other
        // way round.
        this.tabPager.addOnPageChangeListener(createPageChangeListener());
        // Keeps up to 10 tab pages on each side of the current one alive, so their tab views stay
        // attached.
        this.tabPager.setOffscreenPageLimit(10);
        // Resetting to -1 means the next selection will not try to dim a previously highlighted
        // tab.
        selectedTab = -1;
    }

    /**
     * Loads the not-VIP text and picture into noNetLayout without making it visible;
     * showNotVipState sets the same values and then shows the layout.
     */
    private void showNoNetTips(ActivityTranscriptBinding binding) {
        if (PatchProxy.proxy(new Object[]{binding}, this, changeQuickRedirect, false, 25651, new Class[]{ActivityTranscriptBinding.class}, Void.TYPE).isSupported) {
            return;
        }
        binding.noNetLayout.setNoNetworkTips(getString(StringRes2.tscript_notvip_tips));
        binding.noNetLayout.setButtonVisible(false);
        binding.noNetLayout.setNoNetworkPicture(DrawableRes2.zenvetia_has_submit_pic);
    }

    private void onPageSelected(int pPosition) {
        if (PatchProxy.proxy(new Object[]{pPosition}, this, changeQuickRedirect, false, 25654, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The previous position is taken from the content pager. For example, with content on page
        // 1, selecting tab 2 logs score_rightticket then score_play and moves content to 2.
        // Selecting tab 1 again logs nothing and only refreshes share visibility.
        this.currentPosition = this.contentPager.getCurrentItem();
        if (pPosition > this.currentPosition) {
            UserActionLogger.logActionInternal(this.context, "score_rightticket", "scorepage", UserPrefs.getCurrentUserId(this.context));
        }else if(pPosition < this.currentPosition){
            UserActionLogger.logActionInternal(this.context, "score_leftticket", "scorepage", UserPrefs.getCurrentUserId(this.context));
        }
        if (this.currentPosition != pPosition) {
            UserActionLogger.logActionInternal(this.context, "score_play", "scorepage", UserPrefs.getCurrentUserId(this.context));
            this.currentPosition = pPosition;
            this.contentPager.setCurrentItem(pPosition);
            // Tab views are looked up by child index to restyle the newly selected tab: dark
            // subject text and a visible indicator.
            View view = this.tabPager.getChildAt(pPosition);
            TextView textView = (TextView) view.findViewById(ViewIds.tscript_ticket);
            TextView textView1 = (TextView) view.findViewById(ViewIds.tscript_ticket_number);
            View vIndicator = view.findViewById(ViewIds.tscript_indicator);
            textView.setTextColor(ContextCompat.getColor(this.context, ColorRes2.color_value_323232));
            // The ticket-number text is greyed when the view model holds no ticket ids, and dark
            // otherwise.
            if (viewModel.ticketIdList.size() == 0) {
                textView1.setTextColor(ContextCompat.getColor(this.context, ColorRes2.color_value_acacac));
            } else {
                textView1.setTextColor(ContextCompat.getColor(this.context, ColorRes2.color_value_323232));
            }
            vIndicator.setVisibility(View.VISIBLE);
            // Dims the previously highlighted tab back to grey and hides its indicator, but only
            // if one was recorded.
            if (this.selectedTab != -1) {
                View tabPreView = this.tabPager.getChildAt(this.selectedTab);
                TextView tvPreSubject = (TextView) tabPreView.findViewById(ViewIds.tscript_ticket);
                TextView tvPreStatus = (TextView) tabPreView.findViewById(ViewIds.tscript_ticket_number);
                View vPreIndicator = tabPreView.findViewById(ViewIds.tscript_indicator);
                tvPreSubject.setTextColor(ContextCompat.getColor(this.context, ColorRes2.color_value_acacac));
                tvPreStatus.setTextColor(ContextCompat.getColor(this.context, ColorRes2.color_value_acacac));
                vPreIndicator.setVisibility(View.INVISIBLE);
            }
            this.selectedTab = pPosition;
        }
        // Runs on every selection, including a repeat of the same page.
        updateShareVisibility();
    }

    /**
     * Each call builds a new TranscriptFgtAdapter from the three lists and sets it on the content
     * pager, replacing any pages shown before.
     */
    public void bindFragments(ObservableArrayList<Integer> packegeIds,
                              ObservableArrayList<String> ticketNumbers, ObservableArrayList<Integer> detailIds) {
        if (PatchProxy.proxy(new Object[]{packegeIds, ticketNumbers, detailIds}, this, changeQuickRedirect, false, 25656, new Class[]{ObservableArrayList.class, ObservableArrayList.class, ObservableArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        this.fragmentAdapter = new TranscriptFgtAdapter(getSupportFragmentManager(), packegeIds, ticketNumbers, detailIds);
        this.contentPager.setAdapter(this.fragmentAdapter);
    }

    public void showNotVipState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25659, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Ends loading, shows the not-VIP layout, and switches the toolbar back icon and title to
        // dark colours.
        hideLoading();
        this.binding.noNetLayout.setNoNetworkTips(getString(StringRes2.tscript_notvip_tips));
        this.binding.noNetLayout.setButtonVisible(false);
        this.binding.noNetLayout.setNoNetworkPicture(DrawableRes2.zenvetia_has_submit_pic);
        this.binding.noNetLayout.setVisibility(View.VISIBLE);
        this.binding.toolbarTscript.commonWhiteButtonBack.setImageResource(DrawableRes2.actionbar_button_back);
        this.binding.toolbarTscript.commonWhiteActionBarTitle.setTextColor(ContextCompat.getColor(this.context, ColorRes2.color_value_323232));
    }

    /**
     * The student has no admission ticket: loading ends and the page shows its add-ticket part
     * (the view model's hasTicket is false).
     */
    public void showEmpty() {
        hideLoading();
        this.binding.noNetLayout.setVisibility(View.GONE);
    }

    /**
     * Forces the tab pager to full width. With no layout params, it creates RelativeLayout params
     * of MATCH_PARENT by 45dp; otherwise only the width changes and the height is kept.
     */
    public void adjustPagerWidth() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25653, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = tabPager.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)DensityUtils.dip2px(this.context,45f));
        }else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        tabPager.setLayoutParams(layoutParams);
    }

    /**
     * Asks the tab adapter to rebuild from the view model. It needs setupPagers to have run first,
     * because that is where tabAdapter is created.
     */
    public void refreshTabs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25660, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tabAdapter.updateFromModel(viewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 25648, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Steps run in this order: initState sets context and clears the shared state before
        // binding; setupPagers reads the bound pagers, so it follows setContentView; queryStuInfo
        // comes last, so the pagers exist before any results arrive.
        initState();
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_transcript);
        viewModel = new TranscriptVModel(this,this.binding);
        binding.setVmodel(this.viewModel);
        binding.setHandler(new TranscriptHandler());
        showNoNetTips(binding);
        setupPagers();
        viewModel.queryStuInfo();
    }

    /**
     * Ends loading and swaps the layout to the failure picture and text, then shows it. The
     * toolbar title turns black and the dark back icon is set.
     */
    public void onError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25657, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        this.binding.noNetLayout.setNoNetworkPicture(DrawableRes2.zenvetia_has_problem_pic);
        this.binding.noNetLayout.setNoNetworkTips(getString(StringRes2.new_question_fail_tips));
        this.binding.noNetLayout.setVisibility(View.VISIBLE);
        this.binding.toolbarTscript.commonWhiteActionBarTitle.setTextColor(Color.BLACK);
        this.binding.toolbarTscript.commonWhiteButtonBack.setImageResource(DrawableRes2.actionbar_button_back);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25650, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();

    }

    /**
     * Handler bound to the layout: bindView acts as the share action, onClick as back, and isReady
     * always returns false.
     */
    public class TranscriptHandler implements ExamViewListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void bindView(View subView) {
            if (PatchProxy.proxy(new Object[]{subView}, this, changeQuickRedirect, false, 25663, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // sharing needs an entry in every list for the current tab
            if (viewModel.packageIdList.size() == 0 || viewModel.ticketIdList.size() == 0 || viewModel.ordDetailIdList.size() == 0) {
                return;
            }
            UserActionLogger.logActionInternal(context, "score_share", "scorepage", UserPrefs.getCurrentUserId(context));
            // Opens the share screen by path with the ids at currentPosition; on tab 2, for
            // example, it sends packageIdList[2], ticketIdList[2] and ordDetailIdList[2].
            ARouter.getInstance().build("/course/TranscriptShareActivity")
                    .withInt("packageId", viewModel.packageIdList.get(currentPosition).intValue())
                    .withString("ticketId", viewModel.ticketIdList.get(currentPosition))
                    .withInt("ordDetailId", viewModel.ordDetailIdList.get(currentPosition).intValue())
                    .navigation();
        }

        @Override
        public void onClick(View subView) {
            if (PatchProxy.proxy(new Object[]{subView}, this, changeQuickRedirect, false, 25662, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Logs score_back before running the activity's own back handling.
            UserActionLogger.logActionInternal(context, "score_back", "scorepage", UserPrefs.getCurrentUserId(context));
            onBackPressed();
        }

        @Override
        public boolean isReady() {
            return false;
        }
    }
}
