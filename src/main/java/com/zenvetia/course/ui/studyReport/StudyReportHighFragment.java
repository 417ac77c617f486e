/*
 * Shows one page of study-report data inside a WrapContentViewPager: on view creation it inflates
 * a RecyclerView with an empty-state layout, reads its arguments and asks a StudyReportApi for
 * either quick-score items or knowledge-node mastery, chosen by the "isHightFragment" flag.
 * Results come back through the StudyReportCallback methods: a non-empty list fills the
 * RecyclerView, while failure or emptiness shows the empty layout. onResult asks the API for a
 * node's question data, and onNodeDetailLoaded opens a result page, a practice page or a toast
 * depending on the question counts. The host Activity captured in onAttach is shared by all these
 * steps. Each method starts with a Robust PatchProxy check that skips the body when an installed
 * patch handles the call.
 */
package com.zenvetia.course.ui.studyReport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.LiveEventListener;
import app.listener.Reloadable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.ui.customView.WrapContentViewPager;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.course.entity.NodeDetailEntity;
import com.zenvetia.course.entity.ReportQuickIncreaseScoreEntity;

import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.router.ZenvetiaRouter;

import slog.SlogReporter;

public class StudyReportHighFragment extends BaseFragment implements StudyReportApi
        .StudyReportCallback, LiveEventListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int knowledgeTreeId;
    private int frequentness;
    private RecyclerView recyclerView;
    private RelativeLayout emptyLayout;
    private Activity hostActivity;
    /**
     * Chooses which API load runs and is passed on to the adapter; read from the "isHightFragment"
     * argument.
     */
    private boolean isHighFragment;
    private int ordDetailId;
    private int subjectId;
    private StudyReportApi presenter;
    /**
     * Page index handed to the view pager together with this page's root view.
     */
    private int viewPosition;
    private StudyReportQuickPracticeAdapter practiceAdapter;
    private View rootView;

    /**
     * Keeps the pager so onCreateView can register this page's view with it.
     */
    public StudyReportHighFragment(WrapContentViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * With this constructor viewPager stays null and onCreateView skips the pager registration.
     */
    public StudyReportHighFragment() {
    }

    /**
     * 获取从前页传递的参数
     */
    private void loadArgumentsAndData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25567, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without arguments every field keeps its Java default of 0 or false, so the mastery load
        // runs; with arguments a missing subjectId becomes -1.
        if (getArguments() != null) {
            knowledgeTreeId = getArguments().getInt("knowledgeTreeId", 0);
            frequentness = getArguments().getInt("frequentness", 0);
            ordDetailId = getArguments().getInt("ordDetailId", 0);
            subjectId = getArguments().getInt("subjectId", -1);
            viewPosition = getArguments().getInt("viewPosition");
            isHighFragment = getArguments().getBoolean("isHightFragment", false);
        }

        // The API gets the host activity and this fragment as its callback; a new one is created
        // on each onCreateView.
        presenter = new StudyReportApi(hostActivity, this);
        if (isHighFragment) {
            presenter.loadQuickIncreaseScore(knowledgeTreeId, frequentness);
        } else {
            presenter.loadKnowledgeNodeMastery(knowledgeTreeId, frequentness, subjectId, ordDetailId);
        }

    }

    private WrapContentViewPager viewPager;

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 25563, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        // Both onAttach overloads record the host, so it is set whichever one the framework calls.
        hostActivity = activity;
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 25562, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // Only an Activity context is kept; any other context leaves hostActivity unchanged.
        if (context instanceof Activity) {
            hostActivity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 25564, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 25565, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The view is built before data is requested, so recyclerView and emptyLayout exist when a
        // callback arrives.
        createView(inflater);
        loadArgumentsAndData();
        if (viewPager != null) {
            viewPager.setPageView(rootView, viewPosition);
        }
        return rootView;
    }

    private View createView(LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 25566, new Class[]{LayoutInflater.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflated with no parent; the returned view is attached by whoever receives it.
        rootView = inflater.inflate(LayoutIds.fragment_study_report_layout, null);
        recyclerView = (RecyclerView) rootView.findViewById(ViewIds.fragment_study_report_recyclerview);
        emptyLayout = (RelativeLayout) rootView.findViewById(ViewIds.activity_study_report_quick_practice_empty_layout);
        return rootView;
    }

    @Override
    public void onReportScoresLoaded(List<ReportQuickIncreaseScoreEntity> scoreEntityList) {
        if (PatchProxy.proxy(new Object[]{scoreEntityList}, this, changeQuickRedirect, false, 25569, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a non-empty list with a known host replaces the adapter; a null or empty list
        // leaves the view as it was.
        if (scoreEntityList != null && scoreEntityList.size() > 0 && hostActivity != null) {
            setEmptyLayoutVisible(false);
            practiceAdapter = new StudyReportQuickPracticeAdapter(hostActivity,
                    scoreEntityList, isHighFragment, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
            recyclerView.setAdapter(practiceAdapter);
            // A host that implements Reloadable is asked to reload once the list is filled.
            if (hostActivity instanceof Reloadable) {
                ((Reloadable) hostActivity).reload();
            }
        }
    }

    @Override
    public void onReportLoadFailedOrEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25570, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setEmptyLayoutVisible(true);
    }

    @Override
    public void onNodeDetailLoaded(NodeDetailEntity nodeDetailEntity) {
        if (PatchProxy.proxy(new Object[]{nodeDetailEntity}, this, changeQuickRedirect, false, 25571, new Class[]{NodeDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Results that arrive after the host is gone, finishing or destroyed are dropped.
        if (nodeDetailEntity == null || getHostActivity() == null || getHostActivity().isFinishing() || getHostActivity().isDestroyed()) {
            return;
        }
        AnalyticsSender.logAction(getHostActivity(), "click_exercise", "learning_report_page");
        // Example: 0 total questions shows a toast; 10 of 10 done opens the result page for the
        // last node; 3 of 10 done opens practice for that node from level 0.
        if (nodeDetailEntity.getTotalQuestionNum() == 0) {
            ToastUtils2.showShortToast(getHostActivity(), "该知识点暂无习题哦");
        } else {
            if (nodeDetailEntity.getDoneQuestionNum() == nodeDetailEntity
                    .getTotalQuestionNum()) {
                //查看结果
                ZenvetiaRouter.openExamWorkResultStatus(nodeDetailEntity.getLastNodeId(),
                        "STUDY_REPORT");
            } else {
                SlogReporter.report(getHostActivity(), "enter_studyresult_page");
                ZenvetiaRouter.openExamWorkByLevel(nodeDetailEntity.getLastNodeId(), 0,
                        "STUDY_REPORT");
            }
        }
    }

    @Override
    public void onResult(int nodeId, String nodeTitle, String nodeLevel) {
        if (PatchProxy.proxy(new Object[]{nodeId, nodeTitle, nodeLevel}, this, changeQuickRedirect, false, 25572, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Calls made before loadArgumentsAndData has created the presenter are ignored.
        if (presenter == null) {
            return;
        }
        presenter.loadLastNodeQuestionsRate(nodeId);
    }

    /**
     * 更改提示的状态
     */
    public void setEmptyLayoutVisible(final boolean isVisibility) {
        // The boolean goes to the patch check as a byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibility ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 25568, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Skipped when there is no host or no view yet; otherwise the change is posted to the UI
        // thread, so callbacks running on any thread can call this.
        if (hostActivity != null && emptyLayout != null) {
            hostActivity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25573, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    emptyLayout.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
                }
            });
        }
    }
}
