/*
 * Hosts HomeCommunityFragment in a container activity and sets its action bar title. onCreate
 * inflates the data-binding layout and then adds the fragment, but only on a fresh start.
 */
package com.zenvetia.bbs.section;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.zenvetia.bbs.BbsResources;
import com.zenvetia.bbs.homecommunity.HomeCommunityFragment;
import com.zenvetia.core.ui.base.BaseActivity;

public class SectionListActivity extends BaseActivity {
    private ViewDataBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, BbsResources.layout.activity_section_list);
        super.onCreate(savedInstanceState);

        // After recreation the FragmentManager restores the fragment it already added, so adding
        // another here would stack a second copy.
        if (savedInstanceState == null) {
            showHomeCommunityFragment();
        }
    }

    private void showHomeCommunityFragment(){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new HomeCommunityFragment();
        fragmentTransaction.add(BbsResources.id.fl_content_act_section_list, fragment);
        // commitAllowingStateLoss lets the add go through even if the activity's state has already
        // been saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void initActionbarView(View actionbar) {
        super.initActionbarView(actionbar);
        // Replaces the action bar title after the base class has set up the action bar.
        TextView actionbarTitle = (TextView) actionbar.findViewById(BbsResources.id.actionbarTitle);
        actionbarTitle.setText("选择学院");
    }
}
