/*
 * Shows one sub-question of a many-to-many exam item as a list of choices and turns the checked
 * choices into the student's answer. newInstance stores the question in the shared MemoryCache
 * under a key built from it and puts only that key, the total and the show-answer flag in the
 * arguments; onCreate reads them back. The options come from a parent fragment implementing
 * ExamOptionsProvider, and refreshOptions pulls them in both onCreateView and loadData. Taps go to
 * a parent implementing ExamOptionCallback, and the answer methods read the checked options from
 * the adapter.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.databinding.FragmentChoiceQuestionNewBinding;
import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamOptionEntity;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.OnQuestionItemClickListener;
import com.zenvetia.course.exam.VerticalLineSpacingDecoration;
import com.zenvetia.course.exam.question.ChoiceQuestionFragment;
import com.zenvetia.course.exam.question.ChoiceQuestionRecycleAdapter;
import com.zenvetia.course.questionbank.QuestionKeys;
import app.cache.MemoryCache;
import exam.ExamOptionCallback;
import app.resources.StringRes2;
import app.ui3.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewManyToManyOptionFragment extends ExamBaseFragment
                                         implements RefreshListener,
                                                    OnQuestionItemClickListener, ExamBaseFragment.HomeworkHost {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG4 = NewManyToManyOptionFragment.class.getName();

    private ExamQuestionEntity question;

    /**
     * Set in onAttach. onRefresh uses it to reach an ExamActivity host.
     */
    private Context context;
    private FragmentChoiceQuestionNewBinding binding;

    /**
     * Created once, on the first bind that has options. Until then the answer methods treat the
     * question as unanswered.
     */
    private ChoiceQuestionRecycleAdapter optionAdapter;

    private int questionTotal;
    /**
     * Handed to the option adapter only when the adapter is created, so a later change does not
     * reach an existing adapter.
     */
    private boolean showAnswer;

    /**
     * Creates the option adapter once, then only swaps its items. The spacing decoration is added
     * only when the adapter is attached to a new option list, so repeated binds don't stack extra gaps.
     */
    private void bindQuestion(ExamQuestionEntity questionEntity, List<ExamOptionEntity> optionEntities) {
        if(PatchProxy.proxy(new Object[]{questionEntity, optionEntities},
        this, changeQuickRedirect, false, 21531, new Class[]{ExamQuestionEntity.class,
        List.class}, Void.TYPE).isSupported) return;
        // The title fields are written on every bind, so a rebind with a different sequence or
        // score updates the header.
        binding.choiceQuestionTitle.setCurQuestionName(StringRes2.question_type_many_to_many);
        binding.choiceQuestionTitle.setCurQuestionSequence(questionEntity.sequence);
        binding.choiceQuestionTitle.setCurQuestionTotal(questionTotal);
        binding.choiceQuestionTitle.setCurQuestionScore(questionEntity.score);

        binding.choiceQuestionScrollview.setNestedScrollingEnabled(true);

        if (null == optionAdapter) {
            optionAdapter = new ChoiceQuestionRecycleAdapter(getContext(),
                    "SINGLE_CHOICE", showAnswer, true);
        }
        // A recreated view has a new RecyclerView that doesn't hold the adapter yet, so this
        // branch runs once per view and adds the decoration and callback to that list.
        if (binding.choiceQuestionOptions.getAdapter() != optionAdapter) {
            optionAdapter.setItems(optionEntities);
            binding.choiceQuestionOptions.setAdapter(optionAdapter);
            // 20 dp in pixels. For example, it is 60 px at a display density of 3.
            int dividerHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            binding.choiceQuestionOptions.addItemDecoration(new VerticalLineSpacingDecoration(dividerHeight));
            optionAdapter.setCallback(this);
        } else {
            // The list already shows this adapter, so only its items change and the whole list is
            // redrawn.
            optionAdapter.setItems(optionEntities);
            optionAdapter.notifyDataSetChanged();
        }
        binding.questionAnalysis.setQuestion(questionEntity);
        binding.questionAnalysis.setScrollView(binding.choiceQuestionScrollview);
    }

    public static NewManyToManyOptionFragment newInstance(@NonNull ExamQuestionEntity familySubQuestionEntities, int questionTotal, boolean showAnswer){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{familySubQuestionEntities, Integer.valueOf(questionTotal), Byte.valueOf(showAnswer ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 21526, new Class[]{ExamQuestionEntity.class,
                        Integer.TYPE, boolean.class}, NewManyToManyOptionFragment.class);
        if(result.isSupported) return (NewManyToManyOptionFragment) result.result;
        NewManyToManyOptionFragment fragment = new NewManyToManyOptionFragment();
        Bundle bundle = new Bundle();
        // The question object itself is not put in the bundle. It stays in the MemoryCache under
        // this key, and the key is also registered under the "NewHomeworkActivity" tag.
        String key = QuestionKeys.buildKey(familySubQuestionEntities);
        // onCreate reads these same three argument names back, so the two methods must stay in
        // step.
        bundle.putInt("bundleDataExt", questionTotal);
        bundle.putBoolean("bundleDataExt1", showAnswer);
        bundle.putString("bundleDataExt4", key);
        MemoryCache memoryCache = MemoryCache.getDefault();
        memoryCache.put(key, familySubQuestionEntities);
        memoryCache.addTagKey("NewHomeworkActivity", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void refreshOptions() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21530, new Class[0], Void.TYPE).isSupported) return;
        // Without a provider parent nothing is ever bound and the option list stays empty.
        if(!(getParentFragment() instanceof ExamOptionsProvider)){
            return;
        }
        final List<ExamOptionEntity> optionEntities = ((ExamOptionsProvider) getParentFragment()).getOptions();
        // A cache miss in onCreate leaves question null. In that case, or when the provider has no
        // options yet, binding is skipped until a later loadData call.
        if (null == question || CollectionUtils2.isEmptyCollection(optionEntities)) {
            return;
        }
        bindQuestion(question, optionEntities);
    }

    @Override
    public ExamQuestionEntity getQuestion2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21533, new Class[0], ExamQuestionEntity.class);
        if(result.isSupported) return (ExamQuestionEntity) result.result;
        // The current selection is copied into studentAnswer only when it differs from the stored
        // answer. Afterwards isSubmittable2 returns false until the selection changes again.
        if(isSubmittable2() && question != null){
            question.studentAnswer = collectStudentAnswer();
        }
        return question;
    }

    @Override
    public void loadData() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21529, new Class[0], Void.TYPE).isSupported) return;
        super.loadData();
        refreshOptions();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        if(PatchProxy.proxy(new Object[]{itemView, Integer.valueOf(position)}, this, changeQuickRedirect, false, 21536, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) return;
        // A negative position, such as -1, is ignored.
        if(position < 0) return;
        if(getParentFragment() instanceof ExamOptionCallback){
            ((ExamOptionCallback)getParentFragment()).onExamOption(optionAdapter.getItem(position));
        }
    }

    private String collectStudentAnswer() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21535, new Class[0], String.class);
        if(result.isSupported) return (String) result.result;
        // Before any options are bound there are no checked options, and the answer is an empty
        // string.
        if(null == optionAdapter) return "";

        // concat checked options and combine as student answer
        return ChoiceQuestionFragment.joinOptionTitles(optionAdapter.getCheckedOptions());
    }

    @Override
    public List<ExamAnswerEntity> getAnswers2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21534, new Class[0], List.class);
        if(result.isSupported) return (List) result.result;
        // Returns null, not an empty list, when no question is loaded. Otherwise the list holds
        // exactly one entry that mirrors the question's id, type and sequence.
        if(question == null) return null;

        // concat checked options and combine as student answer
        List<ExamAnswerEntity> answerEntities = new ArrayList<ExamAnswerEntity>();
        ExamAnswerEntity answerEntity = new ExamAnswerEntity();
        answerEntity.setAnswer(collectStudentAnswer());
        answerEntity.setQuestionId(question.questionId);
        answerEntity.setQuestionType(question.questionType);
        answerEntity.setSequence(question.sequence);

        answerEntities.add(answerEntity);

        return answerEntities;
    }

    @Override
    public boolean isSubmittable2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21532, new Class[0], Boolean.TYPE);
        if(result.isSupported) return ((Boolean) result.result).booleanValue();
        // Returns true only when the joined titles of the checked options differ from the stored
        // studentAnswer, as judged by isSameAnswer.
        if(null == optionAdapter || question == null) return false;


        String answer = ChoiceQuestionFragment.joinOptionTitles(optionAdapter.getCheckedOptions());
        return !ChoiceQuestionFragment.isSameAnswer(question.studentAnswer, answer);
    }

    @Override
    public void onRefresh() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21537, new Class[0], Void.TYPE).isSupported) return;
        // Only an ExamActivity host is told to show this question's answer-sheet entry. Any other
        // host ignores the refresh.
        if(null != context && context instanceof ExamActivity && question != null){
            ((ExamActivity)context).onAnswerSheetItemSelected(question.questionId);
        }
    }

    @Override
    public void onAttach(Context context) {
        if(PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 21525, new Class[]{Context.class}, Void.TYPE).isSupported) return;
        super.onAttach(context);
        // Stored here so that onRefresh can use it later.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21527, new Class[]{Bundle.class}, Void.TYPE).isSupported) return;
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            String key = bundle.getString("bundleDataExt4");
            // A missing key falls back to a lookup of "". If the cache has no entry, question
            // stays null, and every user of question checks for that.
            question = (ExamQuestionEntity) MemoryCache.getDefault().get(key != null ? key : "");
            questionTotal = bundle.getInt("bundleDataExt");
            showAnswer = bundle.getBoolean("bundleDataExt1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21528, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if(result.isSupported) return (View) result.result;
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentChoiceQuestionNewBinding.inflate(inflater, container, false);
        binding.choiceQuestionTitle.setClickable(true);
        binding.choiceQuestionTitle.setAnswerSheetsListener(this);
        binding.choiceQuestionTitle.showAnswerSheetsButton();

        // The option list does not scroll on its own. bindQuestion enables nested scrolling on the
        // outer scroll view instead.
        binding.choiceQuestionOptions.setNestedScrollingEnabled(false);

        // Binds right away if the parent already has options. Otherwise loadData tries again
        // later.
        refreshOptions();

        return binding.getRoot();
    }

    /**
     * Implemented by the parent fragment to supply the choice list shown on each sub-question
     * page.
     */
    public interface ExamOptionsProvider {
        List<ExamOptionEntity> getOptions();
    }

}
