/*
 * Shows a paged list of followers inside MyFriendActivity and lets each row follow or unfollow
 * that user. onAttach captures the host activity, onCreateView builds the list, footer and
 * adapter, and onActivityCreated creates the presenter, registers this fragment as its view and
 * action callback, and requests the first page. Scrolling near the end requests further pages,
 * while the presenter drives the footer through showFooterClick, showFooterLoading and
 * showFooterEnd. Follow and unfollow results come back through onResult and onDone, which update
 * the relation of the row stored in selectedEntity.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvetia.app.R;
import com.zenvetia.app.databinding.FragmentMyFollowBinding;
import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.ui.customView.preload.PreloadFooterView;
import com.zenvetia.core.ui.customView.preload.PreloadListView;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import app.user.AppCallback;
import router.Router;

// 我的粉丝
public class MyFollowerFragment extends Fragment implements AdapterView.OnItemClickListener, FollowPresenter.FollowListView, FollowListAdapter.FollowActionListener, AppCallback {

    private FragmentMyFollowBinding binding;
    private FollowListAdapter adapter;
    /**
     * Passed to the adapter at construction; each loaded page is appended here and followed by
     * notifyDataSetChanged.
     */
    private List<MyfriendEntity> followers = new ArrayList<>();

    // 选中的粉丝entity
    private MyfriendEntity selectedEntity;

    // presenter
    private FollowPresenter presenter;

    // activity
    private MyFriendActivity activity;

    // FooterView
    private PreloadFooterView footerView;
    /**
     * Set only by the scroll listener just before it requests a page, and cleared by
     * showFooterLoading and showFooterEnd, so a burst of scroll events does not fire duplicate
     * requests.
     */
    private boolean loading;

    // 底部点击监听
    private View.OnClickListener footerClickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MyFriendActivity) {
            // Stays null when the fragment is hosted by any other activity; initListView, the
            // toasts, the dialog and the presenter all use this reference.
            activity = (MyFriendActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyFollowBinding.inflate(LayoutInflater.from(requireContext()), container, false);
        // initListView needs the activity reference, which onAttach has already set by this
        // lifecycle step.
        initListView();
        registerListener();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created here, after the view exists; the scroll listener, the dialog
        // and the footer click all call through this field.
        presenter = new FollowPresenter(activity);
        presenter.setListView(this);
        presenter.setActionListener(this);
        // Requests the first page; the result arrives in onFollowersLoaded.
        presenter.loadFollowers();
    }

    // 初始化listview
    private void initListView() {
        footerView = new PreloadFooterView(activity);
        // The footer is added before the adapter is set, which older ListView versions require for
        // footers to appear.
        binding.followList.getRefreshableView().addFooterView(footerView);

        adapter = new FollowListAdapter(activity, followers, this);
        binding.followList.setAdapter(adapter);
    }

    // 显示空
    private void showEmptyView() {
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.emptyTips.setText(activity.getString(R.string.my_follower_empty_tips));
    }

    // 添加预加载监听
    private void addPreLoadListener() {
        binding.followList.addScrollListener(new PreloadListView.ScrollListener() {
            @Override
            public void onScroll2(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int bottomBorder) {
                // Skips while a request is pending, and when every item already fits on screen,
                // since there is then nothing further to scroll to.
                if (loading || visibleItemCount == totalItemCount) {
                    return;
                }
                // Triggers when fewer than five items remain below the visible ones: with 30
                // items, first visible 22 and 5 visible, 30 - 22 - 5 = 3, so the next page is
                // requested.
                if (totalItemCount - firstVisibleItem - visibleItemCount < 5) {
                    loading = true;
                    presenter.loadFollowers();
                }
            }
        });
    }


    // 显示取消关注的dialog
    private void showCancelFollowDialog(int userId) {
        new CommonDialog.Builder(activity)
                .setMessage(activity.getString(R.string.cancel_follow_dialog_tips))
                .setPositiveText(R.string.usercenter_cancel)
                .setNegativeText(R.string.usercenter_certain)
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The unfollow request runs only from the negative button, which carries
                        // the usercenter_certain label.
                        presenter.cancelFollow(userId);
                    }
                })
                .create()
                .show();
    }

    // 注册监听
    private void registerListener() {
        addPreLoadListener();
        binding.followList.setOnItemClickListener(this);
    }

    // 关注/取关
    @Override
    public void onFollowAction(int position) {
        // Kept so that onResult and onDone, which arrive later, update this same row's relation.
        selectedEntity = followers.get(position);
        if (selectedEntity == null) {
            return;
        }
        int relation = selectedEntity.getRelation();
        int userId = selectedEntity.getUserId();

        // Relation 0 follows immediately; 1 and 2 both ask for confirmation before unfollowing;
        // any other value does nothing.
        switch (relation) {
            case 0:
                presenter.addFollow(userId);
                break;
            case 1:
                showCancelFollowDialog(userId);
                break;
            case 2:
                showCancelFollowDialog(userId);
                break;
            default:
                break;
        }

    }

    // 关注成功
    @Override
    public void onResult(int relation) {
        ToastUtils2.showShortToast(activity, activity.getString(R.string.add_follow_success));
        // Stores the relation value returned by the presenter on the remembered row, then redraws
        // the list.
        selectedEntity.setRelation(relation);
        adapter.notifyDataSetChanged();
    }

    // 请求失败
    @Override
    public void onError() {
        ToastUtils2.showShortToast(activity, activity.getString(R.string.network_unavailable));
    }

    // 消息
    @Override
    public void onMessage(String message) {
        ToastUtils2.showShortToast(activity, message);
    }

    // 加载粉丝列表
    @Override
    public void onFollowersLoaded(List<MyfriendEntity> myfriendEntityList) {
        if (myfriendEntityList == null || myfriendEntityList.size() == 0) {
            // A null or empty page shows the empty view only when nothing was loaded before;
            // otherwise it just returns and keeps the existing rows.
            if (this.followers == null ||this. followers.size() == 0) {
                showEmptyView();
            }
            return;
        }
        // Pages accumulate: each non-empty result is appended after the earlier ones.
        followers.addAll(myfriendEntityList);
        adapter.notifyDataSetChanged();
    }

    // 取消关注成功
    @Override
    public void onDone() {
        ToastUtils2.showShortToast(activity, activity.getString(R.string.cancel_follow_success));
        // Relation 0 is the value onFollowAction treats as not followed, so the row offers
        // following again.
        selectedEntity.setRelation(0);
        adapter.notifyDataSetChanged();
    }

    // ListView的点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rejects positions past the loaded data, such as the footer row that sits after them.
        if (position >= followers.size()) {
            return;
        }
        MyfriendEntity item = followers.get(position);
        if (item == null) {
            return;
        }
        // Opens the user page for this follower, passing its userId as otherUserId.
        Router.getInstance().build("/bbs/user").withInt("otherUserId", item.getUserId()).navigation();
    }

    /**
     * 显示底部,并设置点击事件
     */
    @Override
    public void showFooterClick() {
        // The listener is created once and reused on later calls; tapping the footer retries the
        // page load.
        if (footerClickListener == null) {
            footerClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadFollowers();
                }
            };
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setClick(footerClickListener);
    }

    // 显示底部结束
    @Override
    public void showFooterEnd() {
        footerView.setVisibility(View.GONE);
        ListView view = binding.followList.getRefreshableView();
        // Removes the footer only while the list still has one, so repeated calls do not try to
        // remove it twice.
        if (view.getFooterViewsCount() > 0) {
            view.removeFooterView(footerView);
        }
        loading = false;
    }

    // 显示底部进度条
    @Override
    public void showFooterLoading() {
        footerView.setVisibility(View.VISIBLE);
        footerView.showLoading();
        loading = false;
    }
}
