/*
 * Fetches an exam result from the question-bank server for several exercise kinds and passes the
 * parsed entity to one registered listener. Each load method sends the current user's studentId
 * and either a recordId or a lastNodeId to its own endpoint under NetEnv.getTikuPageUrl(). On a
 * response the listener gets onSuccess and then onResultParsed; on an error it gets onFailed. The
 * listener is read when the callback runs, so one must be set by then or the result is dropped.
 * When the Context is a NewExamResultActivity, the chapter exercise load also shows and hides that
 * activity's loading state.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.content.Context;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.ExamDialogResultEntity;

import http.Http;

import app.net.callback.JSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class ExamResultLoader {
    /**
     * Set only when the constructing Context is a NewExamResultActivity. Otherwise it stays null,
     * and loadChapterExerciseResult then skips the loading indicator.
     */
    private NewExamResultActivity resultActivity;
    private Context context;
    /**
     * Holds a single listener that setListener replaces. Callbacks read it when they run, so a
     * listener set after a request starts still gets that request's result.
     */
    private ExamResultListener listener;

    public ExamResultLoader(Context context) {
        this.context = context;
        if (context instanceof NewExamResultActivity) {
            resultActivity = (NewExamResultActivity) context;
        }
    }

    public void loadQuizResult(int recordId) {

        // Requests the quiz result for recordId for the logged-in student.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/homework/queryQuizResult")
                .addParam("studentId", UserPrefs.getUserId(context))
                .addParam("recordId", recordId)
                .bindContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // With no listener the response is not parsed at all. onSuccess is called
                        // before parsing, so at that point the listener has no entity yet.
                        if (listener != null) {
                            listener.onSuccess();

                            ExamDialogResultEntity entity = ExamDialogResultEntity.parseJSONObject(response);
                            if (listener != null) {
                                listener.onResultParsed(entity);
                            }

                        }
                    }
                });
    }

    /**
     * 根据作业类型拼接相应的url，错题作业的url是和其他作业不同的
     */
    private String getResultPath(String paperType) {
        // The wrong-question homework type has its own path; every other type uses the homework
        // result path.
        if ("QUESTION_GROUP_MISTAKE_HOMEWORK".equals(paperType)) {
            return "/wrongQuestionPushExercise/getWrongQuestionPushResult";
        }
        return "/homework/queryHomeworkResult";
    }

    /**
     * 作业或测评获取考试结果
     *
     * @param recordId  试卷id
     * @param paperType 试卷类型
     */
    public void loadHomeworkResult(int recordId, String paperType) {
        // getResultPath picks the endpoint and calls equals on its constant, so a null paperType
        // is allowed and selects the homework path.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + getResultPath(paperType))
                .addParam("studentId", UserPrefs.getUserId(context))
                .addParam("recordId", recordId)
                .bindContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // This method runs the base class onError before telling the listener;
                        // loadQuizResult and loadQuestionCollectionResult skip it.
                        super.onError(call, e, id);
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (listener == null) return;
                        listener.onSuccess();

                        ExamDialogResultEntity entity = ExamDialogResultEntity.parseJSONObject(response);
                        if (listener != null) {
                            listener.onResultParsed(entity);
                        }
                    }
                });
    }

    /**
     * 错题与和收藏考试结果
     *
     * @param recordId 试卷id
     */
    public void loadQuestionCollectionResult(int recordId) {
        // Uses the same request shape and callback handling as loadQuizResult but a different
        // endpoint.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/questionCollection/getQuestionCollectionExerciseResult")
                .addParam("studentId", UserPrefs.getUserId(context))
                .addParam("recordId", recordId)
                .bindContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (listener != null) {
                            listener.onSuccess();

                            ExamDialogResultEntity entity = ExamDialogResultEntity.parseJSONObject(response);
                            if (listener != null) {
                                listener.onResultParsed(entity);
                            }
                        }
                    }
                });
    }

    /**
     * 考试结果
     *
     * @param recordId 试卷id
     */
    public void loadChapterExerciseResult(int recordId, int nodeId) {
        // Both callbacks call hideLoading on the result activity before notifying the listener.
        if (resultActivity != null) {
            // Shown before any request starts; both callbacks hide it again.
            resultActivity.showLoading();
        }
        JSONObjectCallback callback = new JSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (resultActivity != null)
                    resultActivity.hideLoading();
                if (listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (resultActivity != null)
                    resultActivity.hideLoading();
                if (listener != null) {
                    listener.onSuccess();

                    ExamDialogResultEntity entity = ExamDialogResultEntity.parseJSONObject(response);
                    if (listener != null) {
                        listener.onResultParsed(entity);
                    }
                }
            }
        };
        // recordId takes precedence over nodeId. With recordId 12 and nodeId 5, only recordId=12
        // is sent. lastNodeId is sent only when recordId is -1 and nodeId is not, and both
        // branches use the same endpoint and callback.
        if (recordId != -1) {
            Http.newJsonBuilder()
                    .url(NetEnv.getTikuPageUrl() + "/chapterExerciseDeluxe/getChapterExerciseResult")
                    .addParam("studentId", UserPrefs.getUserId(context))
                    .addParam("recordId", recordId)
                    .bindContext(context)
                    .build()
                    .execute(callback);
        } else if (nodeId != -1) {
            Http.newJsonBuilder()
                    .url(NetEnv.getTikuPageUrl() + "/chapterExerciseDeluxe/getChapterExerciseResult")
                    .addParam("studentId", UserPrefs.getUserId(context))
                    .addParam("lastNodeId", nodeId)
                    .bindContext(context)
                    .build()
                    .execute(callback);
        }
    }


    /**
     * Replaces any earlier listener. Passing null makes every later callback do nothing.
     */
    public void setListener(ExamResultListener listener) {
        this.listener = listener;
    }

    /**
     * On success, onSuccess fires and then onResultParsed; on error, only onFailed fires.
     */
    public interface ExamResultListener {
        void onResultParsed(ExamDialogResultEntity entity);

        void onFailed();

        void onSuccess();
    }
}
