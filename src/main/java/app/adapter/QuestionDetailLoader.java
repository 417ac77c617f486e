/*
 * Requests paged question details for a knowledge tree, either the full list or the wrong-question
 * list, and reports completion to one QuestionDetailListener. Both methods send the same
 * parameters to different endpoints but handle the reply differently. The full list is stored raw
 * in SharedPrefsHelper and the listener is called with null, while the wrong-question list is
 * parsed with Gson and passed on as an entity. setListener must be called before any response
 * arrives, because the callbacks use the listener without a null check. Failures and null bodies
 * produce no callback.
 */
package app.adapter;

import android.content.Context;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import okhttp3.Call;

import org.json.JSONObject;

import app.net.callback.JSONObjectCallback;
import http.Http;

public class QuestionDetailLoader {
    /**
     * Supplies the current user id and the SharedPrefsHelper instance that caches replies.
     */
    private Context context;
    /**
     * Null until setListener is called; a reply arriving before then throws NullPointerException
     * inside the callback.
     */
    private QuestionDetailListener listener;
    private static final String logTag = "p";
    public static ChangeQuickRedirect changeQuickRedirect;

    public QuestionDetailLoader(Context context) {
        this.context = context;
    }

    /**
     * pagerSize is sent as pageSize and currentPage as pageNum; userQuestionIds is passed
     * unchanged, and isVisibleCard is sent as "0".
     */
    public void retrieveQuestionDetails(int pagerSize, int currentPage, int startIndex, int knowledgeTreeId, String userQuestionIds) {
        if (!PatchProxy.proxy(new Object[]{new Integer(pagerSize), new Integer(currentPage), new Integer(startIndex), new Integer(knowledgeTreeId), userQuestionIds}, this, changeQuickRedirect, false, 29617, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            Http.newJsonBuilder().url("mobile_uc/my_tiku/retrieveQuestionDetailList").addParam("userId", UserPrefs.getCurrentUserId(this.context)).addParam("pageSize", String.valueOf(pagerSize)).addParam("pageNum", String.valueOf(currentPage)).addParam("startIndex", String.valueOf(startIndex)).addParam("knowledgeTreeId", String.valueOf(knowledgeTreeId)).addParam("userQuestionIds", userQuestionIds).addParam("isVisibleCard", "0").build().execute(new JSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(JSONObject jsonObject, int id) {
                    if (!PatchProxy.proxy(new Object[]{jsonObject, new Integer(id)}, this, changeQuickRedirect, false, 29619, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        // A null body is dropped without notifying the listener.
                        if (jsonObject == null) {
                        } else {
                            // Keyed by the endpoint path, so each successful reply overwrites the
                            // previously stored one.
                            SharedPrefsHelper.getInstance(QuestionDetailLoader.this.context).putString("mobile_uc/my_tiku/retrieveQuestionDetailList", jsonObject.toString());
                            // The listener gets null instead of a parsed entity; the reply exists
                            // only as the stored string.
                            QuestionDetailLoader.this.listener.onDetailLoaded(null);
                            String tag = QuestionDetailLoader.logTag;
                            new StringBuilder().append("getQuestionDetailList: json----->").append(jsonObject);
                        }
                    }
                }

                // Failures are dropped without notifying the listener.
                @Override
                public void onError(Call call, Exception e, int id) {
                }
            });
        }
    }

    /**
     * Takes the same parameters as retrieveQuestionDetails but calls the wrong-question endpoint
     * and parses the reply instead of storing it.
     */
    public void retrieveWrongQuestionDetails(int pagerSize, int currentPage, int startIndex, int knowledgeTreeId, String userQuestionIds) {
        if (!PatchProxy.proxy(new Object[]{new Integer(pagerSize), new Integer(currentPage), new Integer(startIndex), new Integer(knowledgeTreeId), userQuestionIds}, this, changeQuickRedirect, false, 29618, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            Http.newJsonBuilder().url("mobile_uc/my_tiku/retrieveWrongQuestionDetailList").addParam("userId", UserPrefs.getCurrentUserId(this.context)).addParam("pageSize", String.valueOf(pagerSize)).addParam("pageNum", String.valueOf(currentPage)).addParam("startIndex", String.valueOf(startIndex)).addParam("knowledgeTreeId", String.valueOf(knowledgeTreeId)).addParam("userQuestionIds", userQuestionIds).addParam("isVisibleCard", "0").build().execute(new JSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(JSONObject jsonObject, int id) {
                    if (!PatchProxy.proxy(new Object[]{jsonObject, new Integer(id)}, this, changeQuickRedirect, false, 29620, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        String tag = QuestionDetailLoader.logTag;
                        new StringBuilder().append("getWrongDetailList: json----->").append(jsonObject);
                        if (jsonObject == null) {
                            return;
                        }
                        // Gson maps the JSON onto QuestionDetailEntity by field name; keys with no
                        // matching field are ignored, and missing keys leave their fields at
                        // default values.
                        QuestionDetailEntity entity = new Gson().fromJson(jsonObject.toString(), QuestionDetailEntity.class);
                        String entityTag = QuestionDetailLoader.logTag;
                        new StringBuilder().append("QuestionDetailEntity:  entity--->").append(entity.toString());
                        QuestionDetailLoader.this.listener.onDetailLoaded(entity);
                    }
                }

                // Errors are ignored here as well, so the listener is never told of a failed
                // request.
                @Override
                public void onError(Call call, Exception e, int id) {
                }
            });
        }
    }

    public void setListener(QuestionDetailListener listener) {
        this.listener = listener;
    }
}
