/*
 * Loads one exam paper for ExamActivity over HTTP, stores each question's answers locally through
 * ExamAnswerDaoUtil, and submits the paper. getDataFromNet picks the path. In exam mode,
 * queryStudentAnswerInfo first gets recordId and the remaining time, and only then
 * queryQuestionContent fetches the questions under that recordId. Otherwise queryStudentExamInfo
 * fetches the analysed questions straight away. Both question paths end in handlerArray, which
 * parses, saves and shows the list. recordId and questions are shared by the callbacks,
 * refreshQuestion, submitPaper and checkHasNoAnswer, so those later calls see whatever the last
 * response set.
 */
package com.zenvetia.course.exam;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.AccountUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamPresenter {
    /**
     * Stays 0 until queryStudentAnswerInfo answers. The non-exam path never sets it, so the local
     * store then skips saving (saveQuestionAnswer ignores recordId 0).
     */
    private int recordId;
    private int examId;
    private int paperId;
    private List<ExamQuestionEntity> questions = new ArrayList<>();
    private boolean examMode = true;

    private ExamActivity act;

    public ExamPresenter(ExamActivity act) {
        this.act = act;
    }

    public int getRecordId() {
        return recordId;
    }

    /**
     * Arguments are stored in fields first, because the callbacks read them later rather than
     * receiving them.
     */
    public void getDataFromNet(int examId, int paperId, boolean examMode) {
        this.examId = examId;
        this.paperId = paperId;
        this.examMode = examMode;
        if (!examMode) {
            queryStudentExamInfo();
        } else {
            queryStudentAnswerInfo();
        }
    }

    /**
     * 获取已存在答案
     */
    private void queryStudentAnswerInfo() {
        JSONObjectCallback callback = new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                if (jsonObject == null) {
                    // A null body is routed into onError so the screen shows its empty view, just
                    // as on a network error.
                    onError(null,null,0);
                } else {
                    // optInt gives 0 when a key is missing, so a response without leftTime starts
                    // a countdown of 0.
                    recordId = jsonObject.optInt("recordId");
                    act.startCountdown(jsonObject.optInt("leftTime"));
                    // Reads the field, so this depends on the mode set by the latest
                    // getDataFromNet call.
                    if(examMode){
                        queryQuestionContent();
                    }else {
                        queryStudentExamInfo();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                act.hideLoading();
                act.showEmptyView();
            }
        };
        ZenvetiaOkHttp.post()
                .url(NetEnv.getMockServer() + "/tExam/queryStudentAnswerInfo")
                .putInt("studentId", AccountUtils.getIntUserId(act))
                .putInt("examId", examId)
                .putInt("paperId", paperId)
                .addVersionInfo(act)
                .build()
                .execute(callback);
    }

    /**
     * 考试进入
     * 拉取这套试卷的试题内容
     */
    private void queryQuestionContent() {
        JSONArrayCallback callback = new JSONArrayCallback() {
            @Override
            public void onResponse(JSONArray jsonArray, int id) {
                if (jsonArray == null) {
                    onError(null,null,0);
                } else {
                    // Loading is hidden in onAfter. On this path, onError hides loading itself,
                    // because its callback defines no onAfter.
                    handlerArray(jsonArray);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                act.showEmptyView();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                act.hideLoading();
            }
        };
        ZenvetiaOkHttp.post()
                .url(NetEnv.getMockServer() + "/tQuestion/queryQuestionContent")
                .putInt("paperId", paperId)
                .putInt("recordId", recordId)
                .putInt("studentId",AccountUtils.getIntUserId(act))
                .addVersionInfo(act)
                .build()
                .execute(callback);
    }

    /**
     * 解析全部试题
     */
    private void queryStudentExamInfo(){
        JSONArrayCallback callback = new JSONArrayCallback() {

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                //请求之前先清空recordId对应的已存答案
                ExamAnswerDaoUtil.deleteStoreAnswers(act,recordId);
            }

            @Override
            public void onResponse(JSONArray jsonArray, int id) {
                if (jsonArray == null) {
                    onError(null,null,0);
                } else {
                    handlerArray(jsonArray);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                act.showEmptyView();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                act.hideLoading();
            }
        };
        ZenvetiaOkHttp.post()
                .url(NetEnv.getMockServer() + "/tQuestion/queryQuestionAnalyze")
                .putInt("paperId", paperId)
                .putInt("examId", examId)
                .putInt("studentId", AccountUtils.getIntUserId(act))
                .addVersionInfo(act)
                .build()
                .execute(callback);
    }

    //解析数组适配到页上
    private void handlerArray(JSONArray jsonArray){
        // The parsed list replaces the previous one, so refreshQuestion works on the latest
        // response only.
        questions = ExamQuestionEntity.parseJsonArray(jsonArray);
        //存试题答案
        ExamAnswerDaoUtil.saveQuestionAnswer(act,questions, recordId);
        act.setQuestions(questions);
    }

    /**
     * 刷新单个试题
     * @param question
     */
    public void refreshQuestion(ExamQuestionEntity question){
        if(question!=null){
            int size = questions.size();
            // Only the first question with a matching id is replaced. A question whose id is not
            // in the list leaves it unchanged.
            for(int i=0;i<size;i++){
                ExamQuestionEntity entity = questions.get(i);
                if(entity.questionId == question.questionId){
                    questions.set(i,question);
                    break;
                }
            }
        }
    }

    /**
     * 交卷
     */
    public void submitPaper(JSONObjectCallback callback) {
        // Submits only the recordId and student id; answers are expected on the server already.
        ZenvetiaOkHttp.post()
                .url(NetEnv.getMockServer() + "/tExam/submitPaper")
                .putInt("recordId",recordId)
                .putInt("studentId",AccountUtils.getIntUserId(act))
                .build()
                .execute(callback);
    }

    /**
     * 查询是否有未作答的题
     * @return
     */
    public boolean checkHasNoAnswer() {
        // Returns true when any stored answer for the current record is empty or null, and false
        // when all have answers or nothing was stored.
        return ExamAnswerDaoUtil.isAllAnswerPush(act, recordId);
    }
}
