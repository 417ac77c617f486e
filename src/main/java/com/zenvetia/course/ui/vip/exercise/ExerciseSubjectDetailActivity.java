/*
 * Shows one exercise subject's progress and four entry points (quick practice, chapter practice,
 * mistakes, favorites), and sends the user to the matching screen on tap. The subject arrives as a
 * serialized extra built by createIntent; readIntentData copies it into fields and shared
 * preferences, and onCreate then asks the presenter for counts. The presenter's reply comes back
 * through onQuestionCountsLoaded into updateSubjectInfo, which fills the count labels on the UI
 * thread. Shared preferences carry the subject id, name and current practice type code to later
 * screens, and onResume uses the stored id to refresh the counts each time the screen returns.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.greendao.entity.SubjectEntity;
import com.zenvetia.core.greendao.entity.SubjectInfoEntity;
import com.zenvetia.core.greendao.entity.SubjectQuestionCountEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.course.databinding.ActivityExerciseSubjectDetailBinding;

import java.util.ArrayList;
import java.util.List;

import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringRes2;

import app.adapter.ExerciseSubjectPresenter;

import app.dialog.AnimatedLoadingDialog;

public class ExerciseSubjectDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Every method first passes its arguments to PatchProxy with this redirect; when the result
     * reports isSupported, the method returns early (or returns the supplied result) and skips its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context activityContext;
    private String subjectName; //title name
    private int subjectId;
    /**
     * Taken from the intent and used only for the header progress bar; updateSubjectInfo declares
     * locals of the same names, so server counts never overwrite these fields.
     */
    private int totalNum; // 题目总数
    private int finishedNum; // 已做题目数
    private ImageView backButton;
    private TextView titleView;
    private int pageSize = 200;
    private int pageIndex = 1;
    private ArrayList<QuestionDetailEntity.QuestionListEntity> questionList = new ArrayList<>();
    private QuestionDetailEntity questionDetail = new QuestionDetailEntity();
    /**
     * Set only by updateSubjectInfo; until counts arrive it stays 0, and the quick-practice tap
     * does nothing.
     */
    private int fastTotalNum; // 快速练习总题数
    private ExerciseSubjectPresenter presenter;
    boolean firstLoad = true;
    /**
     * Time of the last accepted quick-practice tap in milliseconds, used for a 2000 ms guard
     * against repeat taps.
     */
    long lastClickTime;//上次点击时间
    private ActivityExerciseSubjectDetailBinding binding;
    private AnimatedLoadingDialog loadingDialog;

    private void requestSubjectInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29441, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Uses the subjectId that readIntentData set, so it must run after that; if no subject
        // came in the intent, the id sent is "0".
        presenter.fetchSubjectQuestionCount(String.valueOf(subjectId), 1, 1, 1, 1, 1);
    }


    public static Intent createIntent(Context context, SubjectEntity subjectEntity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, subjectEntity}, null, changeQuickRedirect, true, 29448, new Class[]{Context.class, SubjectEntity.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // The subject travels under "intent_key", the same key readIntentData reads back with
        // getSerializableExtra.
        Intent intent = new Intent(context, ExerciseSubjectDetailActivity.class);
        intent.putExtra("intent_key", subjectEntity);
        return intent;
    }

    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29442, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.subjectOrderExerciseRl.setOnClickListener(this);
        binding.subjectChapterExerciseRl.setOnClickListener(this);
        binding.subjectErrorExerciseLl.setOnClickListener(this);
        binding.subjectFavoriteExerciseLl.setOnClickListener(this);
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29443, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        titleView.setText(subjectName);
        binding.subjectDetailLl.subjectTvTitle.setText(subjectName);
        //进度值
        if (totalNum != 0) {
            // Integer division truncates: 37 finished of 120 gives 3700 / 120 = 30, not 31. The
            // totalNum check above keeps this from dividing by zero.
            int progress = finishedNum * 100 / totalNum;
            binding.subjectDetailLl.subjectTvProgress.setText("做题进度" + progress + "%");
            binding.subjectDetailLl.subjectPbProgress.setProgress(progress);
        }
        // Header text and progress come from the intent fields right away; this request then loads
        // the rest of the subject info through the presenter.
        presenter.fetchSubjectInfo(subjectId);
    }


    @Override
    public void bindBackButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29444, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // customActionBar is supplied by BaseActivity; when it is null this returns before
        // titleView is assigned, and titleView is assigned nowhere else.
        View customView = this.customActionBar;
        if (customView == null)
            return;
        titleView = (TextView) customActionBar.findViewById(ViewIds.actionbarTitle);
        backButton = (ImageView) customActionBar.findViewById(ViewIds.actionbarButtonBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29454, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish();
            }
        });
    }

    public void dismissLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29453, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Posted with runOnUiThread so callers on any thread can close the dialog; it is dismissed
        // only while it is actually showing.
        this.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29457, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

        });
    }


    public void onQuestionCountsLoaded(List<SubjectQuestionCountEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 29451, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the first entry is used; an empty list makes get(0) throw
        // IndexOutOfBoundsException, and a null list throws NullPointerException.
        SubjectQuestionCountEntity entity = list.get(0);
        // Copies the six counts into a SubjectInfoEntity so that updateSubjectInfo can serve as
        // the single path that fills the labels.
        SubjectInfoEntity subjectInfoEntity = new SubjectInfoEntity();
        subjectInfoEntity.setFinishedNum(entity.getFinishedNum());
        subjectInfoEntity.setTotalNum(entity.getTotalNum());
        subjectInfoEntity.setFalseNum(entity.getFalseNum());
        subjectInfoEntity.setFastFinishedNum(entity.getFastFinishedNum());
        subjectInfoEntity.setFastTotalNum(entity.getFastTotalNum());
        subjectInfoEntity.setFavoriteNum(entity.getFavoriteNum());
        updateSubjectInfo(subjectInfoEntity);
    }

    public void readIntentData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29447, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            SubjectEntity subjectEntity = (SubjectEntity) intent.getSerializableExtra("intent_key");
            // With no subject in the intent, the fields keep their defaults (null name, id 0) and
            // nothing is written to preferences.
            if (subjectEntity == null) return;
            subjectName = subjectEntity.getSubjectName();
            subjectId = subjectEntity.getSubjectId();
            totalNum = subjectEntity.getTotalNum();
            finishedNum = subjectEntity.getFinishedNum();

            // Stored so that later screens and onResume can find the current subject without the
            // intent.
            SharedPrefsHelper.getInstance(activityContext).putString(PrefKeys.subjectNameKey, subjectName);
            SharedPrefsHelper.getInstance(activityContext).putInt(PrefKeys.subjectIdKey, subjectId);
        }
    }

    /**
     * 打开刷题页面
     */

    public void openExerciseDetail(final QuestionDetailEntity questionDetail) {
        if (PatchProxy.proxy(new Object[]{questionDetail}, this, changeQuickRedirect, false, 29449, new Class[]{QuestionDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The request may finish off the main thread, so starting the next activity is posted to
        // the UI thread.
        this.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29456, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                startActivity(ExerciseDetailActivity.createIntent(activityContext, questionDetail));
                // Marks the session type as quick practice for the next screen; the other modes
                // set their own type code in onClick.
                SharedPrefsHelper.getInstance(activityContext).putString(PrefKeys.typecodeKey, PrefKeys.FAST);
            }
        });
    }

    public void updateSubjectInfo(final SubjectInfoEntity info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 29446, new Class[]{SubjectInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29455, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // A null info leaves every label as it was.
                if (info == null) return;
                int totalNum = info.getTotalNum();
                int finishedNum = info.getFinishedNum();
                // Assigns the field, not a local, so later quick-practice taps see this total.
                fastTotalNum = info.getFastTotalNum();
                int fastFinishedNum = info.getFastFinishedNum();
                int falseNum = info.getFalseNum();
                int favoriteNum = info.getFavoriteNum();
                // The favorites count is kept in preferences as well as shown in its label.
                SharedPrefsHelper.getInstance(activityContext).putInt(PrefKeys.favoriteNumKey, favoriteNum);
                binding.subjectTvOrderExerciseProgress.setText(fastFinishedNum + "/" + fastTotalNum); // 快速刷题已做题数

                binding.tvChapterExercise.setText(finishedNum + "/" + totalNum); // 章节练习

                binding.subjectTvErrorExerciseCount.setText(String.valueOf(falseNum));

                binding.subjectTvFavoriteExerciseCount.setText(String.valueOf(favoriteNum));
            }
        });
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29452, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Creates the dialog lazily on first use and reuses it afterwards; a call while it is
        // already showing changes nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new AnimatedLoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29445, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int vid = v.getId();
        if (vid == ViewIds.subject_order_exercise_rl) {
            // Logged before the time check, so every tap is recorded, even ones the guard then
            // drops.
            AnalyticsSender.logActionWithCode(this, "click_quickexercise", "tikudetail_page", subjectId);
            // Taps at 0 ms and 1500 ms: the second fails (1500 > 2000 is false); one at 2500 ms
            // passes. lastClickTime is updated before the zero check, so a tap with no questions
            // still starts a new 2000 ms window.
            if (System.currentTimeMillis() - lastClickTime > 2000L) {
                lastClickTime = System.currentTimeMillis();
                if (fastTotalNum == 0) return;
                // The question list is loaded by the presenter; openExerciseDetail is the method
                // that then opens the practice screen with it.
                presenter.fetchFastQuestionList(activityContext, fastTotalNum, 1, 0, subjectId, 0);
            }

        } else if (vid == ViewIds.subject_chapter_exercise_rl) {//知识点树
            AnalyticsSender.logActionWithCode(this, "click_chaptersetionexercise", "tikudetail_page", subjectId);
            // The type code is written before the screen starts so that the knowledge tree screen
            // can read which mode it is in.
            SharedPrefsHelper.getInstance(this).putString(PrefKeys.typecodeKey, PrefKeys.KNOWLEDGE);
            startActivity(ExerciseKnowledgeTreeActivity.newIntent(this, false, subjectId, subjectName));

        } else if (vid == ViewIds.subject_error_exercise_ll) { //错题集
            AnalyticsSender.logActionWithCode(this, "click_mymistakes", "tikudetail_page", subjectId);
            // Checks the label text set by updateSubjectInfo, not a stored number, so it relies on
            // that text being exactly "0" when there are no mistakes.
            if ("0".equals(binding.subjectTvErrorExerciseCount.getText().toString())) {//若无错题，提示用户
                ToastUtils2.showShortToast(this, getResources().getString(StringRes2.current_not_error_exercise));
                return;
            }
            SharedPrefsHelper.getInstance(this).putString(PrefKeys.typecodeKey, PrefKeys.WRONGQUESTION);
            // Same tree screen as chapter practice; the true flag and the WRONGQUESTION code
            // select the mistakes mode.
            startActivity(ExerciseKnowledgeTreeActivity.newIntent(this, true, subjectId, subjectName));

        } else if (vid == ViewIds.subject_favorite_exercise_ll) { //收藏集
            AnalyticsSender.logActionWithCode(this, "click_mycollections", "tikudetail_page", subjectId);
            // Same text check as the mistakes branch, using the favorites count label.
            if ("0".equals(binding.subjectTvFavoriteExerciseCount.getText().toString())) {//若收藏为空，提示用户
                ToastUtils2.showShortToast(this, getResources().getString(StringRes2.current_not_favorite_exercise));
                return;
            }
            SharedPrefsHelper.getInstance(activityContext).putString(PrefKeys.typecodeKey, PrefKeys.FAVORITE);
            Intent intent = new Intent();
            intent.setClass(this, FavoriteActivity.class);
            // FavoriteActivity receives the subject id directly as an int extra named "subjectId",
            // not through preferences.
            intent.putExtra("subjectId", subjectId);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29440, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view binding must exist before any method below touches binding.
        binding = ActivityExerciseSubjectDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // Must be set before readIntentData, which uses it to get the preferences instance.
        activityContext = this;
        presenter = new ExerciseSubjectPresenter(this);
        // The order matters: the intent fields must be read before requestSubjectInfo and
        // initViews use subjectId, subjectName, totalNum and finishedNum.
        readIntentData();
        requestSubjectInfo();
        initViews();
        bindClickListeners();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29450, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Reads the id readIntentData stored, falling back to 0 if none was saved, and turns it
        // into a string for the request.
        String id = SharedPrefsHelper.getInstance(this).getInt(PrefKeys.subjectIdKey, 0) + "";
        // Refreshes the counts whenever the screen comes back, so results from other screens show
        // up; on the first launch this repeats the request made in onCreate.
        presenter.fetchSubjectQuestionCount(id, 1, 1, 1, 1, 1);
    }

    @Override
    public int getActionbarLayoutId() {
        // BaseActivity inflates this layout as customActionBar, which bindBackButton then searches
        // for the title and back button.
        return LayoutIds.custom_actionbar_exercise;
    }
}
