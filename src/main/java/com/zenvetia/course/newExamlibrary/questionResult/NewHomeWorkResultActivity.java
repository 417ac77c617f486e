/*
 * Shows the result of a finished homework, exam or exercise record: a score header and a
 * five-column grid of answer cards. Intent extras are read first, then the list, action bar, promo
 * listeners and scroll listener are set up, and loading starts last, so the loader callbacks
 * always find the header, adapter and title views in place. The status string chosen by the caller
 * decides which result is loaded, whether the ranking entry and the check-analysis button appear,
 * and how the redo button behaves. A score rate of 60 or less can show a consult promo, but only
 * when the record is flagged as expired.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import ac.AnswerCardCallback;
import ac.AnswerCardEntity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableRes2;
import app.resources.StringRes2;
import app.resources.ViewIds;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.param.BuryingPointParam;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.BuryingPointReporter;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.WechatMiniProgramHelper;
import com.zenvetia.course.databinding.ActivityNewHomeworkResultBinding;
import com.zenvetia.course.entity.NewHomeworkResultEntity;
import com.zenvetia.course.newExamlibrary.NewExamAnswerCardAdapter;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;

import java.util.List;

import router.Router;

@Route(path = "/course/NewHomeWorkResultActivity")
public class NewHomeWorkResultActivity extends BaseActivity implements ExamResultLoader2.ResultListener,AnswerCardCallback, View.OnClickListener {

    private HomeWorkResultHeaderView headerView;
    /**
     * Result type read from the intent extra "questionStutas". It selects the loader call, the
     * action bar's right text and the bottom bar layout, and it is passed on to the answer and
     * exercise screens.
     */
    private String questionStatus="";
    /**
     * Starts as the intent value and is replaced by the loaded result's paper code, or by "" if
     * that code is null. The redo button passes it to the exercise screen.
     */
    private String paperCode = "";
    /**
     * Stays null until a result arrives. The adapter is created with this null list and is
     * refilled through updateCards.
     */
    private List<AnswerCardEntity> answerCards;
    private NewExamAnswerCardAdapter answerCardAdapter;
    /**
     * Defaults to 1 when the extra is missing. Every load, ranking and answer navigation is keyed
     * on it.
     */
    private int recordId;
    private int teachUnitId;
    /**
     * Not read from the intent, so it stays null until onResultLoaded sets it. It is also sent to
     * the ranking screen.
     */
    private String homeworkName;
    private TextView titleView;
    private TextView rightTextView;
    private ImageView backButton;
    private ExamResultLoader2 presenter;
    private ActivityNewHomeworkResultBinding binding;
    /**
     * Defaults to false through getBooleanExtra, so intents built by createIntent never show the
     * promo or report the expired-page events.
     */
    private Boolean isExpire = false;
    private Boolean littleExam = false; // 区分小自考/续费
    /**
     * Set only when isExpire is true. It stays "" otherwise, but the promo views that report with
     * it are only made visible in the expired case.
     */
    private String buryingPageName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityNewHomeworkResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        recordId = intent.getIntExtra("recordId", 1);
        teachUnitId = intent.getIntExtra("teachUnitId", 0);
        questionStatus = intent.getStringExtra("questionStutas");
        paperCode = intent.getStringExtra("paperCode");
        isExpire = intent.getBooleanExtra("isExpire", false);
        littleExam = intent.getBooleanExtra("littleExam", false);
        // The header view is built with questionStatus, so the extras must be read before this
        // call. The title and right-text views must exist before the scroll listener uses them.
        initAnswerCardList();
        initActionBar3();
        bindWechatListeners();
        initScrollListener();
        // Loading starts last because its callbacks write into the header, adapter and action bar
        // prepared above.
        initPresenter();
        if(isExpire) {
            BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("", "V8.0.0过服题库结果页-真题、模拟题", "展示", ""));
            // 根据littleExam设置埋点页面名
            if (littleExam) {
                buryingPageName = "V8.0.0过服题库结果页-小自考";
            } else {
                buryingPageName = "V8.0.0过服题库结果页-续费";
            }
        }
    }
    private void initScrollListener() {

        binding.itemHomeworkAnswerCardList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The total vertical scroll offset picks one of three action bar states. For
                // example, 10 gives a transparent bar with white text, 35 gives half alpha, and 80
                // gives a white bar with dark text and a black back icon.
                int offsetY = recyclerView.computeVerticalScrollOffset();
                if (offsetY < 20) { // 刚开始滑动，透明背景
                    customActionBar.setBackgroundColor(Color.TRANSPARENT);
                    customActionBar.setAlpha(1.0f);
                    titleView.setTextColor(0xFFFFFFFF);
                    rightTextView.setTextColor(0xFFFFFFFF);
                    backButton.setImageResource(DrawableRes2.back_white);
                } else if (offsetY < 50) { // 半透明渐变
                    // This band changes only alpha and colours, not the background. Scrolling back
                    // up from 80 to 35 leaves the white background at half alpha, while scrolling
                    // down from 10 keeps it transparent.
                    customActionBar.setAlpha(0.5f);
                    titleView.setTextColor(0xFFFFFFFF);
                    rightTextView.setTextColor(0xFFFFFFFF);
                    backButton.setImageResource(DrawableRes2.back_white);
                } else { // 完全显示
                    customActionBar.setBackgroundColor(Color.WHITE);
                    customActionBar.setAlpha(1.0f);
                    titleView.setTextColor(Color.parseColor("#322F2C"));
                    rightTextView.setTextColor(Color.parseColor("#323232"));
                    backButton.setImageResource(DrawableRes2.back_black);
                }
            }
        });
}

    private void initPresenter() {
        presenter = new ExamResultLoader2(this, this);
        presenter.setListener(this);
        // Exactly four status strings start a load. Any other value, including null, loads
        // nothing, so neither onResultLoaded nor onFailed is called.
        if ("QUESTION_EXAM_HOMEWORK".equals(questionStatus)) {
            presenter.loadHomeworkResult(recordId);
        } else if ("REAL_EXAM".equals(questionStatus)) {
            presenter.loadRealExamExerciseResult(recordId);
        } else if ("MODEL_EXAM".equals(questionStatus)) {
            presenter.loadMockExaminationResult(recordId);
        } else if ("QUESTION_GROUP_HOMEWORK".equals(questionStatus)) {
            presenter.loadGroupExerciseResult(recordId);
        }
    }

    private void bindWechatListeners() {
        binding.addWechatLayout.setOnClickListener(this::onWechatConsultClick);
        binding.wechatClose.setOnClickListener(this::onWechatCloseClick);
    }

    private void initActionBar3() {
        backButton = customActionBar.findViewById(ViewIds.actionbarButtonBack);
        titleView = customActionBar.findViewById(ViewIds.actionbarTitle);
        rightTextView = customActionBar.findViewById(ViewIds.headerRightText);
        // homeworkName is still null here. The real title is set by setActionBarTitle once the
        // result is loaded.
        titleView.setText(homeworkName);
        titleView.setTextColor(Color.WHITE);
        titleView.setVisibility(View.VISIBLE);
        // Only exam homework gets the ranking entry and a click listener on it. For every other
        // status the right text is hidden and has no listener.
        if ("QUESTION_EXAM_HOMEWORK".equals(questionStatus)) {
            rightTextView.setText("排行榜");
            rightTextView.setOnClickListener(this);
            rightTextView.setVisibility(View.VISIBLE);
        } else {
            rightTextView.setVisibility(View.GONE);
        }
        rightTextView.setTextColor(Color.WHITE);
        customActionBar.setBackgroundColor(Color.TRANSPARENT);
        backButton.setImageResource(DrawableRes2.back_white);
    }

    private void initAnswerCardList() {
        // Five answer cards per row. The header is added to the adapter, so it sits inside the
        // same scrolling grid that drives the action bar fading.
        binding.itemHomeworkAnswerCardList.setLayoutManager(new GridLayoutManager(this, 5));
        headerView = new HomeWorkResultHeaderView(this,questionStatus);
        answerCardAdapter = new NewExamAnswerCardAdapter(this, answerCards, this, true);
        // 添加头部
        answerCardAdapter.addHeader(headerView);
        binding.itemHomeworkAnswerCardList.setAdapter(answerCardAdapter);
        binding.homeworkFindResult.setOnClickListener(this);
        binding.questionAnalysisInto.setOnClickListener(this);
        binding.questionRefeshInto.setOnClickListener(this);
    }

    private void onWechatConsultClick(View v) {
        // The two cases differ only in the channel parameter of the mini-program page path. The
        // click is reported under buryingPageName afterwards.
        if (littleExam) {
            WechatMiniProgramHelper.launchWebInMiniProgram(
                this,
                "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_257@MELSANOR_APP",
                ""
        );
        } else {
            WechatMiniProgramHelper.launchWebInMiniProgram(
                    this,
                    "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_256@MELSANOR_APP",
                    ""
            );

        }

        BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("", buryingPageName, "点击", ""));
    }

    /**
     * Closing only hides the promo for the current screen. A later call to showWechatPromo would
     * show it again.
     */
    private void onWechatCloseClick(View v) {
        BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("", buryingPageName, "关闭按钮", ""));
        binding.addWechatLayout.setVisibility(View.GONE);
    }

    /**
     * The status key is spelled "questionStutas" so that it matches what onCreate reads. isExpire
     * and littleExam are left out and default to false.
     */
    public static Intent createIntent(Context context, int recordId, int teachUnitId,String questionStutas,String paperCode) {
        Intent intent = new Intent();
        intent.setClass(context, NewHomeWorkResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("recordId", recordId);
        bundle.putInt("teachUnitId", teachUnitId);
        bundle.putString("questionStutas",questionStutas);
        bundle.putString("paperCode",paperCode);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Same as createIntent, plus the two promo flags. putBoolean unboxes them, so passing a null
     * Boolean throws a NullPointerException.
     */
    public static Intent createIntentWithStatus(Context context, int recordId, int teachUnitId, String questionStutas, String paperCode, Boolean isExpire, Boolean littleExam) {
        Intent intent = new Intent();
        intent.setClass(context, NewHomeWorkResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("recordId", recordId);
        bundle.putInt("teachUnitId", teachUnitId);
        bundle.putString("questionStutas", questionStutas);
        bundle.putString("paperCode", paperCode);
        bundle.putBoolean("isExpire", isExpire);
        bundle.putBoolean("littleExam", littleExam);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onResultLoaded(@Nullable NewHomeworkResultEntity result) {
        // The list and bottom bars are shown before the null check, so a null result still leaves
        // the layout visible, just without data.
        binding.itemHomeworkAnswerCardList.setVisibility(View.VISIBLE);
        if("QUESTION_EXAM_HOMEWORK".equals(questionStatus)) {
            binding.homeworkFindResult.setVisibility(View.VISIBLE);
            binding.homeworkFindResultLayout.setVisibility(View.VISIBLE);
        } else {
            binding.homeworkFindResultLayout.setVisibility(View.VISIBLE);
            binding.questionBottomBarLayout.setVisibility(View.VISIBLE);
            binding.homeworkFindResult.setVisibility(View.GONE);
        }
        if (result == null) return;
        paperCode = result.getPaperCode()==null?"":result.getPaperCode();
        homeworkName = result.getHomeworkName();
        setActionBarTitle(homeworkName);
        headerView.bindResult(
                result.getTotalScore(),
                result.getPaperScore(),
                result.getAnserTime(),
                result.getScoreRate(),
                result.getRanking(),
                result.getPaperDifficulty()
        );
        answerCards = result.getStudentAnswerInfo();
        answerCardAdapter.updateCards(answerCards);
        // 根据正确率判断是否展示广告
        int accuracyRate = 0;
        try {
            // The score rate must be a plain integer string. A value such as "75.5", an empty
            // string or null throws NumberFormatException, so the rate stays 0.
            accuracyRate = Integer.parseInt(result.getScoreRate());
        } catch (NumberFormatException e) {}
        // Sixty counts as low: "60" shows the promo and "61" does not. An unparsable rate counts
        // as 0 and always reaches showWechatPromo.
        if (accuracyRate <= 60) {
            showWechatPromo();
        }
    }

    private void showWechatPromo() {
        // When the record is not expired this hides the promo and reports nothing, so a low score
        // alone is not enough to show it.
        binding.addWechatLayout.setVisibility(isExpire ? View.VISIBLE : View.GONE);
        if (isExpire) {
            // The two styles change only the text, gradient, background and close icon. The click
            // target and its reporting stay the same.
            if (littleExam) {
                // 小自考样式
                binding.wechatDesc.setText("怎么刷正确率都提不高？试试小自考~部分科目无须闭卷考，学习难度直线下降！");
                binding.consult.setText("咨询小自考");
                binding.consult.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#E979FF"), Color.parseColor("#3479FF")).intoBackground();
                binding.addWechatLayoutBg.setBackgroundResource(DrawableRes2.exam_work_wechat_bg1);
                binding.wechatClose.setImageResource(DrawableRes2.exam_work_wechat_close1);
            } else {
                // 续费样式
                binding.wechatDesc.setText("错题怎么都刷不完?要刷就刷高频考点题库，精准复习，稳稳提分！");
                binding.consult.setText("去获取");
                binding.consult.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#4AE48F"), Color.parseColor("#00B89D")).intoBackground();
                binding.addWechatLayoutBg.setBackgroundResource(DrawableRes2.exam_work_wechat_bg);
                binding.wechatClose.setImageResource(DrawableRes2.exam_work_wechat_close);
            }
            BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("", buryingPageName, "展示", ""));
        }
    }

    @Override
    public void onFailed() {
        showLoadError();
    }
    private void showLoadError() {
        // Wraps the view changes in runOnUiThread so they run on the main thread whichever thread
        // reported the failure. The result views are hidden and replaced by the no-data view.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.viewNoData.setVisibility(View.VISIBLE);
                binding.viewNoData.setButtonVisible(false);
                titleView.setVisibility(View.GONE);
                rightTextView.setVisibility(View.GONE);
                binding.itemHomeworkAnswerCardList.setVisibility(View.GONE);
                binding.homeworkFindResult.setVisibility(View.GONE);
                binding.questionBottomBarLayout.setVisibility(View.GONE);
                binding.homeworkFindResultLayout.setVisibility(View.GONE);
                // When isActive() returns true, the generic problem picture and text are shown.
                // Otherwise the no-network picture and text are used.
                if (isActive()) {
                    binding.viewNoData.setNoNetworkPicture(DrawableRes2.zenvetia_has_problem_pic);
                    binding.viewNoData.setNoNetworkTips("好像出了点问题，请重新试一下吧");
                } else {
                    binding.viewNoData.setNoNetworkPicture(DrawableRes2.zenvetia_no_network_pic);
                    binding.viewNoData.setNoNetworkTips("亲，您的网络不给力哦，请检查网络设置~");
                }
            }
        });
    }
    @Override
    public void bindBackButton() {
        // Logs the back click before the base class handles it.
        UserActionLogger.logAction(this, "click_backButton", "resultOfHomework");
        super.bindBackButton();
    }
    @Override
    public void onCardSelected(int position) {
        int sequence = position;
        //去掉提示标记
        UserPrefs.setShowCardSequenceTag(this, false);
        headerView.updateSequenceGuide();

        UserActionLogger.logAction(this, "click_subjectButton", "resultOfHomework");

        // Opens with the current questionStatus. The card position
        // is passed unchanged as the sequence.
        Intent intent = NewHomeworkActivity.factory.createAnswerIntent(this, "", teachUnitId, 2, recordId, sequence, questionStatus);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // This button is only made visible for exam homework, so the status is fixed here rather
        // than taken from questionStatus.
        if (id == ViewIds.homework_find_result) {
            UserActionLogger.logAction(this, "click_checkAnalysis", "resultOfHomework");
            Intent intent = NewHomeworkActivity.factory.createAnswerIntent(this, "", teachUnitId, 2, recordId, 0, "QUESTION_EXAM_HOMEWORK");
            startActivity(intent);
        } else if (id == ViewIds.question_analysis_into) {
            // Opens the answers from the first question (sequence 0) with the current status.
            Intent intent = NewHomeworkActivity.factory.createAnswerIntent(this, "", teachUnitId, 2, recordId, 0, questionStatus);
            startActivity(intent);
        } else if (id == ViewIds.question_refesh_into) {
            // Group homework asks for confirmation before redoing. Other types start a new
            // exercise at once with the current paperCode and both promo flags.
            if("QUESTION_GROUP_HOMEWORK".equals(questionStatus)) {
                showRedoDialog();
            } else {
                startActivity(NewHomeworkActivity.factory.createExerciseIntent(this, paperCode, recordId, 1, questionStatus, isExpire, littleExam));
                // Finishes so that going back from the new exercise does not return to this old
                // result.
                finish();
            }
        } else if (id == ViewIds.headerRightText) {
            UserActionLogger.logAction(this, "click_homeworkResultList", "resultOfHomework");
            // Reached only for exam homework, because the right text's listener is set only in
            // that case.
            Router.getInstance().build("/course/NewHomeWorkRankListActivity")
                    .withInt("recordId", recordId)
                    .withString("homeworkName", homeworkName)
                    .withInt("teachUnitId", teachUnitId)
                    .navigation();
        }
    }

    /**
     * The positive button is labelled as cancel and the negative button as confirm. Only the
     * negative button gets a listener: it starts the homework screen with the group reset flag and
     * then closes this result.
     */
    private void showRedoDialog() {
        CommonDialog dialog = new CommonDialog.Builder(this)
                .setTitle(this.getString(StringRes2.chapter_dialog_tv_title))
                .setMessage(this.getString(StringRes2.group_re_exercise_content))
                .setPositiveText("取消")
                .setNegativeText("确定")
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.getInstance().build("/course/NewHomeworkActivity")
                                .withInt("from", 1)
                                .withInt("groupHomeResetFlag", 1)
                                .withInt("recordId", recordId)
                                .withString("questionStatus",questionStatus)
                                .navigation();
                        finish();
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    public void onResume() {
        // Refreshes the hint when coming back, for example after onCardSelected has cleared the
        // stored flag and opened the answer screen.
        super.onResume();
        //更新引导
        headerView.updateSequenceGuide();
    }
}
