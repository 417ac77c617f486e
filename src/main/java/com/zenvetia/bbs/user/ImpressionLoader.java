/*
 * Loads counselor impressions page by page, ten per request, and drives a listener's list and
 * footer states from each result. loadImpressions marks the footer as loading and posts the
 * current page number with the user, teacher id and email. On success it appends the parsed items
 * and sets pageNo from the server's pageIndex, so the next call asks for the following page.
 * detach clears the listener, after which responses still arrive but change neither the listener
 * nor pageNo.
 */
package com.zenvetia.bbs.user;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.CounselorImpressionEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONObjectCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ImpressionLoader {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ImpressionListener listener;
    private Context context;
    /**
     * Next page to request, starting at 1; it changes only after a successful response, so a retry
     * after an error asks for the same page again.
     */
    private int pageNo = 1;

    public ImpressionLoader(Context context, ImpressionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadImpressions(int teacherId, String teacherEmail) {
        if (PatchProxy.proxy(new Object[]{teacherId, teacherEmail}, this, changeQuickRedirect, false, 12100, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (listener != null) {
            listener.showFooterLoading();
        }

        Http.newJsonBuilder()
                .url(ApiUrls.COUNSELOR_IMPRESSION_LIST)
                .putIntParam("userId", UserPrefs.getUserId(context))
                .putIntParam("pageNo", pageNo)
                .putIntParam("pageSize", 10)
                .putIntParam("teacherId", teacherId)
                .putParam("teacherEmail", teacherEmail)
                .withContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, id}, this, changeQuickRedirect, false, 12102, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                        if (listener != null) {
                            listener.showFooterClick();
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, id}, this, changeQuickRedirect, false, 12101, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null or empty body returns before any listener call, so the footer is
                        // left in its loading state.
                        if (response == null || response.length() == 0) {
                            return;
                        }

                        if (listener != null) {
                            // optInt yields 0 for a missing key; with both counts 0 the result
                            // falls through to the end footer and pageNo becomes 1.
                            int pageIndex = response.optInt("pageIndex");
                            int pageCount = response.optInt("pageCount");
                            List<CounselorImpressionEntity> impressions = CounselorImpressionEntity.parseJSONArray(response.optJSONArray("resultList"));
                            // The empty view is shown only for a first page with no items and no
                            // further pages, for example pageIndex 1, pageCount 1 and an empty
                            // list; pageNo is then left unchanged.
                            if (impressions.isEmpty() && pageIndex >= pageCount && pageIndex == 1) {
                                listener.showEmpty();
                                return;
                            }

                            if(pageIndex >= pageCount){
                                listener.showFooterEnd();
                            }else {
                                listener.showFooterMore();
                            }
                            listener.appendImpressions(impressions);

                            // For example, pageIndex 3 of pageCount 5 shows the more footer and
                            // sets pageNo to 4.
                            pageNo = pageIndex + 1;
                        }
                    }
                });
    }

    public void detach() {
        listener = null;
    }

    public interface ImpressionListener {
        void showFooterMore();

        void appendImpressions(List<CounselorImpressionEntity> impressions);

        void onFailed();

        void showEmpty();

        void showFooterClick();

        void showFooterEnd();

        void showFooterLoading();
    }

}
