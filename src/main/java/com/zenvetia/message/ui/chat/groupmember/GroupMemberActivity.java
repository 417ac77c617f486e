/*
 * Shows the members of one group in a grid and keeps that grid current as group events arrive.
 * onCreate inflates the binding and shows loading. initAdapter then creates the adapter and a
 * presenter that loads members and calls back into showMembers, which sets the title count and
 * fills the adapter. registerListeners hooks four SimpleImManager group listeners that remove or
 * update members in that same adapter. It also hooks a grid click that resolves a member's user id
 * and routes to that user's profile.
 */
package com.zenvetia.message.ui.chat.groupmember;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.message.databinding.ActivityGroupMemberBinding;
import com.zenvetia.message.im.manager.SimpleImManager;

import app.group2.GroupMemberAdapter;
import app.group2.GroupMemberPresenter;
import app.group2.GroupMemberView;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import router.Router;

@Route(path = "/message/GroupMemberActivity")
public class GroupMemberActivity extends BaseActivity implements GroupMemberView {

    /**
     * Robust redirect hook: when a patch handles a method, PatchProxy.proxy reports isSupported
     * and that method's own body is skipped; every method here starts with this check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by the generated ARouter injector from the "groupId" int extra; initAdapter hands
     * whatever value it holds at that point to the presenter.
     */
    @Autowired
    int groupId;

    private ActivityGroupMemberBinding binding;

    /**
     * Created in initAdapter before any listener is registered; the kick and quit handlers call it
     * without a null check, so that order must hold.
     */
    private GroupMemberAdapter adapter;

    /**
     * Built with this activity and groupId, attached in initAdapter and detached in onDestroy.
     */
    private GroupMemberPresenter<GroupMemberView> presenter;

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 35986, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The grid position maps straight to the adapter's item; a null item ends the click
            // with no request.
            final GroupMemberEntity entity = adapter.getItem(position);
            if (entity == null) {
                return;
            }

            // A member carries only an IM id, so the user record is fetched to obtain the numeric
            // user id the profile route needs.
            SimpleImManager.getInstance().requestUserInfoByImId(entity.getUserImId(), new SimpleImManager.RequestUserInfoCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onGetUserFailed(int code, String errorMsg) {
                    if (PatchProxy.proxy(new Object[]{new Integer(code), errorMsg}, this, changeQuickRedirect, false, 35988, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Every failure gets the same short toast; code and errorMsg are not shown to
                    // the user.
                    ToastUtils2.showShortToast(GroupMemberActivity.this, "获取该用户信息失败了");
                }

                @Override
                public void onGetUserSuccess(UserInfoEntity user) {
                    if (PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 35987, new Class[]{UserInfoEntity.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    if (user != null) {
                        int userId = user.getUserId();
                        // Only a positive user id opens a profile; a null user or an id of 0 or
                        // below does nothing.
                        if (userId > 0) {
                            openUserProfile(userId);
                        }
                    }
                }
            });
        }
    };

    SimpleImManager.MemberKickedListener memberKickedListener = new SimpleImManager.MemberKickedListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onMemberKicked(List<GroupMemberEntity> kickedMembers) {
            if (PatchProxy.proxy(new Object[]{kickedMembers}, this, changeQuickRedirect, false, 35989, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }

            // A null or empty list is ignored so the adapter is not touched for an empty event.
            if (kickedMembers == null || kickedMembers.size() < 1) {
                return;
            }

            adapter.removeMembers(kickedMembers);
        }
    };

    SimpleImManager.MemberQuitListener memberQuitListener = new SimpleImManager.MemberQuitListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onMemberQuit(List<GroupMemberEntity> quitMembers) {
            if (PatchProxy.proxy(new Object[]{quitMembers}, this, changeQuickRedirect, false, 35990, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }

            if (quitMembers == null || quitMembers.size() < 1) {
                return;
            }
            // Same guard and same removal as the kick handler, applied to members who left.
            adapter.removeMembers(quitMembers);
        }
    };

    SimpleImManager.MemberInfoChangedListener memberInfoChangedListener = new SimpleImManager.MemberInfoChangedListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onMemberInfoChanged(final GroupMemberEntity editedMember) {
            if (PatchProxy.proxy(new Object[]{editedMember}, this, changeQuickRedirect, false, 35991, new Class[]{GroupMemberEntity.class}, Void.TYPE).isSupported) {
                return;
            }

            // The edit is applied through runOnUiThread so the adapter changes on the main thread;
            // adapter and member are re-checked inside because the runnable may run after this
            // method returns.
            runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35992, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (adapter != null && editedMember != null) {
                        // updateMembers takes a list, so the single edited member is wrapped in a
                        // one-element list.
                        adapter.updateMembers(Collections.singletonList(editedMember));
                    }
                }
            });
        }
    };

    SimpleImManager.MemberIdentityUpdateListener memberIdentityUpdateListener = new SimpleImManager.MemberIdentityUpdateListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onMemberIdentityUpdate(final GroupMemberEntity editedMember) {
            if (PatchProxy.proxy(new Object[]{editedMember}, this, changeQuickRedirect, false, 35993, new Class[]{GroupMemberEntity.class}, Void.TYPE).isSupported) {
                return;
            }

            runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35994, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (adapter != null && editedMember != null) {
                        // Builds the same one-element list shape as the info-change handler, here
                        // as a mutable ArrayList.
                        List<GroupMemberEntity> list = new ArrayList<GroupMemberEntity>();
                        list.add(editedMember);
                        adapter.updateMembers(list);
                    }
                }
            });
        }
    };

    /**
     * Needs binding already set, since the adapter goes onto binding.memberGrid; the view is
     * attached before loadMembers so the presenter has a target for showMembers.
     */
    private void initAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35979, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        adapter = new GroupMemberAdapter(this, LayoutRes2.item_grid_group_member, false);
        binding.memberGrid.setAdapter(adapter);
        presenter = new GroupMemberPresenter<>(this, groupId);
        presenter.attachView(this);
        presenter.loadMembers();
    }

    /**
     * Runs after initAdapter because the kick and quit handlers use adapter directly; the grid
     * click is wired last, once the grid already has its adapter.
     */
    private void registerListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35980, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        SimpleImManager.getInstance().registerGroupListener(memberKickedListener);
        SimpleImManager.getInstance().registerGroupListener(memberQuitListener);
        SimpleImManager.getInstance().registerGroupListener(memberInfoChangedListener);
        SimpleImManager.getInstance().registerGroupListener(memberIdentityUpdateListener);
        binding.memberGrid.setOnItemClickListener(this.itemClickListener);
    }

    /**
     * With num 12 the title reads "群成员（12)"; with 0, as set in onCreate, or any negative value it
     * reads plain "群成员". The view is looked up in customActionBar by IdRes2.actionbarTitle.
     */
    private void updateTitleCount(int num) {
        if (PatchProxy.proxy(new Object[]{new Integer(num)}, this, changeQuickRedirect, false, 35984, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        TextView titleV = customActionBar.findViewById(IdRes2.actionbarTitle);
        titleV.setText(num > 0 ? "群成员（" + num + ")" : "群成员");
    }

    public void openUserProfile(int userId) {
        if (PatchProxy.proxy(new Object[]{new Integer(userId)}, this, changeQuickRedirect, false, 35982, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Logs the avatar click with the target user id, then routes to "/bbs/user" passing that
        // id as otherUserId.
        UserActionLogger.logActionWithCode(this, "clickavatar", "groupmemberpage", userId);
        Router.getInstance().build("/bbs/user")
                .withInt("otherUserId", userId)
                .navigation();

    }

    @Override
    public void showMembers(List<GroupMemberEntity> members, SparseArray<UserInfoEntity> userMap) {
        if (PatchProxy.proxy(new Object[]{members, userMap}, this, changeQuickRedirect, false, 35983, new Class[]{List.class, SparseArray.class}, Void.TYPE).isSupported) {
            return;
        }

        // Loading ends before the null check, so a null list still clears the loading state set in
        // onCreate but leaves the title and grid as they were.
        hideLoading();

        if (members == null) {
            return;
        }

        // The count comes from this list's size; later kick or quit removals change the adapter
        // but not the title.
        updateTitleCount(members.size());
        adapter.setMembers(members, userMap);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 35978, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The binding is inflated and set as content before super.onCreate; initAdapter and
        // registerListeners both read it.
        binding = ActivityGroupMemberBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        // The title starts without a count until showMembers supplies one.
        updateTitleCount(0);

        showLoading();

        // The adapter must exist before registerListeners, because the listeners it registers
        // write into the adapter.
        initAdapter();
        registerListeners();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35981, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Detaches the view attached in initAdapter before the base class runs its own teardown.
        presenter.detachView();
        super.onDestroy();
    }
}
