/*
 * Shows one user's posts as a paged list on a profile screen, and starts loading only once the
 * fragment is both visible to the user and attached to a created activity. newInstance packs the
 * user fields into arguments, and onActivityCreated reads them back. Whichever of
 * onActivityCreated or setUserVisibleHint first finds every condition true calls startLoading,
 * which builds the list and asks a DynamicPresenter for the first page. The presenter answers
 * through the DynamicListView callbacks: posts are turned into JSON and added to a growing cache,
 * while the footer callbacks set footerVisible, which gates further load-more requests from
 * onScroll. Adapter click callbacks handle praise, share and navigation.
 */
package com.zenvetia.bbs.user.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.bbs.databinding.FragmrntSingleListBinding;
import com.zenvetia.bbs.share.ZenvetiaShareDialog;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.AlbumTag;
import com.zenvetia.core.greendao.entity.MyDynamicEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.greendao.entity.UserProfilePostEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import app.dialog.ScrollHelper;
import app.router.BbsNavigator;
import app.router.ZenvetiaRouter;
import app.userprofile.DynamicListView;
import app.userprofile.DynamicPresenter;
import app.userprofile.PraisePresenter;
import app.userprofile.Refreshable;

import http.Http;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileMessageFragment extends Fragment implements PostRecyclerView.OnScrollListener, DynamicListView, ScrollHelper.ScrollHost, HandleClick, Refreshable {
  /**
   * Robust patch hook: every method first offers its call to PatchProxy, and when isSupported is
   * true it returns the patch's result and skips its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * teacherId, nickname, gradeCode and isVip are filled from the arguments in onActivityCreated;
   * each post is wrapped with them, and teacherId is the id every presenter request is made for.
   */
  private int teacherId;
  private String nickname;
  private int gradeCode;
  private int isVip;
  /**
   * Null until startLoading assigns a DynamicPresenter, so onScroll and the retry handler depend
   * on loading having started.
   */
  private PraisePresenter presenter;
  private boolean activityCreated;
  /**
   * True while the footer shows loading, an end message or a retry, and also set by onScroll as
   * soon as it asks for a page; while it is true, onScroll requests nothing more.
   */
  private boolean footerVisible;
  private boolean userVisible;
  private FragmrntSingleListBinding binding;
  private PostListFooterView footerView;
  /**
   * Created on the first batch and kept for the fragment's life; every batch is added after the
   * earlier ones and the whole list goes to the adapter.
   */
  private List<JSONObject> cachedPosts;
  /**
   * Starts true and is cleared in startLoading, so the first load runs once even though two
   * lifecycle hooks check readiness.
   */
  private boolean loadPending = true;

  /**
   * Both hooks call this because either may run last, and a load needs all three flags.
   */
  private boolean isReadyToLoad() {
    return userVisible && activityCreated && loadPending;
  }

  /**
   * The footer is added to the adapter so it renders after the posts, and it must exist before any
   * presenter callback touches footerView. Turning off change animations stops the item animator's
   * cross-fade on changed rows. Registering this fragment as scroll listener is what drives
   * paging.
   */
  private void setupRecyclerView() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12371, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    footerView = new PostListFooterView(getActivity());

    PostAdapter postAdapter = new PostAdapter(getActivity(), "personal_homepage");
    postAdapter.setFocusHidden();
    postAdapter.setHandleClick(this);
    postAdapter.addFooter(footerView);

    ((SimpleItemAnimator) binding.recyclerView
            .getRefreshableView()
            .getItemAnimator())
            .setSupportsChangeAnimations(false);

    binding.recyclerView.setAdapter(postAdapter);

    binding.recyclerView.addScrollListener(this);
  }

  /**
   * Receives the channel code the share dialog reports for the post and logs the share with that
   * post's id.
   */
  private void onShareChannelPicked(PostDetailEntity it, int channelCode) {
    if (PatchProxy.proxy(new Object[]{it, new Integer(channelCode)}, this, changeQuickRedirect, false, 12392, new Class[]{PostDetailEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    shareToPlatform(channelCode, it.getPostMasterId());
  }

  /**
   * Asks the host activity to set its tab scroll to 0; the cast means this fragment must live in
   * UserProfileNewActivity, and nothing happens once it is detached.
   */
  private void resetActivityTab() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12394, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    FragmentActivity activity = getActivity();

    if (activity == null) {

      return;

    }

    ((UserProfileNewActivity) activity).updateTabScroll(0);
  }

  /**
   * The captured isRefresh decides whether the retry repeats a refresh or a load-more; both pass 1
   * as the second argument.
   */
  private void onFooterRetryClick(boolean isRefresh, View view) {
    if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), view}, this, changeQuickRedirect, false, 12393, new Class[]{Boolean.TYPE, View.class}, Void.TYPE).isSupported) {
      return;
    }

    if (isRefresh) {
      presenter.refreshDynamics(teacherId, 1);
    } else {
      presenter.loadMoreDynamics(teacherId, 1);
    }
  }

  /**
   * loadPending is cleared first so a later readiness check cannot start a second load; the list
   * is set up before the presenter exists so its callbacks find an adapter and footer.
   */
  private void startLoading() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12370, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    loadPending = false;

    setupRecyclerView();
    presenter = new DynamicPresenter(getActivity(), this);
    presenter.refreshDynamics(teacherId, 1);
  }

  /**
   * gradeId is stored under "gradeCode"; the keys must match the ones onActivityCreated reads.
   */
  public static UserProfileMessageFragment newInstance(int teacherId, String nickname, int gradeId, int isVip) {
    Object[] objArr = {new Integer(teacherId), nickname, new Integer(gradeId), new Integer(isVip)};
    Class[] clsArr = {Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE};
    PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 12366, clsArr, UserProfileMessageFragment.class);
    if (patchProxyResult.isSupported) {
      return (UserProfileMessageFragment) patchProxyResult.result;
    }

    UserProfileMessageFragment fragment = new UserProfileMessageFragment();
    Bundle args = new Bundle();
    args.putInt("teacherId", teacherId);
    args.putString("nickname", nickname);
    args.putInt("gradeCode", gradeId);
    args.putInt("isVip", isVip);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Each entity is wrapped with the profile owner's fields, written to JSON with Gson and parsed
   * into a JSONObject for the adapter. An entity whose JSON fails to parse is skipped after its
   * stack trace is printed. Example: 10 cached posts plus a batch of 10 gives the adapter 20 rows,
   * then a full rebind.
   */
  private void appendPosts(List<MyDynamicEntity> it) {
    if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 12374, new Class[]{List.class}, Void.TYPE).isSupported) {
      return;
    }

    PostAdapter postAdapter = (PostAdapter) binding.recyclerView
            .getRefreshableView()
            .getAdapter();

    if (cachedPosts == null) {
      cachedPosts = new ArrayList<>();
    }

    List<JSONObject> jsonPosts = cachedPosts;

    Gson gson = new Gson();
    for (MyDynamicEntity entity : it) {
      UserProfilePostEntity profilePost = new UserProfilePostEntity(entity, teacherId, gradeCode, isVip, nickname);

      String json = gson.toJson(profilePost);

      JSONObject jsonObject = null;
      try {
        jsonObject = new JSONObject(json);
      } catch (JSONException e) {
        e.printStackTrace();
      }

      if (jsonObject != null) {
        jsonPosts.add(jsonObject);
      }
    }

    postAdapter.setItems(jsonPosts);
    postAdapter.notifyDataSetChanged();

    // post defers the tab reset to the list's message queue, so it runs after the current work
    // that handed over the new items.
    binding.recyclerView.getRefreshableView()
            .post(this::resetActivityTab);

  }

  /**
   * Only codes 1, 2 and 4 are handled; each picks an analytics label and a shareSource value, and
   * any other code returns before logging or sending. Example: type 4 logs "Share friends" and
   * sends "Share_friends". The record request runs with a null callback, so its response is not
   * read here.
   */
  private void shareToPlatform(int type, int postMasterId) {
    Object[] objArr = {new Integer(type), new Integer(postMasterId)};
    Class[] clsArr = {Integer.TYPE, Integer.TYPE};
    if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 12390, clsArr, Void.TYPE).isSupported) {
      return;
    }

    Context context = getContext();

    String shareSource;

    switch (type) {
      case 1:
        // 点击“分享到群组”
        AnalyticsSender.logActionWithCode(context, "Share group", "personal_homepage", postMasterId);
        shareSource = "Share_group";
        break;
      case 2:
        // 分享到微信
        AnalyticsSender.logActionWithCode(context, "Share weixin", "personal_homepage", postMasterId);
        shareSource = "Share_weixin";
        break;
      case 4:
        // 分享到朋友圈
        AnalyticsSender.logActionWithCode(context, "Share friends", "personal_homepage", postMasterId);
        shareSource = "Share_friends";
        break;
      default:
        return;
    }

    Http.newJsonBuilder()
            .url(ApiUrls.SHARE_RECORD_URL)
            .addParam("userId", UserPrefs.getUserId(context))
            .addCommonParams(context)
            .addParam("serviceId", postMasterId)
            .addParam("serviceType", 3)
            .addParam("operateType", 1)
            .addString("shareSource", shareSource)
            .build()
            .execute(null);
  }

  /**
   * A first page or refresh result takes the same append path as a later page.
   */
  @Override
  public void showDynamics(List<MyDynamicEntity> it) {
    if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 12372, new Class[]{List.class}, Void.TYPE).isSupported) {
      return;
    }

    appendPosts(it);

  }

  /**
   * The footer becomes a retry button; footerVisible stays true, so scrolling asks for nothing
   * until the retry's request reports back.
   */
  @Override
  public void showRefreshFailed(boolean isRefresh) {
    if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12377, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
      return;
    }

    footerVisible = true;
    footerView.setVisibility(View.VISIBLE);
    footerView.setClick(view -> onFooterRetryClick(isRefresh, view));
  }

  /**
   * Each level is checked for null in turn, from the wrapper down to the adapter; existing rows
   * are only rebound and no request is made.
   */
  @Override
  public void onRefresh() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12391, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    if (binding.recyclerView == null) {

      return;

    }

    RecyclerView recyclerView = binding.recyclerView.getRefreshableView();

    if (recyclerView == null) {

      return;

    }

    RecyclerView.Adapter adapter = recyclerView.getAdapter();

    if (adapter == null) {

      return;

    }

    adapter.notifyDataSetChanged();
  }

  /**
   * Gives the scroll helper the inner RecyclerView, or null before onCreateView has made the
   * binding.
   */
  @Override
  public View getScrollView() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12383, new Class[0], View.class);
    if (patchProxyResult.isSupported) {
      return (View) patchProxyResult.result;
    }

    if (binding != null && binding.recyclerView != null) {
      return binding.recyclerView.getRefreshableView();
    }

    return null;
  }

  /**
   * Hiding the footer and clearing the flag reopens load-more from onScroll.
   */
  @Override
  public void showLoadMoreReady() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12376, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    footerView.setVisibility(View.GONE);
    footerVisible = false;
  }

  /**
   * The flag is set so scrolling during the load cannot start another request.
   */
  @Override
  public void showLoading() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12375, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    footerView.setVisibility(View.VISIBLE);
    footerView.setLoading();
    footerVisible = true;
  }

  /**
   * footerVisible stays true, so reaching the end of the list requests no further pages.
   */
  @Override
  public void showNoMoreData() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12378, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    footerView.setVisibility(View.VISIBLE);
    footerView.setEnd("没有更多数据了");
    footerVisible = true;
  }

  /**
   * Without arguments this returns before activityCreated is set, so loading never starts.
   */
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12369, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
      return;
    }

    super.onActivityCreated(savedInstanceState);

    Bundle args = getArguments();

    if (args == null) {

      return;

    }

    teacherId = args.getInt("teacherId", 0);
    gradeCode = args.getInt("gradeCode", 0);
    nickname = args.getString("nickname", "");
    isVip = args.getInt("isVip", 0);

    activityCreated = true;

    if (isReadyToLoad()) {
      startLoading();
    }

  }

  /**
   * The binding kept here is what every later list and footer call reads.
   */
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12367, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
    if (patchProxyResult.isSupported) {
      return (View) patchProxyResult.result;
    }

    binding = FragmrntSingleListBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  /**
   * The presenter is only detached if startLoading ran and created it.
   */
  @Override
  public void onDestroy() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12382, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    super.onDestroy();
    if (presenter != null) {
      presenter.detach();
    }
  }

  /**
   * Two triggers ask for the next page. When every item fits on screen (visibleItemCount equals
   * totalItemCount) a request is made at once without setting the flag. Otherwise fewer than 5
   * rows below the visible ones triggers it; example: total 20, first 12, visible 5 leaves 3, so
   * the flag is set and a page is requested.
   */
  @Override
  public void onScroll(PostRecyclerView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
    Object[] objArr = {view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount), new Integer(scrollState)};
    Class[] clsArr = {PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE};
    if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 12381, clsArr, Void.TYPE).isSupported) {
      return;
    }

    if (!footerVisible && visibleItemCount == totalItemCount) {
      presenter.loadMoreDynamics(teacherId, 1);
      return;
    }

    if (footerVisible) {
      return;
    }

    int remainingItems = totalItemCount - firstVisibleItem - visibleItemCount;

    if (remainingItems < 5) {

      footerVisible = true;

      presenter.loadMoreDynamics(teacherId, 1);

    }
  }

  /**
   * Sends a praise toggle for the post: a current isPraise of 1 sends -1, any other value sends 1.
   * The request has a null callback and nothing on screen is changed here.
   */
  @Override
  public void onShareClick(PostDetailEntity postDetailEntity) {
    if (PatchProxy.proxy(new Object[]{postDetailEntity}, this, changeQuickRedirect, false, 12387, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
      return;
    }

    int isPraise = postDetailEntity.getIsPraise() == 1
            ? -1
            : 1;

    Http.newJsonBuilder()
            .url(ApiUrls.PRAISE_POST_URL)
            .addParam("postMasterId", postDetailEntity.getPostMasterId())
            .addParam("userId", UserPrefs.getUserId(getContext()))
            .addParam("isPraise", isPraise)
            .addCommonParams(getContext())
            .build()
            .execute(null);
  }

  /**
   * Opens the share dialog for the post; the channel picked is routed to onShareChannelPicked with
   * the same post.
   */
  @Override
  public void praisePost(PostDetailEntity it) {
    if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 12389, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
      return;
    }

    ZenvetiaShareDialog sharedDialog = new ZenvetiaShareDialog.Builder(getContext())
            .fromPost(it, (value) -> onShareChannelPicked(it, value))
            .build();

    sharedDialog.show();

  }

  /**
   * Shown when the first load returns no posts; the flag blocks paging since there is nothing to
   * follow.
   */
  @Override
  public void showEmpty() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12380, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    footerView.setVisibility(View.VISIBLE);
    footerView.setEnd("还没有发过帖子哦~");
    footerVisible = true;
  }

  @Override
  public void appendDynamics(List<MyDynamicEntity> it) {
    if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 12373, new Class[]{List.class}, Void.TYPE).isSupported) {
      return;
    }

    appendPosts(it);

  }

  /**
   * The flag follows every visibility change, but only a change to visible can start loading, and
   * hiding does not stop a running load.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12368, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
      return;
    }

    super.setUserVisibleHint(isVisibleToUser);

    userVisible = isVisibleToUser;

    if (isReadyToLoad()) {
      startLoading();
    }

  }

  /**
   * Only a toast; the footer and footerVisible are left as they were.
   */
  @Override
  public void showLoadFailed() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12379, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    ToastUtils2.showShortToast(getContext(), getResources().getString(StringRes2.network_unavailable));
  }

  /**
   * Album tags, post deletion, up clicks and user taps have empty handlers and do nothing on this
   * screen.
   */
  @Override
  public void onAlbumClick(AlbumTag albumTag) {
  }

  /**
   * The router receives 3 first, then the card id and card type, in that order.
   */
  @Override
  public void toCardDetail(int cardType, int cardId) {
    Object[] objArr = {new Integer(cardType), new Integer(cardId)};
    Class[] clsArr = {Integer.TYPE, Integer.TYPE};
    if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 12388, clsArr, Void.TYPE).isSupported) {
      return;
    }

    ZenvetiaRouter.openCardDetail(3, cardId, cardType);

  }

  @Override
  public void onPostDelete(PostDetailEntity postDetailEntity) {
  }

  @Override
  public void onUpClick(int updateCount) {
  }

  @Override
  public void toPostDetail(int postId) {
    if (PatchProxy.proxy(new Object[]{new Integer(postId)}, this, changeQuickRedirect, false, 12384, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }

    BbsNavigator.openPostDetail(postId);

  }

  @Override
  public void toSection(int sectionId, int sectionRank) {
    Object[] objArr = {new Integer(sectionId), new Integer(sectionRank)};
    Class[] clsArr = {Integer.TYPE, Integer.TYPE};
    if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 12385, clsArr, Void.TYPE).isSupported) {
      return;
    }

    BbsNavigator.openSection(sectionId, sectionRank);

  }

  /**
   * The url is passed through AppUtils2.resolveWebUrl with the current context before the titled
   * page opens.
   */
  @Override
  public void toWebView(String url, String title) {
    if (PatchProxy.proxy(new Object[]{url, title}, this, changeQuickRedirect, false, 12386, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
      return;
    }

    String webUrl = AppUtils2.resolveWebUrl(getContext(), url);

    ZenvetiaRouter.openWebPageTitled(webUrl, title);

  }

  @Override
  public void toUser(int userId) {
  }

}
