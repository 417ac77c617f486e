/*
 * Shows one transcript page for an exam ticket. It reads the ticket, package, order-detail and
 * position values from its arguments, asks the view model for scores once its view exists, then
 * fills rows for the current term and one block per past term. onAttach keeps the host as a
 * TranscriptActivity, onCreateView inflates the binding and creates the view model, and
 * onViewCreated sets up the error view and starts the query, so the fields used later are set in
 * that order. Sibling pages share static maps in ExamUtils, keyed by position: one marks which
 * pages are still loading, so the shared loading indicator hides only when none are, and the other
 * records whether current-term scores were found.
 */
package com.zenvetia.course.ui.transcript;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import exam.score.ExamUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.course.databinding.TscriptFragmentItemBinding;
import com.zenvetia.course.databinding.TscriptFragmentListItemBinding;
import com.zenvetia.course.databinding.TscriptLayoutChildViewBinding;
import com.zenvetia.course.entity.TranscriptScoreModel;
import com.zenvetia.course.ui.transcript.vmodel.TranscriptFgtVModel;

import java.util.List;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.StringRes2;

public class TranscriptFragment extends BaseFragment {

    /**
     * Static hook passed to every PatchProxy.proxy guard in this class; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Host activity, used as the Context for color lookups when score rows are built.
     */
    private TranscriptActivity activity;
    /**
     * Kept from onCreateView so score rows can be inflated later, after the query returns.
     */
    private LayoutInflater inflater;

    private String ticketId;
    private int packageId;
    /**
     * Key into the ExamUtils maps that sibling pages share.
     */
    private int position;
    private int ordDetailId;

    private TranscriptFgtVModel viewModel;
    private TscriptFragmentItemBinding binding;
    private ZenvetiaNoNetworkLayout noNetworkLayout;

    /**
     * 显示成绩
     *
     * @param status 查询状态
     * @param currentList 当前学期的成绩列表
     * @param historyList 历史学期的成绩列表
     */
    private void showScoreList(
            int status,
            List<TranscriptScoreModel.CurrentScoreListEntity> currentList,
            List<TranscriptScoreModel.HistoryScoreListEntity> historyList) {
        // When PatchProxy reports the call as supported, the body is skipped. Every method here
        // opens with the same guard, each with its own number and a signature matching its
        // parameters.
        if (PatchProxy.proxy(new Object[]{status, currentList, historyList}, this, changeQuickRedirect, false, 25674, new Class[]{Integer.TYPE, List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        TscriptFragmentListItemBinding binding;
        TscriptLayoutChildViewBinding childViewBinding;
        // This local shadows the field and points at the current-term block inside the page
        // layout.
        binding = this.binding.layout;


        // The current-term heading is set whatever the status turns out to be.
        binding.tscriptFgtTerm.setText(StringRes2.tscript_fgt_tips_current);
        // Status 1 lists current scores, and 2 to 4 each show a different empty message and hide
        // the divider. Any other value records nothing in statusByPackage and leaves the empty
        // tips as inflated.
        if (status == 1) {
            ExamUtils.statusByPackage.put(position, true);
            binding.tscriptFgtEmptyTips.setVisibility(View.GONE);
            //添加当前学期的详细成绩
            for (int i = 0; i < currentList.size(); i++) {
                TranscriptScoreModel.CurrentScoreListEntity scoreEntity = currentList.get(i);
                if (scoreEntity == null) continue;
                childViewBinding = TscriptLayoutChildViewBinding.inflate(inflater, this.binding.layout.layout, false);
                childViewBinding.tscriptFgtName.setText(scoreEntity.getExamName());
                String score = scoreEntity.getScore();

                // A score found in the violation word list is shown in gray instead of the default
                // score color.
                if (ExamUtils.violationWords.contains(score)) {
                    childViewBinding.tscriptFgtScore.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_666666));
                }
                childViewBinding.tscriptFgtScore.setText(score);
                // Rows are appended to the block's existing children; nothing is cleared first.
                this.binding.layout.layout.addView(childViewBinding.getRoot());
            }
        } else if (status == 2) {
            ExamUtils.statusByPackage.put(position, false);
            this.binding.layout.tscriptFgtLine.setVisibility(View.GONE);
            this.binding.layout.tscriptFgtEmptyTips.setVisibility(View.VISIBLE);
            // The not-found message is formatted with the ticket id the page was opened for.
            this.binding.layout.tscriptFgtEmptyTips.setText(getString(StringRes2.tscript_fgt_tips_notfound, ticketId));
        } else if (status == 3) {
            ExamUtils.statusByPackage.put(position, false);
            this.binding.layout.tscriptFgtLine.setVisibility(View.GONE);
            this.binding.layout.tscriptFgtEmptyTips.setVisibility(View.VISIBLE);
            this.binding.layout.tscriptFgtEmptyTips.setText(StringRes2.tscript_fgt_tips_notcome);
        } else if (status == 4) {
            ExamUtils.statusByPackage.put(position, false);
            this.binding.layout.tscriptFgtLine.setVisibility(View.GONE);
            this.binding.layout.tscriptFgtEmptyTips.setVisibility(View.VISIBLE);
            this.binding.layout.tscriptFgtEmptyTips.setText(StringRes2.tscript_fgt_tips_notsupport);
        }

        //没有历史学期
        if (historyList == null || historyList.size() == 0) {
            return;
        }

        //添加历史学期的成绩
        for (int term = 0; term < historyList.size(); term++) {
            TranscriptScoreModel.HistoryScoreListEntity listEntity = historyList.get(term);
            if (listEntity == null) continue;

            // Each past term gets its own block, inflated without attaching and added to dataView
            // only after its rows are filled.
            TscriptFragmentListItemBinding layoutBinding = TscriptFragmentListItemBinding.inflate(inflater, this.binding.dataView, false);
            int examDate = listEntity.getExamDate();
            String termTitle = formatTermTitle(examDate);
            layoutBinding.tscriptFgtTerm.setText(termTitle);
            List<TranscriptScoreModel.HistoryScoreListEntity.ScoreListEntity> scoreList = listEntity.getScoreList();
            for (int i = 0; i < scoreList.size(); i++) {
                TranscriptScoreModel.HistoryScoreListEntity.ScoreListEntity scoreListEntity = scoreList.get(i);
                // Null score entries are skipped, as null term entries are above.
                if (scoreListEntity == null) continue;
                childViewBinding = TscriptLayoutChildViewBinding.inflate(inflater, layoutBinding.layout, false);
                childViewBinding.tscriptFgtName.setText(scoreListEntity.getExamName());
                String score = scoreListEntity.getScore();
                if (ExamUtils.violationWords.contains(score)) {
                    // Past-term violation scores use a literal ARGB color with partial alpha, not
                    // the resource color used for the current term.
                    childViewBinding.tscriptFgtScore.setTextColor(Color.parseColor("#8c666666"));
                }
                childViewBinding.tscriptFgtScore.setText(score);
                layoutBinding.layout.addView(childViewBinding.getRoot());
            }

            this.binding.dataView.addView(layoutBinding.getRoot());
        }
    }

    private void readArguments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25667, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without a bundle the fields keep their defaults: ticketId stays null and the ints stay
        // zero.
        Bundle bundle = getArguments();
        if (bundle != null) {
            ticketId = bundle.getString("ticketId");
            packageId = bundle.getInt("packageId");
            ordDetailId = bundle.getInt("ordDetailId");
            position = bundle.getInt("position");
        }
    }

    private String formatTermTitle(int examDate) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{examDate}, this, changeQuickRedirect, false, 25675, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The date is read as year times 100 plus month; for example, 1207 gives year 12 and month
        // 7, producing "12年7月成绩单".
        int year = examDate / 100;
        int month = examDate - (year * 100);
        return year + "年" + month + "月成绩单";
    }

    private void dismissLoadingWhenAllLoaded() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25673, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This page is marked finished before the shared map is checked, so it never counts itself
        // as loading.
        ExamUtils.flagByPackage.put(position, false);
        // 只要还有一个页面在加载，就不隐藏加载状态
        boolean stillLoading = false;
        // The loop ORs every flag: once a true flag is seen, stillLoading stays true. For example,
        // flags {0:false, 1:true, 2:false} become true at key 1 and stay true, so the indicator is
        // kept.
        for (int index = 0; index < ExamUtils.flagByPackage.size(); index++) {
            int key = ExamUtils.flagByPackage.keyAt(index);
            if (!stillLoading && !ExamUtils.flagByPackage.get(key)) {
                stillLoading = false;
            } else {
                stillLoading = true;
            }
        }
        if (stillLoading) return;
        hideLoading();
    }

    private void initBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 25666, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        this.inflater = inflater;
        // The binding is inflated with attach set to false because the fragment's root is returned
        // from onCreateView and placed by the framework.
        binding = TscriptFragmentItemBinding.inflate(inflater, container, false);
    }

    private void initNoDataView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25670, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The no-network layout serves as this page's error view; its button is hidden, so there
        // is no retry from here.
        noNetworkLayout = binding.noDataView;
        noNetworkLayout.setButtonVisible(false);
        noNetworkLayout.setNoNetworkTips(getString(StringRes2.chapter_no_net_tips));
        noNetworkLayout.setNoNetworkPicture(DrawableRes2.zenvetia_has_problem_pic);
    }

    public static TranscriptFragment newInstance(
            int packageId,
            String ticketId,
            int ordDetailId,
            int position) {

        // The guard is static here, so no instance is passed.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{packageId, ticketId, ordDetailId, position}, null, changeQuickRedirect, true, 25664, new Class[]{Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE}, TranscriptFragment.class);
        if (result.isSupported) {
            return (TranscriptFragment) result.result;
        }
        TranscriptFragment fragment = new TranscriptFragment();
        Bundle args = new Bundle();
        // These keys must match the ones readArguments reads; the Bundle lets the values survive
        // fragment recreation.
        args.putString("ticketId", ticketId);
        args.putInt("packageId", packageId);
        args.putInt("ordDetailId", ordDetailId);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadScores() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25669, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The loading flag is set before the query so that sibling pages finishing first keep the
        // indicator shown.
        showLoading();
        ExamUtils.flagByPackage.put(position, true);
        viewModel.queryScoreByTicketId(packageId, ticketId, ordDetailId);
    }

    public <E> void onDataLoaded(E data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 25672, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Results that arrive after the fragment is detached are dropped before any view is
        // touched.
        if (!isAdded()) {
            return;
        }
        noNetworkLayout.setVisibility(View.GONE);
        binding.dataView.setVisibility(View.VISIBLE);
        // The cast fails unless the caller passes a TranscriptScoreModel.
        TranscriptScoreModel scoreModel = (TranscriptScoreModel) data;
        showScoreList(scoreModel.getStatus(), scoreModel.getCurrentScoreList(), scoreModel.getHistoryScoreList());
        // Runs after the rows are drawn, so the indicator hides only once this page has content.
        dismissLoadingWhenAllLoaded();
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 25677, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // The host must be a TranscriptActivity, or this cast throws.
        activity = (TranscriptActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 25665, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        initBinding(inflater, container);
        readArguments();
        // The view model is created after readArguments, and loadScores later passes it the fields
        // that were read.
        viewModel = new TranscriptFgtVModel(this);
        return binding.getRoot();
    }

    public void onError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25676, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        // This clears this position's loading flag, so sibling pages no longer count it as
        // loading.
        ExamUtils.flagByPackage.put(position, false);
        // A visible page hides loading at once without checking its siblings; a hidden page goes
        // through the shared check so it does not cut off a sibling's indicator.
        if (isVisible()) {
            hideLoading();
        } else {
            dismissLoadingWhenAllLoaded();
        }
        // The error view replaces the score area whichever branch ran above.
        noNetworkLayout.setVisibility(View.VISIBLE);
        binding.dataView.setVisibility(View.GONE);
    }

    /**
     * 初始化无数据视图，然后加载成绩
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 25668, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        initNoDataView();
        // initNoDataView runs first so the error view is configured before any result can arrive.
        loadScores();
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 25678, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        // This older overload does the same cast, so the activity field is set whichever onAttach
        // the platform calls.
        this.activity = (TranscriptActivity) activity;
    }
}
