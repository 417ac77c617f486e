/*
 * Loads the notification message list page by page for a NotifyListView, driven by the list's
 * range callbacks. onRangeRemoved reloads page 1, and onRangeInserted asks for the page after
 * pageIndex only while pageIndex is below pageCount. Both responses overwrite the shared page
 * fields through updatePageInfo, which also picks the footer, and then log which message ids were
 * shown. The static reportExposure builds that log record and is also used by
 * ServiceNotifyPresenter.
 */
package notify.list;

import android.content.Context;

import com.zenvetia.core.greendao.entity.NotifyListItemEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.ResponsePageWrapper;
import com.zenvetia.core.utils.CollectionUtil;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JavaBeanCallback;
import app.notify.NotifyListView;
import app.notify.RangeChangeListener;

import java.util.List;

import okhttp3.Call;

/**
 * 消息列表
 * 除了处理通知数据相关的 api，还会处理下拉、上拉加载相关的分页状态
 */
public class NotifyListPresenter implements RangeChangeListener {

    private NotifyListView view;

    /**
     * pageIndex and pageCount both start at 1, so onRangeInserted does nothing until a response
     * supplies the real page numbers.
     */
    private int pageIndex = 1;

    private int pageCount = 1;

    /**
     * Sent as pageSize with each request; it is never changed.
     */
    private int pageSize = 10;

    public NotifyListPresenter(NotifyListView view) {

        this.view = view;
    }


    private void updatePageInfo(ResponsePageWrapper<?> responsePageWrapper) {

        // Server values replace local ones; with page 2 of 5 the footer shows loading, and with
        // page 5 of 5 it shows the end.
        pageIndex = responsePageWrapper.getPageIndex();
        pageCount = responsePageWrapper.getPageCount();
        if (pageIndex < pageCount) {
            view.showFooterLoading();
        } else {
            view.showFooterEnd();
        }
    }


    @Override
    public void onRangeInserted(int positionStart) {

        if (pageIndex >= pageCount) {
            return;
        }
        // Requests pageNo pageIndex + 1, so after page 2 of 5 it asks for page 3.
        Http.newJsonBuilder()
                .url(ApiUrls.NOTIFY_MESSAGE_LIST)
                .putStringParam("userId", UserPrefs.getCurrentUserId(view.getContext()))
                .putParam("pageSize", pageSize)
                .putParam("pageNo", pageIndex + 1)
                .withContext(view.getContext())
                .build()
                .execute(new JavaBeanCallback<ResponsePageWrapper<NotifyListItemEntity>>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // A failed next-page load turns load-more off, while a failed reload in
                        // onRangeRemoved turns it on.
                        view.setLoadMoreEnabled(false);
                    }


                    @Override
                    public void onResponse(ResponsePageWrapper<NotifyListItemEntity> response, int id) {

                        updatePageInfo(response);
                        List<NotifyListItemEntity> notifyList = response.getResultList();
                        // An empty page skips the list update but still updates the footer and
                        // logs an exposure record with no ids.
                        if (notifyList.size() > 0) {
                            view.showNotifyList(notifyList);
                        }
                        reportListExposure(notifyList);
                    }
                });
    }


    @Override
    public void onRangeRemoved(int positionStart) {

        // Always asks for page 1 whatever pageIndex holds, and the response resets the paging
        // state.
        Http.newJsonBuilder()
                .url(ApiUrls.NOTIFY_MESSAGE_LIST)
                .putStringParam("userId", UserPrefs.getCurrentUserId(view.getContext()))
                .putParam("pageSize", pageSize)
                .putParam("pageNo", 1)
                .withContext(view.getContext())
                .build()
                .execute(new JavaBeanCallback<ResponsePageWrapper<NotifyListItemEntity>>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        view.setLoadMoreEnabled(true);
                    }


                    @Override
                    public void onResponse(ResponsePageWrapper<NotifyListItemEntity> response, int id) {
                        updatePageInfo(response);
                        List<NotifyListItemEntity> notifyList = response.getResultList();
                        if (notifyList.size() > 0) {
                            view.appendNotifyList(notifyList);
                        } else {
                            // Only the first-page response shows the empty state; an empty later
                            // page leaves the list as it is.
                            view.showEmpty();
                        }
                        reportListExposure(notifyList);
                    }
                });
    }

    public void reportListExposure(List<NotifyListItemEntity> notifyListItemEntity){
        // The constant 6 goes into the type field of the exposure record.
        reportExposure(view.getContext(),6,notifyListItemEntity);
    }


    /**
     * 上报曝光量
     *
     * 格式：类型;messageId1|messageId2|   messageId 使用 | 分割
     */
    public static void reportExposure(Context context, int startPosition, List<NotifyListItemEntity> messageList){
        // Example: type 6 with ids 11 and 12 gives "6;11|12|", every id followed by a bar; a list
        // that CollectionUtil reports empty gives "6;".
        StringBuffer sb = new StringBuffer();
        sb.append(startPosition).append(";");
        if (!CollectionUtil.isEmptyCollection(messageList)){
            for (NotifyListItemEntity notifyListItemEntity : messageList){
                sb.append(notifyListItemEntity.getMessageId()).append('|');
            }
        }

        UserActionLogger.logActionInternal(context, "slide_up", "infohelper_page",sb.toString());
    }
}
