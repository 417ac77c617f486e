/*
 * Shows one accounting calculation question of a homework inside a host activity. newInstance puts
 * the question set and an index into the arguments; onAttach takes the host as
 * HomeworkDetailActivity and as HomeworkView; onActivityCreated picks the question, draws its
 * title and wires the bottom bar. The middle button opens and closes an answer card grid, and next
 * and previous are passed to the host. When the page becomes visible, a disabled question triggers
 * a toast.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.course.databinding.HomeworkAccountingEntryBinding;

import java.util.ArrayList;

import app.resources.StringRes2;
import app.resources.ViewIds;

/**
 * Implements OnClickListener itself so the three bottom-bar buttons share one onClick.
 */
public class HomeworkAccounttingEntryFragment extends Fragment implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = HomeworkAccounttingEntryFragment.class.getSimpleName();
    /**
     * Entry at position in questionDetail's question list, chosen in onActivityCreated; it is null
     * until then, which setUserVisibleHint checks.
     */
    private QuestionDetailEntity.QuestionListEntity currentQuestion;
    private QuestionDetailEntity questionDetail;
    /**
     * Replaced by questionDetail's card list in onActivityCreated; the empty list remains only
     * when no questionDetail was supplied.
     */
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = new ArrayList<>();
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionList = new ArrayList<>();
    private int position;
    /**
     * Chooses which adapter and which layout showAnswerCard uses.
     */
    private boolean isFinished;
    /**
     * activity and stepNavigator are taken from the host in onAttach and stay null if the host is
     * not of that type; onClick uses stepNavigator and showAnswerCard uses activity without
     * checks, so the host has to be both.
     */
    private HomeworkDetailActivity activity;
    private HomeworkAccountingEntryBinding binding;
    private HomeworkView stepNavigator;


    public static HomeworkAccounttingEntryFragment newInstance(QuestionDetailEntity questionDetail,int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{questionDetail, new Integer(position)}, null, changeQuickRedirect, true, 29651, new Class[]{QuestionDetailEntity.class, Integer.TYPE}, HomeworkAccounttingEntryFragment.class);
        if (result.isSupported) {
            return (HomeworkAccounttingEntryFragment) result.result;
        }
        // Only questionDetail, which must be Serializable for putSerializable, and position are
        // stored; arguments survive recreation, so onActivityCreated rebuilds everything from
        // them.
        Bundle args = new Bundle();
        HomeworkAccounttingEntryFragment fragment = new HomeworkAccounttingEntryFragment();
        args.putSerializable("questionDetail", questionDetail);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29653, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // Two separate checks, not else-if, so one host can fill both fields.
        if(context instanceof HomeworkDetailActivity){
            activity = (HomeworkDetailActivity) context;
        }if(context instanceof HomeworkView){
            stepNavigator = (HomeworkView) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 29654, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = HomeworkAccountingEntryBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29655, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The completion flag read next comes from questionDetail_status, which newInstance
            // never puts; getBoolean then returns false, so fragments built through newInstance
            // alone show the unfinished answer sheet.
            questionDetail = (QuestionDetailEntity) args.getSerializable("questionDetail");
            //任务完成情况
            isFinished = args.getBoolean("questionDetail_status");
            // position defaults to 0 and must be a valid index into getQuestionList(), or get
            // throws IndexOutOfBoundsException.
            position = args.getInt("position",0);
            if (questionDetail != null) {
                currentQuestion = questionDetail.getQuestionList().get(position);
                this.cardList = questionDetail.getCardList();
                // Title and listeners are set only when questionDetail is present; otherwise the
                // bottom-bar buttons have no click handlers.
                showTitle();
                bindListeners();
            }
        }

    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29656, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 29657, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing extra is saved; the framework restores the arguments, and the same fields are
        // rebuilt from them.
        super.onSaveInstanceState(outState);
    }

    /**
     * 显示题目序号、题型和标题
     */
    private void showTitle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29658, new Class[0], Void.TYPE).isSupported) {
            return;
        }
            // For position 2 of 10 questions, sign reads 3/10 followed by the type label; title is
            // that prefix plus the question's own title.
            String sign = position+1+"/"+questionDetail.getQuestionList().size()+"(会计计算分析题)";
            String title = sign +currentQuestion.getTitle();
        binding.accounttingEntryQuestionType.setContent(sign,title,"nameTitle");

    }

    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29660, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // All three bottom-bar clicks go to onClick, which tells them apart by view id.
        binding.questionBottomBar.rlBottomMiddle.setOnClickListener(this);
        binding.questionBottomBar.btnNextStep.setOnClickListener(this);
        binding.questionBottomBar.btnPreviousStep.setOnClickListener(this);
        binding.etAccounttingEntryFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29661, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Next and previous are passed to the host's showNextQuestion and showPreviousQuestion;
        // this fragment's own position never changes.
        int vId = v.getId();
        if (vId == ViewIds.rl_bottom_middle) {
            toggleAnswerCard();
        } else if (vId == ViewIds.btn_next_step){
            stepNavigator.showNextQuestion();
        } else if (vId == ViewIds.btn_previous_step){
            stepNavigator.showPreviousQuestion();
        }
    }

    private void toggleAnswerCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29664, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The visibility of the normal bar decides the state: visible means the card is closed, so
        // this opens it, and any other visibility closes it.
        if (binding.questionBottomBar.llAnswerCardNormal.getVisibility() == View.VISIBLE) {
            //点击答题卡时 显示相关控件
            binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.GONE);
            binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.VISIBLE);
            binding.gridViewAnswerCard.setVisibility(View.VISIBLE);
            //显示答题卡
            showAnswerCard();

        } else {
            // Closing only hides the grid; the adapter stays attached and is replaced the next
            // time the card opens.
            binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.VISIBLE);
            binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.GONE);
            binding.gridViewAnswerCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29659, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint may be called before onActivityCreated, so currentQuestion can still
        // be null and is checked; getIsDisable() equal to 1 shows the toast each time the page
        // becomes visible.
        if (isVisibleToUser) {
            if (currentQuestion != null && currentQuestion.getIsDisable() == 1) {
                ToastUtils2.showShortToast(activity, getString(StringRes2.question_no_support_answer));
            }
        }
    }

    private void showAnswerCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29665, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // runOnUiThread runs the block at once when already on the main thread and posts it to the
        // main thread otherwise.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29666, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Both branches build a new 5-column GridLayoutManager and a new adapter over
                // cardList and position on every opening; isFinished picks the result adapter with
                // the finish layout, or the answer sheet adapter with the unfinished layout.
                if (isFinished) {
                    binding.homeworkCardNoFinishLayout.setVisibility(View.GONE);
                    binding.homeworkCardFinishLayout.setVisibility(View.VISIBLE);
                    binding.gridViewAnswerCard.setLayoutManager(new GridLayoutManager(activity,5));
                    HomeworkAnswerResultAdapter homeworkAnswerResultAdapter = new HomeworkAnswerResultAdapter(activity, cardList,position);
                    binding.gridViewAnswerCard.setAdapter(homeworkAnswerResultAdapter);
                } else {
                    binding.homeworkCardNoFinishLayout.setVisibility(View.VISIBLE);
                    binding.homeworkCardFinishLayout.setVisibility(View.GONE);
                    binding.gridViewAnswerCard.setLayoutManager(new GridLayoutManager(activity,5));
                    HomeworkAnswersheetAdapter3 homeworkAnswersheetAdapter = new HomeworkAnswersheetAdapter3(activity, cardList,position);
                    binding.gridViewAnswerCard.setAdapter(homeworkAnswersheetAdapter);
                }
            }
        });
    }
}
