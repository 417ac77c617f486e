/*
 * Loads a group's file-message history one page at a time and pushes each result to a
 * GroupFileView. Each loadPage call posts the group id, the last message id already shown and the
 * current user's IM id. The asynchronous callback then updates three fields shared with later
 * calls: the cursor, the previous page size and the end flag. loadPage never resets these fields
 * itself. To reload from the first page, the setters must put the cursor back to 0 and clear the
 * end flag.
 */
package groupfile;

import com.zenvetia.core.greendao.entity.GroupFileEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.manager.SimpleImManager;

import app.net.callback.JavaBeanCallback;

import java.util.List;

import okhttp3.Call;

public class GroupFilePresenter implements PageController {


    private GroupFileView view;

    /**
     * Set once paging has reached the end; while true, loadPage does nothing.
     */
    private boolean finished;
    private int lastPageSize;
    /**
     * Paging cursor; 0 means no page has been loaded yet.
     */
    private int lastMessageId;

    public GroupFilePresenter(GroupFileView view) {
        this.view = view;
    }

    @Override
    public void setLastMessageId(int lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    @Override
    public void setLastPageSize(int lastPageSize) {
        this.lastPageSize = lastPageSize;
    }

    @Override
    public void loadPage(long groupId) {
        if (finished) {
            return;
        }
        // A last message id of 0 means the first page is being loaded
        if (lastMessageId == 0) {
            // groupId is narrowed to int only for statistics, so ids beyond int range wrap here
            // while the request still sends the full long.
            StatisticsUtils.recordAction(view.getContext(), "dropdown", "groupfilepage", (int) groupId);
        } else {
            StatisticsUtils.recordAction(view.getContext(), "upglide", "groupfilepage", (int) groupId);
        }

        IMHttpRequestUtils.getCommonPostBuilder(NetEnv.getImBaseUrl() + "get_group_file_history")
                .putLongParam("group_id", groupId)
                .putParam("message_id", lastMessageId)
                .putParam("member_id", SimpleImManager.getInstance().getMyImId())
                .build()
                .execute(new JavaBeanCallback<GroupFileEntity>() {
                    @Override
                    public void onResponse(GroupFileEntity response, int id) {
                        // All loading indicators are cleared first, whatever the outcome of the
                        // response.
                        view.hideRefreshLayout();
                        view.hideLoading();
                        view.hideFooterLoading();
                        // A null body is treated like an empty list. Both end paging, showing the
                        // empty view on the first page and the no-more-data view after it.
                        if (response == null) {
                            finished = true;
                            if (lastMessageId == 0) {
                                view.showEmptyView();
                            } else {
                                view.showNoMoreData();
                            }
                            return;
                        }
                        List<GroupFileEntity.MessageListBean> messages = response.getMessage_list();
                        if (messages == null || messages.size() == 0) {
                            finished = true;
                            if (lastMessageId == 0) {
                                view.showEmptyView();
                            } else {
                                view.showNoMoreData();
                            }
                            return;
                        }
                        // The next request sends this page's last message id, so the following
                        // page starts after it.
                        lastMessageId = messages.get(messages.size() - 1).getMessage_id();
                        // A page shorter than the previous one marks the end. For example, with
                        // lastPageSize 20 and 7 messages returned, paging finishes. A starting
                        // size of 0 lets any non-empty first page count as full.
                        if (messages.size() < lastPageSize) {
                            finished = true;
                            view.showNoMoreData();
                        } else {
                            view.showFooterLoading();
                        }
                        lastPageSize = messages.size();
                        // Even a final short page is shown and appended before the callback
                        // returns.
                        view.showContent();
                        view.appendMessages(messages);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The toast appears only for a failed first page. finished and the cursor
                        // stay unchanged, so a later loadPage retries the same page.
                        if (lastMessageId == 0) {
                            ToastUtils.showToast(view.getContext(), "似乎与互联网断开");
                        }
                        view.hideRefreshLayout();
                        view.hideLoading();
                        view.showLoadError();
                    }
                });
    }


    @Override
    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
