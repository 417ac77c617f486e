/*
 * Shows the address book as a sticky-header contact list and, when started with a share type other
 * than NONE, lets the user choose a friend or group to receive a prepared share message. onCreate
 * wires AddrBookAdapter and AddrBookPresenter and starts loading, and the presenter answers
 * through the ContactsView methods, which fill or replace the adapter's entries. In share mode a
 * picked contact is checked for muting, the share dialog opens, and its click listener sends the
 * message through IMShareUtils. The outcome reaches shareResultListener and ends in showMessage,
 * which toasts on the main thread and closes the page only on success.
 */
package com.zenvetia.message.ui.addrbook;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.dao.TeacherEntity;
import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.message.databinding.ActivityAddrBookBinding;
import com.zenvetia.message.entity.AddrBookEntity;
import com.zenvetia.message.entity.ContactType;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.IMShareHelper;
import com.zenvetia.message.im.common.IMShareType;
import com.zenvetia.message.im.common.IMShareUtils;
import com.zenvetia.message.im.common.ShareResultListener;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.zenvetia.message.widget.StickyHeaderLayoutManager;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import app.net.callback.JSONObjectCallback;

import app.router.ConsultType;

import contact.ContactsView;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import resource.StringRes;

import router.Router;

/**
 *  AddrBookActivity
 *  通信录界面
 */
@Route(path = "/message/AddrBookActivity")
public class AddrBookActivity extends BaseActivity implements ContactsView {
    /**
     * Redirect consulted by the PatchProxy check at the top of each method; while it handles a
     * call, that method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private AddrBookPresenter<ContactsView> presenter;//获取联系人逻辑Presenter
    private AddrBookAdapter adapter;//联系人界面Adapter
    private ActivityAddrBookBinding binding;//界面布局绑定对象

    @Autowired
    String shareTitle;//传入好友请求分享标题参数
    @Autowired
    String shareContent;//传入好友分享内容参数
    @Autowired
    int shareType;//需要分享的内容类型
    @Autowired
    String shareParams;//分享内容参数
    @Autowired
    String shareLogo;//分享内容的显示图标
    @Autowired
    String shareRemark;//分享信息描述
    @Autowired
    boolean isTeamGroupShare;//是否为团队分享
    /**
     * Share payload built once in onCreate from the injected share fields; it stays null when
     * shareType is NONE, and every send path and showEmpty pass it on as it is.
     */
    private String shareMessageContent;
    /**
     * 分享对话框中的点击事件监听器
     * 按选中的群组或好友发送分享消息
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // The clicked view's tag decides the target: a GroupEntity or MyfriendEntity goes to the
        // team variant when isTeamGroupShare is set and to the plain send otherwise, while a tag
        // of any other type is ignored.
        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 35381, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            //选中的是群
            if (view.getTag() instanceof GroupEntity) {
                if (isTeamGroupShare) {
                    sendTeamGroupShare((GroupEntity) view.getTag());
                } else {
                    sendGroupShare((GroupEntity) view.getTag());
                }
            }
            //选中的是好友
            else if (view.getTag() instanceof MyfriendEntity) {
                if (isTeamGroupShare) {
                    sendTeamFriendShare((MyfriendEntity) view.getTag());
                } else {
                    sendFriendShare((MyfriendEntity) view.getTag());
                }
            }
        }
    };

    /**
     * 分享结果监听器，成功时提示已发送并结束页面，失败时提示失败并保留页面
     */
    private ShareResultListener shareResultListener = new ShareResultListener() {
        // Success shows one "sent" toast, then the page closes. Failure shows the error text and
        // keeps the page open.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onShareSuccess() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35382, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            showSentAndFinish();
        }

        @Override
        public void onShareFailed(int errorCode, String errorInfo) {
            if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorInfo}, this, changeQuickRedirect, false, 35383, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null or empty errorInfo falls back to the generic failure text, and exit is false
            // so the user can pick another contact.
            showMessage(errorInfo != null && !errorInfo.isEmpty() ? errorInfo
                    : getResources().getString(StringRes.txt_failed_no_data), false);
        }
    };

    /**
     * 查询群及成员的禁言状态，未被禁言时显示分享对话框
     */
    private void showGroupShareDialog(final GroupEntity groupEntity) {
        if (PatchProxy.proxy(new Object[]{groupEntity}, this, changeQuickRedirect, false, 35366, new Class[]{GroupEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a group nothing is requested, so neither the dialog nor any toast appears.
        if (groupEntity == null){
            return;
        }
        // Asks the server for the mute state of the group and of the current member before any
        // dialog opens; the answer arrives later in the callback, so the record call in showGroup
        // runs first.
        IMHttpRequestUtils.getCommonPostBuilder(ApiUrls.QUERY_GROUP_MEMBER_STATE)
                .putParams("group_id",groupEntity.getGroupId())
                .build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (!PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 35380, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    // A network failure shows the generic failure text and opens no dialog.
                    showMessage(getResources().getString(StringRes.txt_failed_no_data), false);
                }
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 35379, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (response == null) {
                    showMessage(getResources().getString(StringRes.txt_failed_no_data), false);
                    return;
                }
                // optInt yields 0 for a missing key, so a reply without these fields counts as not
                // muted: for {"group_state":1,"member_state":2} the forbidden toast shows, while
                // {} opens the dialog.
                int group_state = response.optInt("group_state");
                int member_state = response.optInt("member_state");
                if (group_state == 2 || member_state == 2) {//群或用户被禁言
                    showMessage(getResources().getString(StringRes.txt_share_failed_forbidden), false);
                } else {//未被禁言
                    // The dialog gets itemClickListener, whose tag check routes the tapped target
                    // to one of the send methods.
                    IMShareHelper.showShareDialog(AddrBookActivity.this, shareType, groupEntity, itemClickListener);
                }
            }
        });
    }

    /**
     * 发送好友
     * 分享消息
     */
    private void sendFriendShare(MyfriendEntity entry) {
        // A null friend, or a redirect, ends here with nothing sent and no toast shown.
        if (PatchProxy.proxy(new Object[]{entry}, this, changeQuickRedirect, false, 35368, new Class[]{MyfriendEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entry == null) {
            return;
        }
        // The send result is reported only through shareResultListener; this method shows nothing
        // itself.
        IMShareUtils.sendFriendShareMsg(this, entry, shareMessageContent, shareResultListener);
    }

    /**
     * 发送群
     * 分享消息
     */
    private void sendGroupShare(GroupEntity entry) {
        if (PatchProxy.proxy(new Object[]{entry}, this, changeQuickRedirect, false, 35367, new Class[]{GroupEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entry == null) {
            return;
        }
        IMShareUtils.sendGroupShareMsg(this, entry, shareMessageContent, shareResultListener);

    }
    /**
     * Used instead of sendFriendShare when isTeamGroupShare is true, and it likewise does nothing
     * for a null friend.
     */
    private void sendTeamFriendShare(MyfriendEntity entry) {
        if (PatchProxy.proxy(new Object[]{entry}, this, changeQuickRedirect, false, 35370, new Class[]{MyfriendEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entry == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Friend mShareMessageContent = ");
        sb.append(shareMessageContent);
        // Same message content as sendFriendShare, sent through the team variant.
        IMShareUtils.sendTeamFriendShareMsg(this, entry, shareMessageContent, shareResultListener);
    }
    private void sendTeamGroupShare(GroupEntity entry) {
        if (PatchProxy.proxy(new Object[]{entry}, this, changeQuickRedirect, false, 35369, new Class[]{GroupEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entry == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Group mShareMessageContent = ");
        sb.append(shareMessageContent);
        // Group counterpart of sendTeamFriendShare; the outcome again reaches shareResultListener.
        IMShareUtils.sendTeamGroupShareMsg(this, entry, shareMessageContent, shareResultListener);
    }
    /**
     * 显示toast提示
     */
    private void showToast(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 35372, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ToastUtils2.showToast(this, content);
    }

    /**
     * 提示已发送，并结束页面
     */
    private void showSentAndFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35371, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passing true makes showMessage close the page right after the toast.
        showMessage(getResources().getString(StringRes.txt_sent), true);
    }

    /**
     * 显示信息，可选择是否结束页面
     */
    private void showMessage(final String message, final boolean exit) {
        if (PatchProxy.proxy(new Object[]{message, new Byte(exit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35373, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Share and HTTP callbacks can call this from any thread, so the toast and finish are
        // posted to the UI thread when the caller is not on it; on the main thread they run at
        // once, in the same order.
        if (Looper.myLooper() != Looper.getMainLooper()) {//不是主线程
            runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35384, new Class[0], Void.TYPE).isSupported) {
                        showToast(message);
                        if (exit) {
                            finish();
                        }
                    }
                }
            });
        } else {//是主线程
            showToast(message);
            if (exit) {
                finish();
            }
        }
    }

    /**
     * 显示联系人列表
     */
    @Override
    public void showContacts(List<AddrBookEntity> addrBookEntities) {
        if (PatchProxy.proxy(new Object[]{addrBookEntities}, this, changeQuickRedirect, false, 35376, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Loading is hidden before the empty check so the spinner clears even when no contacts
        // arrive.
        hideLoading();
        //是否为空
        if (CollectionUtils.isEmpty(addrBookEntities)) {
            return;
        }
        //好友数量正好为 100 条
        if (addrBookEntities.get(0).getHeaderType() == ContactType.FRIEND &&
                ((List) addrBookEntities.get(0).getContactsList().get(ContactType.FRIEND.ordinal())).size() == 100) {
            //显示列表底部
            adapter.setFooterVisible(true);
        }
        // Entries are appended, not replaced; the footer was switched on above only when the first
        // entry is a FRIEND header whose friend list holds exactly 100 items, so 99 or 101 leave
        // it as it was.
        adapter.appendEntries(addrBookEntities);
    }

    /**
     * 选中好友：分享模式下检查禁言状态后显示分享对话框
     */
    @Override
    public void showFriend(MyfriendEntity myfriendEntity) {
        if (PatchProxy.proxy(new Object[]{myfriendEntity}, this, changeQuickRedirect, false, 35364, new Class[]{MyfriendEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Outside share mode picking a friend does nothing here, and a null friend is ignored too.
        if (myfriendEntity == null || shareType == IMShareType.NONE.getValue()) {
            return;
        }
        IMShareUtils.recordActionByShareType(this, ConsultType.SINGLE, shareType, "choose_friend");
        // Reads the state already held by SimpleImManager, which onCreate asks to refresh in share
        // mode; unlike the group path there is no request here, so a 2 cached at that moment
        // blocks the dialog.
        int forbiddenState = SimpleImManager.getInstance().getMyForbiddenState();
        if (forbiddenState == 2) {//用户被禁言了
            showMessage(getResources().getString(StringRes.txt_share_failed_forbidden), false);
        } else {
            IMShareHelper.showShareDialog(this, shareType, myfriendEntity, itemClickListener);
        }
    }

    /**
     * 替换联系人列表
     */
    @Override
    public void showSearchResults(List<AddrBookEntity> addrBookEntities) {
        if (PatchProxy.proxy(new Object[]{addrBookEntities}, this, changeQuickRedirect, false, 35374, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        // Search results replace the whole list rather than being appended.
        adapter.replaceEntries(addrBookEntities);
    }

    /**
     * 已被废弃
     */
    @Deprecated
    @Override
    public void showTeacher(TeacherEntity teacherEntity) {
    }

    /**
     * 选中群聊：分享模式下查询禁言状态后显示分享对话框
     */
    @Override
    public void showGroup(GroupEntity groupEntity) {
        if (PatchProxy.proxy(new Object[]{groupEntity}, this, changeQuickRedirect, false, 35365, new Class[]{GroupEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (groupEntity == null) {
            return;
        }
        // Share mode goes through the server mute check; otherwise the group goes to
        // onGroupSelectedWithoutShare.
        if (shareType != IMShareType.NONE.getValue()) {
            showGroupShareDialog(groupEntity);
            // Recorded right after the request is sent, whether or not the dialog later opens.
            IMShareUtils.recordActionByShareType(this, ConsultType.GROUP, shareType, "choose_groupchat");
        } else {
            onGroupSelectedWithoutShare(groupEntity);
        }
    }

    /**
     * 刷新时替换联系人列表
     */
    @Override
    public void showContactsPage(List<AddrBookEntity> addrBookEntityList, boolean refresh) {
        if (PatchProxy.proxy(new Object[]{addrBookEntityList, new Byte(refresh ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 35375, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A non-refresh page is ignored here; only a refresh replaces what the adapter holds.
        if (refresh) {
            adapter.replaceEntries(addrBookEntityList);
        }
    }

    /**
     * 跳转到指定用户的主页
     */
    @Override
    public void showCount(int teacherId) {
        if (PatchProxy.proxy(new Object[]{new Integer(teacherId)}, this, changeQuickRedirect, false, 35363, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Ids of 0 or below are skipped, so no navigation happens for them.
        if (teacherId > 0) {
            Router.getInstance().build("/bbs/user").withInt("otherUserId", teacherId).navigation();
        }
    }

    /**
     * 初始化联系人页面，设置联系人逻辑，请求联系人列表，请求用户禁言状态
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 35360, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        binding = ActivityAddrBookBinding.inflate(LayoutInflater.from(this));//布局设置
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // Adapter and layout manager are attached before the presenter starts, so results arriving
        // through showContacts find a ready adapter.
        adapter = new AddrBookAdapter(this);//设置adapter
        binding.recyclerView.setLayoutManager(new StickyHeaderLayoutManager());
        binding.recyclerView.setAdapter(adapter);
        presenter = new AddrBookPresenter<>(this);
        presenter.attachView(this);//设置联系人数据请求逻辑
        // Cleared by hideLoading in showContacts and showSearchResults.
        showLoading();
        //分享类型是否为无
        if (shareType != IMShareType.NONE.getValue()) {
            if (shareContent != null && shareContent.length() > 32) {//长度过长
                // Keeps the first 32 chars: a 40-char shareContent becomes its first 32, while
                // null or shorter text is left alone.
                shareContent = shareContent.substring(0, 32);
            }
            shareMessageContent = IMMessageHelper.getShareMessageContent(shareTitle, shareContent, shareType, shareParams, shareLogo, shareRemark);
            setActionBarTitle("请选择联系人");
            presenter.loadAllContacts();//请求所有联系人
            // Refreshes the mute state that showFriend later reads.
            SimpleImManager.getInstance().requestMyForbiddenState();//请求用户禁言状态
        } else {
            setActionBarTitle("通讯录");
            // Normal mode refreshes instead of loading all contacts, and it builds no share
            // message.
            presenter.refreshContacts();//请求所有联系人
        }
    }

    /**
     * 进入销毁状态
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35362, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pairs with attachView in onCreate.
        this.presenter.detachView();
        super.onDestroy();
    }

    /**
     * 进入恢复状态
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35361, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Runs on every return to the page, not only on the first start.
        showNetworkUnavailableToast();
    }

    /**
     * 非分享模式下选中群聊，当前无处理
     */
    private void onGroupSelectedWithoutShare(GroupEntity groupEntity) {

    }

    /**
     * 跳转到兴趣用户列表界面
     */
    @Override
    public void showEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35377, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Forwards the share payload and type under the keys mShareContent and mShareType; outside
        // share mode the content is null.
        Router.getInstance().build("/message/InterestedUserListActivity")
                .withString("mShareContent",shareMessageContent)
                .withInt("mShareType", shareType)
                .navigation();
    }
}
