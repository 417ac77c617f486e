/*
 * Shows the ranking for one homework record. It reads the record id, title and teach unit id from
 * the launching Intent and asks RankListLoader for the ranking, with this activity as the
 * listener. It then builds a RecyclerView whose adapter carries a NewHomeworkRankListHeaderView
 * for the top three. The list stays hidden until a non-empty ranking arrives. An empty result or a
 * failure shows the problem view instead.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.entity.NewHomeworkRankListEntity;

import java.util.ArrayList;
import java.util.List;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

@Route(path = "/course/NewHomeWorkRankListActivity")
public class NewHomeworkRankListActivity extends BaseActivity implements RankListLoader.RankListListener {
    /**
     * Static, so the value is shared by every instance of this activity, and each launch's
     * readIntentExtras overwrites it.
     */
    private static int recordId;
    private static String homeworkName;
    private RankListLoader rankLoader;
    private List<NewHomeworkRankListEntity> rankList = new ArrayList<>();
    private NewHomeworkRankListHeaderView headerView;
    RecyclerView rankRecyclerView;
    ZenvetiaNoNetworkLayout noNetworkLayout;
    private HomeworkRankListAdapter rankAdapter;
    private int teachUnitId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_exam_rank_list);
        super.onCreate(savedInstanceState);
        // Must run before loadRankList, which sends the recordId read here.
        readIntentExtras();
        loadRankList();
        initView();
    }


    /**
     * 拉取该试卷排名数据
     */
    private void loadRankList() {
        rankLoader = new RankListLoader(this);
        rankLoader.setListener(this);
        rankLoader.loadRankList(recordId);
    }

    /**
     * 读取传入值
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        homeworkName = intent.getStringExtra("homeworkName");
        // Defaults to 1 when the Intent has no "recordId" extra.
        recordId = intent.getIntExtra("recordId", 1);
        teachUnitId = intent.getIntExtra("teachUnitId", 0);
        setActionBarTitle(homeworkName);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        rankRecyclerView = findViewById(ViewIds.activity_exam_ranklist_rv_rank);
        noNetworkLayout = findViewById(ViewIds.view_no_data);
        // Stays hidden until onRankListLoaded gets a non-empty list.
        rankRecyclerView.setVisibility(View.GONE);
        rankRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        headerView = new NewHomeworkRankListHeaderView(this);
        rankAdapter = new HomeworkRankListAdapter(this, rankList);
        // The header is attached before setAdapter, so it is in place when the adapter is first
        // bound.
        rankAdapter.addHeader(headerView);
        rankRecyclerView.setAdapter(rankAdapter);
    }


    @Override
    public void onRankListLoaded(@Nullable List<NewHomeworkRankListEntity> rankList) {
        // A null list and an empty list are both handled like a failure.
        if (CollectionUtils2.isEmptyCollection(rankList)) {
            //排名数据有问题，加载错误页面
            showErrorView();
            return;
        }
        rankRecyclerView.setVisibility(View.VISIBLE);
        // Replaces the field's list with the loaded one. The header and adapter get the same list.
        this.rankList = rankList;
        headerView.setHeaderData(rankList);
        rankAdapter.setEntities(rankList);
    }

    @Override
    public void onFailed() {
        //排名数据有问题，加载错误页面
        showErrorView();
    }

    private void showErrorView() {
        noNetworkLayout.setVisibility(View.VISIBLE);
        noNetworkLayout.setNoNetworkPicture(DrawableRes2.zenvetia_has_problem_pic);
        noNetworkLayout.setNoNetworkTips("好像出了点问题，请重新试一下吧");
        noNetworkLayout.setButtonVisible(false);
        // Clears the title that readIntentExtras set from homeworkName.
        setActionBarTitle("");
        rankRecyclerView.setVisibility(View.GONE);
    }
}
