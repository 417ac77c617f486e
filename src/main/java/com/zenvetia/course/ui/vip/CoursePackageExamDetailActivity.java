/*
 * Opens a screen with a fixed title that hosts a CoursePackageDetailExamFragment for one order
 * detail id. Callers build the intent with newIntent. onCreate reads the id in initView and only
 * then creates the fragment, so the fragment gets the id from the intent.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.course.R;
import com.zenvetia.course.ui.vip.homework.CoursePackageDetailExamFragment;

/**
 * 升级包模考列表
 */

public class CoursePackageExamDetailActivity extends BaseActivity {

    RelativeLayout coursePackageNewDetailResourceLayout;

    private CoursePackageDetailExamFragment examFragment;
    public int orderDetailId;//升级包明细id

    /**
     * The id travels as an int extra under the key orderDetailId, the same key initView reads
     * back.
     */
    public static Intent newIntent(Context context, int orderDetailId) {
        Intent intent = new Intent(context, CoursePackageExamDetailActivity.class);
        intent.putExtra("orderDetailId", orderDetailId);
        return intent;
    }

    public void initView() {
        TextView tvTitle = (TextView) customActionBar.findViewById(R.id.actionbarTitle);
        tvTitle.setText("模考");

        Intent intent = getIntent();

        if (intent != null) {
            // A missing extra gives 0. Without an intent the field also keeps its default of 0.
            orderDetailId = intent.getIntExtra("orderDetailId", 0);
        }
    }

    public void showExamFragment() {
        examFragment = CoursePackageDetailExamFragment.newInstance(orderDetailId);
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment goes into the bound RelativeLayout container. commitAllowingStateLoss lets
        // the commit proceed even after state has been saved.
        mFragmentTransaction.add(R.id.course_package_new_detail_resource_layout, examFragment);
        mFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_course_package_exam);
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        // initView must run before showExamFragment, because the fragment is created with
        // orderDetailId.
        initView();
        // After recreation the FragmentManager restores the earlier fragment itself, so adding it
        // only on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            showExamFragment();
        }
    }
}
