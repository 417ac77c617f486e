/*
 * Fetches knowledge-tree sections, their units and question counts from the my_tiku endpoints, and
 * hands each parsed result back to the owning KnowledgeTreeSectionActivity through its callback
 * methods. Each public request method first offers the call to the Robust PatchProxy and runs its
 * own body only when no patch handles it; most of the anonymous callbacks follow the same pattern.
 * Unit loading is batched: initUnits sizes a flag array, and each retrieveUnitTree completion,
 * success or failure, sets the next flag. When all flags are set, the activity is told to query
 * question counts. clearPaper resets a tree on the server and, on success, asks the activity to
 * restart the exercise.
 */
package app.adapter;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.daoutils.KnowledgeTreeEntityUtil;
import com.zenvetia.core.greendao.entity.KnowledgeTreeEntity;
import com.zenvetia.core.greendao.entity.TreeQuestionCountEntity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.vip.exercise.KnowledgeTreeSectionActivity;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;
import http.Http;

/**
 * The activity is the only receiver of results. The unit batch state below is shared by all
 * outstanding retrieveUnitTree calls on this instance.
 */
public class KnowledgeTreePresenter2 {
    private KnowledgeTreeSectionActivity activity;
    /**
     * Number of unit completions recorded in the current batch, which is also the index of the
     * next flag to set; it returns to 0 in initUnits and after a batch completes.
     */
    private int doneCount = 0;
    /**
     * One flag per expected unit response; null until initUnits is called, and the unit callbacks
     * skip counting while it is null.
     */
    private boolean[] unitDone;
    private static final String logTag = "k";
    /**
     * Hook that PatchProxy consults in each guarded method of this class; each anonymous callback
     * declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public KnowledgeTreePresenter2(KnowledgeTreeSectionActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns true only when every flag is set. An empty array yields true, but the callers'
     * length guard keeps a zero-length batch from reaching this check.
     */
    private boolean allUnitsDone() {
        for (boolean done : this.unitDone) {
            if (!done) {
                return false;
            }
        }
        return true;
    }

    public void clearPaper(final int knowledgeTreeId) {
        // The int is boxed into the argument array for PatchProxy; when a patch reports that it
        // handled the call (isSupported), the whole request is skipped.
        if (!PatchProxy.proxy(new Object[]{new Integer(knowledgeTreeId)}, this, changeQuickRedirect, false, 29574, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            // Unlike the other requests, this one sends the user id from UserPrefs.getUserId as an
            // int parameter.
            Http.newJsonBuilder().url("mobile_uc/my_tiku/clearUserPaper.action").addIntParam("userId", UserPrefs.getUserId(this.activity)).addIntParam("knowledgeTreeId", knowledgeTreeId).build().execute(new RawJSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 29580, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        // A network failure shows a fixed failure toast and is not retried.
                        ToastUtils2.showShortToast(KnowledgeTreePresenter2.this.activity, "清除失败");
                    }
                }

                @Override
                public void onResponse(JSONObject jsonObject, int id) {
                    if (!PatchProxy.proxy(new Object[]{jsonObject, new Integer(id)}, this, changeQuickRedirect, false, 29581, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        String tag = KnowledgeTreePresenter2.logTag;
                        new StringBuilder().append("clearUserPaper: ").append(jsonObject);
                        // A null body ends the callback silently, with no toast.
                        if (jsonObject != null) {
                            try {
                                int rs = jsonObject.getInt("rs");
                                // rsdescp is read before rs is checked, so a body without it
                                // throws even when rs is 1 and ends in the failure toast below.
                                String rsdescp = jsonObject.getString("rsdescp");
                                // Only rs equal to 1 counts as success; any other code shows the
                                // server's description as the toast.
                                if (1 == rs) {
                                    KnowledgeTreePresenter2.this.activity.restartExercise(knowledgeTreeId);
                                } else {
                                    ToastUtils2.showShortToast(KnowledgeTreePresenter2.this.activity, rsdescp);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils2.showShortToast(KnowledgeTreePresenter2.this.activity, "清除失败");
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Requests question counts for the trees named in knowledgeTreeIds, which is passed through
     * unchanged, with isError sent as "1" or "0", and delivers them through
     * onQuestionCountsLoaded.
     */
    public void retrieveQuestionCount(String knowledgeTreeIds, boolean isError) {
        if (!PatchProxy.proxy(new Object[]{knowledgeTreeIds, new Byte(isError ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29572, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            // String.valueOf turns a null knowledgeTreeIds into the text "null".
            Http.newJsonBuilder().url("mobile_uc/my_tiku/retrieveKnowledgeTreeQuestionCount").addParam("userId", UserPrefs.getCurrentUserId(this.activity)).addParam("knowledgeTreeIds", String.valueOf(knowledgeTreeIds)).addParam("isError", String.valueOf(isError ? 1 : 0)).build().execute(new JSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(JSONObject jsonObject, int id) {
                    if (!PatchProxy.proxy(new Object[]{jsonObject, new Integer(id)}, this, changeQuickRedirect, false, 29578, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        String tag = KnowledgeTreePresenter2.logTag;
                        new StringBuilder().append("getKnowledgeTreeQuestionCount--->jsonObject: ").append(jsonObject);
                        try {
                            // getJSONArray throws JSONException when treeQuestionCount is missing
                            // or not an array; the exception is caught below and only printed, so
                            // the activity receives nothing.
                            JSONArray questionCountInfo = jsonObject.getJSONArray("treeQuestionCount");
                            if (questionCountInfo != null) {
                                List<TreeQuestionCountEntity> entities = KnowledgeTreeEntityUtil.parseFromJsonArrayWithCount(questionCountInfo);
                                KnowledgeTreePresenter2.this.activity.onQuestionCountsLoaded(entities);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Failures are ignored, so the activity gets no callback on error.
                @Override
                public void onError(Call call, Exception e, int id) {
                }
            });
        }
    }

    /**
     * Sends the same request as retrieveQuestionCount but passes the parsed counts to
     * onChildCountsLoaded together with index, so the activity can tell which child they belong
     * to.
     */
    public void retrieveUnitQuestionCount(String knowledgeTreeIds, boolean isError, final int index) {
        if (!PatchProxy.proxy(new Object[]{knowledgeTreeIds, new Byte(isError ? (byte) 1 : (byte) 0), new Integer(index)}, this, changeQuickRedirect, false, 29573, new Class[]{String.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            // Logs the requested ids at error level before sending.
            Log.e(logTag, "getKnowledgeTreeQuestionUnitCount: --->knowledgeTreeIds:------------->" + knowledgeTreeIds);
            Http.newJsonBuilder().url("mobile_uc/my_tiku/retrieveKnowledgeTreeQuestionCount").addParam("userId", UserPrefs.getCurrentUserId(this.activity)).addParam("knowledgeTreeIds", String.valueOf(knowledgeTreeIds)).addParam("isError", String.valueOf(isError ? 1 : 0)).build().execute(new JSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(JSONObject jsonObject, int id) {
                    if (!PatchProxy.proxy(new Object[]{jsonObject, new Integer(id)}, this, changeQuickRedirect, false, 29579, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        String tag = KnowledgeTreePresenter2.logTag;
                        new StringBuilder().append("getKnowledgeTreeQuestionUnitCount--->jsonObject: ").append(jsonObject);
                        try {
                            JSONArray questionCountInfo = jsonObject.getJSONArray("treeQuestionCount");
                            if (questionCountInfo != null) {
                                List<TreeQuestionCountEntity> entities = KnowledgeTreeEntityUtil.parseFromJsonArrayWithCount(questionCountInfo);
                                KnowledgeTreePresenter2.this.activity.onChildCountsLoaded(entities, index);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                }
            });
        }
    }

    /**
     * Loads tree nodes for subjectId and knowledgeTreeId without a knowledgeTreeLevel parameter,
     * and wraps the request in the activity's loading indicator.
     */
    public void retrieveKnowledgeTree(boolean isError, int subjectId, int knowledgeTreeId) {
        if (!PatchProxy.proxy(new Object[]{new Byte(isError ? (byte) 1 : (byte) 0), new Integer(subjectId), new Integer(knowledgeTreeId)}, this, changeQuickRedirect, false, 29570, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            // Shown before the request; both callbacks dismiss it, so a failed or unparsable
            // response still clears it.
            this.activity.showLoading();
            Http.newJsonBuilder().url("mobile_uc/my_tiku/retrieveKnowledgeTree").addParam("userId", UserPrefs.getCurrentUserId(this.activity)).addParam("subjectId", String.valueOf(subjectId)).addParam("knowledgeTreeId", String.valueOf(knowledgeTreeId)).addParam("isError", String.valueOf(isError ? 1 : 0)).build().execute(new JSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(JSONObject jsonObject, int id) {
                    if (!PatchProxy.proxy(new Object[]{jsonObject, new Integer(id)}, this, changeQuickRedirect, false, 29576, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        // Dismissed before parsing, so a JSONException below cannot leave the
                        // indicator showing.
                        KnowledgeTreePresenter2.this.activity.dismissLoading();
                        String tag = KnowledgeTreePresenter2.logTag;
                        new StringBuilder().append("getKnowledgeTreeInfo--->sectionInfo: ").append(jsonObject);
                        try {
                            // A missing trees array throws, is printed, and onKnowledgeTreeLoaded
                            // is not called.
                            JSONArray sectionInfo = jsonObject.getJSONArray("trees");
                            if (sectionInfo != null) {
                                List<KnowledgeTreeEntity> entities = KnowledgeTreeEntityUtil.parseFromJsonArray(sectionInfo);
                                KnowledgeTreePresenter2.this.activity.onKnowledgeTreeLoaded(entities);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 29575, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        KnowledgeTreePresenter2.this.activity.dismissLoading();
                    }
                }
            });
        }
    }

    /**
     * Loads the children of section at knowledgeTreeLevel 2 and reports them with childIndex; each
     * completion also counts toward the batch set up by initUnits. section must be non-null
     * because its node id is read while the request is built.
     */
    public void retrieveUnitTree(boolean isError, int subjectId, KnowledgeTreeEntity section, final int childIndex) {
        if (!PatchProxy.proxy(new Object[]{new Byte(isError ? (byte) 1 : (byte) 0), new Integer(subjectId), section, new Integer(childIndex)}, this, changeQuickRedirect, false, 29571, new Class[]{Boolean.TYPE, Integer.TYPE, KnowledgeTreeEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            Http.newJsonBuilder().url("mobile_uc/my_tiku/retrieveKnowledgeTree").addParam("userId", UserPrefs.getCurrentUserId(this.activity)).addParam("subjectId", String.valueOf(subjectId)).addParam("knowledgeTreeId", String.valueOf(section.getNodeId())).addParam("knowledgeTreeLevel", "2").addParam("isError", String.valueOf(isError ? 1 : 0)).build().execute(new JSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(JSONObject jsonObject, int id) {
                    if (!PatchProxy.proxy(new Object[]{jsonObject, new Integer(id)}, this, changeQuickRedirect, false, 29577, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        String tag = KnowledgeTreePresenter2.logTag;
                        new StringBuilder().append("getKnowledgeTreeInfo--->unitInfo: ").append(jsonObject);
                        try {
                            // A response without trees throws here, before the counting step, so
                            // that unit is not counted toward the batch.
                            JSONArray unitInfo = jsonObject.getJSONArray("trees");
                            if (unitInfo != null) {
                                List<KnowledgeTreeEntity> entities = KnowledgeTreeEntityUtil.parseFromJsonArray(unitInfo);
                                // childIndex ties the result to its row, while the batch flag set
                                // below is chosen by arrival order, not by childIndex.
                                KnowledgeTreePresenter2.this.activity.onChildListLoaded(entities, childIndex);
                            }
                            // Mark one more unit as loaded; once all are in, request the question counts.
                            if (!(KnowledgeTreePresenter2.this.unitDone == null || KnowledgeTreePresenter2.this.doneCount >= KnowledgeTreePresenter2.this.unitDone.length)) {
                                KnowledgeTreePresenter2.this.unitDone[KnowledgeTreePresenter2.this.doneCount] = true;
                                KnowledgeTreePresenter2.this.doneCount = KnowledgeTreePresenter2.this.doneCount + 1;
                                if (KnowledgeTreePresenter2.this.allUnitsDone()) {
                                    KnowledgeTreePresenter2.this.activity.queryTreeQuestionCounts();
                                    // Only the counter is reset; the flags stay true until
                                    // initUnits allocates a new array.
                                    KnowledgeTreePresenter2.this.doneCount = 0;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // A failed unit request is counted as done, so the batch still completes.
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Same counting as the response path, but this callback runs without a
                    // PatchProxy check.
                    if (!(KnowledgeTreePresenter2.this.unitDone == null || KnowledgeTreePresenter2.this.doneCount >= KnowledgeTreePresenter2.this.unitDone.length)) {
                        KnowledgeTreePresenter2.this.unitDone[KnowledgeTreePresenter2.this.doneCount] = true;
                        KnowledgeTreePresenter2.this.doneCount = KnowledgeTreePresenter2.this.doneCount + 1;
                        if (KnowledgeTreePresenter2.this.allUnitsDone()) {
                            KnowledgeTreePresenter2.this.activity.queryTreeQuestionCounts();
                            KnowledgeTreePresenter2.this.doneCount = 0;
                        }
                    }
                }
            });
        }
    }

    /**
     * Call this before the unit requests, with the number of units that will respond. A count of 0
     * means the completion check never fires, and a negative count throws. doneCount is reset
     * here.
     */
    public void initUnits(int count) {
        // A new boolean array starts all false. Replacing it discards the flags of any earlier
        // batch, and responses from that batch still in flight will count toward the new one.
        this.unitDone = new boolean[count];
        this.doneCount = 0;
    }
}
