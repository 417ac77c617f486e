/*
 * Shows one subject's exercises as two tabs, each a fragment placed in fragmentContent:
 * GroupWorkFragment and GroupLinkFragment. The subject name and three ids come from the intent
 * that newIntent builds, and the ids are copied into each fragment's arguments. Each fragment is
 * created and added under a tag the first time its tab opens; after that it is only shown or
 * hidden, so it keeps its state. onCreate shows the work tab, and ExtraWorkListViewModel's tab
 * handlers call showWorkFragment and showLinkFragment.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.course.databinding.ActivityExtraWorkListBinding;

import app.resources.LayoutIds;

public class ExtraWorkListActivity extends BaseActivity {
    private ExtraWorkListViewModel viewModel;
    private String subjectName;
    private int ordDetailId;     //当前科目对应ordDetailId
    private int subjectId;
    private int termNum;         //当前期号
    private ActivityExtraWorkListBinding binding;
    /**
     * These stay null until their tab is first shown or until onCreate finds them by tag after
     * recreation.
     */
    private GroupWorkFragment workFragment;
    private GroupLinkFragment linkFragment;
    private FragmentManager fragmentManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_extra_work_list);
        super.onCreate(savedInstanceState);
        readIntent();
        viewModel = new ExtraWorkListViewModel(this);
        // The layout's tab controls are bound to this view model, whose handlers call back into
        // the two show methods.
        binding.setVModel(viewModel);
        setActionBarTitle(subjectName);
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the fragments; pick them up again.
        workFragment = (GroupWorkFragment) fragmentManager.findFragmentByTag("workFragment");
        linkFragment = (GroupLinkFragment) fragmentManager.findFragmentByTag("linkFragment");
        // The work tab is the default, matching selectLeft starting true in the view model.
        showWorkFragment();
    }

    private void readIntent() {
        Intent intent = getIntent();
        subjectName = intent.getStringExtra("subjectName");
        ordDetailId = intent.getIntExtra("ordDetailId", 0);
        subjectId = intent.getIntExtra("subjectId", 0);
        // The default is the field itself, which is still 0 at this point, so a missing termNum
        // extra reads as 0 like the other ids.
        termNum = intent.getIntExtra("termNum",termNum);
    }

    public void showWorkFragment() {
        // No transaction is built when the work tab is already on screen.
        if (workFragment != null && !workFragment.isHidden()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (workFragment == null) {
            workFragment = new GroupWorkFragment();
            Bundle bundle = buildArguments();
            workFragment.setArguments(bundle);
            // The tag must match the findFragmentByTag call in onCreate, or a recreated activity
            // would add a second copy.
            transaction.add(binding.fragmentContent.getId(), workFragment, "workFragment");
        }
        // Hides both fragments and then shows the target in the same transaction, so only the
        // target ends up visible; for example, link visible and work tapped gives link hidden and
        // work shown.
        hideFragments(transaction);
        transaction.show(workFragment);
        transaction.commit();
    }
    private void hideFragments(FragmentTransaction transaction) {
        if (workFragment != null) {
            transaction.hide(workFragment);

        }
        if (linkFragment != null) {
            transaction.hide(linkFragment);

        }
    }

    /**
     * Works like showWorkFragment, but for the link tab under the tag linkFragment.
     */
    public void showLinkFragment() {
        if (linkFragment != null && !linkFragment.isHidden()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (linkFragment == null) {
            linkFragment = new GroupLinkFragment();
            Bundle bundle = buildArguments();
            linkFragment.setArguments(bundle);
            transaction.add(binding.fragmentContent.getId(), linkFragment, "linkFragment");
        }
        hideFragments(transaction);
        transaction.show(linkFragment);
        transaction.commit();
    }

    /**
     * Only the three ids go to the fragments; subjectName is used just for the action bar title.
     */
    private Bundle buildArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("ordDetailId", ordDetailId);
        bundle.putInt("subjectId", subjectId);
        bundle.putInt("termNum",termNum);
        return bundle;
    }

    /**
     * The extra keys here must match the ones readIntent uses.
     */
    public static Intent newIntent(Context context, String subjectName,int ordDetailId, int subjectId,int termNum) {
        Intent intent = new Intent();
        intent.setClass(context, ExtraWorkListActivity.class);
        intent.putExtra("subjectName", subjectName);
        intent.putExtra("ordDetailId", ordDetailId);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("termNum",termNum);
        return intent;
    }

}
