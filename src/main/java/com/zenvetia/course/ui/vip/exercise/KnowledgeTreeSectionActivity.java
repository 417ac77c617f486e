/*
 * Shows a subject's knowledge tree as an expandable list and starts practice from its leaf nodes.
 * onResume asks KnowledgeTreePresenter2 for the top-level nodes, and onKnowledgeTreeLoaded refills
 * knowledgeTreeList and calls updateTreeList, which asks for child lists of non-leaf groups. Child
 * lists and question counts come back through onChildListLoaded, onQuestionCountsLoaded and
 * onChildCountsLoaded, each posted to the UI thread before the adapter is refreshed. Clicking a
 * leaf shows a no-question toast, offers to clear a fully completed record, or stores the node in
 * shared preferences and loads its questions through QuestionDetailLoader; onDetailLoaded then
 * opens ExerciseDetailActivity. Most methods first pass their arguments to PatchProxy.proxy and
 * return the patched result whenever it reports isSupported.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.KnowledgeTreeEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.greendao.entity.TreeQuestionCountEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;

import java.util.ArrayList;
import java.util.List;

import app.resources.LayoutIds;
import app.resources.StringRes2;
import app.resources.ViewIds;

import app.adapter.KnowledgeTreeAdapter2;
import app.adapter.KnowledgeTreeListener;
import app.adapter.KnowledgeTreePresenter2;
import app.adapter.QuestionDetailListener;
import app.adapter.QuestionDetailLoader;

import app.dialog.AnimatedLoadingDialog;

/**
 * Acts as the QuestionDetailListener that receives onDetailLoaded from the loader, and as the
 * KnowledgeTreeListener the adapter calls with onKnowledgeTreeSelected.
 */
public class KnowledgeTreeSectionActivity extends BaseActivity
        implements QuestionDetailListener, KnowledgeTreeListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private ExpandableListView expandableListView;
    private TextView titleView;
    private ImageView backButton;
    /**
     * Wrong-question mode, read from the intent; it picks retrieveWrongQuestionDetails over
     * retrieveQuestionDetails and the mymistakes page name in the click logs.
     */
    private boolean isError;
    private KnowledgeTreeAdapter2 adapter;
    /**
     * Top-level nodes, whose indexes are the group positions used by the click handlers and
     * presenter callbacks; it is cleared and refilled in place, so it stays the same object handed
     * to KnowledgeTreeAdapter2.
     */
    private List<KnowledgeTreeEntity> knowledgeTreeList = new ArrayList<>();
    private KnowledgeTreePresenter2 presenter;
    private int subjectId;
    /**
     * Starts as the intent's name, shown as the title, and is then overwritten with the last
     * clicked or selected node's name before startExercise saves it.
     */
    private String nodeName;
    private int knowledgeTreeId;
    private AnimatedLoadingDialog loadingDialog;
    /**
     * Completed count of the last clicked or selected node; it is only assigned when that node has
     * a count entity, so otherwise it keeps the earlier node's value.
     */
    private int completeNum = 0;
    /**
     * Recomputed on every loadQuestionPage call, so this starting value is replaced before any
     * request is made.
     */
    private int pageSize = 10;
    /**
     * Nothing here changes it, so every question request asks for page 1.
     */
    private int pageNum = 1;
    private KnowledgeTreeEntity selectedEntity;
    /**
     * Turns true once onQuestionCountsLoaded has applied counts and false again in onStop; the
     * no-question toast is only shown while it is true, so a zero total seen before counts arrive
     * still starts a load.
     */
    private boolean dataLoaded;
    private int totalNum = 0;
    /**
     * When true, updateTreeList expands the group whose node id equals historyKnowledgeId; onStop
     * clears it, so later reloads do not expand again.
     */
    private boolean isHistory;
    private int historyKnowledgeId;

    /**
     * Extra keys match those read by readIntentExtras; the two booleans are boxed as Byte 1 or 0
     * only for the PatchProxy argument array.
     */
    public static Intent createIntentWithHistory(Context context, boolean isError, int subjectId, String nodeName, int knowledgeId,
                                                 int historyKnowledgeId, boolean isHistory){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Byte(isError ? (byte) 1 : (byte) 0), new Integer(subjectId), nodeName, new Integer(knowledgeId),
                new Integer(historyKnowledgeId), new Byte(isHistory ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29521, new Class[]{Context.class, boolean.class, int.class, String.class,
                int.class, int.class, boolean.class}, Intent.class);
        if (result.isSupported){
            return (Intent) result.result;
        }
        Intent intent = new Intent();
        intent.setClass(context, KnowledgeTreeSectionActivity.class);
        intent.putExtra("isError",isError);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("nodeName", nodeName);
        intent.putExtra("knowledgeTreeId", knowledgeId);
        intent.putExtra("historyKnowledgeId", historyKnowledgeId);
        intent.putExtra("isHistory", isHistory);
        return intent;
    }

    /**
     * Same extras as createIntentWithHistory but without historyKnowledgeId, so if isHistory is
     * true readIntentExtras falls back to 0 for it.
     */
    public static Intent createIntent(Context context, boolean isError, int subjectId, String nodeName, int knowledgeId, boolean isHistory){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Byte(isError ? (byte) 1 : (byte) 0), new Integer(subjectId), nodeName, new Integer(knowledgeId), new Byte(isHistory ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29520, new Class[]{Context.class, boolean.class, int.class, String.class, int.class, boolean.class}, Intent.class);
        if (result.isSupported){
            return (Intent) result.result;
        }
        Intent intent = new Intent();
        intent.setClass(context, KnowledgeTreeSectionActivity.class);
        intent.putExtra("isError",isError);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("nodeName", nodeName);
        intent.putExtra("knowledgeTreeId", knowledgeId);
        intent.putExtra("isHistory", isHistory);
        return intent;
    }

    /**
     * Needs expandableListView to be found already; the adapter gets the same knowledgeTreeList
     * object and this activity as its clear listener.
     */
    private void setupAdapter(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29527, new Class[0], Void.TYPE).isSupported){
            return;
        }
        expandableListView.setDividerHeight(0);
        adapter = new KnowledgeTreeAdapter2(this, knowledgeTreeList);
        expandableListView.setAdapter(adapter);
        adapter.setOnClearListener(this);
    }

    /**
     * titleView is assigned in bindBackButton, so this relies on that having run before init.
     */
    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29528, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // Looked up before setupAdapter, which sets the adapter on this view.
        expandableListView = (ExpandableListView) findViewById(ViewIds.knowledge_tree_section_explistview);

        titleView.setText(nodeName);

        setupAdapter();

        // Created last; onResume and the list callbacks use it, so onCreate must reach this point
        // first.
        presenter = new KnowledgeTreePresenter2(this);
    }
    private void setupListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29523, new Class[0], Void.TYPE).isSupported){
            return;
        }

        // Returning false from onGroupClick leaves the click unconsumed, so the list still expands
        // or collapses the group.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, final int position, long l) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{expandableListView, view, new Integer(position), new Long(l)}, this, changeQuickRedirect, false, 29548, new Class[]{ExpandableListView.class, View.class, Integer.TYPE, Long.TYPE}, Boolean.TYPE);
                if (result.isSupported){
                    return (boolean) result.result;
                }
                // Group positions map one-to-one onto knowledgeTreeList indexes.
                selectedEntity = knowledgeTreeList.get(position);
                final int knowledgeId = selectedEntity.getNodeId();
                nodeName = selectedEntity.getNodeName();
                // total stays 0 when the node has no count entity yet.
                int total = 0;
                TreeQuestionCountEntity countEntity = selectedEntity.getCountEntity();
                if(countEntity!=null) {
                    completeNum = countEntity.getCompleteNum();
                    total = countEntity.getTotalNum();
                }
                final int totalNum = total;
                // Non-leaf groups (isLastNode other than 1) start nothing here; they only toggle
                // open and get logged.
                if(selectedEntity==null||selectedEntity.getIsLastNode()!=1){

                }else {
                    new StringBuilder().append("-------------------------onGroupClick:flag--------------------- ").append(dataLoaded);
                    // Example: counts loaded and total 0 gives the toast and no load; with counts
                    // not yet loaded a total of 0 goes on to startExercise.
                    if (dataLoaded && total == 0) {
                        ToastUtils2.showShortToast(KnowledgeTreeSectionActivity.this,getString(StringRes2.current_no_question));
                        return false;
                    }

                    // Example: 12 of 12 done shows the clear dialog; 5 of 12, or a total of 0,
                    // starts the exercise.
                    if (completeNum != 0 && totalNum != 0 && completeNum == totalNum) {
                        showClearRecordDialog(nodeName,knowledgeId,total);
                        return false;
                    } else {
                        startExercise(knowledgeId, total);
                    }
                }
                // Reached for non-leaf groups and for leaves whose exercise was started, not after
                // the toast or the clear dialog.
                if(!isError)
                    UserActionLogger.logActionWithCode(KnowledgeTreeSectionActivity.this,"click_section","sectionpage",knowledgeId);
                else
                    UserActionLogger.logActionWithCode(KnowledgeTreeSectionActivity.this,"click_section","mymistakes_sectionpage",knowledgeId);
                return false;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{expandableListView, view, new Integer(i), new Integer(i1), new Long(l)}, this, changeQuickRedirect, false, 29551, new Class[]{ExpandableListView.class, View.class, Integer.TYPE, Integer.TYPE, Long.TYPE}, Boolean.TYPE);
                if (result.isSupported){
                    return (boolean) result.result;
                }
                // The child list comes from the adapter for group i, and i1 indexes into it.
                List<KnowledgeTreeEntity> childEntities = adapter.getChildEntities(i);
                selectedEntity = childEntities.get(i1);
                final int knowledgeId = selectedEntity.getNodeId();
                nodeName = selectedEntity.getNodeName();
                int total = 0;
                TreeQuestionCountEntity countEntity = selectedEntity.getCountEntity();
                if(countEntity!=null) {
                    completeNum = countEntity.getCompleteNum();
                    total = countEntity.getTotalNum();
                }
                final int totalNum = total;
                new StringBuilder().append("-------------------------onChildClick:flag--------------------- ").append(dataLoaded);
                // Same rules as for a leaf group: toast when counts are loaded and zero, clear
                // dialog when all are done, otherwise start.
                if (dataLoaded && total == 0) {
                    ToastUtils2.showShortToast(KnowledgeTreeSectionActivity.this,getString(StringRes2.current_no_question));
                    return false;
                }
                if (completeNum != 0 && totalNum != 0 && completeNum == totalNum) {
                    showClearRecordDialog(nodeName,knowledgeId,totalNum);
                    return false;
                } else {
                    startExercise(knowledgeId, total);
                }
                // Logged under click_knowledge, unlike the group handler's click_section.
                if(!isError)
                    UserActionLogger.logActionWithCode(KnowledgeTreeSectionActivity.this,"click_knowledge","sectionpage",knowledgeId);
                else
                    UserActionLogger.logActionWithCode(KnowledgeTreeSectionActivity.this,"click_knowledge","mymistakes_sectionpage",knowledgeId);
                return false;
            }
        });
    }

    /**
     * Saves the node id and the current nodeName field to shared preferences before loading, so
     * nodeName must already hold the selected node's name.
     */
    private void startExercise(final int knowledgeId, int total) {
        if (PatchProxy.proxy(new Object[]{new Integer(knowledgeId), new Integer(total)}, this, changeQuickRedirect, false, 29525, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }
        SharedPrefsHelper.getInstance(this).putInt(PrefKeys.knowledgeTreeIdKey, knowledgeId);
        SharedPrefsHelper.getInstance(this).putString(PrefKeys.subjectNameKey, nodeName);
        loadQuestionPage(knowledgeId,total);
    }
    /**
     * The nodeName parameter shadows the field; the message uses <br> for its line breaks.
     */
    private void showClearRecordDialog(String nodeName,final int knowledgeId,final int totalNum) {
        if (PatchProxy.proxy(new Object[]{nodeName, new Integer(knowledgeId), new Integer(totalNum)}, this, changeQuickRedirect, false, 29524, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }
        // The positive button is the cancel one. The negative (clear) button clears the record,
        // and restartExercise then starts the exercise again with the same total.
        new CommonDialog.Builder(KnowledgeTreeSectionActivity.this)
                .setMessage(nodeName +"<br>全部做完啦<br>可以清除记录，再做一遍，<br>是否清除？")
                .setPositiveText("取消")
                .setNegativeText("清除")
                .setNegativeListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29552, new Class[]{View.class}, Void.TYPE).isSupported){
                            return;
                        }
                        // Stored on the field before clearPaper is requested, since
                        // restartExercise reads the field, not this parameter.
                        KnowledgeTreeSectionActivity.this.totalNum = totalNum;
                        presenter.clearPaper(knowledgeId);
                    }
                })
                .create()
                .show();
    }

    /**
     * Does nothing when there is no custom action bar; otherwise it finds the title and back
     * views, and back just finishes the activity.
     */
    @Override
    public void bindBackButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29532, new Class[0], Void.TYPE).isSupported){
            return;
        }
        if (customActionBar == null)
            return;
        titleView = (TextView) customActionBar.findViewById(ViewIds.actionbarTitle);
        backButton = (ImageView) customActionBar.findViewById(ViewIds.actionbarButtonBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29554, new Class[]{View.class}, Void.TYPE).isSupported){
                    return;
                }
                finish();
            }
        });
    }

    /**
     * Builds a confirmation that shows completed and total counts, e.g. 3/10; choosing clear asks
     * the presenter to clear the node's record.
     */
    @Override
    public void onKnowledgeTreeSelected(final KnowledgeTreeEntity knowledgeEntity) {
        if (PatchProxy.proxy(new Object[]{knowledgeEntity}, this, changeQuickRedirect, false, 29546, new Class[]{KnowledgeTreeEntity.class}, Void.TYPE).isSupported){
            return;
        }
        if (knowledgeEntity == null) {
            return;
        }
        new StringBuilder().append("group-------------->").append(knowledgeEntity.toString());
        final int knowledgeId = knowledgeEntity.getNodeId();
        nodeName = knowledgeEntity.getNodeName();
        TreeQuestionCountEntity countEntity = knowledgeEntity.getCountEntity();
        if(countEntity!=null) {
            completeNum = countEntity.getCompleteNum();
            // Sets the totalNum field directly, which restartExercise uses later; with no count
            // entity both counts keep their previous values.
            totalNum = countEntity.getTotalNum();
        }
        new CommonDialog.Builder(this)
                .setMessage(nodeName + "<br>已做 " + completeNum + "/" + totalNum + " 题<br>重新练习，将会清除以上做题记录，<br>是否清除？")
                .setPositiveText("取消")
                .setNegativeText("清除")
                .setNegativeListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29550, new Class[]{View.class}, Void.TYPE).isSupported){
                            return;
                        }
                        presenter.clearPaper(knowledgeId);
                    }
                })
                .create()
                .show();
    }

    public void restartExercise(int knowledgeId) {
        if (PatchProxy.proxy(new Object[]{new Integer(knowledgeId)}, this, changeQuickRedirect, false, 29547, new Class[]{Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }

        // Uses the totalNum field, which onKnowledgeTreeSelected and showClearRecordDialog assign;
        // before that it is 0, and loadQuestionPage then asks for 5000 questions.
        startExercise(knowledgeId, totalNum);
    }

    /**
     * Posted with runOnUiThread so it can be called off the UI thread; isShowing avoids dismissing
     * a dialog that is not up.
     */
    public void dismissLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29531, new Class[0], Void.TYPE).isSupported){
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29553, new Class[0], Void.TYPE).isSupported){
                    return;
                }
                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        });
    }

    /**
     * Reuses one dialog per activity, returns if it is already showing, and skips show once the
     * activity is finishing.
     */
    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29530, new Class[0], Void.TYPE).isSupported){
            return;
        }
        Dialog dialog = loadingDialog;
        if(dialog!=null&&dialog.isShowing())return;
        if (loadingDialog == null) {
            loadingDialog = new AnimatedLoadingDialog(this);
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * Sends all top-level node ids as one comma-joined string; onQuestionCountsLoaded applies the
     * results back to knowledgeTreeList by index.
     */
    public void queryTreeQuestionCounts() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29538, new Class[0], Void.TYPE).isSupported){
            return;
        }
        presenter.retrieveQuestionCount(joinNodeIds(knowledgeTreeList), isError);
    }

    /**
     * A new loader is made for each request; example: total 25 gives pageSize 25 on page 1, so one
     * page holds every question, while total 0 asks for 5000.
     */
    private void loadQuestionPage(int nodeId, int total) {
        if (PatchProxy.proxy(new Object[]{new Integer(nodeId), new Integer(total)}, this, changeQuickRedirect, false, 29542, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }
        QuestionDetailLoader loader = new QuestionDetailLoader(this);
        loader.setListener(this);
        if(total!=0)
            pageSize=total;
        else
            pageSize=5000;
        showLoading();
        if(isError)
            loader.retrieveWrongQuestionDetails(pageSize, pageNum, 0, nodeId, null);
        else
            loader.retrieveQuestionDetails(pageSize, pageNum, 0, nodeId, null);
    }

    /**
     * Sizes the presenter's unit storage by the non-leaf count, then requests each non-leaf node's
     * children with its list index as the group position.
     */
    public void updateTreeList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29537, new Class[0], Void.TYPE).isSupported){
            return;
        }
        int nonleafcount = countNonLeafNodes();
        if (nonleafcount > 0)
            presenter.initUnits(nonleafcount);
        // hasLeaf turns true at the first non-leaf node, so counts are queried here only when
        // every node is a leaf, at the last index; for [leaf, unit] only retrieveUnitTree(…, 1)
        // runs, and an empty list queries nothing.
        boolean hasLeaf = false;
        for (int i = 0; i < knowledgeTreeList.size(); i++) {
            KnowledgeTreeEntity parentEntity = knowledgeTreeList.get(i);
            if (parentEntity.getIsLastNode() != 1) {
                presenter.retrieveUnitTree(isError, subjectId,parentEntity, i);
                hasLeaf = true;
            }
            if(hasLeaf==false&&i==knowledgeTreeList.size()-1)
                queryTreeQuestionCounts();
        }
        // Refreshes rows right away; children and counts arrive later through the callbacks.
        adapter.notifyDataSetChanged();
        if (isHistory)
            expandHistoryGroup();
    }

    /**
     * Expands only the first group whose node id matches; with no match nothing is expanded.
     */
    private void expandHistoryGroup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29540, new Class[0], Void.TYPE).isSupported){
            return;
        }
        for(int i = 0; i < knowledgeTreeList.size(); i++){
            KnowledgeTreeEntity point = knowledgeTreeList.get(i);
            if(historyKnowledgeId == point.getNodeId()){
                expandableListView.expandGroup(i);
                break;
            }
        }
    }

    /**
     * Any isLastNode value other than 1 counts as non-leaf.
     */
    private int countNonLeafNodes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29539, new Class[0], Integer.TYPE);
        if (result.isSupported){
            return (int) result.result;
        }
        int count = 0;
        for (int i = 0; i < knowledgeTreeList.size(); i++) {
            KnowledgeTreeEntity parentEntity = knowledgeTreeList.get(i);
            if (parentEntity.getIsLastNode() != 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Each id gets a trailing comma, e.g. ids 4 and 7 give "4,7,"; an empty list gives an empty
     * string.
     */
    private String joinNodeIds(List<KnowledgeTreeEntity> list) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 29534, new Class[]{List.class}, String.class);
        if (result.isSupported){
            return (String) result.result;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            builder.append(list.get(i).getNodeId()+",");
        }

        return builder.toString();
    }

    /**
     * The result is handed to the UI thread before the exercise screen is started.
     */
    @Override
    public void onDetailLoaded(final QuestionDetailEntity mData) {
        if (PatchProxy.proxy(new Object[]{mData}, this, changeQuickRedirect, false, 29544, new Class[]{QuestionDetailEntity.class}, Void.TYPE).isSupported){
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29549, new Class[0], Void.TYPE).isSupported){
                    return;
                }
                openExerciseDetail(mData);
            }
        });
    }

    /**
     * Missing extras fall back to 0 or false; this must run before init, which sets the title from
     * nodeName, and before onResume, which uses subjectId and knowledgeTreeId.
     */
    public void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29526, new Class[0], Void.TYPE).isSupported){
            return;
        }
        if(getIntent()==null)return;
        Intent intent=getIntent();
        nodeName=intent.getStringExtra("nodeName");
        subjectId=intent.getIntExtra("subjectId",0);
        isError=intent.getBooleanExtra("isError",false);
        knowledgeTreeId = intent.getIntExtra("knowledgeTreeId", 0);
        isHistory = intent.getBooleanExtra("isHistory",false);
        if(isHistory)
            historyKnowledgeId = intent.getIntExtra("historyKnowledgeId", 0);
    }

    @Override
    public int getActionbarLayoutId() {
        return LayoutIds.custom_actionbar_exercise;
    }

    /**
     * The layout is set before super.onCreate, and init runs before setupListeners, which needs
     * expandableListView and the adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29522, new Class[]{Bundle.class}, Void.TYPE).isSupported){
            return;
        }
        setContentView(LayoutIds.activity_knowledge_tree_section);

        super.onCreate(savedInstanceState);

        readIntentExtras();



        init();

        setupListeners();
    }

    /**
     * Reloads the tree on every resume, so counts are fetched again after returning from an
     * exercise.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29529, new Class[0], Void.TYPE).isSupported){
            return;
        }
        super.onResume();
        presenter.retrieveKnowledgeTree(isError,subjectId, knowledgeTreeId);
    }

    /**
     * Resets history expansion and dataLoaded so the next resume's reload starts without stale
     * flags, and hides any loading dialog.
     */
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29545, new Class[0], Void.TYPE).isSupported){
            return;
        }
        super.onStop();
        isHistory = false;
        dataLoaded=false;
        dismissLoading();
    }

    public void openExerciseDetail(QuestionDetailEntity questionDetail) {
        if (PatchProxy.proxy(new Object[]{questionDetail}, this, changeQuickRedirect, false, 29543, new Class[]{QuestionDetailEntity.class}, Void.TYPE).isSupported){
            return;
        }
        Intent intent = ExerciseDetailActivity.createIntent(KnowledgeTreeSectionActivity.this, questionDetail);
        startActivity(intent);
    }

    public boolean isError() {
        return isError;
    }

    /**
     * Assumes the count list lines up with knowledgeTreeList by index; for each non-leaf node with
     * children it asks for each child's count with that group index, and only then sets
     * dataLoaded.
     */
    public void onQuestionCountsLoaded(final List<TreeQuestionCountEntity> treeQuestionCountEntities) {
        if (PatchProxy.proxy(new Object[]{treeQuestionCountEntities}, this, changeQuickRedirect, false, 29535, new Class[]{List.class}, Void.TYPE).isSupported){
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29556, new Class[0], Void.TYPE).isSupported){
                    return;
                }
                for (int i = 0; i < knowledgeTreeList.size(); i++) {
                    KnowledgeTreeEntity treeEntity = knowledgeTreeList.get(i);
                    treeEntity.setCountEntity(treeQuestionCountEntities.get(i));
                    if(treeEntity.getIsLastNode()!=1) {
                        List<KnowledgeTreeEntity> childList = treeEntity.getChildList();
                        if(childList!=null) {
                            for(int j=0;j<childList.size();j++){
                                String nodeId = String.valueOf(childList.get(j).getNodeId());
                                presenter.retrieveUnitQuestionCount(nodeId,isError,i);
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                dataLoaded=true;
            }
        });
    }

    /**
     * Uses only the first count entry and ignores a null or empty list; example: a count for node
     * 42 is set only on the child in this group whose node id is 42.
     */
    public void onChildCountsLoaded(final List<TreeQuestionCountEntity> treeQuestionCountEntities,final int groupPosition) {
        if (PatchProxy.proxy(new Object[]{treeQuestionCountEntities, new Integer(groupPosition)}, this, changeQuickRedirect, false, 29536, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29557, new Class[0], Void.TYPE).isSupported){
                    return;
                }
                if(treeQuestionCountEntities==null||treeQuestionCountEntities.size()==0)return;
                TreeQuestionCountEntity countEntity = treeQuestionCountEntities.get(0);
                KnowledgeTreeEntity treeEntity = knowledgeTreeList.get(groupPosition);
                List<KnowledgeTreeEntity> childList = treeEntity.getChildList();
                if(childList==null)
                    return;
                for (KnowledgeTreeEntity entity : childList) {
                    int nodeId = entity.getNodeId();
                    if(nodeId==countEntity.getNodeId()){
                        entity.setCountEntity(countEntity);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces the contents on the UI thread and then rebuilds children and counts through
     * updateTreeList.
     */
    public void onKnowledgeTreeLoaded(final List<KnowledgeTreeEntity> knowledgeTreeEntities) {
        if (PatchProxy.proxy(new Object[]{knowledgeTreeEntities}, this, changeQuickRedirect, false, 29533, new Class[]{List.class}, Void.TYPE).isSupported){
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29555, new Class[0], Void.TYPE).isSupported){
                    return;
                }
                KnowledgeTreeSectionActivity.this.knowledgeTreeList.clear();
                KnowledgeTreeSectionActivity.this.knowledgeTreeList.addAll(knowledgeTreeEntities);
                updateTreeList();
            }
        });
    }

    /**
     * groupPosition is the index updateTreeList passed with the request, and the group's child
     * list is replaced with the new one.
     */
    public void onChildListLoaded(final List<KnowledgeTreeEntity> childEntities,final int groupPosition) {
        if (PatchProxy.proxy(new Object[]{childEntities, new Integer(groupPosition)}, this, changeQuickRedirect, false, 29541, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29558, new Class[0], Void.TYPE).isSupported){
                    return;
                }
                KnowledgeTreeEntity parentEntity= knowledgeTreeList.get(groupPosition);
                parentEntity.setChildList(childEntities);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
