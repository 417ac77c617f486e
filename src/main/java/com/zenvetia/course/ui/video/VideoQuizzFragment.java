/*
 * Shows a video course's quiz papers, either as a native list or inside an embedded web page,
 * depending on whether the quiz group id is numeric. onAttach reads the teach unit id, group id,
 * course name and showQuizzes from the arguments, and onCreateView then runs initViews, which
 * calls loadQuizzes or shows the empty view. With no group id, loadQuizzGroupId fetches one and
 * takes the same numeric/non-numeric split; numeric ids go to loadPaperList, which fills the
 * RecyclerView and stores paperList for onQuizzesClick. The needsLoad, firstLoad and showQuizzes
 * flags are shared by these paths so a loaded tab is not fetched again.
 */
package com.zenvetia.course.ui.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.callback.RawJSONObjectCallback;
import ac.CallbackRegistry;
import ac.RewardDialog;
import app.resources.LayoutIds;
import app.resources.StyleRes2;
import app.resources.ViewIds;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.StringUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.QuizzesPaperEntity;
import com.zenvetia.course.newExamlibrary.questionResult.ExamResultDialog;
import http.Http;
import router.Router;
import app.dialog.AnimatedLoadingDialog;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 视频课程-测验试卷
 */
@Deprecated
public class VideoQuizzFragment extends Fragment implements VideoQuizzesAdapter.QuizzesItemListener, ZenvetiaNoNetworkLayout.OnRefreshListener {
    /**
     * Passed to every PatchProxy.proxy call in this class, including those in the anonymous
     * callbacks; when the proxy reports the call as supported, the method returns at once, or
     * returns the proxy's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private RelativeLayout emptyLayout;
    private RecyclerView recyclerView;
    private WebView webView;
    private VideoQuizzesAdapter adapter;

    private int userId;
    private Activity activity;
    private long teachUnitId;
    private String groupId;
    private String courseName;
    /**
     * Cleared by loadPaperList on success and by loadQuizzGroupId after it loads the web page;
     * once false, loadQuizzes returns without reloading.
     */
    private boolean needsLoad = true;
    private AnimatedLoadingDialog loadingDialog;
    /**
     * Rebuilt on every showResultDialog call, so it only ever holds the dialog for the most recent
     * paper.
     */
    ExamResultDialog resultDialog;
    /**
     * Set by onQuizzesClick. It is only forwarded to the router in the not-done branch, where it
     * is always 1.
     */
    private int fromType = 1;  //试题状态1、未做2、做过
    /**
     * Must be set by the owner before clicks take effect: onQuizzesClick ignores every click while
     * this is null.
     */
    public VideoEventListener quizzListener;
    private boolean isOnlive = false;
    private View rootView;
    private ZenvetiaNoNetworkLayout noNetworkLayout;
    /**
     * Guards only the web-page branch of loadQuizzes so the page loads once; onRefresh and
     * loadQuizzGroupId load it regardless of this flag.
     */
    private boolean firstLoad = true;
    /**
     * Filled by logReadyUrl; loadQuizzes, onRefresh and loadQuizzGroupId build their own local URL
     * of the same shape instead of reading this field.
     */
    private String readyQuizzesUrl;
    private int clickedPosition;
    /**
     * Comes from the arguments and is set to true by loadQuizzes; initViews only starts loading
     * when it is true and a group id exists.
     */
    private boolean showQuizzes = false;
    /**
     * Parsed from the clicked paper in the finished branch of onQuizzesClick and read by
     * showResultDialog, so it must be set before checkCourseReward runs; a non-numeric id gives 0.
     */
    private int recordId;
    /**
     * Stays null until loadPaperList succeeds, and onQuizzesClick ignores clicks until then.
     */
    private List<QuizzesPaperEntity> paperList; //所有测验试卷集合
    private CallbackRegistry quizzesHelper;

    /**
     * Relies on onAttach having run, because it reads the user id through activity and posts to
     * activity.runOnUiThread.
     */
    private void initViews(View root) {
        if (PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 26165, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        webView = root.findViewById(ViewIds.fragment_onlive_quizz_webview);
        emptyLayout = root.findViewById(ViewIds.fragment_onlive_quizz_rl_empty);
        recyclerView = root.findViewById(ViewIds.fragment_onlive_quizz_list);

        noNetworkLayout = root.findViewById(ViewIds.fragment_onlive_quizz_no_network_layout);
        noNetworkLayout.setOnRefreshListener(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // The default shouldOverrideUrlLoading returns false, so links clicked inside the quiz
        // page keep loading in this WebView instead of leaving it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 26179, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return (Boolean) proxy.result;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        userId = UserPrefs.getUserId(activity);
        // The URL is only built and logged when there is a positive teach unit id and a non-empty
        // group id.
        if (teachUnitId > 0 && !TextUtils.isEmpty(groupId)) {
            logReadyUrl();
        }
        // When showQuizzes is false or the group id is empty, only the empty view is shown; the
        // group-id lookup waits for a later loadQuizzes or onRefresh call.
        if (showQuizzes && !TextUtils.isEmpty(groupId)) {
            loadQuizzes();
        } else {
            // This runs during onCreateView on the UI thread, and runOnUiThread executes the
            // runnable immediately in that case.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26180, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    webView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            });
        }
        quizzesHelper = CallbackRegistry.getInstance();
    }

    /**
     * With teachUnitId 5 and groupId "g7", it produces
     * "...readyQuizzes.action?field1=5&groupId=g7&systemNumber=PORTAL&channelSource=CS_APP_ANDROID&paperTypeCode=QUIZZES&userNumber="
     * followed by the current user id.
     */
    private void logReadyUrl() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26168, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (webView == null) {
            return;
        }
        // A null group id is replaced by an empty string, so the URL carries "groupId=" rather
        // than the text "null"; the field itself keeps the empty value afterwards.
        if (groupId == null)
            groupId = "";
        String baseurl = NetEnv.getTkwsUrl() + "/tiku-war-ws/quizzesInterface/readyQuizzes.action";
        readyQuizzesUrl = baseurl + "?field1=" + teachUnitId + "&groupId=" + groupId + "&systemNumber="
                + "PORTAL&channelSource=CS_APP_ANDROID&paperTypeCode=QUIZZES&userNumber="
                + UserPrefs.getCurrentUserId(getContext());
        Log.e("duoduo", readyQuizzesUrl);
    }

    /**
     * Asks the server whether the user already has the course reward for this paper. Every
     * outcome, including a network error, ends in showResultDialog. Only a successful reply with
     * hadCourseReward equal to 0 also opens a RewardDialog.
     */
    public void checkCourseReward(final String paperId, final QuizzesPaperEntity paperEntity) {
        if (PatchProxy.proxy(new Object[]{paperId, paperEntity}, this, changeQuickRedirect, false, 26172, new Class[]{String.class, QuizzesPaperEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The loading dialog shown here is closed by hideLoading in both callbacks; showLoading
        // itself returns early when the fragment is not added.
        if (activity != null || !isAdded()) {
            showLoading();
        }
        Http.newJsonBuilder()
                .url("mobile_um/score_system/getUserHadCourseReward")
                .putInt("userId", userId)
                .putString("paperId", paperId)
                .putInt("teachUnitId", (int) teachUnitId)
                .build().execute(new RawJSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 26183, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                hideLoading();
                showResultDialog(paperEntity.getPaperName());
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 26184, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (activity != null || !isAdded()) {
                    hideLoading();
                }
                if (response == null) {
                    showResultDialog(paperEntity.getPaperName());
                    return;
                }
                // A missing or empty "rs", or "rs" equal to "0", is treated as failure, and only
                // the result dialog is shown.
                String rs = response.optString("rs");
                if (TextUtils.isEmpty(rs)) {
                    showResultDialog(paperEntity.getPaperName());
                    return;
                }
                if (rs.equals("0")) {
                    showResultDialog(paperEntity.getPaperName());
                    return;
                }
                JSONObject resultJson = response.optJSONObject("resultMessage");
                if (resultJson == null) {
                    showResultDialog(paperEntity.getPaperName());
                    return;
                }
                // optInt returns 0 when the key is missing, so {"rs":"1","resultMessage":{}} also
                // takes the reward branch, the same as an explicit hadCourseReward of 0.
                int hadCourseReward = resultJson.optInt("hadCourseReward");
                if (hadCourseReward == 0) {
                    // 尚未领取课程奖励时，在结果之外再弹出奖励对话框
                    showResultDialog(paperEntity.getPaperName());
                    // The reward dialog is opened after the result dialog and cannot be cancelled
                    // with back, so the user has to act on it.
                    Dialog rewardDialog = new RewardDialog(activity, StyleRes2.advisorDialogTheme,
                            (int) teachUnitId, (int) teachUnitId, courseName, groupId, isOnlive);
                    rewardDialog.setCancelable(false);
                    rewardDialog.show();
                } else {
                    showResultDialog(paperEntity.getPaperName());
                }

            }
        });
    }

    /**
     * Posts the change to the UI thread, so the network callbacks can call it whatever thread they
     * run on; it does nothing when no activity is attached.
     */
    public void setNoNetworkVisible(final boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26166, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (activity == null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26181, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                noNetworkLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Does nothing once the fragment is detached. The dialog is built on each call with that
     * call's paperName and recordId; an earlier instance is dismissed and replaced.
     */
    public void showResultDialog(String paperName) {
        if (PatchProxy.proxy(new Object[]{paperName}, this, changeQuickRedirect, false, 26173, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == activity || !isAdded()) {
            return;
        }
        // Dismissing and dropping the old dialog first makes the new instance pick up the current
        // recordId and this call's paperName.
        if (null != resultDialog) {
            if (resultDialog.isShowing()) {
                resultDialog.dismiss();
            }
            resultDialog = null;
        }
        if (null == resultDialog) {
            resultDialog = new ExamResultDialog(activity, StyleRes2.reportShareDialogTheme, recordId, (int) teachUnitId, true, paperName, groupId, isOnlive, "QUESTION_EXAM_QUIZZES");
        }
        // The dialog is only shown while the activity is not finishing, which avoids showing a
        // window for a dying activity.
        if (!activity.isFinishing() && !resultDialog.isShowing()) {
            resultDialog.show();
        }
    }

    /**
     * Does nothing unless the fragment is attached to a live activity. It sets showQuizzes even
     * when needsLoad is already false. An empty group id triggers loadQuizzGroupId; a numeric one
     * such as "1024" loads the native list; any other value, such as "a1b2", shows the web view
     * and loads the quiz page.
     */
    public void loadQuizzes() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26169, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || !isAdded())
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26182, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                showQuizzes = true;
                if (!needsLoad)
                    return;
                if (TextUtils.isEmpty(groupId)) { //为空则尝试获取,没有的话显示空
                    loadQuizzGroupId();
                } else {
                    if (StringUtils.isNumeric(groupId)) {
                        loadPaperList();
                        webView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        webView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                        String baseurl = NetEnv.getTkwsUrl() + "/tiku-war-ws/quizzesInterface/readyQuizzes.action";
                        String readyQuizzesUrl = baseurl + "?field1=" + teachUnitId + "&groupId=" + groupId + "&systemNumber="
                                + "PORTAL&channelSource=CS_APP_ANDROID&paperTypeCode=QUIZZES&userNumber="
                                + UserPrefs.getCurrentUserId(getContext());
                        if (firstLoad) {
                            // A failure from loadUrl is only printed, and firstLoad is still
                            // cleared, so this path does not retry; onRefresh remains the way to
                            // reload.
                            try {
                                webView.loadUrl(readyQuizzesUrl);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            firstLoad = false;
                        }
                    }
                }
            }
        });
    }

    /**
     * Checks are ordered so dismiss is never reached for a detached fragment or a finishing or
     * destroyed activity; an IllegalArgumentException from dismiss is logged and swallowed.
     */
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26170, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null == activity || !isAdded()) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e("BaseActivity", "hideLoading throws IllegalArgumentException");
            }
        }
    }

    /**
     * Creates one AnimatedLoadingDialog lazily and reuses it for later calls; a dialog that is
     * already visible is not shown a second time.
     */
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26171, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null == activity || !isAdded()) {
            return;
        }
        if (null != loadingDialog && loadingDialog.isShowing()) {
            return;
        }
        if (null == loadingDialog) {
            loadingDialog = new AnimatedLoadingDialog(activity);
        }
        if (!activity.isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 26164, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Stores the host activity; onAttach(Context) below also stores it and additionally reads the
     * arguments.
     */
    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 26162, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        this.activity = activity;

    }

    /**
     * Inflating with a null parent means the container's layout params are not applied to the root
     * view. initViews runs here, after onAttach has filled the arguments and activity.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 26163, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        rootView = inflater.inflate(LayoutIds.fragment_video_quizz, null);
        initViews(rootView);
        return rootView;
    }

    /**
     * Retry handler for the no-network layout. It takes the same split as loadQuizzes but ignores
     * needsLoad and firstLoad, so the web page reloads on every refresh; the no-network layout is
     * hidden by loadQuizzGroupId or loadPaperList when they succeed.
     */
    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26167, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(groupId)) { //为空则尝试获取,没有的话显示空
            loadQuizzGroupId();
        } else {
            if (StringUtils.isNumeric(groupId)) {
                webView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
                loadPaperList();
            } else {
                webView.setVisibility(View.VISIBLE);
                String baseurl = NetEnv.getTkwsUrl() + "/tiku-war-ws/quizzesInterface/readyQuizzes.action";
                String readyQuizzesUrl = baseurl + "?field1=" + teachUnitId + "&groupId=" + groupId + "&systemNumber="
                        + "PORTAL&channelSource=CS_APP_ANDROID&paperTypeCode=QUIZZES&userNumber="
                        + UserPrefs.getCurrentUserId(getContext());
                try {
                    webView.loadUrl(readyQuizzesUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Clicks are ignored until paperList is loaded and quizzListener is set. A paper with status
     * COMPLETE or MARKING and record id "315" gets fromType 2 and recordId 315, then goes to
     * checkCourseReward. Any other status opens the quiz dialog route with from=1.
     */
    @Override
    public void onQuizzesClick(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 26178, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (null == paperList)
            return;
        if (position >= paperList.size() || null == quizzListener)
            return;
        clickedPosition = position;
        QuizzesPaperEntity quizzesEntity = paperList.get(position);

        // The listener is notified and the click is logged before the status is checked, so an
        // entry with a missing status still triggers both and then stops.
        quizzListener.onVideoEvent();
        UserActionLogger.logAction(activity, "click_newClassWork", "newClass");
        if (quizzesEntity == null || TextUtils.isEmpty(quizzesEntity.getQuizzesPaperStatusCode()))
            return;
        if (quizzesEntity.getQuizzesPaperStatusCode().equals("COMPLETE") || quizzesEntity.getQuizzesPaperStatusCode().equals("MARKING")) {
            fromType = 2;
            if (StringUtils.isNumeric(quizzesEntity.getRecordId())) {
                recordId = Integer.parseInt(quizzesEntity.getRecordId());
            } else {
                recordId = 0;
            }
            checkCourseReward(quizzesEntity.getPaperId(), quizzesEntity);
        } else {
            fromType = 1;
            // This local shadows the recordId field, so the field keeps its previous value in this
            // branch. A non-numeric record id falls back to 0 through the caught
            // NumberFormatException.
            int recordId = 0;
            if (!TextUtils.isEmpty(quizzesEntity.getRecordId())) {
                try {
                    recordId = Integer.parseInt(quizzesEntity.getRecordId());
                } catch (NumberFormatException e) {
                    recordId = 0;
                }
            }
            // relId carries the quiz group id, and courseName carries the paper's name rather than
            // the fragment's courseName.
            Router.getInstance().build("/course/NewVideoQuizzesDialog")
                    .withInt("teachUnitId", (int) teachUnitId)
                    .withInt("from", fromType)
                    .withInt("recordId", recordId)
                    .withString("paperCode", quizzesEntity.getPaperId())
                    .withString("courseName", quizzesEntity.getPaperName())
                    .withString("relId", groupId)
                    .withBoolean("isOnlive", isOnlive)
                    .navigation(requireContext());
        }
    }

    /**
     * Looks up the quiz group id for the teach unit. A network error shows the no-network layout,
     * and a null response is ignored. A missing resultMessage or an empty quizzesGroupId shows the
     * empty view. Otherwise the id is stored in groupId and the numeric/web split is applied.
     */
    public void loadQuizzGroupId() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26177, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url("mobile_uc/my_lesson/getTeachUnitById.action")
                .putInt("userId", userId)
                .putLong("courseId", teachUnitId)
                .withContext(activity)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 26187, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        setNoNetworkVisible(true);
                    }

                    @Override
                    public void onResponse(JSONObject object, int i) {
                        if (PatchProxy.proxy(new Object[]{object, new Integer(i)}, this, changeQuickRedirect, false, 26188, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (object == null) {
                            return;
                        }
                        JSONObject result = object.optJSONObject("resultMessage");
                        if (result == null) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        String paperId = result.optString("quizzesGroupId");
                        if (TextUtils.isEmpty(paperId)) {  //没有测试试卷，显示空
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            groupId = paperId;
                            setNoNetworkVisible(false);
                            if (StringUtils.isNumeric(groupId)) {
                                webView.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.GONE);
                                loadPaperList();
                            } else {
                                //非数字则是走H5流程
                                String baseurl = NetEnv.getTkwsUrl() + "/tiku-war-ws/quizzesInterface/readyQuizzes.action";
                                String readyQuizzesUrl = baseurl + "?field1=" + teachUnitId + "&groupId=" + groupId + "&systemNumber="
                                        + "PORTAL&channelSource=CS_APP_ANDROID&paperTypeCode=QUIZZES&userNumber="
                                        + UserPrefs.getCurrentUserId(getContext());
                                try {
                                    webView.loadUrl(readyQuizzesUrl);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Only the web branch clears needsLoad here; in the numeric
                                // branch, loadPaperList clears it once the list arrives.
                                needsLoad = false;
                            }
                        }

                    }
                });
    }

    /**
     * Requests the papers for teachUnitId and groupId, reading the user id fresh rather than using
     * the field. Each malformed or empty reply shows the empty view; a network error shows the
     * no-network layout instead.
     */
    public void loadPaperList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26176, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int userId = UserPrefs.getUserId(activity);
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/getQuizzesPaperList")
                .putInt("userId", userId)
                .putLong("teachUnitId", teachUnitId)
                .putString("quizzesGroupId", groupId)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 26185, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        setNoNetworkVisible(true);
                    }

                    @Override
                    public void onResponse(JSONObject object, int i) {
                        if (PatchProxy.proxy(new Object[]{object, new Integer(i)}, this, changeQuickRedirect, false, 26186, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (object == null) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        JSONObject result = object.optJSONObject("resultMessage");
                        if (result == null) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        JSONArray jsonArray = result.optJSONArray("quizzesPaperList");
                        if (jsonArray == null || jsonArray.length() == 0) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Success replaces paperList and builds a new adapter and layout manager,
                        // with this fragment as the click listener, so a repeated call discards
                        // the previous list.
                        final List<QuizzesPaperEntity> quizzesList = QuizzesPaperEntity.pareQuizzesForJSONArray(jsonArray);
                        if (quizzesList == null) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        setNoNetworkVisible(false);
                        paperList = quizzesList;
                        emptyLayout.setVisibility(View.GONE);
                        adapter = new VideoQuizzesAdapter(activity, quizzesList, VideoQuizzFragment.this);
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        recyclerView.setAdapter(adapter);
                        needsLoad = false;
                    }
                });
    }

    /**
     * The super call also invokes onAttach(Activity) when the host is an activity. Without
     * arguments, teachUnitId stays 0, groupId stays null and showQuizzes stays false, so initViews
     * shows only the empty view.
     */
    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 26175, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (getArguments() != null) {
            // The teach unit id is read from the argument key "field1", the same name used as the
            // first query parameter of the quiz URL.
            teachUnitId = getArguments().getLong("field1");
            groupId = getArguments().getString("groupId");
            courseName = getArguments().getString("courseName");
            showQuizzes = getArguments().getBoolean("showQuizzes", false);
        }
    }
}
