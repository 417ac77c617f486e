/*
 * Sends question-bank requests to endpoints under NetEnv.getTikuPageUrl() and passes the results
 * to an ExamView. Most loaders follow the same path: they return early on a null view, call
 * showLoading, build a request from studentId and their arguments, and execute it with an
 * asynchronous callback. That callback calls hideLoading, then either calls setRefreshing on
 * failure or parses the payload into an ExamRecord or label entity and hands it to a view method.
 * The submit methods choose their endpoint with getSubmitPath, and loadQuestionAnalysis chooses
 * its endpoint with getAnalysisPath. All methods share the context, view and studentId fields
 * captured in the constructor, and the paged collection loader chains its next request from inside
 * its own callback.
 */
package app.sheet;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.ExamPointLabelEntity;
import com.zenvetia.course.entity.IntelliPushResultEntity;
import com.zenvetia.course.entity.WrongQuestionLableEntity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamRecord;

import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;
import http.Http;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 习题加载器。直接与服务器交互，获取习题相关数据。
 */
public class ExerciseLoader {
    /**
     * Passed to most request builders through withContext and used as the target of every toast.
     * The submit, favorite and analysis callbacks check it for null before use.
     */
    private Context context;
    /**
     * Receives every UI update produced here. Most public loaders return at once when it is null,
     * and the callbacks check it again before each use because they run later.
     */
    private ExamView view;
    /**
     * Read once in the constructor and sent as the studentId parameter on every request this class
     * builds.
     */
    private int studentId;

    /**
     * Stores the context and view as given, then derives studentId from the context through
     * UserPrefs, so context must be usable at construction time.
     */
    public ExerciseLoader(Context context, ExamView view) {
        this.context = context;
        this.view = view;
        // The id is cached here, so requests made later by this instance keep sending this value
        // even if UserPrefs starts returning another id.
        studentId = UserPrefs.getUserId(context);
    }


    /**
     * Loads intelligent-push questions for one exam point (knowledgeTreeId). showLoading is called
     * before the request and hideLoading once it returns, whichever way it returns.
     */
    public void loadIntelligentPushQuestions(int examPointId){
        // With no view there is nothing to report progress to, so the request is not sent at all.
        if (view == null){
            return;
        }
        // Every loader follows this order: showLoading before sending, then hideLoading first
        // thing in each callback once the view is confirmed.
        view.showLoading();
        // The exam point id is sent under the key knowledgeTreeId, alongside the cached studentId.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/intelligentPushing/questionList")
                .putIntParam("studentId",studentId)
                .putIntParam("knowledgeTreeId",examPointId)
                .withContext(context)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        new StringBuilder().append("onError: ").append(e);
                        if (view == null){
                            return;
                        }
                        // hideLoading comes before setRefreshing so the loading state is cleared
                        // whichever refresh state follows.
                        view.hideLoading();
                        view.setRefreshing(true);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        new StringBuilder().append("onResponse: ").append(response);
                        if (view == null){
                            return;
                        }
                        view.hideLoading();
                        // A null body counts as a failure and is reported with
                        // setRefreshing(true), the same as a transport error.
                        if (response == null){
                            view.setRefreshing(true);
                            return;
                        }

                        // This endpoint wraps the question payload in resultMessage, so only that
                        // inner object is parsed.
                        JSONObject resultMessageJson = response.optJSONObject("resultMessage");
                        // A response without resultMessage is reported with setRefreshing(false),
                        // while a transport error or null body reports true, so the view can tell
                        // the two cases apart.
                        if (resultMessageJson == null){
                            view.setRefreshing(false);
                            return;
                        }

                        // The inner object is parsed into an ExamRecord and shown as question
                        // detail; no rs code is checked first.
                        ExamRecord record = ExamRecord.Companion.fromJson(resultMessageJson);
                        view.showQuestionDetail(record);
                    }
                });

    }

    /**
     * 从服务器加载智能练习题目
     *
     * @param recordId 记录id
     */
    public void loadIntelligentExerciseQuestions(int recordId) {
        // A null view skips both showLoading and the request.
        if (view == null) {
            return;
        }

        view.showLoading();
        // One callback serves both request branches below, so their responses are handled the same
        // way.
        JSONObjectCallback callback = new JSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) {
                    return;
                }

                view.hideLoading();
                view.setRefreshing(true);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (view == null) {
                    return;
                }

                view.hideLoading();
                // A null body is treated like an error: the loading state is cleared and
                // setRefreshing(true) is called.
                if (response == null) {
                    view.setRefreshing(true);
                    return;
                }
                // Here the whole response object is passed to ExamRecord.fromJson, not a
                // resultMessage field as in the push and chapter loaders.
                ExamRecord record = ExamRecord.Companion.fromJson(response);
                view.showQuestionDetail(record);
            }
        };

        // -1 is the sentinel for "no record": the recordId parameter is left out. Any other value,
        // including 0, is sent, so recordId 0 produces a request with recordId=0.
        if (recordId == -1) {
            Http.newJsonBuilder()
                    .url(NetEnv.getTikuPageUrl() + "/intelligentExercise/getIntelligentExerciseQuestions")
                    .putIntParam("studentId", studentId)
                    .withContext(context)
                    .build()
                    .execute(callback);
        } else {
            // Same endpoint and callback as the branch above; only the extra recordId parameter
            // differs.
            Http.newJsonBuilder()
                    .url(NetEnv.getTikuPageUrl() + "/intelligentExercise/getIntelligentExerciseQuestions")
                    .putIntParam("studentId", studentId)
                    .putIntParam("recordId", recordId)
                    .withContext(context)
                    .build()
                    .execute(callback);
        }
    }

    /**
     * 从服务器加载模考题目
     *
     * @param paperCode 模考试卷code
     * @param recordId  记录id
     */
    public void loadMockExamPaper(String paperCode, int recordId) {
        if (view == null) {
            return;
        }

        view.showLoading();
        // Shared by the three request branches below; it handles errors and responses exactly as
        // the intelligent-exercise callback does.
        JSONObjectCallback callback = new JSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) {
                    return;
                }

                view.hideLoading();
                view.setRefreshing(true);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (view == null) {
                    return;
                }

                view.hideLoading();
                if (response == null) {
                    view.setRefreshing(true);
                    return;
                }
                ExamRecord record = ExamRecord.Companion.fromJson(response);
                view.showQuestionDetail(record);
            }
        };

        // The three branches cover every combination except an empty paperCode together with
        // recordId -1. For that pair no request is sent, and the view is left in whatever state
        // showLoading put it.
        if (!TextUtils.isEmpty(paperCode) && recordId == -1) {
            // Example: paperCode "P1" with recordId -1 sends studentId and paperCode only.
            Http.newJsonBuilder()
                    .url(NetEnv.getTikuPageUrl() + "/mockExamination/queryMockExaminationPaperContent")
                    .putIntParam("studentId", studentId)
                    .putStringParam("paperCode", paperCode)
                    .withContext(context)
                    .build()
                    .execute(callback);
        } else if (TextUtils.isEmpty(paperCode) && recordId != -1) {
            // Example: an empty or null paperCode with recordId 7 sends studentId and recordId
            // only. TextUtils.isEmpty treats null the same as "".
            Http.newJsonBuilder()
                    .url(NetEnv.getTikuPageUrl() + "/mockExamination/queryMockExaminationPaperContent")
                    .putIntParam("studentId", studentId)
                    .putIntParam("recordId", recordId)
                    .withContext(context)
                    .build()
                    .execute(callback);
        } else if (!TextUtils.isEmpty(paperCode) && recordId != -1) {
            // Example: paperCode "P1" with recordId 7 sends both identifiers in one request.
            Http.newJsonBuilder()
                    .url(NetEnv.getTikuPageUrl() + "/mockExamination/queryMockExaminationPaperContent")
                    .putIntParam("studentId", studentId)
                    .putStringParam("paperCode", paperCode)
                    .putIntParam("recordId", recordId)
                    .withContext(context)
                    .build()
                    .execute(callback);
        }
    }

    /**
     * 获取真题试卷
     */
    public void loadRealExamPaper(String paperCode, int recordId) {
        // A null view returns before showLoading, so nothing is sent.
        if (view == null) {
            return;
        }

        // showLoading is called before the branches are checked, so it happens even when no branch
        // below matches.
        view.showLoading();
        // Handles responses the same way as the mock-exam callback: the whole body is parsed as an
        // ExamRecord and shown as detail.
        JSONObjectCallback callback = new JSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) {
                    return;
                }

                view.hideLoading();
                view.setRefreshing(true);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (view == null) {
                    return;
                }

                view.hideLoading();
                if (response == null) {
                    view.setRefreshing(true);
                    return;
                }
                ExamRecord record = ExamRecord.Companion.fromJson(response);
                view.showQuestionDetail(record);
            }
        };

        // The branch table matches loadMockExamPaper's. Example: ("", 12) sends recordId only;
        // ("P1", -1) sends paperCode only; ("P1", 12) sends both; ("", -1) matches nothing and
        // sends no request.
        if (TextUtils.isEmpty(paperCode) && recordId != -1) {
            Http.newJsonBuilder()
                    .url(NetEnv.getTikuPageUrl() + "/realExamExercise/queryRealExamPaperContentByCondition")
                    .putIntParam("studentId", studentId)
                    .putIntParam("recordId", recordId)
                    .withContext(context)
                    .build()
                    .execute(callback);
        } else if (!TextUtils.isEmpty(paperCode) && recordId == -1) {
            Http.newJsonBuilder()
                    .url(NetEnv.getTikuPageUrl() + "/realExamExercise/queryRealExamPaperContentByCondition")
                    .putIntParam("studentId", studentId)
                    .putStringParam("paperCode", paperCode)
                    .withContext(context)
                    .build()
                    .execute(callback);
        } else if (!TextUtils.isEmpty(paperCode) && recordId != -1) {
            Http.newJsonBuilder()
                    .url(NetEnv.getTikuPageUrl() + "/realExamExercise/queryRealExamPaperContentByCondition")
                    .putIntParam("studentId", studentId)
                    .putStringParam("paperCode", paperCode)
                    .putIntParam("recordId", recordId)
                    .withContext(context)
                    .build()
                    .execute(callback);
        }
    }


    /**
     * 从服务器加载章节练习题目
     *
     * @param lastLevelNodeId 最后一级知识点id
     * @param resetFlag       重置标记
     */
    public void loadKnowledgeNodeQuestions(int lastLevelNodeId, int resetFlag) {
        // A null view returns before showLoading and before the request.
        if (view == null) {
            return;
        }

        view.showLoading();
        // This callback reads rs and resultMessage out of the body itself instead of parsing the
        // whole response.
        RawJSONObjectCallback callback = new RawJSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.setRefreshing(true);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if (response == null) {
                    view.setRefreshing(true);
                    return;
                }
                // optInt defaults to 0, so a body with no rs field is treated the same as rs 0 and
                // reported as a failure. Example: {"resultMessage":{...}} with no rs goes through
                // setRefreshing(true), not showQuestionDetail.
                if (response.optInt("rs", 0) == 0) {
                    view.setRefreshing(true);
                    return;
                }

                // Only after a nonzero rs is resultMessage looked up. If it is missing, the
                // failure is also reported with setRefreshing(true).
                JSONObject data = response.optJSONObject("resultMessage");
                if (data == null) {
                    view.setRefreshing(true);
                    return;
                }

                ExamRecord record = ExamRecord.Companion.fromJson(data);
                view.showQuestionDetail(record);
            }
        };

        // resetFlag is forwarded unchanged as an int; this method puts no limits on its values.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/chapterExerciseDeluxe/getKnowledgeNodeQuestions")
                .putIntParam("studentId", studentId)
                .putIntParam("lastLevelNodeId", lastLevelNodeId)
                .putIntParam("resetFlag", resetFlag)
                .withContext(context)
                .build()
                .execute(callback);
    }

    /**
     * 从服务器加载作业试卷
     *
     * @param paperCode 试卷Code
     * @param subjectId 教学单元id
     */
    public void loadHomeworkPaper(String paperCode, int subjectId) {
        // A null view returns before showLoading and before the request.
        if (view == null) {
            return;
        }
        view.showLoading();

        // The subjectId argument is sent under the key teachUnitId.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/homework/queryHomeworkPaperContentByCondition")
                .putStringParam("paperCode", paperCode)
                .putIntParam("studentId", studentId)
                .putIntParam("teachUnitId", subjectId)
                .withContext(context)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        view.setRefreshing(true);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        if (response == null) {
                            view.setRefreshing(true);
                            return;
                        }

                        // optInt gives 0 when rs is absent, so a body without rs takes the
                        // showQuestionDetail branch below as long as resultMessage is present.
                        int rs = response.optInt("rs");
                        JSONObject json = response.optJSONObject("resultMessage");
                        // resultMessage is required in every case, including rs -1; without it
                        // setRefreshing(true) is called and no record is shown.
                        if (json == null) {
                            view.setRefreshing(true);
                            return;
                        }

                        ExamRecord record = ExamRecord.Companion.fromJson(json);
                        // rs -1 still carries a record. It is shown as a question list and then
                        // showLoadError is called, in that order; every other rs value shows the
                        // record as detail.
                        if (rs == -1) {
                            view.showQuestionList(record);
                            view.showLoadError();
                        } else {
                            view.showQuestionDetail(record);
                        }
                    }
                });
    }

    /**
     * 从服务器加载随堂测验题目
     *
     * @param paperId     试卷id
     * @param teachUnitId 教学单元id
     */
    public void loadNewQuizContent(String paperId, int teachUnitId) {
        // showLoading runs only when a view exists, but the request below is sent either way.
        if (view != null) {
            view.showLoading();
        }

        // paperId must be a decimal integer string. Integer.parseInt throws NumberFormatException
        // for null or non-numeric text before any request is sent, and the exception propagates to
        // the caller.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/homework/queryNewQuizContentByCondition")
                .putIntParam("paperId", Integer.parseInt(paperId))
                .putIntParam("studentId", studentId)
                .putIntParam("teachUnitId", teachUnitId)
                .withContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // The error path checks context as well as view before touching the view;
                        // the success path checks only view.
                        if (context != null && view != null) {
                            view.hideLoading();
                            view.setRefreshing(true);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        if (response == null) {
                            view.setRefreshing(true);
                            return;
                        }
                        ExamRecord record = ExamRecord.Companion.fromJson(response);
                        view.showQuestionDetail(record);
                    }
                });
    }

    /**
     * 获取作业/练习解析
     */
    private String getAnalysisPath(String examCategory) {
        // Falls back to the common analysis endpoint for any category not listed, including null,
        // because each comparison calls equals on the literal.
        String uri = "/common/getQuestionAnalysisAndStuAnswerByRecordId";

        // Example: "CHAPTER_EXERCISE" maps to the chapter analysis path, while "REAL_EXAM" is not
        // listed here and gets the common default.
        if ("CHAPTER_EXERCISE".equals(examCategory)) {
            uri = "/chapterExerciseDeluxe/getChapterExerciseAnalysis";
        } else if ("QUESTION_GROUP_MISTAKE_HOMEWORK".equals(examCategory)) {
            uri = "/wrongQuestionPushExercise/getWrongQuestionPushAnalysis";
        } else if ("QUESTION_EXAM_PK".equals(examCategory)) {
            uri = "/pkExercise/getPkExerciseQuestionAnalysisAndStuAnswer";
        }

        return uri;
    }

    /**
     * 获取作业/练习提交路径
     */
    private String getSubmitPath(String examCategory) {
        // Defaults to the homework submit endpoint. Any unmatched or null category, for example
        // "HOMEWORK" or "QUESTION_EXAM_PK", is submitted there.
        String uri = "/homework/submitHomework";

        if ("REAL_EXAM".equals(examCategory)) {
            uri = "/realExamExercise/submitRealExamExercise";
        } else if ("MODEL_EXAM".equals(examCategory)) {
            uri = "/mockExamination/submitMockExamination";
        } else if ("INTELLIGENT_EXERCISE".equals(examCategory)) {
            uri = "/intelligentExercise/submitIntelligentExercise";
        } else if ("CHAPTER_EXERCISE".equals(examCategory)) {
            uri = "/chapterExerciseDeluxe/chapterExerciseSubmit";
        } else if ("QUESTION_GROUP_HOMEWORK".equals(examCategory)) {
            uri = "/groupExercise/submitGroupExercise";
        } else if ("MISTAKE_EXERCISE".equals(examCategory) || "COLLECTION_EXERCISE".equals(examCategory)) {
            // Mistake and collection exercises share one submit endpoint, so answers for both are
            // posted to the same path.
            uri = "/questionCollection/questionCollectionExerciseSubmit";
        } else if ("QUESTION_GROUP_MISTAKE_HOMEWORK".equals(examCategory)) {
            uri = "/wrongQuestionPushExercise/wrongQuestionPushSubmit";
        } else if ("QUESTION_INTELLIGENT_PUSH".equals(examCategory)) {
            uri = "/intelligentPushing/submitAnswer";
        } else if ("QUESTION_STUDY_ANALYSIS".equals(examCategory)) {
            uri = "/studyAnalysisExercise/studyAnalysisSubmit";
        }

        return uri;
    }

    /**
     * 提交答案到服务器。仅提交，不获取反馈信息。
     *
     * @param examCategory 作业类型
     * @param recordId     作业id
     * @param answers      答案
     */
    public void submitExamAnswers(List<ExamAnswerEntity> answers, int recordId, String examCategory) {
        // A null view returns before any state change or request.
        if (view == null) {
            return;
        }

        // Unlike the loaders, this calls showEmptyState first, and each callback branch that
        // touches the view calls onDataEmpty.
        view.showEmptyState();
        RawJSONObjectCallback callback = new RawJSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a transport error a generic retry toast is shown and onDataEmpty is called;
                // showLoadError is not called.
                if (view == null || context == null) {
                    return;
                }
                ToastUtils2.showShortToast(context, "好像出了点问题，请重新试下~");
                view.onDataEmpty();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (context == null || view == null) {
                    return;
                }

                // A null body is handled exactly like a transport error.
                if (response == null) {
                    ToastUtils2.showShortToast(context, "好像出了点问题，请重新试下~");
                    view.onDataEmpty();
                    return;
                }

                // rs is read as a string, so "1", "0" and "-1" are matched by text. An empty or
                // missing rs goes to the else branch at the end.
                String rs = response.optString("rs");
                if (!TextUtils.isEmpty(rs)) {
                    // rs "1" calls onDataEmpty and then showLoadError, with no toast.
                    if (rs.equals("1")) {

                        view.onDataEmpty();

                        view.showLoadError();

                    } else if (rs.equals("0")) {
                        // rs "0" shows the generic retry toast before onDataEmpty.
                        ToastUtils2.showShortToast(context, "好像出了点问题，请重新试下~");

                        view.onDataEmpty();
                    } else if (rs.equals("-1")) {
                        // rs "-1" shows a toast saying the answers were already submitted, then
                        // onDataEmpty.
                        ToastUtils2.showShortToast(context, "您已提交过答案");

                        view.onDataEmpty();
                    }
                } else {
                    // An empty rs calls only onDataEmpty. A non-empty rs other than "1", "0" or
                    // "-1", such as "2", matches no branch and makes no view call at all.
                    view.onDataEmpty();
                }
            }
        };

        // Answers are serialized with toSequenceJsonArray here, while submitAndLoadResult uses
        // toAnswerJsonArray for the same answerList key.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + getSubmitPath(examCategory))
                .putIntParam("studentId", studentId)
                .putIntParam("recordId", recordId)
                .putJson("answerList", ExamAnswerEntity.toSequenceJsonArray(answers))
                .withContext(context)
                .build()
                .execute(callback);
    }

    /**
     * 提交答案到服务器，并获取提交结果。
     *
     * @param answers      答案
     * @param recordId     作业id
     * @param examCategory 作业类型
     */
    public void submitAndLoadResult(List<ExamAnswerEntity> answers, int recordId, final String examCategory) {
        // A null view returns before showLoading and before the request.
        if (view == null) {
            return;
        }
        view.showLoading();

        // Uses the same getSubmitPath mapping as submitExamAnswers, so both submit methods send a
        // given category to the same endpoint.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + getSubmitPath(examCategory))
                .putIntParam("recordId", recordId)
                .putIntParam("studentId", studentId)
                .putJson("answerList", ExamAnswerEntity.toAnswerJsonArray(answers))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // No view check is made on error; the loading dialog is dismissed and a toast is shown.
                        view.hideLoading();
                        ToastUtils2.showShortToast(context, "好像出了点问题，请重新试下~");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // examCategory is declared final so this anonymous callback can read it.
                        new StringBuilder().append("onResponse: submitAndResult ").append(examCategory).append(response);
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        // The whole response is re-serialized with toString and converted into an
                        // IntelliPushResultEntity for every category, not only the
                        // intelligent-push one.
                        IntelliPushResultEntity resultEntity = JsonUtils.jsonToBean(response.toString(), IntelliPushResultEntity.class);
                        view.showIntelliPushResult(resultEntity);
                    }
                });
    }

    /**
     * 加载作业/练习完整题目和答案
     */
    public void loadQuestionAnalysis(int recordId, String examCategory) {
        // Both context and view must be non-null before anything is shown or sent.
        if (context == null || view == null) {
            return;
        }
        view.showLoading();

        // The endpoint comes from getAnalysisPath, so an unmatched or null category reaches the
        // common record-analysis endpoint.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + getAnalysisPath(examCategory))
                .putIntParam("studentId", studentId)
                .putIntParam("recordId", recordId)
                .withContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (context == null || view == null) {
                            return;
                        }
                        view.hideLoading();
                        view.setRefreshing(true);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (context == null || view == null) {
                            return;
                        }
                        view.hideLoading();
                        if (response == null) {
                            view.setRefreshing(true);
                            return;
                        }
                        // The full body is parsed as an ExamRecord and shown as question detail,
                        // the same way the paper loaders do it.
                        ExamRecord record = ExamRecord.Companion.fromJson(response);
                        view.showQuestionDetail(record);
                    }
                });
    }

    /**
     * 添加到收藏。
     *
     * @param qid 题目id
     */
    public void addToFavorites(int qid) {
        // No showLoading call and no null check on view happen before sending. Only the callbacks
        // guard their use of context and view.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/questionCollection/addToFavoriteQuestionCollection")
                .putIntParam("studentId", studentId)
                .putIntParam("questionId", qid)
                .withContext(context)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The error path only needs context, because it shows a toast and makes no
                        // view call.
                        if (context == null) {
                            return;
                        }
                        ToastUtils2.showShortToast(context, "好像出了点问题，请重新试下~");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (context == null || view == null) {
                            return;
                        }

                        if (response == null) {
                            ToastUtils2.showShortToast(context, "好像出了点问题，请重新试下~");
                            return;
                        }
                        // An empty rs and rs "0" both show the generic retry toast. rs "1" shows a
                        // success toast and enables submit. Any other value, such as "-1",
                        // produces no feedback.
                        String rs = response.optString("rs");
                        if (TextUtils.isEmpty(rs) || rs.equals("0")) {
                            ToastUtils2.showShortToast(context, "好像出了点问题，请重新试下~");
                        } else if (rs.equals("1")) {
                            ToastUtils2.showShortToast(context, "收藏成功");
                            // A successful favorite calls setSubmitEnabled(true), and
                            // removeFromCollection calls setSubmitEnabled(false) on a non-ALL
                            // removal.
                            view.setSubmitEnabled(true);

                        }
                    }
                });
    }

    /**
     * 收藏夹和“我做错的题目”删除某个试题。
     */
    public void removeFromCollection(final String type, int questionId, final int progress) {
        // type is sent as a string parameter and later compared with equals, so it must not be
        // null; a null type throws NullPointerException in the success branch.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/questionCollection/removeFromQuestionCollection")
                .putIntParam("studentId", studentId)
                .putStringParam("type", type)
                .putIntParam("questionId", questionId)
                .withContext(context)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The error path needs only context, since it only shows a toast.
                        if (context == null) {
                            return;
                        }
                        ToastUtils2.showShortToast(context, "好像出了点问题，请重新试下~");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (context == null) {
                            return;
                        }

                        if (response == null) {
                            ToastUtils2.showShortToast(context, "好像出了点问题，请重新试下~");
                            return;
                        }
                        // An empty rs and rs "0" show the retry toast; only "1" continues to the
                        // success handling below.
                        String rs = response.optString("rs");
                        if (TextUtils.isEmpty(rs) || rs.equals("0")) {
                            ToastUtils2.showShortToast(context, "好像出了点问题，请重新试下~");
                        } else if ("1".equals(rs)) {
                            // The toast text depends on type: WRONG, FAVORITE and ALL each have
                            // their own message. Any other type shows no toast but still reaches
                            // the view update below.
                            if (type.equals("WRONG")) {
                                ToastUtils2.showShortToast(context, "已移除错题");
                            } else if (type.equals("FAVORITE")) {
                                ToastUtils2.showShortToast(context, "已取消收藏");
                            } else if (type.equals("ALL")) {
                                ToastUtils2.showShortToast(context, "移除成功");
                            }
                            // The toast above is shown even when view is null; only the view
                            // update is skipped.
                            if (view == null) {
                                return;
                            }
                            // ALL passes the caller's progress value to showProgress. Any other
                            // type, for example WRONG, calls setSubmitEnabled(false) instead.
                            if (type.equals("ALL")) {
                                view.showProgress(progress);
                            } else {
                                view.setSubmitEnabled(false);
                            }

                        }
                    }
                });
    }

    /**
     * 查询学习分析练习题目
     *
     * @param studyAnalysisId 学习分析id
     */
    public void loadStudyAnalysisQuestions(int studyAnalysisId) {
        // A null view returns before showLoading and before the request.
        if (view == null) {
            return;
        }
        view.showLoading();

        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/studyAnalysisExercise/getStudyAnalysisQuestions")
                .putIntParam("studentId", studentId)
                .putIntParam("studyAnalysisId", studyAnalysisId)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        view.setRefreshing(true);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (view == null) {
                            return;
                        }

                        view.hideLoading();
                        if (response == null) {
                            view.setRefreshing(true);
                            return;
                        }
                        // The whole body is parsed as an ExamRecord and shown as question detail.
                        ExamRecord record = ExamRecord.Companion.fromJson(response);
                        view.showQuestionDetail(record);

                    }
                });
    }

    /**
     * 查询学习分析考点标签
     *
     * @param studyAnalysisId 学习分析id
     */
    public void loadStudyAnalysisLabels(int studyAnalysisId) {
        // A null view returns before showLoading and before the request.
        if (view == null) {
            return;
        }
        view.showLoading();

        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/studyAnalysisExercise/getStudyAnalysisLabels")
                .putIntParam("studentId", studentId)
                .putIntParam("studyAnalysisId", studyAnalysisId)
                .withContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        view.setRefreshing(true);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (view == null) {
                            return;
                        }

                        view.hideLoading();
                        if (response == null) {
                            view.setRefreshing(true);
                            return;
                        }
                        // Label data is not an ExamRecord: the body is re-serialized and converted
                        // into ExamPointLabelEntity with JsonUtils, then passed to
                        // showExamPointLabel.
                        ExamPointLabelEntity pointLabelEntity = JsonUtils.jsonToBean(response.toString(), ExamPointLabelEntity.class);
                        view.showExamPointLabel(pointLabelEntity);
                    }
                });
    }

    /**
     * 查询错题推送练习题目
     *
     * @param wrongQuestionPushId 错题推送id
     */
    public void loadWrongQuestionPushQuestions(int wrongQuestionPushId) {
        // A null view returns before showLoading and before the request.
        if (view == null) {
            return;
        }
        view.showLoading();

        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/wrongQuestionPushExercise/getWrongQuestionPushQuestions")
                .putIntParam("studentId", studentId)
                .putIntParam("wrongQuestionPushId", wrongQuestionPushId)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        view.setRefreshing(true);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (view == null) {
                            return;
                        }

                        view.hideLoading();
                        if (response == null) {
                            view.setRefreshing(true);
                            return;
                        }
                        // The question payload is the whole response body, parsed the same way as
                        // the study-analysis questions.
                        ExamRecord record = ExamRecord.Companion.fromJson(response);
                        view.showQuestionDetail(record);

                    }
                });
    }

    /**
     * Loads labels for one wrong-question push. It follows the study-analysis label flow but
     * converts the body into WrongQuestionLableEntity and passes it to showWrongQuestionLabel.
     */
    public void loadWrongQuestionLabels(int wrongQuestionPushId) {
        if (view == null) {
            return;
        }
        view.showLoading();

        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/wrongQuestionPushExercise/getWrongQuestionPushLabels")
                .putIntParam("studentId", studentId)
                .putIntParam("wrongQuestionPushId", wrongQuestionPushId)
                .withContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        view.setRefreshing(true);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (view == null) {
                            return;
                        }

                        view.hideLoading();
                        if (response == null) {
                            view.setRefreshing(true);
                            return;
                        }
                        // JsonUtils converts the re-serialized body into the entity class; the
                        // result goes straight to the view without a null check here.
                        WrongQuestionLableEntity lableEntity = JsonUtils.jsonToBean(response.toString(), WrongQuestionLableEntity.class);
                        view.showWrongQuestionLabel(lableEntity);
                    }
                });
    }

    /**
     * 根据条件查询题组练习试卷
     */
    public void loadGroupPaperContent(String paperCode, int subjectId, String groupCode) {
        // A null view returns before showLoading and before the request.
        if (view == null) {
            return;
        }

        view.showLoading();
        // This callback reads rs as a string and unwraps resultMessage itself, giving four
        // outcomes keyed by rs.
        RawJSONObjectCallback callback = new RawJSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                new StringBuilder().append("onError: ").append(e.toString());
                view.setRefreshing(true);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // A null response returns after hideLoading without calling setRefreshing, unlike
                // the other loaders.
                if (response == null) {
                    return;
                }
                // Example outcomes: "-2" calls setRefreshing(false); "0" calls
                // setRefreshing(true); "-1" shows the list and a load error; "1", an empty string
                // or any other value shows detail.
                String rs = response.optString("rs");
                if ("-2".equals(rs)) {
                    view.setRefreshing(false);
                } else if ("0".equals(rs)) {
                    view.setRefreshing(true);
                } else {
                    // resultMessage is looked up only for the record-bearing codes; without it
                    // setRefreshing(true) is called and nothing is shown.
                    JSONObject json = response.optJSONObject("resultMessage");
                    if (json == null) {
                        view.setRefreshing(true);
                        return;
                    }
                    ExamRecord record = ExamRecord.Companion.fromJson(json);
                    // rs "-1" calls showQuestionList and then showLoadError, matching the homework
                    // loader's handling of -1.
                    if ("-1".equals(rs)) {
                        view.showQuestionList(record);
                        view.showLoadError();
                    } else {
                        view.showQuestionDetail(record);
                    }
                }
            }
        };

        // The arguments are renamed on the wire: subjectId is sent as roundId and groupCode as
        // groupId.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/groupExercise/queryPaperContentByCondition")
                .putIntParam("studentId", studentId)
                .putStringParam("paperCode", paperCode)
                .putIntParam("roundId", subjectId)
                .putStringParam("groupId", groupCode)
                .withContext(context)
                .build()
                .execute(callback);
    }

    /**
     * 查询题组练习试卷
     */
    public void loadGroupPaperAgain(int subjectId) {
        // A null view returns before showLoading and before the request.
        if (view == null) {
            return;
        }
        view.showLoading();

        // The single argument, named subjectId here, is sent as the recordId parameter.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/groupExercise/queryPaperContentByConditionAgain")
                .putIntParam("studentId", studentId)
                .putIntParam("recordId", subjectId)
                .withContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        view.setRefreshing(true);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (view == null) {
                            return;
                        }

                        view.hideLoading();
                        if (response == null) {
                            view.setRefreshing(true);
                            return;
                        }
                        // The whole body is parsed as an ExamRecord and shown as question detail.
                        ExamRecord record = ExamRecord.Companion.fromJson(response);
                        view.showQuestionDetail(record);

                    }
                });
    }

    /**
     * 按时间查询收藏题目
     *
     * @param ordDetailId    订单详情id，大于0时使用该接口，否则按省份查询
     * @param subjectId      科目id
     * @param collectionType 收藏类型
     * @param pageSize       拉取数量
     * @param pageStart      游标起始值
     * @param provinceId     省份id
     */
    public void loadQuestionCollectionByTime(int ordDetailId, int subjectId, int collectionType, int pageSize, int pageStart, int provinceId) {
        // A null view skips only showLoading; the request is still sent.
        if (view != null) {
            view.showLoading();
        }
        // On success the callback delegates display to showQuestionCollection instead of calling
        // the view directly.
        JSONObjectCallback callback = new JSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) {
                    return;
                }

                view.hideLoading();
                view.setRefreshing(true);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                new StringBuilder().append("getQuestionCollectionByTime: ").append(response);
                if (view == null) {
                    return;
                }

                view.hideLoading();
                if (response == null) {
                    view.setRefreshing(true);
                    return;
                }

                // showQuestionCollection calls hideLoading a second time and returns without
                // calling setRefreshing if the record parses to null.
                showQuestionCollection(response);
            }
        };

        // Only a positive ordDetailId selects the order-based endpoint. Example: 0 or -3 selects
        // the lexueCloud endpoint, which sends provinceId instead of ordDetailId; no request
        // carries both.
        if (ordDetailId > 0) {
            Http.newJsonBuilder()
                    .url(NetEnv.getTikuPageUrl() + "/questionCollection/queryQuestionCollectionByTime")
                    .putIntParam("studentId", this.studentId)
                    .putIntParam("ordDetailId", ordDetailId)
                    .putIntParam("subjectId", subjectId)
                    .putIntParam("collectionType", collectionType)
                    .putIntParam("pageSize", pageSize)
                    .putIntParam("pageStart", pageStart)
                    .withContext(context)
                    .build()
                    .execute(callback);
        } else {
            Http.newJsonBuilder()
                    .url(NetEnv.getTikuPageUrl() + "/questionCollection/lexueCloud/queryQuestionCollectionByTime")
                    .putIntParam("studentId", this.studentId)
                    .putIntParam("provinceId", provinceId)
                    .putIntParam("subjectId", subjectId)
                    .putIntParam("collectionType", collectionType)
                    .putIntParam("pageSize", pageSize)
                    .putIntParam("pageStart", pageStart)
                    .withContext(context)
                    .build()
                    .execute(callback);
        }
    }

    /**
     * 按知识点查询收藏题目
     *
     * @param ordDetailId     订单详情id，大于0时使用该接口，否则按省份查询
     * @param subjectId       科目id
     * @param lastLevelNodeId 最后一级知识点id
     * @param collectionType  收藏类型
     * @param pageSize        拉取数量
     * @param pageStart       游标起始值
     * @param provinceId      省份id
     */
    public void loadQuestionCollectionByNode(int ordDetailId, int subjectId, int lastLevelNodeId, int collectionType, int pageSize, int pageStart, int provinceId) {
        // A null view returns before showLoading and before the request.
        if (view == null) {
            return;
        }
        view.showLoading();
        JSONObjectCallback callback = new JSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.setRefreshing(true);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                // Unlike its error path, the success path also requires a non-null context before
                // touching the view.
                if (context == null || view == null) {
                    return;
                }
                view.hideLoading();
                if (response == null) {
                    view.setRefreshing(true);
                    return;
                }

                // Results go to showExamSheet, not showQuestionDetail, so collection browsing uses
                // the sheet display.
                ExamRecord record = ExamRecord.Companion.fromJson(response);
                view.showExamSheet(record);
            }
        };

        // The endpoint is chosen by ordDetailId exactly as in loadQuestionCollectionByTime, with
        // lastLevelNodeId added to both variants.
        if (ordDetailId > 0) {
            Http.newJsonBuilder()
                    .url(NetEnv.getTikuPageUrl() + "/questionCollection/queryQuestionCollectionByNode")
                    .putIntParam("studentId", studentId)
                    .putIntParam("ordDetailId", ordDetailId)
                    .putIntParam("subjectId", subjectId)
                    .putIntParam("lastLevelNodeId", lastLevelNodeId)
                    .putIntParam("collectionType", collectionType)
                    .putIntParam("pageSize", pageSize)
                    .putIntParam("pageStart", pageStart)
                    .withContext(context)
                    .build()
                    .execute(callback);
        } else {
            Http.newJsonBuilder()
                    .url(NetEnv.getTikuPageUrl() + "/questionCollection/lexueCloud/queryQuestionCollectionByNode")
                    .putIntParam("studentId", studentId)
                    .putIntParam("provinceId", provinceId)
                    .putIntParam("subjectId", subjectId)
                    .putIntParam("lastLevelNodeId", lastLevelNodeId)
                    .putIntParam("collectionType", collectionType)
                    .putIntParam("pageSize", pageSize)
                    .putIntParam("pageStart", pageStart)
                    .withContext(context)
                    .build()
                    .execute(callback);
        }
    }

    /**
     * 按知识点分页连续加载收藏题目
     *
     * @param ordDetailId     订单详情id，大于0时使用该接口，否则按省份查询
     * @param subjectId       科目id
     * @param lastLevelNodeId 最后一级知识点id
     * @param collectionType  收藏类型
     * @param pageSize        拉取数量
     * @param pageStart       游标起始值
     * @param maxPageIndex    本页之后还需继续加载的页数
     * @param provinceId      省份id
     */
    public void loadQuestionCollectionByNodePaged(int ordDetailId, int subjectId, int lastLevelNodeId, int collectionType, int pageSize, int pageStart, int maxPageIndex, int provinceId) {
        // A null view skips only showLoading. The request is still sent, and the callbacks then
        // drop the result.
        if (view != null) {
            view.showLoading();
        }
        // Each page gets its own callback instance, which captures this call's pageStart and
        // maxPageIndex for computing the next request.
        JSONObjectCallback callback = new JSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // An error ends the chain: no further page is requested, so later pages are not
                // loaded.
                super.onError(call, e, id);
                if (view != null) {
                    view.hideLoading();
                    view.setRefreshing(true);
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if (response == null) {
                    view.setRefreshing(true);
                    return;
                }

                // A record that parses to null is reported with setRefreshing(true) and also stops
                // the chain.
                ExamRecord record = ExamRecord.Companion.fromJson(response);
                if (record == null) {
                    view.setRefreshing(true);
                    return;
                }

                // Each page is passed to showExamSheet as it arrives, before the next page is
                // requested.
                view.showExamSheet(record);
                // 继续加载下一页，游标后移本页返回的题目数
                if (maxPageIndex >= 1) {
                    // The cursor moves by the number of questions actually returned, not by
                    // pageSize. Example: pageStart 0, 20 questions returned and maxPageIndex 2
                    // lead to a request at 20 with maxPageIndex 1, then at 40 with 0, after which
                    // no further page is requested. If a page returns no questions, the same
                    // pageStart is requested again.
                    int nextPageStart = pageStart + record.getQuestionList().size();
                    // The next call goes through this method again, so it repeats showLoading and
                    // the ordDetailId branch choice. Requests run one after another, never in
                    // parallel.
                    loadQuestionCollectionByNodePaged(ordDetailId, subjectId, lastLevelNodeId, collectionType, pageSize, nextPageStart, maxPageIndex - 1, provinceId);
                }
            }
        };

        // The endpoints and parameters match loadQuestionCollectionByNode; only the callback's
        // chaining differs.
        if (ordDetailId > 0) {
            Http.newJsonBuilder()
                    .url(NetEnv.getTikuPageUrl() + "/questionCollection/queryQuestionCollectionByNode")
                    .putIntParam("studentId", this.studentId)
                    .putIntParam("ordDetailId", ordDetailId)
                    .putIntParam("subjectId", subjectId)
                    .putIntParam("lastLevelNodeId", lastLevelNodeId)
                    .putIntParam("collectionType", collectionType)
                    .putIntParam("pageSize", pageSize)
                    .putIntParam("pageStart", pageStart)
                    .withContext(context)
                    .build()
                    .execute(callback);
        } else {
            Http.newJsonBuilder()
                    .url(NetEnv.getTikuPageUrl() + "/questionCollection/lexueCloud/queryQuestionCollectionByNode")
                    .putIntParam("studentId", this.studentId)
                    .putIntParam("provinceId", provinceId)
                    .putIntParam("subjectId", subjectId)
                    .putIntParam("lastLevelNodeId", lastLevelNodeId)
                    .putIntParam("collectionType", collectionType)
                    .putIntParam("pageSize", pageSize)
                    .putIntParam("pageStart", pageStart)
                    .withContext(context)
                    .build()
                    .execute(callback);
        }
    }

    /**
     * 加载收藏夹练习题目
     *
     * @param unusedId     未使用
     * @param subjectId    科目id
     * @param type         收藏类型
     * @param sequenceType 排序类型
     * @param ordDetailId  订单详情id，大于0时使用该接口，否则按省份查询
     * @param provinceId   省份id
     */
    public void loadQuestionCollectionExercise(int unusedId, int subjectId, String type, int sequenceType, int ordDetailId, int provinceId) {
        // A null view returns before showLoading and before the request.
        if (view == null) {
            return;
        }
        view.showLoading();
        JSONObjectCallback callback = new JSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.setRefreshing(true);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if (response == null) {
                    view.setRefreshing(true);
                    return;
                }

                // The whole body is parsed as an ExamRecord and shown as question detail for
                // practising.
                ExamRecord record = ExamRecord.Companion.fromJson(response);
                view.showQuestionDetail(record);
            }
        };

        // A positive ordDetailId sends ordDetailId, and any other value sends provinceId to the
        // lexueCloud variant. subjectId, type and sequenceType are sent in both cases.
        if (ordDetailId > 0) {
            Http.newJsonBuilder()
                    .url(NetEnv.getTikuPageUrl() + "/questionCollection/getQuestionCollectionExerciseQuestionList")
                    .putIntParam("studentId", studentId)
                    .putIntParam("subjectId", subjectId)
                    .putStringParam("type", type)
                    .putIntParam("sequenceType", sequenceType)
                    .putIntParam("ordDetailId", ordDetailId)
                    .withContext(context)
                    .build()
                    .execute(callback);
        } else {
            Http.newJsonBuilder()
                    .url(NetEnv.getTikuPageUrl() + "/questionCollection/lexueCloud/getQuestionCollectionExerciseQuestionList")
                    .putIntParam("studentId", studentId)
                    .putIntParam("subjectId", subjectId)
                    .putStringParam("type", type)
                    .putIntParam("sequenceType", sequenceType)
                    .putIntParam("provinceId", provinceId)
                    .withContext(context)
                    .build()
                    .execute(callback);
        }
    }

    /**
     * Public and callable with any response. A null response returns before the view is touched,
     * so hideLoading is skipped in that case.
     */
    public void showQuestionCollection(JSONObject response) {
        if (response == null) {
            return;
        }
        // Logs the full response at error level under the ExerciseLoader tag, even when the view
        // is null.
        Log.e("ExerciseLoader", "" + response.toString());
        if (view == null) {
            return;
        }

        // Calls hideLoading again even when the caller already did so; a record that parses to
        // null then returns without any refresh or error call.
        view.hideLoading();
        ExamRecord record = ExamRecord.Companion.fromJson(response);
        if (record == null) {
            return;
        }

        view.showExamSheet(record);
    }
}
