/*
 * Runs the home tab's pull-to-refresh list, which shows either boutique class items through
 * HomeFragmentAdapter or post JSON rows through PostAdapter, chosen in onHomeEmptyEvent from three
 * static ready flags. Loaders (BoutiqueListLoader, HomePostListLoader) feed results back through
 * public methods such as appendBoutiques, refreshBBsAdapter, hideRefreshLayout and the showFooter
 * methods, which change the shared lists boutiqueItems and postJsonList and notify the adapter
 * that holds them. Touch, scroll and scroll-state listeners on the list control a back-to-top
 * button and start loading the next page near the end of either list. Lifecycle callbacks register
 * with EventBus, refresh notice counts and banner headers once the page is both resumed and
 * visible, and query WeChat-assist and course-package status over HTTP. Most methods first call
 * PatchProxy.proxy with changeQuickRedirect and a per-method number, and return early, or return
 * its result, when it reports isSupported.
 */
package com.zenvetia.bbs.homefragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.HomeFragmentAdapter;
import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.databinding.FragmentHomepageBinding;
import com.zenvetia.bbs.entity.BoutiqueClassItem;
import com.zenvetia.bbs.feed.PostLayoutManager;
import com.zenvetia.bbs.share.ZenvetiaShareDialog;
import com.zenvetia.bbs.viewmodel.PostlistCouponViewModel;
import com.zenvetia.core.HeaderViewImpl;
import com.zenvetia.core.HomeBannerHeaderViewImpl;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.AlbumTag;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew;
import com.zenvetia.core.greendao.entity.OptEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.param.BuryingPointParam;
import com.zenvetia.core.ui.base.BaseImmersionFragment;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.AppInfo;
import com.zenvetia.core.utils.BuryingPointReporter;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.LoginPromptHelper;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.RelationDataLoader;
import com.zenvetia.core.utils.StatisticsUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.router.messageservice.NoticeNotifyCountService;

import http.Http;

import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;

import app.widget.SelectionListener;

import app.router.BbsNavigator;
import app.router.ColorRes2;
import app.router.DrawableResources;
import app.router.ZenvetiaRouter;
import app.router.WebActivityBuilder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Registered with ARouter at /bbs/homepage; implements HandleClick for post-row actions,
 * SelectionListener for opening images in the gallery, and CouponView for PostlistCouponViewModel.
 */
@Route(path = "/bbs/homepage")
public class HomepageFragment extends BaseImmersionFragment implements HandleClick, SelectionListener, PostlistCouponViewModel.CouponView {
    //region 原属性
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Boutique rows given to homeAdapter via setItems; appendBoutiques, clearBoutiques and
     * onDeleteSuccess change this list and then call notifyDataSetChanged on homeAdapter.
     */
    private List<BoutiqueClassItem> boutiqueItems = new ArrayList();
    /**
     * Post rows given to PostAdapter.setItems when onHomeEmptyEvent builds it; refreshBBsAdapter
     * appends pages and clearEntityList empties it, each followed by notifyDataSetChanged.
     */
    private List<JSONObject> postJsonList = new ArrayList();
    /**
     * When true, onPreLoad skips paging for both adapters; set from outside through
     * setPreloadDisabled.
     */
    private boolean preloadDisabled = false;
    private List<OptEntity> todayMottos = new ArrayList<>();
    private static final String TAG = HomepageFragment.class.getSimpleName();
    /**
     * Set in onResume; together with isUserVisible it decides whether lazyLoad does any work.
     */
    private boolean isResumed;
    /**
     * Frame animation installed as the background of itemFreeCourseLoading; setLoadingVisible
     * starts or stops it only if the drawable was loaded.
     */
    private AnimationDrawable loadingAnimation;
    /**
     * Last value received by setUserVisibleHint; starts false, so lazyLoad waits for a visible
     * hint.
     */
    private boolean isUserVisible;
    private FragmentHomepageBinding binding;
    /**
     * When non-empty, trackPicView reports it as a view_pic event on every resume.
     */
    public String viewPicId;
    /**
     * Captured in onAttach and returned by the overridden getContext; it is not cleared in
     * onDetach, so getContext keeps returning it afterwards.
     */
    private Context context;
    /**
     * Supplied by setHeaders; setupAdapter only adds them if they are set before onCreateView, and
     * onHomeEmptyEvent adds the same array to whichever adapter it builds.
     */
    private HeaderViewImpl[] headerViews;
    /**
     * Boutique loader; its pullListener drives pull-to-refresh while homeAdapter is shown, and
     * onFooterClick and onPreLoad ask it for the next page.
     */
    private BoutiqueListLoader refreshHelper;
    private HomeFragmentAdapter homeAdapter;
    private PostAdapter postAdapter;
    /**
     * Set through postValue from the network callback: true when the WeChat-assist response has
     * flag 1 and data.status 1, false for any other status.
     */
    private MutableLiveData<Boolean> wechatStatusLiveData = new MutableLiveData<>(false);
    private MutableLiveData<Integer> countLiveData = new MutableLiveData<>(0);

    /**
     * Minimum vertical finger travel in pixels before onListTouch changes scrollDown.
     */
    private int touchSlop;
    /**
     * Display height in pixels; the back-to-top button can only appear once scrolledOffset exceeds
     * twice this value.
     */
    private int screenHeight;
    /**
     * True when the last move beyond touchSlop had the finger going down the screen, which drags
     * the list back toward its start.
     */
    private boolean scrollDown;
    /**
     * Y of the last ACTION_DOWN on the list; every later move is measured from it, not from the
     * previous move.
     */
    private int touchDownY = 0;

    /**
     * Static, so shared by all instances; onHomeEmptyEvent switches to the post list only when all
     * three are true and switches back when any is false.
     */
    public static boolean isReadyA = false;
    public static boolean isReadyB = false;
    public static boolean isReadyC = false;

    /**
     * True while postAdapter is the list's adapter; stops onHomeEmptyEvent from rebuilding it and
     * from swapping back more than once.
     */
    public boolean postAdapterReady = false;

    /**
     * Injected by ARouter; refreshNotices skips the call while it is null.
     */
    @Autowired
    NoticeNotifyCountService noticeService;

    /**
     * Created only when onHomeEmptyEvent installs the post adapter; praise, share reporting and
     * post deletion check it for null and do nothing before then.
     */
    HomePostListLoader presenter;

    private Dialog deleteDialog;
    /**
     * Set by showShareDialog before the dialog opens; onShareItemSelected reads its id for logging
     * and the share report.
     */
    private PostDetailEntity currentPost;
    /**
     * Bound to the looper of the thread that constructed the fragment; onPreLoad schedules
     * PostPreloadRunnable on it with a 1000 ms delay.
     */
    private Handler handler = new Handler();
    /**
     * Built lazily on the first showFooterClick and reused on later calls.
     */
    private View.OnClickListener footerClickListener;
    /**
     * One footer shared by both adapters; initLayout creates it, so initLayout must run before
     * setupAdapter and before any showFooter method.
     */
    private PostListFooterView footerView;

    private PostlistCouponViewModel couponViewModel;
    /**
     * Starts true, so showCouponButton does nothing until hideCouponButton has run once.
     */
    private boolean couponVisible = true;
    /**
     * Downward slide distance for hiding the coupon button; 0 means not yet measured, and
     * hideCouponButton measures it on the first hide that finds it 0.
     */
    private float couponTravel = 0;
    /**
     * Kept between calls so showCouponDialog reuses one dialog fragment.
     */
    private HomeCouponDialog couponDialog;
    //endregion

    //region 主方法
    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 10066, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before super.onAttach runs, so the overridden getContext already returns it
        // during that call.
        this.context = context;
        super.onAttach(context);
    }

    /**
     * Builds the view in a fixed order: binding and loading animation, one burying-point report
     * for version flag 0, 1 or 2 (other values report nothing), initLayout to create the footer,
     * setupAdapter which needs that footer, the boutique loader, the coupon view model, and last
     * registerListener, which reads refreshHelper and so must follow its creation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 10072, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        binding = FragmentHomepageBinding.inflate(inflater, container, false);
        // The cast requires the drawable to be an AnimationDrawable; as the loading view's
        // background it is what setLoadingVisible starts and stops.
        loadingAnimation = (AnimationDrawable) ResourcesCompat.getDrawable(context.getResources(), DrawableResources.loading_animation_new_header, null);
        binding.itemFreeCourseLoading.setBackground(loadingAnimation);

        switch (UserPrefs.getVersionFlag(context)) {
            case 0: {
                BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("homePage", "旧版首页", "旧版展示", "首页"));
                break;
            }
            case 1: {
                BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("homePage", "A 版首页", "A 版展示", "首页"));
                break;
            }
            case 2: {
                BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("homePage", "B 版首页", "B 版展示", "首页"));
                break;
            }
        }
        this.initLayout();
        this.setupAdapter();

        refreshHelper = new BoutiqueListLoader(this);

        couponViewModel = new PostlistCouponViewModel(this);

        this.registerListener();
        initViewModels();
        return binding.getRoot();
    }

    /**
     * Creates the shared footer and gives the inner RecyclerView a PostLayoutManager, which
     * onBackToTopClick later reads back as a LinearLayoutManager.
     */
    public void initLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10073, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerView = new PostListFooterView(getContext());
        binding.fragmentHomepageListView.getRefreshableView().setLayoutManager(new PostLayoutManager(context));
        new StringBuilder().append("AccountUtils.getOrderSum(getActivity()) = ").append(UserPrefs.getOrderSum(getHostActivity()));
    }

    /**
     * Installs the boutique adapter as the list's first adapter: items, then any headers in array
     * order, then the footer.
     */
    public void setupAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10075, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PrefKeys.invalidValue = 3;

        homeAdapter = new HomeFragmentAdapter(this.getContext(), "homepage");
        homeAdapter.setItems(boutiqueItems);

        if (this.headerViews != null) {
            for (HeaderViewImpl headerView : this.headerViews) {
                homeAdapter.addHeader(headerView);
            }
        }

        homeAdapter.addFooter(footerView);

        binding.fragmentHomepageListView.getRefreshableView().setAdapter(homeAdapter);
    }

    private void initViewModels() {
    }

    public void onDeletePostSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10081, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ToastUtils2.showShortToast(getContext(), "贴子删除失败,请稍后再试");
    }

    /**
     * Empties the post list and rebinds every header; boutiqueItems is left alone, which reloadAll
     * handles instead.
     */
    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10064, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.clearEntityList();


        if (headerViews != null) {
            for (HeaderViewImpl headerView : headerViews) {
                headerView.bindHeader();
            }
        }
    }

    /**
     * Boutique counterpart of refresh: clears boutiqueItems, notifies homeAdapter and rebinds each
     * header.
     */
    public void reloadAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10065, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.clearBoutiques();

        if (headerViews != null) {
            for (HeaderViewImpl headerView : headerViews) {
                headerView.bindHeader();
            }
        }
    }

    public void clearEntityList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10092, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // postAdapter stays null until onHomeEmptyEvent builds it, so in that case only the list
        // is emptied.
        if (this.postJsonList != null) {
            postJsonList.clear();
        }
        if (postAdapter != null)
            postAdapter.notifyDataSetChanged();
    }

    public void clearBoutiques() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10093, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (boutiqueItems != null) {
            boutiqueItems.clear();
        }
        if (homeAdapter != null) {
            homeAdapter.notifyDataSetChanged();
        }
    }

    public void hideRefreshLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10089, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.fragmentHomepageListView.onRefreshComplete();
    }

    /**
     * Appends a page of post rows; while postAdapter is still null the page is not kept at all,
     * and a null list would throw from addAll.
     */
    public void refreshBBsAdapter(List<JSONObject> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 10077, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (postAdapter == null) {
            return;
        }
        postJsonList.addAll(list);
        postAdapter.notifyDataSetChanged();
    }

    public void showFooterEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10096, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setEnd("已滑到尽头，但学无止境");
    }

    /**
     * Makes the footer visible in its loading state while a page is requested.
     */
    public void showFooterLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10095, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setLoading();
    }

    /**
     * Only ends the footer's loading state when one is active; visibility is left as it is.
     */
    public void showFooterGone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10094, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (footerView.isLoading()) {
            footerView.endLoading();
        }
    }

    /**
     * Adds a page of boutique items and replaces the section title with the given one on every
     * call; returns without keeping anything while homeAdapter is null.
     */
    public void appendBoutiques(List<BoutiqueClassItem> list, String title) {
        if (PatchProxy.proxy(new Object[]{list, title}, this, changeQuickRedirect, false, 10076, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (homeAdapter == null) {
            return;
        }
        boutiqueItems.addAll(list);
        homeAdapter.setTitle(title);
        homeAdapter.notifyDataSetChanged();
    }

    /**
     * Turns the footer into a tap target whose click goes through onFooterClick to
     * refreshHelper.loadBoutiqueList.
     */
    public void showFooterClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10097, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (footerClickListener == null) {
            footerClickListener = v -> onFooterClick(v);
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setClick(footerClickListener);
    }

    /**
     * Always retries the boutique list, even when the post adapter is the one shown.
     */
    private void onFooterClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10109, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        refreshHelper.loadBoutiqueList();
    }

    /**
     * 点赞或取消点赞
     */
    @Override
    public void onShareClick(PostDetailEntity item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 10086, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Users who are not logged in get the login prompt and no request is sent.
        if (!UserPrefs.isLoggedIn(this.getContext())) {
            LoginPromptHelper.showLoginDialog(this.getContext());
            return;
        }
        // isPraise 1 sends -1 to undo, 0 sends +1 to add; any other value sends nothing, and
        // nothing is sent while presenter is null.
        if (presenter != null) {
            if (item.getIsPraise() == 1) {
                presenter.praisePost(item.getPostMasterId(), -1, UserPrefs.getUserId(this.getContext()));
            } else if (item.getIsPraise() == 0) {
                presenter.praisePost(item.getPostMasterId(), 1, UserPrefs.getUserId(this.getContext()));
            }
        }
    }

    /**
     * Routes this HandleClick callback to showShareDialog.
     */
    @Override
    public void praisePost(PostDetailEntity item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 10088, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        showShareDialog(item);
    }

    /**
     * Logs the share action, remembers the post in currentPost and opens the share dialog; the
     * chosen channel code returns through onShareItemSelected.
     */
    private void showShareDialog(PostDetailEntity item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 10102, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (item == null) {
            return;
        }
        currentPost = item;
        UserActionLogger.logActionWithCode(context, "Share", "homepage", item.getPostMasterId());
        new ZenvetiaShareDialog.Builder(context).fromPost(item, type -> {
            onShareItemSelected(item, type);
        }).build().show();
    }

    private void onShareItemSelected(PostDetailEntity item, int type) {
        if (PatchProxy.proxy(new Object[]{item, type}, this, changeQuickRedirect, false, 10108, new Class[]{PostDetailEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        int postId = item.getPostMasterId();
        // Relation data is fetched for every channel choice, before the switch below.
        RelationDataLoader.fetchRelationData(context, postId);

        // Codes 1, 2 and 4 are logged and reported as group, weixin and friends shares; any other
        // code, such as 3, only triggers the relation fetch.
        switch (type) {
            case 1:
                UserActionLogger.logActionWithCode(context, "Share group", "homepage", currentPost.getPostMasterId());
                if (presenter != null) presenter.reportShare(currentPost.getPostMasterId(), 1, "Share_group");
                break;
            case 2:
                UserActionLogger.logActionWithCode(context, "Share weixin", "homepage", currentPost.getPostMasterId());
                if (presenter != null) presenter.reportShare(currentPost.getPostMasterId(), 1, "Share_weixin");
                break;
            case 4:
                UserActionLogger.logActionWithCode(context, "Share friends", "homepage", currentPost.getPostMasterId());
                if (presenter != null) presenter.reportShare(currentPost.getPostMasterId(), 1, "Share_friends");
                break;
        }
    }

    @Override
    public void toWebView(String link, String title) {
        if (PatchProxy.proxy(new Object[]{link, title}, this, changeQuickRedirect, false, 10085, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ignored for a null link or once the fragment is no longer added; otherwise the link
        // passes through DensityUtils.formatUrl before the titled web page opens.
        if (link == null || !isAdded()) {
            return;
        }
        ZenvetiaRouter.openWebPageTitled(DensityUtils.formatUrl(getContext(), link), title);
    }

    @Override
    public void toSection(int fid, int modeSign) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(fid), Integer.valueOf(modeSign)}, this, changeQuickRedirect, false, 10084, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        BbsNavigator.openSection(fid, modeSign);
    }

    @Override
    public void toPostDetail(int postid) {
        if (PatchProxy.proxy(new Object[]{postid}, this, changeQuickRedirect, false, 10082, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Skipped when the fragment is no longer attached to its activity.
        if (!isAdded()) {
            return;
        }
        BbsNavigator.openPostDetail(postid);
    }

    @Override
    public void toUser(int uid) {
        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 10083, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZenvetiaRouter.openOtherUserBbs(uid);
    }

    @Override
    public void toCardDetail(int modeSign, int fid) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(modeSign), Integer.valueOf(fid)}, this, changeQuickRedirect, false, 10087, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The router receives 3 first, then fid, then modeSign, which is the reverse of this
        // method's own parameter order.
        ZenvetiaRouter.openCardDetail(3, fid, modeSign);
    }

    /**
     * Runs on the main thread for each HomeLoadFailedEvent and picks the list's adapter from the
     * three static flags. When all are true and the post adapter is not installed, it builds
     * PostAdapter over postJsonList with the same headers and footer, installs it, creates
     * HomePostListLoader and gives it pull-to-refresh. When any flag is false while the post
     * adapter is installed, it reinstalls homeAdapter, building it first if null, and gives
     * pull-to-refresh to a new BoutiqueListLoader. Otherwise the event changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeEmptyEvent(HomeLoadFailedEvent homeEmptyEvent) {
        if (PatchProxy.proxy(new Object[]{homeEmptyEvent}, this, changeQuickRedirect, false, 10078, new Class[]{HomeLoadFailedEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isReadyA && isReadyB && isReadyC) {
            if (!postAdapterReady) {
                postAdapter = new PostAdapter(getContext(), "homepage");
                postAdapter.setFromHomepage(true);
                postAdapter.setItems(postJsonList);
                postAdapter.setHandleClick(this);

                if (headerViews != null) {
                    for (HeaderViewImpl headerView : headerViews) {
                        postAdapter.addHeader(headerView);
                    }
                }

                postAdapter.addFooter(footerView);

                binding.fragmentHomepageListView.getRefreshableView().setAdapter(postAdapter);

                // presenter exists only from here on, which enables the praise, share report and
                // delete actions that check it for null.
                presenter = new HomePostListLoader(this);
                binding.fragmentHomepageListView.setOnRefreshListener(presenter.pullListener);
                postAdapterReady = true;
            }

        } else if ((!isReadyA || !isReadyB || !isReadyC) && postAdapterReady) {
            postAdapterReady = false;
            if (homeAdapter == null) {
                homeAdapter = new HomeFragmentAdapter(this.getContext(), "homepage");
                homeAdapter.setItems(boutiqueItems);

                if (headerViews != null) {
                    for (HeaderViewImpl headerView : headerViews) {
                        homeAdapter.addHeader(headerView);
                    }
                }

                homeAdapter.addFooter(footerView);

                binding.fragmentHomepageListView.getRefreshableView().setAdapter(homeAdapter);
                refreshHelper = new BoutiqueListLoader(this);
                binding.fragmentHomepageListView.setOnRefreshListener(refreshHelper.pullListener);
            } else {
                binding.fragmentHomepageListView.getRefreshableView().setAdapter(homeAdapter);
                refreshHelper = new BoutiqueListLoader(this);
                binding.fragmentHomepageListView.setOnRefreshListener(refreshHelper.pullListener);
            }
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10070, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
    }

    /**
     * Marks the page resumed and runs lazyLoad, which only proceeds once setUserVisibleHint(true)
     * has also arrived; then records the page key, reports any picture view, sets up the status
     * bar and asks for the WeChat-assist status on every resume.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10068, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        isResumed = true;
        this.lazyLoad();
        UserPrefs.setPageKey(context, "homepage");
        this.trackPicView();
        this.initImmersionBar();
        checkWechatAssistStatus();
    }

    private void checkWechatAssistStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10105, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Long uuid = UserPrefs.getDeviceUuid(context);

        // Sends the device uuid and current user id with type fixed to 1.
        Http.newJsonBuilder().url(HttpUrls.getAsServiceUrl() + "/assist/getAddWechatStatus").putParam("uuid", uuid).putParam("stuId", UserPrefs.getCurrentUserId(context)).putIntParam("type", 1).build().execute(new RawJSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this, changeQuickRedirect, false, 10119, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Only a response with flag 1 and a data object updates wechatStatusLiveData; any
                // other response leaves its previous value.
                if (response == null) return;
                if (response.optInt("flag") == 1) {
                    JSONObject data = response.optJSONObject("data");
                    if (data != null) {
                        wechatStatusLiveData.postValue(data.optInt("status") == 1 ? true : false);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this, changeQuickRedirect, false, 10120, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // On failure the user sees a toast and the stack trace is printed; the LiveData
                // keeps its previous value.
                ToastUtils2.showShortToast(context, "请求加微接口失败");
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10067, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        if (headerViews != null) {
            for (HeaderViewImpl headerView : headerViews) {
                headerView.onHeaderAttached();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10103, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Ends the EventBus registration made by registerListener, so onHomeEmptyEvent stops
        // receiving events from here on.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10071, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
        // Releases the view model that onCreateView created.
        couponViewModel.release();
    }

    /**
     * The flag is stored before lazyLoad so lazyLoad sees the new value. A visible hint also
     * fetches user packages every time, whether or not the page is resumed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10059, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        this.isUserVisible = isVisibleToUser;
        this.lazyLoad();
        new StringBuilder().append("setUserVisibleHint: ").append(this.isUserVisible);
        if (!this.isUserVisible) {
            onInvisible();
        } else {
            onVisible();
            fetchUserPackages();
        }
    }

    /**
     * Proceeds only when the page is both visible and resumed, so whichever of onResume and
     * setUserVisibleHint(true) comes second does the work. It refreshes notice counts, then for
     * each HomeBannerHeaderViewImpl header starts auto-scroll and either reloads banners, when the
     * last_sign_time preference is not today's date, or stops the scroll again when it is.
     */
    private void lazyLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10060, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!isUserVisible || !isResumed) {
            return;
        }
        refreshNotices();
        HeaderViewImpl[] headerViewImplArr;
        if (headerViews != null && headerViews.length > 0) {
            headerViewImplArr = headerViews;
            for (HeaderViewImpl headerViewImpl : headerViewImplArr) {
                if (headerViewImpl instanceof HomeBannerHeaderViewImpl) {
                    HomeBannerHeaderViewImpl headerView = (HomeBannerHeaderViewImpl) headerViewImpl;
                    headerView.startAutoScroll();
                    if (!UserPrefs.isDateToday(context, "last_sign_time")) {
                        headerView.loadBanners();
                    } else {
                        headerView.stopAutoScroll();
                    }
                }
            }
        }
    }

    /**
     * Skipped when the UserFlagS preference is already set; PackageListCallback sets or clears
     * that flag, so the request repeats on each visible hint until a response has a non-empty
     * packageList.
     */
    private void fetchUserPackages() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10062, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (context != null && !UserPrefs.isUserFlagS(context)) {
            Http.newJsonBuilder().url(HttpUrls.getCourseUrl() + "/studyTabV2/getUserPackages").putParam("userId", UserPrefs.getCurrentUserId(this.getContext())).withContext(this.getContext()).build().execute(new PackageListCallback(this));
        }
    }

    private void refreshNotices() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10061, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (noticeService != null) {
            noticeService.refreshNoticeCount();
        }
    }

    /**
     * Stores the array as given; the headers only reach an adapter if set before onCreateView, or
     * before onHomeEmptyEvent builds the other adapter.
     */
    public void setHeaders(HeaderViewImpl... headerViews) {
        this.headerViews = headerViews;
    }

    public void setPreloadDisabled(boolean disabled) {
        preloadDisabled = disabled;
    }

    /**
     * The day's mottos (optinfo/getOptList, infoType 1) the older HomepagePresenter loads; this
     * page's own banner header loads its banners itself, so the list is only kept here.
     */
    public void setTodayMottos(List<OptEntity> todayMottos) {
        this.todayMottos = todayMottos;
    }

    private void registerListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10074, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The isRegistered check prevents a second register when onCreateView runs again for the
        // same fragment, which EventBus would otherwise reject with an exception.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        // Needs refreshHelper, which onCreateView creates just before calling this method.
        binding.fragmentHomepageListView.setOnRefreshListener(refreshHelper.pullListener);
        this.setScrollListeners();
        this.addPreLoadListner();
        binding.fragmentHomepageBtnBackToTop.setOnClickListener(v -> onBackToTopClick(v));
    }

    /**
     * Reads touch slop and screen height, then wires three inputs: raw touches for the drag
     * direction, scroll offset for showing the back-to-top button, and scroll state for hiding it
     * again.
     */
    private void setScrollListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10090, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
        Resources resources = this.getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        screenHeight = dm.heightPixels;
        touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
        binding.fragmentHomepageListView.addScrollStateListener((v, state) -> onScrollIdle(v, state));
        binding.fragmentHomepageListView.addScrollListener((v, firstVisibleItem, visibleItemCount, totalItemCount, scrolledOffset) -> {
            onScrolled(v, firstVisibleItem, visibleItemCount, totalItemCount, scrolledOffset);
        });
        binding.fragmentHomepageListView.getRefreshableView().setOnTouchListener((v, event) -> onListTouch(v, event));
    }

    /**
     * Shows the back-to-top button only past two screen heights of offset with a downward drag;
     * with screenHeight 2000, offset 4500 and scrollDown true it shows, while offset 3900 or an
     * upward drag hides it.
     */
    private void onScrolled(PostRecyclerView v, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrolledOffset) {
        Object[] objArr = {v, Integer.valueOf(firstVisibleItem), Integer.valueOf(visibleItemCount), Integer.valueOf(totalItemCount), Integer.valueOf(scrolledOffset)};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 10112, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (scrolledOffset > (screenHeight * 2)) {
            if (scrollDown) {
                binding.fragmentHomepageBtnBackToTop.setVisibility(View.VISIBLE);
            } else {
                binding.fragmentHomepageBtnBackToTop.setVisibility(View.GONE);
            }
        } else {
            binding.fragmentHomepageBtnBackToTop.setVisibility(View.GONE);
        }
    }

    /**
     * A move whose distance from the ACTION_DOWN point is at least touchSlop sets scrollDown to
     * true for a positive delta and false otherwise; smaller moves keep the last value. With
     * touchDownY 500, slop 16 and y 530 the delta is 30, so scrollDown becomes true. Returning
     * false leaves every event to the RecyclerView.
     */
    private boolean onListTouch(View v, MotionEvent event) {
        Object[] objArr = {v, event};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 10111, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (event.getY() - touchDownY);
                if (Math.abs(delta) >= touchSlop) {
                    if (delta <= 0) {
                        scrollDown = false;
                    } else {
                        scrollDown = true;
                    }
                }
                break;
        }
        return false;
    }

    /**
     * When scrolling settles (state 0) with the button visible, it is hidden 3 seconds later; this
     * delayed hide is not cancelled by later scrolls.
     */
    private void onScrollIdle(PostRecyclerView v, int state) {
        Object[] objArr = {v, Integer.valueOf(state)};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 10113, new Class[]{PostRecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (state == 0 && binding.fragmentHomepageBtnBackToTop.getVisibility() == View.VISIBLE) {
            binding.fragmentHomepageBtnBackToTop.postDelayed(() -> hideBackToTop(), 3000);
        }
    }

    private void hideBackToTop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10114, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.fragmentHomepageBtnBackToTop.setVisibility(View.GONE);
    }

    /**
     * Jumps at once when the first visible position is above 20 and scrolls smoothly otherwise, so
     * long lists do not animate through every row; an empty list reports -1 and takes the smooth
     * path.
     */
    private void onBackToTopClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10116, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        UserActionLogger.logAction(context, "returntop", "homepage");
        binding.fragmentHomepageBtnBackToTop.setVisibility(View.GONE);

        RecyclerView listView = binding.fragmentHomepageListView.getRefreshableView();
        LinearLayoutManager layoutManager = (LinearLayoutManager) listView.getLayoutManager();
        if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() > 20) {
            listView.scrollToPosition(0);
        } else {
            listView.smoothScrollToPosition(0);
        }
    }

    private void addPreLoadListner() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10091, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.fragmentHomepageListView.addScrollListener((v, firstVisibleItem, visibleItemCount, totalItemCount, scrolledOffset) -> onPreLoad(v, firstVisibleItem, visibleItemCount, totalItemCount, scrolledOffset));
    }

    /**
     * Loads the next page when fewer than five items remain below the visible window and the list
     * holds more than its headers and footer. The boutique adapter loads at once; the post adapter
     * posts PostPreloadRunnable after one second. With 30 items, first visible 22 and 4 visible,
     * last is 26 and the gap 4, so it loads; with first visible 20 the gap is 6 and nothing
     * happens. Every scroll callback inside that window calls again.
     */
    private void onPreLoad(PostRecyclerView v, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrolledOffset) {
        if (PatchProxy.proxy(new Object[]{v, Integer.valueOf(firstVisibleItem), Integer.valueOf(visibleItemCount), Integer.valueOf(totalItemCount), Integer.valueOf(scrolledOffset)}, this, changeQuickRedirect, false, 10110, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RecyclerView listView;
        RecyclerView.Adapter mAdapter;
        int lastVisibleItem;
        listView = v.getRefreshableView();
        if (listView == null) return;
        mAdapter = listView.getAdapter();
        if (!(mAdapter instanceof HomeFragmentAdapter) && !(mAdapter instanceof PostAdapter)) {
            return;
        }

        if (mAdapter instanceof HomeFragmentAdapter) {
            HomeFragmentAdapter adapter = (HomeFragmentAdapter) mAdapter;
            if (preloadDisabled || totalItemCount <= (adapter.getHeaderCount() + adapter.getFooterCount()))
                return;
            lastVisibleItem = firstVisibleItem + visibleItemCount;
            if (totalItemCount - lastVisibleItem >= 5) return;
            refreshHelper.loadBoutiqueList();
        }

        if (mAdapter instanceof PostAdapter) {
            PostAdapter cis = (PostAdapter) mAdapter;
            if (!preloadDisabled && totalItemCount > (cis.getHeaderCount() + cis.getFooterCount())) {
                lastVisibleItem = firstVisibleItem + visibleItemCount;
                if (totalItemCount - lastVisibleItem >= 5) return;
                handler.postDelayed(new PostPreloadRunnable(this), 1000L);
            }
        }
    }


    /**
     * Runs from the confirmation dialog's delete button; does nothing while presenter is null.
     */
    private void onDeletePostConfirm(PostDetailEntity entity, View v) {
        if (PatchProxy.proxy(new Object[]{entity, v}, this, changeQuickRedirect, false, 10115, new Class[]{PostDetailEntity.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (presenter != null) {
            presenter.deletePost(entity);
        }
    }

    /**
     * Closes any dialog held in deleteDialog, then asks for confirmation; the positive button is
     * labelled as cancel, and the negative button deletes through onDeletePostConfirm.
     */
    @Override
    public void onPostDelete(PostDetailEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 10079, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }

        new CommonDialog.Builder(context).setMessage("删除此贴子后，其中的所有回复都会被删除").setPositiveText("取消").setNegativeText("删除贴子").setNegativeListener(v -> onDeletePostConfirm(entity, v)).create().show();
    }

    public void onDeleteSuccess(PostDetailEntity event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 10080, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null list is replaced first so the removal below cannot fail on null; removal matches
        // by equals and is followed by a homeAdapter refresh.
        if (boutiqueItems == null) {
            boutiqueItems = new ArrayList<>();
        }
        boutiqueItems.remove(event);
        homeAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing when the animation drawable was not loaded; a null Boolean would throw when
     * unboxed.
     */
    public void setLoadingVisible(Boolean visible) {
        if (PatchProxy.proxy(new Object[]{visible}, this, changeQuickRedirect, false, 10057, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (loadingAnimation != null) {
            if (visible) {
                binding.itemFreeCourseLoading.setVisibility(View.VISIBLE);
                loadingAnimation.start();
            } else {
                binding.itemFreeCourseLoading.setVisibility(View.GONE);
                loadingAnimation.stop();
            }
        }
    }

    /**
     * 上报图片浏览统计
     */
    public void trackPicView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10069, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reports only when a picture id has been set; an empty or null id sends nothing.
        if (!TextUtils.isEmpty(viewPicId)) {
            StatisticsUtils2.logEvent("view_pic", "homepage", viewPicId);
        }
    }

    public void setNewStudentButton(String name, int constrained, String link) {
        if (PatchProxy.proxy(new Object[]{name, Integer.valueOf(constrained), link}, this, changeQuickRedirect, false, 10104, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Visibility changes only for a non-empty link: constrained 1 shows the button, any other
        // value hides it. An empty link leaves visibility unchanged but the click listener is
        // still installed.
        if (!TextUtils.isEmpty(link)) {
            if (constrained == 1) {
                binding.fragmentHomepageBtnNewStudent.setVisibility(View.VISIBLE);
            } else {
                binding.fragmentHomepageBtnNewStudent.setVisibility(View.GONE);
            }
        }
        binding.fragmentHomepageBtnNewStudent.setOnClickListener(v -> onNewStudentClick(link, v));
    }

    /**
     * Static, so the click lambda captures only the link and not the fragment.
     */
    private static void onNewStudentClick(String link, View v) {
        if (PatchProxy.proxy(new Object[]{link, v}, null, changeQuickRedirect, true, 10107, new Class[]{String.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        new WebActivityBuilder().setUrl(link).navigate();
    }

    @Override
    public void initImmersionBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10058, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // White status bar with dark icons, content fitted below the system windows and keyboard
        // handling on; applied again on every resume.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(ColorRes2.white).statusBarDarkFont(true).keyboardEnable(true).init();
    }

    //endregion

    //region 优惠券
    @Override
    public void onCouponsEmpty() {

    }

    @Override
    public void showCouponList(List<CouponItemEntity> couponEntities) {

    }

    @Override
    public void onAlbumClick(AlbumTag albumTag) {

    }

    @Override
    public void onUpClick(int spikeGoodsId) {

    }

    /**
     * Fades the coupon button in and slides it from couponTravel back to 0 over 300 ms; ignored
     * while it is already marked visible.
     */
    @Override
    public void showCouponButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10101, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (couponVisible) return;
        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.fragmentHomepageBtnCoupon, "alpha", 0, 1);
        ObjectAnimator travel = ObjectAnimator.ofFloat(binding.fragmentHomepageBtnCoupon, "translationY", couponTravel, 0);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(300);
        animSet.playTogether(alpha, travel);
        animSet.start();
        couponVisible = true;
    }


    /**
     * On the first hide couponTravel becomes screen height minus the button's y, for example 2000
     * − 1700 = 300 px, and the button fades out while sliding down by that distance over 300 ms.
     */
    @Override
    public void hideCouponButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10100, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!couponVisible) return;
        if (couponTravel == 0) {
            couponTravel = DensityUtils.getScreenHeight(context) - binding.fragmentHomepageBtnCoupon.getY();
        }
        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.fragmentHomepageBtnCoupon, "alpha", 1, 0);
        ObjectAnimator travel = ObjectAnimator.ofFloat(binding.fragmentHomepageBtnCoupon, "translationY", 0, couponTravel);

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(300);
        animSet.playTogether(alpha, travel);
        animSet.start();
        couponVisible = false;
    }

    /**
     * Aims the coupon dialog half a button width left of the button's x and half its height below
     * its y; a 100×60 button at (900, 1500) gives (850, 1530).
     */
    @Override
    public void refreshCouponView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10098, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int dx = binding.fragmentHomepageBtnCoupon.getWidth();
        int dy = binding.fragmentHomepageBtnCoupon.getHeight();
        showCouponDialog(binding.fragmentHomepageBtnCoupon.getX() - dx / 2, binding.fragmentHomepageBtnCoupon.getY() + dy / 2);
    }

    /**
     * Skips when detached or when the host activity is finishing. An existing dialog is dismissed
     * and added again with the new toX and toY arguments; otherwise one is created.
     * commitAllowingStateLoss lets the add proceed after state has been saved, any exception from
     * it is ignored, and the coupon-watched flag is set either way.
     */
    public void showCouponDialog(float toX, float toY) {
        if (PatchProxy.proxy(new Object[]{Float.valueOf(toX), Float.valueOf(toY)}, this, changeQuickRedirect, false, 10099, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!isAdded()) return;
        if (getHostActivity() != null && getHostActivity().isFinishing()) {
            return;
        }


        if (couponDialog != null) {
            couponDialog.dismiss();
        } else {
            couponDialog = new HomeCouponDialog();
        }

        Bundle args = new Bundle();
        args.putFloat("toX", toX);
        args.putFloat("toY", toY);
        couponDialog.setArguments(args);

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(couponDialog, getClass().getSimpleName());
        try {
            ft.commitAllowingStateLoss();
        } catch (Exception ignore) {
        }
        UserPrefs.setHasWatchedCoupon(context, true);
    }
    //endregion

    //region 响应动作
    @Override
    public void onItemsSelected(ArrayList<String> urls, int start) {
        if (PatchProxy.proxy(new Object[]{urls, Integer.valueOf(start)}, this, changeQuickRedirect, false, 10063, new Class[]{ArrayList.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Null urls open nothing; a null intent from createUrlIntent is also skipped.
        if (urls == null) {
            return;
        }
        Intent intent = ImageGalleryActivity.createUrlIntent(getContext(), urls, start);
        if (intent != null) {
            startActivity(intent);
        }
    }


    //endregion

    //region 工具
    @Override
    public Context getContext() {
        return context;
    }


    //endregion

    public static class PackageListCallback extends JSONObjectCallback {
        public static ChangeQuickRedirect changeQuickRedirect;
        private WeakReference<Context> contextRef;

        public PackageListCallback(HomepageFragment f) {
            contextRef = new WeakReference<Context>(f.context);
        }

        @Override
        public void onResponse(JSONObject response, int id) {
            if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this, changeQuickRedirect, false, 10124, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            String str = HomepageFragment.TAG;
            new StringBuilder().append("vip课程 ------- >").append(response);
            // A null or empty response clears UserFlagS, so the next visible hint asks again.
            if (response == null || response.length() < 1) {
                UserPrefs.setUserFlagS(contextRef.get(), false);
                return;
            }
            // When packageList is present, the flag becomes true only for a non-empty parsed list
            // and is written through the application context; without packageList the flag is left
            // unchanged.
            JSONArray packageList = response.optJSONArray("packageList");
            if (packageList != null) {
                Type ty = new TypeToken<List<CoursePackageEntityNew>>() {
                }.getType();
                List<CoursePackageEntityNew> packages = new Gson().fromJson(packageList.toString(), ty);
                UserPrefs.setUserFlagS(AppInfo.getInstance().getApplication(), (packages == null || packages.isEmpty()) ? false : true);
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this, changeQuickRedirect, false, 10123, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            String str = HomepageFragment.TAG;
            // Any failure clears UserFlagS, so fetchUserPackages asks again on the next visible
            // hint.
            UserPrefs.setUserFlagS(contextRef.get(), false);
        }
    }

}
