/*
 * Shows the user's follow list with paged loading, follow and unfollow actions, and navigation to
 * a tapped user's page. FollowPresenter is created in onActivityCreated and requests the first
 * page. It reports back through the list callbacks (onFollowersLoaded and the footer states) and
 * the action callbacks (onResult, onDone, onMessage). New pages are appended to friendList and the
 * adapter is notified. isLoading blocks scroll-triggered loads: it is set when a load starts near
 * the end of the list and cleared by the footer callbacks. selectedEntity holds the row whose
 * follow button was tapped, so the action callbacks can update that row's relation.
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
import com.alibaba.android.arouter.launcher.ARouter;

public class MyFollowFragment extends Fragment implements AdapterView.OnItemClickListener,
        FollowPresenter.FollowListView, FollowListAdapter.FollowActionListener, AppCallback {


    /**
     * binding类
     */
    private FragmentMyFollowBinding binding;
    /**
     * presenter层
     */
    private FollowPresenter presenter;
    /**
     * 宿主activity
     */
    private MyFriendActivity activity;
    /**
     * 关注列表适配器
     */
    private FollowListAdapter adapter;
    /**
     * Created lazily in showFooterClick and reused on later calls.
     */
    private View.OnClickListener footerClickListener;
    private PreloadFooterView footerView;
    /**
     * This same instance is passed to the adapter and changed in place with addAll before
     * notifyDataSetChanged.
     */
    private List<MyfriendEntity> friendList = new ArrayList<>();
    /**
     * 分页加载标记
     */
    private boolean isLoading;
    /**
     * Set by onFollowAction. onResult and onDone read it without a null check, so they rely on a
     * follow action having come first.
     */
    private MyfriendEntity selectedEntity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MyFriendActivity) {
            this.activity = (MyFriendActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the returned root to the container.
        binding = FragmentMyFollowBinding.inflate(LayoutInflater.from(requireContext()), container, false);

        initListView();
        registerListener();
        return binding.getRoot();
    }

    private void initListView() {
        // The footer is added before setAdapter, the order older ListView versions require for
        // footers to appear.
        footerView = new PreloadFooterView(activity);
        binding.followList.getRefreshableView().addFooterView(footerView);
        adapter = new FollowListAdapter(activity, friendList, this);
        binding.followList.setAdapter(adapter);

    }

    private void showEmptyView() {
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.emptyTips.setText(activity.getString(R.string.my_follow_empty_tips));
    }

    private void addPreLoadListener() {
        binding.followList.addScrollListener(new PreloadListView.ScrollListener() {
            @Override
            public void onScroll2(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int threshold) {
                // Nothing is loaded while a load is already running, or when every item fits on
                // screen. The threshold argument is not used. A load starts when fewer than 5
                // items remain below the visible ones: with 20 items, first visible 10 and 6
                // visible, 4 remain, so a page is requested. totalItemCount includes the footer
                // row.
                if (isLoading || visibleItemCount == totalItemCount) return;
                if ((totalItemCount - firstVisibleItem - visibleItemCount) < 5) {
                    isLoading = true;
                    presenter.loadFollows();
                }
            }
        });
    }

    /**
     * 显示取消关注对话框
     *
     * @param userId
     */
    private void showCancelFollowDialog(final int userId) {
        // The confirm label is set on the negative button, and only that button's listener calls
        // cancelFollow. The positive button carries the cancel label and has no listener here.
        new CommonDialog.Builder(activity).setMessage(activity.getString(R.string.cancel_follow_dialog_tips))
                .setPositiveText(R.string.usercenter_cancel)
                .setNegativeText(R.string.usercenter_certain)
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.cancelFollow(userId);
                    }
                }).create().show();
    }

    private void registerListener() {
        addPreLoadListener();
        binding.followList.setOnItemClickListener(this);
    }

    @Override
    public void onFollowAction(int position) {
        new StringBuilder().append("onClickFollow position = ").append(position);
        // Relation 0 means not followed and triggers a follow. Relations 1 and 2 both ask for
        // confirmation before unfollowing. Any other value does nothing.
        selectedEntity = friendList.get(position);
        if (selectedEntity == null) return;
        int relation = selectedEntity.getRelation();
        int userId = selectedEntity.getUserId();
        if (relation == 0) {
            //关注
            presenter.addFollow(userId);
        } else if (relation == 1) {
            //取消关注
            showCancelFollowDialog(userId);

        } else if (relation == 2) {
            //取消关注
            showCancelFollowDialog(userId);
        }
    }

    /**
     * 添加关注成功回调
     *
     * @param relation 添加关注成功后的关系
     */
    @Override
    public void onResult(int relation) {
        ToastUtils2.showShortToast(activity, activity.getString(R.string.add_follow_success));
        // The relation returned by the presenter replaces the old one, and the list is redrawn so
        // the row's button reflects it.
        selectedEntity.setRelation(relation);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDone() {
        ToastUtils2.showShortToast(activity, activity.getString(R.string.cancel_follow_success));
        // Relation is reset to 0, the value onFollowAction treats as not followed, so a second tap
        // follows again.
        selectedEntity.setRelation(0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMessage(String message) {
        ToastUtils2.showShortToast(activity, message);
    }

    @Override
    public void onFollowersLoaded(List<MyfriendEntity> list) {
        // An empty page shows the empty view only if nothing has been loaded yet. After earlier
        // pages it just returns. isLoading is left for the footer callbacks to clear.
        if (list == null || list.size() == 0) {
            if (friendList == null || friendList.size() == 0)
                showEmptyView();
            return;
        }
        friendList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError() {
        ToastUtils2.showShortToast(activity, activity.getString(R.string.network_unavailable));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the list size belong to the footer row and are ignored.
        if (position >= friendList.size())
            return;
        MyfriendEntity entity = friendList.get(position);
        if (entity == null) {
            return;
        }
        // Opens the user page route and passes the tapped user's id as otherUserId.
        ARouter.getInstance().build("/bbs/user").withInt("otherUserId", entity.getUserId()).navigation();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter reports to this fragment both as the list view and as the action listener,
        // so all of its callbacks land here.
        presenter = new FollowPresenter(activity);
        presenter.setListView(this);
        presenter.setActionListener(this);
        presenter.loadFollows();
    }

    @Override
    public void showFooterClick() {
        // The click handler retries by requesting the next page again.
        if (footerClickListener == null) {
            footerClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.loadFollows();
                }
            };
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setClick(footerClickListener);
    }

    @Override
    public void showFooterEnd() {
        footerView.setVisibility(View.GONE);
        ListView refreshableView = binding.followList.getRefreshableView();
        // The footer is removed only while the list still has a footer, so repeated end signals
        // don't try to remove it again.
        if (refreshableView.getFooterViewsCount() > 0)
            refreshableView.removeFooterView(footerView);
        isLoading = false;
    }

    @Override
    public void showFooterLoading() {
        footerView.setVisibility(View.VISIBLE);
        footerView.showLoading();
        // isLoading is cleared here as well as in showFooterEnd, so scroll-triggered loading can
        // start again whenever the presenter reports either footer state.
        isLoading = false;
    }
}
