/*
 * Hosts the pager that shows exercise questions one page at a time. onCreate loads the question
 * entity according to the mode stored in shared preferences. The fast and chapter modes parse JSON
 * stored in preferences, and every other mode reads the entity from the Intent. onCreate then
 * builds the pager adapter from that entity, sets the starting page, asks QuestionCardLoader for
 * the data of that mode, and registers for pager callbacks. Loader and pager callbacks update the
 * same entity and push it back to the adapter. loadQuestionData must run after emptyView is found
 * and before the adapter is built, because the adapter takes the entity it holds at that moment.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.SharedPrefsHelper;

import java.util.ArrayList;

import app.adapter.QuestionCardListener;
import app.adapter.QuestionCardLoader;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class ExerciseDetailActivity extends BaseActivity implements QuestionViewPager.ChangeViewCallback,
    QuestionCardListener {
  private ArrayList<QuestionDetailEntity.QuestionListEntity> questionList;
  private QuestionDetailEntity questionDetail;
  private ExerciseDetailFragmentPagerAdapter pagerAdapter;
  private QuestionViewPager viewPager;
  private int currentPosition = 0;
  private int startIndex = 0;
  private boolean destroyed;
  private QuestionCardLoader presenter;
  private LinearLayout emptyView;


  private TextView titleView;
  private ImageView backButton;


  //恢复数据
  private void restoreViewState(){
    // When no mode has been stored, the mode defaults to FAST.
    String typeCode = SharedPrefsHelper.getInstance(this).getString(PrefKeys.typecodeKey, PrefKeys.FAST);
    if (typeCode.equals(PrefKeys.FAVORITE)) {
      /*
       * 根据收藏或移除的数据设置viewPager
       */
      int currentNumFavorite = SharedPrefsHelper.getInstance(this).getInt(PrefKeys.currentNumFavoriteKey, 0);
      viewPager.setCurrentItem(currentNumFavorite);
      presenter.loadFavoriteQuestions(questionDetail);
    } else if (typeCode.equals(PrefKeys.FAST)) {
      // startIndex is read from the Intent only in KNOWLEDGE mode. Here it keeps its field value,
      // which is 0 on the first run.
      viewPager.setCurrentItem(startIndex);
      presenter.loadFastQuestionDetail(questionDetail);
    } else if (typeCode.equals(PrefKeys.KNOWLEDGE)) {
      startIndex = getIntent().getIntExtra("startIndex", 0);
      viewPager.setCurrentItem(startIndex);
      presenter.loadQuestionDetailList(questionDetail);
    } else if (typeCode.equals(PrefKeys.WRONGQUESTION)) {
      viewPager.setCurrentItem(startIndex);
      presenter.loadWrongQuestions(questionDetail);
    }
  }

  // 携带试题详情启动页面
  public static Intent createIntent(Context context, QuestionDetailEntity questionDetail) {
    Intent intent = new Intent(context, ExerciseDetailActivity.class);
    // The entity travels as a Serializable extra. The non-fast, non-chapter modes of
    // loadQuestionData read it back with getSerializableExtra.
    intent.putExtra("intent_key", questionDetail);
    return intent;
  }

  // 携带试题详情和起始试题的位置启动页面
  public static Intent createIntentAtIndex(Context context, QuestionDetailEntity questionDetail, int index) {
    Intent intent = new Intent(context, ExerciseDetailActivity.class);
    intent.putExtra("intent_key", questionDetail);
    // This extra is read only in KNOWLEDGE mode, in restoreViewState.
    intent.putExtra("startIndex", index);
    return intent;
  }

  /**
   * 监听滑动与试题加载事件
   */
  private void registerChangeCallback(){
    viewPager.setChangeViewCallback(this);
  }

  @Override
  public int getActionbarLayoutId() {
    return LayoutIds.custom_actionbar_exercise;
  }

  @Override
  public void bindBackButton() {
      // Skips binding when the base class provides no custom action bar.
      if (null == customActionBar) {
          return;
      }
    titleView = (TextView) customActionBar.findViewById(ViewIds.actionbarTitle);
    // The title is the stored subject name, or empty if none is stored.
    titleView.setText(SharedPrefsHelper.getInstance(ExerciseDetailActivity.this).getString(
        PrefKeys.subjectNameKey, ""));

    backButton = (ImageView) customActionBar.findViewById(ViewIds.actionbarButtonBack);
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  //加载试题
  public void loadQuestionData(){
    String typeCode = SharedPrefsHelper.getInstance(this).getString(PrefKeys.typecodeKey, PrefKeys.FAST);
    if (typeCode.equals(PrefKeys.FAST)) {
      /*
       * 快速刷题加载数据
       */
      String temp = SharedPrefsHelper.getInstance(ExerciseDetailActivity.this).getString(
          "mobile_uc/my_tiku/retrieveFastQuestionDetailList", "");
      // With no stored JSON the method returns early and leaves questionDetail as it was, which is
      // null on the first call. The adapter then reports zero pages.
      if (TextUtils.isEmpty(temp)) {
        return;
      }
      // The null check below covers a JSON result of null.
      questionDetail = new Gson().fromJson(temp, QuestionDetailEntity.class);
      if (null != questionDetail) {
        questionList = questionDetail.getQuestionList();
      }
    } else if (typeCode.equals(PrefKeys.KNOWLEDGE)) {
      /*
       * 章节练习加载数据
       */
      String temp = SharedPrefsHelper.getInstance(ExerciseDetailActivity.this).getString(
          "mobile_uc/my_tiku/retrieveQuestionDetailList", "");
      if (TextUtils.isEmpty(temp)) {
        return;
      }
      questionDetail = new Gson().fromJson(temp, QuestionDetailEntity.class);
      if (null != questionDetail) {
        questionList = questionDetail.getQuestionList();
      }
      // The empty view is shown when there is no list or the list has no entries.
      if(null == questionList || questionList.size() == 0){
        emptyView.setVisibility(View.VISIBLE);
      }
    } else {
      /*
       * 其他如收藏夹、错题本加载数据
       */
      Intent intent = getIntent();
      if (null != intent) {
        questionDetail = (QuestionDetailEntity) intent.getSerializableExtra(
            "intent_key");
        if (null != questionDetail) {
          questionList = questionDetail.getQuestionList();
        }
        if(null == questionList || questionList.size() == 0){
          emptyView.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  public void removeQuestion(int index){
    // On a null or empty list the call does nothing. remove throws if index is outside 0 to size -
    // 1.
    if(questionList != null &&  questionList.size() > 0){
      questionList.remove(index);
      questionDetail.setQuestionList(questionList);
      // updateData clears the per-position cache entries and rebuilds every page from the
      // shortened list.
      pagerAdapter.updateData(questionDetail);
      // Removing the last question closes the screen. For example, a list of 1 with index 0 leaves
      // size 0, so finish is called.
      if(questionList.size() == 0){
        finish();
      }
    }
  }

  @Override
  public void onCountLoaded(int count) {
    // The loaded count is used directly as the page index to move to.
    viewPager.setCurrentItem(count);
  }

  @Override
  public void onScrollStart(int index) {
  }

  @Override
  public void onScrollDirection(boolean left, boolean scrollEnable) {
  }

  @Override
  public void onPageChanged(int index) {
    removeQuestion(index);  // 移除一题
  }

  @Override
  public void onPageChanged2(int index) {
    // This callback only records the current page and changes no data.
    currentPosition = index;
  }

  @Override
  public void onErrorCode(int errorCode) {
    // The reported code is passed straight on as the index of the question to remove.
    removeQuestion(errorCode);  // 移除一题
  }

  @Override
  public void onCardsLoaded(ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList) {
    if (null != questionDetail) {
      // The card list is stored on the shared entity even after destroy. Only the adapter refresh
      // is skipped then.
      questionDetail.setCardList(cardList);
      if (!destroyed) {
        pagerAdapter.updateData(questionDetail);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    setContentView(LayoutIds.activity_exercise_detail);
    super.onCreate(savedInstanceState);
    presenter = new QuestionCardLoader(this);
    viewPager = (QuestionViewPager) findViewById(ViewIds.exercise_detail_viewPager);
    emptyView = (LinearLayout) findViewById(ViewIds.emptyView);
    loadQuestionData();

    // The adapter may receive null here, in which case it shows zero pages.
    pagerAdapter = new ExerciseDetailFragmentPagerAdapter(getSupportFragmentManager(), questionDetail);
    viewPager.setAdapter(pagerAdapter);

    // Runs after setAdapter so that setCurrentItem has pages to move to. The change callback is
    // registered only after this initial positioning.
    restoreViewState();
    registerChangeCallback();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The flag stops onCardsLoaded from refreshing the adapter if a result is delivered after
    // destruction.
    destroyed = true;
    if (pagerAdapter != null) {
      // Drops the per-position MemoryCache entries so they do not outlive this screen.
      pagerAdapter.clearCachedFragments();
    }
  }
}
