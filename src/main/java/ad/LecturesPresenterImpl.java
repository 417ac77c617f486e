/*
 * Presenter that fills a LecturesView from the network. refresh runs LecturesDataLoader and shows
 * either the empty state or the my list beside live courses followed by the first history page.
 * loadMore then fetches later history pages one at a time, and applyLive signs up for or cancels a
 * live course. pageIndex and pageCount are paging state shared by refresh and loadMore;
 * updatePageState sets them from each history page and picks the footer.
 */
package ad;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.ResponsePageWrapper;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseHistoryEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;
import com.zenvetia.course.entity.LecturesMyEntity;

import http.Http;

import app.net.callback.JavaBeanCallback;
import app.net.callback.MessageStringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LecturesPresenterImpl implements LecturesPresenter {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "ad.d";

    /**
     * Both start at 1, so loadMore does nothing until a refresh or page response reports more than
     * one page.
     */
    private int pageIndex = 1;
    private int pageCount = 1;
    private LecturesView view;

    public LecturesPresenterImpl(LecturesView view) {
        this.view = view;
    }

    /**
     * Example: pageIndex 2 of pageCount 3 shows the loading footer; once page 3 arrives the two
     * are equal and the end footer is shown.
     */
    private void updatePageState(ResponsePageWrapper<?> page) {
        if (PatchProxy.proxy(new Object[]{page}, this, changeQuickRedirect, false, 25407, new Class[]{ResponsePageWrapper.class}, Void.TYPE).isSupported) {
            return;
        }
        pageIndex = page.getPageIndex();
        pageCount = page.getPageCount();

        if (pageIndex < pageCount) {
            view.showFooterLoading();
        } else {
            view.showFooterEnd();
        }
    }

    @Override
    public void loadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25405, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops at the last page the server reported, so no request goes past it.
        if (pageIndex >= pageCount) {
            return;
        }

        // Asks for the page after the current one, with the same page size of 10 as the loader's
        // first request.
        Http.newJsonBuilder().url(ApiUrls.LECTURES_HISTORY_LIST).putParams("userId", UserPrefs.getCurrentUserId(view.getContext()))
                .putParams("type", "1").putIntParams("pageSize", 10).putIntParams("pageNo", pageIndex + 1).withContext(view.getContext()).build()
                .execute(new JavaBeanCallback<ResponsePageWrapper<LecturesCourseHistoryEntity>>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(ResponsePageWrapper<LecturesCourseHistoryEntity> response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 25413, new Class[]{ResponsePageWrapper.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Paging state is updated before the items are shown, so the footer
                        // reflects whether another page exists.
                        updatePageState(response);
                        view.showCourses(response.getResultList());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 25412, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failed page leaves pageIndex unchanged, so the next loadMore asks for
                        // the same page again; the view switches to its click footer.
                        view.showFooterClick();
                    }
                });
    }


    @Override
    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25404, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // A new loader per refresh; all of its callbacks report into this presenter's view.
        LecturesDataLoader loader = new LecturesDataLoader();
        loader.loadAll(view.getContext(), new LecturesDataLoader.LoadCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLoaded(List<LecturesMyEntity> myList, List<LecturesCourseLiveEntity> liveList, ResponsePageWrapper<LecturesCourseHistoryEntity> historyPage) {
                if (PatchProxy.proxy(new Object[]{myList, liveList, historyPage}, this, changeQuickRedirect, false, 25410, new Class[]{List.class, List.class, ResponsePageWrapper.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean showEmpty = false;
                // The screen counts as empty only when all three sources are empty; a null history
                // page counts as empty.
                if (CollectionUtils2.isEmptyCollection(myList)
                        && CollectionUtils2.isEmptyCollection(liveList)
                        && (historyPage == null || CollectionUtils2.isEmptyCollection(historyPage.getResultList()))) {
                    showEmpty = true;
                }

                if (showEmpty) {
                    view.showEmpty();
                } else {
                    // Live courses come first and history items follow in one list; a null history
                    // page leaves the list as live courses only and the paging state untouched.
                    List<LecturesCourseEntity> history = new ArrayList<>();
                    history.addAll(liveList);

                    if (historyPage != null) {
                        // Resets paging from the first page, so a refresh after several loadMore
                        // calls starts paging again from what the server reports now.
                        updatePageState(historyPage);
                        history.addAll(historyPage.getResultList());
                    }

                    view.showMyAndCourses(myList, history);
                }
            }

            @Override
            public void onLoadError(Call call, Exception error, int id) {
                if (PatchProxy.proxy(new Object[]{call, error, new Integer(id)}, this, changeQuickRedirect, false, 25408, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                view.showLoadError();
            }

            @Override
            public void onHistoryError(Call call, Exception error, int id) {
                if (PatchProxy.proxy(new Object[]{call, error, new Integer(id)}, this, changeQuickRedirect, false, 25409, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A history failure shows the same load error as a failure of the other two
                // requests.
                view.showLoadError();
            }

            @Override
            public void onComplete() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25411, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Reached after success and after an error, so the loading indicator clears in
                // both cases.
                view.hideLoading();
            }
        });
    }


    /**
     * @param applyType 1.报名；0.取消报名
     */
    @Override
    public void applyLive(LecturesCourseLiveEntity liveEntity, int applyType) {
        if (PatchProxy.proxy(new Object[]{liveEntity, new Integer(applyType)}, this, changeQuickRedirect, false, 25406, new Class[]{LecturesCourseLiveEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // applyType goes to the server as a string, e.g. "1" or "0", next to the live course id.
        Http.newJsonBuilder().url(ApiUrls.LECTURES_APPLY).putIntParams("id", liveEntity.getId())
                .putParams("userId", UserPrefs.getCurrentUserId(view.getContext()))
                .putParams("type", "1")
                .putParams("applyType", String.valueOf(applyType)).withContext(view.getContext()).build()
                .execute(new MessageStringCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 25414, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Any other applyType shows no toast.
                        if (applyType == 1) {
                            ToastUtils2.showShortToast(view.getContext(), "网络错误，报名失败");
                        } else if (applyType == 0) {
                            ToastUtils2.showShortToast(view.getContext(), "网络错误，取消报名失败");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 25415, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The response body is stored on the caller's entity before the view is
                        // notified, so onApplied and onCancelApplied see the new mlinkUrl.
                        liveEntity.setMlinkUrl(response);
                        // For any other applyType the URL is still stored but the view isn't told.
                        if (applyType == 1) {
                            view.onApplied(liveEntity);
                        } else if (applyType == 0) {
                            view.onCancelApplied(liveEntity);
                        }
                    }
                });
    }
}
