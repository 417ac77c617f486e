/*
 * Runs a rating dialog for one teaching unit: the user picks one to five stars, chooses suggested
 * labels, may type text and submits it to a score service, or sees a rating already on record.
 * onCreate inflates the binding and then runs initWindow, initViews, initData and bindListeners in
 * that order. initData starts two requests, one for the label catalogue and one for the user's
 * existing record. The catalogue is split into five star buckets only while allLabels is still
 * empty, and each star change resets the draft and binds the matching bucket to the grid adapter.
 * A submit click checks the draft, gathers label ids and posts the score, and a non-null reply
 * switches the dialog to its submitted view. Methods that post through runOnUiThread do nothing
 * when the context is not an Activity.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.FeedBackLabelEntity;
import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.databinding.VideoFeedbackDialogBinding;
import com.zenvetia.course.ui.customView.CustomRatingBar;

import app.net.callback.JSONObjectCallback;

import http.Http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.RawRes2;
import app.resources.StringRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;

import app.dialog.OutsideTouchDialog;

/**
 * The dialog is its own click listener, rating listener and label listener, so the buttons, the
 * rating bar and the label adapter all report into this one object and share its draft state.
 */
@SuppressWarnings("deprecation")
public class VideoFeedbackDialog2 extends OutsideTouchDialog implements View.OnClickListener, CustomRatingBar.OnRatingChangeListener, FeedbackLabelListener {
    /**
     * Read by PatchProxy.proxy at the top of each method; when that call reports the invocation as
     * supported, the method returns at once and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Record parsed from the getScoreRecord reply; a score of 0 is treated as nothing submitted
     * yet.
     */
    private FeedBackLabelEntity scoreRecord;

    /**
     * First holds the catalogue from the label reply, then collectSelectedLabels overwrites its
     * contents with the chosen labels; it is created in initData only when context is non-null.
     */
    private List<FeedBackLabelsEntity> labelList;

    /**
     * Once non-empty, this list stops categorizeLabels from running again and lets onRatingChanged
     * bind labels instead of re-requesting them.
     */
    private List<FeedBackLabelsEntity> allLabels = new ArrayList<>();
    /**
     * One bucket per star value, filled by categorizeLabels and picked by onRatingChanged.
     */
    private List<FeedBackLabelsEntity> level1Labels = new ArrayList<>();
    private List<FeedBackLabelsEntity> level2Labels = new ArrayList<>();
    private List<FeedBackLabelsEntity> level3Labels = new ArrayList<>();
    private List<FeedBackLabelsEntity> level4Labels = new ArrayList<>();
    private List<FeedBackLabelsEntity> level5Labels = new ArrayList<>();

    /**
     * Ids sent as the labels parameter on submit; collectSelectedLabels appends to it and only
     * onRatingChanged clears it.
     */
    private List<Integer> selectedLabelIds = new ArrayList<>();
    /**
     * Labels appended by onFeedbackLabelChosen, in the order the adapter reports them.
     */
    private List<FeedBackLabelsEntity> selectedLabels = new ArrayList<>();
    private int selectionIndex = 0;
    /**
     * Submit is refused while this is true.
     */
    private boolean feedbackMissing = true;
    /**
     * Created on the first non-empty bindLabels call and reused for every later star.
     */
    private VideoEvaluationAdapter evaluationAdapter;

    private VideoFeedbackDialogBinding binding;

    private int userId;
    private boolean isLive;
    private long teachUnitId;
    /**
     * 0 lays the window out as a bottom sheet, any other value as a right-side panel; only
     * initWindow reads it.
     */
    private int displayMode;
    /**
     * Score of the latest label request, used to drop replies to earlier requests.
     */
    private int requestedScore;
    /**
     * Snapshot of the text and star taken at submit time, shown by showSubmittedState once the
     * reply arrives.
     */
    private String submittedContent;
    private int submittedScore;

    private Context context;


    /**
     * The user id is read once, here, and reused for both the record request and the submit
     * request.
     */
    public VideoFeedbackDialog2(@NonNull Context context, int themeResId, boolean isLive, long teachUnitId, int displayMode) {
        super(context, themeResId);
        this.context = context;
        this.isLive = isLive;
        this.displayMode = displayMode;
        this.teachUnitId = teachUnitId;
        userId = UserPrefs.getUserId(context);
    }


    /**
     * Starts the catalogue and record requests and installs the text watcher; it needs binding, so
     * it must run after the inflate in onCreate.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28345, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.context != null) {
            this.labelList = new ArrayList<>();
            // The value -1 is the same one onRatingChanged uses when it retries the catalogue.
            loadScoreLabels(-1);
        }
        loadScoreRecord(userId, teachUnitId);
        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
        // left empty.
        binding.fragmentVideoFeedbackSumbitEdit.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s},
                        this, changeQuickRedirect, false, 28366, new Class[]{Editable.class}, Void.TYPE)
                        .isSupported) {
                    return;
                }
                // Only non-empty text enables the button and clears feedbackMissing; deleting back
                // to an empty field does not set the flag true again.
                if (!TextUtils.isEmpty(s)) {
                    binding.fragmentVideoFeedbackSumbitBtn.setBackgroundResource(DrawableRes2.video_feedback_btn_enable);
                    feedbackMissing = false;
                }
            }
        });
    }

    /**
     * Posted by showNoData so the visibility change runs on the UI thread.
     */
    private void setNoDataVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28365, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        binding.fragmentVideoFeedbackNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Runs last in onCreate, after initData has already started the label request.
     */
    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28346, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        binding.fragmentVideoFeedbackSumbitRatingbar.setOnRatingChangeListener(VideoFeedbackDialog2.this);
        // Passing allLabels itself adds nothing here: an empty list copies no entries, and a
        // filled one hits the early return in categorizeLabels.
        categorizeLabels(allLabels);
        // The after-submit rating bar only shows a stored score, so taps on it are switched off.
        binding.fragmentVideoFeedbackAfterSumbitRatingbar.setmClickable(false);
        binding.dialogBack.setOnClickListener(this);
        binding.ivMoreOperationFeedback.setOnClickListener(this);
    }

    /**
     * Posts the rating; the labels list is passed as is, so the caller must fill it first, as
     * onClick does through collectSelectedLabels.
     */
    public void submitScore(int userId, int star, String content, long teachUnitId, List<Integer> labels) {
        if (PatchProxy.proxy(new Object[]{userId, star, content, teachUnitId, labels}, this, changeQuickRedirect, false, 28362, new Class[]{int.class, int.class, String.class, long.class, List.class},
                Void.TYPE).isSupported) {
            return;
        }
        Http
                .newJsonBuilder()
                .url("mobile_uc/live/addScoreRecord.action")
                .putIntParam("userId", userId)
                .putIntParam("score", star)
                .putParam("feedback", content)
                .putParam("teachUnitId", teachUnitId + "")
                .putParam("scoreTypeCode", "CS_APP_ANDROID")
                .putParam("labels", labels)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)},
                                this, changeQuickRedirect, false, 28368, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE)
                                .isSupported) {
                            return;
                        }
                        // On failure the user sees a warning toast and the whole dialog is
                        // cancelled, so the draft is lost.
                        super.onError(call, e, id);
                        if (context == null) {
                            return;
                        }
                        ToastUtils2.showLottieToast(context, RawRes2.json_warning, "评价失败,请您稍后再试");
                        cancel();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)},
                                this, changeQuickRedirect, false, 28369, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE)
                                .isSupported) {
                            return;
                        }
                        // Any non-null reply counts as success; the body is not inspected before
                        // the submitted view is shown.
                        if (response == null) return;
                        showSubmittedState();
                    }
                });
    }

    /**
     * 把 label 实体类的id转变成list
     */
    public void collectSelectedLabels() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28357, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // With nothing selected it returns early, leaving labelList and selectedLabelIds as they
        // were.
        if (selectedLabels == null || selectedLabels.size() == 0) return;
        labelList.clear();
        labelList.addAll(selectedLabels);
        // Ids are appended without clearing first: if the chosen labels have ids 7 and 9 and this
        // runs twice on one star, the list becomes 7, 9, 7, 9.
        for (int i = 0; i < selectedLabels.size(); i++) {
            selectedLabelIds.add(selectedLabels.get(i).id);
        }
    }

    /**
     * Requests the label catalogue for a score; replies are applied only if no later call has
     * replaced requestedScore.
     */
    public void loadScoreLabels(int starScore) {
        if (PatchProxy.proxy(new Object[]{starScore}, this, changeQuickRedirect, false, 28348, new Class[]{int.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Stored before the request so the callback can compare it with its own starScore.
        requestedScore = starScore;
        Http
                .newJsonBuilder()
                .url("mobile_uc/live/getScoreLabelList.action")
                .putIntParam("score", starScore)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)},
                                this, changeQuickRedirect, false, 28371, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE)
                                .isSupported) {
                            return;
                        }
                        super.onError(call, e, id);

                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)},
                                this, changeQuickRedirect, false, 28372, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE)
                                .isSupported) {
                            return;
                        }
                        if (null == response) return;
                        // Example: a call with 3 followed by a call with -1 leaves requestedScore
                        // at -1, so the reply for 3 is discarded when it arrives.
                        if (context != null && requestedScore == starScore) {
                            // The parsed catalogue replaces labelList and is handed to
                            // categorizeLabels, which ignores it once allLabels is filled.
                            labelList = FeedBackLabelsEntity.getListForJSONArray(response);
                            categorizeLabels(labelList);
                        }
                    }
                });
    }

    /**
     * Asks whether this user already rated the unit and switches the dialog to the record view or
     * the draft view.
     */
    public void loadScoreRecord(int userId, long teachUnitId) {
        if (PatchProxy.proxy(new Object[]{userId, teachUnitId}, this, changeQuickRedirect, false, 28351, new Class[]{int.class, long.class},
                Void.TYPE).isSupported) {
            return;
        }
        Http
                .newJsonBuilder()
                .url("mobile_uc/live/getScoreRecord.action")
                .putIntParam("userId", userId)
                .putParam("teachUnitId", teachUnitId + "")
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)},
                                this, changeQuickRedirect, false, 28374, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE)
                                .isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                        // A null call skips the log line, so only failures with a call object are
                        // logged.
                        if (null == call) return;
                        Log.e("VideoFeedback", "getScoreRecord :" + e.toString());
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)},
                                this, changeQuickRedirect, false, 28375, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE)
                                .isSupported) {
                            return;
                        }
                        if (response == null) return;
                        // The whole reply is mapped onto FeedBackLabelEntity with Gson, so its
                        // field names must match the reply's keys.
                        scoreRecord = new Gson().fromJson(response.toString(), FeedBackLabelEntity.class);
                        if (scoreRecord == null || context == null) {
                            return;
                        }
                        // A non-zero score shows the saved rating; 0 shows the draft layout, and
                        // that branch calls setNoSubmitVisible directly instead of through
                        // runOnUiThread.
                        if (scoreRecord.getScore() != 0) {
                            showRecord(scoreRecord);
                        } else {
                            setNoSubmitVisible(true);
                        }
                    }
                });
    }

    /**
     * Sets a two-column grid for the labels, resets both rating bars to zero stars and hooks up
     * the submit button.
     */
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28350, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        binding.fragmentVideoFeedbackTheCommentsSection.setLayoutManager(new GridLayoutManager(context, 2));
        binding.fragmentVideoFeedbackSumbitRatingbar.setStar(0.0f);
        binding.fragmentVideoFeedbackAfterSumbitRatingbar.setStar(0.0f);
        binding.fragmentVideoFeedbackSumbitBtn.setOnClickListener(this);
    }

    /**
     * Shows one star's labels in the grid, posting the work to the UI thread.
     */
    public void bindLabels(List<FeedBackLabelsEntity> labelLists) {
        if (PatchProxy.proxy(new Object[]{labelLists}, this, changeQuickRedirect, false, 28358, new Class[]{List.class},
                Void.TYPE).isSupported) {
            return;
        }
        if (context == null) return;
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28378, new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    // Sets a 15 dp top margin on the draft layout each time labels are bound, with
                    // zero on the other sides.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.fragmentVideoFeedbackNoSumbitLayout.getLayoutParams();
                    layoutParams.setMargins((int) DensityUtils.dpToPx(context, 0f),//设置具体的上下左右距离
                            (int) DensityUtils.dpToPx(context, 15f),
                            (int) DensityUtils.dpToPx(context, 0f),
                            0);
                    binding.fragmentVideoFeedbackNoSumbitLayout.setLayoutParams(layoutParams);

                    // A null or empty list leaves the adapter untouched, so the grid keeps showing
                    // the previous star's options.
                    if (labelLists != null && labelLists.size() > 0) {
                        // The adapter receives the label strings in list order, index for index.
                        String[] options = new String[labelLists.size()];
                        for (int index = 0; index < labelLists.size(); index++) {
                            options[index] = labelLists.get(index).label;
                        }
                        // labelLists reaches the adapter only when it is built; later calls hand
                        // it only the new option strings.
                        if (evaluationAdapter == null) {
                            evaluationAdapter = new VideoEvaluationAdapter(context, options, VideoFeedbackDialog2.this, labelLists);
                            binding.fragmentVideoFeedbackTheCommentsSection.setAdapter(evaluationAdapter);
                        } else {
                            evaluationAdapter.updateOptions(options);
                        }
                    }
                }
            });
        }
    }

    /**
     * Switches to the submitted view using the submittedScore and submittedContent snapshot taken
     * in onClick.
     */
    public void showSubmittedState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28363, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        if (context == null) return;
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28370, new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    setSubmittedVisible(true);
                    binding.fragmentVideoFeedbackAfterSumbitRatingbar.setStar(submittedScore);
                    binding.fragmentVideoFeedbackAfterSumbitRatingbar.setmClickable(false);
                    setScoreText(submittedScore);
                    // Empty text leaves the content view as it was rather than setting an empty
                    // string.
                    if (!TextUtils.isEmpty(submittedContent)) {
                        binding.fragmentVideoFeedbackMyContent.setText(submittedContent);
                    }
                    // Hiding the draft layout last leaves only the submitted view on screen.
                    binding.fragmentVideoFeedbackNoSumbitLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Maps stars 1 to 5 onto rating words from very poor to very good in both score texts; any
     * other value leaves them unchanged.
     */
    public void setScoreText(final int score) {
        if (PatchProxy.proxy(new Object[]{score}, this, changeQuickRedirect, false, 28361, new Class[]{int.class},
                Void.TYPE).isSupported) {
            return;
        }
        if (context == null) return;
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28367, new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    switch (score) {
                        case 1:
                            binding.fragmentVideoFeedbackAnnouncementContent.setText("非常差");
                            binding.fragmentVideoFeedbackAfterBackText.setText("非常差");
                            break;
                        case 2:
                            binding.fragmentVideoFeedbackAnnouncementContent.setText("差");
                            binding.fragmentVideoFeedbackAfterBackText.setText("差");
                            break;
                        case 3:
                            binding.fragmentVideoFeedbackAnnouncementContent.setText("一般");
                            binding.fragmentVideoFeedbackAfterBackText.setText("一般");
                            break;
                        case 4:
                            binding.fragmentVideoFeedbackAnnouncementContent.setText("好");
                            binding.fragmentVideoFeedbackAfterBackText.setText("好");
                            break;
                        case 5:
                            binding.fragmentVideoFeedbackAnnouncementContent.setText("非常好");
                            binding.fragmentVideoFeedbackAfterBackText.setText("非常好");
                            break;
                    }
                }
            });
        }
    }

    /**
     * Splits a label list into the five star buckets on the UI thread.
     */
    public void categorizeLabels(List<FeedBackLabelsEntity> labels) {
        if (PatchProxy.proxy(new Object[]{labels}, this, changeQuickRedirect, false, 28349, new Class[]{List.class},
                Void.TYPE).isSupported) {
            return;
        }
        if (labels == null || context == null) return;
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28373, new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    // Categorization happens only while allLabels is empty, so a second reply
                    // cannot add labels to the buckets twice.
                    if (allLabels.size() != 0) {
                        return;
                    }
                    allLabels.addAll(labels);
                    for (int i = 0; i < labels.size(); i++) {
                        // The first matching test wins and the tests alternate between rankStart
                        // and rankEnd: rankStart 1 with rankEnd 2 lands in level1 only, rankStart
                        // 2 with rankEnd 2 lands in level2, and rankStart 2 with rankEnd 3 lands
                        // in no bucket.
                        if (labels.get(i).rankStart == 1) {
                            level1Labels.add(labels.get(i));
                        } else if (labels.get(i).rankEnd == 2) {
                            level2Labels.add(labels.get(i));
                        } else if (labels.get(i).rankStart == 3) {
                            level3Labels.add(labels.get(i));
                        } else if (labels.get(i).rankEnd == 4) {
                            level4Labels.add(labels.get(i));
                        } else if (labels.get(i).rankStart == 5) {
                            level5Labels.add(labels.get(i));
                        }
                    }
                }
            });
        }
    }

    /**
     * The argument is a boxed Boolean, so passing null throws when it is unboxed in the test
     * below.
     */
    public void setSubmittedVisible(Boolean isSubmited) {
        if (PatchProxy.proxy(new Object[]{isSubmited}, this, changeQuickRedirect, false, 28352, new Class[]{Boolean.class},
                Void.TYPE).isSupported) {
            return;
        }
        if (isSubmited) {
            binding.fragmentVideoFeedbackAfterSumbitLayout.setVisibility(View.VISIBLE);
            // The title changes only when showing; hiding leaves whatever title was set last.
            binding.dialogTitle.setText("您已评价");
        } else {
            binding.fragmentVideoFeedbackAfterSumbitLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same shape as setSubmittedVisible, for the draft layout and its own title.
     */
    public void setNoSubmitVisible(Boolean isNoSubmited) {
        if (PatchProxy.proxy(new Object[]{isNoSubmited}, this, changeQuickRedirect, false, 28353, new Class[]{Boolean.class},
                Void.TYPE).isSupported) {
            return;
        }
        if (isNoSubmited) {
            binding.fragmentVideoFeedbackNoSumbitLayout.setVisibility(View.VISIBLE);
            binding.dialogTitle.setText("老师评价");
        } else {
            binding.fragmentVideoFeedbackNoSumbitLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the submitted view from a stored record and hides the draft layout.
     */
    public void showRecord(FeedBackLabelEntity feedback) {
        if (PatchProxy.proxy(new Object[]{feedback}, this, changeQuickRedirect, false, 28354, new Class[]{FeedBackLabelEntity.class},
                Void.TYPE).isSupported) {
            return;
        }
        // A null record or context falls back to the no-data view instead.
        if (feedback == null || context == null) {
            showNoData();
            return;
        }
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28376, new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    // Hiding the draft layout before showing the submitted one means the draft
                    // layout is never left visible next to the stored rating.
                    setNoSubmitVisible(false);
                    setSubmittedVisible(true);
                    binding.fragmentVideoFeedbackAfterSumbitRatingbar.setStar(feedback.getScore());
                    binding.fragmentVideoFeedbackAfterSumbitRatingbar.setmClickable(false);
                    setScoreText(feedback.getScore());
                    if (!TextUtils.isEmpty(feedback.getFeedback())) {
                        binding.fragmentVideoFeedbackMyContent.setText(feedback.getFeedback());
                    }
                    setScoreText(feedback.getScore());
                }
            });
        }
    }

    /**
     * Sizes and places the dialog window by displayMode; it touches binding, so it must run after
     * setContentView.
     */
    public void initWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28344, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Without window attributes the window keeps its default size and placement.
        if (params == null) return;
        // Mode 0 gives a full-width sheet 430 dp high at the bottom; any other mode gives a 375 dp
        // wide, full-height panel on the right. Both hide the more-options icon.
        if (displayMode == 0) {
            window.setWindowAnimations(StyleRes2.rightInRightOut);
            window.setGravity(Gravity.BOTTOM);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = (int) DensityUtils.dpToPx(context, 430);
            window.setAttributes(params);
            binding.ivMoreOperationFeedback.setVisibility(View.GONE);
        } else {
            window.setWindowAnimations(StyleRes2.rightInRightOut);
            window.setGravity(Gravity.RIGHT);
            params.width = (int) DensityUtils.dpToPx(context, 375);
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            binding.ivMoreOperationFeedback.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the mode; initWindow reads it only from onCreate, so it must be set before the
     * dialog is first shown.
     */
    public void setDisplayMode(int mode) {
        displayMode = mode;
    }

    /**
     * Sets the input hint and rating words for the chosen star on the UI thread.
     */
    public void setHint(int star) {
        if (PatchProxy.proxy(new Object[]{star}, this, changeQuickRedirect, false, 28360, new Class[]{int.class},
                Void.TYPE).isSupported) {
            return;
        }
        if (context == null) return;
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28380, new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    // Stars 1 and 2 share one apology hint; values outside 1 to 5 leave the hint
                    // and texts unchanged.
                    switch (star) {
                        case 1:
                            SpannableString str1 = new SpannableString("很抱歉给您带来不好的体验，指出我们的不足，让学习更简单");
                            binding.fragmentVideoFeedbackSumbitEdit.setHint(str1);
                            binding.fragmentVideoFeedbackAnnouncementContent.setText("非常差");
                            binding.fragmentVideoFeedbackAfterBackText.setText("非常差");
                            break;
                        case 2:
                            SpannableString str2 = new SpannableString("很抱歉给您带来不好的体验，指出我们的不足，让学习更简单");
                            binding.fragmentVideoFeedbackSumbitEdit.setHint(str2);
                            binding.fragmentVideoFeedbackAnnouncementContent.setText("差");
                            binding.fragmentVideoFeedbackAfterBackText.setText("差");
                            break;
                        case 3:
                            SpannableString str3 = new SpannableString("我们还有不足，请详细写出您的建议，我们会变得更好");
                            binding.fragmentVideoFeedbackSumbitEdit.setHint(str3);
                            binding.fragmentVideoFeedbackAnnouncementContent.setText("一般");
                            binding.fragmentVideoFeedbackAfterBackText.setText("一般");
                            break;
                        case 4:
                            SpannableString str4 = new SpannableString("鼓励下我们的老师，他们会更优秀");
                            binding.fragmentVideoFeedbackSumbitEdit.setHint(str4);
                            binding.fragmentVideoFeedbackAnnouncementContent.setText("好");
                            binding.fragmentVideoFeedbackAfterBackText.setText("好");
                            break;
                        case 5:
                            SpannableString str5 = new SpannableString("我们会为您带来最优质的教学体验");
                            binding.fragmentVideoFeedbackSumbitEdit.setHint(str5);
                            binding.fragmentVideoFeedbackAnnouncementContent.setText("非常好");
                            binding.fragmentVideoFeedbackAfterBackText.setText("非常好");
                            break;
                    }
                }
            });
        }
    }


    /**
     * Shows the no-data view, posted to the UI thread through setNoDataVisible.
     */
    public void showNoData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28347, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        if (context == null) return;
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(this::setNoDataVisible);
        }
    }

    /**
     * Touches outside the dialog are ignored here.
     */
    @Override
    public void onOutsideTouch() {

    }

    /**
     * Called by the label adapter when a label is picked; any pick enables submit even with no
     * text typed.
     */
    @Override
    public void onFeedbackLabelChosen(FeedBackLabelsEntity label) {
        if (PatchProxy.proxy(new Object[]{label}, this, changeQuickRedirect, false, 28364, new Class[]{FeedBackLabelsEntity.class},
                Void.TYPE).isSupported) {
            return;
        }
        if (label == null) return;
        binding.fragmentVideoFeedbackSumbitBtn.setBackgroundResource(DrawableRes2.video_feedback_btn_enable);
        // Each call appends, so choosing the same label twice lists it twice.
        selectedLabels.add(label);
        feedbackMissing = false;
        String content = binding.fragmentVideoFeedbackSumbitEdit.getText().toString();
    }


    /**
     * Routes the submit button, the back button and the more-options icon.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 28356, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        int id = view.getId();
        if (id == ViewIds.fragment_video_feedback_sumbit_btn) {
            // The submit click is logged only for non-live playback.
            if (!isLive) {
                UserActionLogger.logAction(context, "click_evaluate_submit", "replaypage");
            }
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28377, new Class[0],
                                Void.TYPE).isSupported) {
                            return;
                        }
                        // feedbackMissing turns false on the first typed character or chosen
                        // label, and a new star, which clears both, sets it back to true.
                        if (feedbackMissing) {
                            ToastUtils2.showShortToast(context, "请先评分和填写标签");
                            return;
                        }

                        String content = binding.fragmentVideoFeedbackSumbitEdit.getText().toString();
                        // Length is counted in chars: 1000 chars pass and 1001 are refused.
                        if (content.length() > 1000) {
                            ToastUtils2.showShortToast(context, "评价内容字符数不能超过1000哦");
                            return;
                        }
                        // Text with emoji is refused before anything is sent.
                        if (!TextUtils.isEmpty(content) && DensityUtils.containsEmoji(content)) {
                            ToastUtils2.showShortToast(context, context.getString(StringRes2.no_support_emoji));
                            return;
                        }
                        // Label ids must be collected before submitScore reads selectedLabelIds.
                        collectSelectedLabels();
                        // The snapshot is taken before the request so showSubmittedState has
                        // values when the reply arrives.
                        submittedScore = binding.fragmentVideoFeedbackSumbitRatingbar.getStar();
                        submittedContent = binding.fragmentVideoFeedbackSumbitEdit.getText().toString();
                        submitScore(userId, binding.fragmentVideoFeedbackSumbitRatingbar.getStar(), content, teachUnitId, selectedLabelIds);
                    }
                });
            }
        } else if (id == ViewIds.dialog_back) {
            // The back button and the more-options icon both just cancel the dialog.
            cancel();
        } else if (id == ViewIds.iv_more_operation_feedback) {
            cancel();
        }
    }

    /**
     * Builds the view and then runs the setup steps in a fixed order: the window, the views, the
     * data requests and then the listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 28343, new Class[]{Bundle.class},
                Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Every setup step below reads binding, so the inflate has to come first.
        binding = VideoFeedbackDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initWindow();
        initViews();
        initData();
        bindListeners();
    }

    /**
     * Adds nothing beyond the redirect check and the superclass call.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28355, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
    }

    /**
     * Resets the draft for the new star and shows that star's labels, hint and input.
     */
    @Override
    public void onRatingChanged(final int star) {
        if (PatchProxy.proxy(new Object[]{new Integer(star)}, this, changeQuickRedirect, false, 28359, new Class[]{int.class},
                Void.TYPE).isSupported) {
            return;
        }
        if (context == null) return;
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28379, new Class[0],
                            Void.TYPE).isSupported) {
                        return;
                    }
                    // Until the catalogue has loaded, a star tap only re-requests labels and
                    // changes nothing on screen, so the user has to tap again after it arrives.
                    if (allLabels == null || allLabels.size() == 0) {
                        loadScoreLabels(-1);
                        return;
                    }
                    selectedLabelIds.clear();
                    selectedLabels.clear();
                    // Clearing the text and labels sets feedbackMissing back to true.
                    binding.fragmentVideoFeedbackSumbitEdit.setText("");
                    // The watcher fired by the clear above sees empty text and leaves the flag
                    // alone, which is why it is set explicitly here.
                    feedbackMissing = true;
                    binding.fragmentVideoFeedbackAnnouncementContent.setTextColor(context.getResources().getColor(ColorRes2.color_value_db3434));
                    setHint(star);
                    binding.fragmentVideoFeedbackTheCommentsSection.setVisibility(View.VISIBLE);
                    binding.fragmentVideoFeedbackSumbitEdit.setVisibility(View.VISIBLE);
                    binding.fragmentVideoFeedbackSumbitBtn.setVisibility(View.VISIBLE);
                    binding.tvDescribe.setVisibility(View.GONE);
                    // Star values outside 1 to 5 bind nothing, so the grid keeps its previous
                    // options.
                    switch (star) {
                        case 1:
                            bindLabels(level1Labels);
                            break;
                        case 2:
                            // Star 2 falls back to the star 1 labels when its own bucket is empty.
                            if (level2Labels != null && level2Labels.size() > 0) {
                                bindLabels(level2Labels);
                            } else {
                                bindLabels(level1Labels);
                            }
                            break;
                        case 3:
                            bindLabels(level3Labels);
                            break;
                        case 4:
                            bindLabels(level4Labels);
                            break;
                        case 5:
                            bindLabels(level5Labels);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Selection changes reported as a boolean array are ignored; chosen labels arrive through
     * onFeedbackLabelChosen instead.
     */
    @Override
    public void onSelectionsChanged(boolean[] selections) {

    }
}
