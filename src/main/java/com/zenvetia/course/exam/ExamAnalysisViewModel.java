/*
 * Backs an exam question's analysis screen with observable fields that a data-bound layout reads.
 * renderData takes one ExamQuestionEntity, keeps it, and fills the display fields from it: HTML
 * result text, the answer line, timing and site-wide statistics, and the exam-point line. The
 * feedback buttons call onHelpClick and the ask-classmate button calls onAskStudent, and both read
 * that stored entity, so renderData must run first; onAskStudent also needs setScrollView. Most
 * methods first ask PatchProxy whether a replacement handles the call, and if its result is
 * supported they return it and skip their own body.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.net.callback.JSONObjectCallback;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.QuestionSolveHelper;
import com.zenvetia.core.utils.StatisticsUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.resources.TitleModel;
import app.resources.ViewIds;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

public class ExamAnalysisViewModel extends TitleModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set from ExamQuestionHelper.hasAnalysis in renderData.
     */
    public ObservableBoolean showAnalysis = new ObservableBoolean(false);

    /**
     * True when the entity's canAnswer is 0; for essay types it also keeps showScoresNode false.
     */
    public ObservableBoolean noSupportTips = new ObservableBoolean(false);

    /**
     * HTML snippet wrapped in a font colour tag, built by getResult.
     */
    public ObservableField<String> result = new ObservableField<>();

    public ObservableField<String> answer = new ObservableField<>();

    public ObservableBoolean isSelect = new ObservableBoolean();

    public ObservableField<String> answerTime = new ObservableField<>();

    public ObservableField<String> avgAnswerTime = new ObservableField<>();

    public ObservableField<String> avgSiteScore = new ObservableField<>();

    public ObservableField<String> avgCorrectRate = new ObservableField<>();

    public ObservableField<String> errorProneAnswer = new ObservableField<>();

    public ObservableField<String> analysis = new ObservableField<>();

    public ObservableField<String> examPoint = new ObservableField<>();

    public ObservableField<String> from = new ObservableField<>();

    /**
     * Only ESSAY and JUDGE_ESSAY questions write this, so for other types it keeps whatever value
     * it had before.
     */
    public ObservableBoolean showScoresNode = new ObservableBoolean(false);

    public ObservableBoolean showAnalysisLine = new ObservableBoolean(true);

    /**
     * Question score cast to int, so 2.5 becomes 2.
     */
    public ObservableInt totalscore = new ObservableInt();

    /**
     * At most one of these two labels is true. analysisType 1 sets this one and 0 sets
     * noHelpLabel; any other value clears both, including the -1 default used when a response
     * lacks "type".
     */
    public ObservableBoolean isHelpLabel = new ObservableBoolean(false);

    public ObservableBoolean noHelpLabel = new ObservableBoolean(false);

    /**
     * These values are used both for analysisType and for the "type" parameter sent to the
     * feedback endpoint.
     */
    private final static int ANALYSIS_NO_HELP = 0;

    private final static int ANALYSIS_HAS_HELP = 1;

    /**
     * Last entity passed to renderData; read by both click handlers and updated by the feedback
     * response.
     */
    private ExamQuestionEntity entity;

    /**
     * Passed as the view argument to QuestionSolveHelper in onAskStudent; null until setScrollView
     * is called.
     */
    private NestedScrollView scrollView;

    private Context context;

    /**
     * Keeps the application context, which lives as long as the process, so the view model holds
     * no reference to the caller's Activity.
     */
    public ExamAnalysisViewModel(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Joins up to three non-empty node names, each followed by a full-width semicolon. For
     * example, main "A" and vice2 "C" give "A； C；", and a null entity yields "".
     */
    private String getExamPoint(ExamQuestionEntity entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 20644, new Class[]{ExamQuestionEntity.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (entity == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(entity.mainNodeName)) {
            builder.append(entity.mainNodeName).append("； ");
        }
        if (!TextUtils.isEmpty(entity.viceNodeName1)) {
            builder.append(entity.viceNodeName1).append("； ");
        }
        if (!TextUtils.isEmpty(entity.viceNodeName2)) {
            builder.append(entity.viceNodeName2).append("；");
        }
        return builder.toString();
    }

    /**
     * Picks the text and colour from correct and questionType in a fixed order. correct 0 (under
     * marking) wins over everything; next, the four subjective and fill-blank types are shown by
     * score alone; only other types reach the correct 1, 2, 3 and 4 branches. Any other correct
     * value yields an empty string. entity must not be null.
     */
    private String getResult(ExamQuestionEntity entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 20641, new Class[]{ExamQuestionEntity.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder builder = new StringBuilder();
        if (entity.correct == 0) {
            builder.append("<font color='#323232'>");
            builder.append("阅卷中");
            builder.append("</font>");
        } else if (TextUtils.equals(entity.questionType, "JUDGE_ESSAY")
                || TextUtils.equals(entity.questionType, "ESSAY")
                || TextUtils.equals(entity.questionType, "ORDER_FILL_BLANK")
                || TextUtils.equals(entity.questionType, "DISORDER_FILL_BLANK")) {
            //主观题与填空题按得分显示颜色：0分为红色，否则为绿色
            if (entity.questionScore == 0f) {
                builder.append("<font color='#CE0000'>");
                builder.append("得");
                builder.append(getScoreStr(entity.questionScore));
                builder.append("分</font>");
            } else {
                builder.append("<font color='#50BD72'>");
                builder.append("得");
                builder.append(getScoreStr(entity.questionScore));
                builder.append("分</font>");
            }
        } else if (entity.correct == 1) {
            //回答正确时显示绿色
            builder.append("<font color='#50BD72'>");
            // For example, a score of 3.0 gives "回答正确    得3分" inside the green tag.
            builder.append("回答正确    得");
            builder.append(getScoreStr(entity.questionScore));
            builder.append("分</font>");

        } else if (entity.correct == 2) {
            builder.append("<font color='#CE0000'>");
            builder.append("回答错误    得");
            builder.append(getScoreStr(entity.questionScore));
            builder.append("分</font>");
        } else if (entity.correct == 3) {
            // correct 3 is coloured by score, like the subjective branch: red for 0, green
            // otherwise.
            if (entity.questionScore == 0.0f) {
                builder.append("<font color='#CE0000'>");
            } else {
                builder.append("<font color='#50BD72'>");
            }
            builder.append("得" + getScoreStr(entity.questionScore) + "分");
            builder.append("</font>");

        } else if (entity.correct == 4) {
            builder.append("<font color='#CE0000'>");
            builder.append("未作答  得0分</font>");
        }

        return builder.toString();
    }

    /**
     * Drops the fraction only when the score is whole: 3.0f gives "3" and 2.5f gives "2.5".
     */
    private String getScoreStr(float questionScore) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(questionScore)}, this, changeQuickRedirect, false, 20642, new Class[]{float.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        int score = (int) questionScore;
        if (score == questionScore) {
            return Integer.toString(score);
        }
        return Float.toString(questionScore);
    }

    /**
     * Formats seconds as minutes followed by ' and seconds followed by ''. For example, 125 gives
     * "2'5''" and 45 gives "45''".
     */
    private String getTime(int answerTime) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(answerTime)}, this, changeQuickRedirect, false, 20643, new Class[]{int.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder builder = new StringBuilder();
        if (answerTime > 60) {
            int minutes = answerTime / 60;
            answerTime = answerTime % 60;
            builder.append(minutes).append("'");
        }
        builder.append(answerTime).append("''");
        return builder.toString();
    }

    /**
     * Hands the stored entity's parent title and content to QuestionSolveHelper, with a map of
     * node name, question id and source, using scrollView as the view argument.
     */
    public void onAskStudent(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 20646, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        //统计
        StatisticsUtils2.trackEvent("click_ask_classmate", "question_analysis");

        HashMap<String, String> questionExtraInfo = new HashMap<>();
        questionExtraInfo.put("mainNodeName", entity.mainNodeName);
        questionExtraInfo.put("questionId", String.valueOf(entity.questionId));
        questionExtraInfo.put("questionSource", entity.questionSource);
        QuestionSolveHelper.INSTANCE.launchSolve(scrollView, entity.parentQuestionTitle, entity.questionContent, questionExtraInfo);
    }

    /**
     * The request is sent only when the tapped choice differs from entity.analysisType, so tapping
     * the same button again only logs the action. The toast appears before any network result.
     */
    public void onHelpClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 20645, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = view.getId();
        if (id == ViewIds.btn_has_help) {
            UserActionLogger.logAction(context, "click_useful", "answerOfQuestion");

            if (entity.analysisType != ANALYSIS_HAS_HELP) {
                ToastUtils2.showShortToast(context,"感谢你的反馈，我们将继续保持");
                getAnalysisHelp(entity.questionId, ANALYSIS_HAS_HELP);
            }
        } else if (id == ViewIds.btn_no_help) {
            UserActionLogger.logAction(context, "click_useless", "answerOfQuestion");

            if (entity.analysisType != ANALYSIS_NO_HELP) {
                ToastUtils2.showShortToast(context,"感谢你的反馈，我们将尽快优化");
                getAnalysisHelp(entity.questionId, ANALYSIS_NO_HELP);
            }
        }
    }

    /**
     * 是否有帮助
     */
    public void getAnalysisHelp(int questionId, int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(questionId), new Integer(type)}, this, changeQuickRedirect, false, 20647, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Posts the question id, the chosen type and the current user id. The labels change only
        // when the server replies, not when the button is tapped.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/common/evaluateAnalysis")
                .putParams("questionId", questionId)
                .putParams("type", type)
                .putParams("studentId", UserPrefs.getUserId(context))
                .withContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 20649, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                        Context ctx = ExamAnalysisViewModel.this.context;
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 20648, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Reads the type the server returns (-1 if absent) and stores it into
                        // entity.analysisType, so the next onHelpClick compares against the
                        // server's value.
                        if (response != null && ExamAnalysisViewModel.this.context != null) {
                            int type = response.optInt("type", -1);
                            isHelpLabel.set(type == ANALYSIS_HAS_HELP);
                            noHelpLabel.set(type == ANALYSIS_NO_HELP);
                            entity.analysisType = type;
                        }
                    }
                });
    }

    /**
     * Stores the entity before the null check, so passing null clears it while the observable
     * fields keep their old values.
     */
    public void renderData(ExamQuestionEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 20640, new Class[]{ExamQuestionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.entity = entity;
        if (entity == null) {
            return;
        }
        showAnalysis.set(ExamQuestionHelper.hasAnalysis(entity));
        noSupportTips.set(entity.canAnswer == 0);

        result.set(getResult(entity));
        // The answer line starts with the reference answer; a null answer becomes empty text.
        StringBuilder builder = new StringBuilder();
        builder.append("参考答案：");
        builder.append(entity.questionAnswer == null ? "" : entity.questionAnswer);

        // For the four subjective and fill-blank types, the student's own answer is not appended.
        if (TextUtils.equals(entity.questionType, "ESSAY")
                || TextUtils.equals(entity.questionType, "DISORDER_FILL_BLANK")
                || TextUtils.equals(entity.questionType, "ORDER_FILL_BLANK")
                || TextUtils.equals(entity.questionType, "JUDGE_ESSAY")) {

            if (TextUtils.equals(entity.questionType, "ESSAY")
                    || TextUtils.equals(entity.questionType, "JUDGE_ESSAY")) {
                showScoresNode.set(!noSupportTips.get());
            }
        } else {
            // The text is rendered as HTML, so the spacing uses &nbsp; entities.
            builder.append("&nbsp;&nbsp;&nbsp;我的答案：");
            builder.append(entity.studentAnswer == null ? "" : entity.studentAnswer);
        }
        answer.set(builder.toString());

        isSelect.set(entity.isSelectMode());

        // Each statistic shows "-" when its value is 0 or empty, then a newline and its label. For
        // example, an answerTime of 125 becomes "2'5''\n作答时间".
        answerTime.set(new StringBuilder(entity.answerTime == 0 ? "-" : getTime(entity.answerTime)).append("\n作答时间").toString());

        //全站平均用时
        avgAnswerTime.set(new StringBuilder(entity.avgAnswerTime == 0 ? "-" : getTime(entity.avgAnswerTime)).append("\n全站平均用时").toString());

        //全站平均得分
        avgSiteScore.set(new StringBuilder(entity.avgScore == 0 ? "-" : entity.avgScore + "分").append("\n全站平均得分").toString());

        //全站正确率
        avgCorrectRate.set(new StringBuilder(TextUtils.isEmpty(entity.avgCorrectRate) ? "-" : entity.avgCorrectRate).append("\n全站正确率").toString());

        //易错答案
        errorProneAnswer.set(new StringBuilder(TextUtils.isEmpty(entity.errorProneAnswer) ? "-" : entity.errorProneAnswer).append("\n易错答案").toString());

        analysis.set(entity.analysis);
        examPoint.set(getExamPoint(entity));
        from.set(entity.questionSource);

        totalscore.set((int) entity.questionScore);

        // Same mapping as the feedback response: 1 sets the helpful label and 0 the not-helpful
        // one.
        isHelpLabel.set(entity.analysisType == ANALYSIS_HAS_HELP);
        noHelpLabel.set(entity.analysisType == ANALYSIS_NO_HELP);
    }

    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
