/*
 * Keeps the page position the server last reported and builds every request through one method,
 * which picks the endpoint by message type. The first load always asks for page 1. Each further
 * load asks for the page after the stored index and, until the server reports the last page, hides
 * the footer.
 */
package com.zenvetia.message.ui.activity.notifylist;

import com.zenvetia.core.greendao.entity.NotifyListItemEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.ResponsePageWrapper;
import com.zenvetia.core.utils.UserPrefs;

import java.util.List;

import app.net.callback.JavaBeanCallback;
import http.Http;
import http.JsonBuilder;
import okhttp3.Call;

/**
 * Pages the notices of NotifyListActivity: type 1 (learn) from the notify list, 3 (system) and any
 * other type (activity) from the service message list, as notify.list's presenters ask for them.
 */
public class NotifyListPresenterImpl implements NotifyListPresenter {
    private final NotifyListView view;
    /**
     * Both start at 1, so a load-more call made before any reply meets pageIndex >= pageCount and
     * ends at once.
     */
    private int pageIndex = 1;
    private int pageCount = 1;
    private final int pageSize = 10;

    public NotifyListPresenterImpl(NotifyListView view) {
        this.view = view;
    }

    @Override
    public void requestNotifyList(int messageType) {
        request(messageType, 1, new JavaBeanCallback<ResponsePageWrapper<NotifyListItemEntity>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showNoNetwork(true);
            }

            @Override
            public void onResponse(ResponsePageWrapper<NotifyListItemEntity> response, int id) {
                List<NotifyListItemEntity> list = response.getResultList();
                // An empty first page shows the empty pane and leaves the page state as it was.
                if (list == null || list.isEmpty()) {
                    view.showEmpty();
                    return;
                }
                view.showContent();
                view.showNotifyList(list);
                showPageState(response);
            }
        });
    }

    @Override
    public void requestMoreNotifyList(int messageType) {
        // Example: after page 1 of 3 it asks for page 2; after page 3 of 3 it shows the end
        // instead of requesting.
        if (pageIndex >= pageCount) {
            view.showLoadMoreEnd();
            return;
        }
        request(messageType, pageIndex + 1, new JavaBeanCallback<ResponsePageWrapper<NotifyListItemEntity>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showLoadMoreError();
            }

            @Override
            public void onResponse(ResponsePageWrapper<NotifyListItemEntity> response, int id) {
                List<NotifyListItemEntity> list = response.getResultList();
                // An empty later page appends nothing but still updates the page state from the
                // reply.
                if (list != null && !list.isEmpty()) {
                    view.appendNotifyList(list);
                }
                showPageState(response);
            }
        });
    }

    private void showPageState(ResponsePageWrapper<?> response) {
        // The server's numbers replace the local ones: index 2 of 3 hides the footer, and 3 of 3
        // shows the end.
        pageIndex = response.getPageIndex();
        pageCount = response.getPageCount();
        if (pageIndex < pageCount) {
            view.hideFooter();
        } else {
            view.showLoadMoreEnd();
        }
    }

    private void request(int messageType, int pageNo, JavaBeanCallback<ResponsePageWrapper<NotifyListItemEntity>> callback) {
        JsonBuilder builder = Http.newJsonBuilder();
        if (messageType == 1) {
            builder.url(ApiUrls.NOTIFY_MESSAGE_LIST);
        } else {
            // Every type but 1 goes to the service list: 3 asks for system messages, and any other
            // type, such as 2, asks for activity messages.
            builder.url(ApiUrls.SERVICE_MESSAGE_LIST)
                    .putStringParam("serviceType", messageType == 3 ? "SYSTEM_MESSAGE" : "ACTIVITY_MESSAGE");
        }
        builder.putStringParam("userId", UserPrefs.getCurrentUserId(view.getContext()))
                .putParam("pageSize", pageSize)
                .putParam("pageNo", pageNo)
                .withContext(view.getContext())
                .build()
                .execute(callback);
    }
}
