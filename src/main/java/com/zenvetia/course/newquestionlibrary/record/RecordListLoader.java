/*
 * Fetches a student's practice records for one subject page by page over HTTP and reports each
 * outcome to a RecordListView. Each loadRecords call posts the next page number. The response sets
 * the total page count and the current page, which decide whether the view shows a loading footer
 * or the end of the list, and its recordList rows are parsed and appended. Empty data or a failure
 * on the first page goes to onSuccess or onFailed, while a failure on a later page shows a retry
 * footer and steps the page number back so the retry asks for the same page.
 */
package com.zenvetia.course.newquestionlibrary.record;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.course.entity.RecordListEntity;

import http.Http;

import app.net.callback.JSONObjectCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 试题中心-做题记录
 */

public class RecordListLoader {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set from each response and 0 until the first one arrives.
     */
    private int totalPages;
    /**
     * The last page requested or returned; incremented before each request and decremented after a
     * failed one.
     */
    private int pageNo = 0;
    /**
     * Starts at 20 and is then taken from each response.
     */
    private int pageSize = 20;
    private RecordListView view;

    public interface RecordListView {
        public void hideLoading();

        public void onSuccess();

        public void onFailed();

        public void onError();

        public void appendRecords(List<RecordListEntity> records);

        public void showFooterLoading();

        public void showFooterClick();

        public void showFooterEnd();
    }

    public RecordListLoader(RecordListView view) {
        this.view = view;
    }

    public void loadRecords(int studentId, int ordDetailId, int subjectId) {
        if (PatchProxy.proxy(new Object[]{new Integer(studentId), new Integer(ordDetailId), new Integer(subjectId)}, this, changeQuickRedirect, false, 22926, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The first call always passes because pageNo is 0; once a page has loaded and the last
        // page is reached, further calls do nothing.
        if (pageNo != 0 && pageNo >= totalPages) {
            return;
        }
        String url = HttpUrls.getTikuPageUrl() + "/exerciseRecord/queryStuPaperRecordBySubject";
        // ++pageNo increments before the value is used, so the first request asks for page 1.
        Http.post().url(url).addParams("studentId", String.valueOf(studentId)).addParams("ordDetailId", String.valueOf(ordDetailId))
                .addParams("subjectId", String.valueOf(subjectId)).addParams("pageSize", String.valueOf(pageSize)).addParams("pageNo", String.valueOf(++pageNo))
                .build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 22927, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                new StringBuilder().append("queryRecordBySubject onResponse: ").append(response);
                if (view != null) {
                    view.hideLoading();
                }
                // An empty body on page 1 means there are no records at all; on a later page it
                // changes nothing in the view.
                if (response == null || response.length() == 0) {
                    if (pageNo == 1) {
                        if (view != null) {
                            view.onSuccess();
                        }
                    }
                    return;
                }
                int total = response.optInt("total");
                // Ceiling division using the page size in effect for this request: a total of 45
                // and a pageSize of 20 give (45 + 19) / 20 = 3 pages.
                totalPages = (total + pageSize - 1) / pageSize;
                // pageSize and pageNo are then overwritten from the response, and optInt gives 0
                // when a key is absent.
                pageSize = response.optInt("pageSize");
                pageNo = response.optInt("pageNo");

                // On the last page the footer is removed; otherwise the footer shows loading, and
                // either way the view's paging flag is released.
                if (pageNo >= totalPages) {
                    if (view != null) {
                        view.showFooterEnd();
                    }
                } else {
                    if (view != null) {
                        view.showFooterLoading();
                    }
                }

                JSONArray records = response.optJSONArray("recordList");
                if (records == null || records.length() == 0) {
                    if (pageNo == 1) {
                        if (view != null) {
                            view.onSuccess();
                        }
                    }
                    return;
                }

                // Only a non-empty recordList reaches the view, and it is added after any rows
                // already shown.
                List<RecordListEntity> entities = RecordListEntity.parseJSONArray(records);
                if (view != null) {
                    view.appendRecords(entities);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 22928, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(call, e, id);
                new StringBuilder().append("queryRecordBySubject onError: ").append(e.getMessage());
                if (view != null) {
                    view.hideLoading();
                }
                // Only a failed first page replaces the list with the failure view; later pages
                // keep their rows and get a retry footer plus a toast.
                if (pageNo == 1) {
                    if (view != null) {
                        view.onFailed();
                    }

                } else {
                    if (view != null) {
                        view.showFooterClick();
                        view.onError();
                    }

                }
                // Undoes the increment made before the request, so the next call asks for the page
                // that failed.
                pageNo--;
            }
        });
    }
}
