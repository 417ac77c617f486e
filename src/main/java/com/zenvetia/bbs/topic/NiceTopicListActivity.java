/*
 * Shows topic categories as an expandable list with the topics of each category beneath it, and
 * runs a keyword search in a full-screen popup. The presenter fetches data and calls back into the
 * public methods, such as setClassifies, setTopicsForClassify, onSearchResult and the footer and
 * error methods, which update fields shared with the two adapters. Opening the popup, from the
 * header view's search field, rebuilds the popup views, adapter and listeners each time. Scrolling
 * near the end of the result list requests the next page, and loadingMore blocks further requests
 * until the presenter updates the footer.
 */
package com.zenvetia.bbs.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ActivityNiceTopicListBinding;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.NiceTopicListClassifyEntity;
import com.zenvetia.core.greendao.entity.TopicEntity;
import com.zenvetia.core.ui.base.AlphaPopupWindow;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.router.BbsNavigator;

@Route(path = "/bbs/nicetopiclistact")
public class NiceTopicListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityNiceTopicListBinding binding;
    private NiceTopicListAdapter classifyAdapter;
    /**
     * Same list object handed to the classify adapter; setClassifies replaces it with the
     * presenter's list and passes that one to the adapter too.
     */
    private List<NiceTopicListClassifyEntity> classifies = new ArrayList();
    /**
     * Topics per category keyed by the category id as a string, e.g. id 7 under "7"; the classify
     * adapter gets this same map, so puts and clears here reach it before notifyDataSetChanged.
     */
    private Map<String, List<TopicEntity>> topicsByClassify = new HashMap();
    private NiceTopicListPresenter presenter;
    private PopupWindow searchPopup;
    private PostRecyclerView searchResultList;
    private RelativeLayout noDataLayout;
    private ImageView clearSearchButton;
    private EditText searchInput;
    private TextView cancelButton;
    /**
     * Backs every search adapter created by showSearchPopup; only appended to by results and
     * emptied by a reset or a new search.
     */
    private List<TopicEntity> searchResults = new ArrayList();
    private NiceTopicListSearchAdapter searchAdapter;
    private PostListFooterView footerView;

    /**
     * Last submitted search term, reused by onSearchListScrolled to fetch later pages of the same
     * query.
     */
    private String keyword;
    /**
     * Set when a next-page request is sent from the scroll listener and reset by showFooterLoading
     * or showFooterEnd, so scrolling sends one request at a time.
     */
    private boolean loadingMore = false;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, NiceTopicListActivity.class);
        return intent;
    }

    private void initListeners() {
        binding.toolbarNiceTopicListIvBack.setOnClickListener(this);
        setupGroupClickListener();
        setupChildClickListener();
        // The presenter supplies the pull-to-refresh listener, so the presenter must exist before
        // this runs.
        binding.activityNiceTopicListLv.setOnRefreshListener(presenter.refreshListener);
    }

    private void setupSearchListeners() {
        // 输入框监听
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Acts only on the keyboard's search action; other editor actions fall through to
            // return false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A keyword of just "#" shows the no-data layout and sends no request.
                if ((keyword = searchInput.getText().toString().trim()).equals("#") || keyword.equals("#"))
                {
                    noDataLayout.setVisibility(View.VISIBLE);
                    searchResultList.setVisibility(View.GONE);
                }
                else
                {
                    noDataLayout.setVisibility(View.GONE);
                    searchResultList.setVisibility(View.VISIBLE);
                    // A blank or all-space input shows a toast instead of searching, because trim
                    // leaves it empty.
                    if (!TextUtils.isEmpty(keyword)) {
                        // Resets the presenter's paging and clears old results so the new query
                        // starts at the first page.
                        presenter.pageIndex = 0;
                        presenter.pageCount = 0;
                        searchResults.clear();
                        searchAdapter.notifyDataSetChanged();
                        presenter.searchTopics(keyword);
                        // 关闭软键盘
                        InputMethodManager imm = (InputMethodManager)searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                        searchInput.clearFocus();
                    } else {
                        ToastUtils2.showShortToast(this, "搜索内容不能为空");
                    }
                }
            }
            // Returning false lets the editor's default action handling run as well.
            return false;
        });

        // 清除按钮动态显示/隐藏
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button whenever the field holds any text, spaces included.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    clearSearchButton.setVisibility(View.VISIBLE);
                } else {
                    clearSearchButton.setVisibility(View.GONE);
                }
            }
        });

        // 清空按钮
        clearSearchButton.setOnClickListener(view -> {
            // Any non-empty text is cleared, including text made only of spaces, which
            // afterTextChanged also shows the button for.
            if (!TextUtils.isEmpty(searchInput.getText().toString())) {
                searchInput.setText("");
            }
        });

        // 取消按钮
        cancelButton.setOnClickListener(view -> {
            // Dismisses only a popup that is open; the popup and its views stay referenced until
            // the next showSearchPopup replaces them.
            if (searchPopup != null && searchPopup.isShowing())
                searchPopup.dismiss();
        });
    }

    private void setupChildClickListener() {
        // Row 5 of any group opens the full category screen for that group; any other row opens
        // the topic at that row.
        binding.activityNiceTopicListLv.getRefreshableView().setOnChildClickListener((ExpandableListView parent, View v, int groupPosition, int childPosition, long id) -> {
                    String classify;
                    if (groupPosition == 0) {
                        // The sixth row opens ClassifyTopicListActivity with the group index and
                        // the category name.
                        if (childPosition == 5) {
                            classify = "";
                            if (classifies != null)
                                classify = classifies.get(groupPosition).classifyName;
                            ClassifyTopicListActivity.start(this, groupPosition, classify);
                        } else {
                            NiceTopicListClassifyEntity classifyEntity = classifies.get(groupPosition);
                            // Looks up this category's topics by its id string, the key
                            // setTopicsForClassify stored them under.
                            List<TopicEntity> childRows = topicsByClassify.get("" + classifyEntity.classifyId);
                            if (childRows.size() != 0) {
                                int topicId = childRows.get(childPosition).getTopicId();
                                String topicTitle = childRows.get(childPosition).getTopicTitle();
                                // A topic with a title opens by title, otherwise by numeric id;
                                // both paths log the same analytics event first.
                                if (topicTitle != null) {
                                    AnalyticsSender.logActionWithCode(this, "choose_topic", "topiclistpage", topicId);
                                    BbsNavigator.openTopicDetailByTitle(topicTitle, null);
                                } else {
                                    AnalyticsSender.logActionWithCode(this, "choose_topic", "topiclistpage", topicId);
                                    BbsNavigator.openTopicDetail(topicId);
                                }
                            }
                        }
                    } else {
                        // Every group after the first is handled the same way as group 0.
                        if (childPosition == 5) {
                            classify = "";
                            if (classifies != null)
                                classify = classifies.get(groupPosition).classifyName;
                            ClassifyTopicListActivity.start(this, groupPosition, classify);
                        } else {
                            NiceTopicListClassifyEntity classifyEntity = classifies.get(groupPosition);
                            List<TopicEntity> childRows = topicsByClassify.get("" + classifyEntity.classifyId);
                            if (childRows.size() != 0) {
                                int topicId = childRows.get(childPosition).getTopicId();
                                String topicTitle = childRows.get(childPosition).getTopicTitle();
                                if (topicTitle != null) {
                                    AnalyticsSender.logActionWithCode(this, "choose_topic", "topiclistpage", topicId);
                                    BbsNavigator.openTopicDetailByTitle(topicTitle, null);
                                } else {
                                    AnalyticsSender.logActionWithCode(this, "choose_topic", "topiclistpage", topicId);
                                    BbsNavigator.openTopicDetail(topicId);
                                }
                            }
                        }
                    }

                    // Returning false leaves the click to the list's default handling.
                    return false;
            }
        );
    }

    private void setupGroupClickListener() {
        // Logs the tap, then loads topics only when the group is collapsed, so topics load as it
        // opens and not as it closes.
        binding.activityNiceTopicListLv.getRefreshableView().setOnGroupClickListener((ExpandableListView parent, View v, int groupPosition, long id) -> {
                    AnalyticsSender.logActionWithCode(this, "choose_classify", "topiclistpage", groupPosition);
                    if (!parent.isGroupExpanded(groupPosition))
                        loadClassifyTopics(groupPosition);

                    // Returning false keeps the list's own expand and collapse behaviour.
                    return false;
                }
        );
    }


    /**
     * Does nothing when no categories are loaded; otherwise asks the presenter for the topics of
     * the category at that group position.
     */
    private void loadClassifyTopics(int groupPosition) {
        if (this.classifies == null || this.classifies.size() == 0)
            return;
        NiceTopicListClassifyEntity classifyEntity = this.classifies.get(groupPosition);

        if (classifyEntity != null) {
            this.presenter.loadTopicsByClassify(classifyEntity.classifyId);
        } else {
            return;
        }
    }

    private void loadClassifies() {
        this.presenter.loadClassifies();
    }

    /**
     * Stores and shows the new categories; when any exist it opens group 0 and requests the topics
     * for id 0.
     */
    public void setClassifies(List<NiceTopicListClassifyEntity> classifies) {
        this.classifies = classifies;
        this.classifyAdapter.setClassifies(classifies);
        if (this.classifies == null || this.classifies.size() == 0)
            return;
        else {
            binding.activityNiceTopicListLv.getRefreshableView().expandGroup(0);
            this.presenter.loadTopicsByClassify(0);
        }
    }

    public void setTopicsForClassify(List<TopicEntity> topics, int classifyId, int position) {
        // Replaces any earlier list for the same id, so a reload overwrites instead of appending.
        this.topicsByClassify.put("" + classifyId, topics);
        // For id 0 the position is also written to the adapter's static expandState.
        if (classifyId == 0)
            NiceTopicListAdapter.expandState = position;
        classifyAdapter.notifyDataSetChanged();
    }

    private void setupClassifyList() {
        binding.activityNiceTopicListLv.getRefreshableView().setDividerHeight(0);
        binding.toolbarNiceTopicListTvTitle.setText("话题分类");
        // The header holds the search field whose focus opens the popup.
        NiceTopicListHeaderView headerView = new NiceTopicListHeaderView(this);
        binding.activityNiceTopicListLv.getRefreshableView().addHeaderView(headerView);
        classifyAdapter = new NiceTopicListAdapter(this, classifies, topicsByClassify);
        binding.activityNiceTopicListLv.getRefreshableView().setAdapter(classifyAdapter);
    }

    /**
     * Clears loadingMore so the scroll listener can request another page.
     */
    public void showFooterLoading() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setLoading();
        loadingMore = false;
    }

    /**
     * Shows the end text, and clears loadingMore so a later scroll near the end can still request
     * again.
     */
    public void showFooterEnd() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setEnd("没有更多内容了");
        loadingMore = false;
    }

    /**
     * Swaps the list for the error layout; pulling that layout to refresh reloads the categories.
     */
    public void showNetworkError() {
        binding.activityNiceTopicListLv.setVisibility(View.GONE);
        binding.activityNiceTopicListErrorRl.setVisibility(View.VISIBLE);
        ToastUtils2.showShortToast(this, this.getString(StringRes2.network_unavailable));
        binding.activityNiceTopicListErrorRl.setOnRefreshListener(() -> retryLoad());
    }

    private void retryLoad() {
        this.presenter.loadClassifies();
    }

    /**
     * Undoes showNetworkError by showing the list again and hiding the error layout.
     */
    public void showListView() {
        binding.activityNiceTopicListLv.setVisibility(View.VISIBLE);

        binding.activityNiceTopicListErrorRl.setVisibility(View.GONE);
    }

    /**
     * May be called from any thread; completion of the pull-to-refresh is posted to the UI thread.
     */
    public void hideRefreshLayout() {
        runOnUiThread(() -> finishRefresh());
    }

    private void finishRefresh() {
        binding.activityNiceTopicListLv.onRefreshComplete();
    }

    /**
     * Logs the refresh and empties categories and topics on the UI thread before new data arrives.
     */
    public void onRefreshStart() {
        AnalyticsSender.logAction(this, "upload", "topiclistpage");
        runOnUiThread(() -> clearClassifyData());
    }

    /**
     * Clears the lists in place, so the adapter, which holds the same objects, shows an empty list
     * after notifyDataSetChanged.
     */
    private void clearClassifyData() {
        if (this.classifies != null)
            this.classifies.clear();
        if (this.topicsByClassify != null)
            this.topicsByClassify.clear();
        this.classifyAdapter.notifyDataSetChanged();
    }

    private void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager)searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A Timer runs the toggle 300 ms later on its own thread, not the UI thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 触发键盘显示
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // Cancelling after the single run ends the timer's thread.
                timer.cancel();
            }
        }, 300);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.toolbar_nice_topic_list_iv_back)
            this.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.binding = ActivityNiceTopicListBinding.inflate(LayoutInflater.from(this));
         setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // The presenter is created before initListeners, which reads its refresh listener, and
        // before loadClassifies, which calls it.
        this.presenter = new NiceTopicListPresenter(this);
        setupClassifyList();
        initListeners();
        loadClassifies();
    }



    /**
     * When the screen returns, group 0 is expanded again and its topics reloaded.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        binding.activityNiceTopicListLv.getRefreshableView().expandGroup(0);
        this.presenter.loadTopicsByClassify(0);
    }


    public void showSearchPopup() {
        // Each call builds a new popup and adapter; the adapter wraps the shared searchResults
        // list.
        this.searchPopup = (PopupWindow)new AlphaPopupWindow(this);
        this.searchAdapter = new NiceTopicListSearchAdapter(this, this.searchResults);
        // The popup covers the whole screen in both directions.
        this.searchPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.searchPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        View searchView = LayoutInflater.from(this).inflate(LayoutIds.popupwindow_nice_topic_list_search, null);
        this.searchPopup.setContentView(searchView);
        // The view fields must be bound before focus, listeners and the keyboard use them below.
        bindSearchViews(searchView);
        this.searchInput.requestFocus();
        setupSearchListeners();
        // The window pans to keep the focused input visible
        // instead of resizing.
        this.searchPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The adapter must exist before this, since the reset notifies it.
        resetSearchState();
        // A freshly inflated, unattached copy of the activity layout is passed as the anchor view
        // for showAtLocation.
        View displayView = LayoutInflater.from(this).inflate(LayoutIds.activity_nice_topic_list, null);
        this.searchPopup.showAtLocation(displayView, Gravity.CENTER, 0, 0);
        showSoftKeyboard();
        // Creates the footer that showFooterLoading and showFooterEnd later update, then attaches
        // the adapter to the result list.
        setupSearchAdapter();
        bindSearchScrollListener();
    }

    private void bindSearchViews(View searchView) {
        this.searchResultList = (PostRecyclerView)searchView.findViewById(ViewIds.activity_nice_topic_list_rl_result_pop);
        this.noDataLayout = (RelativeLayout)searchView.findViewById(ViewIds.activity_nice_topic_list_ll_nodata_pop);
        this.clearSearchButton = (ImageView)searchView.findViewById(ViewIds.activity_nice_topic_list_iv_search_dele_pop);
        this.searchInput = (EditText)searchView.findViewById(ViewIds.activity_nice_topic_list_et_search_pop);
        this.cancelButton = (TextView)searchView.findViewById(ViewIds.activity_nice_topic_list_tv_cancel_pop);
    }

    private void resetSearchState() {
        // Zeroes the presenter's paging and empties the keyword and results, so scrolling before a
        // search sends an empty keyword.
        this.presenter.pageIndex = 0;
        this.presenter.pageCount = 0;
        this.keyword = "";
        this.searchResults.clear();
        this.searchAdapter.notifyDataSetChanged();
    }

    private void setupSearchAdapter() {
        this.footerView = new PostListFooterView(this);
        // The footer first shows a prompt to search until a page loads.
        this.footerView.setText("请搜索");
        this.searchAdapter.addFooter((View)this.footerView);
        this.searchResultList.getRefreshableView().setAdapter(this.searchAdapter);
    }

    private void bindSearchScrollListener() {
        this.searchResultList.addScrollListener((view, firstVisibleItem, visibleItemCount, totalItemCount, scrollState) ->
                onSearchListScrolled(view, firstVisibleItem, visibleItemCount, totalItemCount, scrollState)
        );
    }

    /**
     * Requests the next page when fewer than 5 items remain below the visible ones; e.g. 30 items,
     * first visible 22, 6 visible gives 30-22-6=2, so it loads.
     */
    private void onSearchListScrolled(PostRecyclerView funListView, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
        RecyclerView listView = funListView.getRefreshableView();
        if (listView == null)
            return;
        RecyclerView.Adapter wrapperAdapter = listView.getAdapter();
        // Only acts when the list holds the search adapter directly.
        if (wrapperAdapter instanceof NiceTopicListSearchAdapter) {
            NiceTopicListSearchAdapter adapter = (NiceTopicListSearchAdapter)wrapperAdapter;
            if (!this.loadingMore) {
                // Requires at least one real result beyond header and footer rows, so an empty
                // list never triggers paging.
                if (totalItemCount > adapter.getHeaderCount() + adapter.getFooterCount()) {
                    int emptyViewsCount = totalItemCount - firstVisibleItem - visibleItemCount;
                    if (emptyViewsCount < 5) {
                        this.presenter.searchTopics(keyword);
                        this.loadingMore = true;
                    }
                }
            }
        }
    }

    /**
     * Results are dropped when no popup adapter exists yet or the list is null; otherwise they are
     * appended on the UI thread.
     */
    public void onSearchResult(List<TopicEntity> topicEntities) {
        if (this.searchAdapter == null || topicEntities == null)
            return;
        runOnUiThread(() -> appendSearchResults(topicEntities));
    }

    private void appendSearchResults(List<TopicEntity> topicEntities) {
        // Appends instead of replacing, so each page adds to earlier pages until a new search
        // clears the list.
        this.searchResults.addAll(topicEntities);
        this.searchAdapter.notifyDataSetChanged();
    }
}
