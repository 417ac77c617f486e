/*
 * Fetches a student's exam answers from the exercise REST service and passes them to the
 * answer-sheet fragment. Each load method builds a request from the current user id in UserPrefs,
 * an exam id and a paper id, then runs it asynchronously. The callback parses the JSON into
 * StudentAnswerInfoEntity lists and calls the fragment with them. The answer-info path also keeps
 * the server's recordId on the presenter and passes false as the fragment's second argument. The
 * exam-report path passes true instead.
 */
package app.ui3;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.ExamResultEntity;
import com.zenvetia.course.entity.StudentAnswerInfoEntity;
import com.zenvetia.course.exam.answerSheet.ExamAnswerSheetFragment;

import http.Http;

import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamAnswerSheetPresenter {
    /**
     * Receives every parsed result; the context below is taken from it once, at construction.
     */
    private ExamAnswerSheetFragment fragment;
    private Context context;
    /**
     * Record id from the last answer-info reply. It becomes 0 when resultMessage lacks it and
     * stays unchanged when the reply or resultMessage is missing.
     */
    private int recordId;
    private int userId;
    /**
     * Robust patch hook. When a patch sets it, PatchProxy.proxy can take over a method call, and
     * the method then returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ExamAnswerSheetPresenter(ExamAnswerSheetFragment fragment) {
        this.context = fragment.getContext();
        this.fragment = fragment;
        // Read only once, here. Both requests below read the id from UserPrefs again on each call.
        this.userId = UserPrefs.getUserId(context);
    }

    /**
     * 查询学生答题信息
     */
    public void loadStudentAnswerInfo(final int paperType, final int sectionId, final boolean isUpdate) {
        // A boolean cannot be passed as an Object here, so it goes to the proxy boxed as a Byte of
        // 1 or 0.
        if (PatchProxy.proxy(new Object[]{new Integer(paperType), new Integer(sectionId), new Byte(isUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 20943, new Class[]{Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // paperType is sent as examId and sectionId as paperId. Unlike the report request, this
        // builder gets no context.
        Http.newJsonBuilder().url(NetEnv.getExerciseRestUrl() + "/tExam/queryStudentAnswerInfo").addParam("studentId", UserPrefs.getUserId(context)).addParam("examId", paperType).addParam("paperId", sectionId).build().execute(new RawJSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                // Continues only when no patch took the call and a reply arrived. A null reply
                // leaves the sheet as it was.
                if (!PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 20945, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported && response != null) {
                    JSONObject resultObj = response.optJSONObject("resultMessage");
                    if (resultObj != null) {
                        // Stored before the answer list is checked, so a reply with a missing or
                        // empty studentAnswerInfo still updates recordId.
                        ExamAnswerSheetPresenter.this.recordId = resultObj.optInt("recordId", 0);
                        JSONArray jSONArray = resultObj.optJSONArray("studentAnswerInfo");
                        if (jSONArray != null) {
                            List<StudentAnswerInfoEntity> list = StudentAnswerInfoEntity.getStudentAnserInfoList(jSONArray);
                            // A null or empty parsed list leads to no fragment call, so the
                            // fragment keeps what it already shows.
                            if (list != null && list.size() != 0) {
                                // isUpdate picks updateAnswerList over showAnswerList. Both calls
                                // pass false, while the report path passes true.
                                if (isUpdate) {
                                    ExamAnswerSheetPresenter.this.fragment.updateAnswerList(list, false);
                                } else {
                                    ExamAnswerSheetPresenter.this.fragment.showAnswerList(list, false);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取考试报告
     */
    public void loadStudentExamReport(int paperType, int sectionId) {
        if (PatchProxy.proxy(new Object[]{new Integer(paperType), new Integer(sectionId)}, this, changeQuickRedirect, false, 20944, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same ids as the answer-info call, sent to the report endpoint with the context attached.
        // JSONObjectCallback is used here rather than the raw callback.
        Http.newJsonBuilder().url(NetEnv.getExerciseRestUrl() + "/tExam/queryStudentExamReport").addParam("examId", paperType).addParam("studentId", UserPrefs.getUserId(context)).addParam("paperId", sectionId).withContext(context).build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (!PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 20947, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    // Unless a patch takes the call, errors get JSONObjectCallback's default
                    // handling.
                    super.onError(call, e, id);
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (!PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 20946, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    new StringBuilder().append("getStudentExamReport onResponse: ").append(response);
                    if (response != null) {
                        // The whole reply goes to ExamResultEntity.parseJSONObject. The
                        // answer-info path reads resultMessage itself instead.
                        ExamResultEntity examResultEntity = ExamResultEntity.parseJSONObject(response);
                        // Only a null list is filtered out here. An empty list still reaches the
                        // fragment, unlike in the answer-info path.
                        if (examResultEntity != null && examResultEntity.getAnswerInfoEntityList() != null) {
                            ExamAnswerSheetPresenter.this.fragment.showAnswerList(examResultEntity.getAnswerInfoEntityList(), true);
                        }
                    }
                }
            }
        });
    }
}
