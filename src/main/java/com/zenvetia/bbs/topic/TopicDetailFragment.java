/*
 * Shows one topic's posts as a paged list inside TopicDetailActivity, sorted by the left tab
 * (sortType 1) or the right tab (sortType 2). onCreateView inflates the binding and onViewCreated
 * then reads the arguments, builds the header, footer and adapter, registers the listeners and
 * requests the first page. The reply fills the header and appends posts to a list that the adapter
 * shares. The fields pageIndex, pageCount and isLoading decide when another page may be requested,
 * and scrolling fades the action bar in and out. Post actions from the adapter come back through
 * the HandleClick methods, which go to TopicDetailApi, the router or dialogs.
 */
package com.zenvetia.bbs.topic;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.bbs.ColorRes2;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.FragmentTopicDetailBinding;
import com.zenvetia.bbs.feed.PostLayoutManager;
import com.zenvetia.bbs.share.ZenvetiaShareDialog;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.AlbumTag;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DateFormatter;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.LoginPromptHelper;
import com.zenvetia.core.utils.RelationDataLoader;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import app.dialog.AnimatedLoadingDialog;
import app.net.callback.RawJSONObjectCallback;
import app.router.BbsNavigator;
import app.router.ZenvetiaRouter;
import router.Router;
import app.widget.SelectionListener;
import http.Http;
import http.JsonBuilder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single fragment instance serves one tab: its sort order is fixed by the "tab" argument, and
 * switching tabs asks the activity to select another page instead of reloading this one.
 */
public class TopicDetailFragment extends Fragment implements HandleClick, SelectionListener {
    /**
     * readArguments maps LEFT to sortType tabLeftValue (1) and RIGHT to tabRightValue (2).
     */
    public enum TabType {
        LEFT, RIGHT
    }

    private FragmentTopicDetailBinding binding;

    private final int tabLeftValue = 1;

    private final int tabRightValue = 2;
    /**
     * Created on the first call to showFooterClick and reused after that, so the footer keeps a
     * single retry listener.
     */
    private View.OnClickListener footerClickListener;
    private TabType tab;
    private String topicName;
    private TextView titleView;
    /**
     * Scroll distance at which the action bar becomes fully opaque. It stays 0 until the header
     * reports its measured height.
     */
    private int headerOffset;
    /**
     * Only set when the host is a TopicDetailActivity. Most methods dereference it without a
     * check.
     */
    private TopicDetailActivity activity;

    private PostAdapter adapter;
    /**
     * The page number last requested or returned. loadPosts increments it before sending, and
     * onError steps it back.
     */
    private int pageIndex = 0;
    /**
     * Total pages as reported by the server. Together with pageIndex it stops paging once the last
     * page has loaded.
     */
    private int pageCount = 0;
    private int pageSize = 10;
    private int sortType;
    private int topicId;
    /**
     * Guards against overlapping page requests. It is set in onBefore and cleared by the footer
     * state methods or on failure.
     */
    private boolean isLoading = false;


    /**
     * True only for loads started by pull-down. It is passed to the analytics upload of each page.
     */
    private boolean isRefreshing;
    /**
     * While true, switchTab does nothing, so automatic tab switches from responses are dropped
     * during a scroll.
     */
    private boolean isScrolling;
    private View rootView;
    private TopicDetailHeaderView headerView;
    /**
     * The same list instance is given to the adapter in onAttach and is changed in place, so
     * notifyDataSetChanged alone refreshes the list.
     */
    private List<JSONObject> posts = new ArrayList<>();
    private PostListFooterView footerView;
    private TopicDetailApi presenter;
    /**
     * Timestamp sent with every page request. It is renewed only in initViews and on pull-down, so
     * all pages of one paging run send the same value.
     */
    private String reqTime;
    private AnimatedLoadingDialog loadingDialog;
    private PostDetailEntity shareEntity;
    private String fromTopic;
    private String mediaLinks;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TopicDetailActivity) {
            activity = (TopicDetailActivity) context;
            rootView = activity.getCustomActionBar2();
            adapter = new PostAdapter(activity, "");
            adapter.setItems(posts);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.readArguments();
        this.initViews();
        this.registerListener();
        showLoadingDialogAsync();
        loadPosts();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTopicDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        UserPrefs.setPageKey(activity, "topicdetailpage");
    }

    /**
     * A topicId of 0 counts as absent and leaves the field at 0. A title such as "cats" becomes
     * the activity title "#cats#". When tab is null the method returns before sortType is set, so
     * requests then send sortType 0.
     */
    private void readArguments() {
        final Bundle arguments = this.getArguments();
        if (arguments == null) {
            return;
        }

        // initialize view state from arguments
        int tempTopicId = arguments.getInt("topicId");
        if (tempTopicId != 0) {
            this.topicId = tempTopicId;
        }
        this.tab = (TabType) arguments.getSerializable("tab");
        String tempTopicTitle = arguments.getString("topicTitle");
        fromTopic = arguments.getString("fromTopic");
        if (!TextUtils.isEmpty(tempTopicTitle)) {
            this.topicName = tempTopicTitle;
            activity.titleView.setText("#" + tempTopicTitle + "#");
        }
        if (tab == null) {
            return;
        }
        // titleView is only assigned when a tab is given. onScrollChanged uses it on every scroll.
        titleView = activity.getCustomActionBar2().findViewById(ViewIds.actionbarTitle);
        switch (tab) {
            case LEFT:
                binding.outerLayout.lineIndicatorLeft.setVisibility(View.VISIBLE);
                binding.outerLayout.lineIndicatorRight.setVisibility(View.GONE);
                binding.outerLayout.tabRight.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_999999));
                binding.outerLayout.tabLeft.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_323232));
                this.sortType = tabLeftValue;
                break;
            case RIGHT:
                binding.outerLayout.lineIndicatorLeft.setVisibility(View.GONE);
                binding.outerLayout.lineIndicatorRight.setVisibility(View.VISIBLE);
                binding.outerLayout.tabRight.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_323232));
                binding.outerLayout.tabLeft.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_999999));
                this.sortType = tabRightValue;
                break;
            default:
                break;
        }
    }

    /**
     * Runs before any field of a response is read. It restores the normal state, and the checks
     * that follow may hide the bottom bar or share again.
     */
    private void finishRefreshUi() {
        binding.list.onRefreshComplete();
        headerView.setEmptyViewVisible(false);
        activity.setBottomVisible(true);
        activity.setShareEnabled(true);
    }

    /**
     * 处理网络response
     */
    private void handleTopicResponse(JSONObject response) {
        // Nothing is touched once the activity is finishing, and isLoading then stays as onBefore
        // left it.
        if (activity.isFinishing()) {
            return;
        }
        finishRefreshUi();
        try {
            int rs = response.getInt("rs");
            // An rs of 0 empties the list but does not stop parsing, so the header fields below
            // are still applied.
            if (rs == 0) {
                showEmptyList();
            }
            String title = response.optString("topicTitle");
            if (!TextUtils.isEmpty(title)) {
                activity.titleView.setText("#" + title + "#");
                activity.topicTitle = title;
            }
            // getBoolean, getInt and getString throw when a key is missing. The catch then only
            // clears isLoading, and the header keeps whatever was set before the failing key.
            boolean isShow = response.getBoolean("isShow");
            activity.setBottomVisible(isShow);

            int discussCount = response.getInt("discussCount");
            int tempTopicId = response.getInt("topicId");
            activity.setDefaultTopicId(tempTopicId);
            int topicType = response.getInt("topicType");
            headerView.setTopicTop(title);
            headerView.setNumPeople(discussCount);
            String topicBrief = response.getString("topicBrief");
            headerView.setSignature(topicBrief);
            activity.setShareUrl(topicBrief);
            mediaLinks = response.getString("mediaLinks");
            headerView.setViewTopBg(mediaLinks);
            int isConcerned = response.optInt("isConcerned");
            headerView.updateFollowState(isConcerned, topicType, tempTopicId);

            // getString returns the nested object's text. A text containing no "[" is treated as
            // having no result list, and the list is emptied without parsing further.
            String resultMessage = response.getString("resultMessage");
            footerView.setVisibility(View.VISIBLE);
            if (!resultMessage.contains("[")) {
                showEmptyList();
                isLoading = false;
                return;
            }
            JSONObject jsonObject = response.getJSONObject("resultMessage");
            pageIndex = jsonObject.getInt("pageIndex");
            pageCount = jsonObject.getInt("pageCount");
            // For example, pageIndex 3 with pageCount 3 shows the end footer, while 2 of 3 shows
            // the loading footer. Either way isLoading is cleared.
            if (pageIndex >= pageCount) {
                showFooterEnd();
            } else {
                showFooterLoading();
            }
            List<JSONObject> list = parseTopicList(jsonObject.getJSONArray("resultList"));
            // An empty first page on the left tab shows a notice and asks for the right tab. An
            // empty first page on the right tab empties the list. An empty later page changes
            // nothing.
            if (list.size() == 0) {
                if (pageIndex == 1) {
                    if (sortType == 1) {
                        showFooterMessage("最热内容正在层层选拔的路上，过会再来看看吧~");
                        switchTab(TabType.RIGHT);
                    } else {
                        showEmptyList();
                    }
                }
                return;
            }
            // Pages are appended in arrival order. A refresh clears the list before its first page
            // is requested.
            posts.addAll(list);
            adapter.notifyDataSetChanged();
            AnalyticsSender.uploadJsonList(activity, list, isRefreshing, "topicdetailpage");
        } catch (JSONException e) {
            e.printStackTrace();
            isLoading = false;
        }
    }

    private void showEmptyList() {
        // Returns early when views have not been built yet or the activity is finishing.
        if (activity.isFinishing() || headerView == null || footerView == null || adapter == null || posts == null) {
            return;
        }
        headerView.setEmptyViewVisible(true);
        activity.setShareEnabled(false);
        footerView.setVisibility(View.GONE);
        // Clears the shared list and hands the same instance back to the adapter, which keeps
        // adapter and fragment on one list.
        posts.clear();
        adapter.setItems(posts);
        adapter.notifyDataSetChanged();
        // On the right tab, the activity is asked to select the right page again.
        if (sortType == tabRightValue) {
            switchTab(TabType.RIGHT);
        }
    }

    /**
     * Entries that are not JSON objects are skipped one by one, so a malformed entry drops only
     * itself. A null or empty array gives an empty list.
     */
    private List<JSONObject> parseTopicList(JSONArray postListJSON) {
        List<JSONObject> list = new ArrayList<>();
        if (postListJSON == null) {
            return list;
        }
        int length = postListJSON.length();
        if (length < 1) {
            return list;
        }
        for (int i = 0; i < length; i++) {
            try {
                list.add(postListJSON.getJSONObject(i));
            } catch (JSONException ignored) {
            }
        }
        return list;
    }

    private void initViews() {
        // The presenter receives this fragment so that it can call back into it, for example for
        // delete results.
        presenter = new TopicDetailApi(this);
        reqTime = DateFormatter.formatDateTime(System.currentTimeMillis());
        headerView = new TopicDetailHeaderView(activity, this, this.tab);
        // The header reports its measured height here, which sets headerOffset for the scroll
        // fading.
        headerView.setOnMeasureChildHeight(TopicDetailFragment.this::setHeaderOffset);
        headerView.setTopicTop(topicName);
        if (rootView != null) {
            // The listener removes itself on the first layout pass, then pushes the tab strip down
            // by the action bar's measured height so it sits just below the bar.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.LayoutParams p = binding.outerLayout.getRoot().getLayoutParams();
                    ViewGroup.MarginLayoutParams layoutParams;
                    if (p instanceof ViewGroup.MarginLayoutParams) {
                        layoutParams = (ViewGroup.MarginLayoutParams) p;
                    } else {
                        // Layout params without margins are wrapped so that topMargin can be set.
                        layoutParams = new ViewGroup.MarginLayoutParams(p);
                    }
                    int freeSpcaeHeight = rootView.getMeasuredHeight();
                    layoutParams.topMargin = freeSpcaeHeight;
                    binding.outerLayout.getRoot().setLayoutParams(layoutParams);
                }
            });
        }
        footerView = new PostListFooterView(activity);
        adapter.addHeader(headerView);
        adapter.addFooter(footerView);
        adapter.setHandleClick(this);
        binding.list.setAdapter(adapter);
        binding.list.getRefreshableView().setLayoutManager(new PostLayoutManager(activity));
    }

    private void setHeaderOffset(int height) {
        // For example, a 600 px header on a screen where 48 dp is 144 px gives an offset of 456
        // px.
        headerOffset = (int) (height - DensityUtils.dpToPx(activity, 48.0F));
    }

    private void registerListener() {
        //下拉刷新
        binding.list.setOnRefreshListener(createRefreshListener());
        // Two scroll listeners are attached: this one fades the action bar, and the one added by
        // addPreLoadListner loads more pages near the end.
        binding.list.addScrollListener(this::onScrollChanged);
        addPreLoadListner();
        binding.list.addScrollStateListener(this::onScrollStateChanged);
        binding.outerLayout.tabLeft.setOnClickListener(this::onClick);
        binding.outerLayout.tabRight.setOnClickListener(this::onClick);
    }


    @NonNull
    private PullToRefreshBase.OnRefreshListener2<RecyclerView> createRefreshListener() {
        return new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Resets paging and reqTime and clears the list before requesting page 1. The pull
                // indicator is closed at once instead of waiting for the reply.
                isRefreshing = true;
                pageIndex = 0;
                reqTime = DateFormatter.formatDateTime(System.currentTimeMillis());
                posts.clear();
                adapter.notifyDataSetChanged();
                showLoadingDialogAsync();
                loadPosts();
                binding.list.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up only requests when pages remain. Otherwise it closes the indicator and
                // shows a toast.
                if (pageIndex < pageCount) {
                    isRefreshing = false;
                    loadPosts();
                } else {
                    binding.list.onRefreshComplete();
                    ToastUtils2.showShortToast(activity, "没有更多贴子了!");
                }
            }
        };
    }


    private void loadPosts() {
        // pageIndex starts at 0 and pageCount at 0, so the first call passes. After a response
        // pageIndex holds the server's page. Once pageIndex reaches pageCount no more requests go
        // out.
        if (isLoading || (pageIndex > 0 && pageIndex >= pageCount)) {
            return;
        }
        JsonBuilder builder = Http.newJsonBuilder()
                .url(ApiUrls.GET_POST_BY_TOPIC)
                .putJson("userId", UserPrefs.getCurrentUserId(activity))
                .putInt("sortType", sortType)
                .putJson("reqTime", reqTime)
                .putInt("pageSize", pageSize)
                .putInt("pageNo", ++pageIndex)
                .addDeviceInfo(activity);
        // A topic name takes precedence. topicId is sent only when no name is known and the id is
        // non-zero.
        if (topicName != null) {
            builder.putJson("topicName", topicName);
        }
        if (topicName == null && topicId != 0) {
            builder.putInt("topicId", topicId);
        }
        builder.build().execute(new RawJSONObjectCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // isLoading is cleared by the footer state methods (showFooterLoading,
                // showFooterEnd, showFooterMessage), and when a request fails or its response
                // cannot be used.
                isLoading = true;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Clears the loading guard and the dialog, then offers a footer tap to retry.
                isLoading = false;
                binding.list.onRefreshComplete();
                hideLoadingDialogAsync();
                showFooterClick();
                // If the first page fails, the header shows the no-network view and pageIndex goes
                // from 1 back to 0, so a retry asks for page 1 again.
                if (pageIndex == 1) {
                    showErrorState();
                }
                // The failed page is asked for again by the next load.
                if (pageIndex > 0) {
                    pageIndex--;
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                // The dialog is hidden after the response has been handled.
                handleTopicResponse(response);
                hideLoadingDialogAsync();
            }
        });
    }

    private void showErrorState() {
        // Hides the bottom bar, share and footer, and wires the header's retry to a refresh of
        // every fragment in the activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        headerView.showNoNetwork();
        activity.setBottomVisible(false);
        activity.setShareEnabled(false);
        footerView.setVisibility(View.GONE);
        headerView.setOnRefreshListener(this::onRetryRefresh);
    }

    private void addPreLoadListner() {
        binding.list.addScrollListener(this::onPreLoadScroll);
    }

    private void onPreLoadScroll(PostRecyclerView recyclerView, final int head, final int child, final int state, final int offset) {
        // Skips while a request is running and while the list holds only header and footer items.
        // For example, with state 30, head 20 and child 6 the remainder is 4, under 5, so the next
        // page is requested.
        if (isLoading || state <= adapter.getHeaderCount() + adapter.getFooterCount()) {
            return;
        }
        if ((state - head - child) < 5) {
            loadPosts();
        }
    }

    public void showLoadingDialogAsync() {
        // Posted to the UI thread so it can be called from network callbacks.
        activity.runOnUiThread(TopicDetailFragment.this::showLoadingDialog);
    }

    public void hideLoadingDialogAsync() {
        activity.runOnUiThread(TopicDetailFragment.this::dismissLoadingDialog);
    }

    private void showLoadingDialog() {
        // One dialog is reused. show() is wrapped because showing can throw when the window is no
        // longer usable.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new AnimatedLoadingDialog(activity);
        }
        try {
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLoadingDialog() {
        // Skips dismissal once the host activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    private void onScrollStateChanged(PostRecyclerView adapterView, int state) {
        // Any state other than idle, such as dragging or settling, counts as scrolling.
        isScrolling = (state != RecyclerView.SCROLL_STATE_IDLE);
    }

    void switchTab(TabType tabType) {
        // Dropped while the list scrolls. The actual page change is left to the activity.
        if (isScrolling) {
            return;
        }
        switch (tabType) {
            case LEFT:
                activity.selectPage(TabType.LEFT);
                break;
            case RIGHT:
                activity.selectPage(TabType.RIGHT);
                break;
            default:
                break;
        }
    }

    public void onClick(View view) {
        final int id = view.getId();
        // Each tab logs its own analytics action before switching.
        if (id == ViewIds.tab_left) {
            AnalyticsSender.logActionWithCode(activity, "view_hottab", "topicdetailpage", -1);
            switchTab(TabType.LEFT);
        } else if (id == ViewIds.tab_right) {
            AnalyticsSender.logActionWithCode(activity, "view_newtab", "topicdetailpage", -1);
            switchTab(TabType.RIGHT);
        }
    }

    private void showFooterMessage(String msg) {
        // The footer state methods make the footer visible and clear isLoading, which allows the
        // next page request.
        footerView.setVisibility(View.VISIBLE);
        footerView.setContentText(msg);
        isLoading = false;
    }

    public void showFooterLoading() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setLoading();
        isLoading = false;
    }

    public void showFooterEnd() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setEnd();
        isLoading = false;
    }

    public void showFooterClick() {
        // Does not touch isLoading, which onError has already cleared. A tap on the footer calls
        // loadPosts again.
        if (footerClickListener == null) {
            footerClickListener = v -> onFooterRetry(v);
        }

        footerView.setVisibility(View.VISIBLE);
        footerView.setClick(footerClickListener);
    }

    private void onFooterRetry(View v) {
        loadPosts();
    }

    private void onRetryRefresh() {
        // Header retry reloads every fragment through the activity, not only this one.
        activity.refreshFragments();
    }

    void refreshHeader() {
        // Called by the activity before this fragment's views exist as well, hence the null check.
        if (headerView == null) {
            return;
        }
        headerView.syncFollowButton();
    }

    void reloadPosts() {
        // Resets paging and clears the list even before the adapter exists. Unlike pull-down,
        // reqTime is kept.
        pageIndex = 0;
        posts.clear();
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        showLoadingDialogAsync();
        loadPosts();
    }

    private void onScrollChanged(final PostRecyclerView adapterView,
                                 int firstVisibleItem, int visibleItemCount, int totalItems, int scrollY) {
        // Until the header is measured the bar is first reset to transparent. The bands below then
        // still apply, so any positive scroll makes it opaque.
        if (headerOffset == 0) {
            activity.setActionBarAlpha(0);
            titleView.setAlpha(0);
            activity.backButton.setImageResource(DrawableRes2.actionbar_button_back_white);
            activity.shareButton.setImageResource(DrawableRes2.activity_topic_detail_drawable_share_white);
            binding.outerLayout.getRoot().setVisibility(View.GONE);
        }
        if (scrollY > headerOffset) {
            activity.setActionBarAlpha(1);
            binding.outerLayout.getRoot().setVisibility(View.VISIBLE);
            titleView.setAlpha(1);
            activity.backButton.setImageResource(DrawableRes2.actionbar_button_back);
            activity.shareButton.setImageResource(DrawableRes2.activity_topic_detail_drawable_share);
        } else if (scrollY <= 0) {
            activity.setActionBarAlpha(0);
            titleView.setAlpha(0);
            activity.backButton.setImageResource(DrawableRes2.actionbar_button_back_white);
            activity.shareButton.setImageResource(DrawableRes2.activity_topic_detail_drawable_share_white);
            binding.outerLayout.getRoot().setVisibility(View.GONE);
        } else {
            // Between 0 and the offset the alpha is linear; for example, scrollY 228 with offset
            // 456 gives 0.5. White icons stay and the tab strip stays hidden until the offset is
            // passed.
            float f = ((float) scrollY) * 1.0f / (float) headerOffset;
            activity.setActionBarAlpha(f);

            titleView.setAlpha(f);
            activity.backButton.setImageResource(DrawableRes2.actionbar_button_back_white);
            activity.shareButton.setImageResource(DrawableRes2.activity_topic_detail_drawable_share_white);
            binding.outerLayout.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void praisePost(PostDetailEntity entity) {
        showShareDialog(entity);
    }

    private void showShareDialog(PostDetailEntity entity) {
        if (entity == null) {
            return;
        }
        // Keeps the shared post in shareEntity and logs a share event with its id before the
        // dialog opens.
        shareEntity = entity;
        AnalyticsSender.logActionWithCode(activity, "Share", "Post detail", entity.getPostMasterId());

        new ZenvetiaShareDialog.Builder(activity)
                .fromPost(entity, (shareFriendsType -> {
                    onShareTargetSelected(entity, shareFriendsType);
                }))
                .build()
                .show();
    }

    private void onShareTargetSelected(PostDetailEntity entity, int shareFriendsType) {
        // Relation data is fetched for every choice. Only the values 4, 2 and 1 are logged and
        // reported to the presenter, each with its own label, and any other value just fetches.
        int postMasterId = entity.getPostMasterId();
        RelationDataLoader.fetchRelationData(activity, postMasterId);
        switch (shareFriendsType) {
            case 4:
                AnalyticsSender.logActionWithCode(activity, "Share friends", "Post detail", postMasterId);
                presenter.shareTopic(postMasterId, 1, "Share_friends");
                break;
            case 2:
                AnalyticsSender.logActionWithCode(activity, "Share weixin", "Post detail", postMasterId);
                presenter.shareTopic(postMasterId, 1, "Share_weixin");
                break;
            case 1:
                AnalyticsSender.logActionWithCode(activity, "Share group", "Post detail", postMasterId);
                presenter.shareTopic(postMasterId, 1, "Share_group");
                break;
        }
    }

    @Override
    public void onUpClick(int postMasterId) {
    }

    @Override
    public void onShareClick(PostDetailEntity entity) {
        // Requires a login. An isPraise of 1 sends -1 and an isPraise of 0 sends 1, so a tap
        // toggles the state; any other value sends nothing.
        if (!UserPrefs.isLoggedIn(activity)) {
            LoginPromptHelper.showLoginDialog(activity);
            return;
        }
        if (entity.getIsPraise() == 1) {
            if (presenter != null) {
                presenter.praisePost(entity.getPostMasterId(), -1, UserPrefs.getUserId(getContext()));
            }
            return;
        }
        if (entity.getIsPraise() == 0) {
            if (presenter != null) {
                presenter.praisePost(entity.getPostMasterId(), 1, UserPrefs.getUserId(getContext()));
            }
        }
    }

    @Override
    public void toUser(int userId) {
        ZenvetiaRouter.openOtherUserBbs(userId);
    }

    @Override
    public void toSection(int categoryId, int sectionId) {
        BbsNavigator.openSection(categoryId, sectionId);
    }

    @Override
    public void toPostDetail(int postMasterId) {
        // Opened for a result so that the activity receives the outcome under that request code.
        Router.getInstance().build("/bbs/postdetail")
                .withInt("postMasterId", postMasterId)
                .navigation(activity, 4661);
    }

    @Override
    public void toCardDetail(int prodId, int categoryId) {
        Router.getInstance().build("/app/carddetailactivity")
                .withInt("pageType", 3)
                .withInt("categoryId", categoryId)
                .withInt("prodId", prodId)
                .navigation();
    }

    @Override
    public void toWebView(String url, String title) {
        // A null url is ignored. The title is not passed on to the web page.
        if (url == null) {
            return;
        }
        Router.getInstance().build("/app/ZenvetiaWebActivity")
                .withString("url", url)
                .navigation();
    }

    @Override
    public void onItemsSelected(ArrayList<String> list, int position) {
        // Opens the gallery with the whole list of URLs, starting at the selected position.
        if (list == null) {
            return;
        }
        startActivity(ImageGalleryActivity.createUrlIntent(activity, list, position));
    }

    @Override
    public void onAlbumClick(AlbumTag tag) {
    }

    /**
     * 如果删除失败则弹出toast提示用户删除失败了
     */
    void showDeleteFailedAsync() {
        activity.runOnUiThread(TopicDetailFragment.this::showDeleteFailed);
    }

    /**
     * 删除贴子失败
     */
    private void showDeleteFailed() {
        ToastUtils2.showShortToast(activity, "删除贴子失败,请稍后再试");
    }

    /**
     * 在数据源中移除指定Entity,刷新adapter
     *
     * @param entity PostDetailEntity 要删除的Entity
     */
    private void removeEntity(PostDetailEntity entity) {
        // Refreshes the adapter, then asks the activity to refresh all fragments so that the other
        // tab also drops the post.
        if (posts != null) {
            posts.remove(entity);
        }
        adapter.notifyDataSetChanged();
        activity.refreshFragments();
    }

    /** The presenter's delete went through: the post leaves the list. */
    public void onDeletePostSuccess(PostDetailEntity entity) {
        removeEntityAsync(entity);
    }

    /**
     * Shows the toast on the calling thread, unlike showDeleteFailedAsync, which posts to the UI
     * thread.
     */
    public void onDeletePostFailed() {
        ToastUtils2.showShortToast(activity, "删除失败，请稍后再试");
    }

    void removeEntityAsync(final PostDetailEntity entity) {
        // A null entity is ignored. The removal is posted to the UI thread because the presenter
        // may call from elsewhere.
        if (entity == null) {
            return;
        }
        activity.runOnUiThread(() -> removeEntity(entity));
    }

    /**
     * 点击删除后,请求删除贴子
     */
    private void deletePost(PostDetailEntity entity, View v) {
        // Hands the entity to the presenter. The list does not change until removeEntityAsync
        // runs.
        if (presenter != null) {
            presenter.fetchPostMasterInfo(entity);
        }
    }

    @Override
    public void onPostDelete(PostDetailEntity entity) {
        // The positive button reads "cancel" and has no listener, so it only closes the dialog.
        // Only the negative "delete post" button starts the deletion.
        new CommonDialog.Builder(activity)
                .setMessage("删除此贴子后，其中的所有回复都会被删除")
                .setPositiveText("取消")
                .setNegativeText("删除贴子")
                .setNegativeListener(v -> deletePost(entity, v))
                .create()
                .show();
    }


    /**
     * Carries a topicId and no title, so requests identify the topic by id and the title comes
     * from the first response.
     */
    public static TopicDetailFragment newInstance(TabType tabType, int topicId, String fromTopic) {
        TopicDetailFragment fragment = new TopicDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("tab", tabType);
        args.putInt("topicId", topicId);
        args.putString("fromTopic", fromTopic);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Carries a title and no topicId, so readArguments leaves topicId at 0 and requests send
     * topicName.
     */
    public static TopicDetailFragment newInstanceWithTitle(TabType tabType, String topicName, String fromTopic) {
        TopicDetailFragment fragment = new TopicDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("tab", tabType);
        args.putString("topicTitle", topicName);
        args.putString("fromTopic", fromTopic);
        fragment.setArguments(args);
        return fragment;
    }
}
