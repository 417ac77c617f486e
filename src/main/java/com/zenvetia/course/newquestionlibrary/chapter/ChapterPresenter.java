/*
 * Fetches a student's packages, and the term exercise data for one order detail, from endpoints
 * under NetEnv.getTikuPageUrl, and pushes each outcome to a ChapterView. Each load builds a JSON
 * request with Http.newJsonBuilder and handles the reply in an anonymous callback. That callback
 * turns the reply into exactly one of showPackages or showTerms, showEmpty, or showTermsFailure.
 * The boolean given to showEmpty and showTermsFailure tells the view which request ended that way:
 * true for terms, false for packages. Every method except the constructor first offers the call to
 * PatchProxy and returns early when it is claimed.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.course.entity.AllPackageEntity;
import com.zenvetia.course.entity.TermEntity;

import http.Http;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

import app.net.callback.JSONArrayCallback;
import app.net.callback.JSONObjectCallback;

public class ChapterPresenter {
    /**
     * Shared by all instances; each method passes it to PatchProxy.proxy, and a result with
     * isSupported set makes the method return without running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Target of every callback result; each use is null-checked, so results that arrive while it
     * is null are dropped.
     */
    private ChapterView view;

    public ChapterPresenter(ChapterView view) {
        this.view = view;
    }

    /**
     * Counterpart of showHeaderLoading; only the package request drives the loading indicator.
     */
    private void hideHeaderLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22063, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (view != null) {
            view.hideLoading();
        }
    }

    private void showHeaderLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22064, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (view != null) {
            view.showLoading();
        }
    }

    /**
     * Forwards a failure to the view; flag is true for the terms request and false for the package
     * request.
     */
    private void setLoadingFailed(boolean flag) {
        if (PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 22066, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (view != null) {
            view.showTermsFailure(flag);
        }
    }

    /**
     * Unlike loadPackages this shows no loading indicator; ordDetailId is final because the
     * callback captures it and passes it back to showTerms along with the terms.
     */
    public void loadTerms(int studentId, final int ordDetailId) {
        if (PatchProxy.proxy(new Object[]{new Integer(studentId), new Integer(ordDetailId)}, this, changeQuickRedirect, false, 22065, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder().url(NetEnv.getTikuPageUrl() + "/common/queryStuSubjectExerciseInfo")
                .addParam("studentId", studentId)
                .addParam("ordDetailId", ordDetailId)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 22070, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append("getBodyData onResponse: ").append(response);
                        if (response == null) {
                            // A null body counts as empty and is flagged true, marking the terms
                            // request.
                            setEmptyState(true);
                            return;
                        }
                        // Only the termList array of the response is read.
                        List<TermEntity> terms = TermEntity.parseJSONArray(response.optJSONArray("termList"));
                        // A parsed list with no terms is reported as empty as well.
                        if (terms.size() == 0) {
                            setEmptyState(true);
                            return;
                        }
                        if (view != null) {
                            view.showTerms(terms, ordDetailId);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 22071, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The superclass handling runs before the failure reaches the view.
                        super.onError(call, e, id);
                        new StringBuilder().append("getBodyData onError: ").append(e.getMessage());
                        ChapterPresenter.this.setLoadingFailed(true);
                    }
                });
    }

    /**
     * Shows the loading indicator first and hides it on both the response and the error path,
     * before any other view call.
     */
    public void loadPackages(int studentId) {
        if (PatchProxy.proxy(new Object[]{new Integer(studentId)}, this, changeQuickRedirect, false, 22062, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        showHeaderLoading();
        Http.newJsonBuilder().url(NetEnv.getTikuPageUrl() + "/common/queryStuAllPackages")
                .addParam("studentId", studentId)
                .build()
                .execute(new JSONArrayCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 22068, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append("getHeaderData onResponse: ").append(response);
                        // Hidden before the checks so the indicator also goes away on empty
                        // results.
                        ChapterPresenter.this.hideHeaderLoading();
                        // Null or zero-length arrays skip parsing and show the package-level empty
                        // state (false).
                        if (response == null || response.length() == 0) {
                            setEmptyState(false);
                            return;
                        }
                        List<AllPackageEntity> packages = AllPackageEntity.parseJSONArray(response);
                        // Parsing can still yield no packages, which is reported the same way.
                        if (packages.size() == 0) {
                            setEmptyState(false);
                        } else if (view != null) {
                            view.showPackages(packages);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 22069, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                        new StringBuilder().append("getHeaderData onError: ").append(e.getMessage());
                        ChapterPresenter.this.hideHeaderLoading();
                        // Package failures use flag false, which sets them apart from term
                        // failures.
                        ChapterPresenter.this.setLoadingFailed(false);
                    }
                });
    }

    /**
     * Public so callers can set the empty state directly; the callbacks above pass true for terms
     * and false for packages.
     */
    public void setEmptyState(boolean deepEmpty) {
        if (PatchProxy.proxy(new Object[]{new Byte(deepEmpty ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 22067, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (view != null) {
            view.showEmpty(deepEmpty);
        }
    }
}
