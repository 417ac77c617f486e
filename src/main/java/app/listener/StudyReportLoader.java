/*
 * Fetches two kinds of study report as JSON from the Tiku page base URL and hands the parsed
 * entity to a ResultCallback. The callback is the constructor's context, and only when that
 * context implements ResultCallback; otherwise every response and error is dropped. Each request
 * runs asynchronously. Its anonymous RawJSONObjectCallback checks the rs code and the
 * resultMessage object before mapping the JSON with JsonUtils. Every method first asks Robust's
 * PatchProxy whether a redirect handles the call, and runs its own body only when it does not.
 */
package app.listener;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.course.entity.ReportAnalysisEntity;
import com.zenvetia.course.entity.ReportPageEntity;

import course.CallbackGroup;

import http.Http;

import app.net.callback.RawJSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class StudyReportLoader extends CallbackGroup {
    /**
     * Static redirect that PatchProxy consults on every call; like any static reference it is null
     * until assigned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;
    /**
     * Raw type, so the same onResult receives a ReportPageEntity from loadReportPage and a
     * ReportAnalysisEntity from loadReportAnalysis.
     */
    private ResultCallback callback;

    public StudyReportLoader(Context context) {
        this.context = context;
        // A plain Context leaves callback null; requests are still sent, but each handler returns
        // early and nothing is reported.
        if (context instanceof ResultCallback) {
            this.callback = (ResultCallback) context;
        }
    }

    /**
     * Posts studentId and ordDetailId and returns at once; the outcome arrives later through the
     * callback.
     */
    public void loadReportPage(int studentId, int ordDetailId) {
        if (!PatchProxy.proxy(new Object[]{studentId, ordDetailId}, this, changeQuickRedirect, false, 25574, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            new StringBuilder().append("queryStudyReportPage: ").append(studentId).append("ord: ").append(ordDetailId);
            Http.newJsonBuilder().url(HttpUrls.getTikuPageUrl() + "/studyReport/getPackageStudyReportPage").putParams("studentId", studentId).putParams("ordDetailId", ordDetailId).build().execute(new RawJSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!PatchProxy.proxy(new Object[]{call, e, id}, this, changeQuickRedirect, false, 25576, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        if (callback == null) {
                            return;
                        }
                        callback.onError(e);
                    }
                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    if (!PatchProxy.proxy(new Object[]{response, id}, this, changeQuickRedirect, false, 25577, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        if (callback == null) {
                            return;
                        }
                        // A null response ends silently here, whereas the analysis request reports
                        // it through onError(null).
                        if (response == null) {
                            return;
                        }

                        new StringBuilder().append("queryStudyReportPage: ").append(response);
                        // optInt yields 0 when rs is missing or not numeric, so an absent code
                        // also counts as failure. Any other value, including -1, goes on to
                        // parsing in this request.
                        if (response.optInt("rs") == 0) {
                            callback.onError(new Exception("rs == 0"));
                            return;
                        }

                        // A missing or non-object resultMessage is reported through onError.
                        JSONObject resultMessage = response.optJSONObject("resultMessage");
                        if (resultMessage == null) {
                            callback.onError(new Exception("resultMessage is null"));
                            return;
                        }

                        // Re-serializes resultMessage to a string and maps it onto
                        // ReportPageEntity before delivering it.
                        ReportPageEntity resultObject = JsonUtils.jsonToBean(resultMessage.toString(), ReportPageEntity.class);
                        callback.onResult(resultObject);
                    }
                }
            });
        }

    }

    /**
     * Same flow as loadReportPage, with subjectId added to the request and stricter checks on rs.
     */
    public void loadReportAnalysis(int studentId, int ordDetailId, int subjectId) {
        if (!PatchProxy.proxy(new Object[]{studentId, ordDetailId, subjectId}, this, changeQuickRedirect, false, 25575, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            new StringBuilder().append("queryStudyReportAnalysis: ").append(ordDetailId).append("sub : ").append(subjectId);
            Http.newJsonBuilder().url(HttpUrls.getTikuPageUrl() + "/studyReport/subjectStudyReportAnalysis").putParams("studentId", studentId).putParams("ordDetailId", ordDetailId).putParams("subjectId", subjectId).build().execute(new RawJSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!PatchProxy.proxy(new Object[]{call, e, id}, this, changeQuickRedirect, false, 25578, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        if (callback == null) {
                            return;
                        }
                        callback.onError(e);
                    }
                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    if (!PatchProxy.proxy(new Object[]{response, id}, this, changeQuickRedirect, false, 25579, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        if (callback == null) {
                            return;
                        }
                        new StringBuilder().append("queryStudyReportAnalysis: ").append(response);
                        // onError is called with a null exception here, so an implementation of
                        // onError has to cope with e being null.
                        if (response == null) {
                            callback.onError(null);
                        } else {
                            if (response.optInt("rs") == 0) {
                                callback.onError(new Exception("rs == 0"));
                                return;
                            }

                            // This request also rejects -1. Only codes other than 0 and -1 reach
                            // parsing: for example, rs = 1 continues, while a missing rs (read as
                            // 0) fails.
                            if (response.optInt("rs") == -1) {
                                callback.onError(new Exception("rs == -1"));
                                return;
                            }

                            // A missing resultMessage is reported through onError here as well.
                            JSONObject resultMessage = response.optJSONObject("resultMessage");
                            if (resultMessage == null) {
                                callback.onError(new Exception("resultMessage is null"));
                                return;
                            }

                            // Maps resultMessage onto ReportAnalysisEntity and delivers it through
                            // the same onResult.
                            ReportAnalysisEntity resultObject = JsonUtils.jsonToBean(resultMessage.toString(), ReportAnalysisEntity.class);
                            callback.onResult(resultObject);
                        }
                    }
                }
            });
        }

    }
}
