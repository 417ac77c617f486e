/*
 * Loads the result of one exam record from one of four server endpoints and hands the parsed
 * entity to a single registered listener. Each load method shows the activity's loading indicator,
 * sends the user's studentId from UserPrefs plus the recordId to a path under
 * HttpUrls.getTikuPageUrl(), and handles the reply in its own anonymous JSONObjectCallback. The
 * four callbacks handle replies the same way: hide the indicator, then call onFailed on a network
 * error, a null body or a null parse result, and otherwise call onResultLoaded. The listener field
 * is read when a callback runs, not when the request starts, so a listener set after a load still
 * receives that load's outcome.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.course.entity.NewHomeworkResultEntity;

import app.net.callback.JSONObjectCallback;

import http.Http;

import okhttp3.Call;

import org.json.JSONObject;

import com.zenvetia.core.utils.UserPrefs;

/**
 * 获取考试结果区的数据
 */

public class ExamResultLoader2 {
    /**
     * Used by the PatchProxy.proxy checks in the four load methods; each anonymous callback
     * declares its own field of this name, which hides this one inside the callback bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Passed to UserPrefs.getUserId and to withContext on every request, so it must be non-null
     * before any load method runs.
     */
    private Context context;

    /**
     * Null until setListener is called; every callback checks it, so results that arrive while it
     * is null are dropped.
     */
    private ResultListener listener;

    /**
     * May be null; every showLoading and hideLoading call is guarded, and the request still runs
     * without it.
     */
    private NewHomeWorkResultActivity activity;

    /**
     * The listener is not set here; call setListener before results arrive, or they are discarded.
     */
    public ExamResultLoader2(Context context, NewHomeWorkResultActivity activity) {
        this.context = context;
        this.activity=activity;
    }

    /**
     * 获取随堂考试结果
     */
    public void loadHomeworkResult(int recordId) {
        // When the proxy result reports isSupported, the method returns before showing loading or
        // sending any request.
        if (PatchProxy.proxy(new Object[]{new Integer(recordId)}, this, changeQuickRedirect, false, 21950, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // showLoading runs before the request is sent, and every callback path calls hideLoading
        // exactly once. Error, null body and parse failure therefore all end in the same state as
        // success.
        if (activity != null) {
            activity.showLoading();
        }
        // For recordId 42 the request carries recordId=42 and the current user's studentId; the
        // base URL is read on every call, so a changed page URL applies to the next load.
        Http.newJsonBuilder()
                .url(HttpUrls.getTikuPageUrl() + "/homework/queryHomeworkResult")
                .putParams("studentId", UserPrefs.getUserId(context))
                .putParams("recordId", recordId)
                .withContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // When isSupported, this returns before hideLoading and onFailed, so
                        // neither runs on this path.
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 21954, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append("onError: ").append(e);
                        // The indicator is hidden before the listener is told, so a listener that
                        // starts a retry and shows loading again is not undone by a later hide.
                        if (activity != null) {
                            activity.hideLoading();
                        }
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(i)}, this, changeQuickRedirect, false, 21955, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Hiding first means the indicator is cleared even on the early-return
                        // null-body path below.
                        if (activity != null) {
                            activity.hideLoading();
                        }
                        // A null body counts as a failure; the return keeps a null object out of
                        // parseJSONObject.
                        if (jsonObject == null) {
                            if (listener != null) {
                                listener.onFailed();
                            }
                            return;
                        }
                        // A null return from parseJSONObject is reported as a failure, the same as
                        // a network error.
                        NewHomeworkResultEntity result = NewHomeworkResultEntity.parseJSONObject(jsonObject);
                        if (result == null) {
                            if (listener != null) {
                                listener.onFailed();
                            }
                        } else {
                            if (listener != null) {
                                listener.onResultLoaded(result);
                            }
                        }


                    }
                });
    }

    /**
     * 获取集训营考试结果
     */
    public void loadGroupExerciseResult(int recordId) {
        // Same flow as loadHomeworkResult; only the endpoint path and the PatchProxy ids differ.
        if (PatchProxy.proxy(new Object[]{new Integer(recordId)}, this, changeQuickRedirect, false, 21951, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (activity != null) {
            activity.showLoading();
        }
        Http.newJsonBuilder()
                .url(HttpUrls.getTikuPageUrl() + "/groupExercise/queryGroupExerciseResult")
                .putParams("studentId", UserPrefs.getUserId(context))
                .putParams("recordId", recordId)
                .withContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 21956, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append("onError: ").append(e);
                        if (activity != null) {
                            activity.hideLoading();
                        }
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(i)}, this, changeQuickRedirect, false, 21957, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (activity != null) {
                            activity.hideLoading();
                        }
                        if (jsonObject == null) {
                            if (listener != null) {
                                listener.onFailed();
                            }
                            return;
                        }
                        NewHomeworkResultEntity result = NewHomeworkResultEntity.parseJSONObject(jsonObject);
                        if (result == null) {
                            if (listener != null) {
                                listener.onFailed();
                            }
                        } else {
                            if (listener != null) {
                                listener.onResultLoaded(result);
                            }
                        }
                    }
                });
    }

    /**
     * 获取模考结果
     */
    public void loadMockExaminationResult(int recordId) {
        // Same flow as loadHomeworkResult, against the mock-examination endpoint.
        if (PatchProxy.proxy(new Object[]{new Integer(recordId)}, this, changeQuickRedirect, false, 21953, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (activity != null) {
            activity.showLoading();
        }
        Http.newJsonBuilder()
                .url(HttpUrls.getTikuPageUrl() + "/mockExamination/queryMockExaminationResult")
                .putParams("studentId", UserPrefs.getUserId(context))
                .putParams("recordId", recordId)
                .withContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 21960, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append("onError: ").append(e);
                        if (activity != null) {
                            activity.hideLoading();
                        }
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(i)}, this, changeQuickRedirect, false, 21961, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (activity != null) {
                            activity.hideLoading();
                        }
                        if (jsonObject == null) {
                            if (listener != null) {
                                listener.onFailed();
                            }
                            return;
                        }
                        NewHomeworkResultEntity result = NewHomeworkResultEntity.parseJSONObject(jsonObject);
                        if (result == null) {
                            if (listener != null) {
                                listener.onFailed();
                            }
                        } else {
                            if (listener != null) {
                                listener.onResultLoaded(result);
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as loadHomeworkResult, against the real-exam-exercise endpoint.
     */
    public void loadRealExamExerciseResult(int recordId) {
        if (PatchProxy.proxy(new Object[]{new Integer(recordId)}, this, changeQuickRedirect, false, 21952, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (activity != null) {
            activity.showLoading();
        }
        Http.newJsonBuilder()
                .url(HttpUrls.getTikuPageUrl() + "/realExamExercise/queryRealExamExerciseResult")
                .putParams("studentId", UserPrefs.getUserId(context))
                .putParams("recordId", recordId)
                .withContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 21958, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append("onError: ").append(e);
                        if (activity != null) {
                            activity.hideLoading();
                        }
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(i)}, this, changeQuickRedirect, false, 21959, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (activity != null) {
                            activity.hideLoading();
                        }
                        if (jsonObject == null) {
                            if (listener != null) {
                                listener.onFailed();
                            }
                            return;
                        }
                        NewHomeworkResultEntity result = NewHomeworkResultEntity.parseJSONObject(jsonObject);
                        if (result == null) {
                            if (listener != null) {
                                listener.onFailed();
                            }
                        } else {
                            if (listener != null) {
                                listener.onResultLoaded(result);
                            }
                        }
                    }
                });
    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and passing null silences
     * results still in flight.
     */
    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback run calls at most one of these: onResultLoaded only for a non-null parsed
     * entity, and onFailed for every other outcome.
     */
    public interface ResultListener {

        void onResultLoaded(NewHomeworkResultEntity result);

        void onFailed();
    }
}
