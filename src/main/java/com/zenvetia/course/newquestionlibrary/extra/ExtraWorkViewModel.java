/*
 * Loads the current term and subject list for the user from the getCurrentTermSubject endpoint and
 * shows it in the activity's course list. The constructor sends the request first and then builds
 * the RecyclerView and its adapter. onResponse calls setData on that adapter, so the callback must
 * not run before the constructor finishes. Loading, empty, network-error and load-failed states
 * are all shown through the owning activity, which also supplies the user id.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources.TitleModel;
import app.net.callback.JSONArrayCallback;
import http.Http;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityAfterClassBinding;
import com.zenvetia.course.entity.AfterClassTermEntity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

public class ExtraWorkViewModel extends TitleModel {

    public static ChangeQuickRedirect changeQuickRedirect;
    private ExtraWorkActivity mContext;
    private ActivityAfterClassBinding binding;
    /**
     * Starts as an empty list handed to the adapter; onResponse replaces the reference with the
     * parsed list, so the adapter only sees new data through setData.
     */
    private List<AfterClassTermEntity> termEntities = new ArrayList<>();
    private ExtraWorkItemAdapter adapter;

    public ExtraWorkViewModel(ExtraWorkActivity mContext, ActivityAfterClassBinding databinding) {
        this.mContext = mContext;
        binding = databinding;
        // initCourseList runs right after the request is sent, and onResponse depends on the
        // adapter it creates.
        getCurrentTermSubject();
        initCourseList();
    }

    private void initCourseList() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 22605, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // A default LinearLayoutManager lays the terms out in a single vertical column.
        binding.ryClassList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ExtraWorkItemAdapter(mContext, termEntities);
        binding.ryClassList.setAdapter(adapter);
    }

    public void getCurrentTermSubject() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 22606, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        BaseActivity baseActivity = mContext;
        if (baseActivity != null) {
            // The loading indicator is hidden again in both onError and onResponse.
            baseActivity.showLoading();
        }
        // The base URL comes from NetEnv, so the endpoint follows whichever environment it
        // reports; studentId is the user id stored in UserPrefs for this context.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/afterClassExercise/getCurrentTermSubject")
                .addParam("studentId", UserPrefs.getUserId(mContext))
                .build()
                .execute(new JSONArrayCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 22608, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The base callback's error handling runs first, then the loading view is
                        // hidden before an error state is chosen.
                        super.onError(call, e, id);
                        if (mContext != null) {
                            mContext.hideLoading();
                        }
                        // isActive picks the error view: true shows the network error, false shows
                        // the load-failed state.
                        if (mContext.isActive()) {
                            mContext.showNetworkError();
                        } else {
                            mContext.showLoadFailed();
                        }
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 22607, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (mContext != null) {
                            mContext.hideLoading();
                        }
                        // parseTerm turns the JSON array into term entities, and the field is
                        // reassigned rather than filled in place.
                        termEntities = AfterClassTermEntity.parseTerm(response);
                        // An empty result shows the activity's empty state and leaves the
                        // no-network view and the course container as they were.
                        if (CollectionUtils2.isEmptyCollection(termEntities)) {
                            mContext.showEmptyState();
                        } else {
                            // Hides the no-network view and reveals the current-course container,
                            // then hands the parsed terms to the adapter.
                            binding.extraNoNet.setVisibility(View.GONE);
                            binding.llCurrentCourse.setVisibility(View.VISIBLE);
                            adapter.setData(termEntities);
                        }
                    }
                });
    }
}
