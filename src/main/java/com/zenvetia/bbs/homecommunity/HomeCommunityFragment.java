/*
 * Shows the forum home screen as two lists stacked in a pull-to-refresh scroll view: the sections
 * the user follows, and all sections filtered by a row of three category buttons. onViewCreated
 * runs initView, which binds widgets and gives each list an adapter over a field list, and then
 * initData, which creates the presenter and hooks up the refresh and scroll callbacks. The
 * presenter is null until onViewCreated has run. The public hand*, setNoData*, hideRefreshLayout
 * and toast methods post their list and visibility changes onto the UI thread through the stored
 * activity, so they can be called from any thread. While the page scrolls, the button row is moved
 * between its inline container and a floating overlay, so it stays pinned once its inline position
 * scrolls out of view.
 */
package com.zenvetia.bbs.homecommunity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.BbsResources;
import com.zenvetia.core.RefreshNotifier;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.customView.NonScrollableListView;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own click, item-click, scroll, refresh-notifier and retry listener, so each
 * handler tells its source apart by view id.
 */
public class HomeCommunityFragment extends Fragment
        implements View.OnClickListener,
        AdapterView.OnItemClickListener,
        HomeCommunityScrollView.OnScrollListner,
        RefreshNotifier.RefreshListener,
        ZenvetiaNoNetworkLayout.OnRefreshListener {
    private static final String TAG = "HomeCommunityFragment";

    /**
     * An empty Bundle is attached so that getArguments() returns non-null on a fresh instance.
     */
    public static HomeCommunityFragment newInstance() {

        HomeCommunityFragment homeCommunityFragment = new HomeCommunityFragment();

        Bundle bundle = new Bundle();
        homeCommunityFragment.setArguments(bundle);

        return homeCommunityFragment;
    }

    /**
     * The fragment registers with RefreshNotifier on each change to visible, and only onDestroy
     * removes it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.e(TAG, "setUserVisibleHint: " + isVisibleToUser);
            RefreshNotifier.getInstance().addListener(this);
        }
    }

    /**
     * Set by whichever onAttach overload the platform calls. It serves as this fragment's context
     * and as the target of every runOnUiThread post. It is null before attach, which is why the
     * posting methods return early when it is null.
     */
    private Activity act;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        act = (Activity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        act = activity;
    }

    /**
     * Returns the stored activity, so HomeCommunityListAdapter's constructor, which calls
     * getContext() on this fragment, gets the activity. Before onAttach this returns null.
     */
    @Override
    public Context getContext() {
        return act;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RefreshNotifier.getInstance().removeListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(BbsResources.Layout.fragment_home_community, container, false);
    }

    /**
     * initView must run before initData, because initData sets listeners on the views that
     * initView looks up.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    /**
     * Created in initData. refreshScrollview and setButtonType dereference it, and
     * refreshScrollview also resets its pageNo and entityList fields directly.
     */
    public HomeCommunityPresenter presenter;

    private NonScrollableListView focusedListView;
    private NonScrollableListView unfoucedListView;
    private HomeCommunityScrollView scrollView;
    private ZenvetiaNoNetworkLayout noDataStatusLayout;
    private RelativeLayout btnSelf;
    private RelativeLayout btnCert;
    private RelativeLayout btnCollege;

    private HomeAllSectionListAdapter unConcernAdapter;
    private ImageView ivSelf;
    private ImageView ivCert;
    private ImageView ivCollege;
    private TextView tvSelf;
    private TextView tvCert;
    private TextView tvCollege;
    private LinearLayout layoutBtns;
    private RelativeLayout layoutControl;
    private FrameLayout layoutOutter;
    private FrameLayout layoutInner;
    /**
     * 44dp converted to pixels in initData. setButtonType uses it to compute the scroll offset.
     */
    private float dimension44;

    /**
     * Both lists are handed to the adapters in initView. The handlers clear and refill them in
     * place rather than reassigning them, so an adapter that holds the reference sees the new rows
     * on notifyDataSetChanged.
     */
    private List<ConcernedAlbumsEntity> concernedUnAlbums = new ArrayList<>();
    private List<ConcernedAlbumsEntity> concernedAlbums = new ArrayList<>();

    private int colorOn = Color.parseColor("#CE0000");
    private int colorOff = Color.parseColor("#666666");
    /**
     * True while layoutBtns sits inside layoutInner, and false while it sits in the floating
     * layoutOutter. It guards bringNavIn and bringNavOut and decides whether setButtonType
     * restores the scroll position.
     */
    private boolean isNavIn = true;

    public void initView(View view) {
        focusedListView = (NonScrollableListView) view.findViewById(BbsResources.Id.fragment_community_tiezi_focused_list);
        unfoucedListView = (NonScrollableListView) view.findViewById(BbsResources.Id.fragment_community_tiezi_unfocused_list);
        scrollView = (HomeCommunityScrollView) view.findViewById(BbsResources.Id.fragment_community_pulltorefreshscrollview);
        noDataStatusLayout = (ZenvetiaNoNetworkLayout) view.findViewById(BbsResources.Id.item_community_refresh_layout);
        btnSelf = (RelativeLayout) view.findViewById(BbsResources.Id.headerview_community_unfocused_btn_selfeducate);
        btnCert = (RelativeLayout) view.findViewById(BbsResources.Id.headerview_community_unfocused_btn_certificate);
        btnCollege = (RelativeLayout) view.findViewById(BbsResources.Id.headerview_community_unfocused_btn_college);
        tvSelf = (TextView) view.findViewById(BbsResources.Id.headerview_community_unfocused_tv_self);
        tvCert = (TextView) view.findViewById(BbsResources.Id.headerview_community_unfocused_tv_cert);
        tvCollege = (TextView) view.findViewById(BbsResources.Id.headerview_community_unfocused_tv_college);
        ivSelf = (ImageView) view.findViewById(BbsResources.Id.headerview_community_unfocused_iv_self);
        ivCert = (ImageView) view.findViewById(BbsResources.Id.headerview_community_unfocused_iv_cert);
        ivCollege = (ImageView) view.findViewById(BbsResources.Id.headerview_community_unfocused_iv_college);

        layoutBtns = (LinearLayout) view.findViewById(BbsResources.Id.headerview_community_unfocused_layout_btns);
        layoutControl = (RelativeLayout) view.findViewById(BbsResources.Id.headerview_community_unfocused_main);
        layoutOutter = (FrameLayout) view.findViewById(BbsResources.Id.fragment_community_layout_float);
        layoutInner = (FrameLayout) view.findViewById(BbsResources.Id.headerview_community_unfocused_layout_inner);

        // The followed-list adapter is kept only by the ListView. handCommunityleList gets it back
        // through getAdapter() with a cast to BaseAdapter.
        focusedListView.setAdapter(new HomeCommunityListAdapter(
                this,
                concernedAlbums,
                "关注版块"));

        unConcernAdapter = new HomeAllSectionListAdapter(
                this,
                concernedUnAlbums,
                "全部版块");
        unfoucedListView.setAdapter(unConcernAdapter);
    }

    public void initData() {
        dimension44 = DensityUtils.dipToPx(act, 44.0F);
        focusedListView.setOnItemClickListener(this);
        btnSelf.setOnClickListener(this);
        btnCert.setOnClickListener(this);
        btnCollege.setOnClickListener(this);
        presenter = new HomeCommunityPresenter(HomeCommunityFragment.this);
        noDataStatusLayout.setOnRefreshListener(this);
        //下拉刷新监听
        scrollView.setOnRefreshListener(presenter.getRefreshListener());
        //滚动监听
        scrollView.setOnScrollListner(this);
    }

    /**
     * Replaces the all-sections data and passes childAlbumCategory to the adapter as its type. The
     * update is dropped if the fragment has no activity.
     */
    public void handUnCommunityleList(final List<ConcernedAlbumsEntity> list, final int childAlbumCategory) {
        if (act == null)
            return;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The list is cleared and refilled inside the posted runnable, so it only changes
                // on the UI thread, where the adapter reads it.
                concernedUnAlbums.clear();
                concernedUnAlbums.addAll(list);
                unConcernAdapter.setType(childAlbumCategory);
                unConcernAdapter.notifyDataSetChanged();
            }
        });

    }

    public void handCommunityleList(final List<ConcernedAlbumsEntity> list) {
        if (act == null)
            return;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                concernedAlbums.clear();
                concernedAlbums.addAll(list);
                ((BaseAdapter) focusedListView.getAdapter()).notifyDataSetChanged();
            }
        });
    }

    /**
     * A retry from the no-network layout triggers the same full reload that unfollowing a section
     * does.
     */
    @Override
    public void onRefresh() {

        refreshScrollview();
    }

    /**
     * After this runs, only the no-data layout is visible; setNoDataStatusLayoutUnVisible does the
     * reverse.
     */
    public void setNoDataStatusLayoutVisible() {
        if (act == null)
            return;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                noDataStatusLayout.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
            }
        });
    }

    public void setNoDataStatusLayoutUnVisible() {
        if (act == null)
            return;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                noDataStatusLayout.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int parentId = parent.getId();
        // Each list is told apart by its id. For the followed list, the handler first opens the
        // section and then logs statistics according to isMyMajor and whether albumChildId is 0.
        if (parentId == BbsResources.Id.fragment_community_tiezi_focused_list) {
            if (concernedAlbums == null) return;
            if (position > concernedAlbums.size()) return;
            ConcernedAlbumsEntity album = concernedAlbums.get(position);
            if (album == null) return;

            gotoSectionInfo(album.getAlbumParentId(), album.getAlbumChildId());
            // Example: an album with isMyMajor 1 and albumChildId 0 logs "bbs-myfoucus-college"
            // plus click_fathersection with its parent id. An album with isMyMajor 0 and
            // albumChildId 7 logs "bbs-myfoucus-else" plus click_childsection with 7.
            if (album.getIsMyMajor() == 1) {//myfoucus
                if (album.getAlbumChildId() == 0) {
                    StatService.trackCustomEvent(act, "bbs-myfoucus-college");
                    StatisticsUtils.recordActionWithId(act, "click_fathersection", "bbspage", album.getAlbumParentId());

                } else {
                    StatService.trackCustomEvent(act, "bbs-myfoucus-major");
                    StatisticsUtils.recordActionWithId(act, "click_childsection", "bbspage", album.getAlbumChildId());
                }
            } else {
                StatService.trackCustomEvent(act, "bbs-myfoucus-else");
                if (album.getAlbumChildId() == 0) {
                    StatisticsUtils.recordActionWithId(act, "click_fathersection", "bbspage", album.getAlbumParentId());
                } else {
                    StatisticsUtils.recordActionWithId(act, "click_childsection", "bbspage", album.getAlbumChildId());
                }
            }
        } else if (parentId == BbsResources.Id.fragment_community_tiezi_unfocused_list) {
            gotoSectionInfo(concernedUnAlbums.get(position).getAlbumParentId(), concernedUnAlbums.get(position).getAlbumChildId());
            StatService.trackCustomEvent(act, "homepage_all_entrance_bbs");
        }
    }

    /**
     * Resets the presenter's paging to page 1 and clears its accumulated entity list, then
     * requests both the followed albums and all albums. It is also called by
     * HomeCommunityListAdapter after a successful unfollow.
     */
    public void refreshScrollview() {
        presenter.pageNo = 1;
        presenter.entityList.clear();
        presenter.getConcernedAlbumsByUserId();
        presenter.getAlbums();
    }

    /**
     * 进入版块详情
     */
    public void gotoSectionInfo(int albumParentId, int albumChildId) {
        // Opens the section screen through ARouter with the parent and child album ids as int
        // extras. onItemClick's statistics code treats childAlbumId 0 as a parent section.
        ARouter.getInstance()
                .build("/bbs/section")
                .withInt("albumId", albumParentId)
                .withInt("childAlbumId", albumChildId)
                .navigation();

    }

    /**
     * Ends the pull-to-refresh animation. The null check skips the call when initView has not
     * bound the views yet.
     */
    public void hideRefreshLayout() {
        if (scrollView != null) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scrollView.onRefreshComplete();
                }
            });
        }
    }


    @Override
    public void onClick(View view) {

        // Each button toggles its own category. Tapping the button whose number equals lastType
        // goes back to type 0; any other tap selects that button. Example: with lastType 2,
        // tapping the certificate button calls setButtonType(0), and tapping the self-education
        // button calls setButtonType(1).
        int id = view.getId();
        if (id == BbsResources.Id.headerview_community_unfocused_btn_selfeducate) {
            if (lastType == 1) {
                setButtonType(0);
            } else {
                setButtonType(1);
            }
            StatService.trackCustomEvent(act, "bbs-all-zikao");
            StatisticsUtils.recordAction(act, "selftaught", "bbspage");

        } else if (id == BbsResources.Id.headerview_community_unfocused_btn_certificate) {
            if (lastType == 2) {
                setButtonType(0);
            } else {
                setButtonType(2);
            }
            StatService.trackCustomEvent(act, "bbs-all-zige");
            StatisticsUtils.recordAction(act, "qualification", "bbspage");

        } else if (id == BbsResources.Id.headerview_community_unfocused_btn_college) {
            if (lastType == 3) {
                setButtonType(0);
            } else {
                setButtonType(3);
            }
            StatService.trackCustomEvent(act, "bbs-all-college");
            StatisticsUtils.recordAction(act, "college_section", "bbspage");
        }
    }

    /**
     * The last value passed to setButtonType. 0 means no button is highlighted.
     */
    private int lastType = 0;

    //设置button状态
    public void setButtonType(int type) {
        // The three blocks run independently. Only the block matching type loads data and is
        // highlighted with colorOn and its indicator icon. The other two are reset to colorOff
        // with their icons hidden, so at most one button looks selected.
        if (type == 1) {
            presenter.getChildAlbumList(1);
            tvSelf.setTextColor(colorOn);
            ivSelf.setVisibility(View.VISIBLE);
        } else {
            tvSelf.setTextColor(colorOff);
            ivSelf.setVisibility(View.GONE);
        }

        if (type == 2) {
            presenter.getChildAlbumList(2);
            tvCert.setTextColor(colorOn);
            ivCert.setVisibility(View.VISIBLE);
        } else {
            tvCert.setTextColor(colorOff);
            ivCert.setVisibility(View.GONE);
        }

        if (type == 3) {
            presenter.getAlbumList();
            tvCollege.setTextColor(colorOn);
            ivCollege.setVisibility(View.VISIBLE);
        } else {
            tvCollege.setTextColor(colorOff);
            ivCollege.setVisibility(View.GONE);
        }

        //type 0全部版块
        if (type == 0) {
            presenter.getChildAlbumList(0);
        }

        lastType = type;

        //导航栏悬浮时保持滚动位置
        if (!isNavIn) {
            int scrollY = (int) (focusedListView.getHeight() + dimension44 * 2);
            scrollView.getRefreshableView().scrollTo(0, scrollY);
        }
    }

    /**
     * Null or empty text is ignored. Otherwise the toast is posted to the UI thread.
     */
    public void toast(final String content) {
        if (content == null || content.length() < 1) {
            return;
        }

        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(act, content);
            }
        });
    }

    @Override
    public void onScroll(int scrollY) {

        // off adds the getY() of the nested containers holding the button row, each measured
        // against its own parent, to get the row's position in the scroll content. Example: 400 +
        // 20 + 0 gives off = 420, so scrollY 430 floats the row and scrollY 410 puts it back
        // inline.
        float off = layoutControl.getY() + layoutInner.getY() + layoutBtns.getY();
        if (scrollY >= off) {
            bringNavOut();
        } else {
            bringNavIn();
        }
    }

    /**
     * The isNavIn guard keeps repeated scroll events from re-parenting the row on every call.
     */
    private void bringNavIn() {
        if (isNavIn)
            return;

        // The row has to leave its current parent before addView, because Android throws
        // IllegalStateException when a view that already has a parent is added.
        ViewGroup pView = (ViewGroup) layoutBtns.getParent();
        pView.removeView(layoutBtns);
        layoutInner.addView(layoutBtns);
        isNavIn = true;
    }

    /**
     * This mirrors bringNavIn: the row moves from the inline container into the floating overlay.
     */
    private void bringNavOut() {
        if (!isNavIn)
            return;

        ViewGroup pView = (ViewGroup) layoutBtns.getParent();
        pView.removeView(layoutBtns);
        layoutOutter.addView(layoutBtns);
        isNavIn = false;
    }

    /**
     * The RefreshNotifier callback only writes a log entry; it does not reload anything.
     */
    @Override
    public void refresh() {
        Log.e(TAG, "refresh");
    }
}
