/*
 * Shows one subject's knowledge tree as a list and starts practice on a chosen node, either over
 * all questions or, in wrong-question mode, over the wrong ones only. Each onResume asks the
 * presenter for the tree. onKnowledgeTreeLoaded rebuilds the adapter and requests per-node counts
 * from a comma-joined id string, and onQuestionCountsLoaded attaches those counts by position.
 * Tapping a leaf loads its question details, first offering a clear if it is fully done; tapping
 * any other node opens the section screen. Outside wrong-question mode a saved history can be
 * resumed. historyNodeIds then makes openExerciseDetail stack the section screen beneath the
 * exercise screen.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.KnowledgeTreeEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.greendao.entity.QuestionHistoryEntity;
import com.zenvetia.core.greendao.entity.TreeQuestionCountEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import app.adapter.KnowledgeTreeAdapter;
import app.adapter.KnowledgeTreePresenter;
import app.adapter.KnowledgeTreeListener;
import app.adapter.QuestionDetailListener;
import app.adapter.QuestionDetailLoader;

import app.dialog.AnimatedLoadingDialog;

public class ExerciseKnowledgeTreeActivity extends BaseActivity implements QuestionDetailListener, KnowledgeTreeListener{
    private String subjectName;
    private int subjectId;
    private TextView titleView;
    private ImageView backButton;
    /**
     * True for the wrong-question mode; it picks the loader call, the analytics page code and the
     * skipping of history loading.
     */
    private boolean isError;
    private List<KnowledgeTreeEntity> knowledgeTreeEntities = new ArrayList<>();
    private KnowledgeTreePresenter presenter;

    private ListView listView;
    private KnowledgeTreeAdapter adapter;
    private int completeNum = 0;
    /**
     * Overwritten by each load: it becomes the node's total question count, or 5000 when that
     * count is 0, so one page holds the whole node.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    private AnimatedLoadingDialog loadingDialog;
    private KnowledgeTreeEntity selectedEntity;
    private String selectedNodeName;
    /**
     * Set only after counts arrive and cleared in onStop, so the "no questions" check is skipped
     * while counts are still loading.
     */
    private boolean hasCountData;
    /**
     * Comma-separated node path from a resumed history; non-null only between confirming a resume
     * and the next onStop.
     */
    private String historyNodeIds = null;
    private int historyNodeId;
    private int historyTotalNum = 0;
    private String historyNodeName;
    private int expandNodeId;
    private int totalNum = 0;
    private boolean destroyed;

    /**
     * Linear scan for the first entry with a matching id, skipping null entries; returns "" when
     * no node matches.
     */
    private String findNodeName(int nodeId){
        String nodeName ="";
        for (int i = 0; i < knowledgeTreeEntities.size(); i++) {
            KnowledgeTreeEntity entity = knowledgeTreeEntities.get(i);
            if (entity == null) {
                continue;
            }
            int nodeIdTemp = entity.getNodeId();
            if (nodeId == nodeIdTemp) {
                nodeName = entity.getNodeName();
                break;
            }
        }
        return nodeName;
    }

    //得到树节点的文本
    private String getNodeIdsText(){
        // Each id is followed by a comma, so nodes 3 and 7 give "3,7," with a trailing comma.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < knowledgeTreeEntities.size(); i++){
            KnowledgeTreeEntity kte = knowledgeTreeEntities.get(i);
            int nodeId = kte.getNodeId();
            stringBuilder.append(nodeId + ",");
        }
        return stringBuilder.toString();
    }


    private void loadQuestionList(int nodeId, int pageSize) {
        QuestionDetailLoader questionDetailLoader = new QuestionDetailLoader(this);
        questionDetailLoader.setListener(this);
        // A pageSize of 0 means the count is unknown or zero; 5000 is then used as the page size,
        // so the request is not for zero items.
        if(pageSize !=0) {
            this.pageSize = pageSize;
        }else {
            this.pageSize = 5000;
        }
        // The loading dialog opened here is closed by hideLoading, which is called in onStop.
        showLoading();
        if(isError) {
            questionDetailLoader.retrieveWrongQuestionDetails(this.pageSize, this.pageNum, 0, nodeId,null);
        }else{
            questionDetailLoader.retrieveQuestionDetails(this.pageSize, this.pageNum, 0, nodeId, null);
        }
    }

    private void setupTitleAndPresenter() {
        titleView.setText(subjectName);
        presenter = new KnowledgeTreePresenter(this);
        // History resume is offered only outside wrong-question mode.
        if(!isError){
            presenter.loadQuestionHistory(subjectId);
        }
    }

    private void findListView() {
        listView = (ListView) findViewById(app.resources.ViewIds.listView_knowledge_tree);

    }

    /**
     * Treats the last path entry as the node to reopen and the one before it as the node passed as
     * expandNodeId. For "1,4,9", historyNodeId is 9 and expandNodeId is 4. A single-entry path
     * such as "5" returns false, as does a null one. A non-numeric entry makes Integer.valueOf
     * throw NumberFormatException.
     */
    private boolean parseHistoryIds(){
        if(historyNodeIds == null){
            return false;
        }
        String[] split = historyNodeIds.split(",");
        if(split == null || split.length <= 0){
            return false;
        }
        if(split.length ==1) {
            return  false;
        }
        historyNodeId = Integer.valueOf(split[split.length - 1]);

        new StringBuilder().append("historyNodeId---> ").append(historyNodeId);

        historyNodeName = findNodeName(historyNodeId);

        new StringBuilder().append("getHistoryNodeName()---> ").append(historyNodeName);

        // Needs at least two entries, which the length check above guarantees.
        expandNodeId = Integer.valueOf(split[split.length - 2]);
        new StringBuilder().append("expandNodeId---> ").append(expandNodeId);
        return  true;
    }


    /**
     * The extra keys here must match those read in readIntentExtras.
     */
    public static Intent newIntent(Context context, boolean isError, int subjectId, String subjectName){
        Intent intent = new Intent();
        intent.setClass(context, ExerciseKnowledgeTreeActivity.class);
        intent.putExtra("isError",isError);
        intent.putExtra("subjectId",subjectId);
        intent.putExtra("subjectName",subjectName);

        return intent;
    }

    private void setupAdapter() {
        adapter = new KnowledgeTreeAdapter(this, knowledgeTreeEntities);
        adapter.setListener(this);
        listView.setAdapter(adapter);
    }

    private void setupListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(final AdapterView<?> adapterView, View view, final int position, long l) {
                // This local total is separate from the totalNum field. Only confirming the clear
                // dialog changes the value restartQuestions uses.
                int totalNum = 0;
                selectedEntity = knowledgeTreeEntities.get(position);
                if (selectedEntity == null) {
                    return;
                }
                final int nodeId = selectedEntity.getNodeId();
                selectedNodeName = selectedEntity.getNodeName();
                // The count entity stays null until onQuestionCountsLoaded runs, and then totalNum
                // stays 0.
                TreeQuestionCountEntity countEntity = selectedEntity.getCountEntity();
                if (countEntity != null) {
                    completeNum = countEntity.getCompleteNum();
                    totalNum = countEntity.getTotalNum();
                }
                // With counts loaded and a total of 0, a toast saying there are no questions is
                // shown instead of a load. Before counts arrive, a 0 total passes and
                // loadQuestionList uses 5000.
                if (hasCountData && totalNum== 0){
                    ToastUtils2.showShortToast(ExerciseKnowledgeTreeActivity.this, "当前无题目");
                    return;
                }
                if (selectedEntity.getIsLastNode() == 1){
                    // A leaf whose count is complete, such as 12/12, first asks to clear its
                    // records. That path returns early and logs no analytics event.
                    if(completeNum!= 0 && totalNum != 0 && completeNum == totalNum){
                        showClearConfirm(selectedNodeName, nodeId, totalNum);
                        return;
                    }else{
                        //直接开始
                        resetAndLoad(nodeId, totalNum);
                    }
                }else{
                    //跳转到二级菜单
                    startActivity(KnowledgeTreeSectionActivity.createIntent(
                            ExerciseKnowledgeTreeActivity.this,isError,subjectId,selectedNodeName,nodeId,false
                    ));
                }
                if (!isError) {
                    AnalyticsSender.logActionWithCode(ExerciseKnowledgeTreeActivity.this, "click_chapter", "chapterpage", nodeId);
                } else {
                    AnalyticsSender.logActionWithCode(ExerciseKnowledgeTreeActivity.this, "click_chapter", "mymistakes_chapterpage", nodeId);
                }
            }
        });
    }
    private void resetAndLoad(int nodeId, int totalNum){
        SharedPrefsHelper.getInstance(this).putInt(PrefKeys.knowledgeTreeIdKey, nodeId);
        SharedPrefsHelper.getInstance(this).putString(PrefKeys.subjectNameKey, selectedNodeName);
        loadQuestionList(nodeId, totalNum);
    }

    /**
     * The positive button is the cancel, with no listener; only the negative button clears. It
     * stores the tapped total in the field so restartQuestions can reuse it.
     */
    private void showClearConfirm(String nodeName, final int nodeId, final int totalNum) {
        CommonDialog dialog = new CommonDialog.Builder(this).setMessage(nodeName + "<br>全部做完啦" +
                "<br>可以清除记录，再做一遍，<br>是否清除？")
                .setPositiveText("取消")
                .setNegativeText("清除")
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ExerciseKnowledgeTreeActivity.this.totalNum = totalNum;
                        presenter.clearUserPaper(nodeId);
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    public void bindBackButton() {
        // Without the custom action bar, titleView and the back button stay unbound.
        if (customActionBar == null) {
            return;
        }

        titleView = (TextView) customActionBar.findViewById(app.resources.ViewIds.actionbarTitle);
        backButton = (ImageView) customActionBar.findViewById(app.resources.ViewIds.actionbarButtonBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onKnowledgeTreeSelected(KnowledgeTreeEntity entity) {
        if (entity == null) return;

        new StringBuilder().append("entity-------------->").append(entity.toString());

        final int nodeId = entity.getNodeId();
        selectedNodeName = entity.getNodeName();
        TreeQuestionCountEntity countEntity = entity.getCountEntity();
        if (countEntity != null) {
            completeNum = countEntity.getCompleteNum();
            totalNum = countEntity.getTotalNum();
        }
        CommonDialog dialog = new CommonDialog.Builder(this).setMessage(selectedNodeName + "<br>已做 " + completeNum
                + "/" + totalNum + " 题<br>重新练习，将会清除以上做题记录，<br>是否清除？").setPositiveText("取消").setNegativeText("清除").setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.clearUserPaper(nodeId);
            }
        }).create();
        dialog.show();
    }

    @Override
    public void showLoading() {
       // Skips when the dialog is already showing or the activity is finishing; one dialog
       // instance is created lazily and reused.
       if((loadingDialog != null && loadingDialog.isShowing()) || this.isFinishing()) {
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = new AnimatedLoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * Reloads the node with the total in the field, set either by the clear dialog or by
     * onKnowledgeTreeSelected.
     */
    public void restartQuestions(int nodeId) {
        resetAndLoad(nodeId, totalNum);
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing() && !this.isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDetailLoaded(QuestionDetailEntity entity) {
            presenter.openFirstUnansweredQuestion(entity);
    }

    //主要是获取得到subjectName subjectId isError
    public void readIntentExtras() {
        // Missing extras fall back to a null subject name, subject id 0 and normal (not
        // wrong-question) mode.
        if (getIntent() == null){
            return;
        }
        Intent intent = getIntent();
        subjectName = intent.getStringExtra("subjectName");
        subjectId = intent.getIntExtra("subjectId",0);
        isError = intent.getBooleanExtra("isError",false);
    }

    public boolean isErrorMode() {
        return isError;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is created here, before onResume first uses it.
        setContentView(app.resources.LayoutIds.activity_exercise_knowledge_tree);
        super.onCreate(savedInstanceState);
        readIntentExtras();
        findListView();
        setupTitleAndPresenter();
        setupListeners();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }



    /**
     * Reloaded on every resume, so counts changed by an exercise screen are shown on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadKnowledgeTree(isError, subjectId);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the resumed path so it applies to one launch only. Also clears the count flag,
        // since counts are fetched again after the next resume.
        this.historyNodeIds = null;
        hasCountData = false;
        hideLoading();
    }

    public void onKnowledgeTreeLoaded(final List<KnowledgeTreeEntity> entities) {
        if (entities == null) {
            return;
        }

        // The callback may arrive off the main thread, so the list and adapter are changed on the
        // UI thread. A new adapter is built for each load.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                knowledgeTreeEntities.clear();
                knowledgeTreeEntities.addAll(entities);
                setupAdapter();
                presenter.loadQuestionCounts(getNodeIdsText(), isError);
            }
        });
    }

    public void onQuestionCountsLoaded(final List<TreeQuestionCountEntity> counts) {
        if (counts == null) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < knowledgeTreeEntities.size(); i++) {
                    // Counts are matched to nodes by index, so the counts list must follow the
                    // tree order and be at least as long as the tree.
                    knowledgeTreeEntities.get(i).setCountEntity(counts.get(i));
                }
                adapter.setTreeList(knowledgeTreeEntities);
                hasCountData = true;
            }
        });
    }

    //开始练习
    public void openExerciseDetail(QuestionDetailEntity entity, int noAnswerFirstIndex){
        new StringBuilder().append("setNoAnswerIndex: ").append(noAnswerFirstIndex);

        //没有记忆
        if(!parseHistoryIds()){
            startActivity(ExerciseDetailActivity.createIntentAtIndex(this, entity, (historyNodeIds==null ? 0 : noAnswerFirstIndex)));
        }else {
            Intent[] intents = new Intent[2];
            Intent secondIntent = KnowledgeTreeSectionActivity.createIntentWithHistory(this, isError, subjectId, historyNodeName, historyNodeId,expandNodeId,true);
            Intent firstIntent = ExerciseDetailActivity.createIntentAtIndex(this, entity,noAnswerFirstIndex);
            // The section screen comes first in the array so that the exercise screen opens on top
            // of it and Back returns to the section.
            intents[0] = secondIntent;
            intents[1] = firstIntent;
            startActivities(intents);
        }
    }
    @Override
    public int getActionbarLayoutId() {
        return app.resources.LayoutIds.custom_actionbar_exercise;
    }

    public void showHistoryResume(final QuestionHistoryEntity history){
        if(history == null){
            return;
        }

        // A history result can arrive after the activity is destroyed; no dialog is shown then.
        if(destroyed) return;

        selectedNodeName = history.getNodeName();

        completeNum = history.getCompleteNum();
        // Kept apart from totalNum because it is used only by the resume dialog and resumed load.
        historyTotalNum = history.getTotalNum();

        CommonDialog dialog = new CommonDialog.Builder(this).setMessage("上次做到" + selectedNodeName + " "
                + completeNum + "/" + historyTotalNum + "题,<br>是否继续？")
                .setPositiveText("取消")
                .setNegativeText("继续").setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int nodeId = history.getNodeId();
                // Stored before the load so openExerciseDetail can rebuild the section screen
                // under the exercise.
                historyNodeIds= history.getNodeIds();
                resetAndLoad(nodeId, historyTotalNum);
            }
        }).create();
        dialog.show();
    }


}
