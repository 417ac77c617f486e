/*
 * Shows a homework ranking passed in the launching Intent: newIntent stores the entity under
 * "ranklist", and onCreate builds the views and an adapter over an empty list before bindRankList
 * reads the extra back. bindRankList reorders the entries so index 0 holds the current user's row,
 * hands the list to the adapter, and copies the names at indices 1 to 5 into the five podium
 * TextViews, hiding those without an entry. The action bar title is set from the stored subject
 * name on every resume.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.zenvetia.core.greendao.entity.HomeworkRanklistEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.SharedPrefsHelper;

import java.util.ArrayList;

public class HomeworkRankListActivity extends BaseActivity{

    private TextView firstNameView;
    private TextView secondNameView;
    private TextView thirdNameView;
    private TextView fourthNameView;
    private TextView fifthNameView;
    private RecyclerView rankRecyclerView;
    private ArrayList<HomeworkRanklistEntity.PersnalResultEntity> rankList = new ArrayList<>();
    private HomeworkRanklistAdapter adapter = null;
    private HomeworkRanklistEntity rankListEntity;


    private void bindRankList(){
        rankListEntity = (HomeworkRanklistEntity) getIntent().getSerializableExtra("ranklist");
        // Without the extra or its list the screen stays empty, since the adapter keeps the empty
        // list from initViews.
        if (rankListEntity == null){
            return;
        }

         ArrayList<HomeworkRanklistEntity.PersnalResultEntity> list =rankListEntity.getRankList();
        if (list == null) {
            return;
        }

        if(list.size() == 11) {
            // Move the last of the eleven entries to the top of the list.
            HomeworkRanklistEntity.PersnalResultEntity entity = list.get(10);
            list.add(0,entity);
            list.remove(11);
        } else {
            // Otherwise the current user's rank minus one is taken as that user's index, and a
            // copy of that entry goes in front, so the list grows by one; e.g. rank 3 of 8 puts
            // list.get(2) at index 0, giving nine entries. The last entry flagged as current wins,
            // and with none flagged the list is left unchanged.
            int t = -1;
            for (HomeworkRanklistEntity.PersnalResultEntity entity : list) {
                if (entity.getIsCurrectUser() == 1) {
                    t=entity.getRank();
                    t=t-1;
                }
            }
            if (t != -1) {
                list.add(0,list.get(t));
            }
        }


        adapter.setRankList(list);
        // Index 0 is reserved for the current user, so podium names start at index 1; the early
        // returns hide the unfilled views, e.g. size 4 fills first to third and hides fourth and
        // fifth.
        if (list.size() > 1) {
            firstNameView.setText(list.get(1) != null ? list.get(1).getUserName() : "");
        }
        if (list.size() < 3){
            secondNameView.setVisibility(View.INVISIBLE);
            thirdNameView.setVisibility(View.INVISIBLE);
            fourthNameView.setVisibility(View.INVISIBLE);
            fifthNameView.setVisibility(View.INVISIBLE);
            return;
        }
        secondNameView.setText(list.get(2) != null ? list.get(2).getUserName() : "");
        if (list.size() < 4){
            thirdNameView.setVisibility(View.INVISIBLE);
            fourthNameView.setVisibility(View.INVISIBLE);
            fifthNameView.setVisibility(View.INVISIBLE);
            return;
        }
        thirdNameView.setText(list.get(3) != null ? list.get(3).getUserName() : "");
        if (list.size() < 5){
            fourthNameView.setVisibility(View.INVISIBLE);
            fifthNameView.setVisibility(View.INVISIBLE);
            return;
        }
        fourthNameView.setText(list.get(4) != null ? list.get(4).getUserName() : "");
        if (list.size() < 6){
            fifthNameView.setVisibility(View.INVISIBLE);
            return;
        }
        fifthNameView.setText(list.get(5) != null ? list.get(5).getUserName() : "");
    }

    private void initViews() {
        firstNameView = findViewById(ViewIds.activity_homework_ranklist_tv_first);
        secondNameView = findViewById(ViewIds.activity_homework_ranklist_tv_sec);
        thirdNameView = findViewById(ViewIds.activity_homework_ranklist_tv_third);
        fourthNameView = findViewById(ViewIds.activity_homework_ranklist_tv_fourth);
        fifthNameView = findViewById(ViewIds.activity_homework_ranklist_tv_fifth);
        rankRecyclerView = findViewById(ViewIds.activity_homework_ranklist_rv_rank);
        rankRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeworkRanklistAdapter(this, rankList);
        rankRecyclerView.setAdapter(adapter);
    }

    private void initEvents() {

    }

    public static Intent newIntent(Context context, HomeworkRanklistEntity entity) {
        Intent intent = new Intent();
        intent.setClass(context, HomeworkRankListActivity.class);
        intent.putExtra("ranklist",entity);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_homework_rank_list);
        super.onCreate(savedInstanceState);
        initViews();
        // initViews must run first, since bindRankList uses the adapter and name views it creates.
        bindRankList();
        initEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        setActionBarTitle();
    }

    /**
     * Runs from onResume so a subject name changed elsewhere shows when the screen returns; an
     * unset key gives an empty title.
     */
    private void setActionBarTitle() {
        View customView = getSupportActionBar().getCustomView();
        TextView textview = (TextView) customView.findViewById(ViewIds.actionbarTitle);
        SharedPrefsHelper sh = SharedPrefsHelper.getInstance(this);
        String subjectName = sh.getString(PrefKeys.subjectNameKey, "");
        textview.setText(subjectName);
    }
}
