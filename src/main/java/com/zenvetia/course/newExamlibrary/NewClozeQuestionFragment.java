/*
 * Shows one composite question, either reading comprehension or many-to-many matching, as a
 * passage with numbered blanks above a ViewPager that holds one page per sub-question. newInstance
 * puts the question in MemoryCache and passes only its key, position, target sub-question id and
 * read-only flag as arguments, which onCreate reads back. When the blank body reports it is ready,
 * saved answers are written into the blanks and into answerMap, a pager adapter is attached, and
 * pager page changes move focus between blanks. Options picked on a page come back through
 * onExamOption, which fills the current blank and keeps answerMap current; getOptions reads
 * answerMap to mark options checked or disabled. Answer, question and submittable queries go to
 * the exam fragment found among child fragments, and the paper callbacks swap the sliding image.
 */
package com.zenvetia.course.newExamlibrary;

import ac.BlanksReadyListener;
import ac.IntCallback;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.cache.MemoryCache;
import exam.ExamOptionCallback;
import app.resources.ActionCallback;
import resources.R;
import app.sheet.AnswerSheetListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.databinding.NewFragmentClozeQuestionBinding;
import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamOptionEntity;
import com.zenvetia.course.exam.ExamPaperCallback;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.question.ChoiceQuestionFragment;
import com.zenvetia.course.exam.question.ClozeQuestionFragment;
import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.questionbank.QuestionKeys;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewClozeQuestionFragment extends ExamBaseFragment implements ExamPaperCallback, NewManyToManyOptionFragment.ExamOptionsProvider, ExamBaseFragment.QuizHost, ExamBaseFragment.HomeworkHost, ExamOptionCallback, ActionCallback, IntCallback {
    /**
     * Passed to the PatchProxy.proxy guard at the top of most methods; when that call reports
     * isSupported, its result is returned and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG3 = ClozeQuestionFragment.class.getName();

    //考试包装实体类
    private ExamQuestionEntity questionEntity;
    //第几题
    private int questionPosition;
    /**
     * questionId of the sub-question to scroll to, matched against questionId in
     * scrollToSubQuestion; -1 means no scroll when blanks become ready, and onPageSelected2 can
     * replace it later.
     */
    private int selectId;
    /**
     * Created in onCreateView; most methods below read it without a null check, so they must run
     * after the view exists.
     */
    private NewFragmentClozeQuestionBinding binding;
    /**
     * Handed to the blank body and to both pager adapters.
     */
    private boolean readOnly;
    //保存答案
    private Map<Integer, String> answerMap = new HashMap<>();
    //上下文
    private Activity activity;
    //回答监听器
    private AnswerSheetListener answerHelper;

    /**
     * The entity is not put in the Bundle: it is cached under QuestionKeys.buildKey(entity), and
     * only that key travels in the arguments, so the cache must still hold it when onCreate runs,
     * or questionEntity stays null. Pass id -1 to skip the initial scroll.
     */
    public static NewClozeQuestionFragment newInstance(@NonNull ExamQuestionEntity entity, int position, int id, boolean readOnly) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, position, id, (byte) (readOnly ? 1 : 0)}, null, changeQuickRedirect, true, 21340, new Class[]{ExamQuestionEntity.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, NewClozeQuestionFragment.class);
        if (result.isSupported) {
            return (NewClozeQuestionFragment) result.result;
        }
        NewClozeQuestionFragment fragment = new NewClozeQuestionFragment();

        final String cacheKey = QuestionKeys.buildKey(entity);
        Bundle args = new Bundle();
        args.putString("bundleDataExt4", cacheKey);
        args.putInt("bundleDataExt", position);
        //每一个小题的题号
        args.putInt("synthesiseSelectId", id);
        args.putBoolean("bundleDataExt1", readOnly);
        fragment.setArguments(args);

        //将实体类放入缓存
        MemoryCache cache = MemoryCache.getDefault();
        cache.put(cacheKey, entity);
        // Also files the key under the "NewHomeworkActivity" tag in the same cache.
        cache.addTagKey("NewHomeworkActivity", cacheKey);
        return fragment;
    }

    //上下文
    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 21333, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);

        // Kept only when the context is an Activity; otherwise activity stays null, and the
        // keyboard, navigation-bar and sliding-image helpers return early.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    //取数据
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21345, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        // With no arguments every field keeps its default: questionEntity null, questionPosition
        // 0, selectId 0 (not -1) and readOnly false.
        Bundle args = getArguments();
        if (args != null) {
            String cacheKey = args.getString("bundleDataExt4");
            if (cacheKey == null) {
                cacheKey = "";
            }
            //取出实体类
            questionEntity = (ExamQuestionEntity) MemoryCache.getDefault().get(cacheKey);
            //取出每一小题的位置
            questionPosition = args.getInt("bundleDataExt");
            //取出每一小题的题号
            selectId = args.getInt("synthesiseSelectId");
            readOnly = args.getBoolean("bundleDataExt1");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21346, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        // 初始化布局
        binding = NewFragmentClozeQuestionBinding.inflate(getLayoutInflater(), container, false);

        // Views are wired only for the two supported types; for any other type, or a null entity,
        // the inflated layout is returned with no listeners and no adapter.
        if (isReadingComprehension(questionEntity) || isManyToMany(questionEntity)) {
            //传递实体类
            initQuestionViews(questionEntity);
        }

        // Hides the soft keyboard if it measures as open while this page's view is being created.
        if (isKeyboardShown()) {
            hideKeyboard();
        }

        return binding.getRoot();
    }

    //填空 初始化
    private void initQuestionViews(ExamQuestionEntity questionEntity) {
        // The ready listener is registered before onQuestionChecked hands the entity to the body,
        // and answerHelper is read before that listener builds adapters, which receive it.
        if (PatchProxy.proxy(new Object[]{questionEntity}, this, changeQuickRedirect, false, 21347, new Class[]{ExamQuestionEntity.class}, Void.TYPE).isSupported)
            return;
        binding.clozeQuestionBody.setOnBlankClickListner(this);
        binding.clozeQuestionBody.initBlanks();
        //设置分割视图
        binding.clozeQuestionSplitview.setSplitViewSlidingListener(this);
        //设置上下动画
        binding.clozeQuestionSplitview.setupViews(binding.examSynthesiseQuestionSlidingLayout);

        // Stored so the adapters created in onBlanksReady can report answers through it.
        answerHelper = getListener();
        //填空监听器
        binding.clozeQuestionBody.addListener(new BlanksReadyListener() {
            @Override
            public void onBlanksReady() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21368, new Class[0], Void.TYPE).isSupported)
                    return;

                // Drops out if either view is gone by the time the blanks report ready.
                if (binding.clozeQuestionBody == null || binding.clozeOptionViewpager == null) {
                    return;
                }
                //恢复答案
                restoreAnswers(NewClozeQuestionFragment.this.questionEntity);
                List<ExamQuestionEntity> subQuestions = NewClozeQuestionFragment.this.questionEntity.subQuestion;
                // An adapter is attached only when sub-questions exist; otherwise the pager stays
                // empty and later page moves do nothing.
                if (!CollectionUtils2.isEmptyCollection(subQuestions)) {
                    if (isReadingComprehension(NewClozeQuestionFragment.this.questionEntity)) {
                        NewClozeQuestionFragmentAdapter adapter = new NewClozeQuestionFragmentAdapter(getContext(), getChildFragmentManager(), NewClozeQuestionFragment.this.questionEntity, questionPosition, readOnly, answerHelper);
                        // Reading comprehension gets one page per sub-question, each with its own
                        // option list; getRecordId() is given to the adapter as an offset.
                        adapter.setOffset(getRecordId());
                        binding.clozeOptionViewpager.setAdapter(adapter);
                    } else if (isManyToMany(NewClozeQuestionFragment.this.questionEntity)) {
                        //专设一个适配器
                        NewManyToManyQuestionFragmentAdapter adapter = new NewManyToManyQuestionFragmentAdapter(getContext(), getChildFragmentManager(), NewClozeQuestionFragment.this.questionEntity, questionPosition, readOnly, answerHelper);
                        // Many-to-many uses a separate adapter that shares the parent's option
                        // list; getRecordId() becomes its selected position.
                        adapter.setSelectedPosition(getRecordId());
                        binding.clozeOptionViewpager.setAdapter(adapter);
                    }
                }
                //有指定的小题时
                if (selectId != -1) {
                    //滑动到指定小题
                    scrollToSubQuestion();
                }
                //将跳转页数做限定
                binding.clozeOptionViewpager.setOffscreenPageLimit(10);
                // Before this, the scroll to selectId runs only when selectId is not -1, after the
                // adapter is set so the posted move can find it. The offscreen limit of 10 keeps
                // up to ten pages alive on each side, and this listener maps pager index to blank
                // index one to one.
                binding.clozeOptionViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Page n focuses blank n, so page order must match blank order.
                        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 21369, new Class[]{Integer.TYPE}, Void.TYPE)
                                .isSupported) {
                            return;
                        }
                        //如果选中了，对应标题选中
                        binding.clozeQuestionBody.setBlankFocus(position);
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }
        });
        //将实体类传播给body
        binding.clozeQuestionBody.onQuestionChecked(questionEntity, readOnly);
        //填入标题文字
        binding.clozeQuestionTitleName.setText(isReadingComprehension(questionEntity) ? R.string.question_type_reading_comprehension_title : R.string.question_type_many_to_many);
        // The score is formatted by QuestionTitleView.formatScore and inserted into the
        // question_title_score string.
        binding.clozeQuestionTitleScore.setText(getResources().getString(R.string.question_title_score, QuestionTitleView.formatScore(this.questionEntity.score)));
        // Blanks cannot be typed into; they change only through restoreAnswers and onExamOption.
        binding.clozeQuestionBody.setBlankEditable(false);
    }

    /**
     * Lets the host pick a sub-question by questionId; the jump happens only if the pager already
     * has an adapter, because the posted move checks for one.
     */
    @Override
    public void onPageSelected2(int selectId) {
        if (PatchProxy.proxy(new Object[]{selectId}, this, changeQuickRedirect, false, 21357, new Class[]{Integer.TYPE}, Void.TYPE)
                .isSupported) {
            return;
        }
        this.selectId = selectId;
        scrollToSubQuestion();
    }

    @Override
    public void loadData() {
        // Focuses the blank that matches the current pager page; if the blanks are not ready yet,
        // the focus is deferred to a second ready listener.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21348, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.loadData();
        //焦点放到答案上面
        if (binding.clozeQuestionBody.isBlanksReady()) {
            binding.clozeQuestionBody.setBlankFocus(binding.clozeOptionViewpager.getCurrentItem());
        } else {
            binding.clozeQuestionBody.addListener(new BlanksReadyListener() {
                @Override
                public void onBlanksReady() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21370, new Class[0], Void.TYPE)
                            .isSupported) {
                        return;
                    }
                    if (binding.clozeOptionViewpager != null) {
                        binding.clozeQuestionBody.setBlankFocus(binding.clozeOptionViewpager.getCurrentItem());
                    }
                }
            });
        }
    }

    /**
     * 恢复答案，将答案做成map形式缓存，选项题则为字母
     *
     * @param questionEntity
     */
    private void restoreAnswers(@NonNull ExamQuestionEntity questionEntity) {
        // For each sub-question index i, a locally stored answer (getAnswerStore(questionId, 0))
        // wins over studentAnswer from the entity. Reading comprehension looks the title up in the
        // sub-question's own options; many-to-many uses the parent's shared options and also
        // records the title in answerMap. Example: many-to-many, sub-question 2 stored "C" gives
        // answerMap {2:"C"} and blank 2 showing option C's content. A title with no matching
        // option fills the blank with null.
        if (PatchProxy.proxy(new Object[]{questionEntity}, this, changeQuickRedirect, false, 21350, new Class[]{ExamQuestionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        //获取子问题数组
        List<ExamQuestionEntity> subQuestions = questionEntity.subQuestion;
        //子集数组是否为空
        if (CollectionUtils2.isEmptyCollection(subQuestions)) {
            return;
        }
        //遍历子问题
        for (int i = 0; i < subQuestions.size(); i++) {
            //获取子问题每一个实体
            ExamQuestionEntity subQuestion = subQuestions.get(i);
            //根据子问题id，返回本地保存的答案
            ExamAnswerStoreEntity answerStore = getAnswerStore(subQuestion.questionId, 0);

            if (answerStore != null && !TextUtils.isEmpty(answerStore.getAnswer())) {
                if (isReadingComprehension(this.questionEntity)) {
                    binding.clozeQuestionBody.fillBlank(i, findOptionContent(subQuestion.optionList, answerStore.getAnswer()));
                } else {
                    // answerMap keys are blank and pager indexes and its values are option titles;
                    // only the many-to-many branches here and in onExamOption write to it.
                    answerMap.put(i, answerStore.getAnswer());
                    binding.clozeQuestionBody.fillBlank(i, findOptionContent(questionEntity.optionList, answerStore.getAnswer()));
                }
            } else if (!TextUtils.isEmpty(subQuestion.studentAnswer)) {
                if (isReadingComprehension(this.questionEntity)) {
                    binding.clozeQuestionBody.fillBlank(i, findOptionContent(subQuestion.optionList, subQuestion.studentAnswer));
                } else {
                    answerMap.put(i, subQuestion.studentAnswer);
                    binding.clozeQuestionBody.fillBlank(i, findOptionContent(questionEntity.optionList, subQuestion.studentAnswer));
                }
            }
        }
    }

    /**
     * 通过实体类，解析出题干是否为阅读理解
     *
     * @param question
     * @return
     */
    public static boolean isReadingComprehension(ExamQuestionEntity question) {
        // A null question counts as not reading comprehension.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{question}, null, changeQuickRedirect, true, 21341, new Class[]{ExamQuestionEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        if (question == null) {
            return false;
        } else {
            return isReadingComprehensionType(question.questionType);
        }
    }

    /**
     * 是否为阅读理解
     *
     * @param questionType
     * @return
     */
    public static boolean isReadingComprehensionType(@NonNull String questionType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{questionType}, null, changeQuickRedirect, true, 21344, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Exact, case-sensitive match; null or empty gives false.
        if (TextUtils.isEmpty(questionType)) {
            return false;
        } else {
            return "READING_COMPREHENSION".equals(questionType);
        }
    }

    /**
     * 是否为多对多类型
     *
     * @param question
     * @return
     */
    public static boolean isManyToMany(ExamQuestionEntity question) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{question}, null, changeQuickRedirect, true, 21342, new Class[]{ExamQuestionEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        if (question == null) {
            return false;
        } else {
            return isManyToManyType(question.questionType);
        }
    }

    /**
     * 是否为多对多类型
     *
     * @param questionType
     * @return
     */
    public static boolean isManyToManyType(@NonNull String questionType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{questionType}, null, changeQuickRedirect, true, 21343, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Exact, case-sensitive match; null or empty gives false.
        if (TextUtils.isEmpty(questionType)) {
            return false;
        } else {
            return "MANY_TO_MANY".equals(questionType);
        }
    }

    /**
     * 滑动
     */
    public void scrollToSubQuestion() {
        // Searches sub-questions in order for the first questionId equal to selectId, skipping
        // null entries; with no match nothing moves.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21349, new Class[0], Void.TYPE).isSupported)
            return;

        if (questionEntity == null)
            return;

        List<ExamQuestionEntity> subQuestion = questionEntity.subQuestion;

        if (subQuestion == null)
            return;

        if (subQuestion.size() <= 0) {
            return;
        }
        for (int i = 0; i < subQuestion.size(); ++i) {
            if (subQuestion.get(i) == null) {
                continue;
            }
            if (subQuestion.get(i).questionId == selectId) {
                // The pager index to show is the sub-question's list index i.
                View questionContent = binding.clozeOptionViewpager;
                if (questionContent == null) {
                    return;
                }
                final int position = i;
                // Posting defers the move until the pager has handled pending work;
                // notifyDataSetChanged runs first, then setCurrentItem jumps without animation.
                questionContent.post(new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21371, new Class[0], Void.TYPE)
                                .isSupported)
                            return;
                        // With no adapter yet (for example before onBlanksReady), the move is
                        // dropped rather than retried.
                        if (binding.clozeOptionViewpager == null || binding.clozeOptionViewpager.getAdapter() == null) {
                            return;
                        }
                        binding.clozeOptionViewpager.getAdapter().notifyDataSetChanged();
                        binding.clozeOptionViewpager.setCurrentItem(position, false);
                    }
                });
                // Stops at the first match, so a duplicate questionId further down is never
                // reached.
                break;
            }
        }
    }


    @Nullable
    @Override
    public List<ExamAnswerEntity> getAnswers() {
        // Delegates to the HomeworkHost exam fragment found among child fragments and returns null
        // when there is none.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21361, new Class[0], List.class);
        if (result.isSupported) {
            return (List<ExamAnswerEntity>) result.result;
        }
        HomeworkHost fragment = findAnswerFragment();
        if (fragment != null) {
            return fragment.getAnswers2();
        }
        return null;
    }

    /**
     * Returns the fragment from ExamActivity.findExamFragment on the child fragment manager only
     * if it implements HomeworkHost; returns null when the pager view is absent or no such
     * fragment exists.
     */
    private HomeworkHost findAnswerFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21363, new Class[0], HomeworkHost.class);
        if (result.isSupported) {
            return (HomeworkHost) result.result;
        }
        View body = binding.clozeOptionViewpager;
        if (body != null) {
            ExamBaseFragment fragment = ExamActivity.findExamFragment(this.getChildFragmentManager());
            if (fragment != null && fragment instanceof HomeworkHost) {
                return (HomeworkHost) fragment;
            }
        }

        return null;
    }

    @Nullable
    @Override
    public ExamQuestionEntity getQuestion() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21362, new Class[0], ExamQuestionEntity.class);
        if (result.isSupported) {
            return (ExamQuestionEntity) result.result;
        }
        HomeworkHost fragment = findAnswerFragment();
        if (fragment != null) {
            return fragment.getQuestion2();
        }
        return null;
    }

    /**
     * This fragment's own HomeworkHost answers are empty; real values come from the child's
     * getQuestion2, getAnswers2 and isSubmittable2.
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

    /**
     * False when no child HomeworkHost is found.
     */
    @Override
    public boolean isSubmittable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21360, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        HomeworkHost fragment = findAnswerFragment();
        if (fragment != null) {
            return fragment.isSubmittable2();
        }
        return false;
    }

    /**
     * Position is a blank or pager index. Returns null when answerMap is empty or has no entry for
     * it, which is always the case for reading comprehension because only many-to-many writes the
     * map.
     */
    @Nullable
    public String getAnswerAt(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 21355, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        return CollectionUtils2.isEmptyMap(answerMap) ? null : answerMap.get(position);
    }

    /**
     * Moves the pager to the given page with animation.
     */
    @Override
    public void onResult(int page) {
        if (PatchProxy.proxy(new Object[]{page}, this, changeQuickRedirect, false, 21353, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (binding.clozeOptionViewpager != null) {
            binding.clozeOptionViewpager.setCurrentItem(page, true);
        }
    }


    /**
     * Steps back one sub-question page; on the first page (index 0) it calls showQuestionList
     * instead.
     */
    @Override
    public void onDismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21359, new Class[0], Void.TYPE).isSupported)
            return;
        int currentPosition = binding.clozeOptionViewpager.getCurrentItem();
        if (currentPosition == 0) {
            showQuestionList();
        } else {
            binding.clozeOptionViewpager.setCurrentItem(currentPosition - 1);
        }
    }

    /**
     * Steps forward one page; on the last page it calls showNextQuestion. Example: with 5
     * sub-questions, page index 4 equals 5 - 1, so showNextQuestion runs.
     */
    @Override
    public void onRetry() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21358, new Class[0], Void.TYPE).isSupported)
            return;
        int currentPosition = binding.clozeOptionViewpager.getCurrentItem();
        if (currentPosition == questionEntity.subQuestion.size() - 1) {
            showNextQuestion();
        } else {
            binding.clozeOptionViewpager.setCurrentItem(currentPosition + 1);
        }
    }

    //获取虚拟导航栏高度
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getNavigationBarHeight() {
        // Height hidden by the system navigation bar: the real display height (getRealMetrics, API
        // 17+) minus the app-usable height. Example: real 2340 and usable 2210 give 130; it never
        // goes below 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21335, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (activity == null) {
            return 0;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int heightDiff = metrics.heightPixels;

        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeightDiff = metrics.heightPixels;
        if (realHeightDiff > heightDiff) {
            return realHeightDiff - heightDiff;
        } else {
            return 0;
        }
    }

    //判断软键盘是否弹出
    public boolean isKeyboardShown() {
        // Counts the keyboard as shown when decor height minus the visible frame bottom minus the
        // navigation bar is nonzero. Example: decor 2340, frame bottom 2210, bar 130 gives 0, so
        // false; with an 800px keyboard the bottom is 1410, leaving 800, so true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21334, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        Rect rect = new Rect();
        if (activity == null) {
            return false;
        }
        //获取屏幕的高度
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        //获取程序布局
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        int navigationBarHeight = getNavigationBarHeight();

        return screenHeight - rect.bottom - navigationBarHeight != 0;
    }

    //隐藏键盘
    private void hideKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21336, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (activity == null) {
            return;
        }

        // Hides only when the input method is active and a focused view with a window token
        // exists; HIDE_NOT_ALWAYS is the flag passed to hideSoftInputFromWindow.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isActive = imm.isActive();
        if (isActive) {
            if (activity.getCurrentFocus() == null) {
                return;
            }

            if (activity.getCurrentFocus().getWindowToken() == null) {
                return;
            }

            //隐藏软键盘
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Nullable
    @Override
    public List<ExamOptionEntity> getOptions() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21352, new Class[0], List.class);
        if (result.isSupported) {
            return (List<ExamOptionEntity>) result.result;
        }

        // Page index n must also be a valid index into subQuestion, since it is used for both the
        // answer lookup and the sub-question lookup.
        if (questionEntity != null && binding.clozeOptionViewpager != null && !CollectionUtils2.isEmptyCollection(questionEntity.optionList) && !CollectionUtils2.isEmptyCollection(questionEntity.subQuestion)) {

            String selectedOption = getAnswerAt(binding.clozeOptionViewpager.getCurrentItem());

            ExamQuestionEntity currentQuestion = questionEntity.subQuestion.get(binding.clozeOptionViewpager.getCurrentItem());

            if (currentQuestion == null) {
                return null;
            }
            // Example: answerMap {0:"A",1:"B"} on page 1: B is enabled and checked, A is disabled
            // and unchecked because another blank uses it, and the rest are enabled and unchecked.
            // ChoiceQuestionFragment.isSameAnswer decides which option is the current one.
            for (ExamOptionEntity optionEntity : questionEntity.optionList) {
                if (ChoiceQuestionFragment.isSameAnswer(optionEntity.optionTitle,
                        selectedOption)) {
                    optionEntity.optionEnable = true;
                    optionEntity.optionChecked = true;
                } else {
                    if (answerMap.containsValue(optionEntity.optionTitle)) {
                        optionEntity.optionEnable = false;
                        optionEntity.optionChecked = false;
                    } else {
                        optionEntity.optionEnable = true;
                        optionEntity.optionChecked = false;
                    }
                }

                // correct becomes 1 or 0 by exact title match with the sub-question's
                // questionAnswer; when that answer is empty, correct keeps its earlier value.
                if (!TextUtils.isEmpty(currentQuestion.questionAnswer)) {
                    if (currentQuestion.questionAnswer.equals(optionEntity.optionTitle)) {
                        optionEntity.correct = 1;
                    } else {
                        optionEntity.correct = 0;
                    }
                }
            }
        }

        return questionEntity != null ? questionEntity.optionList : null;
    }

    @Override
    public void onExamOption(ExamOptionEntity optionEntity) {
        if (PatchProxy.proxy(new Object[]{optionEntity}, this, changeQuickRedirect, false, 21354, new Class[]{ExamOptionEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        int curPosition = binding.clozeOptionViewpager.getCurrentItem();
        if (binding.clozeQuestionBody != null) {
            if (isManyToMany(questionEntity)) {
                binding.clozeQuestionBody.fillBlank(curPosition, optionEntity.optionChecked ? optionEntity.optionContent : "");
            } else if (isReadingComprehension(questionEntity)) {
                binding.clozeQuestionBody.fillBlank(curPosition, optionEntity.optionContent);
            }
        }

        // Example: on page 3, checking "D" sets answerMap {3:"D"}; unchecking removes key 3, so
        // the next getOptions enables D again for other blanks.
        if (isManyToMany(questionEntity)) {
            if (optionEntity.optionChecked) {
                answerMap.put(curPosition, optionEntity.optionTitle);
            } else {
                if (answerMap.containsKey(curPosition)) {
                    answerMap.remove(curPosition);
                }
            }
        }
    }

    /**
     * 查找选项标题对应的选项内容
     *
     * @param optionList  选项列表
     * @param optionTitle 选项标题
     * @return 对应的选项内容
     */
    private String findOptionContent(List<ExamOptionEntity> optionList, String optionTitle) {
        // Returns the content of the first option whose title equals optionTitle exactly; an empty
        // list, an empty title or no match gives null.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{optionList, optionTitle}, this, changeQuickRedirect, false, 21351, new Class[]{List.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (CollectionUtils2.isEmptyCollection(optionList) || TextUtils.isEmpty(optionTitle)) {
            return null;
        }

        for (ExamOptionEntity optionEntity : optionList) {
            if (optionTitle.equals(optionEntity.optionTitle)) {
                return optionEntity.optionContent;
            }
        }

        return null;
    }

    //上下动画
    public void playSlidingImage(final int slidingImageResId) {
        // Skipped once the activity is finishing or destroyed; runOnUiThread lets the paper
        // callbacks arrive from any thread.
        if (PatchProxy.proxy(new Object[]{slidingImageResId}, this, changeQuickRedirect, false, 21364, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21372, new Class[0], Void.TYPE).isSupported)
                    return;
                binding.examSynthesiseQuestionSlidingImage.setBackgroundResource(slidingImageResId);
            }
        });
    }

    @Override
    public void onPaperSaved() {
        // A saved paper shows the downward sliding image.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21366, new Class[0], Void.TYPE).isSupported)
            return;

        playSlidingImage(R.drawable.exam_synthesise_question_image_sliding_down);
    }

    @Override
    public void onPaperError() {
        // A paper error shows the plain sliding image.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21367, new Class[0], Void.TYPE).isSupported)
            return;

        playSlidingImage(R.drawable.exam_synthesise_question_image_sliding);
    }

    @Override
    public void onPaperLoaded() {
        // A loaded paper shows the upward sliding image.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21365, new Class[0], Void.TYPE).isSupported)
            return;

        playSlidingImage(R.drawable.exam_synthesise_question_image_sliding_up);
    }
}
