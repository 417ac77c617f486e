/*
 * Shows the signed-in user's saved (collected) forum posts as a pull-to-refresh list, loading the
 * first page through a presenter that calls back into showPosts, showError and showCancelFailure.
 * At any time the screen shows one of a loading, error or empty layout, or the list itself.
 * Adapter callbacks route taps to other screens, to a dialog that removes the post from the
 * collection, to a praise toggle or to a share dialog. Each share channel then reads the post
 * stored by the dialog, reports the share to the server and passes on a trimmed title, description
 * and tracking URL.
 */
package com.zenvetia.bbs.collection;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.bbs.StyleIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ActivityMyCollectionsPostBinding;
import com.zenvetia.bbs.feed.PostLayoutManager;
import com.zenvetia.core.greendao.entity.AlbumTag;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.ShareDialog;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.LoginPromptHelper;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.WeChatShareUtils;

import app.postcollection.PostCollectionPresenter;
import app.widget.SelectionListener;
import app.net.callback.RawJSONObjectCallback;
import http.Http;
import app.router.BbsNavigator;
import security.AesUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/bbs/collection")
public class MyCollectionsPostAty extends BaseActivity implements HandleClick, SelectionListener, ShareDialog.ShareActionListener, ShareDialog.GroupShareListener {
    /**
     * Declared as Dialog but only ever assigned a ShareDialog, so the share callbacks cast it
     * back; it is kept so a second opening, and onDestroy, can dismiss the old one.
     */
    private Dialog shareDialog;
    /**
     * The post the share dialog was last opened for; every share callback reads it, since they
     * ignore the title, content and URL they are handed.
     */
    private PostDetailEntity currentPost;

    /**
     * Empty marker event: posting an instance on EventBus makes this screen reload its list.
     */
    public static class RefreshEvent {

    }

    /**
     * Owned here and handed to the adapter, then changed in place, so clearing or appending must
     * be followed by notifyDataSetChanged.
     */
    private List<JSONObject> postList = new ArrayList<>();

    private ActivityMyCollectionsPostBinding binding;
    /**
     * Becomes true on the first delivered page and is never reset; it picks whether a later
     * failure replaces the screen or only shows a toast.
     */
    private boolean hasLoaded;
    private PostCollectionPresenter presenter;
    private PostAdapter postAdapter;
    private AnimationDrawable loadingAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityMyCollectionsPostBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // The layout is inflated and set before super.onCreate, and the title bar is set up after
        // it.
        super.onCreate(savedInstanceState);
        initTitleBar();
        presenter = new PostCollectionPresenter(this);
        // The first page is requested before the adapter exists, so the loading layout from
        // initTitleBar is what the user sees until showPosts or showError runs.
        presenter.refresh();
        initRecyclerView();
        initRefresh();
        //注册EventBus
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the window goes away, so no open ShareDialog outlives the
        // activity.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        super.onDestroy();
        //解注册eventbus
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    public void reloadList() {
        presenter.refresh();
    }

    public void hideRefreshLayout() {
        // Only ends the pull-to-refresh spinner when it is running, so this can be called after
        // any load.
        if (binding.recyclerView.isRefreshing()) {
            binding.recyclerView.onRefreshComplete();
        }
    }

    public void initRecyclerView() {
        // Sets a shared static in PrefKeys before the adapter is created.
        PrefKeys.invalidValue = 3;
        postAdapter = new PostAdapter(this, "collection");
        postAdapter.setCollectionMode();
        postAdapter.setFocusHidden();
        // The adapter receives postList itself, not a copy of its current items.
        postAdapter.setItems(postList);
        postAdapter.setHandleClick(this);
        binding.recyclerView.getRefreshableView().setLayoutManager(new PostLayoutManager(this));
        binding.recyclerView.getRefreshableView().setAdapter(postAdapter);
    }

    private void deletePost(PostDetailEntity postDetailEntity, final View view) {
        if (presenter != null) {
            // The presenter decides the result; a failure comes back through showCancelFailure.
            presenter.toggleCollection(postDetailEntity);
        }
    }

    @Override
    public void onPostDelete(final PostDetailEntity postDetailEntity) {
        // Only the negative button, labelled to cancel the collection, triggers removal; the
        // positive button has no listener set here.
        CommonDialog dialog = new CommonDialog.Builder(this)
                .setMessage("确定取消收藏此贴子吗？")
                .setPositiveText("取消")
                .setNegativeText("取消收藏")
                .setNegativeListener(v -> deletePost(postDetailEntity, v))
                .create();
        dialog.show();
    }

    private void initRefresh() {
        postAdapter.setHandleClick(this);
        binding.recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down reloads from the first page; pull-up asks the presenter for the next
                // page, and both end in showPosts or showError.
                presenter.refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                presenter.loadMore();
            }
        });
    }

    private void initTitleBar() {
        TextView title = (TextView) customActionBar.findViewById(ViewIds.actionbarTitle);
        title.setText("我的收藏");
        // The loading layout is shown as soon as the title is set, before any data has been asked
        // for.
        showLoading4();
    }


    /**
     * Hides every state layout and the list, and stops the loading animation, so each caller then
     * makes exactly one of them visible.
     */
    private void hideAllStates() {
        binding.layoutEmpty.setVisibility(View.GONE);
        binding.layoutError.setVisibility(View.GONE);
        binding.layoutLoading.setVisibility(View.GONE);
        if (loadingAnimation != null && loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }
        binding.recyclerView.setVisibility(View.GONE);
    }

    private void showLoading4() {
        hideAllStates();
        binding.layoutLoading.setVisibility(View.VISIBLE);
        // The background of loadingImg must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        loadingAnimation = (AnimationDrawable) binding.loadingImg.getBackground();
        loadingAnimation.start();
    }

    private void retryLoad() {
        showLoading4();
        presenter.refresh();
    }

    public void showError() {
        hideRefreshLayout();
        // Before any page has arrived the whole screen becomes the error layout with a retry hook;
        // once a list has been shown, the list is kept and only a network toast appears.
        if (!hasLoaded) {
            hideAllStates();
            binding.layoutError.setVisibility(View.VISIBLE);
            binding.layoutError.setOnRefreshListener(() -> retryLoad());
        } else {
            ToastUtils2.showShortToast(this, getResources().getString(StringRes2.network_unavailable));
        }
    }

    public void showCancelFailure() {
        ToastUtils2.showShortToast(this, "取消收藏失败，请稍后重试~");
    }

    /**
     * isRefresh true means a first page that replaces the list; false means another page to
     * append.
     */
    public void showPosts(List<JSONObject> postEntities, boolean isRefresh) {
        // hideAllStates also hides the list, so each branch below turns on the list or the empty
        // layout again.
        hideAllStates();
        hasLoaded = true;
        hideRefreshLayout();
        //下拉刷新
        if (isRefresh) {
            postList.clear();
            // A first page that is null or has zero items clears the list and shows the empty
            // layout, leaving the list hidden.
            if (postEntities != null && postEntities.size() != 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                postList.addAll(postEntities);
                postAdapter.setItems(postList);
                postAdapter.notifyDataSetChanged();
            } else {
                binding.layoutEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // A later page with no items still shows the list, unchanged, so reaching the end
            // never puts the empty layout over posts already shown.
            binding.recyclerView.setVisibility(View.VISIBLE);
            //上拉加载，非空时追加
            if (!CollectionUtils2.isEmptyCollection(postEntities)) {
                postList.addAll(postEntities);
                postAdapter.setItems(postList);
                postAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void toPostDetail(int postMasterId) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bbs/postdetail").withInt("postMasterId", postMasterId).navigation();
    }

    @Override
    public void toUser(int userId) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bbs/user").withInt("otherUserId", userId).navigation();
    }

    @Override
    public void toSection(int parentId, int albumId) {
        // parentId goes in as albumId and albumId as childAlbumId, the extras the section route
        // reads.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bbs/section").withInt("albumId", parentId).withInt("childAlbumId", albumId).navigation();
    }

    @Override
    public void onAlbumClick(AlbumTag album) {

    }

    /**
     * Delivered on the main thread; as a sticky subscriber it also gets the last RefreshEvent
     * posted before it registered, which this class never removes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshEvent messageEvent) {
        if (null != messageEvent) {
            presenter.refresh();
        }
    }

    @Override
    public void onUpClick(int postMasterId) {

    }

    @Override
    public void onShareClick(PostDetailEntity postDetailEntity) {
        // Logged-out users only get the login prompt, and nothing is sent.
        if (!UserPrefs.isLoggedIn(this)) {
            LoginPromptHelper.showLoginDialog(this);
            return;
        }
        // Toggles praise from the entity's isPraise flag: 1 sends -1 to withdraw, 0 sends +1, and
        // any other value sends nothing.
        if (postDetailEntity.getIsPraise() == 1) {
            presenter.postPraise(postDetailEntity.getPostMasterId(), -1, UserPrefs.getUserId(this));
        } else if (postDetailEntity.getIsPraise() == 0) {
            presenter.postPraise(postDetailEntity.getPostMasterId(), 1, UserPrefs.getUserId(this));
        }
    }

    @Override
    public void praisePost(PostDetailEntity postDetailEntity) {
        // This callback opens the share dialog; the praise toggle is in onShareClick.
        showShareDialog(postDetailEntity);
    }

    @Override
    public void onItemsSelected(ArrayList<String> items, int position) {
        // A null image list does nothing; otherwise the gallery opens at the tapped position.
        if (items == null) {
            return;
        }
        Intent intent = ImageGalleryActivity.createUrlIntent(this, items, position);
        startActivity(intent);
    }

    @Override
    public void toCardDetail(int cardId, int type) {

    }

    @Override
    public void toWebView(String url, String title) {

    }

    @Override
    public void onCancel() {

    }

    private void showShareDialog(PostDetailEntity postDetailEntity) {
        if (null == postDetailEntity) {
            return;
        }

        // Stored before the dialog is built because the share callbacks run later and have no
        // other way to get the post.
        currentPost = postDetailEntity;

        // Logged as a share from the homepage with this post's id, the same as the channel
        // callbacks below.
        AnalyticsSender.logActionWithCode(this, "Share", "homepage", postDetailEntity.getPostMasterId());

        // The old dialog is dismissed first so a quick second tap cannot leave two dialogs
        // stacked.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        shareDialog = new ShareDialog(this, StyleIds.shareDialogTheme, this, this, null, 0);
        ((ShareDialog) shareDialog).setRelId(postDetailEntity.getPostMasterId());
        // The first link, when there is one, becomes the dialog's image; posts without links open
        // the dialog with no image.
        if (postDetailEntity.getPostLinkList() != null && !postDetailEntity.getPostLinkList().isEmpty()) {
            ((ShareDialog) shareDialog).setImageUrl(postDetailEntity.getPostLinkList().get(0).getLinkUrl());
        }
        shareDialog.show();
        ((ShareDialog) shareDialog).setMessage("私聊和群");
    }

    @Override
    public void onWechatShare(String title, String content, String url, Bitmap bitmap) {
        if (null == currentPost) {
            return;
        }

        // The analytics event is logged before the subject check, so a post with a null subject is
        // counted but not shared.
        AnalyticsSender.logActionWithCode(this, "Share weixin", "homepage", currentPost.getPostMasterId());

        if (null == currentPost.getPostSubject()) {
            return;
        }

        reportShare(currentPost.getPostMasterId(), 1, "Share_weixin");
        // The title is cut to its first 32 characters and the description to 50; a 40-character
        // subject, for example, becomes its first 32 characters.
        WeChatShareUtils.shareWebpageToFriend(this, currentPost.getPostSubject().length() > 32 ?
                        currentPost.getPostSubject().substring(0, 32) : currentPost.getPostSubject(),
                currentPost.getContent().length() > 50 ?
                        currentPost.getContent().substring(0, 50) : currentPost.getContent(),
                buildShareUrl(currentPost),
                bitmap);
    }

    @Override
    public void onGroupShare() {
        if (null == currentPost) {
            return;
        }

        AnalyticsSender.logActionWithCode(this, "Share group", "homepage", currentPost.getPostMasterId());

        if (null == currentPost.getPostSubject()) {
            return;
        }
        // Every share channel reports resource type 1 with its own source label before handing
        // off.
        reportShare(currentPost.getPostMasterId(), 1, "Share_group");
        String imageUrl = null;
        if (currentPost.getPostLinkList() != null && currentPost.getPostLinkList().size() > 0) {
            imageUrl = currentPost.getPostLinkList().get(0).getLinkUrl();
        }
        String title = currentPost.getPostSubject().length() > 32 ?
                currentPost.getPostSubject().substring(0, 32) : currentPost.getPostSubject();
        // Only the title is trimmed here; the full content is sent, and an empty one is replaced
        // by a fixed Chinese phrase.
        String description = currentPost.getContent();

        if (TextUtils.isEmpty(description)) {
            description = "学习是一种信仰";
        }
        JSONObject _params = new JSONObject();
        // Each put has its own try block, so a failure adding postId still lets userId be added.
        try {
            _params.put("postId", currentPost.getPostMasterId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            _params.put("userId", currentPost.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON string of post and user ids is passed on as the share payload, with an empty
        // string as the last argument.
        BbsNavigator.shareToContacts(title, description, _params.toString(), imageUrl, "");
    }

    @Override
    public void onTimelineShare(String title, String content, String url, Bitmap bitmap) {
        if (null == currentPost) {
            return;
        }

        AnalyticsSender.logActionWithCode(this, "Share friends", "homepage", currentPost.getPostMasterId());

        if (null == currentPost.getPostSubject()) {
            return;
        }

        reportShare(currentPost.getPostMasterId(), 1, "Share_friends");
        String subject;
        if (currentPost.getPostSubject().length() > 32) {
            subject = currentPost.getPostSubject().substring(0, 32);
        } else {
            subject = currentPost.getPostSubject();
        }
        // A subject that is empty (a null one returned above) is replaced by the content cut to 32
        // characters, so the timeline title comes from the body.
        if (TextUtils.isEmpty(subject)) {
            if (currentPost.getContent().length() > 32) {
                subject = currentPost.getContent().substring(0, 32);
            } else {
                subject = currentPost.getContent();
            }
        }
        WeChatShareUtils.shareWebpageToTimeline(this, subject,
                currentPost.getContent().length() > 50 ?
                        currentPost.getContent().substring(0, 50) : currentPost.getContent(),
                buildShareUrl(currentPost),
                bitmap);
    }

    /**
     * The URL is the forum post base URL with the post id appended, then query parameters for the
     * id, the detail page, the current user and a fixed shorturl value; for post 123 the path ends
     * in 123 and param=123.
     */
    private String buildShareUrl(PostDetailEntity currentPost) {
        String postParam = NetEnv.getForumPostUrl() + currentPost.getPostMasterId();
        String param1 = "param=" + currentPost.getPostMasterId();
        String param2 = "pagedetail=postdetail";
        String param3;
        try {
            // The user id is AES-encrypted with AesUtil's secondary key; if encryption throws, the
            // plain id is sent so the link is still built.
            param3 = "userid=" + AesUtil.encrypt(UserPrefs.getCurrentUserId(this), AesUtil.secondaryKeyBytes);
        } catch (Exception e) {
            param3 = "userid=" + UserPrefs.getCurrentUserId(this);
        }

        return AppUtils2.appendUrlParams(postParam, param1, param2, param3, "shorturl=Acw9");
    }


    /**
     * Fire-and-forget: operateType is always 1 and both callbacks are empty, so a failed report is
     * ignored and the share goes on.
     */
    public void reportShare(int resoureId, int resourceType, String eventType) {
        Http.newJsonBuilder().url(ApiUrls.SHARE_REPORT_URL)
                .addUserParams(this).addCommonParams(this)
                .putIntParam("serviceId", resoureId)
                .putIntParam("serviceType", resourceType)
                .putIntParam("operateType", 1)
                .putStringParam("shareSource", eventType)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {

                    }
                });
    }

}
