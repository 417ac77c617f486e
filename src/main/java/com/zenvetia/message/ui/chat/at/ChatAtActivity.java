/*
 * Shows the members of one group in an indexed, searchable list, either to pick someone to remind
 * (show type 1, handing the pick back to the caller) or to browse members (show type 2, opening
 * profiles and removing members through a delete toggle). launch packs the options into extras,
 * and onCreate reads them, builds the views, wires the listeners and asks ChatAtPresenter to load
 * members, whose data comes back through the ContactView methods showContactData and
 * showMemberList. Keyboard visibility is inferred from window layout changes and decides whether
 * the index bar shows. allMembers keeps the first loaded list so that clearing a query or closing
 * the search can restore it. A kick goes through the presenter with a RemoveMemberCallback that
 * later drops the adapter row.
 */
package com.zenvetia.message.ui.chat.at;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.message.databinding.ActivityChatAtLayoutBinding;
import com.zenvetia.message.entity.GroupPageType;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.widget.stickylist.IndexBar;
import com.zenvetia.message.widget.stickylist.StickyHeaderDecoration;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import im.contact.ContactData;
import im.contact.ContactMember;
import im.contact.ContactView;
import app.res2.ColorRes2;
import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.LayoutRes2;
import app.res2.StringRes2;
import router.Router;

/**
 * @desc 发送群消息 选择群成员
 */
public class ChatAtActivity extends BaseActivity implements ContactView, ChatAtAdapter.MemberActionListener {
    /**
     * Checked at the start of most methods through PatchProxy.proxy. When that reports the call as
     * supported, the method returns at once, with the proxied result if it has one, and its own
     * body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Values of the show_type extra: 1 picks a member to remind and returns it, 2 browses members.
     * launch tests the literal 1 for the same case.
     */
    final int reminderShowType = 1;
    final int memberShowType = 2;
    ChatAtAdapter adapter;
    StickyHeaderDecoration headerDecoration;
    LinearLayoutManager layoutManager;
    ChatAtPresenter<ContactView> presenter;
    /**
     * User info keyed by IM user id from the loaded contact data. onItemClick reads a user id from
     * it so it can open a profile without a remote lookup.
     */
    SparseArray<UserInfoEntity> userInfoMap;
    int groupId;
    int showType;
    int groupType;
    boolean isTeacher;
    boolean isAtAll;
    boolean isGroupManager;

    /**
     * -1 means no layout pass has been measured yet, so the first pass records a height without
     * firing a shown or hidden callback.
     */
    int lastKeyboardHeight = -1;
    int keyboardHeight = -1;
    /**
     * Visible bottom taken on the first layout pass and used as the no-keyboard baseline from then
     * on.
     */
    int fullScreenHeight = 0;
    /**
     * Set on the first query change and never cleared in this class. Once it is set, hiding the
     * keyboard restores the full list and index bar only when the query is empty.
     */
    boolean isSearchMode = false;
    SearchView.SearchAutoComplete searchInput;
    /**
     * True between onKeyboardShown and onKeyboardHidden, so a touch on the list can dismiss the
     * keyboard.
     */
    boolean isSearchShowing;
    /**
     * The first non-empty user list delivered to showContactData. It is put back into the adapter
     * when the query is emptied, the search is closed, or the keyboard hides with an empty query.
     */
    List<ContactMember> allMembers = new ArrayList<>();

    private ActivityChatAtLayoutBinding binding;

    /**
     * Missing extras default to group 0, not a teacher, reminder mode, group type 0 and not a
     * manager.
     */
    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35454, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        groupId = intent.getIntExtra("group_id", 0);
        isTeacher = intent.getBooleanExtra("is_teacher", false);
        showType = intent.getIntExtra("show_type", reminderShowType);
        groupType = intent.getIntExtra("group_type", 0);
        isGroupManager = intent.getBooleanExtra("is_group_manager", false);
    }

    /**
     * Infers the keyboard from the visible window frame. Example: the first pass sees bottom 2000,
     * so the baseline is 2000 and the height 0, with no callback. A later bottom of 1200 gives
     * 800, which differs from the last value of 0, so onKeyboardShown(800) runs. Returning to 2000
     * gives 0, and onKeyboardHidden runs. Callbacks fire only when the height changes.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35475, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            final Rect rect = new Rect();
            //获取当前界面 屏幕的顶部 到底部 的可视高度
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

            //获取屏幕可视区域的高度
            if (fullScreenHeight == 0)
                fullScreenHeight = rect.bottom;
            keyboardHeight = fullScreenHeight - rect.bottom;

            // 回调通知键盘的状态
            if (lastKeyboardHeight != -1 && keyboardHeight != lastKeyboardHeight) {
                if (keyboardHeight > 0) {
                    onKeyboardShown(keyboardHeight);
                } else {
                    onKeyboardHidden();
                }
            }

            lastKeyboardHeight = keyboardHeight;
        }
    };

    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35458, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The listener is attached to the search view's tree, but the frame measured is that of
        // the whole window.
        binding.searchView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 35471, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Returning false leaves the event to the list, so it still scrolls while the
                // keyboard is dismissed.
                if (isSearchShowing) {
                    hideSoftInput();
                }
                return false;
            }
        });

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{newText}, this, changeQuickRedirect, false, 35472, new Class[]{String.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Non-empty text goes to presenter.search. Empty text puts the cached full list
                // back without asking the presenter.
                isSearchMode = true;
                if (TextUtils.isEmpty(newText)) {
                    adapter.updateMembers(allMembers);
                    showList();
                } else {
                    presenter.search(newText);
                }
                return false;
            }
        });

        binding.searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35473, new Class[0], Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Closing the search restores the full list but leaves the index bar as it is. The
                // bar returns in onKeyboardHidden.
                adapter.updateMembers(allMembers);
                showList();
                return false;
            }
        });

        binding.indexBar.setTapUpListener(new IndexBar.TapUpListener() {
            @Override
            public void onTapUp() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35474, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (showType == memberShowType) {
                    UserActionLogger.logActionWithCode(ChatAtActivity.this, "click_quickposition", "groupmemberpage", groupId);
                }
            }
        });
    }

    /**
     * The title follows the show type, and any other value keeps the default title. If the action
     * bar has a right header button, it toggles the adapter's delete mode. Without it, no toggle
     * is wired.
     */
    private void setupHeaderAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35456, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (showType == reminderShowType) {
            setActionBarTitle("请选择提醒的人");
        } else if (showType == memberShowType) {
            setActionBarTitle("班级成员");
        }
        if (customActionBar == null) return;
        TextView rightButton = customActionBar.findViewById(IdRes2.headerRightBtnTv);
        if (rightButton == null) return;
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35469, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The mode is read back from the button's own text. While it shows the delete
                // label, a tap switches it to the done label and turns delete mode on. Any other
                // text does the reverse.
                if (rightButton.getText().equals(getResources().getString(StringRes2.learn_group_delete_member))) {
                    rightButton.setText(getResources().getString(StringRes2.learn_group_delete_member_done));
                    adapter.setShowDelete(true);
                } else {
                    rightButton.setText(getResources().getString(StringRes2.learn_group_delete_member));
                    adapter.setShowDelete(false);
                }
            }
        });
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35457, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setupHeaderAction();

        // Teachers get the at-all row. Tapping it returns isAtAll true with no member.
        if (isTeacher) {
            binding.allMemLayout.setVisibility(View.VISIBLE);
            binding.allMemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35470, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    isAtAll = true;
                    finishWithResult(null);
                }
            });
        } else {
            binding.allMemLayout.setVisibility(View.GONE);
        }

        adapter = new ChatAtAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The sticky headers are built over allMembers and receive the real list through setItems
        // when contact data arrives.
        headerDecoration = new StickyHeaderDecoration(this, allMembers)
                .setHeaderColor(ContextCompat.getColor(this, ColorRes2.color_value_f2f2f2))
                .setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_999999))
                .setTextSize((int) DensityUtils.dpToPx(this, 12))
                .setHeaderHeight((int) DensityUtils.dpToPx(this, 20));

        binding.recyclerView.addItemDecoration(headerDecoration);
        // The index bar shares the list's layout manager and uses centerTv as its hint view.
        binding.indexBar.setLayoutManager(layoutManager)
                .setHintView(binding.centerTv)
                .setEmptyMode(true)
                .setTipEnabled(true);

        // Shows the query field expanded instead of as an icon, then drops focus so the field is
        // not focused when the page opens.
        binding.searchView.onActionViewExpanded();
        binding.searchView.clearFocus();

        // Restyles internal SearchView parts found by id: a transparent plate, 14sp text in dark
        // and grey hint colours, and a custom search icon.
        View searchPlate = binding.searchView.findViewById(IdRes2.search_plate);
        searchPlate.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        searchInput = (SearchView.SearchAutoComplete) binding.searchView.findViewById(IdRes2.search_src_text);
        searchInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchInput.setTextColor(ContextCompat.getColor(ChatAtActivity.this, ColorRes2.color_value_333333));
        searchInput.setHintTextColor(ContextCompat.getColor(ChatAtActivity.this, ColorRes2.color_value_999999));

        ImageView searchIcon = binding.searchView.findViewById(IdRes2.search_button);
        searchIcon.setImageResource(DrawableRes2.search_icon);
    }

    /**
     * Outside search mode the index bar simply returns. In search mode with text still typed, the
     * filtered results and the hidden bar stay as they are. With an empty query, the full list and
     * the bar come back. This is the only place the index bar is made visible again.
     */
    private void onKeyboardHidden() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35460, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        isSearchShowing = false;
        if (isSearchMode) {
            if (TextUtils.isEmpty(searchInput.getText().toString())) {
                adapter.updateMembers(allMembers);
                binding.indexBar.setVisibility(View.VISIBLE);
            }
        } else {
            binding.indexBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Logs a search event for the current mode, then hides the index bar while the keyboard is up.
     * The height argument is not used.
     */
    private void onKeyboardShown(int keyboardHeight) {
        if (PatchProxy.proxy(new Object[]{keyboardHeight}, this, changeQuickRedirect, false, 35459, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (showType == reminderShowType) {
            UserActionLogger.logAction(this, "find_reminder", "choosereminderpage");
        } else if (showType == memberShowType) {
            UserActionLogger.logActionWithCode(this, "click_search", "groupmemberpage", groupId);
        }
        isSearchShowing = true;
        binding.indexBar.setVisibility(View.GONE);
    }

    /**
     * In reminder mode (1) the context is cast to Activity to start for a result, so it must be an
     * Activity there. Other modes start normally and get no result.
     */
    public static void launch(Context context, int requestCode, int groupId, boolean isTeacher, int showType, int groupType, boolean isGroupManager) {
        if (PatchProxy.proxy(new Object[]{context, requestCode, groupId, new Byte(isTeacher ? (byte) 1 : (byte) 0), showType, groupType, new Byte(isGroupManager ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 35451, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(context, ChatAtActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("is_teacher", isTeacher);
        intent.putExtra("show_type", showType);
        intent.putExtra("group_type", groupType);
        intent.putExtra("is_group_manager", isGroupManager);

        // choosing a reminder target returns a result to the caller
        if (showType == 1) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Returns RESULT_OK with isAtAll and atMember in the extras. The at-all row passes null, so
     * the caller gets isAtAll true with no member and the log code is 0.
     */
    private void finishWithResult(GroupMemberEntity memberEntity) {
        if (PatchProxy.proxy(new Object[]{memberEntity}, this, changeQuickRedirect, false, 35464, new Class[]{GroupMemberEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        UserActionLogger.logActionWithCode(this, "choose_reminder", "choosereminderpage", memberEntity != null ? memberEntity.getUserImId() : 0);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAtAll", isAtAll);
        bundle.putParcelable("atMember", memberEntity);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Hides the index bar and shows the no-data view, leaving the cleared list in place.
     */
    private void showEmptyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35467, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.indexBar.setVisibility(View.GONE);
        binding.filterResultNoData.setVisibility(View.VISIBLE);
    }

    private void showList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35468, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.filterResultNoData.setVisibility(View.GONE);
    }

    /**
     * Hides the loading state even when the data is null. It caches the first non-empty user list,
     * then feeds the users and names to the header decoration, the adapter and the index bar.
     */
    @Override
    public void showContactData(ContactData contactData) {
        if (PatchProxy.proxy(new Object[]{contactData}, this, changeQuickRedirect, false, 35465, new Class[]{ContactData.class}, Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        if (contactData == null) return;
        // Filled once. Later deliveries update the adapter but not allMembers, so restores after a
        // search use the first list.
        if (CollectionUtils.isEmpty(allMembers) && !CollectionUtils.isEmpty(contactData.getUsers())) {
            allMembers.addAll(contactData.getUsers());
        }
        userInfoMap = contactData.getNames();
        headerDecoration.setItems(contactData.getUsers());
        adapter.setMembers(contactData.getUsers(), contactData.getNames());
        binding.indexBar.setData(contactData.getUsers(), contactData.getMembers());
        showList();
    }

    /**
     * Null or empty results clear the adapter and show the empty view. Otherwise the list is shown
     * and its contents replaced.
     */
    @Override
    public void showMemberList(List<ContactMember> members) {
        if (PatchProxy.proxy(new Object[]{members}, this, changeQuickRedirect, false, 35466, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (CollectionUtils.isEmpty(members)) {
            adapter.clearMembers();
            showEmptyView();
        } else {
            showList();
            adapter.updateMembers(members);
        }
    }

    /**
     * The callback keeps the index so that a successful kick removes that same adapter row.
     */
    @Override
    public void onDeleteConfirmed(int index, GroupMemberEntity memberEntity) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), memberEntity}, this, changeQuickRedirect, false, 35461, new Class[]{Integer.TYPE, GroupMemberEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter.kickMember(groupId, memberEntity.getUserImId(), new RemoveMemberCallback(this, memberEntity, index));
    }

    /**
     * Fallback for when no local user id is known. It opens the profile if the fetched user id is
     * positive. A non-positive id or a failed request shows a toast, and a null user does nothing.
     */
    private void openUserProfileByImId(int userImId) {
        if (PatchProxy.proxy(new Object[]{new Integer(userImId)}, this, changeQuickRedirect, false, 35463, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SimpleImManager.getInstance().requestUserInfoByImId(userImId, new SimpleImManager.RequestUserInfoCallback() {
            @Override
            public void onGetUserSuccess(UserInfoEntity userInfo) {
                if (PatchProxy.proxy(new Object[]{userInfo}, this, changeQuickRedirect, false, 35479, new Class[]{UserInfoEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (userInfo != null) {
                    int userId = userInfo.getUserId();
                    if (userId > 0) {
                        Router.getInstance().build("/bbs/user")
                                .withInt("otherUserId", userId)
                                .navigation();
                    } else {
                        ToastUtils2.showShortToast(ChatAtActivity.this, "获取该用户信息失败了");
                    }
                }
            }

            @Override
            public void onGetUserFailed(int code, String msg) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 35480, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ToastUtils2.showShortToast(ChatAtActivity.this, "获取该用户信息失败了");
            }
        });
    }

    /**
     * The argument is used as a position in the adapter's current list. In reminder mode the
     * member there is returned to the caller. In member mode the profile opens directly when
     * userInfoMap gives a positive user id, falls back to openUserProfileByImId when only the IM
     * id is known, and otherwise shows a toast.
     */
    @Override
    public void onItemClick(int userImId) {
        if (PatchProxy.proxy(new Object[]{new Integer(userImId)}, this, changeQuickRedirect, false, 35462, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (showType == reminderShowType) {
            isAtAll = false;
            if (!CollectionUtils.isEmpty(adapter.getMembers())) {
                ContactMember member = adapter.getMembers().get(userImId);
                if (member != null && member.getMember() != null) {
                    finishWithResult(member.getMember());
                }
            }
        } else if (showType == memberShowType) {
            int teacherId = 0;
            int imId = 0;
            if (!CollectionUtils.isEmpty(adapter.getMembers())) {
                ContactMember member = adapter.getMembers().get(userImId);
                if (member != null && member.getMember() != null && userInfoMap != null) {
                    imId = member.getMember().getUserImId();
                    UserInfoEntity userInfoEntity = userInfoMap.get(member.getMember().getUserImId());
                    if (userInfoEntity != null)
                        teacherId = userInfoEntity.getUserId();
                }
            }
            if (teacherId > 0) {
                Router.getInstance().build("/bbs/user")
                        .withInt("otherUserId", teacherId)
                        .navigation();
            } else {
                if (imId > 0) {
                    openUserProfileByImId(imId);
                } else {
                    ToastUtils2.showShortToast(this, "找不到该同学相关信息！");
                }
            }
            // Logged for every member-mode tap. The code is 0 when no local user id was found,
            // even if the remote lookup later opens the profile.
            UserActionLogger.logActionWithCode(this, "view_member", "groupmemberpage", teacherId);
        }
    }

    /**
     * Order matters here. The extras are read before super.onCreate, so the fields that
     * getActionbarLayoutId reads hold the launch values during base setup. The views exist before
     * listeners attach to them, and the presenter is attached before loadMembers starts the fetch.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 35452, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        binding = ActivityChatAtLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        readIntentExtras();
        super.onCreate(savedInstanceState);
        initViews();
        bindListeners();

        showLoading();
        presenter = new ChatAtPresenter<>(this, groupId);
        presenter.attachView(this);
        presenter.loadMembers(showType);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35453, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // presenter is created in onCreate, so it is set by the time this runs.
        presenter.detachView();
    }

    /**
     * Chooses the team-group toolbar only when the group type matches TEAM_GROUP, the page is in
     * member mode and the user manages the group. Every other combination gets the common action
     * bar.
     */
    @Override
    public int getActionbarLayoutId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35455, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int type = GroupPageType.TEAM_GROUP.getType();
        new StringBuilder().append("initActionbarLayoutID mGroupType = ").append(groupType).append(" mShowType = ").append(showType);
        if (groupType == type && showType == memberShowType && isGroupManager) {
            return LayoutRes2.toolbar_team_group_chatat;
        } else {
            return LayoutRes2.custom_actionbar_home_common;
        }
    }
}
