/*
 * Shows a homework paper one question per page in a view pager and sends each answer as the user
 * leaves its page. onCreate reads the paper, start page and paper id from the intent, or from a
 * cached JSON response when the intent holds no questions. It then builds the fragment adapter,
 * asks the presenter for the answer card list and starts the timer from the seconds saved for this
 * paper. Page changes reach onQuestionSelected2, which picks the page just left, checks it in
 * submitAnswerIfValid and sends it through ExerciseRequests; the result returns in
 * onQuestionResult and marks that card answered. When the "isDestroy" extra is true the screen is
 * read-only: no answers are sent, the timer is hidden and the answer card shows results.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityHomeworkDetailBinding;
import com.zenvetia.course.ui.vip.exercise.ExerciseRequests;
import com.zenvetia.course.ui.vip.exercise.QuestionCorrectMistakDialog;

import java.util.ArrayList;

import app.adapter.QuestionCardListener;
import app.quiz.QuestionCache;
import app.resources.LayoutIds;
import app.resources.StyleRes2;
import app.resources.ViewIds;

public class HomeworkDetailActivity extends BaseActivity implements QuestionCardListener, HomeworkView, HomeworkQuestionViewPager.OnQuestionChangeListener,
    View.OnClickListener, ExerciseRequests.QuestionResultListener {
  /**
   * Checked by the PatchProxy.proxy call at the top of each method; when that call's result
   * reports isSupported, the method returns at once (or returns result.result) without running its
   * own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private int startIndex = 0;
  private int lastPageIndex = 0;
  private TextView titleView;
  private ImageView backButton;
  private int teachUnitId;
  private ArrayList<QuestionDetailEntity.QuestionListEntity> questionList; //题目列表
  /**
   * Key for the presenter's card request, and also the SharedPrefsHelper key under which onDestroy
   * saves the timer and onCreate reads it back.
   */
  private String paperId;
  private ExerciseRequests answerSubmitter; //提交答案
  private String userId;
  /**
   * Set from the "isDestroy" extra and set to true again in onDestroy; while true, onCreate hides
   * the timer instead of starting it and onCardsLoaded leaves the adapter alone.
   */
  private boolean isDestroyed;
  /**
   * Also read from the "isDestroy" extra; while true, submitAnswer sends nothing, showNextQuestion
   * stays on the last page instead of opening the answer sheet, and the answer card shows results.
   */
  private boolean isReadOnly;
  /**
   * Starts true, so no answer is sent until showQuestionDetail clears it. After that,
   * onQuestionSelected2 sends at most one answer and sets it back to true.
   */
  private boolean isAnswerSubmited = true;  //答案已提交

  private ActivityHomeworkDetailBinding binding;

  @Override
  public void onCreate(Bundle bundle) {
    if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 29711, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
      return;
    }

    binding = ActivityHomeworkDetailBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    super.onCreate(bundle);

    presenter = new HomeworkDetailPresenter(this);
    answerSubmitter = new ExerciseRequests();
    // The listener is registered before any answer can be sent, so every confirmAnswer outcome
    // reaches onQuestionResult.
    answerSubmitter.setQuestionResultListener(this);
    // readIntentExtras must run before loadQuestionData, which falls back to the cached response
    // only when the intent gave no question list, and both must run before the adapter is built
    // from paperDetail.
    readIntentExtras();
    loadQuestionData();

    fragmentAdapter = new HomeworkDetailFragmentPagerAdapter(getSupportFragmentManager(), paperDetail, isReadOnly);
    binding.homeworkDetailViewpager.setAdapter(fragmentAdapter);

    userId = UserPrefs.getCurrentUserId(this);
    // The cards arrive later in onCardsLoaded, which attaches them to paperDetail and refreshes
    // the adapter.
    presenter.loadCardList(paperId, teachUnitId, userId);

    binding.homeworkDetailViewpager.setCurrentItem(startIndex);

    // These are the seconds onDestroy stored for this paper, or 0 when nothing was stored yet, as
    // on the first open.
    int timerSeconds = SharedPrefsHelper.getInstance(this).getInt(paperId, 0);
    if (!isDestroyed) {
      presenter.startTimerFrom(timerSeconds);
    } else {
      binding.tvTimeHomeworkDetail.setVisibility(View.GONE);
    }
    bindListeners();
  }

  private void bindListeners() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29715, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    // Registers this activity for the pager's change callbacks, which drive onQuestionSelected2
    // and with it answer submission.
    binding.homeworkDetailViewpager.setChangeViewCallback(this);
    binding.questionBottomBar.llCorrectMistakNormal.setOnClickListener(this);
    binding.questionBottomBar.rlBottomMiddle.setOnClickListener(this);
    binding.questionBottomBar.btnNextStep.setOnClickListener(this);
    binding.questionBottomBar.btnPreviousStep.setOnClickListener(this);
    // All five views route to onClick, which tells them apart by id.
    binding.homeworkAnswerLayout.setOnClickListener(this);
  }

  /**
   * The extra keys here must match those in readIntentExtras. With no "isDestroy" extra, the
   * screen opens editable and the timer runs.
   */
  public static Intent createIntent(Context context, QuestionDetailEntity questionDetailEntity, int startIndex, String paperId, int teachUnitId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{context, questionDetailEntity, new Integer(startIndex), paperId, new Integer(teachUnitId)}, (Object) null, changeQuickRedirect, true, 29709, new Class[]{Context.class, QuestionDetailEntity.class, Integer.TYPE, String.class, Integer.TYPE}, Intent.class);
    if (result.isSupported) {
      return (Intent) result.result;
    }

    Intent intent = new Intent();
    intent.setClass(context, HomeworkDetailActivity.class);
    intent.putExtra("intent_key", questionDetailEntity);
    intent.putExtra("startIndex", startIndex);
    intent.putExtra("paperId", paperId);
    intent.putExtra("teachUnitId", teachUnitId);
    return intent;
  }

  /**
   * Takes the same extras as createIntent plus "isDestroy", which readIntentExtras copies into
   * both isReadOnly and isDestroyed.
   */
  public static Intent createIntentWithFlag(Context context, QuestionDetailEntity questionDetailEntity, int startIndex, String paperId, int teachUnitId, boolean isDestroy) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{context, questionDetailEntity, new Integer(startIndex), paperId, new Integer(teachUnitId), new Byte(isDestroy ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 29710, new Class[]{Context.class, QuestionDetailEntity.class, Integer.TYPE, String.class, Integer.TYPE, Boolean.TYPE}, Intent.class);
    if (result.isSupported) {
      return (Intent) result.result;
    }

    Intent intent = new Intent();
    intent.setClass(context, HomeworkDetailActivity.class);
    intent.putExtra("intent_key", questionDetailEntity);
    intent.putExtra("startIndex", startIndex);
    intent.putExtra("paperId", paperId);
    intent.putExtra("teachUnitId", teachUnitId);
    intent.putExtra("isDestroy", isDestroy);
    return intent;
  }

  private void readIntentExtras() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29713, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    Intent intent = getIntent();
    // With no intent, every field keeps its default and loadQuestionData falls back to the cached
    // response.
    if (intent != null) {
      paperDetail = (QuestionDetailEntity) intent.getSerializableExtra("intent_key");
      startIndex = intent.getIntExtra("startIndex", 0);
      // currentIndex starts at the opening page, so the bottom bar and the answer card point at it
      // before any page change happens.
      this.currentIndex = startIndex;
      paperId = intent.getStringExtra("paperId");
      teachUnitId = intent.getIntExtra("teachUnitId", 0);

      isReadOnly = intent.getBooleanExtra("isDestroy", false);

      isDestroyed = intent.getBooleanExtra("isDestroy", false);
    }
  }

  @Override
  public void onStart() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29714, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    super.onStart();

    // Each start resets the per-question clock that submitAnswer measures from.
    this.questionStartTime = System.currentTimeMillis();
  }

  @Override
  public void bindBackButton() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29716, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    // customActionBar comes from the base class; without it, neither the title nor the back button
    // is set up.
    if (customActionBar == null) {
      return;
    }

    titleView = (TextView) customActionBar.findViewById(ViewIds.actionbarTitle);

    SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.getInstance(this);

    // The title is the subject name saved in shared preferences, or empty when none was saved.
    String str = sharedPrefsHelper.getString(PrefKeys.subjectNameKey, "");
    titleView.setText(str);

    backButton = (ImageView) customActionBar.findViewById(ViewIds.actionbarButtonBack);
    backButton.setOnClickListener(new View.OnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29736, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }

        finish();
      }
    });
  }

  private HomeworkDetailPresenter presenter;
  private String timeText;
  private int remainingTime = 0;

  /**
   * Wall-clock milliseconds when timing of the current question began; reset in onStart and after
   * each submit.
   */
  private long questionStartTime = 0L;
  private int elapsedSeconds = 0;
  private QuestionDetailEntity paperDetail;

  /**
   * Keeps the latest timer text and seconds. showNextQuestion hands timeText to the answer sheet,
   * and onDestroy saves remainingTime under paperId.
   */
  public void setTimeText(String timeText, int remainingTime) {
    if (PatchProxy.proxy(new Object[]{timeText, new Integer(remainingTime)}, this, changeQuickRedirect, false, 29723, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }

    binding.tvTimeHomeworkDetail.setText(timeText);
    this.timeText = timeText;
    this.remainingTime = remainingTime;
  }

  @Override
  public void showNextQuestion() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29724, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    if (this.paperDetail == null || binding.homeworkDetailViewpager == null || this.paperDetail.getQuestionList() == null) {
      return;
    }

    int i = binding.homeworkDetailViewpager.getCurrentItem();
    // j is the last index. With 5 questions j is 4, so pages 0 to 3 advance and page 4 opens the
    // answer sheet; with an empty list j is -1 and neither branch runs.
    int j = paperDetail.getQuestionList().size() - 1;

    if (i < j) {
      binding.homeworkDetailViewpager.setCurrentItem(i + 1);
    }

    if (!isReadOnly && i == j) {
      // The paper with its answers goes through QuestionCache, since the sheet's intent carries
      // only ids and the time text; the sheet starts before this screen finishes.
      QuestionCache.setCurrentDetail(paperDetail);
      startActivity(HomeworkAnswerSheetActivity.createIntent(this, paperId, teachUnitId, this.timeText));
      finish();
    }
  }

  @Override
  public void showPreviousQuestion() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29725, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    // Marks the coming page change as backward, so onQuestionSelected2 sends the page to the right
    // (position + 1).
    navigatingBack = true;

    int i = binding.homeworkDetailViewpager.getCurrentItem();
    new StringBuilder().append("lastQuestion : ").append(i);
    if (i > 0) {
      binding.homeworkDetailViewpager.setCurrentItem(i - 1);
    }

    // On page 0 nothing moves. The backward flag is cleared so the next change is not taken as
    // backward, and a toast says this is already the first question.
    if (i == 0) {
      navigatingBack = false;
      runOnUiThread(new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
          if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29738, new Class[0], Void.TYPE).isSupported) {
            return;
          }

          ToastUtils2.showShortToast(HomeworkDetailActivity.this, "已经是第一题了");
        }
      });
    }
  }

  @Override
  public void onCountLoaded(final int position) {
    if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 29717, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    binding.homeworkDetailViewpager.setCurrentItem(position);

    runOnUiThread(new Runnable() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29737, new Class[0], Void.TYPE).isSupported) {
          return;
        }

        binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.VISIBLE);
        binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.GONE);
        binding.homeworkAnswerLayout.setVisibility(View.GONE);
      }
    });
  }

  /**
   * Elapsed time is whole seconds since questionStartTime, truncated: started at 10,000 ms and
   * sent at 47,500 ms gives 37. The clock is reset after the call so the next question is timed
   * from here. The outcome returns through onQuestionResult with the same position.
   */
  public void submitAnswer(QuestionDetailEntity.QuestionListEntity question, final int position) {
    if (PatchProxy.proxy(new Object[]{question, new Integer(position)}, this, changeQuickRedirect, false, 29731, new Class[]{QuestionDetailEntity.QuestionListEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }

    if (!isReadOnly) {
      this.elapsedSeconds = (int) ((System.currentTimeMillis() - this.questionStartTime) / 1000L);
      answerSubmitter.confirmAnswer(this, question.getQuestionId(), question.getUserPaperId(), question.getQuestionResult(), this.elapsedSeconds, position);
      this.questionStartTime = System.currentTimeMillis();
    }
  }

  /**
   * The checks run in order (paper, non-negative position, list present, position in range,
   * question present, non-empty result), and any failure returns without sending. So an index of
   * -1, or one equal to the list size, coming from onQuestionSelected2 sends nothing.
   */
  public void submitAnswerIfValid(QuestionDetailEntity paper, int position) {
    if (PatchProxy.proxy(new Object[]{paper, new Integer(position)}, this, changeQuickRedirect, false, 29730, new Class[]{QuestionDetailEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }

    if (paper == null) {
      return;
    }

    if (position < 0) {
      return;
    }

    if (paper.getQuestionList() == null) {
      return;
    }

    if (paper.getQuestionList().size() <= position) {
      return;
    }

    QuestionDetailEntity.QuestionListEntity question = paper.getQuestionList().get(position);
    if (question == null) {
      return;
    }

    String result = question.getQuestionResult();
    if (TextUtils.isEmpty(result)) {
      return;
    }

    String type = question.getQuestionType();
    // Only the two free-text types are checked for emoji; such answers are not sent, and a toast
    // says emoji is not supported. Other types skip this check.
    if (("FILLIN_BLANKS".equals(type) || "SHORT_ANSWER".equals(type))) {
      if (DensityUtils.containsEmoji(result)) {
        ToastUtils2.showShortToast(this, "暂不支持发送emoji表情哦~");
        return;
      }
    }
    submitAnswer(question, position);
  }

  @Override
  public void onQuestionResult(final int position, final boolean flag) {
    if (PatchProxy.proxy(new Object[]{new Integer(position), new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29735, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
      return;
    }

    if (this.paperDetail == null) {
      return;
    }

    if (this.paperDetail.getCardList() == null) {
      return;
    }

    if (position >= this.paperDetail.getCardList().size()) {
      return;
    }

    QuestionDetailEntity.QuestionCardEntity card = this.paperDetail.getCardList().get(position);
    card.setIsAnswered(flag ? 1 : 0);
    this.paperDetail.getCardList().set(position, card);
  }

  /**
   * Called from onErrorCode. It drops the question at position, pushes the shortened paper to the
   * adapter, and closes the screen once no question is left. questionList is the list
   * loadQuestionData took from paperDetail.
   */
  public void removeQuestion(int position) {
    if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 29719, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }

    if (questionList == null || this.questionList.size() <= 0) {
      return;
    }

    questionList.remove(position);
    paperDetail.setQuestionList(this.questionList);
    fragmentAdapter.setQuestionDetail(paperDetail);

    if (questionList.size() == 0) {
      finish();
    }
  }

  @Override
  public void onScrollStopped() {
    this.navigatingBack = true;
  }

  @Override
  public void onLeftEdgeReached() {
  }

  @Override
  public void onPageChanged(int pageIndex) {
  }

  @Override
  public void showQuestionDetail(QuestionDetailEntity detail) {
    this.paperDetail = detail;
    this.isAnswerSubmited = false;
  }

  @Override
  public void onCardsLoaded(ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList) {
    if (PatchProxy.proxy(new Object[]{cardList}, this, changeQuickRedirect, false, 29720, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
      return;
    }

    if (this.paperDetail != null) {
      this.paperDetail.setCardList(cardList);
      // After onDestroy, or with the "isDestroy" extra, the cards are stored but the adapter is
      // not updated.
      if (!this.isDestroyed) {
        fragmentAdapter.setQuestionDetail(this.paperDetail);
      }
    }
  }

  @Override
  public void onRestart() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29726, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    super.onRestart();
  }

  /**
   * Lets onResume restart the timer only after onPause has stopped it, not on the first resume
   * after onCreate, where startTimerFrom already ran.
   */
  private boolean timerPaused = false;

  @Override
  public void onResume() {
    super.onResume();

    // Resumes the timer that onPause stopped, once the screen comes back.
    if (timerPaused) {
      timerPaused = false;
      presenter.startTimer();
    }
  }

  @Override
  public void onQuestionSelected2(int position) {
    if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 29728, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }

    this.currentIndex = position;
    if (!this.isAnswerSubmited) {
      this.isAnswerSubmited = true;
      if (this.navigatingBack) {
        submitAnswerIfValid(this.paperDetail, position + 1);
      } else {
        submitAnswerIfValid(this.paperDetail, position - 1);
      }
      this.lastSubmittedIndex = position;
    }
    this.navigatingBack = false;
  }

  @Override
  public void onPause() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29727, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    super.onPause();
    presenter.stopTimer();
    timerPaused = true;
  }

  @Override
  public void onStop() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29722, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    super.onStop();
  }

  @Override
  public void onDestroy() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29721, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    super.onDestroy();
    this.isDestroyed = true;
    // remainingTime, the last value passed to setTimeText, is saved under paperId so that onCreate
    // restarts the timer from it on the next open.
    SharedPrefsHelper.getInstance(this).putInt(this.paperId, this.remainingTime);
  }

  @Override
  public void onErrorCode(int position) {
    if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 29718, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }

    removeQuestion(position);
  }


  private HomeworkDetailFragmentPagerAdapter fragmentAdapter;
  private boolean navigatingBack = false;

  /**
   * Makes sure paperDetail is not null. If it has no questions, it is replaced by the cached JSON
   * response parsed with Gson. Afterwards questionList holds paperDetail's list, and the empty
   * view shows when that list is missing or empty.
   */
  public void loadQuestionData() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29712, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    if (this.paperDetail == null) {
      this.paperDetail = new QuestionDetailEntity();
    }

    if (this.paperDetail.getQuestionList() == null) {
      SharedPrefsHelper helper = SharedPrefsHelper.getInstance(this);
      String assetsResponse = helper.getString("mobile_uc/my_tiku/retrieveWorkQuestionDetailList.action", "");
      // With nothing cached, questionList stays null and the empty-view check below shows the
      // empty state.
      if (!TextUtils.isEmpty(assetsResponse)) {
        Gson gson = new Gson();
        QuestionDetailEntity gsonDetail = gson.fromJson(assetsResponse, QuestionDetailEntity.class);
        // The existing card list is copied onto the parsed paper, so replacing the paper does not
        // lose it.
        gsonDetail.setCardList(this.paperDetail.getCardList());
        this.paperDetail = gsonDetail;
      }
    }

    if (this.paperDetail != null) {
      this.questionList = this.paperDetail.getQuestionList();
    }

    if (this.questionList == null || this.questionList.size() == 0) {
      binding.homeworkEmptyview.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Passing true hides the bar's mistake report entry and passing false shows it; onClick passes
   * true before showing the dialog, and the dialog's dismiss listener passes false.
   */
  public void setCorrectMistakVisible(boolean visible) {
    if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29732, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
      return;
    }

    if (visible) {
      binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.GONE);
    } else {
      binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Uses the normal card button's visibility as the state. When it is visible, the panel opens and
   * the grid is rebuilt from the current cards; otherwise the panel closes.
   */
  private void toggleAnswerCard() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29733, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    if (binding.questionBottomBar.llAnswerCardNormal.getVisibility() == View.VISIBLE) {
      binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.GONE);
      binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.VISIBLE);
      binding.homeworkAnswerLayout.setVisibility(View.VISIBLE);
      refreshAnswerCard();
    } else {
      binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.VISIBLE);
      binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.GONE);
      binding.homeworkAnswerLayout.setVisibility(View.GONE);
    }
  }

  /**
   * The page the user is on, set by readIntentExtras and onQuestionSelected2; onClick and
   * refreshAnswerCard read it.
   */
  private int currentIndex = 0;
  private int lastSubmittedIndex = 0;

  @Override
  public void onClick(View v) {
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29729, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }

    int id = v.getId();
    if (id == ViewIds.ll_correct_mistak_normal) {
      if (this.paperDetail == null) {
        return;
      }

      if (this.paperDetail.getQuestionList() == null) {
        return;
      }

      if (this.paperDetail.getQuestionList().size() <= this.currentIndex) {
        return;
      }

      QuestionDetailEntity.QuestionListEntity question = this.paperDetail.getQuestionList().get(this.currentIndex);
      if (question == null) {
        UserActionLogger.logActionWithCode(this, "click_mis_report", "assignmentpage", -1);
        return;
      }

      UserActionLogger.logActionWithCode(this, "click_mis_report", "assignmentpage", this.paperDetail.getQuestionList().get(this.currentIndex).getQuestionId());

      setCorrectMistakVisible(true);
      QuestionCorrectMistakDialog dialog = new QuestionCorrectMistakDialog(this, StyleRes2.correctMistakDialogTheme, this.paperDetail.getQuestionList().get(this.currentIndex).getQuestionId());
      // The entry is shown again when the dialog is dismissed.
      dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface d) {
          setCorrectMistakVisible(false);
        }
      });
      dialog.show();
    } else if (id == ViewIds.rl_bottom_middle) {
      // The panel toggles before the checks, so it opens or closes even when nothing gets logged.
      toggleAnswerCard();
      if (this.paperDetail == null) {
        return;
      }

      if (this.paperDetail.getQuestionList() == null) {
        return;
      }

      if (this.paperDetail.getQuestionList().size() <= this.currentIndex) {
        return;
      }

      QuestionDetailEntity.QuestionListEntity question = this.paperDetail.getQuestionList().get(this.currentIndex);
      if (question == null) {
        UserActionLogger.logActionWithCode(this, "click _answersheet", "assignmentpage", -1);
        return;
      }

      UserActionLogger.logActionWithCode(this, "click _answersheet", "assignmentpage", this.paperDetail.getQuestionList().get(this.currentIndex).getQuestionId());
    } else if (id == ViewIds.btn_next_step) {
      if (this.paperDetail == null) {
        return;
      }
      if (this.paperDetail.getQuestionList() == null) {
        return;
      }

      if (this.paperDetail.getQuestionList().size() <= this.currentIndex) {
        return;
      }

      // Navigation runs before logging, and the log still runs after showNextQuestion has called
      // finish on the last page.
      showNextQuestion();

      QuestionDetailEntity.QuestionListEntity question = this.paperDetail.getQuestionList().get(this.currentIndex);
      if (question == null) {
        UserActionLogger.logActionWithCode(this, "click_nextline", "assignmentpage", -1);
        return;
      }

      UserActionLogger.logActionWithCode(this, "click_nextline", "assignmentpage", this.paperDetail.getQuestionList().get(this.currentIndex).getQuestionId());
    } else if (id == ViewIds.btn_previous_step) {
      if (this.paperDetail == null) {
        return;
      }
      if (this.paperDetail.getQuestionList() == null) {
        return;
      }

      if (this.paperDetail.getQuestionList().size() <= this.currentIndex) {
        return;
      }

      QuestionDetailEntity.QuestionListEntity question = this.paperDetail.getQuestionList().get(this.currentIndex);
      if (question == null) {
        UserActionLogger.logActionWithCode(this, "click_previousline", "assignmentpage", -1);
      } else {
        UserActionLogger.logActionWithCode(this, "click_previousline", "assignmentpage", this.paperDetail.getQuestionList().get(this.currentIndex).getQuestionId());
      }
      // Unlike the next button, this branch logs before it navigates.
      showPreviousQuestion();
    } else if (id == ViewIds.homework_answer_layout) {
      // Tapping the open panel closes it, the same way onCountLoaded does.
      runOnUiThread(new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
          if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29739, new Class[0], Void.TYPE).isSupported) {
            return;
          }

          binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.VISIBLE);
          binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.GONE);
          binding.homeworkAnswerLayout.setVisibility(View.GONE);
        }
      });
    }
  }

  /**
   * Rebuilds the five-column answer card grid from paperDetail's card list, passing currentIndex
   * to the adapter. Read-only mode shows the finished layout with the result adapter; otherwise it
   * shows the unfinished layout with the answer sheet adapter.
   */
  private void refreshAnswerCard() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29734, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    runOnUiThread(new Runnable() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29740, new Class[0], Void.TYPE).isSupported) {
          return;
        }
        if (isReadOnly) {
          binding.homeworkCardNoFinishLayout.setVisibility(View.GONE);
          binding.homeworkCardFinishLayout.setVisibility(View.VISIBLE);
          binding.gridViewAnswerCard.setLayoutManager(new GridLayoutManager(HomeworkDetailActivity.this, 5));
          HomeworkAnswerResultAdapter resultAdapter = new HomeworkAnswerResultAdapter(HomeworkDetailActivity.this, paperDetail.getCardList(), currentIndex);
          binding.gridViewAnswerCard.setAdapter(resultAdapter);
        } else {
          binding.homeworkCardNoFinishLayout.setVisibility(View.VISIBLE);
          binding.homeworkCardFinishLayout.setVisibility(View.GONE);
          binding.gridViewAnswerCard.setLayoutManager(new GridLayoutManager(HomeworkDetailActivity.this, 5));
          HomeworkAnswersheetAdapter3 sheetAdapter = new HomeworkAnswersheetAdapter3(HomeworkDetailActivity.this, paperDetail.getCardList(), currentIndex);
          binding.gridViewAnswerCard.setAdapter(sheetAdapter);
        }
      }
    });
  }

  @Override
  public int getActionbarLayoutId() {
    return LayoutIds.custom_actionbar_exercise;
  }
}
