/*
 * Shows a homework result: a score summary with accuracy, rank level, time used and an
 * encouragement line, above a five-column answer-sheet grid of questions. onCreate builds the
 * views and the grid adapter first. It then reads the paper id and teaching unit id from the
 * launch intent and asks a HomeworkResultPresenter for the rank list and the work result.
 * showRanklist and showQuestions write into those views and that adapter, and they also store the
 * rank entity and question detail. The stored rank entity feeds the action bar's right icon, which
 * opens the rank list, and the stored question detail feeds the detail button. Each method first
 * lets PatchProxy answer the call and runs its own body only when that does not.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.HomeworkRanklistEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.LogUtils2;
import com.zenvetia.core.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.resources.DrawableRes2;
import app.resources.ViewIds;
import app.resources.LayoutIds;

import app.dialog.AnimatedLoadingDialog;

public class HomeworkResultActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Consulted by each PatchProxy.proxy call in this class; when the proxy reports isSupported,
     * the method returns the proxy's result (or just returns) and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView rightNumberText;
    private TextView totalNumberText;
    private TextView rightRateText;
    private TextView winRateText;
    private TextView useTimeText;
    private TextView encourageText;
    private TextView homeworkDetailButton;
    private RecyclerView answerSheet;

    private String paperId;
    private int teachUnitId;
    private int userId;
    private HomeworkResultPresenter presenter;
    private AnimatedLoadingDialog loadingDialog;
    private List<QuestionDetailEntity.QuestionCardEntity> cardList;
    /**
     * An empty list handed to the adapter at creation, so the grid starts with zero cells;
     * showQuestions later swaps in the adapter's list rather than filling this one.
     */
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> questionCards = new ArrayList<>();
    private HomeworkResultAdapter adapter = null;
    // 用于显示答案的属性
    private QuestionDetailEntity questionDetail; // 试卷
    /**
     * Set by showRanklist and passed to the rank list screen from the action bar icon; null until
     * showRanklist has run.
     */
    private HomeworkRanklistEntity ranklistEntity;

    //时间戳转化为时分秒的格式
    private String formatDuration(long timeSeconds) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(timeSeconds)}, this, changeQuickRedirect, false, 29858, new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // Splits whole seconds with integer division: 3725 gives 1 hour, 125 / 60 = 2 minutes
            // and 3725 % 60 = 5 seconds, formatted as 01:02:05. Hours are not capped, so 90000
            // gives 25:00:00.
            long hour = timeSeconds / 3600;
            long minute = timeSeconds % 3600 / 60;
            long second = timeSeconds % 60;

            // A fixed locale keeps the digits and zero padding the same whatever the device
            // language.
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29848, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The layout is set before super.onCreate. initViews runs before initData so the text
        // views and adapter that showRanklist and showQuestions write into exist before the
        // presenter is created and asked for data.
        setContentView(LayoutIds.activity_homework_result);
        super.onCreate(savedInstanceState);
        initViews();
        initData();
        initListeners();
    }


    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29849, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The user id comes from stored user preferences, not from the intent.
        userId = UserPrefs.getUserId(this);
        // These are the extras getStartIntent writes; a missing teaching unit id reads as 0.
        paperId = getIntent().getStringExtra("new_paperId");
        teachUnitId = getIntent().getIntExtra("new_teachUnitId", 0);
        presenter = new HomeworkResultPresenter(this);
        presenter.loadRankList(paperId, teachUnitId, userId);
        presenter.loadWorkResult(paperId, teachUnitId, userId);
    }

    private void initViews() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29854, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        rightNumberText = (TextView) findViewById(ViewIds.activity_homework_result_tv_right_number_concreat);
        totalNumberText = (TextView) findViewById(ViewIds.activity_homework_result_tv_total_number);
        rightRateText = (TextView) findViewById(ViewIds.activity_homework_result_tv_right_rate);
        winRateText = (TextView) findViewById(ViewIds.activity_homework_result_tv_win_rate);
        useTimeText = (TextView) findViewById(ViewIds.activity_homework_result_tv_use_time);
        encourageText = (TextView) findViewById(ViewIds.activity_homework_result_tv_encourage);
        homeworkDetailButton = (TextView) findViewById(ViewIds.activity_homework_result_tv_homework_detail);
        answerSheet = (RecyclerView) findViewById(ViewIds.activity_homework_result_rv_answer_sheet);
        // Five columns, so 12 question cards, for example, lay out as rows of 5, 5 and 2.
        answerSheet.setLayoutManager(new GridLayoutManager(this, 5));
        // The extras are read here as well because the adapter needs paperId and teachUnitId
        // before initData runs.
        paperId = getIntent().getStringExtra("new_paperId");
        teachUnitId = getIntent().getIntExtra("new_teachUnitId", 0);
        adapter = new HomeworkResultAdapter(this, questionCards, paperId, teachUnitId);
        answerSheet.setAdapter(adapter);
    }



    public static Intent getStartIntent(Context context, String paperId, int teachUnitId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, paperId, new Integer(teachUnitId)}, null, changeQuickRedirect, true, 29847, new Class[]{Context.class, String.class, Integer.TYPE}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        } else {
            Intent intent = new Intent();
            intent.setClass(context, HomeworkResultActivity.class);
            // The keys must match the ones initViews and initData read back.
            intent.putExtra("new_paperId", paperId);
            intent.putExtra("new_teachUnitId", teachUnitId);
            return intent;
        }
    }

    private void initListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29853, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        homeworkDetailButton.setOnClickListener(this);
    }

    /**
     * 初始化导航栏
     */
    private void initActionBar8() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29851, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Rebuilt on every onResume. The title comes from the stored subject name, which is empty
        // when none is saved. The right-hand image is then shown and given its click listener.
        View v = getSupportActionBar().getCustomView();

        TextView title = (TextView) v.findViewById(ViewIds.actionbarTitle);
        title.setText(SharedPrefsHelper.getInstance(this).getString(PrefKeys.subjectNameKey, ""));
        //设置title

        ImageView rightImg = (ImageView) v.findViewById(ViewIds.headerRightImage);
        rightImg.setImageResource(DrawableRes2.activity_homework_result_right_icom);
        v.findViewById(ViewIds.headerRightImage).setVisibility(View.VISIBLE);
        //设置右边导航栏
        setupActionBarListener(v);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29850, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        initActionBar8();
    }

    public void setupActionBarListener(View customView) {
        if (PatchProxy.proxy(new Object[]{customView}, this, changeQuickRedirect, false, 29852, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        } else {
            customView.findViewById(ViewIds.headerRightImage).setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29862, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        // Passes whatever showRanklist last stored, so a tap before the rank list
                        // has arrived passes null.
                        Intent intent = HomeworkRankListActivity.newIntent(HomeworkResultActivity.this, ranklistEntity);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29859, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();

        // onPause runs on the UI thread, where runOnUiThread executes the runnable at once. The
        // dialog is therefore dismissed before the reference is cleared, and the next show creates
        // a new one.
        dismissLoading();
        loadingDialog = null;
    }


    public void showRanklist(HomeworkRanklistEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 29856, new Class[]{HomeworkRanklistEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        ranklistEntity = entity;
        int rightRate = 0;
        try {
            // An integer percentage truncated toward zero: 7 of 9 gives 700 / 9 = 77. A total of 0
            // throws ArithmeticException, which is caught and leaves the rate at 0.
            rightRate = (entity.getQuestionCorrect() * 100 / entity.getQuestionTotal());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置正确率
        rightNumberText.setText(entity.getQuestionCorrect()+"");
        // The objective count is the total minus the short-answer questions: 10 total with 2 short
        // answers shows 共10题，客观题8道.
        totalNumberText.setText("共" + entity.getQuestionTotal() + "题，客观题" + (entity.getQuestionTotal() - entity.getShortAnswerNum()) + "道");
        //设置题型
        rightRateText.setText(rightRate + "%");
        //设置正确率
        winRateText.setText(entity.getCorrectLevel() != null ? entity.getCorrectLevel() : "");
        //设置胜率
        LogUtils2.logDebug("devuser", "usetime" + entity.getTotalTime());
        // getTotalTime is read as whole seconds by formatDuration.
        String useTime = formatDuration(entity.getTotalTime());
        useTimeText.setText(useTime);
        //设置用时
        if (rightRate < 20) {
            encourageText.setText("您本次太差劲了！！急需努力！");
        } else if (rightRate < 50) {
            encourageText.setText("您本次差强人意，需要加油了！");
        } else if (rightRate < 80) {
            encourageText.setText("您表现不错！下次要更厉害额～");
        } else {
            encourageText.setText("您简直考神附体！继续保持呦～");
        }
        //设置鼓励
    }

    public void showQuestions(ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList, QuestionDetailEntity questionDetail) {
        if (PatchProxy.proxy(new Object[]{cardList, questionDetail}, this, changeQuickRedirect, false, 29857, new Class[]{ArrayList.class, QuestionDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.cardList = cardList;
        this.questionDetail = questionDetail;
        // The adapter takes over this list and stores the detail in its static field, so its cells
        // can open the detail screen.
        adapter.updateData(cardList, questionDetail);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29855, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the detail button is registered for this listener. Until showQuestions has stored a
        // question detail, a tap does nothing; after that it opens the detail screen at question
        // index 0.
        if (v.getId() == ViewIds.activity_homework_result_tv_homework_detail) {
            if (questionDetail != null) {
                startActivity(HomeworkDetailActivity.createIntentWithFlag(this, questionDetail, 0, paperId, teachUnitId, true));
            }
        }
    }

    /**
     * 显示 loading 弹框，如果需要的话
     */
    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29860, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Shows the loading dialog on the UI thread and creates it on first use.
            runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29863, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // Returning early while the dialog is already showing keeps show from being
                    // called twice on the same dialog.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        return;
                    }

                    // The dialog is created again after onPause has cleared the reference.
                    if (loadingDialog == null) {
                        loadingDialog = new AnimatedLoadingDialog(HomeworkResultActivity.this);
                    }

                    loadingDialog.show();
                }
            });
        }
    }

    /**
     * 隐藏 LoadingDialog
     */
    public void dismissLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29861, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29864, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // Does nothing when no dialog exists or it is already hidden, so repeated
                    // calls have no effect.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }
}
