/*
 * Hosts the community home screen, a ViewPager of four child pages whose current tab is held in a
 * data-binding ViewModel. clickTab stores the old tab in lastTab and sets currTab, and a property
 * callback on currTab moves the pager to currTab - 1, restyles the old and new tab labels, logs
 * the click and saves a tab key in UserPrefs. onViewCreated reads that key back to pick the
 * starting tab. The send-post button sets sendPost, and its callback either opens the section page
 * or starts the send-post screen. onAttach must run before onCreateView, because the ViewModel is
 * built from the stored context.
 */
package com.zenvetia.bbs.homecommunity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.databinding.FragmentHomeBbsBinding;
import com.zenvetia.bbs.section.SectionInfoFragment;
import com.zenvetia.core.FragmentAdapter;
import com.zenvetia.core.utils.TrackUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import app.router.BbsNavigator;
import app.router.ColorRes2;

import app.dialog.IndicatorDrawable;

@Route(path = "/bbs/homeBBS")
public class HomeBBSFragment extends Fragment {

    private FragmentHomeBbsBinding binding;
    private FragmentAdapter adapter;
    private ViewModel viewModel;
    private SectionInfoFragment sectionInfoFragment;
    private Context context;
    /**
     * True only while the pager's selected page is index 3. The page-change listener writes it and
     * the sendPost callback reads it to choose where the post button leads.
     */
    private boolean isOnSchool;

    /**
     * Binding adapter: true gives the view the tab drawable, false removes any background.
     */
    @BindingAdapter("android:setBackGround")
    public static void setBackground(View view, boolean isOn) {
        if (isOn) {
            view.setBackground(view.getContext().getResources().getDrawable(DrawableRes2.home_bbs_tab));
        } else {
            view.setBackground(null);
        }
    }

    /**
     * Same pattern, but a new IndicatorDrawable is built on every true binding.
     */
    @BindingAdapter("android:setDetailBackGround")
    public static void setDetailBackground(View view, boolean isOn) {
        if (isOn) {
            view.setBackground(new IndicatorDrawable(view.getContext()));
        } else {
            view.setBackground(null);
        }
    }

    /**
     * Tab numbers run 1 to 4, and both currTab and lastTab start at 1. If the first restored tab
     * is 3, clickTab is never called, so lastTab is still 1 and the callback resets the recommend
     * label.
     */
    public static class ViewModel {
        public ObservableInt currTab = new ObservableInt(1);
        public ObservableInt lastTab = new ObservableInt(1);
        public ObservableBoolean sendPost = new ObservableBoolean(false);
        private final Context contextInModel;

        public ViewModel(Context context) {
            this.contextInModel = context;
        }

        /**
         * lastTab must be written before currTab, because currTab.set fires the fragment's
         * callback, which reads lastTab. Example: on tab 2, clickTab(3) sets lastTab=2, then
         * currTab=3, so the callback unbolds tabSelect, bolds tabFocus and shows page 2.
         */
        public void clickTab(int clickedTab) {
            lastTab.set(currTab.get());
            currTab.set(clickedTab);
        }

        /**
         * Logs the search entry, then opens search history with an empty query.
         */
        public void intentSearch(View view) {
            UserActionLogger.logAction(contextInModel, "Search_enter", "bbspage");
            BbsNavigator.openSearchHistory("");
        }

        /**
         * Only raises the flag; the fragment's sendPost callback does the navigation and puts the
         * flag back to false.
         */
        public void intentSendPost(View view) {
            TrackUtils.INSTANCE.trackEvent("community_newtie_click", "community");
            sendPost.set(true);
        }
    }

    /**
     * Returns the given tab's label to normal weight at 15sp. A number outside 1 to 4 changes
     * nothing.
     */
    private void tabUnselected(int lastTab) {
        if (lastTab == 1) {
            binding.tabRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tabRecommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else if (lastTab == 2) {
            binding.tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tabSelect.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else if (lastTab == 3) {
            binding.tabFocus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tabFocus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else if (lastTab == 4) {
            binding.tabSchool.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tabSchool.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
    }

    /**
     * Called from onResume, so the white status bar with dark icons is applied again each time
     * this fragment resumes.
     */
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(ColorRes2.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the ViewModel, logging and UserPrefs calls made later in the view's life.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBbsBinding.inflate(inflater, container, false);
        viewModel = new ViewModel(context);
        binding.setVmodel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeBBSRecommendFragment homeBBSRecommendFragment = new HomeBBSRecommendFragment();
        HomeBBSSelectnessFragment selectnessFragment = new HomeBBSSelectnessFragment();
        HomeBBSFocusFragment homeBBSFocusFragment = new HomeBBSFocusFragment();
        sectionInfoFragment = SectionInfoFragment.newHomeInstance();
        // The order of the pages sets their indices 0 to 3, which match tabs 1 to 4 and the index
        // 3 tested for isOnSchool.
        adapter = new FragmentAdapter(getChildFragmentManager(),
                homeBBSRecommendFragment,
                selectnessFragment,
                homeBBSFocusFragment,
                sectionInfoFragment
        );
        binding.viewPager.setAdapter(adapter);
        // A limit of 4 is more than the three pages beside any selected page, so no page is torn
        // down while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(4);

        // Tabs are numbered from 1, pages from 0
        viewModel.currTab.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.viewPager.setCurrentItem(viewModel.currTab.get() - 1);
                // Each branch unbolds the label of lastTab and bolds the new one at 18sp. It then
                // logs the click and saves the key that the restore step below reads. Tabs 1 and 2
                // log the same action name.
                if (viewModel.currTab.get() == 1) {
                    tabUnselected(viewModel.lastTab.get());
                    binding.tabRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tabRecommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    UserActionLogger.logActionWithCode(context, "click chosen", "bbspage", UserPrefs.getUserId(context));
                    UserPrefs.setHomeBbsTag(context, "recommend");
                } else if (viewModel.currTab.get() == 2) {
                    tabUnselected(viewModel.lastTab.get());
                    binding.tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tabSelect.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    UserActionLogger.logActionWithCode(context, "click chosen", "bbspage", UserPrefs.getUserId(context));
                    UserPrefs.setHomeBbsTag(context, "select");
                } else if (viewModel.currTab.get() == 3) {
                    tabUnselected(viewModel.lastTab.get());
                    binding.tabFocus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tabFocus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    UserActionLogger.logActionWithCode(context, "click follow", "bbspage", UserPrefs.getUserId(context));
                    UserPrefs.setHomeBbsTag(context, "focus");
                } else if (viewModel.currTab.get() == 4) {
                    tabUnselected(viewModel.lastTab.get());
                    binding.tabSchool.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tabSchool.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    UserActionLogger.logActionWithCode(context, "click college", "bbspage", UserPrefs.getUserId(context));
                    UserPrefs.setHomeBbsTag(context, "school");
                }
            }
        });

        // Restore the last selected tab
        String string = UserPrefs.getHomeBbsTag(context);
        // Each selection is posted to the pager, so the currTab callback runs after this method
        // returns. An empty or unknown key goes to the status-flag branch, and both of its
        // outcomes pick tab 1.
        if (!TextUtils.isEmpty(string) && TextUtils.equals(string, "recommend")){
            binding.viewPager.post(() -> viewModel.currTab.set(1));
        } else if (!TextUtils.isEmpty(string) && TextUtils.equals(string, "select")) {
            binding.viewPager.post(() -> viewModel.currTab.set(2));
        } else if (!TextUtils.isEmpty(string) && TextUtils.equals(string, "focus")) {
            binding.viewPager.post(() -> viewModel.currTab.set(3));
        } else if (!TextUtils.isEmpty(string) && TextUtils.equals(string, "school")) {
            binding.viewPager.post(() -> viewModel.currTab.set(4));
        } else if (!UserPrefs.isAltUserStatusFlag(context) && !UserPrefs.isUserStatusFlag(context)) {
            binding.viewPager.post(() -> viewModel.currTab.set(1));
        } else {
            binding.viewPager.post(() -> viewModel.currTab.set(1));
        }

        viewModel.sendPost.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Setting the flag back to false fires this callback again, and this check makes
                // that second call do nothing.
                if (viewModel.sendPost.get()) {
                    // Page index 3 hands posting to the section page; any other page opens the
                    // generic send-post screen.
                    if (isOnSchool) {
                        sectionInfoFragment.openSectionPage();
                    } else {
                        BbsNavigator.buildSendPostWithAlbumPostcard(0, 0, null, null, null)
                                .navigation(context);
                    }
                    // Resetting the flag means the next click changes its value again and so
                    // raises a fresh notification.
                    viewModel.sendPost.set(false);
                }
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The school tab is the fourth page
                isOnSchool = position == 3;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next onViewCreated builds a new adapter with new child pages, so nothing from this
        // view's pages is used again.
        adapter.clearFragments();
    }

    @Override
    public void onResume() {
        super.onResume();
        initImmersionBar();
    }
}
