/*
 * Hosts two tabs, followed users and followers, and swaps the matching fragment into
 * fragment_content. The starting tab comes from the "type" extra set by createIntent, where 0
 * selects follows, 1 followers, and any other value falls back to the follows fragment. Tab clicks
 * set type, recolour the tabs and replace the fragment with a new instance, so each switch loads
 * its list afresh.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivityMyFriendBinding;
import com.zenvetia.core.ui.base.BaseActivity;

@Route(path = "/app/myfriendactivity")
public class MyFriendActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMyFriendBinding binding;

    // 0-我的关注, 1-我的粉丝
    private int type;

    // fragment管理器
    private FragmentManager fragmentManager;

    //创建当前activity的intent
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, MyFriendActivity.class);
        // Read back by readTypeFromIntent, which defaults to 0 when the extra is missing.
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityMyFriendBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        // type must be read before showFragmentForType, which picks both the highlighted tab and
        // the fragment from it.
        readTypeFromIntent();
        initTitle();
        // Must be set before showFragmentForType, whose show methods begin transactions on it.
        fragmentManager = getSupportFragmentManager();
        showFragmentForType();
        registerListener();
    }

    // 设置标题
    private void initTitle() {
        setActionBarTitle(getString(R.string.message_myfriend));
    }

    // 绑定点击事件
    private void registerListener() {
        binding.tvFollow.setOnClickListener(this);
        binding.tvFollower.setOnClickListener(this);
    }

    // 点击事件
    @Override
    public void onClick(View view) {
        // Each branch sets type first, because updateTabColors reads it to decide which tab to
        // highlight.
        switch (view.getId()) {
            // 我的关注
            case R.id.tv_follow:
                type = 0;
                updateTabColors();
                showFollowFragment();
                break;
            // 我的粉丝
            case R.id.tv_follower:
                type = 1;
                updateTabColors();
                showFollowerFragment();
                break;
            default:
                break;
        }

    }

    /**
     * 更新点击后tab颜色
     */
    private void updateTabColors() {
        // The active tab gets the ce0000 colour and its underline, and the other tab gets 323232
        // with its underline hidden; for any other type value the colours stay as they are.
        switch (type) {
            case 0:
                binding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.color_value_ce0000));
                binding.viewLine01.setVisibility(View.VISIBLE);
                binding.tvFollower.setTextColor(ContextCompat.getColor(this, R.color.color_value_323232));
                binding.viewLine02.setVisibility(View.GONE);
                break;
            case 1:
                binding.tvFollower.setTextColor(ContextCompat.getColor(this, R.color.color_value_ce0000));
                binding.viewLine02.setVisibility(View.VISIBLE);
                binding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.color_value_323232));
                binding.viewLine01.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    // 从Intnet中读取种类
    private void readTypeFromIntent() {
        type = getIntent().getIntExtra("type", 0);
    }

    // 根据type显示不同的Fragment
    private void showFragmentForType() {
        updateTabColors();

        switch (type) {
            case 0:
                showFollowFragment();
                break;
            case 1:
                showFollowerFragment();
                break;
            default:
                // An unknown type, for example 3, still shows the follows fragment, although
                // updateTabColors changed no tab colours for it.
                showFollowFragment();
                break;
        }
    }

    //显示关注的fragment
    private void showFollowFragment() {
        // No transaction is started once the activity is finishing; commitAllowingStateLoss lets
        // the commit proceed even after state has been saved, at the cost of the change not being
        // restored.
        if (!this.isFinishing()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace drops whichever fragment is in the container, so only one tab's fragment
            // exists at a time.
            transaction.replace(R.id.fragment_content, new MyFollowFragment(), "follow");
            transaction.commitAllowingStateLoss();
        }

    }

    //显示粉丝的fragment
    private void showFollowerFragment() {
        if (!this.isFinishing()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_content, new MyFollowerFragment(), "follower");
            transaction.commitAllowingStateLoss();
        }
    }
}
