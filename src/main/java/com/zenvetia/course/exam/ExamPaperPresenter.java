/*
 * Loads an exam paper's questions for ExamActivity and submits the finished paper. setPaperInfo
 * picks one of two request chains by reviewMode. When it is true, queryStudentAnswerInfo first
 * supplies recordId and the remaining time, and then queryQuestionContent fetches the questions.
 * When it is false, queryQuestionAnalyze is called directly, deleting locally stored answers for
 * recordId before it is sent. Both question replies end in onQuestionsLoaded, which parses them
 * into questionList, saves them under recordId and hands them to the activity. recordId is also
 * read by hasSubmitted and submitPaper.
 */
package com.zenvetia.course.exam;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONArrayCallback;
import app.net.callback.JSONObjectCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamPaperPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ExamActivity activity;
    /**
     * Replaced as a whole by each question load and edited in place by updateQuestion.
     */
    private List<ExamQuestionEntity> questionList;
    private int examId;
    private int paperId;
    /**
     * Starts at 0 and is set only from the queryStudentAnswerInfo reply, so calls made before that
     * reply use 0.
     */
    private int recordId;
    /**
     * Chooses the load chain in setPaperInfo and again in the answer-info reply; it defaults to
     * true.
     */
    private boolean reviewMode;

    public ExamPaperPresenter(ExamActivity activity) {
        this.reviewMode = true;
        this.questionList = new ArrayList();
        this.activity = activity;
    }

    private void onQuestionsLoaded(JSONArray jsonArray) {
        if (PatchProxy.proxy(new Object[]{jsonArray}, this, changeQuickRedirect, false, 20757, new Class[]{JSONArray.class}, Void.TYPE).isSupported) {
            return;
        }
        this.questionList = ExamQuestionEntity.parseJsonArray(jsonArray);
        // Saved before the activity sees the list, so an exception from setQuestions, which is
        // caught and printed below, does not lose the stored copy.
        ExamAnswerHelper.saveQuestions(this.activity, this.questionList, this.recordId);
        try {
            this.activity.setQuestions(this.questionList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadQuestionContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20755, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JSONArrayCallback arrayCallback = new JSONArrayCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAfter(int id) {
                if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 20765, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAfter(id);
                // Hides the loading view after success or error alike.
                ExamPaperPresenter.this.activity.hideLoading();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 20764, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(call, e, id);
                ExamPaperPresenter.this.activity.showEmptyView();
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 20763, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A null body goes through onError, so the empty view shows as it would for a
                // failed request.
                if (response == null) {
                    onError(null, null, 0);
                } else {
                    ExamPaperPresenter.this.onQuestionsLoaded(response);
                }
            }
        };
        String url = NetEnv.getExerciseRestUrl() + "/tQuestion/queryQuestionContent";
        Http.newJsonBuilder().url(url).addParam("paperId", this.paperId).addParam("recordId", this.recordId).addParam("studentId", UserPrefs.getUserId(this.activity)).withContext(this.activity).build().execute(arrayCallback);
    }

    private void loadAnswerInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20754, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Has no onAfter: on success the loading view stays visible while the follow-up request
        // runs, and that request's onAfter hides it.
        JSONObjectCallback callback = new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 20762, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(call, e, id);
                ExamPaperPresenter.this.activity.hideLoading();
                ExamPaperPresenter.this.activity.showEmptyView();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 20761, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (response == null) {
                    onError(null, null, 0);
                    return;
                }
                // recordId is set before either follow-up request, because queryQuestionContent
                // and onQuestionsLoaded both read it.
                ExamPaperPresenter.this.recordId = response.optInt("recordId");
                // optInt yields 0 for a missing key, so a reply without leftTime starts the
                // countdown at 0.
                ExamPaperPresenter.this.activity.startCountdown(response.optInt("leftTime"));
                // setPaperInfo calls loadAnswerInfo only when reviewMode is true, so this branch
                // goes to loadQuestionContent unless reviewMode changed in between.
                if (ExamPaperPresenter.this.reviewMode) {
                    ExamPaperPresenter.this.loadQuestionContent();
                } else {
                    ExamPaperPresenter.this.loadAnalysis();
                }
            }
        };
        String url = NetEnv.getExerciseRestUrl() + "/tExam/queryStudentAnswerInfo";
        Http.newJsonBuilder().url(url).addParam("studentId", UserPrefs.getUserId(this.activity)).addParam("examId", this.examId).addParam("paperId", this.paperId).withContext(this.activity).build().execute(callback);
    }

    private void loadAnalysis() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20756, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JSONArrayCallback callback = new JSONArrayCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAfter(int id) {
                if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 20769, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAfter(id);
                ExamPaperPresenter.this.activity.hideLoading();
            }

            @Override
            public void onBefore(Request request, int id) {
                if (PatchProxy.proxy(new Object[]{request, new Integer(id)}, this, changeQuickRedirect, false, 20766, new Class[]{Request.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onBefore(request, id);
                // Clears the local answers for recordId before the request is sent, so the set
                // saved by onQuestionsLoaded replaces them.
                ExamAnswerHelper.deleteAnswers(ExamPaperPresenter.this.activity, ExamPaperPresenter.this.recordId);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 20768, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(call, e, id);
                ExamPaperPresenter.this.activity.showEmptyView();
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 20767, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (response == null) {
                    onError(null, null, 0);
                } else {
                    ExamPaperPresenter.this.onQuestionsLoaded(response);
                }
            }
        };
        String url = NetEnv.getExerciseRestUrl() + "/tQuestion/queryQuestionAnalyze";
        Http.newJsonBuilder().url(url).addParam("paperId", this.paperId).addParam("examId", this.examId).addParam("studentId", UserPrefs.getUserId(this.activity)).withContext(this.activity).build().execute(callback);
    }

    /**
     * Checks only for answers stored locally under the current recordId; no network call is made.
     */
    public boolean hasSubmitted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20760, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return ExamAnswerHelper.hasAnswers(this.activity, this.recordId);
    }

    public void setPaperInfo(int examId, int paperId, boolean reviewMode) {
        if (PatchProxy.proxy(new Object[]{new Integer(examId), new Integer(paperId), new Byte(reviewMode ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 20753, new Class[]{Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The ids are stored before any request starts, because every loader reads them from these
        // fields.
        this.examId = examId;
        this.paperId = paperId;
        this.reviewMode = reviewMode;
        if (!reviewMode) {
            loadAnalysis();
        } else {
            loadAnswerInfo();
        }
    }

    public int getRecordId() {
        return this.recordId;
    }

    /**
     * Replaces the first question with the same questionId; a null argument or a question with no
     * match leaves the list unchanged.
     */
    public void updateQuestion(@Nullable ExamQuestionEntity examQuestionEntity) {
        if (PatchProxy.proxy(new Object[]{examQuestionEntity}, this, changeQuickRedirect, false, 20758, new Class[]{ExamQuestionEntity.class}, Void.TYPE).isSupported || examQuestionEntity == null) {
            return;
        }
        int size = this.questionList.size();
        for (int i = 0; i < size; i++) {
            if (this.questionList.get(i).questionId == examQuestionEntity.questionId) {
                this.questionList.set(i, examQuestionEntity);
                return;
            }
        }
    }

    /**
     * The caller's callback receives the result; unlike the loaders, this request attaches no
     * context.
     */
    public void submitPaper(JSONObjectCallback jSONObjectCallback) {
        if (PatchProxy.proxy(new Object[]{jSONObjectCallback}, this, changeQuickRedirect, false, 20759, new Class[]{JSONObjectCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder().url(NetEnv.getExerciseRestUrl() + "/tExam/submitPaper").addParam("recordId", this.recordId).addParam("studentId", UserPrefs.getUserId(this.activity)).build().execute(jSONObjectCallback);
    }
}
