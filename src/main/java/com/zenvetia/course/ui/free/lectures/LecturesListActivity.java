/*
 * Shows the free lectures list: a pull-to-refresh RecyclerView whose sections are mirrored by a
 * tab bar in the custom action bar. A LecturesPresenter loads data and calls back into the
 * LecturesView methods here. Those methods fill LecturesListAdapter, rebuild the tabs from its
 * view-type positions and switch between the list, empty and no-network views. Scrolling moves the
 * selected tab and requests the next page when the end nears, guarded by isLoading, which the
 * footer callbacks reset. Sign-up changes from presenter callbacks and sticky EventBus events
 * update the adapter and rebuild the tabs, with an add-to-calendar dialog in between when the
 * reminder mode asks for it.
 */
package com.zenvetia.course.ui.free.lectures;

import ad.LecturesPresenter;
import ad.LecturesPresenterImpl;
import ad.LecturesView;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.quiz.CalendarHelper;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StyleRes2;
import app.resources.ViewIds;
import app.router.ZenvetiaRouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.ColorUtils;
import com.zenvetia.core.utils.DateFormatter;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityLecturesListNewBinding;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseHistoryEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;
import com.zenvetia.course.entity.LecturesMyEntity;
import com.zenvetia.course.exam.LecturesSpacingDecoration;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/course/LecturesListActivity")
public class LecturesListActivity extends BaseActivity implements LecturesView, LecturesTabLayout.OnTabClickListener, LecturesListAdapter.ItemClickListener, PullToRefreshBase.OnRefreshListener2<RecyclerView>, LecturesListAdapter.ActionListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = LecturesListActivity.class.getName();
    /**
     * Found inside the custom action bar in initViews; scroll callbacks and data callbacks call
     * into it, so it must be set before either fires.
     */
    LecturesTabLayout tabLayout;
    private ActivityLecturesListNewBinding binding;
    // 是否正在加载数据
    private boolean isLoading = false;
    private LecturesPresenter presenter;
    private LecturesListAdapter listAdapter;
    private PostListFooterView footerView;

    /**
     * At most one add-to-calendar dialog is kept; showShareDialog replaces it only when it is not
     * showing.
     */
    private LecturesAddCalendarDialog shareDialog;
    /**
     * Built on the first showFooterClick and reused after that.
     */
    private View.OnClickListener footerClickListener;

    @Override
    public int getActionbarLayoutId() {
        // This toolbar layout holds the lectures_tablayout, title and back views that initViews
        // looks up.
        return LayoutIds.custom_toolbar_lecture;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 25345, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The binding is inflated and set as content before super.onCreate; initViews runs after
        // super.onCreate and reads customActionBar from the base class.
        binding = ActivityLecturesListNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // Registration happens before any adapter exists, so a sticky SignUpStatusEvent delivered
        // now reaches signUpStatusEvent while listAdapter is null and changes nothing.
        EventBus.getDefault().register(this);
        initViews();
        AnalyticsSender.logAction(this, "Open_PubliClassview", "freeclass");
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25346, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.notifyNoNetwork.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25371, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The retry button brings the list back into view and asks the presenter for a
                // fresh first page.
                showLoading();
                showListView();
                presenter.refresh();
            }
        });
        // The gap between items is 20 dp converted to pixels; at a density of 3 that is 60 px.
        binding.lecturesRecycleview.getRefreshableView().addItemDecoration(new LecturesSpacingDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics())));
        LinearLayoutManagerWithSmoothScroller manager = new LinearLayoutManagerWithSmoothScroller(this);
        binding.lecturesRecycleview.setOnRefreshListener(this);
        binding.lecturesRecycleview.getRefreshableView().setLayoutManager(manager);
        ((SimpleItemAnimator) binding.lecturesRecycleview.getRefreshableView().getItemAnimator()).setSupportsChangeAnimations(false);

        footerView = new PostListFooterView(this);
        // The footer and presenter must exist before onPullDownToRefresh below, which calls
        // presenter.refresh, and before the first showMyAndCourses, which attaches the footer.
        presenter = new LecturesPresenterImpl(this);
        tabLayout = (LecturesTabLayout) customActionBar.findViewById(ViewIds.lectures_tablayout);
        tabLayout.setListener(this);

        initScrollListeners();
        showLoading();
        // The first page is requested through the pull-down path, which also sets isLoading, so
        // scrolling cannot start a load-more meanwhile.
        onPullDownToRefresh(binding.lecturesRecycleview);

        // Pull-to-refresh is allowed only while the app bar is fully expanded; the collapsed and
        // in-between states disable it.
        binding.courseSubjectAppbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            TextView titleView = (TextView) customActionBar.findViewById(ViewIds.actionbarTitle);
            ImageView backView = (ImageView) customActionBar.findViewById(ViewIds.actionbarButtonBack);

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (PatchProxy.proxy(new Object[]{appBarLayout, state}, this, changeQuickRedirect, false, 25372, new Class[]{AppBarLayout.class, State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Expanded: white title, back arrow and tab styling, and pulling from the top is
                // enabled.
                if (state == State.EXPANDED) {
                    titleView.setTextColor(ColorUtils.getColor(LecturesListActivity.this, ColorRes2.color_value_t0_ffffff));
                    backView.setImageResource(DrawableRes2.actionbar_button_back_white);
                    tabLayout.setTabItemDivisionBg(DrawableRes2.lectures_tab_division_white_bg);
                    tabLayout.setTabItemTextColor(DrawableRes2.lectures_tab_textcolor_white);
                    binding.lecturesRecycleview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else if (state == State.COLLAPSED) {
                    // Collapsed: dark title, dark back arrow and red tab styling.
                    titleView.setTextColor(ColorUtils.getColor(LecturesListActivity.this, ColorRes2.color_value_322f2c));
                    backView.setImageResource(DrawableRes2.actionbar_button_back);
                    tabLayout.setTabItemDivisionBg(DrawableRes2.lectures_tab_division_red_bg);
                    tabLayout.setTabItemTextColor(DrawableRes2.lectures_tab_textcolor_red);
                    binding.lecturesRecycleview.setMode(PullToRefreshBase.Mode.DISABLED);
                } else {
                    // In between, only pull-to-refresh is turned off; colours stay as the last
                    // full state left them.
                    binding.lecturesRecycleview.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }
        });
    }

    private void initScrollListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25360, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.lecturesRecycleview.addScrollListener(new PostRecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @SuppressWarnings("unchecked")
            @Override
            public void onScroll(PostRecyclerView postListView, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
                if (PatchProxy.proxy(new Object[]{postListView, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount), new Integer(scrollState)}, this, changeQuickRedirect, false, 25374, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The callback returns early unless the inner view exists and uses a
                // BaseRecyclerAdapter, whose header and footer counts are needed below.
                RecyclerView recyclerView = postListView.getRefreshableView();
                if (null == recyclerView)
                    return;

                RecyclerView.Adapter adapter = recyclerView.getAdapter();

                if (!(adapter instanceof BaseRecyclerAdapter))
                    return;

                BaseRecyclerAdapter baseRecyclerAdapter = (BaseRecyclerAdapter) adapter;

                // The tab bar follows the first visible position on every scroll callback, before
                // the load check.
                tabLayout.updateTabByScroll(firstVisibleItem);

                // Load more once fewer than 5 items remain below the visible ones
                if (!isLoading && totalItemCount > baseRecyclerAdapter.getHeaderCount() + baseRecyclerAdapter.getFooterCount()) {
                    // With 20 items, first visible 10 and 6 visible: 20 - 10 - 6 = 4, which is
                    // below 5, so a load starts. The total must exceed the header and footer
                    // count, so a list holding no data rows never asks for more.
                    int lastVisibleItem = totalItemCount - firstVisibleItem - visibleItemCount;
                    if (lastVisibleItem >= 5)
                        return;
                    else {
                        // isLoading is set before the call, so later scroll callbacks skip loading
                        // until a footer callback clears it.
                        isLoading = true;
                        presenter.loadMore();
                    }
                }
            }
        });

        binding.lecturesRecycleview.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 25375, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                // Whenever scrolling comes to rest, including after the smooth scroll from
                // onTabClick, the tab bar's click-scrolling state is cleared.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tabLayout.resetClickScrolling();
                }
            }
        });
    }

    @Override
    public void onTabClick(LecturesTabLayout tabLayout, LecturesTabItem tabItem, int position) {
        if (PatchProxy.proxy(new Object[]{tabLayout, tabItem, new Integer(position)}, this, changeQuickRedirect, false, 25359, new Class[]{LecturesTabLayout.class, LecturesTabItem.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Negative positions are ignored; only a position of 0 or more scrolls the list.
        if (position > -1) {
            binding.lecturesRecycleview.getRefreshableView().smoothScrollToPosition(position);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 25347, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sets the same flag the scroll listener checks, so no load-more overlaps a refresh.
        isLoading = true;
        presenter.refresh();
    }

    /**
     * Left empty because paging runs through the scroll listener and the footer click instead.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
    }

    @Override
    public void onMyClick(LecturesMyEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25366, new Class[]{LecturesMyEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        AnalyticsSender.logActionWithCode(this, "Click_PublicClass", "freeclass", entity.getId());
        // Entries in the My list always open as live, with the apply status fixed at 1.
        openLecture(entity.getLiveProvider(), entity.getId(), entity.getLessonName(), entity.getLiveWebcastid(), true, entity.getLessonStatus(), 1, entity.getLiveId(), entity.getBeginTime());
    }

    @Override
    public void onHistoryClick(LecturesCourseHistoryEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25364, new Class[]{LecturesCourseHistoryEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        AnalyticsSender.logActionWithCode(this, "Click_PublicClass", "freeclass", entity.getId());
        // History entries open with the playback webcast id and isLive false, which openLecture
        // turns into "POINT".
        openLecture(entity.getLiveProvider(), entity.getId(), entity.getLessonName(), entity.getPlayWebcastid(), false, entity.getLessonStatus(), entity.getApplyStatus(), entity.getLiveId(), entity.getBeginTime());
    }

    @Override
    public void onLiveClick(LecturesCourseLiveEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25365, new Class[]{LecturesCourseLiveEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        AnalyticsSender.logActionWithCode(this, "Click_PublicClass", "freeclass", entity.getId());
        // Live entries use the live webcast id and their own apply status.
        openLecture(entity.getLiveProvider(), entity.getId(), entity.getLessonName(), entity.getLiveWebcastid(), true, entity.getLessonStatus(), entity.getApplyStatus(), entity.getLiveId(), entity.getBeginTime());
    }

    @Override
    public void onItemClick(LecturesCourseEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25361, new Class[]{LecturesCourseEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only live entries react here. An apply status of 0 signs the user up with 1, and any
        // other value cancels with 0.
        if (entity instanceof LecturesCourseLiveEntity) {
            LecturesCourseLiveEntity model = (LecturesCourseLiveEntity) entity;
            if (model.getApplyStatus() == 0) {
                AnalyticsSender.logActionWithCode(this, "SignUp_PublicClass", "freeclass", entity.getId());
                presenter.applyLive(model, 1);
            } else {
                AnalyticsSender.logActionWithCode(this, "Cancle_SignUp_PublicClass", "freeclass", entity.getId());
                presenter.applyLive(model, 0);
            }
        }
    }

    private void openLecture(String source, int id, String title, String webcastId, boolean isLive, int
            lessonStatus, int applyStatus, int liveId, String beginTime) {
        if (PatchProxy.proxy(new Object[]{source, new Integer(id), title, webcastId, new Byte(isLive ? (byte) 1 : (byte) 0), new Integer(lessonStatus), new Integer(applyStatus), new Integer(liveId), beginTime}, this, changeQuickRedirect, false, 25367, new Class[]{String.class, Integer.TYPE, String.class, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // isLive selects the "ONLIVE" or "POINT" type string; the webcast id, title, id, statuses
        // and source come from the clicked entry, and the other arguments are fixed.
        ZenvetiaRouter.openLiveCourseDetail(webcastId, title, id, "", true, 0, lessonStatus,
                applyStatus, "", "", isLive ? "ONLIVE" : "POINT", false, source, true);
    }

    @Override
    public void showMyAndCourses(List<LecturesMyEntity> history, List<LecturesCourseEntity> course) {
        if (PatchProxy.proxy(new Object[]{history, course}, this, changeQuickRedirect, false, 25349, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The adapter, its listeners and the footer are attached only on the first call; later
        // refreshes reuse them.
        if (listAdapter == null) {
            listAdapter = new LecturesListAdapter(this);
            listAdapter.setItemClickListener(this);
            listAdapter.setActionListener(this);
            binding.lecturesRecycleview.getRefreshableView().setAdapter(listAdapter);
            listAdapter.addFooter(footerView);
        }

        listAdapter.replaceData(history, course);
        // Tabs are rebuilt after replaceData because their positions come from the adapter's new
        // contents; tab 0 is selected after the redraw.
        tabLayout.setTabs(listAdapter.getViewTypePositions());
        listAdapter.notifyDataSetChanged();
        tabLayout.selectTabAt(0);
    }

    @Override
    public void showCourses(List<? extends LecturesCourseEntity> courses) {
        if (PatchProxy.proxy(new Object[]{courses}, this, changeQuickRedirect, false, 25348, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Appends a further page. This relies on showMyAndCourses having already created
        // listAdapter.
        listAdapter.addCourses(courses);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFooterEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25350, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        // No more pages, so the footer shows its no-data state.
        footerView.setNoData();
        // All three footer callbacks clear isLoading and end any pull-refresh spinner, which lets
        // the next load start.
        isLoading = false;
        hideRefreshing();
    }

    @Override
    public void showEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25353, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //空页面
        binding.notifyNoDate.setVisibility(View.VISIBLE);
        binding.notifyNoNetwork.setVisibility(View.GONE);
        binding.lecturesRecycleview.setVisibility(View.GONE);
        // The adapter and tabs are cleared only if data has arrived before; otherwise there is
        // nothing to clear.
        if (listAdapter != null) {
            listAdapter.clearAll();
            listAdapter.notifyDataSetChanged();
            tabLayout.clearTabs();
        }
    }

    @Override
    public void showFooterLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25351, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setLoading();
        isLoading = false;
        hideRefreshing();
    }

    public void showListView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25352, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.notifyNoDate.setVisibility(View.GONE);
        binding.notifyNoNetwork.setVisibility(View.GONE);
        binding.lecturesRecycleview.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25354, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.notifyNoDate.setVisibility(View.GONE);
        // A load failure shows the no-network view, whose retry uses the listener set in
        // initViews.
        binding.notifyNoNetwork.setVisibility(View.VISIBLE);
        binding.lecturesRecycleview.setVisibility(View.GONE);
        if (listAdapter != null) {
            listAdapter.clearAll();
            listAdapter.notifyDataSetChanged();
            tabLayout.clearTabs();
        }
    }

    @Override
    public void showFooterClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25355, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (footerClickListener == null) {
            footerClickListener = new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25373, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A footer click asks for the next page directly, without setting isLoading.
                    presenter.loadMore();
                }
            };
        }
        isLoading = false;
        hideRefreshing();
        footerView.setVisibility(View.VISIBLE);
        footerView.setClick(footerClickListener);
    }

    private void hideRefreshing() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25356, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PullToRefreshBase<RecyclerView> refreshView = binding.lecturesRecycleview;
        if (refreshView != null)
            if (refreshView.isRefreshing()) {
                refreshView.onRefreshComplete();
            }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void signUpStatusEvent(SignUpStatusEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25369, new Class[]{SignUpStatusEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (listAdapter != null) {
            // Status 1 adds the lecture to the My list by id, and 0 removes it. Any other status
            // leaves the list as it is but still rebuilds the tabs.
            if (event.getStatus() == 1) {
                listAdapter.addToMyListById(event.getId());
            } else if (event.getStatus() == 0) {
                listAdapter.removeLecture(event.getId());
            }
            tabLayout.setTabs(listAdapter.getViewTypePositions());
        }
    }

    public void showShareDialog(LecturesCourseLiveEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25362, new Class[]{LecturesCourseLiveEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Once the activity is finishing or destroyed, no dialog is shown.
        if (isFinishing() || isDestroyed())
            return;

        if (shareDialog == null || !shareDialog.isShowing()) {
            // Created with the entity passed in whenever no dialog is showing; confirming it
            // routes back through onApplied.
            shareDialog = new LecturesAddCalendarDialog(this, StyleRes2.shareDialogTheme, entity, new LecturesAddCalendarDialog.AddCalendarListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onConfirm(LecturesCourseLiveEntity entity) {
                    if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25376, new Class[]{LecturesCourseLiveEntity.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    onApplied(entity);
                }
            });
        }

        // If a dialog was already showing, it stays as it is, and the entity passed in this time
        // is not used.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    @Override
    public void onApplied(LecturesCourseLiveEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25358, new Class[]{LecturesCourseLiveEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The calendar remind mode picks the path. Mode 0 shows the dialog and returns before the
        // entity is added to the My list. Mode 1 writes a calendar event first. Any other value
        // adds the entity straight away.
        if (UserPrefs.getCalendarRemindMode(this) == 0) {
            showShareDialog(entity);
            return;
        } else if (UserPrefs.getCalendarRemindMode(this) == 1) {
            // The begin and end time strings are parsed to long values for the calendar insert.
            long startTime = DateFormatter.parseDateTime(entity.getBeginTime());
            long endTime = DateFormatter.parseDateTime(entity.getEndTime());
            long eventId = CalendarHelper.addCourseEvent(getContext().getContentResolver(), startTime,
                    endTime, entity.getLessonName(), entity.getMlinkUrl());
            // An event id above 0 counts as success, which is logged and reported for this lecture
            // id; otherwise a failure is logged. In mode 1 the entity is added to the list either
            // way.
            if (eventId > 0) {
                AnalyticsSender.logAction(getContext(), "System_authorize_success", "Authorize_Calendar_system");
                CalendarHelper.reportCourseReminder(getContext().getApplicationContext(),
                        String.valueOf(entity.getId()));
            } else {
                AnalyticsSender.logAction(getContext(), "Authorize_Calendar_system", "System_authorize_fail");
            }
        }
        listAdapter.addToMyList(entity);
        // Tabs are rebuilt after every list change because the section positions shift.
        tabLayout.setTabs(listAdapter.getViewTypePositions());
    }

    @Override
    public void onCancelApplied(LecturesCourseLiveEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25357, new Class[]{LecturesCourseLiveEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        listAdapter.removeLiveEntity(entity);
        tabLayout.setTabs(listAdapter.getViewTypePositions());
        // The calendar entry is removed only in mode 1, matched by lesson name and link.
        if (UserPrefs.getCalendarRemindMode(this) == 1)
            CalendarHelper.deleteCourseEvent(getContentResolver(), entity.getLessonName(), entity.getMlinkUrl());
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25370, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // After this, sticky sign-up events no longer reach the activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Carries a lecture id and a status for signUpStatusEvent, where 1 adds the lecture to the My
     * list and 0 removes it.
     */
    public static class SignUpStatusEvent {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int id;
        private int status;

        public SignUpStatusEvent(int id, int status) {
            this.id = id;
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }
    }
}
