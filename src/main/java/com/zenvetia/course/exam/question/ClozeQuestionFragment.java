/*
 * Shows a cloze-style exam question, either reading comprehension or many-to-many, as a body text
 * with numbered blanks above a ViewPager that holds one option page per sub-question. onCreate
 * reads the arguments written by newInstance. onCreateView inflates the binding and, for those two
 * types only, wires up the body, then waits for the body's blanks to be ready before it restores
 * saved answers, attaches a page adapter and links page changes to blank focus. Option picks
 * arrive through onExamOption, which writes the chosen text into the current blank and, for
 * many-to-many, records the option title in blankAnswers; getOptions reads that map back to mark
 * which shared options are checked or disabled. Submission queries go to the exam fragment found
 * among the child fragments.
 */
package com.zenvetia.course.exam.question;

import ac.BlanksReadyListener;
import ac.IntCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.resources.ActionCallback;
import app.resources.DrawableRes2;
import app.resources.StringRes2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.databinding.FragmentClozeQuestionBinding;
import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamOptionEntity;
import com.zenvetia.course.exam.ExamPaperCallback;
import com.zenvetia.course.exam.ExamQuestionEntity;

import exam.ExamOptionCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClozeQuestionFragment extends ExamBaseFragment implements ExamBaseFragment.HomeworkHost, ManyToManyOptionFragment.OptionsProvider, IntCallback, ExamOptionCallback, ActionCallback, ExamBaseFragment.QuizHost, ExamPaperCallback {

    /**
     * Passed to the PatchProxy.proxy calls in this class; when such a call reports isSupported,
     * the method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set in onAttach only when the context is an Activity; setSlidingImage does nothing while it
     * is null.
     */
    private Activity activity;
    // Selected option title per blank index (many-to-many questions only)
    private Map<Integer, String> blankAnswers = new HashMap<>();
    private FragmentClozeQuestionBinding binding;
    private ExamQuestionEntity question;
    /**
     * Read from the "bundleDataExt" argument and handed unchanged to whichever page adapter is
     * built.
     */
    private int questionPosition;
    /**
     * Compared against sub-question questionId values in scrollToSelectedSubQuestion, where -1
     * means there is nothing to scroll to. It starts from the "synthesiseSelectId" argument and
     * onPageSelected2 replaces it.
     */
    private int selectedSubQuestionId;
    /**
     * Forwarded to the body in onQuestionChecked and to both page adapters, so the option pages
     * get the same read-only flag as the body.
     */
    private boolean readOnly;

    /**
     * Looks up the exam fragment among this fragment's child fragments through
     * ExamActivity.findExamFragment and returns it only if it implements HomeworkHost. It returns
     * null when the pager view is missing or no such fragment exists. isSubmittable, getQuestion
     * and getAnswers all delegate through this lookup.
     */
    private ExamBaseFragment.HomeworkHost getOptionFragment() {
        ExamBaseFragment fragment;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21031, new Class[0], ExamBaseFragment.HomeworkHost.class);
        if (proxy.isSupported) {
            return (ExamBaseFragment.HomeworkHost) proxy.result;
        }
        if (!(this.binding.clozeOptionViewpager == null || (fragment = ExamActivity.findExamFragment(getChildFragmentManager())) == null)) {
            if (fragment instanceof ExamBaseFragment.HomeworkHost) {
                return (ExamBaseFragment.HomeworkHost) fragment;
            }
        }
        return null;
    }

    /**
     * Maps an option title to its content by linear search and returns the first match. It returns
     * null for an empty list, an empty title or no match. Example: with options A→"apple" and
     * B→"pear", the title "B" gives "pear".
     */
    private String findOptionContent(List<ExamOptionEntity> list, String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list, str}, this, changeQuickRedirect, false, 21021, new Class[]{List.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (CollectionUtils2.isEmptyCollection(list) || TextUtils.isEmpty(str)) {
            return null;
        }
        for (ExamOptionEntity next : list) {
            if (str.equals(next.optionTitle)) {
                return next.optionContent;
            }
        }
        return null;
    }

    /** The exam fragment this page sits in (a comprehensive question), or null when hosted directly. */
    private ExamBaseFragment getParentHost() {
        return getParentFragment() instanceof ExamBaseFragment ? (ExamBaseFragment) getParentFragment() : null;
    }

    /** Under a parent host the option pages are built once: only while the pager has no adapter. */
    private boolean needsPageAdapter() {
        return binding.clozeOptionViewpager.getAdapter() == null;
    }

    private void setupClozeBody(ExamQuestionEntity examQuestionEntity) {
        if (!PatchProxy.proxy(new Object[]{examQuestionEntity}, this, changeQuickRedirect, false, 21017, new Class[]{ExamQuestionEntity.class}, Void.TYPE).isSupported) {
            // Hands this fragment to the body as its blank listener; onResult, the int callback
            // this class implements, moves the pager to the index it receives.
            this.binding.clozeQuestionBody.setOnBlankClickListner(this);
            this.binding.clozeQuestionBody.initBlanks();
            this.binding.clozeQuestionSplitview.setSplitViewSlidingListener(this);
            this.binding.clozeQuestionSplitview.setupViews(this.binding.examSynthesiseQuestionSlidingLayout);
            // Pages and stored answers are set up once the blanks of the body are laid out
            this.binding.clozeQuestionBody.addListener(new BlanksReadyListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onBlanksReady() {
                    // Returns early if the body or pager views are gone by the time the blanks
                    // report ready.
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21036, new Class[0], Void.TYPE).isSupported && ClozeQuestionFragment.this.binding.clozeQuestionBody != null && ClozeQuestionFragment.this.binding.clozeOptionViewpager != null) {
                        ClozeQuestionFragment clozeQuestionFragment = ClozeQuestionFragment.this;
                        // Runs before any adapter is set, so the blank texts and blankAnswers are
                        // already in place when the option pages are first created.
                        clozeQuestionFragment.restoreAnswers(clozeQuestionFragment.question);
                        List<ExamQuestionEntity> subQuestions = ClozeQuestionFragment.this.question.subQuestion;
                        if (!CollectionUtils2.isEmptyCollection(subQuestions)) {
                            if (ClozeQuestionFragment.isReadingComprehension(ClozeQuestionFragment.this.question)) {
                                // Under a parent host, a pager that already has an adapter keeps
                                // it, so later ready callbacks do not rebuild the pages. Hosted
                                // directly, a new adapter is built on each ready callback.
                                if (ClozeQuestionFragment.this.getParentHost() == null || ClozeQuestionFragment.this.needsPageAdapter()) {
                                    ClozeQuestionFragmentAdapter clozeQuestionFragmentAdapter = new ClozeQuestionFragmentAdapter(ClozeQuestionFragment.this.getContext(), ClozeQuestionFragment.this.getChildFragmentManager(), subQuestions, ClozeQuestionFragment.this.questionPosition, ClozeQuestionFragment.this.readOnly);
                                    // getRecordId is handed to the adapter, which copies it into
                                    // each page it builds as that page's recordId.
                                    clozeQuestionFragmentAdapter.setSelectedPosition(ClozeQuestionFragment.this.getRecordId());
                                    ClozeQuestionFragment.this.binding.clozeOptionViewpager.setAdapter(clozeQuestionFragmentAdapter);
                                }
                            } else if (ClozeQuestionFragment.isManyToManyQuestion(ClozeQuestionFragment.this.question)) {
                                // Unlike the reading-comprehension branch, this adapter is rebuilt
                                // on each ready callback, whatever the parent host is.
                                ManyToManyQuestionFragmentAdapter manyToManyQuestionFragmentAdapter = new ManyToManyQuestionFragmentAdapter(ClozeQuestionFragment.this.getContext(), ClozeQuestionFragment.this.getChildFragmentManager(), subQuestions, ClozeQuestionFragment.this.questionPosition, ClozeQuestionFragment.this.readOnly);
                                manyToManyQuestionFragmentAdapter.setOffset(ClozeQuestionFragment.this.getRecordId());
                                ClozeQuestionFragment.this.binding.clozeOptionViewpager.setAdapter(manyToManyQuestionFragmentAdapter);
                            }
                        }
                        // A value of -1 skips the jump. Any other value is looked up as a
                        // sub-question id, and nothing happens if no sub-question has that id.
                        if (ClozeQuestionFragment.this.selectedSubQuestionId != -1) {
                            ClozeQuestionFragment.this.scrollToSelectedSubQuestion();
                        }
                        // Keeps up to 10 pages on each side of the current one alive, so option
                        // pages for nearby blanks keep their views while the user swipes.
                        ClozeQuestionFragment.this.binding.clozeOptionViewpager.setOffscreenPageLimit(10);
                        ClozeQuestionFragment.this.binding.clozeOptionViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onPageScrollStateChanged(int i) {
                            }

                            @Override
                            public void onPageScrolled(int i, float f, int i2) {
                            }

                            @Override
                            public void onPageSelected(int i) {
                                if (!PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 21037, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                                    ClozeQuestionFragment.this.binding.clozeQuestionBody.setBlankFocus(i);
                                }
                            }
                        });
                    }
                }
            });
            // Gives the body the whole question and the read-only flag; the blanks it lays out are
            // what trigger the ready listener above.
            this.binding.clozeQuestionBody.onQuestionChecked(examQuestionEntity, this.readOnly);
            // Only two titles are possible because onCreateView calls this method only for
            // reading-comprehension or many-to-many questions.
            this.binding.clozeQuestionTitleName.setText(isReadingComprehension(examQuestionEntity) ? StringRes2.question_type_reading_comprehension_title : StringRes2.question_type_many_to_many);
            // Formats the parent question's score with QuestionTitleView.formatScore and fills it
            // into the question_title_score string.
            this.binding.clozeQuestionTitleScore.setText(getResources().getString(StringRes2.question_title_score, new Object[]{QuestionTitleView.formatScore(this.question.score)}));
        }
    }

    /**
     * Returns false for a null question or any questionType other than READING_COMPREHENSION.
     */
    public static boolean isReadingComprehension(ExamQuestionEntity examQuestionEntity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{examQuestionEntity}, (Object) null, changeQuickRedirect, true, 21011, new Class[]{ExamQuestionEntity.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (examQuestionEntity == null || !isReadingComprehensionType(examQuestionEntity.questionType)) {
            return false;
        }
        return true;
    }

    /**
     * Compares exactly and case-sensitively; a null or empty string gives false.
     */
    public static boolean isReadingComprehensionType(@NonNull String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, (Object) null, changeQuickRedirect, true, 21014, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (TextUtils.isEmpty(str) || !"READING_COMPREHENSION".equals(str)) {
            return false;
        }
        return true;
    }

    /**
     * Returns false for a null question or any questionType other than MANY_TO_MANY.
     */
    public static boolean isManyToManyQuestion(ExamQuestionEntity examQuestionEntity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{examQuestionEntity}, (Object) null, changeQuickRedirect, true, 21012, new Class[]{ExamQuestionEntity.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (examQuestionEntity == null || !isManyToManyType(examQuestionEntity.questionType)) {
            return false;
        }
        return true;
    }

    /**
     * Compares exactly and case-sensitively; a null or empty string gives false.
     */
    public static boolean isManyToManyType(@NonNull String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, (Object) null, changeQuickRedirect, true, 21013, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (TextUtils.isEmpty(str) || !"MANY_TO_MANY".equals(str)) {
            return false;
        }
        return true;
    }

    /**
     * Packs its inputs under the argument keys that onCreate reads back: i becomes
     * questionPosition, i2 becomes selectedSubQuestionId and z becomes readOnly.
     */
    public static ClozeQuestionFragment newInstance(@NonNull ExamQuestionEntity examQuestionEntity, int i, int i2, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{examQuestionEntity, new Integer(i), new Integer(i2), new Byte(z ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 21010, new Class[]{ExamQuestionEntity.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, ClozeQuestionFragment.class);
        if (proxy.isSupported) {
            return (ClozeQuestionFragment) proxy.result;
        }
        ClozeQuestionFragment clozeQuestionFragment = new ClozeQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", examQuestionEntity);
        bundle.putInt("bundleDataExt", i);
        bundle.putInt("synthesiseSelectId", i2);
        bundle.putBoolean("bundleDataExt1", z);
        clozeQuestionFragment.setArguments(bundle);
        return clozeQuestionFragment;
    }

    // Fills the blanks from the locally stored answers, falling back to the student's submitted answers
    private void restoreAnswers(@NonNull ExamQuestionEntity examQuestionEntity) {
        if (!PatchProxy.proxy(new Object[]{examQuestionEntity}, this, changeQuickRedirect, false, 21020, new Class[]{ExamQuestionEntity.class}, Void.TYPE).isSupported) {
            List<ExamQuestionEntity> list = examQuestionEntity.subQuestion;
            // The loop index i is the blank index, so sub-question i fills blank i.
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    ExamQuestionEntity examQuestionEntity2 = list.get(i);
                    ExamAnswerStoreEntity answerStore = getAnswerStore(examQuestionEntity2.questionId, 0);
                    if (answerStore != null && !TextUtils.isEmpty(answerStore.getAnswer())) {
                        // Reading comprehension looks up the title in the sub-question's own
                        // options and leaves blankAnswers empty. Many-to-many looks it up in the
                        // parent question's shared option list and records the title for each
                        // blank. Example: a stored "C" for sub-question 2 puts 2→"C" in
                        // blankAnswers and shows option C's content in blank 2.
                        if (isReadingComprehension(this.question)) {
                            this.binding.clozeQuestionBody.setBlankText(i, findOptionContent(examQuestionEntity2.optionList, answerStore.getAnswer()));
                        } else {
                            this.blankAnswers.put(Integer.valueOf(i), answerStore.getAnswer());
                            this.binding.clozeQuestionBody.setBlankText(i, findOptionContent(examQuestionEntity.optionList, answerStore.getAnswer()));
                        }
                    } else if (!TextUtils.isEmpty(examQuestionEntity2.studentAnswer)) {
                        // Same split as above, applied to the studentAnswer carried on the
                        // sub-question.
                        if (isReadingComprehension(this.question)) {
                            this.binding.clozeQuestionBody.setBlankText(i, findOptionContent(examQuestionEntity2.optionList, examQuestionEntity2.studentAnswer));
                        } else {
                            this.blankAnswers.put(Integer.valueOf(i), examQuestionEntity2.studentAnswer);
                            this.binding.clozeQuestionBody.setBlankText(i, findOptionContent(examQuestionEntity.optionList, examQuestionEntity2.studentAnswer));
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls super.loadData first, then focuses the blank that matches the pager's current page. It
     * does this at once if the body is ready; otherwise it defers the same step to a ready
     * listener.
     */
    @Override
    public void loadData() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21018, new Class[0], Void.TYPE).isSupported) {
            super.loadData();
            if (this.binding.clozeQuestionBody.isReady()) {
                this.binding.clozeQuestionBody.setBlankFocus(this.binding.clozeOptionViewpager.getCurrentItem());
            } else {
                this.binding.clozeQuestionBody.addListener(new BlanksReadyListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onBlanksReady() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21038, new Class[0], Void.TYPE).isSupported && ClozeQuestionFragment.this.binding.clozeOptionViewpager != null) {
                            ClozeQuestionFragment.this.binding.clozeQuestionBody.setBlankFocus(ClozeQuestionFragment.this.binding.clozeOptionViewpager.getCurrentItem());
                        }
                    }
                });
            }
        }
    }

    /**
     * Delegates to the child exam fragment's isSubmittable2, and returns false when no such
     * fragment is found.
     */
    @Override
    public boolean isSubmittable() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21028, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        ExamBaseFragment.HomeworkHost optionFragment = getOptionFragment();
        if (optionFragment != null) {
            return optionFragment.isSubmittable2();
        }
        return false;
    }

    /**
     * Returns the option title chosen for a blank index, or null if the blank has none. Only
     * many-to-many questions fill this map, so reading-comprehension blanks give null.
     */
    public String getAnswer(int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 21025, new Class[]{Integer.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return this.blankAnswers.get(Integer.valueOf(i));
    }

    @Override
    public void onDismiss() {
    }

    /**
     * Moves the pager to the page at index i with a smooth scroll; it is ignored when the pager
     * view is missing.
     */
    @Override
    public void onResult(int i) {
        ViewPager viewPager;
        if (!PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 21023, new Class[]{Integer.TYPE}, Void.TYPE).isSupported && (viewPager = this.binding.clozeOptionViewpager) != null) {
            viewPager.setCurrentItem(i, true);
        }
    }

    /**
     * onPaperError, onPaperLoaded and onPaperSaved each swap the sliding handle's background for a
     * different drawable through setSlidingImage.
     */
    @Override
    public void onPaperError() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21035, new Class[0], Void.TYPE).isSupported) {
            setSlidingImage(DrawableRes2.exam_synthesise_question_image_sliding);
        }
    }

    @Override
    public void onPaperLoaded() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21033, new Class[0], Void.TYPE).isSupported) {
            setSlidingImage(DrawableRes2.exam_synthesise_question_image_sliding_up);
        }
    }

    @Override
    public void onPaperSaved() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21034, new Class[0], Void.TYPE).isSupported) {
            setSlidingImage(DrawableRes2.exam_synthesise_question_image_sliding_down);
        }
    }

    /**
     * Stores i as the selected sub-question id, not as a page index, and then scrolls to the page
     * whose sub-question carries that id.
     */
    @Override
    public void onPageSelected2(int i) {
        if (!PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 21027, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            this.selectedSubQuestionId = i;
            scrollToSelectedSubQuestion();
        }
    }

    @Override
    public void onRetry() {
    }

    /**
     * Finds the first sub-question whose questionId equals selectedSubQuestionId and posts a jump
     * to its page without animation. Nothing is posted when no id matches or the list is empty.
     */
    public void scrollToSelectedSubQuestion() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21019, new Class[0], Void.TYPE).isSupported) {
            ExamQuestionEntity examQuestionEntity = this.question;
            if (examQuestionEntity != null && examQuestionEntity.subQuestion != null) {
                List<ExamQuestionEntity> list = this.question.subQuestion;
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).questionId == this.selectedSubQuestionId) {
                            View view = this.binding.clozeOptionViewpager;
                            if (view != null) {
                                final int position = i;
                                // Posting defers the jump to a later turn of the main loop, and
                                // the run step checks again that an adapter is attached by then.
                                view.post(new Runnable() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void run() {
                                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21039, new Class[0], Void.TYPE).isSupported && ClozeQuestionFragment.this.binding.clozeOptionViewpager != null && ClozeQuestionFragment.this.binding.clozeOptionViewpager.getAdapter() != null) {
                                            ClozeQuestionFragment.this.binding.clozeOptionViewpager.getAdapter().notifyDataSetChanged();
                                            ClozeQuestionFragment.this.binding.clozeOptionViewpager.setCurrentItem(position, false);
                                        }
                                    }
                                });
                                return;
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the background through the Activity's runOnUiThread, so callers on any thread can
     * use it. It is skipped while no Activity has been stored by onAttach.
     */
    public void setSlidingImage(final int i) {
        if (!PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 21032, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            Activity activity2 = this.activity;
            if (activity2 != null) {
                activity2.runOnUiThread(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21040, new Class[0], Void.TYPE).isSupported) {
                            ClozeQuestionFragment.this.binding.examSynthesiseQuestionSlidingImage.setBackgroundResource(i);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 21006, new Class[]{Context.class}, Void.TYPE).isSupported) {
            super.onAttach(context);
            if (context instanceof Activity) {
                this.activity = (Activity) context;
            }
        }
    }

    /**
     * Without arguments, question stays null and onCreateView then skips the body setup.
     */
    @Override
    public void onCreate(Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 21015, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(bundle);
            Bundle arguments = getArguments();
            if (arguments != null) {
                this.question = (ExamQuestionEntity) arguments.getParcelable("bundleData");
                this.questionPosition = arguments.getInt("bundleDataExt");
                this.selectedSubQuestionId = arguments.getInt("synthesiseSelectId");
                this.readOnly = arguments.getBoolean("bundleDataExt1");
            }
        }
    }

    /**
     * The binding is inflated on each call, but only reading-comprehension and many-to-many
     * questions get the body, pager and listeners set up; other types get a bare layout.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, 21016, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        this.binding = FragmentClozeQuestionBinding.inflate(layoutInflater, viewGroup, false);
        ExamQuestionEntity examQuestionEntity = this.question;
        if (!(examQuestionEntity == null || (!isReadingComprehension(examQuestionEntity) && !isManyToManyQuestion(this.question)))) {
            setupClozeBody(this.question);
        }
        return this.binding.getRoot();
    }

    /**
     * Applies an option pick to the blank of the current page. For many-to-many, a checked option
     * shows its content and stores its title, while an unchecked one clears the blank and drops
     * its entry. For reading comprehension, the content is shown whatever optionChecked is, and no
     * title is stored. Example: checking B on page 3 sets blank 3 to B's content and blankAnswers
     * 3→"B".
     */
    @Override
    public void onExamOption(ExamOptionEntity examOptionEntity) {
        if (!PatchProxy.proxy(new Object[]{examOptionEntity}, this, changeQuickRedirect, false, 21024, new Class[]{ExamOptionEntity.class}, Void.TYPE).isSupported) {
            int currentItem = this.binding.clozeOptionViewpager.getCurrentItem();
            if (this.binding.clozeQuestionBody != null) {
                if (isManyToManyQuestion(this.question)) {
                    this.binding.clozeQuestionBody.setBlankText(currentItem, examOptionEntity.optionChecked ? examOptionEntity.optionContent : "");
                } else if (isReadingComprehension(this.question)) {
                    this.binding.clozeQuestionBody.setBlankText(currentItem, examOptionEntity.optionContent);
                }
            }
            if (isManyToManyQuestion(this.question)) {
                if (examOptionEntity.optionChecked) {
                    this.blankAnswers.put(Integer.valueOf(currentItem), examOptionEntity.optionTitle);
                } else if (this.blankAnswers.containsKey(Integer.valueOf(currentItem))) {
                    this.blankAnswers.remove(Integer.valueOf(currentItem));
                }
            }
        }
    }

    // Marks the shared options for the current blank: its own answer checked, options taken by other blanks disabled
    @Override
    public List<ExamOptionEntity> getOptions() {
        ExamQuestionEntity examQuestionEntity;
        ExamQuestionEntity examQuestionEntity2;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21022, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        ExamQuestionEntity examQuestionEntity3 = this.question;
        if (examQuestionEntity3 == null || examQuestionEntity3.optionList == null || this.binding.clozeOptionViewpager == null || this.question.subQuestion == null) {
            examQuestionEntity = this.question;
        } else {
            // The current page index is used both as the blank index for the chosen answer and as
            // the sub-question index that supplies questionAnswer.
            String answer = getAnswer(this.binding.clozeOptionViewpager.getCurrentItem());
            ExamQuestionEntity examQuestionEntity4 = this.question.subQuestion.get(this.binding.clozeOptionViewpager.getCurrentItem());
            for (ExamOptionEntity next : this.question.optionList) {
                // Each shared option gets one of three states. The blank's own answer is enabled
                // and checked, titles no blank uses are enabled and unchecked, and titles held by
                // another blank are disabled. Example: with {0→"A", 1→"C"} on page 1, C is
                // checked, A is disabled and B and D are free.
                if (ChoiceQuestionFragment.isSameAnswer(next.optionTitle, answer)) {
                    next.optionEnable = true;
                    next.optionChecked = true;
                } else if (!this.blankAnswers.containsValue(next.optionTitle)) {
                    next.optionEnable = true;
                    next.optionChecked = false;
                } else {
                    next.optionEnable = false;
                    next.optionChecked = false;
                }
                // correct is set to 1 or 0 only when this sub-question has a non-empty
                // questionAnswer; otherwise each option keeps its earlier value. The marks are
                // written onto the question's own option objects.
                if (!TextUtils.isEmpty(examQuestionEntity4.questionAnswer)) {
                    if (examQuestionEntity4.questionAnswer.equals(next.optionTitle)) {
                        next.correct = 1;
                    } else {
                        next.correct = 0;
                    }
                }
            }
            examQuestionEntity = this.question;
        }
        // Returns null for a null question and otherwise the question's optionList, which is also
        // null when that list is missing.
        if (examQuestionEntity == null) {
            examQuestionEntity2 = null;
        } else {
            examQuestionEntity2 = this.question;
        }
        if (examQuestionEntity2 == null) {
            return null;
        }
        return examQuestionEntity2.optionList;
    }

    /**
     * Returns getQuestion2 of the child exam fragment, or null when none is found.
     */
    @Override
    @Nullable
    public ExamQuestionEntity getQuestion() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21030, new Class[0], ExamQuestionEntity.class);
        if (proxy.isSupported) {
            return (ExamQuestionEntity) proxy.result;
        }
        ExamBaseFragment.HomeworkHost optionFragment = getOptionFragment();
        if (optionFragment != null) {
            return optionFragment.getQuestion2();
        }
        return null;
    }

    /**
     * Returns getAnswers2 of the child exam fragment, or null when none is found.
     */
    @Override
    @Nullable
    public List<ExamAnswerEntity> getAnswers() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21029, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        ExamBaseFragment.HomeworkHost optionFragment = getOptionFragment();
        if (optionFragment != null) {
            return optionFragment.getAnswers2();
        }
        return null;
    }

    /**
     * As a HomeworkHost itself this fragment reports no question, no answers and not submittable;
     * the real values come from the child found by getOptionFragment.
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
