/*
 * Shows an exam's ranking list. newIntent packs the exam name and id; onCreate reads them, sets
 * the title, builds a RecyclerView whose adapter starts with rankList and a header view, then asks
 * ExamRankPresenter to load the ranking for examId. Results come back through onRankLoaded, which
 * fills both the header and the adapter.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.course.entity.ExamRankListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 模考排行榜Activity
 */

public class ExamRankListActivity extends BaseActivity implements ExamRankPresenter.RankListener {
    /**
     * Defaults to 0 when the intent carries no "examId" extra.
     */
    private int examId;
    /**
     * Passed to the adapter at creation; later results are handed over through setEntities.
     */
    private List<ExamRankListEntity> rankList = new ArrayList<>();//排行数据集
    private ExamRankListHeaderView headerView;
    private ExamRankListAdapter adapter;
    private ExamRankPresenter presenter;

    RecyclerView recyclerView;

    public static Intent newIntent(Context context, String examName, int examId) {
        Intent intent = new Intent();
        intent.setClass(context, ExamRankListActivity.class);
        intent.putExtra("examName", examName);
        intent.putExtra("examId", examId);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_exam_rank_list);
        super.onCreate(savedInstanceState);
        // Extras are read before the presenter is created, so examId is set when loadExamRank is
        // called.
        readIntentExtras();//读取Intent携带参数
        initViews();
        initPresenter();
    }

    /**
     * 查看Intent数据，初始化数据，考试id等
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        String examName = intent.getStringExtra("examName");
        examId = intent.getIntExtra("examId", 0);
        // The title comes from the "examName" extra and is null when that extra is missing.
        setActionBarTitle(examName);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        //RecyclerView（排行榜列表）初始化
        recyclerView = (RecyclerView) findViewById(ViewIds.activity_exam_ranklist_rv_rank);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        headerView = new ExamRankListHeaderView(this);
        adapter = new ExamRankListAdapter(this, rankList);
        // The header is added before the adapter is attached to the RecyclerView.
        adapter.addHeader(headerView);
        recyclerView.setAdapter(adapter);
    }

    private void initPresenter() {
        presenter = new ExamRankPresenter(this);
        // The listener is registered before loading starts, so the result reaches onRankLoaded.
        presenter.setListener(this);
        presenter.loadExamRank(examId);
    }

    @Override
    public void onRankLoaded(List<ExamRankListEntity> list) {
        // A null or empty result keeps whatever the header and list already show.
        if (null == list || list.size() == 0) {
            return;
        }
        // The header receives the same full list as the adapter.
        headerView.setHeaderData(list);
        adapter.setEntities(list);
    }
}
