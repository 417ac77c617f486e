/*
 * Shows the after-class exercise menu for the current term. onCreate inflates the layout, hands
 * the binding to ExtraWorkViewModel, and sets this activity as the layout's extraWork variable so
 * the layout can reach onSubjectClick and onGoAllSubject. The three public state methods hide
 * llCurrentCourse and show the extraNoNet view instead. showLoadFailed and showNetworkError attach
 * a retry that calls viewModel.getCurrentTermSubject; showEmptyState hides the button. A subject
 * click is logged and opens ExtraWorkListActivity for that subject.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.ActivityAfterClassBinding;
import com.zenvetia.course.entity.AfterClassTermEntity;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringRes2;

/**
 * @description： 课后练习菜单页面
 */
@Route(path = "/course/ExtraWorkActivity")
public class ExtraWorkActivity extends BaseActivity{
    private ExtraWorkViewModel viewModel;
    private ActivityAfterClassBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding exists before super.onCreate and before the view model, which is given this
        // binding in its constructor.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_after_class);
        super.onCreate(savedInstanceState);
        viewModel = new ExtraWorkViewModel(this,binding);
        binding.setExtraWork(this);
        initTitle();
    }

    private void initTitle() {
        setActionBarTitle("课后练习");
    }

    /**
     * Only visibility, the button and the retry listener change here, so extraNoNet keeps whatever
     * picture and tip text an earlier state set on it.
     */
    public void showLoadFailed() {
        binding.llCurrentCourse.setVisibility(View.GONE);
        binding.extraNoNet.setVisibility(View.VISIBLE);
        binding.extraNoNet.setButtonVisible(true);
        binding.extraNoNet.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getCurrentTermSubject();
            }
        });
    }

    /**
     * No refresh listener is attached because the retry button is hidden.
     */
    public void showEmptyState() {
        binding.llCurrentCourse.setVisibility(View.GONE);
        binding.extraNoNet.setVisibility(View.VISIBLE);
        binding.extraNoNet.setButtonVisible(false);
        binding.extraNoNet.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic);
        binding.extraNoNet.setNoNetworkTips(getString(StringRes2.new_question_no_data));
    }

    public void showNetworkError() {
        binding.llCurrentCourse.setVisibility(View.GONE);
        binding.extraNoNet.setVisibility(View.VISIBLE);
        // Sets its own tip text, so this state does not depend on an earlier call for its message.
        binding.extraNoNet.setNoNetworkTips("网络开小差啦");
        binding.extraNoNet.setButtonVisible(true);
        binding.extraNoNet.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getCurrentTermSubject();
            }
        });
    }

    public void onSubjectClick(View v, AfterClassTermEntity.CurrentSubjectEntity entity){
        // The subject id is logged as the action code, so the log entry says which subject was
        // opened.
        UserActionLogger.logActionWithCode(this, "click_subject", "class_exercises_page", entity.getSubjectId());
        // Passes name, ordDetailId, subjectId and termNum in that order; ExtraWorkListActivity
        // reads them back under the keys newIntent writes.
        startActivity(ExtraWorkListActivity.newIntent(this,entity.getSubjectName(), entity.getOrdDetailId(), entity.getSubjectId(),entity.getTermNum()) );
    }
    /**
     * 查看全部科目
     */
    public void onGoAllSubject(View view) {
        UserActionLogger.logAction(this, "click_allsubject", "class_exercises_page");
        startActivity(new Intent(this,ExtraSubjectListActivity.class));
    }

}
