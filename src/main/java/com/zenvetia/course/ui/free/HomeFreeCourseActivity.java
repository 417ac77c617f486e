/*
 * Hosts a ViewPager of free-course pages with left and right arrow buttons. onCreate reads
 * courseId and albumParentId from the intent. A courseId other than -9999 yields a single welfare
 * fragment page; otherwise today's courses are fetched while a loading dialog shows. A parsed
 * response becomes up to seven card fragments, minus expired ones, followed by a history page. An
 * error, a null response or a parse failure shows the history page alone. pageCount is written by
 * showFreeCourses and read by onPageSelected to hide the right arrow on the last page, and the
 * arrows move the pager one page at a time.
 */
package com.zenvetia.course.ui.free;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.dialog.AnimatedLoadingDialog;
import app.net.callback.JSONArrayCallback;
import app.resources.LayoutIds;
import app.resources.StringRes2;
import app.resources.ViewIds;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.greendao.daoutils.FreeCourseEntityUtil;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

@Deprecated
@Route(path = "/course/homefreecourseactivity")
public class HomeFreeCourseActivity extends BaseActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    /**
     * Every show method appends to this list and then builds a fresh adapter over it, so it holds
     * exactly the pages the pager shows.
     */
    private ArrayList<Fragment> fragments;
    private FreeCourseViewPagerAdapter adapter;
    private ImageView leftArrow;
    private ImageView rightArrow;
    private AnimatedLoadingDialog loadingDialog;
    private HomeFreeCardFragment cardFragment;
    private HomeFreeCardHistoryFragment historyFragment;
    private HomeFreeCardWelfareCourseFragment welfareFragment;

    /**
     * Set to the number of pages shown, cards plus the history page. It drives the offscreen limit
     * and hides the right arrow on the last index.
     */
    private int pageCount = 1;
    /**
     * -9999: course card list
     * other : show single welfare course card
     */
    private int courseId = -9999;
    /**
     * Compared with each entry's class video to choose the first page shown; an empty string skips
     * that selection.
     */
    private String albumParentId = "";
    /**
     * Holds the server list index of the last matching entry among the first seven; entries
     * skipped as expired are still counted.
     */
    private int targetPosition = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(LayoutIds.fragment_home_free_course);
        super.onCreate(savedInstanceState);
        readIntentExtras();
        ((TextView) customActionBar.findViewById(ViewIds.actionbarTitle)).setText(getString(StringRes2.my_courses));
        initViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Nulled so the next call to hideLoading builds a new dialog instead of reusing a
            // dismissed one.
            loadingDialog = null;
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            courseId = intent.getIntExtra("courseId", -9999);
            this.albumParentId = intent.getStringExtra("albumParentId");
        }
    }

    public void initViews() {
        UserPrefs.getNickName(this);
        viewPager = (ViewPager) findViewById(ViewIds.item_free_course_viewpager_cards);
        leftArrow = (ImageView) findViewById(ViewIds.item_free_course_Left_arrow);
        rightArrow = (ImageView) findViewById(ViewIds.item_free_course_right_arrow);
        leftArrow.setVisibility(View.GONE);
        rightArrow.setVisibility(View.GONE);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
        fragments = new ArrayList<Fragment>();
        // -9999 is the default when the intent has no courseId, and it selects the course list;
        // any other value shows only that welfare course.
        if (courseId != -9999) {
            setActionBarTitle();
            welfareFragment = HomeFreeCardWelfareCourseFragment.newInstance(courseId);
            fragments.add(welfareFragment);
            adapter = new FreeCourseViewPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(adapter);
        } else {
            loadTodayFreeCourses();
        }
    }

    public void setActionBarTitle() {
        TextView actionBarTitle = ((TextView) customActionBar.findViewById(ViewIds.actionbarTitle));
        actionBarTitle.setText("年薪翻倍课");
    }

    public void loadTodayFreeCourses() {
        /* 显示加载动画 */
        hideLoading();
        new StringBuilder().append("getTodayCurrentFreeClass : ").append(UserPrefs.getCurrentUserId(this));
        Http.newJsonBuilder()
                .url(ApiUrls.todayFreeCoursesUrl)
                .addHeader("userId", UserPrefs.getCurrentUserId(this))
                .tag(this)
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The loading dialog is closed on every outcome before any pages are
                        // added.
                        dismissLoadingDialog();
                        showHistoryOnly();
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        dismissLoadingDialog();
                        if (response == null) {
                            showHistoryOnly();
                            return;
                        }
                        new StringBuilder().append("getTodayCurrentFreeClass : ").append(response.toString());
                        new StringBuilder().append("getTodayCurrentFreeClass : ").append(response.length());
                        try {
                            List<FreeCourseEntity> freeCourseEntityList = FreeCourseEntityUtil.parseFromJsonArray(response);
                            showFreeCourses(freeCourseEntityList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showHistoryOnly();
                        }
                    }
                });
    }

    /**
     * 课程日期为 2016-12-21 且该日结束时间距今超过7天时返回 true
     */
    private boolean isExpiredCourse(FreeCourseEntity freeCourseEntity) {
        // A null entity counts as not expired.
        if (freeCourseEntity != null) {
            // Only the first ten characters of the lesson date are compared, which drops any time
            // part.
            String lastStudyTime = freeCourseEntity.getLessonDate().substring(0, 10);//取前10位
            // Every date except this one fixed string returns false without any date arithmetic.
            if ("2016-12-21".equals(lastStudyTime)) {//checkOutnumber7Days
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");

                    Date lastStudyDate = sdf.parse(lastStudyTime);

                    final Calendar lastResetCal = Calendar.getInstance();
                    lastResetCal.setTime(lastStudyDate);
                    lastResetCal.add(Calendar.DATE, 1);

                    // Measures from the last millisecond of the lesson day to now.
                    long diffTime = (lastResetCal.getTimeInMillis() - 1) - System.currentTimeMillis();
                    // Integer division truncates to whole days: 8.5 days gives 8, which returns
                    // true, while 7.9 days gives 7, which returns false.
                    long diffDays = diffTime / (1000 * 60 * 60 * 24);

                    if (diffDays > 7) {
                        return true;
                    }
                } catch (Exception e) {
                    // A parse failure is logged and falls through to false, so the card stays.
                    Log.e("TAG", "checkOutnumber7Days: 免费课日期处理Error");
                }
            }
        }

        return false;
    }

    /**
     * 年薪翻倍课展示，自动判断展示哪种卡片
     */
    public void showFreeCourses(final List<FreeCourseEntity> freeCourseEntityList) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Counts every entry at first. The loop below adds at most 7 cards plus the
                // history page, so it is reset to the pages actually added.
                pageCount = (freeCourseEntityList.size() + 1);
                if (freeCourseEntityList.size() > 0) {
                    // Caps the loop at seven entries; for example, 10 entries give 7 iterations.
                    int length = (freeCourseEntityList.size() > 7 ? 7 : freeCourseEntityList.size());
                    for (int i = 0; i < length; i++) {
                        FreeCourseEntity freeCourseEntity = freeCourseEntityList.get(i);
                        if (freeCourseEntity.getClassVideo().equals(albumParentId)) {
                            // The match is checked before the expiry test, so an expired entry can
                            // still become the target.
                            targetPosition = i;
                        }
                        if (isExpiredCourse(freeCourseEntity)) {
                            continue;
                        }

                        cardFragment = new HomeFreeCardFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("freeCard", freeCourseEntity);
                        // "num" carries the entry's list index, not its page position.
                        bundle.putInt("num", i);
                        cardFragment.setArguments(bundle);
                        fragments.add(cardFragment);
                    }

                    // Called on the UI thread, runOnUiThread runs this immediately, before the
                    // history page is added, so the arrow appears only when at least two cards
                    // were added.
                    showRightArrowIfMultiple();

                    historyFragment = new HomeFreeCardHistoryFragment();
                    fragments.add(historyFragment);
                    // For example, 10 entries with 1 expired among the first seven give 6 cards
                    // plus history, so pageCount is 7.
                    pageCount = fragments.size();

                    adapter = new FreeCourseViewPagerAdapter(getSupportFragmentManager(), fragments);
                    viewPager.setAdapter(adapter);
                    // A limit equal to the page count keeps every card fragment alive while the
                    // user swipes.
                    viewPager.setOffscreenPageLimit(pageCount);
                } else {
                    historyFragment = new HomeFreeCardHistoryFragment();
                    fragments.add(historyFragment);

                    adapter = new FreeCourseViewPagerAdapter(getSupportFragmentManager(), fragments);
                    viewPager.setAdapter(adapter);
                }
                if (!"".equals(albumParentId)) {
                    // A target that was never matched stays 0, so the pager opens on the first
                    // page.
                    viewPager.setCurrentItem(targetPosition);
                }
            }
        });
    }

    /**
     * Leaves pageCount at its default of 1, so the single history page is also the last index in
     * onPageSelected.
     */
    public void showHistoryOnly() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                historyFragment = new HomeFreeCardHistoryFragment();
                fragments.add(historyFragment);

                adapter = new FreeCourseViewPagerAdapter(getSupportFragmentManager(), fragments);
                viewPager.setAdapter(adapter);
            }
        });
    }

    public void showRightArrowIfMultiple() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Counts the pages in the list at the time the check runs.
                if (fragments.size() > 1) {
                    rightArrow.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    @Override
    public void hideLoading() {
        // Returns early while the dialog is already visible, so repeated calls never stack
        // dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new AnimatedLoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Posting through runOnUiThread lets the network callbacks call this whatever thread they
        // run on.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            }
        });
    }


    @Override
    public void bindBackButton() {

        customActionBar.findViewById(ViewIds.actionbarButtonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the back action before finishing, because finish ends the screen.
                UserActionLogger.logActionWithCode(HomeFreeCourseActivity.this, "back", "freeclass", -1);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.item_free_course_Left_arrow) {
            UserActionLogger.logActionWithCode(HomeFreeCourseActivity.this, "left-slide", "freeclass", -1);
            int currentPage = viewPager.getCurrentItem();
            // ViewPager clamps an out-of-range index, so pressing the arrow on the first page
            // leaves the pager where it is.
            viewPager.setCurrentItem(currentPage - 1);

        } else if (v.getId() == ViewIds.item_free_course_right_arrow) {
            UserActionLogger.logActionWithCode(HomeFreeCourseActivity.this, "right-slide", "freeclass", -1);
            int currentPage = viewPager.getCurrentItem();
            viewPager.setCurrentItem(currentPage + 1);

        }

    }


    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // The left arrow hides only on index 0.
        if (arg0 == 0) {
            leftArrow.setVisibility(View.GONE);
        } else {
            leftArrow.setVisibility(View.VISIBLE);
        }
        // The right arrow hides on the last index: with pageCount 7, selecting index 6 hides it.
        if (arg0 == (pageCount - 1)) {
            rightArrow.setVisibility(View.GONE);
        } else {
            rightArrow.setVisibility(View.VISIBLE);
        }
    }

}
