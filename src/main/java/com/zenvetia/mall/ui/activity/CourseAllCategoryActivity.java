/*
 * Course category screen. It inflates its layout and binds two RecyclerViews through ButterKnife.
 * It then sets up the shared action bar with a back icon, a category title and a search icon on
 * the right.
 */
package com.zenvetia.mall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.mall.DrawableRes;
import com.zenvetia.mall.IdRes;
import com.zenvetia.mall.LayoutRes;
import com.zenvetia.mall.StringRes;

public class CourseAllCategoryActivity extends BaseActivity {

    RecyclerView mRecyclerViewLeft;

    RecyclerView mRecyclerViewRight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before super.onCreate. setupActionBar runs after both calls, so
        // customActionBar from BaseActivity must be non-null by then or the findViewById calls in
        // it fail.
        setContentView(LayoutRes.course_all_category);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        setupActionBar();
    }

    /**
     * 初始化ActionBar
     */
    private void setupActionBar() {
        ImageView ivBack = (ImageView) customActionBar.findViewById(IdRes.actionbarButtonBack);
        ImageView ivRight = (ImageView) customActionBar.findViewById(IdRes.headerRightImage);
        TextView title = (TextView) customActionBar.findViewById(IdRes.actionbarTitle);

        ivBack.setImageResource(DrawableRes.back_black);
        title.setText(StringRes.course_category_title);

        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(DrawableRes.store_search_icon);
        ivRight.setOnClickListener(new SearchIconClickListener(this));
    }
}
