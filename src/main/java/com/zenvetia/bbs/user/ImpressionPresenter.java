package com.zenvetia.bbs.user;

import android.content.Context;

import com.zenvetia.core.greendao.entity.CounselorImpressionEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONObjectCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Loads a counselor's impressions ten per page for the impression list screen. The next page
 * number follows the server's "pageIndex"; a failed page is asked for again on retry.
 */
public class ImpressionPresenter {

    public interface ImpressionView {
        Context getApplicationContext();

        void hideLoading();

        void showImpressions(int total, List<CounselorImpressionEntity> impressions);

        void showNetworkError();

        void showNoData();

        void showNoMore();

        void showLoadError();

        void showRetry();
    }

    private final ImpressionView view;
    private int pageNo = 1;

    public ImpressionPresenter(ImpressionView view) {
        this.view = view;
    }

    public void loadImpressions(int teacherId, String teacherEmail) {
        Context context = view.getApplicationContext();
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
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.hideLoading();
                        view.showNetworkError();
                        if (pageNo == 1) {
                            view.showNoData();
                        } else {
                            view.showRetry();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        view.hideLoading();
                        if (response == null || response.length() == 0) {
                            view.showRetry();
                            return;
                        }
                        int pageIndex = response.optInt("pageIndex");
                        int pageCount = response.optInt("pageCount");
                        List<CounselorImpressionEntity> impressions =
                                CounselorImpressionEntity.parseJSONArray(response.optJSONArray("resultList"));
                        // An empty first page means the counselor has no impression at all.
                        if (impressions.isEmpty() && pageIndex <= 1) {
                            view.showNoData();
                            return;
                        }
                        view.showImpressions(response.optInt("totalCount"), impressions);
                        // More pages keep the loading footer and let scrolling ask for the next one.
                        if (pageIndex >= pageCount) {
                            view.showNoMore();
                        } else {
                            view.showLoadError();
                        }
                        pageNo = pageIndex + 1;
                    }
                });
    }
}
