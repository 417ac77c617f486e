/*
 * Shows one composite exam question: a stem view on top and a pager of sub-question pages below,
 * joined by a sliding split layout. newInstance puts the question in the shared MemoryCache and
 * stores only its key and the display flags in the arguments. onAttach reads them back, and
 * onCreateView inflates the layout, builds the pager adapter and jumps to the sub-question whose
 * id equals selectId. Answers, the current question and submittability come from the exam fragment
 * found in the child fragment manager, while the paper callbacks only swap the sliding handle
 * image. Most methods first call PatchProxy.proxy and return its result instead of running their
 * body when it reports isSupported.
 */
package com.zenvetia.course.newExamlibrary;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.MemoryCache;
import app.resources.ActionCallback;
import app.resources.DrawableRes2;
import app.sheet.AnswerSheetListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.databinding.NewFragmentExamSynthesisQusetionBinding;
import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamPaperCallback;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.questionbank.QuestionKeys;

import java.util.List;

/**
 * <p>
 * 新的综合题
 */
public class NewExamSynthesiseQuestionFragment extends ExamBaseFragment
    implements ExamPaperCallback, ActionCallback, ExamBaseFragment.QuizHost, ExamBaseFragment.HomeworkHost {
  /**
   * Shared by all instances and passed to every PatchProxy.proxy call below, which decides whether
   * a method's own body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private NewFragmentExamSynthesisQusetionBinding binding;
  private AnswerSheetListener helper;
  private Activity activity;
  private ExamQuestionEntity question;
  /**
   * questionIndex is passed through to the adapter; selectId is the questionId of the sub-question
   * to show, -1 meaning none, and onPageSelected2 overwrites it.
   */
  private int questionIndex, selectId;
  private View rootView;
  private boolean showAnswer;
  private NewExamSynthesiseQuestionAdapter adapter;
  /**
   * Read from the arguments with an empty-string default and handed to the adapter.
   */
  private String status;

  @Nullable
  private HomeworkHost findChildListener() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21506, new Class[0], HomeworkHost.class);
    if (result.isSupported) {
      return (HomeworkHost) result.result;
    }
    // Searches this fragment's child fragment manager, the same one given to the pager adapter,
    // and accepts the result only if it implements HomeworkHost. Callers turn a null result into
    // false or null.
    if (binding.fragmentExamSynthesiseQuestionViewPage != null) {
      ExamBaseFragment fragment = ExamActivity.findExamFragment(getChildFragmentManager());
      if (fragment != null && fragment instanceof HomeworkHost) {
        return (HomeworkHost) fragment;
      }
    }
    return null;
  }

  /**
   * getRealMetrics needs API 17, hence the annotation.
   */
  @TargetApi(17)
  private int getNavigationBarHeight() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21498, new Class[0], int.class);
    if (result.isSupported) {
      return (Integer) result.result;
    }
    // Before onAttach there is no activity, so no bar height is reported.
    if (activity == null) {
      return 0;
    }
    // 获取屏幕的真实尺寸
    DisplayMetrics metrics = new DisplayMetrics();
    // getMetrics gives the height available to the app and getRealMetrics the full display height;
    // the surplus is taken as the bar height. Example: real 2340 and usable 2214 give 126, while
    // equal heights give 0.
    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    int usableHeight = metrics.heightPixels;
    activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
    int realHeight = metrics.heightPixels;
    if (realHeight > usableHeight) {
      return realHeight - usableHeight;
    } else {
      return 0;
    }
  }

  /**
   * 隐藏软键盘
   */
  private void hideKeyboard() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21499, new Class[0], void.class).isSupported) {
      return;
    }
    if (activity == null) {
      return;
    }
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Hides only when the input method is active and a focused view has a window token.
    // HIDE_NOT_ALWAYS does not hide a keyboard shown with SHOW_FORCED.
    if (imm.isActive() && activity.getCurrentFocus() != null) {
      if (activity.getCurrentFocus().getWindowToken() != null) {
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      }
    }
  }

  /**
   * The question object never goes into the Bundle; only the key from QuestionKeys.buildKey does.
   * The object is put in the default MemoryCache under that key and tagged with
   * NewHomeworkActivity, so onAttach can fetch it. The argument names here must match the ones
   * read in onAttach.
   */
  public static NewExamSynthesiseQuestionFragment newInstance(@NonNull ExamQuestionEntity question, int questionIndex,
                                                              int selectId, boolean showAnswer, String status) {
    // The boolean is boxed as a Byte of 1 or 0 for the proxy call.
    PatchProxyResult result = PatchProxy.proxy(
            new Object[]{question, new Integer(questionIndex), new Integer(selectId), new Byte(showAnswer ? (byte) 1 : (byte) 0), status}, null,
            changeQuickRedirect, true, 21492, new Class[]{ExamQuestionEntity.class, int.class, int.class, boolean.class, String.class},
            NewExamSynthesiseQuestionFragment.class);
    if (result.isSupported) {
      return (NewExamSynthesiseQuestionFragment) result.result;
    }
    NewExamSynthesiseQuestionFragment fragment = new NewExamSynthesiseQuestionFragment();
    Bundle args = new Bundle();
    String key = QuestionKeys.buildKey(question);
    args.putString("bundleDataExt4", key);
    args.putInt("bundleDataExt", questionIndex);
    args.putInt("synthesiseSelectId", selectId);
    args.putBoolean("bundleDataExt1", showAnswer);
    args.putString("questionStatus", status);
    fragment.setArguments(args);
    MemoryCache cache = MemoryCache.getDefault();
    cache.put(key, question);
    cache.addTagKey("NewHomeworkActivity", key);
    return fragment;
  }

  /**
   * Steps the pager back one sub-question, and from position 0 calls showQuestionList instead.
   * Nothing happens while the question or its sub-question list is null.
   */
  @Override
  public void onDismiss() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21502, new Class[0], void.class).isSupported) {
      return;
    }
    int curPos = binding.fragmentExamSynthesiseQuestionViewPage.getCurrentItem();
    if (question != null && question.subQuestion != null) {
      if (curPos == 0) {
        showQuestionList();
      } else {
        binding.fragmentExamSynthesiseQuestionViewPage.setCurrentItem(curPos - 1);
      }
    }
  }

  @Override
  public boolean isSubmittable() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21503, new Class[0], boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // Without a child host this reports false.
    HomeworkHost host = findChildListener();
    return host != null && host.isSubmittable2();
  }

  /**
   * Moves the pager, without animation, to the index of the first sub-question whose questionId
   * equals selectId. Example: ids 11, 12, 13 with selectId 12 select position 1. When nothing
   * matches, the pager stays where it is.
   */
  public void scrollToSelectedSubQuestion() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21496, new Class[0], void.class).isSupported) {
      return;
    }
    if (question == null || question.subQuestion == null || question.subQuestion.size() <= 0) {
      return;
    }
    for (int i = 0; i < question.subQuestion.size(); i++) {
      ExamQuestionEntity question = this.question.subQuestion.get(i);
      if (question.questionId == selectId) {
        if (binding.fragmentExamSynthesiseQuestionViewPage == null) {
          return;
        }
        final int position = i;
        // Runs on a later pass of the pager's message queue. The pager and adapter are checked
        // again there because they may have changed in between; notifyDataSetChanged comes before
        // setCurrentItem.
        binding.fragmentExamSynthesiseQuestionViewPage.post(new Runnable() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21511, new Class[0], void.class).isSupported) {
              return;
            }
            if (binding.fragmentExamSynthesiseQuestionViewPage != null
                    && binding.fragmentExamSynthesiseQuestionViewPage.getAdapter() != null) {
              binding.fragmentExamSynthesiseQuestionViewPage.getAdapter().notifyDataSetChanged();
              binding.fragmentExamSynthesiseQuestionViewPage.setCurrentItem(position, false);
            }
          }
        });
        break;
      }
    }
  }

  /**
   * Needs binding from inflateLayout and question from onAttach. Without a question it returns
   * early, and the pager gets no adapter.
   */
  public void setupContent() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21495, new Class[0], void.class).isSupported) {
      return;
    }
    if (question == null) return;
    binding.fragmentExamSynthesiseQuestionTopicOfDry.onQuestionChecked(question, showAnswer);
    // Example: a score of 10 gives 综合题（10分）.
    binding.fragmentExamSynthesiseQuestionTitle.setText("综合题（" + question.score + "分）");
    binding.fragmentExamSynthesiseQuestionTitle.setVisibility(View.VISIBLE);
    helper = getListener();
    adapter = new NewExamSynthesiseQuestionAdapter(
            getChildFragmentManager(), activity, question, questionIndex, showAnswer, helper, status);
    // The adapter gets its level from getRecordId.
    adapter.setLevel(getRecordId());
    binding.fragmentExamSynthesiseQuestionViewPage.setAdapter(adapter);
    // Keeps up to 10 pages on each side of the current one attached instead of destroying them.
    binding.fragmentExamSynthesiseQuestionViewPage.setOffscreenPageLimit(10);
    // With -1 no jump is made, so the pager keeps its first page.
    if (selectId != -1) scrollToSelectedSubQuestion();
    // The stem's blanks are shown read-only; answers are entered on the sub-question pages.
    binding.fragmentExamSynthesiseQuestionTopicOfDry.setBlankEditable(false);
  }

  public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
    if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 21494,
            new Class[]{LayoutInflater.class, ViewGroup.class}, void.class).isSupported) {
      return;
    }
    // Not attached here, because the fragment framework adds the returned root view itself.
    binding = NewFragmentExamSynthesisQusetionBinding.inflate(getLayoutInflater(), container, false);
    rootView = binding.getRoot();
    // The split layout drives the sliding panel and reports slide actions to this fragment through
    // its callback interface.
    binding.fragmentExamSynthesiseQuestionLayout.setupViews(binding.examSynthesiseQuestionSlidingLayout);
    binding.fragmentExamSynthesiseQuestionLayout.setSplitViewSlidingListener(this);
  }

  /**
   * Subtracts the visible frame's bottom and the navigation bar from the decor view height, and
   * treats any nonzero remainder as an open keyboard. Example: height 2340, bottom 1500, bar 126
   * gives 714, so true; bottom 2214 gives 0, so false.
   */
  public boolean isKeyboardShown() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21497, new Class[0], boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    Rect rect = new Rect();
    if (activity == null) return false;
    int height = activity.getWindow().getDecorView().getHeight();
    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
    int diff = height - rect.bottom - getNavigationBarHeight();
    if (diff == 0) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public void onRetry() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21501, new Class[0], void.class).isSupported) {
      return;
    }
    // Advances one sub-question, and on the last one calls showNextQuestion instead. Example with
    // 3 sub-questions: positions 0 and 1 step forward, while position 2 calls showNextQuestion.
    int curPos = binding.fragmentExamSynthesiseQuestionViewPage.getCurrentItem();
    if (question != null && question.subQuestion != null) {
      if (curPos == question.subQuestion.size() - 1) {
        showNextQuestion();
      } else {
        binding.fragmentExamSynthesiseQuestionViewPage.setCurrentItem(curPos + 1);
      }
    }
  }

  /**
   * runOnUiThread runs the change at once on the main thread and posts it otherwise, so callers
   * need not be on the main thread. Without an activity the image is left as it is.
   */
  public void setSlidingImage(final int imageRes) {
    if (PatchProxy.proxy(new Object[]{new Integer(imageRes)}, this, changeQuickRedirect, false, 21507,
            new Class[]{int.class}, void.class).isSupported) {
      return;
    }
    if (activity == null) {
      return;
    }
    activity.runOnUiThread(new Runnable() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21512, new Class[0], void.class).isSupported) {
          return;
        }
        binding.examSynthesiseQuestionSlidingImage.setBackgroundResource(imageRes);
      }
    });
  }

  @Override
  public void onPaperSaved() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21509, new Class[0], void.class).isSupported) {
      return;
    }
    // A saved paper shows the down handle; onPaperLoaded shows the up handle and onPaperError the
    // neutral one.
    setSlidingImage(DrawableRes2.exam_synthesise_question_image_sliding_down);
  }

  @Override
  public void onPageSelected2(int recordId) {
    if (PatchProxy.proxy(new Object[]{new Integer(recordId)}, this, changeQuickRedirect, false, 21500,
            new Class[]{int.class}, void.class).isSupported) {
      return;
    }
    // The given recordId is treated as the sub-question id to show.
    selectId = recordId;
    scrollToSelectedSubQuestion();
  }

  @Nullable
  @Override
  public List<ExamAnswerEntity> getAnswers() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21504, new Class[0], List.class);
    if (result.isSupported) {
      return (List) result.result;
    }
    HomeworkHost host = findChildListener();
    if (host != null) {
      // The list comes from the child exam fragment; without one the result is null.
      return host.getAnswers2();
    }
    return null;
  }

  @Override
  public void onAttach(Context context) {
    if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 21491, new Class[]{Context.class},
            void.class).isSupported) {
      return;
    }
    super.onAttach(context);
    // activity stays null for a non-Activity context, and the keyboard, navigation bar and image
    // helpers then do nothing.
    if (context instanceof Activity) {
      activity = (Activity) context;
    }
    if (getArguments() != null) {
      String key = getArguments().getString("bundleDataExt4");
      // If the cache holds no entry under the key, question stays null, and setupContent and the
      // navigation callbacks show nothing.
      question = (ExamQuestionEntity) MemoryCache.getDefault().get(key == null ? "" : key);
      questionIndex = getArguments().getInt("bundleDataExt");
      selectId = getArguments().getInt("synthesiseSelectId");
      showAnswer = getArguments().getBoolean("bundleDataExt1");
      status = getArguments().getString("questionStatus", "");
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect,
            false, 21493, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Order matters: setupContent uses the binding that inflateLayout creates.
    inflateLayout(inflater, container);
    setupContent();
    if (isKeyboardShown()) {
      hideKeyboard();
    }
    return rootView;
  }

  @Override
  public void onPaperLoaded() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21508, new Class[0], void.class).isSupported) {
      return;
    }
    setSlidingImage(DrawableRes2.exam_synthesise_question_image_sliding_up);
  }

  @Override
  public void onPaperError() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21510, new Class[0], void.class).isSupported) {
      return;
    }
    setSlidingImage(DrawableRes2.exam_synthesise_question_image_sliding);
  }

  @Nullable
  @Override
  public ExamQuestionEntity getQuestion() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21505, new Class[0],
            ExamQuestionEntity.class);
    if (result.isSupported) {
      return (ExamQuestionEntity) result.result;
    }
    HomeworkHost host = findChildListener();
    if (host != null) {
      return host.getQuestion2();
    }
    return null;
  }

  /**
   * The methods ending in 2 are answered by the child exam fragment. This fragment reports null or
   * false for its own, and its getQuestion, getAnswers and isSubmittable forward to the child's
   * versions.
   */
  @Override
  public ExamQuestionEntity getQuestion2() {
    return null;
  }

  @Override
  public List<ExamAnswerEntity> getAnswers2() {
    return null;
  }

  @Override
  public boolean isSubmittable2() {
    return false;
  }
}
