/*
 * Search screen for forum posts: the trimmed query goes to PostSearchPresenter, and results appear
 * in a PostListView whose footer shows loading, end of results or a retry action. onCreate sets
 * the layout, injects keyword through ARouter and binds views, then creates the presenter,
 * listeners and adapter before running any prefilled search. showPosts, showEmptyState and
 * refreshList post their work through runOnUiThread. showEnd, showRetry and showLoading touch the
 * footer directly and so expect to run on the UI thread. The HandleClick callbacks for a post, a
 * user or a section open ARouter routes.
 */
package com.zenvetia.bbs.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostListView;
import com.zenvetia.core.greendao.entity.AlbumTag;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/bbs/searchpost")
public class PostSearchActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener, HandleClick {

    private static final String TAG = "PostSearchActivity";
    PostSearchPresenter searchPresenter;

    EditText etPostSearch;
    TextView tvCancel;
    PostListFooterView footerView;

    SearchPostAdapter adapter;
    /**
     * Starts empty; it is handed to the adapter, and clearPosts empties it in place.
     */
    List<PostDetailEntity> postList = new ArrayList<>();
    PostListView listView;

    RelativeLayout rlEmpty;
    ImageView ivSearchDelete;
    @Autowired
    String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_post_search);
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        ButterKnife.bind(this);
        initPresenter();
        bindListeners();
        initAdapter();
        // Runs last because doSearch needs the presenter and the search box, and any results need
        // the adapter and footer.
        prefillSearch();
    }

    private void initPresenter() {
        searchPresenter = new PostSearchPresenter(this);
    }

    private void prefillSearch() {
        if (TextUtils.isEmpty(keyword)) return;
        etPostSearch.setText(keyword);
        // Puts the cursor after the prefilled text before searching.
        etPostSearch.setSelection(etPostSearch.getText().length());
        doSearch();
    }

    private void initAdapter() {
        adapter = new SearchPostAdapter(this);
        adapter.setItems(postList);
        adapter.setClickHandler(this);
        listView.setAdapter(adapter);
        footerView = new PostListFooterView(this);
        listView.getRefreshableView().addFooterView(footerView);
        // Placeholder footer text shown before any search has run.
        footerView.setText("请搜索");
    }


    private void bindListeners() {
        ivSearchDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        bindListListener();
        etPostSearch.setOnEditorActionListener(this);
        etPostSearch.addTextChangedListener(new SearchTextWatcher(this));
    }

    private void bindListListener() {
        listView.setOnScrollListener(new SearchListScrollListener(this));
    }

    public void clearPosts() {
        if (postList != null)
            postList.clear();
    }

    public void showEmptyState() {
        runOnUiThread(new ShowEmptyTask(this));
    }

    public void showPosts(List<PostDetailEntity> posts) {
        // A missing adapter or a null result list falls back to the empty state instead of posting
        // the list.
        if (adapter == null || posts == null) {
            showEmptyState();
            return;
        }
        runOnUiThread(new ShowPostsTask(this, posts));
    }

    public void showEnd() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setEnd();
        loadingMore = false;
    }

    public void showRetry() {
        // The retry listener is created once and reused after later failures.
        if (footerClickListener == null) {
            footerClickListener = new FooterClickListener(this);
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setClick(footerClickListener);
    }

    private View.OnClickListener footerClickListener;

    boolean loadingMore = false;

    public void refreshList() {
        if (listView != null) {
            runOnUiThread(new RefreshListTask(this));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.iv_search_delete) {
            footerView.setLoading();
            // The text is cleared only when it holds more than whitespace; the footer switches to
            // loading either way.
            if (!TextUtils.isEmpty(etPostSearch.getText().toString().trim()))
                etPostSearch.setText("");
        } else if (id == ViewIds.tv_post_search_cancel) {
            finish();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch();
        }
        // Returning false leaves the editor action unconsumed, so the default IME handling still
        // runs.
        return false;
    }

    private void doSearch() {
        Log.i(TAG, "onEditorAction: 点击搜索 做的不错");
        // Surrounding whitespace is dropped, so "  cats " searches for "cats", while an entry of
        // only spaces shows a toast instead.
        String trim = etPostSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            StatService.trackCustomEvent(this, "bbs_post_search_list");
            searchPresenter.setSearchContent(trim);
            DensityUtils.hideSoftInput(this, etPostSearch);
            etPostSearch.clearFocus();
        } else ToastUtils.showToast(this, "搜索内容不能为空");
    }

    @Override
    public void toPostDetail(int masterId) {
        // Each navigation callback logs its own StatService event and passes its ids as int extras
        // to the target route.
        StatService.trackCustomEvent(this, "bbs_post_search_content");
        ARouter.getInstance().build("/bbs/postdetail").withInt("postMasterId", masterId).navigation();
    }

    @Override
    public void toUser(int userId) {
        StatService.trackCustomEvent(this, "bbs_post_search_avatar");
        ARouter.getInstance().build("/bbs/user").withInt("otherUserId", userId).navigation();
    }

    /**
     * The remaining HandleClick actions have empty bodies, so share, delete, upvote, album,
     * praise, card and web-view taps do nothing on this screen.
     */
    @Override
    public void onShareClick(PostDetailEntity post) {

    }

    @Override
    public void onPostDelete(PostDetailEntity post) {

    }

    @Override
    public void onUpClick(int masterId) {

    }

    @Override
    public void onAlbumClick(AlbumTag album) {

    }

    @Override
    public void toSection(int albumId, int childAlbumId) {
        StatService.trackCustomEvent(this, "bbs_post_search_section");
        ARouter.getInstance().build("/bbs/section")
                .withInt("albumId", albumId)
                .withInt("childAlbumId", childAlbumId)
                .navigation();
    }

    @Override
    public void praisePost(PostDetailEntity post) {

    }

    @Override
    public void toCardDetail(int cardId, int primaryLetter) {

    }

    @Override
    public void toWebView(String url, String title) {

    }

    public void showLoading() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setLoading();
        loadingMore = false;
    }
}
