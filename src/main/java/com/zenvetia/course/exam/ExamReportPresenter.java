/*
 * Requests the current user's report for one exam paper from queryStudentExamReport and passes the
 * outcome to a ReportListener. A failed request calls onFailed. Any reply calls onSuccess first
 * and then, when the body is not null, onReportLoaded with the parsed ExamResultEntity. The
 * listener is read at callback time and may be null, in which case the outcome is dropped.
 */
package com.zenvetia.course.exam;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.ExamResultEntity;

import http.Http;

import app.net.callback.JSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class ExamReportPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * Set through setListener; each callback checks it for null separately.
     */
    private ReportListener listener;

    public interface ReportListener {
        void onReportLoaded(ExamResultEntity examResultEntity);

        void onFailed();

        void onSuccess();
    }

    public ExamReportPresenter(Context context) {
        this.context = context;
    }

    /**
     * i is sent as examId and i2 as paperId, with the user's student id from UserPrefs.
     */
    public void loadStudentReport(int i, int i2) {
        if (PatchProxy.proxy(new Object[]{new Integer(i), new Integer(i2)}, this, changeQuickRedirect, false, 20863, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String str = NetEnv.getExerciseRestUrl() + "/tExam/queryStudentExamReport";
        Http.newJsonBuilder().url(str).addParam("examId", i).addParam("studentId", UserPrefs.getUserId(this.context)).addParam("paperId", i2).withContext(this.context).build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 20865, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(call, e, id);
                StringBuilder sb = new StringBuilder();
                sb.append("getStudentExamReport onError: ");
                sb.append(e.getMessage());
                // onFailed is the only signal for a failed request; onSuccess and onReportLoaded
                // are not called.
                if (ExamReportPresenter.this.listener != null) {
                    ExamReportPresenter.this.listener.onFailed();
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 20864, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("getStudentExamReport onResponse: ");
                sb.append(response);
                // onSuccess fires before the null check, so a null body yields onSuccess without
                // onReportLoaded.
                if (ExamReportPresenter.this.listener != null) {
                    ExamReportPresenter.this.listener.onSuccess();
                }
                if (response == null) {
                    return;
                }
                // Parsing is left to ExamResultEntity, and the listener receives whatever it
                // returns.
                ExamResultEntity parseJSONObject = ExamResultEntity.parseJSONObject(response);
                if (ExamReportPresenter.this.listener != null) {
                    ExamReportPresenter.this.listener.onReportLoaded(parseJSONObject);
                }
            }
        });
    }

    public void setListener(ReportListener reportListener) {
        this.listener = reportListener;
    }
}
