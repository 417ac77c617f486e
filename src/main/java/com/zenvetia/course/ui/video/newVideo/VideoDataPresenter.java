/*
 * Fetches the side data a course video screen needs: chapter lists, knowledge nodes, in-class quiz
 * papers, the gift flag and saved study progress. It also reports join records to a backend and
 * hands results to a NewVideoView, to the hosting activity or to a caller's ResultCallback. The
 * class is abstract, so the static factory returns one of its subclasses, chosen by play source
 * and live flag. Each request method builds a JSON request with Http.newJsonBuilder, runs it
 * asynchronously, and in the callback parses the reply, passing null to the view when nothing
 * usable came back. The quiz loaders chain: the homework endpoint is tried first, and any failure
 * or empty result falls back to the older quiz-list endpoint.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.ResultCallback;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.KnowledgeLisEntity;
import com.zenvetia.course.entity.QuizzesPaperEntity;
import com.zalrerex.sdk.module.ChapterEntity;

import java.util.List;

import app.net.callback.JSONArrayCallback;
import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;
import http.Http;
import http.JsonBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class VideoDataPresenter implements TokenRequester {
    /**
     * Robust hot-patch hook. Each method first calls PatchProxy.proxy with this field. When a
     * loaded patch reports isSupported, the patched result is used and the original body below is
     * skipped; otherwise the method runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = "j";

    protected String name;

    /**
     * Read once from UserPrefs in the constructor, so it does not follow later login changes. It
     * is sent as userId or studentId in the join-record and quiz requests.
     */
    protected int userId;

    /**
     * Target for chapter, knowledge, quiz and gift-flag results. Callbacks read the field when the
     * response arrives, not when the request is made.
     */
    protected NewVideoView view;

    /**
     * Written only through setAutoPlay; protected so subclasses can consult it.
     */
    protected boolean autoPlay;
    /**
     * The false default is always overwritten by the constructor argument.
     */
    protected boolean isLive = false;

    /**
     * Used three ways: as a plain Context for prefs and device info, as an Activity to reach the
     * UI thread for toasts, and, via instanceof, as a NewVideoOnliveActivity to store pending quiz
     * state.
     */
    public Context context;




    /**
     * Captures the user id at construction time; view and isLive are stored as given, without
     * checks.
     */
    public VideoDataPresenter(Context context, NewVideoView view, boolean isLive) {
        this.context = context;
        this.userId = UserPrefs.getUserId(context);
        this.view = view;
        this.isLive = isLive;


    }

    /**
     * Maps playSource and isLive to a concrete loader. For example, (2, true) gives
     * BaijiaTokenRequest and (2, false) gives BaijiaSignRequest. Source 1 gives RoomTokenLoader
     * and 3 gives PlatformTokenLoader, whatever isLive is. Any other source returns null, so
     * callers must check the result.
     */
    public static VideoDataPresenter createByType(Context context, NewVideoView
            view, int playSource, boolean isLive) {
        // Robust takes arguments as boxed objects, so the boolean travels as a Byte of 1 or 0
        // alongside the declared primitive types.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, view, new Integer(playSource), new Byte(isLive ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 27601, new Class[]{Context.class, NewVideoView.class, Integer.TYPE, Boolean.TYPE}, VideoDataPresenter.class);
        if (result.isSupported) {
            return (VideoDataPresenter) result.result;
        }
        VideoDataPresenter videoDataPresenter = null;
        switch (playSource) {
            case 2:
                if (isLive) {
                    videoDataPresenter = new BaijiaTokenRequest(context, view, isLive);
                } else {
                    videoDataPresenter = new BaijiaSignRequest(context, view, isLive);
                }
                break;
            case 1:
                videoDataPresenter = new RoomTokenLoader(context, view, isLive);
                break;
            case 3:
                videoDataPresenter = new PlatformTokenLoader(context, view, isLive);
                break;
            default:
                break;
        }
        return videoDataPresenter;
    }

    /**
     * Shows a short toast from any thread. runOnUiThread runs the Runnable at once when already on
     * the UI thread and posts it otherwise. When context is null or not an Activity, the message
     * is dropped without notice.
     */
    public void showToast(final String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 27612, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The message parameter is final so the anonymous Runnable below can capture it.
        if (context != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27618, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    ToastUtils2.showShortToast(context, message);
                }
            });
        }
    }

    /**
     * Requests the chapter list of a live unit from the VRE service, adding device info. Each path
     * ends in one showChapters call with either a parsed list or null.
     */
    void loadLiveChapters(long unitId) {
        if (PatchProxy.proxy(new Object[]{new Long(unitId)}, this, changeQuickRedirect, false, 27610, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(NetEnv.getVreUrl() + "/app/getLiveChapterInfoList")
                .putLong("unitId", unitId)
                .addDeviceInfo(context)
                .build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 27632, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(call, e, id);
                // Network failure is reported as null, the same value used for an empty or
                // unparsable reply, so the view handles all of them alike.
                view.showChapters(null);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 27631, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (response == null) {
                    view.showChapters(null);
                    return;
                }
                // optJSONArray returns null when "chapters" is missing or is not an array, and the
                // next check covers both that case and an empty array.
                JSONArray chapters = response.optJSONArray("chapters");
                if (chapters == null || chapters.length() < 1) {
                    view.showChapters(null);
                    return;
                }


                // Parsing is wrapped so that malformed chapter entries yield null instead of
                // throwing inside the callback. Catching Throwable also covers errors, not only
                // exceptions.
                try {
                    List<ChapterEntity> chapterEntities = new Gson()
                            .fromJson(chapters.toString(),
                                    new TypeToken<List<ChapterEntity>>() {
                                    }.getType());
                    view.showChapters(chapterEntities);
                } catch (Throwable e) {
                    view.showChapters(null);
                }
            }
        });
    }

    /**
     * Same flow as loadLiveChapters, but for a recorded video: it sends both unitId and videoId to
     * a different endpoint. Parsing goes through JsonUtils.fromJsonList without a surrounding try,
     * so what a malformed array does depends on that helper.
     */
    void loadVideoChapters(long unitId, long videoId ) {
        if (PatchProxy.proxy(new Object[]{new Long(unitId), new Long(videoId)}, this, changeQuickRedirect, false, 27611, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(NetEnv.getVreUrl() + "/app/getVideoChapterInfoList")
                .putLong("unitId", unitId)
                .putLong("videoId", videoId)
                .addDeviceInfo(context)
                .build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 27617, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(call, e, id);
                view.showChapters(null);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 27616, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (response == null) {
                    view.showChapters(null);
                    return;
                }
                JSONArray chapters = response.optJSONArray("chapters");
                if (chapters == null || chapters.length() < 1) {
                    view.showChapters(null);
                    return;
                }
                // The anonymous TypeToken subclass keeps the generic List<ChapterEntity> type at
                // runtime, so elements are built as ChapterEntity and not as generic maps.
                List<ChapterEntity> chapterEntities = JsonUtils.fromJsonList(chapters.toString(),
                        new TypeToken<List<ChapterEntity>>() {
                        });
                view.showChapters(chapterEntities);
            }
        });
    }

    /**
     * Asks whether gifting is enabled for the given live id, sent as courseId. The answer is
     * delivered through view.setLoading.
     */
    public void checkGiftFunction(long liveId) {
        if (PatchProxy.proxy(new Object[]{new Long(liveId)}, this, changeQuickRedirect, false, 27603, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url("mobile_um/gift_system/getIsGiftFunction")
                .putLong("courseId", liveId)
                .build().execute(new RawJSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 27621, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Each missing piece (response, resultMessage, view) ends the callback without
                // touching the view, so its earlier state remains.
                if (response == null) {
                    return;
                }
                JSONObject resultMessage = response.optJSONObject("resultMessage");
                if (resultMessage == null) {
                    return;
                }
                // -1 is the fallback when the key is absent or not numeric. Only exactly 1 leads
                // to setLoading(true). Any other value, such as 0, 2 or the -1 fallback, leads to
                // setLoading(false).
                int isGiftFunction = resultMessage.optInt("isGiftFunction", -1);
                // The field is copied into a local before the null check, so the check and the
                // call below use the same reference.
                NewVideoView videoView = view;
                if (videoView == null) {
                    return;
                }
                if (isGiftFunction == 1) {
                    videoView.setLoading(true);
                } else {
                    videoView.setLoading(false);
                }
            }

            // Request failures are ignored, leaving the view as it was.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Sends a join record for the current user to the backend. The reply is only logged, and
     * nothing is returned to the caller. With a null context the method returns before any request
     * is built.
     */
    public void reportJoinRecord(int teacherUnitId,int statisticsType) {
        if (PatchProxy.proxy(new Object[]{new Integer(teacherUnitId), new Integer(statisticsType)}, this, changeQuickRedirect, false, 27602, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null)
            return;
        StringCallback stringCallback = new StringCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 27614, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Failures are only logged; the record is not retried.
                Log.e("tester", "status" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 27615, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (response == null) {
                    return;
                }
                Log.e("tester", "getJoinRecoud" + response);
            }
        };
        Http.newJsonBuilder()
                .url("mobile_uc/live/joinRecord.action")
                .putInt("userId", userId)
                .putInt("teachUnitId", teacherUnitId)
                .putInt("statisticsType", statisticsType)
                .build().execute(stringCallback);
    }

    /**
     * Loads knowledge nodes for a live unit. Unlike the chapter endpoints, the reply is expected
     * to be a bare JSON array, which is why JSONArrayCallback is used. The view gets null for a
     * failure, an empty array or a null reply.
     */
    void loadKnowledgeNodes(long unitId) {
        if (PatchProxy.proxy(new Object[]{new Long(unitId)}, this, changeQuickRedirect, false, 27609, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(NetEnv.getVreUrl() + "/app/getKnowledgeNodeLiveInfoList")
                .putLong("unitId", unitId)
                .addDeviceInfo(context)
                .build().execute(new JSONArrayCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 27630, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(call, e, id);
                view.showKnowledge(null);
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 27629, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (response == null || response.length() < 1) {
                    view.showKnowledge(null);
                    return;
                }
                // Gson maps each array element onto KnowledgeLisEntity, using the TypeToken to
                // keep the element type.
                List<KnowledgeLisEntity> knowledgeLisEntities = new Gson()
                        .fromJson(response.toString(),
                                new TypeToken<List<KnowledgeLisEntity>>() {
                                }.getType());
                view.showKnowledge(knowledgeLisEntities);
            }
        });
    }

    /**
     * Loads in-class quiz papers from the older quiz-list endpoint, passing liveId as a JSON
     * string under quizzesGroupId. On success the list goes to showQuizzes with both flags false,
     * while the homework path passes true for both. Every failure step shows a toast telling the
     * user the teacher has not set up an in-class quiz yet.
     */
    public void loadQuizzesPapers(int teachUnitId, String liveId) {
        if (PatchProxy.proxy(new Object[]{new Integer(teachUnitId), liveId}, this, changeQuickRedirect, false, 27605, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/getQuizzesPaperList")
                .putInt("userId", userId)
                .putInt("teachUnitId", teachUnitId)
                .putJson("quizzesGroupId", liveId)
                .build().execute(new RawJSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 27623, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (response == null) {
                    showToast("老师暂未配置随堂考");
                    return;
                }
                JSONObject resultMessage = response.optJSONObject("resultMessage");
                if (resultMessage == null) {
                    showToast("老师暂未配置随堂考");
                    return;
                }
                // This endpoint names the array "quizzesPaperList"; the homework endpoint uses
                // "quizPapers".
                JSONArray quizzesArray = resultMessage.optJSONArray("quizzesPaperList");
                if (quizzesArray == null || quizzesArray.length() == 0) {
                    showToast("老师暂未配置随堂考");
                    return;
                }
                List<QuizzesPaperEntity> quizzesPaperEntities = QuizzesPaperEntity.pareQuizzesForJSONArray(quizzesArray);
                if (quizzesPaperEntities == null) {
                    showToast("老师暂未配置随堂考");
                    return;
                }

                NewVideoView videoView = view;
                if (videoView != null) {
                    videoView.showQuizzes(quizzesPaperEntities, false, false);
                }
            }

            // A transport error shows no toast, unlike the empty-data branches above.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * Issues the same request as loadQuizzesPapers, but shows nothing. It only marks the live
     * activity as having a pending paper. A paperStatus of 3 skips the request entirely, and any
     * failure or empty data returns without notice.
     */
    public void loadQuizzesPaperStatus(int teachUnitId, String liveId, final int paperStatus) {
        if (PatchProxy.proxy(new Object[]{new Integer(teachUnitId), liveId, new Integer(paperStatus)}, this, changeQuickRedirect, false, 27606, new Class[]{Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (paperStatus == 3)
            return;
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/getQuizzesPaperList")
                .putInt("userId", userId)
                .putInt("teachUnitId", teachUnitId)
                .putJson("quizzesGroupId", liveId)
                .build().execute(new RawJSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 27624, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (response == null) {
                    return;
                }
                JSONObject resultMessage = response.optJSONObject("resultMessage");
                if (resultMessage == null) {
                    return;
                }
                JSONArray quizzesArray = resultMessage.optJSONArray("quizzesPaperList");
                if (quizzesArray == null || quizzesArray.length() == 0) {
                    return;
                }
                List<QuizzesPaperEntity> quizzesPaperEntities = QuizzesPaperEntity.pareQuizzesForJSONArray(quizzesArray);
                if (quizzesPaperEntities == null) {
                    return;
                }
                // Finds the first paper whose status code is present and is neither COMPLETE nor
                // MARKING. For statuses [COMPLETE, MARKING, empty, X], the first two are skipped
                // by continue, the empty one by the outer condition, and the loop stops at X. If
                // no entry qualifies, the activity is left unchanged.
                if (quizzesPaperEntities.size() > 0) {
                    for (int i = 0; i < quizzesPaperEntities.size(); i++) {
                        QuizzesPaperEntity entity = quizzesPaperEntities.get(i);
                        if (entity != null && !TextUtils.isEmpty(entity.getQuizzesPaperStatusCode())) {
                            if ("COMPLETE".equals(entity.getQuizzesPaperStatusCode())
                                    || "MARKING".equals(entity.getQuizzesPaperStatusCode())) {
                                continue;
                            }
                            // When a match is found, the whole list is stored, not just the
                            // matching entry. setNewQuizzes(false) marks it as coming from the
                            // older endpoint. If context is not a NewVideoOnliveActivity, the loop
                            // still breaks with no effect.
                            if (context instanceof NewVideoOnliveActivity) {
                                ((NewVideoOnliveActivity) context).setSetQuizzes(true);
                                ((NewVideoOnliveActivity) context).setPaperEntityList(quizzesPaperEntities);
                                ((NewVideoOnliveActivity) context).setNewQuizzes(false);
                            }
                            break;
                        }
                    }

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * Tries the homework quiz endpoint first, keyed by studentId and teachUnitId. A network error,
     * missing data, an empty array or a failed parse each fall back to loadQuizzesPapers with the
     * same arguments, which may then show the no-quiz toast. The parameters are final so the
     * callback can reuse them for that fallback.
     */
    public void loadHomeworkQuizPapers(final int teachUnitId, final String liveId) {
        if (PatchProxy.proxy(new Object[]{new Integer(teachUnitId), liveId}, this, changeQuickRedirect, false, 27607, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/homework/queryQuizPaperList")
                .putInt("studentId", userId)
                .putInt("teachUnitId", teachUnitId)
                .build().execute(new RawJSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 27625, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A transport failure still gets a second chance through the older endpoint, so a
                // single call can cause two requests.
                loadQuizzesPapers(teachUnitId, liveId);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 27626, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (response == null) {
                    loadQuizzesPapers(teachUnitId, liveId);
                    return;
                }
                JSONObject resultMessage = response.optJSONObject("resultMessage");
                if (resultMessage == null) {
                    loadQuizzesPapers(teachUnitId, liveId);
                    return;
                }
                JSONArray quizzesArray = resultMessage.optJSONArray("quizPapers");
                if (quizzesArray == null || quizzesArray.length() == 0) {
                    loadQuizzesPapers(teachUnitId, liveId);
                    return;
                }
                List<QuizzesPaperEntity> quizzesPaperEntities = QuizzesPaperEntity.pareQuizzesForJSONArray(quizzesArray);
                if (quizzesPaperEntities == null) {
                    loadQuizzesPapers(teachUnitId, liveId);
                    return;
                }

                NewVideoView videoView = view;
                if (videoView != null) {
                    // Quizzes from this endpoint are shown with both flags true, which sets them
                    // apart from the older endpoint's results.
                    videoView.showQuizzes(quizzesPaperEntities, true, true);
                }
            }
        });
    }

    /**
     * Silent counterpart of loadHomeworkQuizPapers: it queries the homework endpoint and falls
     * back to loadQuizzesPaperStatus on any failure. paperStatus is only checked inside that
     * fallback, so the homework request is sent even when it is 3.
     */
    public void loadHomeworkQuizPapersWithFallback(final int teachUnitId, final String liveId, final int paperStatus) {
        if (PatchProxy.proxy(new Object[]{new Integer(teachUnitId), liveId, new Integer(paperStatus)}, this, changeQuickRedirect, false, 27608, new Class[]{Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/homework/queryQuizPaperList")
                .putInt("studentId", userId)
                .putInt("teachUnitId", teachUnitId)
                .build().execute(new RawJSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 27627, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The fallback repeats the paperStatus check, so a status of 3 ends the chain here
                // with no second request.
                loadQuizzesPaperStatus(teachUnitId, liveId, paperStatus);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 27628, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (response == null) {
                    loadQuizzesPaperStatus(teachUnitId, liveId, paperStatus);
                    return;
                }
                JSONObject resultMessage = response.optJSONObject("resultMessage");
                if (resultMessage == null) {
                    loadQuizzesPaperStatus(teachUnitId, liveId, paperStatus);
                    return;
                }
                JSONArray quizzesArray = resultMessage.optJSONArray("quizPapers");
                if (quizzesArray == null || quizzesArray.length() == 0) {
                    loadQuizzesPaperStatus(teachUnitId, liveId, paperStatus);
                    return;
                }
                List<QuizzesPaperEntity> quizzesPaperEntities = QuizzesPaperEntity.pareQuizzesForJSONArray(quizzesArray);
                if (quizzesPaperEntities == null) {
                    loadQuizzesPaperStatus(teachUnitId, liveId, paperStatus);
                    return;
                }
                // Uses the same first-open-paper search as loadQuizzesPaperStatus.
                // setNewQuizzes(true) records that the stored list came from the homework endpoint
                // rather than the older one.
                if (quizzesPaperEntities.size() > 0) {
                    for (int i = 0; i < quizzesPaperEntities.size(); i++) {
                        QuizzesPaperEntity entity = quizzesPaperEntities.get(i);
                        if (entity != null && !TextUtils.isEmpty(entity.getQuizzesPaperStatusCode())) {
                            if ("COMPLETE".equals(entity.getQuizzesPaperStatusCode())
                                    || "MARKING".equals(entity.getQuizzesPaperStatusCode())) {
                                continue;
                            }
                            if (context instanceof NewVideoOnliveActivity) {
                                ((NewVideoOnliveActivity) context).setSetQuizzes(true);
                                ((NewVideoOnliveActivity) context).setPaperEntityList(quizzesPaperEntities);
                                ((NewVideoOnliveActivity) context).setNewQuizzes(true);
                            }
                            break;
                        }

                    }
                }
            }
        });
    }

    /**
     * 加载视频播放进度
     */
    public void loadStudyProgress(long unitId,long shortVideoId, String videoType, final ResultCallback<Double> callback) {
        // Results go only to the given callback. Exactly one of onSuccess or onFailure is called
        // per response, so the caller must handle both.
        if (PatchProxy.proxy(new Object[]{new Long(unitId), new Long(shortVideoId), videoType, callback}, this, changeQuickRedirect, false, 27613, new Class[]{Long.TYPE, Long.TYPE, String.class, ResultCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // The student id is read from UserPrefs.getCurrentUserId at call time, not from the userId
        // field cached at construction. videoType is sent as a string.
        JsonBuilder builder = Http.newJsonBuilder()
                .url(NetEnv.getCourseUrl() + "/studyRecord/getStudyRecordByUnitId")
                .putLong("teachUnitId", unitId)
                .putJson("videoType", videoType)
                .putJson("stuId", UserPrefs.getCurrentUserId(context));
        // A shortVideoId of 0 means none, and the key is left out of the request. Any other value,
        // such as 42, is added as shortVideoId.
        if (shortVideoId != 0) {
            builder.putLong("shortVideoId", shortVideoId);
        }
        builder.build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 27620, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The base handler runs first, then the caller is told of the failure with
                        // the original exception.
                        super.onError(call, e, id);
                        callback.onFailure(e);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 27619, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null body is turned into a failure with its own exception, so callers
                        // always get an Exception on the failure path.
                        if (response == null) {
                            callback.onFailure(new Exception("empty response"));
                            return;
                        }
                        // optDouble returns NaN when "studyProgress" is missing or not numeric, so
                        // onSuccess can receive NaN, and callers should check for it.
                        double studyProgress = response.optDouble("studyProgress");
                        callback.onSuccess(studyProgress);
                    }
                });
    }


    /**
     * Only stores the flag; no request is issued or changed here.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
