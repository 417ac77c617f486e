/*
 * Loads every term subject for the current student and shows them in the activity's RecyclerView.
 * The constructor starts the request and then attaches an adapter built over the empty
 * allTermEntities list. The callbacks read adapter and binding, so a response has to arrive after
 * the constructor has finished. The loading indicator is shown before the request and hidden in
 * both callbacks. A response either replaces the list and pushes it to the adapter through
 * setData, or asks the activity for its empty or error state.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.callback.JSONArrayCallback;
import app.resources.TitleModel;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityExtraAllSubjectBinding;
import com.zenvetia.course.entity.AfterAllTermEntity;

import http.Http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

public class ExtraSubjectListVModel extends TitleModel{
    private ExtraSubjectListActivity mContext;
    /**
     * Starts empty so the adapter can be built before any data arrives; onResponse later replaces
     * this reference instead of filling it.
     */
    private List<AfterAllTermEntity> allTermEntities =new ArrayList<>();
    private ExtraSubjectListAdapter adapter;
    private ActivityExtraAllSubjectBinding binding;
    public ExtraSubjectListVModel(ExtraSubjectListActivity context,ActivityExtraAllSubjectBinding binding) {
        this.mContext = context;
        this.binding = binding;
        getAllAfterSubject();
        initAllsubjectList();
    }

    private void initAllsubjectList() {
        binding.ryAllSubject.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ExtraSubjectListAdapter(mContext,allTermEntities);
        binding.ryAllSubject.setAdapter(adapter);
    }
    //获取全部课程信息
    public void getAllAfterSubject() {
        if (mContext != null){
            mContext.showLoading();
        }
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/afterClassExercise/getAllTermSubject")
                .addParam("studentId", UserPrefs.getUserId(mContext))
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (mContext != null){
                            mContext.hideLoading();
                        }
                        // The error view depends on the activity's isActive(): true gives
                        // showNetworkError, false gives showErrorWithRetry.
                        if (mContext.isActive()){
                            mContext.showNetworkError();
                        }else {
                            mContext.showErrorWithRetry();
                        }
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if (mContext != null){
                            mContext.hideLoading();
                        }
                        // Reassigning the field does not reach the adapter, which still holds the
                        // list it was built with, so the new list is handed over through setData
                        // below.
                        allTermEntities = AfterAllTermEntity.parseJsonArray(response);
                        // An empty parse result shows the activity's empty state and leaves the
                        // adapter with its previous data.
                        if (CollectionUtils2.isEmptyCollection(allTermEntities)){
                            mContext.showEmptyState();
                        }else {
                            // Makes the list visible and hides the noNet view before the adapter
                            // receives the rows.
                            binding.ryAllSubject.setVisibility(View.VISIBLE);
                            binding.noNet.setVisibility(View.GONE);
                            adapter.setData(allTermEntities);
                        }
                    }
                });
    }
}
