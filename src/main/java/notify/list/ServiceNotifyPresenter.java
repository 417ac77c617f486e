/*
 * Pages through service messages for a NotifyListView, with the int passed to the range callbacks
 * acting as a message type. getServiceType maps that type to the serviceType string sent in each
 * request, so one presenter serves both system and activity messages. onRangeRemoved reloads page
 * 1, and onRangeInserted fetches the next page while pageIndex is below pageCount. Each response
 * updates the shared page fields and footer through updatePageInfo before logging the shown ids.
 * Exposure records reuse the format of NotifyListPresenter.reportExposure, with the type as their
 * first field.
 */
package notify.list;

import com.zenvetia.core.greendao.entity.NotifyListItemEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.ResponsePageWrapper;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JavaBeanCallback;
import app.notify.NotifyListView;
import app.notify.RangeChangeListener;

import java.util.List;

import okhttp3.Call;

/**
 * 服务消息（系统消息、活动消息）列表分页逻辑
 */
public class ServiceNotifyPresenter implements RangeChangeListener {

    private NotifyListView view;

    /**
     * pageIndex and pageCount start equal, so next-page loads are skipped until a response sets
     * the real page count.
     */
    private int pageIndex = 1;

    private int pageCount = 1;

    private int pageSize = 10;


    public ServiceNotifyPresenter(NotifyListView view) {

        this.view = view;
    }


    private void updatePageInfo(ResponsePageWrapper<?> responsePageWrapper) {

        pageIndex = responsePageWrapper.getPageIndex();
        pageCount = responsePageWrapper.getPageCount();
        if (pageIndex < pageCount) {
            view.showFooterLoading();
        } else {
            view.showFooterEnd();
        }
    }

    private void reportExposure(int type, List<NotifyListItemEntity> messageList){
        // Types of 0 or below are not logged at all, though their requests are still sent.
        if (type <=0){
            return ;
        }
        NotifyListPresenter.reportExposure(view.getContext(),type,messageList);
    }

    @Override
    public void onRangeInserted(int type) {

        if (pageIndex >= pageCount) {
            return;
        }
        // Asks for pageNo pageIndex + 1 of the type's service messages; after page 1 of 3 that is
        // page 2.
        Http.newJsonBuilder()
                .url(ApiUrls.SERVICE_MESSAGE_LIST)
                .putStringParam("userId", UserPrefs.getCurrentUserId(view.getContext()))
                .putStringParam("serviceType", getServiceType(type))
                .putParam("pageSize", pageSize)
                .putParam("pageNo", pageIndex + 1)
                .withContext(view.getContext())
                .build()
                .execute(new JavaBeanCallback<ResponsePageWrapper<NotifyListItemEntity>>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // Next-page failure disables load-more; reload failure in onRangeRemoved
                        // enables it.
                        view.setLoadMoreEnabled(false);
                    }


                    @Override
                    public void onResponse(ResponsePageWrapper<NotifyListItemEntity> response, int id) {

                        updatePageInfo(response);
                        List<NotifyListItemEntity> serviceNotifyList = response.getResultList();
                        if (serviceNotifyList.size() > 0) {
                            view.showNotifyList(serviceNotifyList);
                        } else {
                            // Here an empty next page also shows the empty state, unlike in
                            // NotifyListPresenter.
                            view.showEmpty();
                        }
                        reportExposure(type,serviceNotifyList);
                    }
                });
    }


    @Override
    public void onRangeRemoved(int type) {

        // Always restarts from page 1 for the given type.
        Http.newJsonBuilder()
                .url(ApiUrls.SERVICE_MESSAGE_LIST)
                .putStringParam("userId", UserPrefs.getCurrentUserId(view.getContext()))
                .putStringParam("serviceType", getServiceType(type))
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
                        List<NotifyListItemEntity> serviceNotifyList = response.getResultList();
                        if (serviceNotifyList.size() > 0) {
                            view.appendNotifyList(serviceNotifyList);
                        } else {
                            view.showEmpty();
                        }
                        reportExposure(type,serviceNotifyList);
                    }
                });
    }


    // 类型 3 为系统消息，其余为活动消息
    private String getServiceType(int uiType) {

        // Example: 3 gives SYSTEM_MESSAGE; 0, 4 and -1 all give ACTIVITY_MESSAGE, though only 4 of
        // those is also logged as an exposure.
        return uiType == 3 ? "SYSTEM_MESSAGE" : "ACTIVITY_MESSAGE";
    }

}
