/*
 * Pages a group's announcement history into a GroupNoticeActivity, one request at a time, using
 * the last received announce id as the cursor. Pull-down and the no-network retry both go through
 * refresh, which resets the paging state and reloads from cursor zero. The scroll listener calls
 * loadNotices when few rows remain below the visible ones. Each response clears the loading flag,
 * updates the activity's list, footer and error views, and advances announceId and lastPageSize.
 * Paging stops once a page is empty, cannot be parsed, or is shorter than the one before.
 */
package groupnotice;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.GroupNoticeEntity;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.ui.groupnotice.GroupNoticeActivity;
import com.zenvetia.message.ui.groupnotice.GroupNoticeAdapter;

import app.net.callback.JSONObjectCallback;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupNoticePresenter {
    private Context context;
    private GroupNoticeActivity activity;
    private boolean loading = false;
    private long groupId;
    /**
     * Cursor sent as announce_id. Zero means the first page, which picks the analytics action and
     * whether an empty result shows the load error or the end footer.
     */
    private int announceId;
    /**
     * Size of the previous page. Refresh sets it to zero, so a first page can never count as
     * short.
     */
    private int lastPageSize;
    private boolean noMoreData;

    public GroupNoticePresenter(Context context) {
        this.context = context;
        // The context must be a GroupNoticeActivity, or this cast throws.
        activity = (GroupNoticeActivity) context;
    }

    public PullToRefreshBase.OnRefreshListener2<RecyclerView> refreshListener = new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            refresh();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {

        }
    };

    public PostRecyclerView.OnScrollListener scrollListener = new PostRecyclerView.OnScrollListener() {
        @Override
        public void onScroll(PostRecyclerView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount, int changeHeight) {
            RecyclerView recyclerView = view.getRefreshableView();
            if (recyclerView == null) {
                return;
            }
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (!(adapter instanceof GroupNoticeAdapter)) {
                return;
            }
            GroupNoticeAdapter groupNoticeAdapter = (GroupNoticeAdapter) adapter;
            if (loading) {
                return;
            }

            // Skips when the list holds only header and footer rows; for example, one header, one
            // footer and a total of 2 means no notices yet.
            if (totalItemCount <= groupNoticeAdapter.getHeaderCount() + groupNoticeAdapter.getFooterCount()) {
                return;
            }

            // Loads only near the end; for example, a total of 30, first 20 and visible 6 leaves 4
            // rows below, so a load starts.
            if (totalItemCount - firstVisibleItem - visibleItemCount >= 5) {
                return;
            }
            loadNotices(groupId);
        }
    };

    public ZenvetiaNoNetworkLayout.OnRefreshListener noNetworkListener = new ZenvetiaNoNetworkLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refresh();
        }
    };

    private void refresh() {
        // All paging state is reset before loading because loadNotices returns at once while
        // noMoreData is true.
        activity.clearNotices();
        announceId = 0;
        noMoreData = false;
        lastPageSize = 0;
        activity.hideFooter();
        loadNotices(groupId);
    }


    public void loadNotices(long groupId) {
        this.groupId = groupId;
        // loading is set before the noMoreData check, so after the end is reached it stays true
        // and the scroll listener makes no more requests until a refresh.
        loading = true;
        if (noMoreData) {
            return;
        }
        //发送统计消息
        if (announceId == 0) {
            // The long group id is narrowed to int for the analytics code.
            AnalyticsSender.logActionWithCode(context, "dropdown", "groupannouncementpage", (int) groupId);
        } else {
            AnalyticsSender.logActionWithCode(context, "upglide", "groupannouncementpage", (int) groupId);
        }
        IMHttpRequestUtils.getCommonPostBuilder(HttpUrls.getSocialImUrl() + "get_group_announce_history")
                .putParams("group_id", groupId)
                .putParams("announce_id", announceId)
                .putParams("member_id", SimpleImManager.getInstance().getMyImId())
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        loading = false;
                        activity.hideRefreshLayout();
                        activity.hideFooter();
                        activity.hideNoticeList();
                        JSONArray array = response.optJSONArray("announce_list");
                        // A missing or empty list marks the end: on the first page this shows the
                        // load error, on later pages the empty footer.
                        if (array == null || array.length() == 0) {
                            noMoreData = true;
                            if (announceId == 0) {
                                activity.showLoadError();
                            } else {
                                activity.showFooterEmpty();
                            }
                            return;
                        }
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<GroupNoticeEntity>>() {
                        }.getType();
                        List<GroupNoticeEntity> notices = null;
                        // A Gson parse failure leaves notices null, which the next check treats
                        // like an empty page.
                        try {
                            notices = gson.fromJson(array.toString(), listType);
                        } catch (Exception e) {
                        }
                        if (notices == null || notices.size() == 0) {
                            noMoreData = true;
                            if (announceId == 0) {
                                activity.showLoadError();
                            } else {
                                activity.showFooterEmpty();
                            }
                            return;
                        }
                        // The last item's id becomes the cursor for the next request.
                        announceId = notices.get(notices.size() - 1).getAnnounce_id();
                        //本次条数少于上一页则没有更多数据了
                        if (notices.size() < lastPageSize) {
                            noMoreData = true;
                            activity.showFooterEmpty();
                        } else {
                            activity.showFooterLoading();
                        }
                        lastPageSize = notices.size();
                        activity.hideLoadError();
                        activity.appendNotices(notices);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only a failed first page shows a toast. announceId is left unchanged, so
                        // the next scroll or retry requests the same page again.
                        if (announceId == 0) {
                            ToastUtils2.showShortToast(context, "似乎与互联网断开");
                        }
                        loading = false;
                        activity.hideRefreshLayout();
                        activity.hideFooter();
                        activity.showNoticeList();
                    }
                });
    }


}
