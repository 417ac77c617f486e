/*
 * Shows a homework answer sheet: a five-column grid of numbered cells, a hint text and a submit
 * button. onCreate reads the paper id, teach unit id and teach unit time from the extras that
 * createIntent writes, takes the current detail from QuestionCache, binds
 * HomeworkAnswersheetAdapter to a still-empty card list and asks HomeworkAnswerSheetPresenter to
 * load the question detail. The public updateData, updateSubmitState and goToResult refresh the
 * grid, enable or disable submitting, and move on to the result screen. Time on the page is
 * measured from the last onStart to the submit tap and passed to the presenter in whole seconds.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.LogUtils2;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import java.util.ArrayList;

import app.quiz.QuestionCache;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class HomeworkAnswerSheetActivity extends BaseActivity{

    private TextView hintText;
    private TextView submitButton;
    private RecyclerView answerSheetList;

    private String paperId;
    private int teachUnitId;
    private String teachUnitTime;
    private int userId;

    private HomeworkAnswersheetAdapter answerSheetAdapter = null;
    /**
     * Starts empty, so the grid shows no cells until updateData gives the adapter a list.
     */
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> questionCards = new ArrayList<>();
    private HomeworkAnswerSheetPresenter presenter;
    private QuestionDetailEntity questionDetail;

    /**
     * Reset in every onStart, so the measured span starts at the most recent time the screen
     * became visible, not at the first opening.
     */
    private long startTime;
    private long endTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_homework_answer_sheet);
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        setListeners();
    }

    private void initViews(){
        hintText = (TextView) findViewById(ViewIds.tv_hint_activity_answer_sheet);
        submitButton = (TextView) findViewById(ViewIds.tv_hand_activity_homework_answer_sheet);
        answerSheetList = (RecyclerView) findViewById(ViewIds.rv_answer_activity_homework_answer_sheet);
        answerSheetList.setLayoutManager(new GridLayoutManager(this,5));
    }

    private void initData(){
        userId = UserPrefs.getUserId(this);
        Intent intent = getIntent();
        // Returns before the adapter and presenter are created, so the grid stays empty.
        if (intent == null){
            return;
        }

        paperId = intent.getStringExtra("new_paperId");
        // A missing extra gives 0 as the teach unit id.
        teachUnitId = intent.getIntExtra("new_teachUnitId",0);
        teachUnitTime = intent.getStringExtra("new_teachUnitId_time");
        questionDetail = QuestionCache.getCurrentDetail();
        // The adapter keeps the cached detail as its question detail; it is used for the last
        // cell's state and passed on when a cell is tapped.
        answerSheetAdapter = new HomeworkAnswersheetAdapter(this,questionCards,paperId,teachUnitId,questionDetail);
        answerSheetList.setAdapter(answerSheetAdapter);
        presenter = new HomeworkAnswerSheetPresenter(this);
        presenter.loadQuestionDetail(paperId,teachUnitId,userId);

    }

    /**
     * The extra keys must match the ones initData reads back.
     */
    public static Intent createIntent(Context context, String paperId,int teachUnitId, String teachUnitTime) {
        Intent intent = new Intent();
        intent.setClass(context, HomeworkAnswerSheetActivity.class);
        intent.putExtra("new_paperId",paperId);
        intent.putExtra("new_teachUnitId",teachUnitId);
        intent.putExtra("new_teachUnitId_time",teachUnitTime);
        return intent;
    }

    private void setListeners(){
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endTime = System.currentTimeMillis();
                // Converts milliseconds to whole seconds with truncation; for example, 95,400 ms
                // gives 95.
                int timeSpan = (int) ((endTime-startTime)/1000);
                LogUtils2.logDebug("febmaple" , "timeSpan" + timeSpan);
                UserActionLogger.logActionWithCode(HomeworkAnswerSheetActivity.this,"click_submitassigment", "assignmentpage",-1);
                presenter.submitAnswer(paperId,teachUnitId,userId,questionDetail,timeSpan);
            }
        });
    }

    private void setupActionBar(){
        // Needs a custom action bar view with a title and a right header text; running it from
        // onResume refreshes the subject name each time the screen returns.
        View view = getSupportActionBar().getCustomView();
        TextView title = (TextView) view.findViewById(ViewIds.actionbarTitle);
        String subjectName = SharedPrefsHelper.getInstance(this).
                getString(PrefKeys.subjectNameKey, "");
        title.setText(subjectName);
        TextView headerRightText = (TextView) view.findViewById(ViewIds.headerRightText);
        headerRightText.setText(teachUnitTime);
        headerRightText.setTextSize(16);
        headerRightText.setTextColor(Color.parseColor("#FF5E2D"));
        headerRightText.setVisibility(View.VISIBLE);

    }


    /**
     * Submitting is allowed only when no card before the last has the flag -1 and the last
     * question in the detail's question list has a non-empty result.
     */
    public void updateSubmitState(ArrayList<QuestionDetailEntity.QuestionCardEntity> questionCards){

        // every card but the last must be answered; the last one needs a result in the question list
        boolean quesitonFinished = true;
        // The bound size minus one leaves out the last card; with one card or an empty list the
        // loop does not run and the cards count as finished.
        for (int i = 0; i < questionCards.size() - 1; i++) {
            if (questionCards.get(i).getIsAnswered() == -1) {
                quesitonFinished = false;
                break;
            }
        }
        // With no detail, or a detail without a question list, the button and hint are left as
        // they were.
        if (questionDetail == null)
            return;
        ArrayList<QuestionDetailEntity.QuestionListEntity> questionList = questionDetail.getQuestionList();
        if (questionList == null)
            return;
        String questionResult = questionList.get(questionList.size() - 1).getQuestionResult();
        // For example, cards with flags 1, 0 and -1 where the last question has a result text
        // enable the button, because the last card's flag is not checked.
        if (!quesitonFinished || TextUtils.isEmpty(questionResult)){
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(DrawableRes2.item_homework_answersheet_can_not_hand);
            hintText.setText("您还有题目未完成，请完成后提交！");
        }else{
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(DrawableRes2.item_homework_answersheet_can_hand);
            hintText.setText("您已完成所有题目，快去交作业吧！");

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupActionBar();
    }

    public void updateData(ArrayList<QuestionDetailEntity.QuestionCardEntity> questionCards,QuestionDetailEntity questionDetailEntity){
        // Forwards to the adapter, which replaces its list and rebinds every cell.
        answerSheetAdapter.updateData(questionCards,questionDetailEntity);
    }

    public void goToResult(){
        // Starts the result screen and then stores 0 in shared preferences under the paper id
        // itself as the key; finish then removes the sheet from the back stack.
        startActivity(HomeworkResultActivity.getStartIntent(this,paperId,teachUnitId));
        int exit = 0;
        SharedPrefsHelper.getInstance(this).putInt(paperId,exit);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        startTime = System.currentTimeMillis();
    }
}
