/*
 * Shows a paged pull-to-refresh list of recommended community posts, with a topic header above the
 * rows and a status footer below them, and handles taps on posts for sharing, praising, deleting
 * and navigation. The inner ViewModel owns the paging counters and the loading flag. It requests
 * one page at a time and hands each parsed page back to the fragment, which appends it to
 * myBBsLists and redraws the adapter. Loads start on every resume, on pull-to-refresh, when
 * scrolling nears the bottom, from the footer's retry tap and from the no-network layout. An error
 * listener shared with the header collects failures and chooses between the no-network state and a
 * toast. onViewCreated must run before any load, because the response callbacks use the header,
 * footer and adapter that it builds.
 */
package com.zenvetia.bbs.homecommunity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.bbs.databinding.FragmentHomebbsRecommendBinding;
import com.zenvetia.bbs.share.ZenvetiaShareDialog;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.AlbumTag;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.LoginPromptHelper;
import com.zenvetia.core.utils.RelationDataLoader;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.router.BbsNavigator;
import app.router.ZenvetiaRouter;
import app.router.UnreadCountManager;

/**
 * Serves as the list's click handler, set on the adapter as HandleClick, and as an
 * UnreadCountManager.Refreshable whose refresh() restarts paging from the first page.
 */
public class HomeBBSRecommendFragment extends Fragment implements UnreadCountManager.Refreshable, HandleClick {
    /**
     * Most methods first pass their arguments to PatchProxy.proxy along with this field. When the
     * returned result reports isSupported, the method returns at once without running its own
     * body. Each anonymous callback below has its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set in onAttach. It is used to build the view model, header, footer, adapter, dialogs and
     * requests, so it is null until the fragment is attached.
     */
    private Context context;

    private FragmentHomebbsRecommendBinding binding;
    private HomeBBSRecommendFragment.ViewModel viewModel;
    /**
     * Holds one JSON object per post row. It is filled only by refreshBBsAdapter and emptied by
     * clearEntityList, so a refresh empties it before the rows of the new first page arrive.
     */
    private final List<JSONObject> myBBsLists = new ArrayList();

    private PostAdapter adapter;
    private HomeBBSTopicLayout topicHeader;
    private PostListFooterView footerView;
    private View.OnClickListener footerListener;

    /**
     * Per-source error flags: type 1 comes from the recommend list request and type 2 sets the
     * topic flag. Only the no-network retry listener clears them.
     */
    private boolean actvityErrorStatus = false;
    private boolean topicErrorStatus = false;
    /**
     * Acts only once both flags are set. Example: the list request fails (type 1) and then type 2
     * arrives. If no page was ever parsed, isHasNetwork is set false; if data loaded earlier, the
     * rows stay and a short toast is shown. Because nothing else clears the flags, after both are
     * set every later error of either type repeats that outcome until the retry runs.
     */
    private final HomeBBSRecommendFragment.OnErrorListener onErrorListner = new HomeBBSRecommendFragment.OnErrorListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onError(int type) {
            if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 9781, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            } else {
                // A type other than 1 or 2 sets no flag but still re-runs the check below.
                if (type == 1) {
                    actvityErrorStatus = true;
                } else if (type == 2) {
                    topicErrorStatus = true;
                }

                if (actvityErrorStatus && topicErrorStatus) {
                    if (!hasDataFromNet) {
                        viewModel.isHasNetwork.set(false);
                    } else {
                        ToastUtils2.showShortToastById(context, StringRes2.no_network_when_refresh);
                    }
                }
            }
        }
    };
    /**
     * Becomes true after the first response whose resultList parses, and is never reset in this
     * class. It makes a later double failure show a toast instead of the no-network state.
     */
    private boolean hasDataFromNet;
    private Dialog dialog;


    @Override
    public void onAttach(@NonNull Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 9742, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        } else {
            super.onAttach(context);
            // Stored before onCreateView, which passes it to the ViewModel constructor.
            this.context = context;
        }
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the redirect handles the call, its result is returned as the fragment's view.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 9744, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            // Inflated with attachToParent false; the fragment manager adds the returned root to
            // the container.
            this.binding = FragmentHomebbsRecommendBinding.inflate(inflater, container, false);
            // The ViewModel is an inner class, so its callbacks reach this fragment's fields. It
            // keeps only the application context of the context it is given.
            this.viewModel = new HomeBBSRecommendFragment.ViewModel(this.context);
            this.binding.setVModel(this.viewModel);
            return this.binding.getRoot();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 9745, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        } else {
            super.onViewCreated(view, savedInstanceState);

            // The header, footer and adapter are built only once the binding exists.
            // registerListener must come last because addNoNetWorkListener hands the error
            // listener to topicHeader.
            topicHeader = new HomeBBSTopicLayout(this.context);
            footerView = new PostListFooterView(this.context);
            adapter = new PostAdapter(this.context, "homebbsrecommend");
            // Rows reach the adapter afterwards only through refreshBBsAdapter, which appends to
            // myBBsLists and then calls notifyDataSetChanged.
            adapter.setItems(myBBsLists);
            adapter.setHandleClick(this);
            adapter.addHeader(topicHeader);
            adapter.addFooter(footerView);
            binding.recyclerView.setAdapter(adapter);
            registerListener();
        }
    }


    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9746, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            super.onResume();
            // Registers this fragment as the unread-count manager's refresh listener again on each
            // resume, then loads.
            UnreadCountManager.getInstance().setRefreshListener(this);
            this.lazyLoad();
        }
    }

    /**
     * Requests the next page, not the first. getSubjectList works from the current pageIndex, so
     * with pageIndex 1 and pageCount 3 a resume asks for page 2, and once pageIndex reaches
     * pageCount it sends nothing. The header is refreshed only when both viewModel and topicHeader
     * exist.
     */
    private void lazyLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9743, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            if (this.viewModel != null) {
                this.viewModel.getSubjectList();
                if (this.topicHeader != null) {
                    topicHeader.refresh();
                }
            }

        }
    }

    /**
     * Run once from onViewCreated, after the header exists.
     */
    private void registerListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9747, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            this.addRefreshListener();
            this.addPreLoadListener();
            this.addNoNetWorkListener();
        }
    }

    private void addRefreshListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9750, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // A pull gesture runs the fragment's refresh, which reloads the header and restarts
            // paging at page 1.
            binding.recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 9777, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        HomeBBSRecommendFragment.this.refresh();
                    }
                }
            });
        }
    }

    private void addPreLoadListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9748, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Paging on scroll: each scroll event may request the next page when the end of the
            // list is near.
            binding.recyclerView.addScrollListener(new PostRecyclerView.OnScrollListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onScroll(PostRecyclerView recyclerView, int firstVisibleItem, int lastVisibleItem, int totalItemCount, int scrollTimes) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(firstVisibleItem), new Integer(lastVisibleItem), new Integer(totalItemCount), new Integer(scrollTimes)}, this, changeQuickRedirect, false, 9776, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        RecyclerView refreshableView = recyclerView.getRefreshableView();
                        if (refreshableView != null) {
                            RecyclerView.Adapter rawAdapter = refreshableView.getAdapter();
                            if (rawAdapter instanceof PostAdapter) {
                                PostAdapter adapter = (PostAdapter) rawAdapter;
                                // Reads the ViewModel's private flag directly; Java allows this
                                // because both classes nest in the same top-level class.
                                boolean isLoading = HomeBBSRecommendFragment.this.viewModel.isLoading;
                                // Nothing happens while a request is running, or while the adapter
                                // holds only header and footer items. An empty list therefore
                                // never pages from scrolling; its first page comes from lazyLoad
                                // or refresh.
                                if (!isLoading && totalItemCount > adapter.getHeaderCount() + adapter.getFooterCount()) {
                                    // load the next page once fewer than 5 items remain below the visible ones
                                    int preloadIndex = totalItemCount - firstVisibleItem - lastVisibleItem;
                                    // Example: totalItemCount 22, firstVisibleItem 8 and
                                    // lastVisibleItem 10 give 22 - 8 - 10 = 4, which is below 5,
                                    // so the next page is requested. With 30 items the result is
                                    // 12 and the event is ignored.
                                    if (preloadIndex >= 5) {
                                        return;
                                    }

                                    // getSubjectList still returns early once pageIndex reaches
                                    // pageCount, so scrolling past the last page sends nothing.
                                    HomeBBSRecommendFragment.this.viewModel.getSubjectList();
                                }
                            }
                        }

                    }
                }
            });
        }
    }

    private void addNoNetWorkListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9751, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // The header gets the same listener instance, so its reports and the list's type 1
            // reports set flags in the same fragment.
            topicHeader.setOnErrorListner(onErrorListner);
            binding.viewNoNetwork.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onRefresh() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9778, new Class[0], Void.TYPE).isSupported) {
                        return;
                    } else {
                        // Both flags are cleared, so the next pair of failures is counted afresh.
                        // isHasNetwork is set true before the reload starts.
                        actvityErrorStatus = HomeBBSRecommendFragment.this.topicErrorStatus = false;
                        viewModel.isHasNetwork.set(true);
                        HomeBBSRecommendFragment.this.refresh();
                    }
                }
            });
        }
    }

    private void removeRefreshListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9749, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            binding.recyclerView.setOnRefreshListener((PullToRefreshBase.OnRefreshListener) null);
        }
    }


    @Override
    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9752, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            if (this.topicHeader != null) {
                topicHeader.refresh();
            }

            viewModel.refresh();
            viewModel.isHasNetwork.set(true);
        }
    }

    @Override
    public void onPostDelete(PostDetailEntity detailEntity) {
        if (PatchProxy.proxy(new Object[]{detailEntity}, this, changeQuickRedirect, false, 9753, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        } else {
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
            }

            // The message warns that deleting the post also removes all of its replies. The
            // positive button carries the cancel label and has no listener here. The negative
            // button carries the delete label, and its listener runs the deletion through the view
            // model, doing nothing if viewModel is null.
            CommonDialog dialog = (new CommonDialog.Builder(this.context)).setMessage("删除此贴子后，其中的所有回复都会被删除").setPositiveText("取消").setNegativeText("删除贴子").setNegativeListener((view) -> {
                if (PatchProxy.proxy(new Object[]{detailEntity, view}, this, changeQuickRedirect, false, 9775, new Class[]{PostDetailEntity.class, View.class}, Void.TYPE).isSupported) {
                    return;
                } else {
                    if (this.viewModel != null) {
                        this.viewModel.deletePost(detailEntity);
                    }

                }
            }).create();
            dialog.show();
        }
    }


    // called when deleting a post failed
    public void onDeletePostSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9766, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Reached from deletePost's onError callback. It only shows a toast and leaves the
            // rows unchanged.
            ToastUtils2.showShortToast(this.getContext(), "贴子删除失败,请稍后再试");
        }
    }

    /**
     * Called from the delete request's onResponse with the entity that was sent. It only redraws
     * the adapter and does not remove that entity from myBBsLists itself.
     */
    public void onDeleteSuccess(PostDetailEntity detailEntity) {
        if (PatchProxy.proxy(new Object[]{detailEntity}, this, changeQuickRedirect, false, 9765, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        } else {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void praisePost(PostDetailEntity detailEntity) {
        if (PatchProxy.proxy(new Object[]{detailEntity}, this, changeQuickRedirect, false, 9760, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        } else {
            this.showShareDialog(detailEntity);
        }
    }


    /**
     * Sends a praise change with the post, user and isPraise values. onShareClick passes -1 for a
     * post whose getIsPraise is 1 and 1 for one whose value is 0. execute receives a null
     * callback, so the response is never read and nothing local is updated.
     */
    public void masterThumbUpFunction(int postMasterId, int isPraise, int userId) {
        if (PatchProxy.proxy(new Object[]{new Integer(postMasterId), new Integer(isPraise), new Integer(userId)}, this, changeQuickRedirect, false, 9763, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            Http.newJsonBuilder().url(ApiUrls.PRAISE_POST).putIntParam("postMasterId", postMasterId).putIntParam("userId", userId).putIntParam("isPraise", isPraise).addCommonParams(this.context).build().execute(null);
        }
    }

    private void showShareDialog(PostDetailEntity detailEntity) {
        if (PatchProxy.proxy(new Object[]{detailEntity}, this, changeQuickRedirect, false, 9761, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        } else if (detailEntity == null) {
            return;
        } else {
            // Logs one Share action when the dialog opens, whether or not a platform is chosen
            // later.
            UserActionLogger.logActionWithCode(this.context, "Share", "homepage", detailEntity.getPostMasterId());
            (new ZenvetiaShareDialog.Builder(this.context)).fromPost(detailEntity, (platform) -> {
                if (PatchProxy.proxy(new Object[]{detailEntity, platform}, this, changeQuickRedirect, false, 9774, new Class[]{PostDetailEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                } else {
                    int postMasterId = detailEntity.getPostMasterId();
                    // Relation data is fetched for each platform choice, including code 3 and
                    // unlisted codes, before the switch runs.
                    RelationDataLoader.fetchRelationData(this.context, postMasterId);
                    // Codes 1, 2 and 4 each log their own action and report one share with a
                    // matching source label. Code 3 and any other code get only the fetch above.
                    switch (platform) {
                        case 1:
                            UserActionLogger.logActionWithCode(this.context, "Share group", "homepage", postMasterId);
                            this.countShareNum(postMasterId, 1, "Share_group");
                            break;
                        case 2:
                            UserActionLogger.logActionWithCode(this.context, "Share weixin", "homepage", postMasterId);
                            this.countShareNum(postMasterId, 1, "Share_weixin");
                            break;
                        case 3:
                        default:
                            break;
                        case 4:
                            UserActionLogger.logActionWithCode(this.context, "Share friends", "homepage", postMasterId);
                            this.countShareNum(postMasterId, 1, "Share_friends");
                            break;
                    }

                }
            }).build().show();
        }
    }


    public void countShareNum(int serviceId, int serviceType, String shareSource) {
        if (PatchProxy.proxy(new Object[]{new Integer(serviceId), new Integer(serviceType), shareSource}, this, changeQuickRedirect, false, 9762, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // Reports one share: operateType is always 1 and the user id comes from UserPrefs.
            // Both callbacks below have empty bodies, so failures and responses are dropped.
            Http.newJsonBuilder().url(ApiUrls.SHARE_COUNT).putIntParam("userId", UserPrefs.getUserId(this.context)).addCommonParams(this.context).putIntParam("serviceId", serviceId).putIntParam("serviceType", serviceType).putIntParam("operateType", 1).putStringParam("shareSource", shareSource).build().execute(new RawJSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int requestId) {
                    if (PatchProxy.proxy(new Object[]{call, e, new Integer(requestId)}, this, changeQuickRedirect, false, 9779, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                }

                @Override
                public void onResponse(JSONObject response, int requestId) {
                    if (PatchProxy.proxy(new Object[]{response, new Integer(requestId)}, this, changeQuickRedirect, false, 9780, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                }
            });
        }
    }

    @Override
    public void onShareClick(PostDetailEntity detailEntity) {
        if (PatchProxy.proxy(new Object[]{detailEntity}, this, changeQuickRedirect, false, 9758, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // Toggles praise. For a logged-in user, getIsPraise 1 sends -1, 0 sends 1, and any
            // other value sends nothing. A logged-out user gets the login dialog and no request is
            // sent.
            if (UserPrefs.isLoggedIn(this.getContext())) {
                if (detailEntity.getIsPraise() == 1) {
                    this.masterThumbUpFunction(detailEntity.getPostMasterId(), -1, UserPrefs.getUserId(this.getContext()));
                } else if (detailEntity.getIsPraise() == 0) {
                    this.masterThumbUpFunction(detailEntity.getPostMasterId(), 1, UserPrefs.getUserId(this.getContext()));
                }
            } else {
                LoginPromptHelper.showLoginDialog(this.getContext());
            }

        }
    }

    @Override
    public void onUpClick(int position) {
    }

    /**
     * Empties the rows without notifying the adapter; the next refreshBBsAdapter call redraws the
     * list.
     */
    public void clearEntityList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9764, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            this.myBBsLists.clear();
        }
    }

    /**
     * Appends one parsed page and redraws. If the adapter does not exist yet, the page is not
     * stored, even though onResponse has already moved pageIndex past it.
     */
    public void refreshBBsAdapter(List<JSONObject> myBBsLists) {
        if (PatchProxy.proxy(new Object[]{myBBsLists}, this, changeQuickRedirect, false, 9767, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        } else if (this.adapter == null) {
            return;
        } else {
            this.myBBsLists.addAll(myBBsLists);
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called from both onResponse and onError, so the pull-to-refresh indicator stops whichever
     * way a page request ends.
     */
    public void hideRefreshLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9768, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.recyclerView.onRefreshComplete();
    }

    /**
     * Called on every successful response. It ends the footer's loading state only if the footer
     * is loading, and leaves its visibility unchanged.
     */
    public void showFooterGone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9769, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            if (this.footerView.isLoading()) {
                this.footerView.endLoading();
            }

        }
    }

    /**
     * Shown once pageIndex reaches pageCount, with a fixed end-of-list message.
     */
    public void showFooterEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9770, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            this.footerView.setVisibility(View.VISIBLE);
            this.footerView.setEnd("已滑到尽头，但学无止境");
        }
    }

    /**
     * Called from onBefore at the start of each page request.
     */
    public void showFooterLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9771, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            this.footerView.setVisibility(View.VISIBLE);
            this.footerView.setLoading();
        }
    }

    /**
     * Shown after a failed page request. The click listener is created once and reused. A tap
     * calls getSubjectList, which asks for the same page number again because an error does not
     * advance pageIndex.
     */
    public void showFooterClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9772, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            if (this.footerListener == null) {
                this.footerListener = (v) -> {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9773, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        this.viewModel.getSubjectList();
                    }
                };
            }

            this.footerView.setVisibility(View.VISIBLE);
            this.footerView.setClick(this.footerListener);
        }
    }

    @Override
    public void toPostDetail(int postId) {
        if (PatchProxy.proxy(new Object[]{new Integer(postId)}, this, changeQuickRedirect, false, 9754, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            // Opens post detail only while the fragment is added, so taps that arrive after
            // removal are dropped. toUser and toSection do not make this check.
            if (this.isAdded()) {
                BbsNavigator.openPostDetail(postId);
            }

        }
    }

    @Override
    public void toUser(int userId) {
        if (PatchProxy.proxy(new Object[]{new Integer(userId)}, this, changeQuickRedirect, false, 9755, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            ZenvetiaRouter.openOtherUserBbs(userId);
        }
    }

    @Override
    public void toSection(int sectionId, int subjectId) {
        if (PatchProxy.proxy(new Object[]{new Integer(sectionId), new Integer(subjectId)}, this, changeQuickRedirect, false, 9756, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            BbsNavigator.openSection(sectionId, subjectId);
        }
    }

    @Override
    public void onAlbumClick(AlbumTag album) {
    }

    @Override
    public void toWebView(String url, String title) {
        if (PatchProxy.proxy(new Object[]{url, title}, this, changeQuickRedirect, false, 9757, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // A null URL and any tap while the fragment is not added are ignored. Otherwise the
            // URL goes through DensityUtils.formatUrl with the current context before a titled web
            // page opens.
            if (url != null) {
                if (this.isAdded()) {
                    url = DensityUtils.formatUrl(this.getContext(), url);
                    ZenvetiaRouter.openWebPageTitled(url, title);
                }

            }
        }
    }

    @Override
    public void toCardDetail(int cardId, int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(cardId), new Integer(type)}, this, changeQuickRedirect, false, 9759, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            // The constant 3 is passed as the first argument, followed by the card type and then
            // the card id.
            ZenvetiaRouter.openCardDetail(3, type, cardId);
        }
    }

    /**
     * Non-static inner class: its callbacks call the fragment's footer, row and error methods
     * directly and set hasDataFromNet. pageIndex is the last page received and pageCount is the
     * total the server reported; starting at 0 and 1 lets the first request through. isLoading
     * covers a page request from onBefore to onAfter, and refreshPending records a refresh asked
     * for during that time.
     */
    public class ViewModel {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final Context context;
        /**
         * Bound to the layout through setVModel. It is set false only by the error listener and
         * set true on refresh, retry and every response.
         */
        public ObservableBoolean isHasNetwork = new ObservableBoolean(true);
        private int pageIndex = 0;
        private int pageCount = 1;
        /**
         * Sent as pageSize with every page request.
         */
        private final int pageSize = 10;
        private boolean isLoading = false;
        private boolean refreshPending = false;

        public ViewModel(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * Returns without a request when paging is finished (pageIndex >= pageCount) or when a
         * request is already running. Otherwise it asks for page pageIndex + 1, with the current
         * time as reqTime. Example: from the start state (0, 1) it requests page 1; after
         * pageIndex 3 of pageCount 3 it sends nothing until refresh resets the counters.
         */
        private void getSubjectList() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9782, new Class[0], Void.TYPE).isSupported) {
                return;
            } else if (this.pageIndex >= this.pageCount) {
                return;
            } else if (this.isLoading) {
                return;
            } else {
                Http.newJsonBuilder().url(ApiUrls.RECOMMEND_POST_LIST).putStringParam("reqTime", DateTimeUtils.formatDateTime(System.currentTimeMillis())).putIntParam("pageSize", this.pageSize).putIntParam("pageNo", this.pageIndex + 1).addUserParams(this.context).addCommonParams(this.context).build().execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onBefore(Request request, int id) {
                        if (PatchProxy.proxy(new Object[]{request, new Integer(id)}, this, changeQuickRedirect, false, 9787, new Class[]{Request.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        } else {
                            super.onBefore(request, id);
                            // isLoading is set here, so later scroll, resume and footer calls
                            // return early until onAfter clears it.
                            isLoading = true;
                            showFooterLoading();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 9790, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        } else {
                            super.onAfter(id);
                            isLoading = false;
                            // A refresh that came in during this request found isLoading true and
                            // sent nothing. It runs again here after isLoading is cleared, so
                            // paging restarts at page 1 even if this request's rows were appended
                            // in the meantime.
                            if (refreshPending) {
                                refreshPending = false;
                                ViewModel.this.refresh();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 9789, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        } else {
                            // Stops the indicator, offers the footer retry and reports type 1 to
                            // the shared error listener. pageIndex is left unchanged.
                            super.onError(call, e, id);
                            hideRefreshLayout();
                            showFooterClick();
                            onErrorListner.onError(1);
                        }
                    }

                    @Override
                    public void onResponse(@NonNull JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 9788, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        } else {
                            hideRefreshLayout();
                            showFooterGone();
                            // Any response counts as connectivity, so isHasNetwork is set true
                            // before the body is checked.
                            isHasNetwork.set(true);
                            if ((response) == null) {
                                return;
                            } else {
                                // pageIndex takes the server's value, or pageIndex + 1 if the
                                // field is missing. pageCount becomes 0 if it is missing, which
                                // makes pageIndex >= pageCount true and ends paging. Example: a
                                // request for page 2 that returns pageIndex 2 and pageCount 3
                                // leaves one more page to load.
                                pageIndex = response.optInt("pageIndex", pageIndex + 1);
                                pageCount = response.optInt("pageCount");
                                if (pageIndex >= pageCount) {
                                    showFooterEnd();
                                }

                                try {
                                    JSONArray e = response.getJSONArray("resultList");
                                    // On page 1 with at least one item, the old rows are cleared
                                    // before appending, so a first page replaces the list. An
                                    // empty first page leaves any existing rows in place.
                                    if (pageIndex == 1 && e.length() > 0) {
                                        clearEntityList();
                                    }

                                    ViewModel.this.handleList(e);
                                    // Set once resultList parses, even when it is empty. A missing
                                    // resultList throws before this line, so neither rows nor the
                                    // flag change.
                                    hasDataFromNet = true;
                                } catch (JSONException exception) {
                                    exception.printStackTrace();
                                }

                            }
                        }
                    }
                });
            }
        }

        /**
         * Converts the array into objects and passes them on. A null or empty array returns before
         * refreshBBsAdapter, so nothing is appended or redrawn.
         */
        private void handleList(JSONArray jsonArray) {
            if (PatchProxy.proxy(new Object[]{jsonArray}, this, changeQuickRedirect, false, 9785, new Class[]{JSONArray.class}, Void.TYPE).isSupported) {
                return;
            } else if (jsonArray == null) {
                return;
            } else {
                int length = jsonArray.length();
                if (length < 1) {
                    return;
                } else {
                    List<JSONObject> list = new ArrayList();

                    for (int i = 0; i < length; ++i) {
                        // Entries that are not JSON objects are skipped. Example: a 10-item array
                        // with a number at index 3 passes 9 rows on.
                        try {
                            list.add(jsonArray.getJSONObject(i));
                        } catch (JSONException ignored) {
                        }
                    }

                    this.handleList(list);
                }
            }
        }

        private void handleList(List<JSONObject> list) {
            if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 9786, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            } else {
                // A non-null list is appended and redrawn, even if every entry was skipped and it
                // is empty.
                if (list != null) {
                    refreshBBsAdapter(list);
                }

            }
        }

        /**
         * Resets to the start state and empties the rows. If a request is running, getSubjectList
         * returns early and refreshPending makes onAfter run this method again. Otherwise page 1
         * is requested at once.
         */
        private void refresh() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9784, new Class[0], Void.TYPE).isSupported) {
                return;
            } else {
                this.pageCount = 1;
                this.pageIndex = 0;
                clearEntityList();
                // Must be read before getSubjectList. isLoading is still true for a request in
                // flight at this point, and that is the only case in which the call below sends
                // nothing.
                this.refreshPending = this.isLoading;
                this.getSubjectList();
            }
        }


        public void deletePost(PostDetailEntity entity) {
            if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 9783, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
                return;
            } else if (entity == null) {
                return;
            } else {
                // Sends the current user id as a string parameter along with the post id. An error
                // goes to onDeletePostSuccess, which shows the failure toast. Any response,
                // whatever its body, goes to onDeleteSuccess.
                Http.newJsonBuilder().url(ApiUrls.DELETE_POST).putStringParam("userId", UserPrefs.getCurrentUserId(this.context)).putIntParam("postMasterId", entity.getPostMasterId()).addCommonParams(this.context).build().execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 9791, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        } else {
                            HomeBBSRecommendFragment.this.onDeletePostSuccess();
                        }
                    }

                    @Override
                    public void onResponse(@NonNull JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 9792, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        } else {
                            HomeBBSRecommendFragment.this.onDeleteSuccess(entity);
                        }
                    }
                });
            }
        }
    }

    /**
     * Reports a failure by source code. The fragment's implementation sets the list flag for 1 and
     * the topic flag for 2, and sets no flag for other codes.
     */
    public interface OnErrorListener {
        void onError(int type);
    }
}
