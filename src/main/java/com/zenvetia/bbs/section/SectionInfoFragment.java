/*
 * Shows a forum section page: a pull-to-refresh post list whose header holds the album bar, pinned
 * posts and album details, plus a paging footer and a back-to-top button. The fragment is the view
 * for SectionInfoPresenter. It creates the presenter once in initData, and the presenter calls
 * back into methods such as setPostList, setTopList, onParentAlbumLoaded and the footer setters.
 * Callbacks that change the list are posted to the UI thread through the host Activity. Arguments
 * choose the mode: non-zero album ids load that album directly, while zero ids switch to home
 * mode, which loads the followed albums first and picks one. onViewCreated must run initViews
 * before initData and registerListener, because both use the header, adapter and binding that
 * initViews creates.
 */
package com.zenvetia.bbs.section;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.router.BbsNavigator;
import app.router.SocialUnreadManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.FragmentSectionInfoHomepageBinding;
import com.zenvetia.bbs.feed.PostLayoutManager;
import com.zenvetia.bbs.share.ZenvetiaShareDialog;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import com.zenvetia.core.greendao.entity.AlbumChildDetailEntity;
import com.zenvetia.core.greendao.entity.AlbumParentDetailEntity;
import com.zenvetia.core.greendao.entity.AlbumTag;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.ui.view.OperationPositionView;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.AppInfo;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.LoginPromptHelper;
import com.zenvetia.core.utils.RelationDataLoader;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import app.dialog.AnimatedLoadingDialog;

import app.course2.EntryPoint;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import tracking.TrackEvent;

import app.widget.SelectionListener;

public class SectionInfoFragment extends Fragment
        implements HandleClick, SelectionListener, View.OnClickListener,
        SectionTagLayout.OnTagClickListener, ZenvetiaNoNetworkLayout.OnRefreshListener {

    private static final String TAG = SectionInfoFragment.class.getSimpleName();

    /**
     * Filter applied to the pinned-post list; onAlbumClick resets it to null, and while it is
     * non-null setTopList clears the pinned posts.
     */
    private String filterTag;
    private Context context;
    private PostAdapter postAdapter;
    /**
     * Backing list shared with postAdapter through setItems, so it is changed in place and
     * followed by notifyDataSetChanged rather than replaced; onDestroy sets it to null.
     */
    private List<JSONObject> posts;
    private SectionInfoPresenter presenter;

    private SectionInfoHeaderView headerView;
    private PostListFooterView footerView;
    private FragmentSectionInfoHomepageBinding binding;
    private AnimatedLoadingDialog loadingDialog;
    private int albumId;
    private int childAlbumId;

    /**
     * Scroll offset in pixels above which the header's nav bar floats; set from 140dp in initData.
     */
    private float headerHeightThreshold = 0;

    // 底部加载更多
    private boolean loadingMore = false;
    /**
     * True when no album id was passed and the page lists the followed albums. When false, loaded
     * album details replace the album bar with a single entry.
     */
    private boolean isHome;

    /**
     * Y of the last ACTION_DOWN, used by onListTouch to measure drag distance.
     */
    private int touchDownY = 0;
    private int touchSlop;
    /**
     * Direction of the latest drag that exceeded touchSlop; true when the finger moved down, which
     * scrolls the content toward the top. updateBackToTop reads it.
     */
    private boolean scrollingUp;
    private int screenHeight;
    private OperationPositionView operationView;
    private String albumName;
    private View.OnClickListener footerClickListener;
    private boolean fromHome;
    /**
     * Read once per instance from shared preferences, defaulting to false; when true, both header
     * callbacks skip adding the operation view.
     */
    private final boolean appVerifyFlag;

    {
        appVerifyFlag = SharedPrefsHelper.getInstance(AppInfo.getInstance().getApplication()).getBoolean
                ("app_verify_flag", false);
        posts = new ArrayList<>();
    }

    /**
     * Reads the ids stored by newInstance under "albumId" and "childalbumId". If either is
     * non-zero, it leaves home mode and starts loading posts immediately, so headerView and
     * presenter must already exist.
     */
    private void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            albumId = bundle.getInt("albumId", 0);
            childAlbumId = bundle.getInt("childalbumId", 0);
            if (albumId != 0 || childAlbumId != 0) {
                isHome = false;
                headerView.hideAllAlbumsButton();
                loadPosts();
            }
            fromHome = bundle.getBoolean("fromHome", false);
        }
    }

    private void loadHomeIfNoAlbum() {
        if (albumId == 0 && childAlbumId == 0) {
            isHome = true;
            presenter.loadConcernedAlbums();
        }
    }

    /**
     * The presenter is created only when null, so it survives view recreation until onDestroy
     * releases it. loadArguments runs before loadHomeIfNoAlbum, which then falls into home mode
     * only if both ids stayed zero.
     */
    private void initData() {
        if (presenter == null) {
            presenter = new SectionInfoPresenter(context, this);
        }
        headerView.setPresenter(presenter);
        headerHeightThreshold = DensityUtils.dpToPx(context, 140.0F);
        binding.fragmentSectionInfoListview.setOnRefreshListener(presenter.getRefreshListener());
        loadArguments();
        loadHomeIfNoAlbum();
        if (fromHome) {
            // Only the home instance registers the header for unread-message updates;
            // onDestroyView removes it under the same fromHome condition.
            SocialUnreadManager.getInstance(context).addNewMsgListener(headerView);
        }
    }

    /**
     * Builds the header, footer and adapter and attaches them to the list. The operation view is
     * created here and adds itself as a header only when its callback runs.
     */
    private void initViews() {
        headerView = new SectionInfoHeaderView(context, this);
        footerView = new PostListFooterView(context);
        postAdapter = new PostAdapter(context, "SectionInfoFragment");
        postAdapter.setHandleClick(this);
        postAdapter.addHeader(headerView);
        postAdapter.addFooter(footerView);
        postAdapter.setItems(posts);
        binding.fragmentSectionInfoListview.setAdapter(postAdapter);
        binding.fragmentSectionInfoListview.getRefreshableView().setLayoutManager(new PostLayoutManager(context));
        operationView = new OperationPositionView(context, null, 0, TrackEvent.COMMUNITY_AD_CLICK.getId(), null, "bbs_section_homepage", EntryPoint
                .HOME_BBS.getType(), this::addOperationHeader);
    }

    private void hideBackToTop() {
        binding.fragmentSectionInfoBtnBackToTop.setVisibility(View.GONE);
    }

    /**
     * Scroll-state listener: when scrolling stops with the button shown, it hides it 3000 ms
     * later.
     */
    private void showBackToTopDelayed(PostRecyclerView listView, int scrollState) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (binding.fragmentSectionInfoBtnBackToTop.getVisibility() == View.VISIBLE) {
                binding.fragmentSectionInfoBtnBackToTop.postDelayed(this::hideBackToTop, 3000);
            }
        }
    }

    /**
     * Shows the button only past two screen heights and only while the last drag pointed toward
     * the top. For example, with a 1920 px screen it can appear only after scrollY exceeds 3840.
     */
    private void updateBackToTop(PostRecyclerView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY) {
        if (scrollY > screenHeight * 2) {
            if (scrollingUp) {
                binding.fragmentSectionInfoBtnBackToTop.setVisibility(View.VISIBLE);
            } else {
                binding.fragmentSectionInfoBtnBackToTop.setVisibility(View.GONE);
            }
        } else {
            binding.fragmentSectionInfoBtnBackToTop.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false so the RecyclerView still handles the event and scrolls normally. For example,
     * with a slop of 8, a down at y=500 and a move to y=520 give moveY=20, which sets scrollingUp
     * to true; smaller moves keep the previous direction.
     */
    private boolean onListTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_DOWN:
                touchDownY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) (event.getY() - touchDownY);
                if (Math.abs(moveY) >= touchSlop) {
                    scrollingUp = moveY > 0;
                }
                break;
        }
        return false;
    }

    /**
     * Pre-loads the next page when fewer than five items remain below the visible range. For
     * example, with 25 items, the first visible at 15 and 6 visible, 25-15-6=4 triggers loadMore.
     * The count check skips lists holding only header and footer.
     */
    private void checkLoadMore(PostRecyclerView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int lastItemId) {
        if (!loadingMore
                && (totalItemCount > postAdapter.getHeaderCount() + postAdapter.getFooterCount())
                && totalItemCount - firstVisibleItem - visibleItemCount < 5) {
            presenter.loadMore();
            loadingMore = true;
        }
    }

    /**
     * Floats the nav bar once scrolled past headerHeightThreshold and restores it otherwise.
     */
    private void updateHeaderVisibility(PostRecyclerView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scroll) {
        if (scroll > headerHeightThreshold) {
            headerView.floatNavBar();
        } else {
            if (scroll <= 0) {
                headerView.restoreNavBar();
            } else {
                headerView.restoreNavBar();
            }
        }
    }

    private void clearPosts() {
        if (posts == null) {
            posts = new ArrayList<>();
        }
        posts.clear();
        postAdapter.notifyDataSetChanged();
    }

    private void finishRefresh() {
        binding.fragmentSectionInfoListview.onRefreshComplete();
    }

    private void addPreLoadListener() {
        binding.fragmentSectionInfoListview.addScrollListener(this::checkLoadMore);
    }

    /**
     * Callback given to OperationPositionView; it adds the view as a list header unless
     * appVerifyFlag is set.
     */
    private Unit addOperationHeader() {
        if (postAdapter != null && !appVerifyFlag) {
            postAdapter.addHeader(operationView);
        }
        return null;
    }

    private void showDeleteFailed() {
        ToastUtils2.showShortToast(context, "删除贴子失败,请稍后再试");
    }

    /**
     * Walks backward so removing an entry does not shift indexes still to be visited. Every entry
     * with a matching postMasterId is removed. optInt yields 0 when the key is missing, so such
     * entries match a post whose id is 0.
     */
    private void removePost(PostDetailEntity postTobeDeleted) {
        if (posts != null) {
            for (int i = posts.size() - 1; i >= 0; i--) {
                if (posts.get(i).optInt("postMasterId") == postTobeDeleted.getPostMasterId()) {
                    posts.remove(i);
                }
            }
        }
        postAdapter.notifyDataSetChanged();
    }

    /**
     * Called from the delete button of the dialog in onPostDelete; hands the post to the
     * presenter's loadPostDetail.
     */
    private void onDeleteConfirmed(PostDetailEntity post, View v) {
        if (presenter != null) {
            presenter.loadPostDetail(post);
        }
    }

    /**
     * Appends a page to the shared list; it is reached through setPostList on the UI thread.
     */
    private void addPosts(List list) {
        posts.addAll(list);
        postAdapter.notifyDataSetChanged();
    }

    private void onFooterRetry(View v) {
        presenter.loadMore();
    }

    /**
     * Runs after a share target is picked: it always fetches relation data. Only ids 4, 2 and 1
     * also log an analytics action and report a share with their own label; other ids stop after
     * the fetch.
     */
    private void onShareTargetSelected(PostDetailEntity post, int resId) {
        RelationDataLoader.fetchRelationData(context, post.getPostMasterId());
        switch (resId) {
            case 4:
                AnalyticsSender.logActionWithCode(context, "Share friends", "Post detail", post.getPostMasterId());
                presenter.reportShare(post.getPostMasterId(), 1, "Share1_friends");
                break;
            case 2:
                AnalyticsSender.logActionWithCode(context, "Share weixin", "Post detail", post.getPostMasterId());
                presenter.reportShare(post.getPostMasterId(), 1, "Share1_weixin");
                break;
            case 1:
                AnalyticsSender.logActionWithCode(context, "Share group", "Post detail", post.getPostMasterId());
                presenter.reportShare(post.getPostMasterId(), 1, "Share1_group");
                break;
        }
    }

    /**
     * The ids are read back by loadArguments. Passing zero for both gives home mode, but without
     * fromHome, so no unread-message listener is registered.
     */
    public static SectionInfoFragment newInstance(int albumId, int childAlbumId) {
        Bundle args = new Bundle();
        args.putInt("albumId", albumId);
        args.putInt("childalbumId", childAlbumId);
        SectionInfoFragment fragment = new SectionInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets only fromHome, so both ids stay zero, the followed albums are loaded first, and the
     * header listens for unread messages.
     */
    public static SectionInfoFragment newHomeInstance() {
        Bundle args = new Bundle();
        args.putBoolean("fromHome", true);
        SectionInfoFragment fragment = new SectionInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Touch slop and screen height are read in setupScrollListeners, before any scroll or touch
     * callback can use them.
     */
    private void registerListener() {
        binding.fragmentSectionInfoBtnBackToTop.setOnClickListener(this);
        setupScrollListeners();
        addScrollListener();
        addPreLoadListener();
        binding.sectionInfoNoNetwork.setOnRefreshListener(this);
    }

    /**
     * Logs the tap, then asks a logged-out user to log in instead of opening the editor. Request
     * code 1000 makes onActivityResult reload the list when the editor returns RESULT_OK.
     */
    private void openPostEditor() {
        AnalyticsSender.logAction(context, "posting", "bbs_section_homepage");
        if (!UserPrefs.isLoggedIn(context)) {
            LoginPromptHelper.showLoginDialog(context);
            return;
        }
        ARouter.getInstance().build("/bbs/sendpost")
                .withInt("albumParentId", albumId)
                .withInt("albumChildId", childAlbumId)
                .navigation((Activity) context, 1000);
    }

    /**
     * Opens the share sheet for a post; the chosen target is passed to onShareTargetSelected.
     */
    private void showShareDialog(PostDetailEntity post) {
        if (post == null) {
            return;
        }
        AnalyticsSender.logActionWithCode(context, "Share", "Post detail", post.getPostMasterId());
        new ZenvetiaShareDialog.Builder(context)
                .fromPost(post, resId -> onShareTargetSelected(post, resId))
                .build()
                .show();
    }

    /**
     * Caches the screen height and the system touch slop, then wires back-to-top visibility to
     * scroll state, scroll offset and raw touch direction.
     */
    private void setupScrollListeners() {
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        binding.fragmentSectionInfoListview.addScrollStateListener(this::showBackToTopDelayed);
        binding.fragmentSectionInfoListview.addScrollListener(this::updateBackToTop);
        binding.fragmentSectionInfoListview.getRefreshableView().setOnTouchListener(this::onListTouch);
    }

    private void addScrollListener() {
        binding.fragmentSectionInfoListview.addScrollListener(this::updateHeaderVisibility);
    }

    // callback
    @Override
    public void onTagSelected(String tag) {
        AnalyticsSender.logActionWithCode(context, "click_postlabel", "bbs_section_homepage", childAlbumId);
    }

    /**
     * Uses the current ids and albumName, which are set by setCurrentAlbum,
     * onConcernedAlbumsLoaded and the album detail callbacks.
     */
    public void openSectionPage() {
        BbsNavigator.buildSendPostWithAlbumPostcard(albumId, childAlbumId, albumName, null, null).navigation(context);
    }

    /**
     * May be called from a non-UI thread; it returns early once onDestroy has cleared the adapter.
     * The cast assumes the attached context is an Activity.
     */
    public void clearPostsOnUi() {
        if (postAdapter == null) {
            return;
        }
        ((Activity) context).runOnUiThread(this::clearPosts);
    }

    /**
     * Home-mode result. An empty or null list is replaced by a single default album with id 200
     * and a fixed name; otherwise the first followed album becomes current. Either way, posts for
     * that album are then loaded.
     */
    public void onConcernedAlbumsLoaded(List<ConcernedAlbumsEntity> albums) {
        if (albums == null || albums.isEmpty()) {
            albumId = 200;
            List<ConcernedAlbumsEntity> defaultAlbums = new ArrayList<>();
            albumName = "学习是一种信仰";
            ConcernedAlbumsEntity concernedAlbumsEntity = new ConcernedAlbumsEntity();
            concernedAlbumsEntity.setAlbumParentName(albumName);
            concernedAlbumsEntity.setAlbumParentId(200);
            defaultAlbums.add(concernedAlbumsEntity);
            headerView.showConcernedAlbums(defaultAlbums);
        } else {
            headerView.showConcernedAlbums(albums);
            albumId = albums.get(0).getAlbumParentId();
        }
        loadPosts();
    }

    /**
     * Records the album chosen in the header so that openSectionPage and later loads use it.
     */
    void setCurrentAlbum(ConcernedAlbumsEntity data) {
        albumId = data.getAlbumParentId();
        albumName = data.getAlbumParentName();
    }

    void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns early before onViewCreated has built the header.
     */
    void setTopList(List<PostDetailEntity> data) {
        if (headerView == null) {
            return;
        }

        if (filterTag != null) {
            headerView.setTopList(null);
        } else {
            headerView.setTopList(data);
        }
    }

    /**
     * Shows the dialog before the null check, so it still appears after the presenter is released.
     * A non-zero child id selects child details over parent details; the page and pinned posts
     * always receive both ids.
     */
    public void loadPosts() {
        showLoading();
        if (presenter == null) {
            return;
        }
        if (childAlbumId == 0) {
            presenter.loadAlbumParentDetail(albumId);
        } else {
            presenter.loadAlbumChildDetail(childAlbumId);
        }
        presenter.loadPageWithType(albumId, childAlbumId);
        presenter.loadTopPostsWithCurrentType(albumId, childAlbumId);
    }

    void showNoNetwork() {
        binding.sectionInfoNoNetwork.setVisibility(View.VISIBLE);
    }

    /**
     * Exposes the binding's outer layout; valid only while the view exists.
     */
    LinearLayout getOutterLayout() {
        return binding.fragmentSectionInfoLayoutOutter;
    }

    void hideNoNetwork() {
        binding.sectionInfoNoNetwork.setVisibility(View.GONE);
    }

    /**
     * Reuses one lazily created dialog and does nothing while it is already showing.
     */
    public void showLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new AnimatedLoadingDialog(context);
        }
        loadingDialog.show();
    }

    /**
     * Ends the pull-to-refresh animation on the UI thread.
     */
    public void hideRefreshLayout() {
        ((Activity) context).runOnUiThread(this::finishRefresh);
    }
    // override

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is shared by the post editor and both post-detail routes, so returning
        // from any of them with RESULT_OK reloads the current list.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if (presenter != null) {
                presenter.reloadCurrent();
            }
        }
    }

    /**
     * Clears the list at once, then reloads for the tapped album. A null tag or a zero child id
     * selects the parent; a null tag uses parent id 0. In the child branch, albumId keeps its
     * current value, so pinned posts load for the existing parent plus the new child.
     */
    @Override
    public void onAlbumClick(AlbumTag tag) {
        if (presenter == null) {
            return;
        }
        filterTag = null;
        if (posts == null) {
            posts = new ArrayList<>();
        } else {
            posts.clear();
        }
        postAdapter.notifyDataSetChanged();
        if (tag == null || tag.getAlbumChildId() == 0) {
            presenter.loadAlbumPage(tag == null ? 0 : tag.getAlbumParentId(), 0, "");
        } else {
            presenter.loadChildAlbumPage(tag.getAlbumChildId(), "");
        }
        if (tag == null || tag.getAlbumChildId() == 0) { // 选中父版
            albumId = tag == null ? 0 : tag.getAlbumParentId();
            childAlbumId = 0;
            presenter.loadTopPostsWithCurrentType(albumId, 0);
            presenter.loadAlbumParentDetail(albumId);
            AnalyticsSender.logActionWithCode(context, "click_fathersection", "bbs_section_homepage", albumId);
        } else { // 选中子版
            childAlbumId = tag.getAlbumChildId();
            presenter.loadTopPostsWithCurrentType(albumId, childAlbumId);
            presenter.loadAlbumChildDetail(childAlbumId);
            AnalyticsSender.logActionWithCode(context, "click_childsection", "bbs_section_homepage", childAlbumId);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Handles the write-post button and the back-to-top button, which hides itself and jumps to
     * position 0 without animation.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.toolbar_bbs_btn_write_post) {
            openPostEditor();
        } else if (id == ViewIds.fragment_section_info_btn_backToTop) {
            AnalyticsSender.logAction(context, "returntop", "bbs_section_homepage");
            RecyclerView listView = binding.fragmentSectionInfoListview.getRefreshableView();
            binding.fragmentSectionInfoBtnBackToTop.setVisibility(View.GONE);
            listView.scrollToPosition(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets ARouter fill any injected fields before the view is built.
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentSectionInfoHomepageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Releases the presenter and drops the list and adapter. Presenter callbacks that check
        // postAdapter become no-ops after this.
        super.onDestroy();
        if (posts != null) {
            posts.clear();
        }
        posts = null;
        if (presenter != null) {
            presenter.release();
        }
        presenter = null;
        postAdapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registration in initData so the header is not kept by SocialUnreadManager.
        if (fromHome) {
            SocialUnreadManager.getInstance(context).removeNewMsgListener(headerView);
        }
        Log.e(TAG, "onDestroyView: BBSMessageManager.getInstance(context).removeNewMsgListner(this);");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPostDelete(PostDetailEntity postDetailEntity) {
        // The delete action sits on the negative button; the positive button only closes the
        // dialog.
        CommonDialog confirmDialog = new CommonDialog.Builder(context)
                .setMessage("删除此贴子后，其中的所有回复都会被删除")
                .setPositiveText("取消")
                .setNegativeText("删除贴子")
                .setNegativeListener(v -> onDeleteConfirmed(postDetailEntity, v))
                .create();
        confirmDialog.show();
    }

    /**
     * Refresh listener of the no-network layout; the pull-to-refresh list uses the presenter's own
     * listener instead. It reloads the current album's details and then its current page.
     */
    @Override
    public void onRefresh() {
        if (presenter == null) {
            return;
        }
        if (childAlbumId == 0) {
            presenter.loadAlbumParentDetail(albumId);
        } else {
            presenter.loadAlbumChildDetail(childAlbumId);
        }
        presenter.reloadCurrent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this page as current on every resume.
        UserPrefs.setPageKey(context, "bbs_section_homepage");
    }

    /**
     * Requires login, then toggles the praise state: isPraise 1 sends -1 and isPraise 0 sends 1,
     * while any other value sends nothing.
     */
    @Override
    public void onShareClick(PostDetailEntity post) {
        if (!UserPrefs.isLoggedIn(context)) {
            LoginPromptHelper.showLoginDialog(context);
            return;
        }
        if (post.getIsPraise() == 1) {
            presenter.praisePost(post.getPostMasterId(), -1, UserPrefs.getUserId(context));
        } else if (post.getIsPraise() == 0) {
            presenter.praisePost(post.getPostMasterId(), 1, UserPrefs.getUserId(context));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Uses request code 1000 so that returning from the post detail can trigger a reload.
     */
    @Override
    public void onUpClick(int masterId) {
        ARouter.getInstance().build("/bbs/postdetail")
                .withInt("postMasterId", masterId)
                .navigation((Activity) context, 1000);
    }

    /**
     * Order matters: initViews creates headerView and postAdapter, initData uses them, and
     * registerListener needs the binding and context.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        registerListener();
        Log.e(TAG, "onViewCreated: BBSMessageManager.getInstance(context).addNewMsgListner(this);");
    }

    /**
     * Opens the share sheet for the post via showShareDialog.
     */
    @Override
    public void praisePost(PostDetailEntity post) {
        showShareDialog(post);
    }

    void showDeleteError() {
        ((Activity) context).runOnUiThread(this::showDeleteFailed);
    }

    /**
     * Null results are ignored; removal runs on the UI thread because the presenter may call from
     * elsewhere.
     */
    void onPostDeleted(PostDetailEntity postTobeDeleted) {
        if (postTobeDeleted == null) {
            return;
        }
        ((Activity) context).runOnUiThread(() -> removePost(postTobeDeleted));
    }

    /**
     * Shows a tappable footer that retries loadMore; one listener instance is created and then
     * reused. loadingMore is left set here.
     */
    public void showFooterClick() {
        if (footerClickListener == null) {
            footerClickListener = this::onFooterRetry;
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setClick(footerClickListener);
    }

    /**
     * Marks the end of the list and re-enables checkLoadMore.
     */
    public void showFooterEnd() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setEnd();
        loadingMore = false;
    }

    public void showFooterLoading() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setLoading();
        loadingMore = false;
    }

    /**
     * Returns early after onDestroy; otherwise it appends on the UI thread.
     */
    public void setPostList(List<JSONObject> postList) {
        if (postAdapter == null) {
            return;
        }
        ((Activity) context).runOnUiThread(() -> addPosts(postList));
    }

    /**
     * Opens the image gallery at the tapped index; a null list is ignored.
     */
    @Override
    public void onItemsSelected(ArrayList<String> list, int position) {
        if (list == null) {
            return;
        }
        startActivity(ImageGalleryActivity.newIntent(context, list, position));
    }

    /**
     * Opens card detail with a fixed pageType of 3 and the given ids.
     */
    @Override
    public void toCardDetail(int productId, int categoryId) {
        ARouter.getInstance().build("/app/carddetailactivity")
                .withInt("pageType", 3)
                .withInt("categoryId", categoryId)
                .withInt("prodId", productId)
                .navigation();
    }

    @Override
    public void toPostDetail(int postId) {
        ARouter.getInstance().build("/bbs/postdetail")
                .withInt("postMasterId", postId)
                .navigation((Activity) context, 1000);
    }

    /**
     * Passes the child id under "childAlbumId", while loadArguments in this fragment reads
     * "childalbumId".
     */
    @Override
    public void toSection(int albumId, int childAlbumId) {
        ARouter.getInstance().build("/bbs/section")
                .withInt("albumId", albumId)
                .withInt("childAlbumId", childAlbumId)
                .navigation();
    }

    @Override
    public void toUser(int userId) {
        ARouter.getInstance().build("/bbs/user").withInt("otherUserId", userId)
                .navigation();
    }

    @Override
    public void toWebView(String url, String title) {

    }

    /**
     * Replaces the operation header with a new view. Its callback removes it before adding it, so
     * repeated callbacks leave it in the header once. Must not be called after onDestroy, since
     * postAdapter is then null.
     */
    public void refreshOperationHeader() {
        postAdapter.removeHeader(operationView);
        operationView = new OperationPositionView(context, null, 0, TrackEvent.COMMUNITY_AD_CLICK.getId(), null, "bbs_section_homepage", EntryPoint
                .HOME_BBS.getType(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (postAdapter != null && !appVerifyFlag) {
                    postAdapter.removeHeader(operationView);
                    postAdapter.addHeader(operationView);
                }
                return null;
            }
        });
    }

    /**
     * Updates albumName and the header. Outside home mode, it also rebuilds the album bar as one
     * entry for the child's parent album.
     */
    void onChildAlbumLoaded(AlbumChildDetailEntity entity) {
        if (entity == null) {
            return;
        }
        albumName = entity.getAlbumShortName();
        headerView.bindChildAlbum(entity);
        if (!isHome) {
            List<ConcernedAlbumsEntity> tempAlbums = new ArrayList<>();
            ConcernedAlbumsEntity tempAlbum = new ConcernedAlbumsEntity();
            tempAlbum.setAlbumParentName(entity.getAlbumParentName());
            tempAlbum.setAlbumParentId(entity.getAlbumParentId());
            tempAlbums.add(tempAlbum);
            headerView.showConcernedAlbums(tempAlbums);
        }
    }

    /**
     * Same as onChildAlbumLoaded for a parent album: the bar entry takes the album's own name and
     * parent id.
     */
    void onParentAlbumLoaded(AlbumParentDetailEntity entity) {
        if (entity == null) {
            return;
        }
        albumName = entity.getAlbumName();
        headerView.bindParentAlbum(entity);
        if (!isHome) {
            List<ConcernedAlbumsEntity> tempAlbums = new ArrayList<>();
            ConcernedAlbumsEntity tempAlbum = new ConcernedAlbumsEntity();
            tempAlbum.setAlbumParentName(entity.getAlbumName());
            tempAlbum.setAlbumParentId(entity.getAlbumParentId());
            tempAlbums.add(tempAlbum);
            headerView.showConcernedAlbums(tempAlbums);
        }
    }
}
