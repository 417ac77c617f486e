/*
 * Screen registered under the route "/bbs/robsofa" that shows posts in a pull-to-refresh list,
 * with an image shown when the list is empty. onCreate sets the layout, binds the views and titles
 * the action bar, then builds the presenter and adapter and wires the refresh listener and empty
 * view. showPosts, showPostNum and showEmptyState hand their work to runOnUiThread, so they can be
 * called from any thread. Clicks coming back from the adapter open other screens through ARouter
 * and log a stats event, toggle a thumb-up through the presenter, or do nothing.
 */
package com.zenvetia.bbs.rob;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.StringIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.greendao.entity.AlbumTag;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.LoginUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.UserUtils;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/bbs/robsofa")
public class HomeRobSofaActivity extends BaseActivity implements HandleClick {
    PullToRefreshListView fragmentHomepageListView;
    ImageView activityRobSofaNullData;
    TextView activityRoboSofaNum;

    private HomeRobSofaPresenter presenter;
    RoboSofaAdapter adapter;
    /**
     * Starts empty and is handed to the adapter during initAdapter.
     */
    List<PostDetailEntity> postList = new ArrayList<>();

    /**
     * Must run before initListView, which reads the refresh listener from the presenter created
     * here; in the other order presenter would still be null.
     */
    public void initAdapter() {
        presenter = new HomeRobSofaPresenter(this);
        adapter = new RoboSofaAdapter(this);
        adapter.enableSection();
        adapter.setHandleClick(this);
        adapter.setPosts(postList);
        fragmentHomepageListView.setAdapter(adapter);
    }

    public void initListView() {
        fragmentHomepageListView.setOnRefreshListener(presenter.getRefreshListener());
        fragmentHomepageListView.setEmptyView(activityRobSofaNullData);
    }

    public void showPosts(List<PostDetailEntity> posts) {
        // Drops the update if it arrives before initAdapter has built the adapter, or if posts is
        // null.
        if (adapter != null && posts != null) {
            runOnUiThread(new ShowPostListTask(this, posts));
        }
    }


    public void showPostNum(int count) {
        runOnUiThread(new ShowPostNumTask(this, count));
    }

    public void showEmptyState() {
        if (fragmentHomepageListView != null) {
            runOnUiThread(new ShowEmptyStateTask(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind looks up views in the content view, so setContentView has to come
        // first.
        setContentView(LayoutIds.activity_robo_sofa);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        TextView actionBarTitle;
        // customActionBar is inherited from BaseActivity and is read only after super.onCreate has
        // run.
        actionBarTitle = (TextView) customActionBar
                .findViewById(ViewIds.actionbarTitle);
        actionBarTitle.setText(getString(StringIds.robo_sofa_title));
        initAdapter();
        initListView();
    }

    @Override
    public void praisePost(PostDetailEntity post) {

    }

    @Override
    public void onUpClick(int position) {

    }

    @Override
    public void toCardDetail(int cardId, int cardQuesId) {

    }

    @Override
    public void onAlbumClick(AlbumTag album) {

    }

    @Override
    public void onShareClick(PostDetailEntity post) {
        // For a logged-in user, isPraise 1 sends -1 and isPraise 0 sends 1 for the post's master
        // id; any other isPraise value sends nothing. A user who is not logged in is sent to login
        // instead.
        if (UserUtils.isLogin(this)) {
            if (post.getIsPraise() == 1) {
                presenter.masterThumbUpFunction(post.getPostMasterId(), -1, UserPrefs.getUserId(this));
            } else if (post.getIsPraise() == 0) {
                presenter.masterThumbUpFunction(post.getPostMasterId(), 1, UserPrefs.getUserId(this));
            }
        } else {
            LoginUtils.toLogin(this);
        }
    }

    @Override
    public void onPostDelete(PostDetailEntity post) {

    }

    @Override
    public void toPostDetail(int postId) {
        // The post id is passed under the key "postMasterId", and the Tencent stats event is
        // logged after navigation starts.
        ARouter.getInstance().build("/bbs/postdetail")
                .withInt("postMasterId", postId)
                .navigation();
        StatService.trackCustomEvent(this, "homepage_release_clickpost");
    }

    @Override
    public void toSection(int id, int labelId) {
        ARouter.getInstance().build("/bbs/section").withInt("albumId", id)
                .withInt("childAlbumId", labelId).navigation();
        StatService.trackCustomEvent(this, "homepage_release_section");

    }

    @Override
    public void toUser(int userId) {
        ARouter.getInstance().build("/bbs/user")
                .withInt("otherUserId", userId).navigation();
        StatService.trackCustomEvent(this, "homepage_release_avator");

    }

    @Override
    public void toWebView(String url, String shareLink) {
    }


}
