/*
 * Loads a student's question-bank packages and paper-record terms from two endpoints under
 * NetEnv.getTikuPageUrl() and routes the results to a ChapterView. Each load shows the loading
 * indicator first. On any outcome it hides the indicator, then shows data, an empty state or a
 * failure state. The isFull flag tells the two loads apart: the package load reports with false
 * and the record load with true. Every view call is guarded by a null check on view, so with a
 * null view the requests still run but their results are dropped.
 */
package app.exercise;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.course.entity.AllPackageEntity;
import com.zenvetia.course.entity.TermEntity;
import com.zenvetia.course.newquestionlibrary.chapter.ChapterView;

import http.Http;

import app.net.callback.JSONArrayCallback;
import app.net.callback.JSONObjectCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaperRecordPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * May be null. Each helper and callback checks it before use.
     */
    private ChapterView view;
    
    public PaperRecordPresenter(ChapterView view){
        this.view = view;
    }
    
    /**
     * Passes isFull straight to showTermsFailure: false from the package load and true from the
     * record load.
     */
    private void showLoadError(boolean isFull) {
        if (PatchProxy.proxy(new Object[]{new Byte(isFull ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 22890, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (view != null) {
            view.showTermsFailure(isFull);
        }
    }
    
    private void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22887, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (view != null) {
            view.hideLoading();
        }
    }
    
    private void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22888, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (view != null) {
            view.showLoading();
        }
    }
    
    /**
     * Posts studentId to the package endpoint. A network error shows the failure state with false.
     * A null or empty array, or one that parses to no entities, shows the empty state with false.
     * Otherwise the parsed list goes to showPackages.
     */
    public void loadAllPackages(int studentId ) {
        if (PatchProxy.proxy(new Object[]{new Integer(studentId)}, this, changeQuickRedirect, false, 22886, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        showLoading();
        String url = NetEnv.getTikuPageUrl() + "/common/queryStuAllPackages";
        Http.newJsonBuilder()
                .url(url)
                .putParams("studentId", studentId)
                .build()
                .execute(new JSONArrayCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 22893, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Base callback handling runs before the indicator is hidden and the error
                        // is shown.
                        super.onError(call, e, id);
                        new StringBuilder().append("getHeaderData onError: ").append(e.getMessage());
                        hideLoading();
                        showLoadError(false);
                    }
                    
                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 22892, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append("getHeaderData onResponse: ").append(response);
                        hideLoading();
                        // Two empty checks are needed: the raw array may hold entries that still
                        // parse to an empty list, and that case is checked at the next step.
                        if (response == null || response.length() == 0) {
                            showEmptyState(false);
                            return;
                        }
                        List<AllPackageEntity> allPackageEntities = AllPackageEntity.parseJSONArray(response);
                        if (allPackageEntities.size() == 0) {
                            showEmptyState(false);
                            return;
                        }
                        if (view != null) {
                            view.showPackages(allPackageEntities);
                        }
                    }
                });
    }
    
    /**
     * ordDetailId is final because the anonymous callback captures it and hands it to showTerms
     * together with the parsed list. Errors and empty results report with isFull true.
     */
    public void loadPaperRecord(int studentId ,final int ordDetailId ) {
        if (PatchProxy.proxy(new Object[]{new Integer(studentId), new Integer(ordDetailId)}, this, changeQuickRedirect, false, 22889, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        showLoading();
        String url = NetEnv.getTikuPageUrl() + "/exerciseRecord/queryStuPaperRecordInfo";
        Http.newJsonBuilder()
                .url(url)
                .putParams("studentId", studentId)
                .putParams("ordDetailId", ordDetailId)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 22895, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                        new StringBuilder().append("getBodyData onError: ").append(e.getMessage());
                        hideLoading();
                        showLoadError(true);
                    }
                    
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 22894, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append("getBodyData onResponse: ").append(response);
                        hideLoading();
                        if (response == null) {
                            showEmptyState(true);
                            return;
                        }
                        // optJSONArray yields null instead of throwing when "termList" is missing
                        // or is not an array.
                        List<TermEntity> termEntityList = TermEntity.parseJSONArray(response.optJSONArray("termList"));
                        if (termEntityList.size() == 0) {
                            showEmptyState(true);
                            return;
                        }
                        if (view !=null) {
                            view.showTerms(termEntityList, ordDetailId);
                        }
                    }
                });
    }
    
    /**
     * Shared by the empty paths of both loads, and public so callers can show the empty state
     * directly.
     */
    public void showEmptyState(boolean isFull) {
        if (PatchProxy.proxy(new Object[]{new Byte(isFull ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 22891, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (view != null) {
            view.showEmpty(isFull);
        }
    }
}
