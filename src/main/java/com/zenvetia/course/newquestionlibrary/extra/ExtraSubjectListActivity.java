/*
 * Screen that shows all subjects in a data-bound list and switches to a shared no-network layout
 * for its error and empty states. onCreate inflates the binding and hands it, with the activity,
 * to ExtraSubjectListVModel. The public show methods are the entry points for changing state, and
 * the retry listeners they install call viewModel.getAllAfterSubject. onSubjectClick logs an
 * analytics event and opens ExtraWorkListActivity for the chosen subject.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.course.databinding.ActivityExtraAllSubjectBinding;
import com.zenvetia.course.entity.AfterAllTermEntity;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringRes2;

public class ExtraSubjectListActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared by every state method, which toggle ryAllSubject and noNet through it.
     */
    private ActivityExtraAllSubjectBinding binding;
    private ExtraSubjectListVModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 22555, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The content view is set through DataBindingUtil before super.onCreate, so the binding
        // and its views already exist when BaseActivity's own onCreate runs.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_extra_all_subject);
        super.onCreate(savedInstanceState);
        // Created after super.onCreate and given the same binding that the state methods change.
        viewModel = new ExtraSubjectListVModel(this, binding);
        initTitle();
    }

    private void initTitle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22556, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The title comes from a string resource, so it follows the app's current locale.
        setActionBarTitle(getResources().getString(StringRes2.new_question_total_subject));
    }

    /**
     * 科目list点击事件
     *
     * @param view
     */
    public void onSubjectClick(View view, AfterAllTermEntity.SubjectEntity subjectEntity) {
        if (PatchProxy.proxy(new Object[]{view, subjectEntity}, this, changeQuickRedirect, false, 22560, new Class[]{View.class, AfterAllTermEntity.SubjectEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        AnalyticsSender.logActionWithCode(this, "click_subject", "class_exercises_allsubject_page", subjectEntity.getSubjectId());
        // subjectEntity must not be null, because its fields are read for both the analytics event
        // and the intent. The intent carries the name, ordDetailId, subjectId and termNum.
        startActivity(ExtraWorkListActivity.newIntent(this, subjectEntity.getSubjectName(), subjectEntity.getOrdDetailId(), subjectEntity.getSubjectId(), subjectEntity.getTermNum()));
    }


    /**
     * 显示无网络状态
     */
    public void showNetworkError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22559, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The list and the no-network layout take turns: each state method hides one and shows the
        // other.
        binding.ryAllSubject.setVisibility(View.GONE);
        binding.noNet.setVisibility(View.VISIBLE);
        binding.noNet.setNoNetworkTips("网络开小差啦");
        binding.noNet.setButtonVisible(true);
        // Each call replaces the earlier listener. This retry reloads but does not make the list
        // visible again, unlike the retry in showErrorWithRetry.
        binding.noNet.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22562, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                viewModel.getAllAfterSubject();
            }
        });
    }

    /**
     * 显示无数据界面
     */
    public void showEmptyState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22558, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.ryAllSubject.setVisibility(View.GONE);
        binding.noNet.setVisibility(View.VISIBLE);
        // The picture and tips are changed here, and the retry button left by an earlier state is
        // hidden.
        binding.noNet.setButtonVisible(false);
        binding.noNet.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic);
        binding.noNet.setNoNetworkTips(getResources().getString(StringRes2.new_question_no_subject_data));
    }

    /**
     * 数据异常，显示重新加载
     */
    public void showErrorWithRetry() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22557, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.ryAllSubject.setVisibility(View.GONE);
        binding.noNet.setVisibility(View.VISIBLE);
        // Only visibility and the button change here, so the picture and tips stay as noNet last
        // showed them.
        binding.noNet.setButtonVisible(true);
        binding.noNet.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22561, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The list is shown again before the reload starts, so the reload's result appears
                // in the list area.
                binding.noNet.setVisibility(View.GONE);
                binding.ryAllSubject.setVisibility(View.VISIBLE);
                viewModel.getAllAfterSubject();
            }
        });
    }


}
