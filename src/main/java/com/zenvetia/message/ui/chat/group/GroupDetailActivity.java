package com.zenvetia.message.ui.chat.group;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.group.GroupInfoPresenter;
import app.group.GroupView;
import app.group2.GroupMemberAdapter;
import app.image.ImageUploadTask;
import app.image.TaskExecutor;
import router.Router;
import permissions.dispatcher.PermissionRequest;
import app.res2.ColorRes2;
import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.LayoutRes2;
import app.res2.StringRes2;
import app.router.BbsNavigator;
import app.router.ConsultType;
import app.router.ZenvetiaRouter;
import group.rank.RankType;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.utils.Utils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.conver.TopStatus;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.ui.ClickThrottle;
import com.zenvetia.core.ui.GalleryImageLoader;
import com.zenvetia.core.ui.ZenvetiaNoDataLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;
import com.zenvetia.core.utils.ActionSheetDialog;
import com.zenvetia.core.utils.ColorUtils;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.FileShareHelper;
import com.zenvetia.core.utils.FileStorage;
import com.zenvetia.core.utils.ThemeConfigHolder;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.databinding.ActivityGroupDetailLayoutBinding;
import com.zenvetia.message.entity.GroupPageInfoEntity;
import com.zenvetia.message.entity.GroupPageType;
import com.zenvetia.message.entity.GroupRankRequestEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.IMShareType;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.ui.chat.at.ChatAtActivity;
import com.zenvetia.message.ui.chat.signin.GroupSigninActivity;
import com.zenvetia.message.ui.groupdata.GroupDataActivity;
import com.zenvetia.message.ui.groupfile.GroupFileActivity;
import com.zenvetia.message.ui.groupnotice.GroupNoticeActivity;
import com.zenvetia.message.ui.grouprank.GroupRankActivity;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

@Route(path = "/message/GroupDetailActivity")
public class GroupDetailActivity extends BaseActivity implements GroupView, View.OnClickListener {

    /**
     * Every method of this class, and of the anonymous classes inside it, starts by handing its
     * arguments to PatchProxy.proxy along with its own changeQuickRedirect field; when the
     * returned result reports isSupported, the method returns at once, passing back the proxied
     * result if it has one, and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so it outlives any one screen: startForResult sets it to false and
     * startForResultFromMyGroup sets it to true, and the value stays as set by whichever ran last,
     * including for a launch that goes through neither. onBackPressed and refreshGroupView read
     * it.
     */
    private static boolean fromHomeEntry = false;
    /**
     * Request code for the system camera capture started in startCameraCapture; onActivityResult
     * matches it and hands the saved photoFile to the GalleryFinal editor.
     */
    public final int cameraRequestCode = 1;
    private final int pickRequestCode = 123;
    /**
     * Request code for the intent started by openAlbum; when that activity returns,
     * onActivityResult runs checkCameraPermission again. The same number 1001 is also the
     * GalleryFinal request code for picking or editing, but those results arrive in
     * MediaResultCallback, not in onActivityResult.
     */
    private final int albumRequestCode = 1001;
    /**
     * Same value as the request code editGroupInfo uses for the name editor (1002), so this branch
     * of onActivityResult is where a changed group name arrives; GalleryFinal's crop step also
     * uses 1002 but reports through MediaResultCallback.
     */
    private final int cropRequestCode = 1002;

    /**
     * Overwritten in readIntentAndLoadData from the "EXTRA_GROUP_ID" extra, which yields 0 when
     * absent; several actions check groupId > 0 before opening another page.
     */
    @Autowired
    public int groupId;
    RelativeLayout subjectLayout;
    View groupNickLayout; //群昵称
    View bulletinLayout; //公告
    /**
     * True when the current user's IM id equals the group creator's; set from the database group
     * in showGroupInfo and, for team groups, again from the network page in showGroupPage. It
     * gates the edit arrows, the name, description and picture editors, and the button set chosen
     * in refreshGroupView.
     */
    private boolean isGroupManager;
    ImageView signinImage; //签到图片
    /**
     * Group row from the local database as delivered to showGroupInfo; it stays null until then,
     * and for ordinary groups nickname editing, opening the announcement, the owner lookup in
     * loadMemberInfoFromDb and the owner check in onDeleteClick all depend on it.
     */
    private GroupEntity groupEntity;
    /**
     * The current user's membership entry; null means the user was not found among the members,
     * which refreshGroupView shows as the not-joined layout and both nickname paths refuse.
     */
    private GroupMemberEntity selfMember = null;
    private GroupMemberEntity ownerMember = null;
    /**
     * Last non-empty label given to setMemberCountLabel, kept so showGroupMembers can redraw the
     * header with a new count without knowing the group kind.
     */
    private String memberLabel = "";
    /**
     * Derived from the group type in showGroupInfo and again in showGroupPage; it switches between
     * the team-group path (network page data, invite cell, creator editing) and the ordinary-group
     * path (database row).
     */
    private boolean isTeamGroup = false;
    /**
     * Read from "EXTRA_FROM_MY_GROUP_CHAT"; for an ordinary group it makes showGroupInfo request
     * page info, and for a team group it makes refreshGroupView show the quit or dissolve button
     * instead of the join layouts.
     */
    private boolean fromMyGroupChat = false;
    /**
     * Constructed with 1500 and consulted by toggleFollow, which drops a tap when isRepeatedClick
     * reports it as a repeat.
     */
    private ClickThrottle clickThrottle = new ClickThrottle(1500);

    /**
     * Snapshot of the group's only-show-teacher value taken in showGroupInfo;
     * finishWithTeacherResult compares the switch against it to tell the caller whether the
     * setting changed.
     */
    private int teacherOnlyState;//是否只显示老师信息
    /**
     * Profile of the group creator, looked up in the member callback's SparseArray by creator IM
     * id; follow, owner avatar and owner taps use its user id and do nothing when it is null.
     */
    private UserInfoEntity ownerInfo;
    /**
     * Kept across member callbacks: once set it is only replaced, never cleared, so a later
     * callback with no owner nickname keeps the earlier name.
     */
    private String ownerName;
    /**
     * Created once in onCreate and bound to the layout; showGroupPage copies network results into
     * this same object, so it is not null after onCreate.
     */
    private GroupPageInfoEntity pageInfo;
    /**
     * Announcement passed to GroupNoticeActivity; it starts as the launch extra and is reread from
     * the database on every onResume.
     */
    private GroupBulletinEntity bulletinEntity;
    private GroupInfoPresenter<GroupView> presenter;
    private GroupMemberAdapter memberAdapter;
    /**
     * Total member count reported by showGroupMembers, which can differ from the number of grid
     * cells; setMemberCountLabel appends it in parentheses.
     */
    private int memberCount;
    LinearLayout notIntoGroupLayout; //没有加入班级
    LinearLayout myGroupDataLayout;  //我的群数据
    LinearLayout hasIntoGroupLayout; //已经加入班级
    ImageView editGroupNameButton; //修改群名称
    RelativeLayout lookTeacherLayout; //只看老师
    GridView memberGrid; //成员列表
    SwitchButton disturbSwitch; //消息免打扰
    SwitchButton teacherSwitch; //老师切换按钮
    Button deleteButton; //底部退出按钮
    TextView bulletinTipText; //群公告提示
    TextView nickNameText; //群昵称
    Toolbar toolbar; //标题栏
    TextView classIntroText; //班级简介
    SimpleDraweeView ownerAvatar; //班主任头像
    TextView ownerNameText; //班主任名称
    TextView followButton; //关注按钮
    TextView memberCountText; //全部成员
    CollapsingToolbarLayout collapsingToolbar; //标题栏
    AppBarLayout appBar; //群标题栏
    LinearLayout groupInfoLayout; //班级信息layout
    TextView classTypeLabel; //动态修改班级简介
    SwitchButton topSwitch; //置顶开关按钮
    View homeworkDivider; //作业分隔线
    RelativeLayout homeworkLayout; //作业层
    RelativeLayout coachLayout;  //我的辅导layout
    RelativeLayout dataLayout; //我的学情
    RelativeLayout learnReportLayout; //我的学习报告
    TextView sdyText;
    TextView signinText; //签到
    RelativeLayout stickyLayout;
    RelativeLayout teamDespLayout; //编辑小组描述
    RelativeLayout teamHeaderLayout; //班级图像
    ImageView editTeamImgArrow;
    ImageView editTeamDescArrow;
    LinearLayout dismissedLayout; //群解散或无权限页
    ZenvetiaNoDataLayout noDataLayout; //无数据layout
    SimpleDraweeView teamImage;
    TextView subjectNameText;
    RelativeLayout msgNotDisturbLayout; //消息免打扰
    View msgNotDisturbDivider;
    View sendMsgView; //发消息
    View errorPageBack; //无权限返回
    View shareGroupButton; //分享小组
    View addGroupButton; //加入群聊
    View signinLayout; //签到
    View groupFileLayout; //群文件
    View moreMemberText; //更多成员
    View circlePercentLayout1;
    View circlePercentLayout2;
    View circlePercentLayout3;
    View ownerIntroText;
    TextView ownerLabel; //班主任信息

    /**
     * Removes kicked members from the grid. The update goes through runOnUiThread, which runs it
     * at once when already on the main thread and otherwise queues it there, so the adapter is
     * touched only from the UI thread; a null or empty list changes nothing.
     */
    SimpleImManager.MemberKickedListener memberKickedListener = new SimpleImManager.MemberKickedListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onMemberKicked(final List<GroupMemberEntity> members) {
            if (PatchProxy.proxy(new Object[]{members}, this, changeQuickRedirect, false, 35719, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            GroupDetailActivity.this.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35720, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (members != null && !members.isEmpty()) {
                        memberAdapter.removeMembers(members);
                    }
                }
            });
        }
    };
    /**
     * File the camera writes to, chosen in startCameraCapture before the capture starts and read
     * back in onActivityResult; when it is null there, for example because this instance never
     * started a capture, the camera result is ignored.
     */
    private File photoFile;
    /**
     * Same handling as the kicked listener for members who left on their own: they are removed
     * from the grid on the UI thread, and null or empty input is ignored.
     */
    SimpleImManager.MemberQuitListener memberQuitListener = new SimpleImManager.MemberQuitListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onMemberQuit(final List<GroupMemberEntity> members) {
            if (PatchProxy.proxy(new Object[]{members}, this, changeQuickRedirect, false, 35721, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            GroupDetailActivity.this.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35722, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (members != null && !members.isEmpty()) {
                        memberAdapter.removeMembers(members);
                    }
                }
            });
        }
    };
    /**
     * Refreshes one member cell, for example after a nickname change, by handing the adapter a
     * one-element list on the UI thread; skipped when the adapter or the member is null.
     */
    SimpleImManager.MemberInfoChangedListener memberInfoChangedListener = new SimpleImManager.MemberInfoChangedListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onMemberInfoChanged(final GroupMemberEntity member) {
            if (PatchProxy.proxy(new Object[]{member}, this, changeQuickRedirect, false, 35723, new Class[]{GroupMemberEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            GroupDetailActivity.this.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35724, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (memberAdapter != null && member != null) {
                        memberAdapter.updateMembers(Collections.singletonList(member));
                    }
                }
            });
        }
    };
    /**
     * Handles a change of a member's identity the same way as an info change, wrapping the member
     * in a new one-element list for updateMembers.
     */
    SimpleImManager.MemberIdentityUpdateListener memberIdentityListener = new SimpleImManager.MemberIdentityUpdateListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onMemberIdentityUpdate(final GroupMemberEntity member) {
            if (PatchProxy.proxy(new Object[]{member}, this, changeQuickRedirect, false, 35697, new Class[]{GroupMemberEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            GroupDetailActivity.this.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35698, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (memberAdapter != null && member != null) {
                        List<GroupMemberEntity> members = new ArrayList<>();
                        members.add(member);
                        memberAdapter.updateMembers(members);
                    }
                }
            });
        }
    };
    private ActivityGroupDetailLayoutBinding binding;

    public GroupDetailActivity() {

    }

    /**
     * Ends the screen with RESULT_OK and a boolean extra "JustShowTeacherChanged" that is true
     * when the teacher-only switch now differs from teacherOnlyState. Example: the group loaded
     * with 0 and the user turned the switch on, so checked is 1, the equality test is false and
     * the extra is true.
     */
    private void finishWithTeacherResult() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35616, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int checked = teacherSwitch.isChecked() ? 1 : 0;
        boolean changed = teacherOnlyState == checked;
        Intent data = new Intent();
        data.putExtra("JustShowTeacherChanged", !changed);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Shows the intro text, falling back to the group_class_default_tip string when the input is
     * null or empty. The text is set with BufferType.SPANNABLE so that getText() returns a
     * Spannable; the cast on the next line relies on that before the text is passed to
     * DensityUtils.formatSpannable.
     */
    private void setClassIntro(String classIntro) {
        if (PatchProxy.proxy(new Object[]{classIntro}, this, changeQuickRedirect, false, 35654, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        String content = TextUtils.isEmpty(classIntro) ? getString(StringRes2.group_class_default_tip) : classIntro;
        classIntroText.setText(content, TextView.BufferType.SPANNABLE);
        DensityUtils.formatSpannable(this, (Spannable) classIntroText.getText());
    }

    /**
     * Writes "label(count)" into the member header using the current memberCount and remembers the
     * label. An empty label is ignored and leaves the header as it was. Example: label "小组成员" with
     * memberCount 7 gives "小组成员(7)". If showGroupMembers runs before any label was set,
     * memberLabel is still empty and the header is filled only once a label arrives.
     */
    private void setMemberCountLabel(String memberLabel) {
        if (PatchProxy.proxy(new Object[]{memberLabel}, this, changeQuickRedirect, false, 35649, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(memberLabel)) {
            return;
        }
        memberCountText.setText(memberLabel + "(" + memberCount + ")");
        this.memberLabel = memberLabel;
    }

    /**
     * Button set for a team-group creator who came from the group chat or the home entry: edit
     * arrows visible, both join layouts hidden, the bottom button shown with red "解散群聊" (dissolve)
     * text, and mute and pin rows visible. What the button does is decided in onDeleteClick, not
     * by this text.
     */
    private void showDismissButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35679, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        editGroupNameButton.setVisibility(View.VISIBLE);
        editTeamImgArrow.setVisibility(View.VISIBLE);
        editTeamDescArrow.setVisibility(View.VISIBLE);
        notIntoGroupLayout.setVisibility(View.GONE);
        hasIntoGroupLayout.setVisibility(View.GONE);
        deleteButton.setVisibility(View.VISIBLE);
        deleteButton.setBackground(getResources().getDrawable(DrawableRes2.btn_team_group_share_bg));
        deleteButton.setText("解散群聊");
        deleteButton.setTextColor(getResources().getColor(ColorRes2.color_value_ce0000));
        msgNotDisturbLayout.setVisibility(View.VISIBLE);
        stickyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Layout for a team-group member viewing from outside the chat: joined layout and my-data row
     * shown, the bottom button INVISIBLE so it keeps its space, and the mute row, its divider and
     * the pin row hidden.
     */
    private void showJoinedGroupLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35681, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        notIntoGroupLayout.setVisibility(View.GONE);
        hasIntoGroupLayout.setVisibility(View.VISIBLE);
        myGroupDataLayout.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.INVISIBLE);
        msgNotDisturbLayout.setVisibility(View.GONE);
        msgNotDisturbDivider.setVisibility(View.GONE);
        stickyLayout.setVisibility(View.GONE);


        // Edit arrows follow creator status; the click handlers for these rows also check
        // isGroupManager, so hiding them is not the only guard.
        if (isGroupManager) {
            editGroupNameButton.setVisibility(View.VISIBLE);
            editTeamImgArrow.setVisibility(View.VISIBLE);
            editTeamDescArrow.setVisibility(View.VISIBLE);
        } else {
            editGroupNameButton.setVisibility(View.GONE);
            editTeamImgArrow.setVisibility(View.GONE);
            editTeamDescArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Button set for a team-group non-creator opened from the group chat: edit arrows and both
     * join layouts hidden, the bottom button shown with red "删除并退出群聊" (delete and quit) text, and
     * mute and pin rows visible.
     */
    private void showDeleteAndQuitButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35680, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        editGroupNameButton.setVisibility(View.GONE);
        editTeamImgArrow.setVisibility(View.GONE);
        editTeamDescArrow.setVisibility(View.GONE);
        notIntoGroupLayout.setVisibility(View.GONE);
        hasIntoGroupLayout.setVisibility(View.GONE);
        deleteButton.setVisibility(View.VISIBLE);
        deleteButton.setBackground(getResources().getDrawable(DrawableRes2.btn_team_group_share_bg));
        deleteButton.setText("删除并退出群聊");
        deleteButton.setTextColor(getResources().getColor(ColorRes2.color_value_ce0000));
        msgNotDisturbLayout.setVisibility(View.VISIBLE);
        stickyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a JPEG file name from a fixed prefix and System.currentTimeMillis().
     */
    private String createCameraPhotoName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35668, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return "IMG_CAMERA_PHOTO" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * Layout for a team-group visitor with no membership entry: join layout shown, joined and
     * my-data layouts hidden and the bottom button INVISIBLE; the mute and pin rows are left as
     * they were.
     */
    private void showNotJoinedLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35682, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        notIntoGroupLayout.setVisibility(View.VISIBLE);
        hasIntoGroupLayout.setVisibility(View.GONE);
        myGroupDataLayout.setVisibility(View.GONE);
        deleteButton.setVisibility(View.INVISIBLE);

        if (isGroupManager) {
            editGroupNameButton.setVisibility(View.VISIBLE);
            editTeamImgArrow.setVisibility(View.VISIBLE);
            editTeamDescArrow.setVisibility(View.VISIBLE);
        } else {
            editGroupNameButton.setVisibility(View.GONE);
            editTeamImgArrow.setVisibility(View.GONE);
            editTeamDescArrow.setVisibility(View.GONE);
        }


    }

    /**
     * Nickname path for ordinary groups, working from the database row; it does nothing until both
     * selfMember and groupEntity are known.
     */
    private void tryEditNickname() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35658, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (selfMember == null) {
            return;
        }
        if (groupEntity == null) {
            return;
        }
        // Status 2 is the dismissed value, matching buildEntityAndEditNickname, which writes 2 for
        // a dismissed group and 1 otherwise.
        if (groupEntity.getGroupStatus() == 2) {
            //本群已解散，不能修改昵称啦~
            ToastUtils2.showShortToast(this, "本群已解散，不能修改昵称啦~");
            return;
        }

        // Values 2 and 3 of the dismiss flag both lead to the "no longer in this group" toast; any
        // other value opens the dialog.
        if (groupEntity.getIsDismissGroup() == 2 || groupEntity.getIsDismissGroup() == 3) {
            //你已不在本群，不能修改昵称啦~
            ToastUtils2.showShortToast(this, "你已不在本群，不能修改昵称啦~");
        } else {
            showNicknameDialog(groupEntity);
        }
    }

    /**
     * Chooses the button set for team groups; ordinary groups return at once, so only the team
     * path depends on the layouts below.
     */
    private void refreshGroupView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35688, new Class[0], Void.TYPE).isSupported || !isTeamGroup) {
            return;
        }
        // Reads as (!fromMyGroupChat && !fromHomeEntry) || !isGroupManager, since && binds
        // tighter. Trace: a creator arriving from the chat or the home entry gets
        // showDismissButton; a non-creator from the chat gets showDeleteAndQuitButton; every other
        // case sees the dismissed page when the page info says so, otherwise the joined or
        // not-joined layout depending on selfMember.
        if (!fromMyGroupChat && !fromHomeEntry || !isGroupManager) {
            if (!fromMyGroupChat) {
                if (!pageInfo.getmIsGroupDismissed()) {
                    // The dismissed page is hidden first so that a page shown as dismissed earlier
                    // is cleared when fresher data says the group is active.
                    hideDismissedPage();
                    if (selfMember != null) {
                        showJoinedGroupLayout();
                    } else {
                        showNotJoinedLayout();
                    }
                } else {
                    showDismissedPage();
                }
            } else {
                showDeleteAndQuitButton();
            }
        } else {
            showDismissButton();
        }

    }

    /**
     * Nickname path for team groups, which builds a temporary GroupEntity from the network page
     * info instead of the database row. It refuses when the page marks the group dismissed, or
     * when no membership entry was found for the user.
     */
    private void buildEntityAndEditNickname() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35659, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        GroupEntity groupEntity = new GroupEntity();
        groupEntity.setGroupId(groupId);
        groupEntity.setCreatorImId(pageInfo.getmCreaterImId());
        groupEntity.setGroupName(pageInfo.getmGroupName());
        groupEntity.setGroupStatus(pageInfo.getmIsGroupDismissed() ? 2 : 1);
        if (groupEntity.getGroupStatus() == 2) {
            //本群已解散，不能修改昵称啦~
            ToastUtils2.showShortToast(this, "本群已解散，不能修改昵称啦~");
        } else if (selfMember == null) {
            //你已不在本群，不能修改昵称啦~
            ToastUtils2.showShortToast(this, "你已不在本群，不能修改昵称啦~");
        } else {
            showNicknameDialog(groupEntity);
        }
    }

    /**
     * Shows the nickname editor prefilled with the current group nickname. The outcome is not
     * handled here: updateMemberItem, called with a non-zero code, is where loading is hidden and
     * success, a sensitive word or failure is toasted.
     */
    private void showNicknameDialog(final GroupEntity groupEntity) {
        if (PatchProxy.proxy(new Object[]{groupEntity}, this, changeQuickRedirect, false, 35660, new Class[]{GroupEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        UserActionLogger.logActionWithCode(this, "view_mygroupnickname", "groupchatdetailpage", groupId);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("我在本群的昵称");
        View view = getLayoutInflater().inflate(LayoutRes2.dialog_edit_group_nick_name, null);
        builder.setView(view);
        final EditText nickEdit = (EditText) view.findViewById(IdRes2.m_nick_edit);
        String originalNickName = "";
        if (selfMember != null &&
                !TextUtils.isEmpty(selfMember.getUserGroupNickName())) {
            originalNickName = selfMember.getUserGroupNickName();
            nickEdit.setText(originalNickName);
            // Puts the cursor at the end of the old nickname but never past index 15; a
            // 20-character nickname leaves the cursor at 15.
            nickEdit.setSelection(originalNickName.length() <= 15 ? originalNickName.length() : 15);
        }

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 35702, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                dialog.dismiss();
                UserActionLogger.logActionWithCode(GroupDetailActivity.this, "cancel_mygroupnickname", "groupchatdetailpage", groupId);

            }
        });
        // Copied into a final local so the confirm listener can compare against the nickname the
        // dialog opened with.
        final String finalOriginalNickName = originalNickName;
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 35703, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                UserActionLogger.logActionWithCode(GroupDetailActivity.this, "confirm_ mygroupnickname", "groupchatdetailpage", groupId);
                // Emptiness and change are judged on the trimmed text. Example: old nickname "Tom"
                // and input "Tom " trim to the same value, so no request is sent and the dialog
                // just closes. When a request is sent, the untrimmed text is what is passed.
                String nickName = nickEdit.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils2.showShortToast(GroupDetailActivity.this, "新昵称不能为空哦~");
                    dialog.dismiss();
                } else {
                    if (selfMember == null) {
                        dialog.dismiss();
                        return;
                    }
                    if (!TextUtils.equals(finalOriginalNickName, nickName)) {
                        // Loading is shown only when a request is actually made, so the unchanged
                        // case leaves no spinner behind.
                        showLoading();
                        presenter.updateMemberNickName2(selfMember, nickEdit.getText().toString());
                    }
                    dialog.dismiss();
                }
            }
        });
        builder.create().show();
    }

    /**
     * Looks up every view once after setContentView; it must run before readIntentAndLoadData,
     * bindListeners and setupToolbar, which all use these fields.
     */
    private void bindViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35611, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        notIntoGroupLayout = findViewById(IdRes2.not_into_group_layout);
        myGroupDataLayout = findViewById(IdRes2.my_group_data_ll);
        hasIntoGroupLayout = findViewById(IdRes2.has_into_group_layout);
        editGroupNameButton = findViewById(IdRes2.edit_group_name_btn);
        lookTeacherLayout = findViewById(IdRes2.look_teacher_rl);
        memberGrid = findViewById(IdRes2.m_grid_view);
        disturbSwitch = findViewById(IdRes2.disturb_sb);
        teacherSwitch = findViewById(IdRes2.teacher_sb);
        deleteButton = findViewById(IdRes2.delete_btn);
        bulletinTipText = findViewById(IdRes2.bulletin_tip_tv);
        nickNameText = findViewById(IdRes2.nick_name_tv);
        toolbar = findViewById(IdRes2.group_detail_toolbar);
        classIntroText = findViewById(IdRes2.m_group_class_intro_wtv);
        ownerAvatar = findViewById(IdRes2.m_group_owner_sdv);
        ownerNameText = findViewById(IdRes2.m_group_owner_name_tv);
        followButton = findViewById(IdRes2.m_follow_btn);
        memberCountText = findViewById(IdRes2.m_group_numbers_tv);
        collapsingToolbar = findViewById(IdRes2.toolbar_layout);
        appBar = findViewById(IdRes2.app_bar);
        groupInfoLayout = findViewById(IdRes2.m_group_data_ll);
        classTypeLabel = findViewById(IdRes2.m_group_class_tv);
        topSwitch = findViewById(IdRes2.group_on_top);
        homeworkDivider = findViewById(IdRes2.group_homework_bottom_division);
        homeworkLayout = findViewById(IdRes2.group_homework_rl);
        coachLayout = findViewById(IdRes2.group_coach_rl);
        dataLayout = findViewById(IdRes2.group_data_rl);
        learnReportLayout = findViewById(IdRes2.group_learn_report_rl);
        sdyText = findViewById(IdRes2.m_sdy_tv);
        signinImage = findViewById(IdRes2.group_detail_signin_img);
        signinText = findViewById(IdRes2.group_detail_signin_text);
        stickyLayout = findViewById(IdRes2.group_sticky_rl);
        teamDespLayout = findViewById(IdRes2.team_group_desp_rl);
        teamHeaderLayout = findViewById(IdRes2.team_group_header_img_rl);
        dismissedLayout = findViewById(IdRes2.group_dismissed_layout);
        noDataLayout = findViewById(IdRes2.error_page);
        subjectLayout = findViewById(IdRes2.team_group_subject_rl);
        ownerLabel = findViewById(IdRes2.m_group_owner_tv);
        teamImage = findViewById(IdRes2.m_team_img);
        subjectNameText = findViewById(IdRes2.m_subject_name);
        msgNotDisturbLayout = findViewById(IdRes2.msg_not_dis_rl);
        msgNotDisturbDivider = findViewById(IdRes2.msg_not_dis_v);
        editTeamImgArrow = findViewById(IdRes2.edit_team_img_arrow);
        editTeamDescArrow = findViewById(IdRes2.edit_team_desc_arrow);
        sendMsgView = findViewById(IdRes2.send_msg);
        errorPageBack = findViewById(IdRes2.error_page_back);
        shareGroupButton = findViewById(IdRes2.share_group_btn);
        addGroupButton = findViewById(IdRes2.add_group_btn);
        groupNickLayout = findViewById(IdRes2.group_nick_rl);
        signinLayout = findViewById(IdRes2.group_detail_signin_llyt);
        groupFileLayout = findViewById(IdRes2.group_file_rl);
        bulletinLayout = findViewById(IdRes2.group_bulletin_rl);
        moreMemberText = findViewById(IdRes2.m_group_mem_more_tv);
        circlePercentLayout1 = findViewById(IdRes2.m_circle_percent_rl1);
        circlePercentLayout2 = findViewById(IdRes2.m_circle_percent_rl2);
        circlePercentLayout3 = findViewById(IdRes2.m_circle_percent_rl3);
        ownerIntroText = findViewById(IdRes2.m_group_owner_intro_tv);

    }

    /**
     * Shows the error layout with the no-access image and text; showEmptyState uses it when
     * neither user status flag is set.
     */
    private void showNoAccessPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35676, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismissedLayout.setVisibility(View.VISIBLE);
        noDataLayout.setNoDataImg(DrawableRes2.group_no_access);
        noDataLayout.setNoDataText(StringRes2.team_group_no_access);
    }

    /**
     * Resolves owner and self for an ordinary group. The owner is searched in the given list by
     * the creator's IM id and, only if ownerMember is still null, read from the database;
     * ownerMember is not cleared first, so one found earlier survives a list without it. Self is
     * always read from the database by the current IM id, not from the list, and ownerInfo comes
     * from the SparseArray keyed by IM id. The final refreshGroupView returns at once for an
     * ordinary group.
     */
    private void loadMemberInfoFromDb(List<GroupMemberEntity> list, SparseArray<UserInfoEntity> array) {
        if (PatchProxy.proxy(new Object[]{list, array}, this, changeQuickRedirect, false, 35656, new Class[]{List.class, SparseArray.class}, Void.TYPE).isSupported) {
            return;
        }
        for (GroupMemberEntity item : list) {
            if (item.getUserImId() == groupEntity.getCreatorImId()) {
                ownerMember = item;
                "getGroupMemberInfoFromDB ==== 找到群主信息(接口) ======= ".concat(ownerMember.toString());
                break;
            }
        }


        if (ownerMember == null) {
            ownerMember = IMDBHelper.getSingleMemberFromDB(this, groupId, groupEntity.getCreatorImId());
            if (ownerMember != null) {
                "getGroupMemberInfoFromDB ==== 找到群主信息(DB) ======= ".concat(ownerMember.toString());
            }
        }

        selfMember = IMDBHelper.getSingleMemberFromDB(this, groupId, SimpleImManager.getInstance().getMyImId());
        if (selfMember != null) {
            "getGroupMemberInfoFromDB ==== 找到我的信息(DB) ======= ".concat(selfMember.toString());
        }
        ownerInfo = array.get(groupEntity.getCreatorImId());
        refreshGroupView();
    }

    /**
     * Shows the error layout with the dismissed image and text; refreshGroupView calls it when the
     * page info marks the team group as dismissed.
     */
    private void showDismissedPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35677, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismissedLayout.setVisibility(View.VISIBLE);
        noDataLayout.setNoDataImg(DrawableRes2.group_dismissed_icon);
        noDataLayout.setNoDataText(StringRes2.team_group_dismissed);
    }

    /**
     * 从服务器端获取群成员
     */
    private void loadMemberInfoFromNet(List<GroupMemberEntity> list, SparseArray<UserInfoEntity> array, GroupMemberEntity owner) {
        if (PatchProxy.proxy(new Object[]{list, array, owner}, this, changeQuickRedirect, false, 35657, new Class[]{List.class, SparseArray.class, GroupMemberEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Team-group path: self is taken from the network list by the current IM id, and the first
        // match wins.
        for (GroupMemberEntity item : list) {
            if (item.getUserImId() == SimpleImManager.getInstance().getMyImId()) {
                selfMember = item;
                "getGroupMemberInfoFromNetWork ==== 找到我的信息(接口) ======= ".concat(selfMember.toString());
                break;
            }
        }
        // The owner comes from the callback argument. If self was not in the list but the owner is
        // the current user, the owner entry doubles as self, so a creator missing from the list
        // still counts as joined.
        if (owner != null) {
            ownerMember = owner;
            "getGroupMemberInfoFromNetWork ==== 找到群主信息(接口) ======= ".concat(ownerMember.toString());

            if (selfMember == null && owner.getUserImId() == SimpleImManager.getInstance().getMyImId()) {
                selfMember = owner;
                "getGroupMemberInfoFromNetWork ==== 我就是群主(接口) ======= ".concat(selfMember.toString());
            }
        }

        // Unlike the database path, the creator's profile is keyed by the creator id in pageInfo,
        // so it relies on showGroupPage having filled pageInfo first.
        ownerInfo = array.get(pageInfo.getmCreaterImId());
        refreshGroupView();
    }

    private void hideDismissedPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35678, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismissedLayout.setVisibility(View.GONE);
    }

    /**
     * Shares an invitation card for this group: the payload is a JSON object with a single groupId
     * field, and the card text is team_group_share_card_content_txt formatted with the group name
     * from pageInfo. A failure while building the JSON is only printed, and the card is still
     * shared.
     */
    private void shareGroupCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35685, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("groupId", groupId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String detail = getResources().getString(StringRes2.team_group_share_card_content_txt, pageInfo.getmGroupName());
        BbsNavigator.shareTeamGroup(IMShareType.TEAMGROUP.getValue(), 16, data.toString(), "邀请你加入学习小组", detail);

    }

    /**
     * Logs the avatar tap and opens the "/bbs/user" route with the user id as "otherUserId".
     */
    public void openUserProfile(int userId) {
        if (PatchProxy.proxy(new Object[]{new Integer(userId)}, this, changeQuickRedirect, false, 35639, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        UserActionLogger.logActionWithCode(this, "clickavatar", "groupchatdetailpage", userId);
        Router.getInstance().build("/bbs/user").withInt("otherUserId", userId).navigation();
    }

    /**
     * Launches this screen for a result with the group id, the optional announcement and the
     * from-my-group-chat flag, and sets fromHomeEntry to false, so Back returns a result to the
     * caller. The context must be an Activity, otherwise the cast throws ClassCastException.
     */
    public static void startForResult(Context context, int groupId, int requestCode, GroupBulletinEntity bulletinEntity, Boolean isFromMyGroup) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(groupId), new Integer(requestCode), bulletinEntity, isFromMyGroup}, null, changeQuickRedirect, true, 35608, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, GroupBulletinEntity.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent data = new Intent(context, GroupDetailActivity.class);
        data.putExtra("EXTRA_GROUP_ID", groupId);
        data.putExtra("EXTRA_BULLETIN", bulletinEntity);
        data.putExtra("EXTRA_FROM_MY_GROUP_CHAT", isFromMyGroup);
        fromHomeEntry = false;
        ((Activity) context).startActivityForResult(data, requestCode);
    }

    /**
     * Identical to startForResult except that it sets fromHomeEntry to true, which makes Back open
     * the home route instead of returning a result and lets a team-group creator see the dissolve
     * button in refreshGroupView.
     */
    public static void startForResultFromMyGroup(Context context, int groupId, int requestCode, GroupBulletinEntity bulletinEntity, Boolean isFromMyGroup) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(groupId), new Integer(requestCode), bulletinEntity, isFromMyGroup}, null, changeQuickRedirect, true, 35609, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, GroupBulletinEntity.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent data = new Intent(context, GroupDetailActivity.class);
        data.putExtra("EXTRA_GROUP_ID", groupId);
        data.putExtra("EXTRA_BULLETIN", bulletinEntity);
        data.putExtra("EXTRA_FROM_MY_GROUP_CHAT", isFromMyGroup);
        fromHomeEntry = true;
        ((Activity) context).startActivityForResult(data, requestCode);
    }

    /**
     * Opens the GalleryFinal picker for one photo with rotation and an in-picker camera.
     * GalleryFinal.init is called each time so the static configuration matches this request
     * before the picker opens. Results go to mediaCallback under request code 1001, which then
     * starts the crop step.
     */
    private void openGalleryPicker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35663, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        GalleryImageLoader imageLoader = new GalleryImageLoader(this);
        FunctionConfig.Builder builder = new FunctionConfig.Builder();
        builder.setMutiSelectMaxSize(1);
        //rotate
        builder.setEnableRotate(true);
        builder.setRotateReplaceSource(true);
        builder.setEnableCamera(true);
        builder.setSelected(selectedPhotos);
        FunctionConfig config = builder.build();
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, ThemeConfigHolder.getTheme())
                .setFunctionConfig(config)
                .setPauseOnScrollListener(null)
                .setNoAnimcation(true)
                .setCanSelectOriginPic(false)
                .build();
        GalleryFinal.init(coreConfig);
        GalleryFinal.openGalleryMuti(1001, config, mediaCallback);
    }

    /**
     * Reads the launch extras, wires the member grid adapter and starts loading; attachView runs
     * before the load calls so their results can be delivered to this activity.
     */
    private void readIntentAndLoadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35614, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The extra overrides the routed groupId; with no extra it becomes 0, and the groupId > 0
        // checks elsewhere then skip their pages.
        groupId = getIntent().getIntExtra("EXTRA_GROUP_ID", 0);
        fromMyGroupChat = getIntent().getBooleanExtra("EXTRA_FROM_MY_GROUP_CHAT", false);
        bulletinEntity = getIntent().getParcelableExtra("EXTRA_BULLETIN");

        memberAdapter = new GroupMemberAdapter(this, LayoutRes2.item_group_detail_member_layout, true);
        memberGrid.setAdapter(memberAdapter);


        presenter = new GroupInfoPresenter<>(this, groupId);
        presenter.attachView(this);
        // Four loads are started: the database group row, group info, the session for the pin
        // switch and the description. Nothing here waits for them, so each view callback must cope
        // with fields the others have not filled yet.
        presenter.loadGroupFromDB();
        presenter.loadGroupInfo();
        presenter.loadSession();
        presenter.requestGroupDescription(groupId);
    }

    /**
     * Registers the four IM member listeners, the app-bar look, the three switches, the member
     * grid and the shared click listener for every tappable row.
     */
    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35618, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SimpleImManager.getInstance().registerGroupListener(memberKickedListener);
        SimpleImManager.getInstance().registerGroupListener(memberQuitListener);
        SimpleImManager.getInstance().registerGroupListener(memberInfoChangedListener);
        SimpleImManager.getInstance().registerGroupListener(memberIdentityListener);
        appBar.addOnOffsetChangedListener(new BaseActivity.AppBarStateChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, BaseActivity.State state) {
                if (PatchProxy.proxy(new Object[]{appBarLayout, state}, this, changeQuickRedirect, false, 35709, new Class[]{AppBarLayout.class, BaseActivity.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Expanded header: white back arrow and white sign-in label; collapsed header:
                // dark back arrow and red sign-in icon and text. Any other state value leaves the
                // current look.
                if (state == BaseActivity.State.EXPANDED) {
                    toolbar.setNavigationIcon(DrawableRes2.actionbar_button_back_white);
                    signinImage.setImageResource(DrawableRes2.group_detail_signin_btn);
                    signinText.setTextColor(ColorUtils.getColor(GroupDetailActivity.this,
                            ColorRes2.color_value_t0_ffffff));
                } else if (state == BaseActivity.State.COLLAPSED) {
                    toolbar.setNavigationIcon(DrawableRes2.actionbar_button_back);
                    signinImage.setImageResource(DrawableRes2.group_detail_signin_red_btn);
                    signinText.setTextColor(ColorUtils.getColor(GroupDetailActivity.this,
                            ColorRes2.color_value_ce0000));
                }
            }
        });


        disturbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35713, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                UserActionLogger.logActionWithCode(GroupDetailActivity.this, "click_nodisturbing", "groupchatdetailpage", groupId);
                // Checked sends 2 and unchecked 1, the same values showGroupInfo reads back from
                // getIsNotDisturb, where 2 checks the switch.
                if (isChecked) {
                    presenter.setGroupDisturb2(2);
                } else {
                    presenter.setGroupDisturb2(1);
                }
            }

        });

        topSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35714, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Each change is logged and sent as TopStatus.ON_TOP or CANCEL_ON_TOP; showSession
                // sets the starting position from the session's on-top state.
                if (isChecked) {
                    UserActionLogger.logActionWithCode(GroupDetailActivity.this, "promotegroup", "groupdetailpage", groupId);
                    presenter.setGroupOnTop(TopStatus.ON_TOP);
                } else {
                    UserActionLogger.logActionWithCode(GroupDetailActivity.this, "cancelpromote", "groupdetailpage", groupId);
                    presenter.setGroupOnTop(TopStatus.CANCEL_ON_TOP);
                }
            }
        });

        teacherSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35715, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                UserActionLogger.logActionWithCode(GroupDetailActivity.this, "click_justwatchlecturer", "groupchatdetailpage", groupId);
                // Checked sends 1 and unchecked 0, matching getOnlyShowTeacher() == 1 in
                // showGroupInfo; finishWithTeacherResult later reports whether the switch ended
                // different from where it started.
                if (isChecked) {
                    presenter.updateDisturbStatus(1);
                } else {
                    presenter.updateDisturbStatus(0);
                }
            }
        });


        memberGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 35716, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Routes a cell tap: a null item is ignored; in a team group the last cell is the
                // invite cell; otherwise, with more than one cell, the last cell opens the full
                // member list; any other cell opens that member's profile.
                final GroupMemberEntity memberEntity = memberAdapter.getItem(position);
                if (memberEntity == null) {
                    return;
                }

                // Example: a team group showing three members plus the placeholder appended in
                // showGroupMembers has four cells, so position 3 shares the invitation.
                if (isTeamGroup &&
                        position == memberAdapter.getCount() - 1) {
                    onInviteClick(groupId);
                    return;
                }

                // Example: an ordinary group with five cells sends position 4 to the member list,
                // so the last slot acts as a "more" entry; with a single cell that cell opens a
                // profile.
                if (memberAdapter.getCount() > 1 &&
                        position == memberAdapter.getCount() - 1) {
                    openGroupMemberList(groupId);
                    return;
                }

                // Opening a profile needs the account user id, which is fetched by IM id; a null
                // profile does nothing, and an id of 0 or less or a failed request shows the
                // lookup-failed toast.
                SimpleImManager.getInstance().requestUserInfoByImId(memberEntity.getUserImId(), new SimpleImManager.RequestUserInfoCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onGetUserSuccess(UserInfoEntity userInfo) {
                        if (PatchProxy.proxy(new Object[]{userInfo}, this, changeQuickRedirect, false, 35717, new Class[]{UserInfoEntity.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (userInfo != null) {
                            int userId = userInfo.getUserId();

                            if (userId > 0) {
                                openUserProfile(userId);
                            } else {
                                ToastUtils2.showShortToast(GroupDetailActivity.this, "获取该用户信息失败了");
                            }
                        }
                    }

                    @Override
                    public void onGetUserFailed(int code, String message) {
                        if (PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 35718, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ToastUtils2.showShortToast(GroupDetailActivity.this, "获取该用户信息失败了");
                    }
                });
            }
        });
        // All these views share onClick, which dispatches on the view id.
        sendMsgView.setOnClickListener(this);
        errorPageBack.setOnClickListener(this);
        shareGroupButton.setOnClickListener(this);
        addGroupButton.setOnClickListener(this);
        groupNickLayout.setOnClickListener(this);
        homeworkLayout.setOnClickListener(this);
        coachLayout.setOnClickListener(this);
        signinLayout.setOnClickListener(this);
        groupFileLayout.setOnClickListener(this);
        bulletinLayout.setOnClickListener(this);
        learnReportLayout.setOnClickListener(this);
        moreMemberText.setOnClickListener(this);
        editGroupNameButton.setOnClickListener(this);
        teamHeaderLayout.setOnClickListener(this);
        dataLayout.setOnClickListener(this);
        followButton.setOnClickListener(this);
        circlePercentLayout1.setOnClickListener(this);
        circlePercentLayout2.setOnClickListener(this);
        circlePercentLayout3.setOnClickListener(this);
        teamDespLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        ownerLabel.setOnClickListener(this);
        ownerAvatar.setOnClickListener(this);
        ownerNameText.setOnClickListener(this);
        ownerIntroText.setOnClickListener(this);


    }

    /**
     * Fills the header from network page info for team groups only: team wording for the labels,
     * group name as title, intro, creator name and avatar, group picture and subject. The nickname
     * row shows the creator's nickname when the viewer is the creator.
     */
    private void fillTeamGroupInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35675, new Class[0], Void.TYPE).isSupported || !isTeamGroup) {
            return;
        }
        //小组成员
        setMemberCountLabel("小组成员");
        teamHeaderLayout.setVisibility(View.VISIBLE);
        subjectLayout.setVisibility(View.VISIBLE);
        classTypeLabel.setText("小组简介");
        ownerLabel.setText("组长信息");
        collapsingToolbar.setTitle(pageInfo.getmGroupName());
        if (isGroupManager) {
            nickNameText.setText(pageInfo.getmCreaterNickName());
        }

        setClassIntro(pageInfo.getmGroupDesp());
        ownerNameText.setText(pageInfo.getmCreaterNickName());
        ownerAvatar.setImageURI(pageInfo.getmCreaterPortrait());
        teamImage.setImageURI(pageInfo.getmGroupPortrait());
        subjectNameText.setText(pageInfo.getmSubjectName());
    }

    @Override
    public void setUpActionBar() {
    }

    /**
     * Makes the navigation icon behave like Back and decides the pin row. For a NEWLY_CLASS_GROUP
     * while UserPrefs.isUserStatusFlag is false, the row shows only when the group status or the
     * dismiss flag is 2; in every other case, including a groupEntity that is still null here, it
     * shows.
     */
    private void setupToolbar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35612, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 35696, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                onBackPressed();
            }
        });
        if (!UserPrefs.isUserStatusFlag(this) && (groupEntity != null && groupEntity.getGroupType() == GroupPageType.NEWLY_CLASS_GROUP.getType())) {
            if (groupEntity.getGroupStatus() == 2 || groupEntity.getIsDismissGroup() == 2) {
                stickyLayout.setVisibility(View.VISIBLE);
            } else {
                stickyLayout.setVisibility(View.GONE);
            }
        } else {
            stickyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the intent from FileShareHelper.createAppSettingsIntent with albumRequestCode; when
     * that activity returns, onActivityResult requests the camera permission again.
     */
    private void openAlbum(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35691, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = FileShareHelper.INSTANCE.createAppSettingsIntent(this);
        startActivityForResult(intent, albumRequestCode);
    }

    /**
     * Outcome of a quit request: on success it toasts, opens the home screen at index 2 and
     * finishes; on failure it only toasts.
     */
    private void handleQuitResult(boolean success) {
        if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35694, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (success) {
            ToastUtils2.showShortToast(this, "退群成功");
            ZenvetiaRouter.openHomeWithIndex(2, false);
            finish();
        } else {
            ToastUtils2.showShortToast(this, "退群失败");
        }
    }

    /**
     * Lets the pending permission request continue after the rationale's confirm button.
     */
    private static void onPhotoPermissionConfirmed(PermissionRequest photoPermissionCallback, View v) {
        if (PatchProxy.proxy(new Object[]{photoPermissionCallback, v}, null, changeQuickRedirect, true, 35693, new Class[]{PermissionRequest.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        photoPermissionCallback.proceed();
    }

    /**
     * Cancels the pending permission request from the rationale's cancel button.
     */
    private static void onPhotoPermissionCancelled(PermissionRequest photoPermissionCallback, View v) {
        if (PatchProxy.proxy(new Object[]{photoPermissionCallback, v}, null, changeQuickRedirect, true, 35692, new Class[]{PermissionRequest.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        photoPermissionCallback.cancel();
    }

    /**
     * Opens a ranking page for the classAffect entry at pos, ignoring a null page, an empty list,
     * or pos beyond its end (pos 2 needs at least three entries). The entry's type picks title,
     * RankType and log event, and an unknown type opens nothing. Example: an entry whose type
     * equals RankType.AMOUNT's value opens the group_detail_amount_rank page and logs
     * "click_sdyuan_chart".
     */
    private void openRankPage(int pos) {
        if (PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 35636, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || pageInfo == null || CollectionUtils2.isEmptyCollection(pageInfo.getClassAffect()) || pageInfo.getClassAffect().size() <= pos) {
            return;
        }


        GroupPageInfoEntity.DistributeEntity entity = pageInfo.getClassAffect().get(pos);
        String rankTitle;
        RankType rankType;
        String logEvent;
        if (entity.getType() == RankType.LIVENESS.getValue()) {
            rankTitle = getString(StringRes2.group_detail_liveness_rank);
            rankType = RankType.LIVENESS;
            logEvent = "click_activity_chart";
        } else if (entity.getType() == RankType.AMOUNT.getValue()) {
            rankTitle = getString(StringRes2.group_detail_amount_rank);
            rankType = RankType.AMOUNT;
            logEvent = "click_sdyuan_chart";
        } else if (entity.getType() == RankType.RANKLIST_ESTIMATED_SCORE.getValue()) {
            rankTitle = getString(StringRes2.group_detail_estimated_score_rank);
            rankType = RankType.RANKLIST_ESTIMATED_SCORE;
            logEvent = "click_score_chart";
        } else if (entity.getType() == RankType.ATTEND.getValue()) {
            rankTitle = getString(StringRes2.group_detail_attend_rank);
            rankType = RankType.ATTEND;
            logEvent = "click_time_chart";
        } else if (entity.getType() == RankType.RANKLIST_EXERCISES_COUNT.getValue()) {
            rankTitle = getString(StringRes2.group_detail_exercises_count_rank);
            rankType = RankType.RANKLIST_EXERCISES_COUNT;
            // This type opens its page but is logged with an empty event name.
            logEvent = "";
        } else {
            return;
        }


        UserActionLogger.logActionWithCode(this, logEvent, "groupmainpage", groupId);
        Intent data = GroupRankActivity.createIntent(this, new GroupRankRequestEntity(rankType, groupId, 100, "", rankTitle, 0, pageInfo.getGroupType()));
        startActivity(data);
    }

    /**
     * Creator-only: opens the description editor with request code 1003; onActivityResult puts a
     * returned "groupInfo" string into the intro text.
     */
    public void editGroupDescription() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!isGroupManager) {
            return;
        }

        startActivityForResult(TeamGroupEditUserInfoActivity.newIntent(this, TeamGroupEditUserInfoActivity.TYPE_EDIT_DESP, groupId), 1003);
    }

    /**
     * Creator-only: offers camera or gallery for a new team picture.
     */
    public void onGroupHeaderClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35623, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!isGroupManager) {
            return;
        }
        showAvatarChooser();
    }

    public void onHomeworkClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35631, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        openGroupHomework();
    }

    public void onGroupPaperClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35632, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        openGroupPaperList();
    }

    /**
     * Opens group data only when groupId is positive, passing the page's group type.
     */
    public void onGroupDataClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35629, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (groupId > 0) {
            UserActionLogger.logActionWithCode(this, "click_groupdata", "groupmainpage", groupId);
            startActivity(GroupDataActivity.newIntent(this, groupId, pageInfo.getGroupType()));
        }
    }

    /**
     * Creator-only: opens the name editor with request code 1002, the value of cropRequestCode,
     * whose branch in onActivityResult sets the returned "groupInfo" as the toolbar title.
     */
    public void editGroupInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35622, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!isGroupManager) {
            return;
        }
        startActivityForResult(TeamGroupEditUserInfoActivity.newIntent(this, TeamGroupEditUserInfoActivity.TYPE_EDIT_NAME, groupId), 1002);
    }

    /**
     * Flips whether the user follows the group creator: isConcern 0 sends 1 (follow), any other
     * value sends 0 (unfollow). Taps caught by clickThrottle are dropped, a null pageInfo toasts a
     * load failure, and without ownerInfo only the log is written, since the presenter call needs
     * the creator's user id.
     */
    public void toggleFollow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35634, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (clickThrottle.isRepeatedClick()) {
            return;
        }
        if (pageInfo == null) {
            ToastUtils2.showShortToast(this, "数据获取失败");
            return;
        }
        if (pageInfo.getIsConcern() == 0) {
            if (ownerInfo != null) {
                presenter.changeFollowStatus(pageInfo, ownerInfo.getUserId(), 1);
            }
            UserActionLogger.logActionWithCode(this, "view_concern", "groupdetailpage", groupId);
        } else {
            if (ownerInfo != null) {
                presenter.changeFollowStatus(pageInfo, ownerInfo.getUserId(), 0);
            }
            UserActionLogger.logActionWithCode(this, "view_unconcern", "groupdetailpage", groupId);
        }
    }

    /**
     * Explains that album and camera access is needed; the "确定" label sits on the negative button
     * and calls openAlbum, while "取消" gets no listener here. It is not called from within this
     * class.
     */
    void requestAlbumPermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35670, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        new CommonDialog.Builder(this)
                .setTitle("请允许获取相册及拍照权限")
                .setMessage("由于示例学堂无法获取相册及拍照的权限，不能正常运行，请开启权限后再使用示例学堂。<br>设置路径：系统设置->示例学堂->权限 ")
                .setMessageGravity(Gravity.START)
                .setNegativeText("确定")
                .setNegativeListener(v -> GroupDetailActivity.this.openAlbum(v))
                .setPositiveText("取消")
                .create()
                .show();
    }

    /**
     * Receives the PermissionRequest to resume or abandon; it is not called from within this
     * class.
     */
    void showPhotoPermissionRationale(PermissionRequest request) {
        if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 35669, new Class[]{PermissionRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        // The "确定" label sits on the negative button and continues the request through
        // proceed. "取消" cancels it.
        new CommonDialog.Builder(this)
                .setTitle("请允许获取相册及拍照权限")
                .setMessage("我们需要获取相册及拍照的权限，为您拍摄照片及显示图片；否则您将无法正常使用示例学堂")
                .setMessageGravity(Gravity.START)
                .setNegativeText("确定")
                .setNegativeListener(v -> onPhotoPermissionConfirmed(request, v))
                .setPositiveText("取消")
                .setPositiveListener(v -> onPhotoPermissionCancelled(request, v))
                .create()
                .show();
    }

    /**
     * Tapping the invite cell shares the group card; shareGroupCard reads the groupId field, not
     * this parameter.
     */
    public void onInviteClick(int groupId) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupId)}, this, changeQuickRedirect, false, 35641, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        shareGroupCard();
    }

    public void onBulletinClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35627, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        openAnnouncement();
    }

    /**
     * Team groups build a GroupEntity from page info each time, with status 2 when dismissed and 1
     * otherwise; ordinary groups use the database row and do nothing while it is null. Both pass
     * the current bulletinEntity, which onResume rereads.
     */
    public void openAnnouncement() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35643, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        UserActionLogger.logActionWithCode(this, "view_announcement", "groupchatdetailpage", groupId);
        if (isTeamGroup) {
            GroupEntity groupEntity = new GroupEntity();
            groupEntity.setGroupId(groupId);
            groupEntity.setCreatorImId(pageInfo.getmCreaterImId());
            groupEntity.setGroupName(pageInfo.getmGroupName());
            groupEntity.setGroupStatus(pageInfo.getmIsGroupDismissed() ? 2 : 1);
            startActivity(GroupNoticeActivity.newIntent(this, groupEntity.getGroupId(), isGroupManager, groupEntity, bulletinEntity));

        } else {
            if (groupEntity != null) {
                startActivity(GroupNoticeActivity.newIntent(this, groupEntity.getGroupId(), isGroupManager, groupEntity, bulletinEntity));
            }
        }
    }

    public void openGroupPaperList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35645, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        UserActionLogger.logActionWithCode(this, "viewgrouppaper", "groupdetailpage", groupId);
        if (groupId > 0) {
            ZenvetiaRouter.openGroupPaperList(groupId);
        }
    }

    public void openGroupHomework() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35644, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        UserActionLogger.logActionWithCode(this, "viewgrouppaper", "groupdetailpage", groupId);
        if (groupId > 0) {
            ZenvetiaRouter.openGroupHomework(groupId);
        }
    }

    /**
     * Opens the member list screen with the group type from pageInfo and the creator flag.
     */
    public void openGroupMemberList(int groupId) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupId)}, this, changeQuickRedirect, false, 35640, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        UserActionLogger.logActionWithCode(this, "view_moregroupmember", "groupchatdetailpage", groupId);
        ChatAtActivity.launch(this, -1, groupId, false, 2, pageInfo.getGroupType(), isGroupManager);
    }

    /**
     * Opens the sign-in page and logs it only when groupId is positive.
     */
    public void openSignin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35630, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (groupId > 0) {
            UserActionLogger.logActionWithCode(this, "click_sign_button", "groupmainpage", groupId);
            startActivity(GroupSigninActivity.Launcher.createIntent(this, groupId));
        }
    }

    public void onGroupFileClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35628, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        openGroupFiles();
    }

    /**
     * Opens group files only when groupId is positive; the log is written only then too.
     */
    public void openGroupFiles() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35646, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (groupId > 0) {
            UserActionLogger.logActionWithCode(this, "viewgroupfile", "groupdetailpage", groupId);
            Intent intent = GroupFileActivity.getStartIntent(this, groupId);
            startActivity(intent);
        }

    }

    public void onMoreMemberClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35625, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        openGroupMemberList(groupId);
        UserActionLogger.logActionWithCode(this, "view_moremember", "groupdetailpage", groupId);
    }

    /**
     * Opens the in-app web page whose URL is the forum base from NetEnv, a fixed learnGroupRank
     * path and this groupId as the query value.
     */
    public void openLearnReport() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35626, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        new StringBuilder().append("=============== h5 ============= ").append(NetEnv.getForumUrl()).append("/community-pc-war/m/index.html#/learnGroupRank?groupId=").append(groupId);
        Router.getInstance().build("/app/ZenvetiaWebActivity").withString("url", NetEnv.getForumUrl() + "/community-pc-war/m/index.html#/learnGroupRank?groupId=" + groupId).navigation();
    }

    /**
     * Asks the presenter to join this group.
     */
    public void onAddGroupClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35686, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        presenter.joinGroup(groupId);
    }

    /**
     * Opens the creator's profile; ignored until ownerInfo has been resolved by a member callback.
     */
    public void onOwnerClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35637, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (ownerInfo == null) {
            return;
        }
        openUserProfile(ownerInfo.getUserId());
    }

    /**
     * Builds the confirm dialog for the bottom button. The user counts as owner when their IM id
     * equals the database group's creator id; then the message becomes the dissolve text with the
     * label "确定", otherwise the quit text with "退出". While groupEntity is still null the user is
     * treated as a non-owner.
     */
    public void onDeleteClick() {
        boolean b = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35638, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        UserActionLogger.logActionWithCode(this, "exit_groupchat", "groupchatdetailpage", groupId);
        String message = getString(StringRes2.quit_group_tips);
        String confirm = "退出";
        if (groupEntity != null) {
            if (SimpleImManager.getInstance().getMyImId() == groupEntity.getCreatorImId()) {
                b = true;
                message = getString(StringRes2.group_own_dismiss_group_tip);
                confirm = "确定";
            }
        }
        final boolean owner = b;
        new CommonDialog.Builder(this)
                .setMessage(message)
                .setNegativeText(confirm)
                .setNegativeCallback(new CommonDialog.ButtonCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onButtonClick(Dialog dialog) {
                        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 35699, new Class[]{Dialog.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Owners dissolve: team groups through dissolveGroup, others through
                        // dismissGroup2, each handed this dialog; attachDialog and removeDialog
                        // dismiss a dialog they receive with a success or failure toast.
                        if (owner) {
                            if (isTeamGroup) {
                                presenter.dissolveGroup(groupId, dialog);
                            } else {
                                presenter.dismissGroup2(groupId, dialog);
                            }
                            UserActionLogger.logActionWithCode(GroupDetailActivity.this, "click_dissolve", "groupdetailpage", groupId);
                        } else {
                            // Non-owners quit only after two database checks: a group whose status
                            // is 2 gives the already-dismissed toast, and a missing membership row
                            // gives the kicked toast; otherwise quitGroup2 is called.
                            GroupEntity tempGroup = IMDBHelper.getSingleGroupFromDB(GroupDetailActivity.this, groupId);
                            if (tempGroup != null && tempGroup.getGroupStatus() == 2) {
                                ToastUtils2.showShortToast(GroupDetailActivity.this, getString(StringRes2.group_dismiss_when_quit_tip));
                                return;
                            }
                            if (IMDBHelper.getSingleMemberFromDB(GroupDetailActivity.this, groupId, SimpleImManager.getInstance().getMyImId()) != null) {
                                presenter.quitGroup2();
                            } else {
                                ToastUtils2.showShortToast(GroupDetailActivity.this, getString(StringRes2.member_kick_when_quit_tip));
                            }
                        }
                    }
                })
                .setPositiveText("取消")
                .create()
                .show();
    }

    @Override
    public void showEnvironmentBadge() {
    }

    public void initStatusBar() {
    }


    public void onDismissedLayoutClick() {
    }

    /**
     * Receives the member list, a SparseArray of profiles keyed by IM id, the total count and the
     * owner. It updates the count label, fills the grid, resolves self and owner through the team
     * or database path, then shows the owner's name and avatar and the user's own group nickname.
     */
    @Override
    public void showGroupMembers(List<GroupMemberEntity> list, SparseArray < UserInfoEntity > array, int groupCount, GroupMemberEntity owner) {
        if (PatchProxy.proxy(new Object[]{list, array, new Integer(groupCount), owner}, this, changeQuickRedirect, false, 35655, new Class[]{List.class, SparseArray.class, Integer.TYPE, GroupMemberEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Count is stored first so the header redraws with the new total under the last label.
        memberCount = groupCount;
        setMemberCountLabel(memberLabel);

        // A team group with fewer than four entries gets an empty GroupMemberEntity appended as
        // the invite cell, which changes the caller's list. Example: 2 members become 3 cells, the
        // last being the cell the grid click handler routes to onInviteClick.
        if (isTeamGroup && list.size() < 4) {
            list.add(new GroupMemberEntity());
        }
        // An ordinary group with an empty list stops here and leaves grid, owner and self
        // untouched.
        if (CollectionUtils.isEmpty(list)) {
            if (isTeamGroup) {
                loadMemberInfoFromNet(list, array, owner);
            }
            return;
        }
        memberAdapter.setShowAddButton(isTeamGroup);
        memberAdapter.setMembers(list, array);
        if (isTeamGroup) {
            loadMemberInfoFromNet(list, array, owner);
        } else {
            // The database path needs groupEntity for the creator id, so an ordinary group's owner
            // and self are not resolved until showGroupInfo has run.
            if (groupEntity == null) {
                return;
            }
            loadMemberInfoFromDb(list, array);
        }

        // Owner name priority: the owner's group nickname, then the creator profile's nickname.
        // Example: no group nickname and a profile nickname "Li" give "Li"; ownerName is not
        // cleared, so an earlier name survives a callback that has neither.
        if (ownerMember != null && !TextUtils.isEmpty(ownerMember.getUserGroupNickName())) {
            ownerName = ownerMember.getUserGroupNickName();
        }

        if (TextUtils.isEmpty(ownerName)) {
            if (ownerInfo != null) {
                ownerName = ownerInfo.getNickName();
            }
        }

        if (ownerInfo != null) {
            // The avatar URL comes from UserPrefs.buildUserUrlById with the creator's user id.
            ownerAvatar.setImageURI(Uri.parse(UserPrefs.buildUserUrlById(ownerInfo.getUserId())));
        }
        ownerNameText.setText(ownerName);


        //自己昵称
        updateMemberItem(selfMember, 0);
    }

    /**
     * Team groups check the network page and ordinary groups the database row before the same
     * dialog opens.
     */
    public void onNickClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35633, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isTeamGroup) {
            buildEntityAndEditNickname();
        } else {
            tryEditNickname();
        }
    }

    /**
     * True for the four types that use class wording: NEWLY_GROUP, NEWLY_CLASS_GROUP,
     * OLD_CLASS_GROUP and COURSE_GROUP.
     */
    public boolean isNormalGroupType(int groupType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(groupType)}, this, changeQuickRedirect, false, 35650, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return groupType == GroupPageType.NEWLY_GROUP.getType() ||
                groupType == GroupPageType.NEWLY_CLASS_GROUP.getType() ||
                groupType == GroupPageType.OLD_CLASS_GROUP.getType() ||
                groupType == GroupPageType.COURSE_GROUP.getType();
    }

    /**
     * Screens opened through startForResultFromMyGroup go to the home route and finish without
     * setting a result; all others finish with the teacher-only result.
     */
    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35617, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if(fromHomeEntry){
            Router.getInstance().build("/app/homeactivity").navigation();
            finish();
            return;
        }
        finishWithTeacherResult();
    }

    /**
     * Maps the three ring views to classAffect positions 0, 1 and 2.
     */
    public void onCirclePercentClicked(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35635, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (v.getId() == IdRes2.m_circle_percent_rl1) {
            openRankPage(0);
        } else if (v.getId() == IdRes2.m_circle_percent_rl2) {
            openRankPage(1);
        } else if (v.getId() == IdRes2.m_circle_percent_rl3) {
            openRankPage(2);
        }
    }

    /**
     * Dispatches by view id to the matching action; ids not listed do nothing.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35624, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (v.getId() == IdRes2.send_msg) {
            onSendMsgClick();
        } else if (v.getId() == IdRes2.error_page_back) {
            closePage();
        } else if (v.getId() == IdRes2.share_group_btn) {
            onShareClick();
        } else if (v.getId() == IdRes2.add_group_btn) {
            onAddGroupClick();
        } else if (v.getId() == IdRes2.group_nick_rl) {
            onNickClick();
        } else if (v.getId() == IdRes2.group_homework_rl) {
            onHomeworkClick();
        } else if (v.getId() == IdRes2.group_coach_rl) {
            onGroupPaperClick();
        } else if (v.getId() == IdRes2.group_detail_signin_llyt) {
            openSignin();
        } else if (v.getId() == IdRes2.group_file_rl) {
            onGroupFileClick();
        } else if (v.getId() == IdRes2.group_bulletin_rl) {
            onBulletinClick();
        } else if (v.getId() == IdRes2.m_group_mem_more_tv) {
            onMoreMemberClick();
        } else if (v.getId() == IdRes2.m_circle_percent_rl1 || v.getId() == IdRes2.m_circle_percent_rl2 || v.getId() == IdRes2.m_circle_percent_rl3) {
            onCirclePercentClicked(v);
        } else if (v.getId() == IdRes2.group_learn_report_rl) {
            openLearnReport();
        } else if (v.getId() == IdRes2.edit_group_name_btn) {
            editGroupInfo();
        } else if (v.getId() == IdRes2.team_group_header_img_rl) {
            onGroupHeaderClick();
        } else if (v.getId() == IdRes2.group_data_rl) {
            onGroupDataClick();
        } else if (v.getId() == IdRes2.m_follow_btn) {
            toggleFollow();
        } else if (v.getId() == IdRes2.team_group_desp_rl) {
            editGroupDescription();
        } else if (v.getId() == IdRes2.group_dismissed_layout) {
            onDismissedLayoutClick();
        } else if (v.getId() != IdRes2.m_group_owner_tv && v.getId() != IdRes2.m_group_owner_sdv && v.getId() != IdRes2.m_group_owner_name_tv && v.getId() != IdRes2.m_group_owner_intro_tv) {
            if (v.getId() == IdRes2.delete_btn) {
                onDeleteClick();
            }
        } else {
            onOwnerClick();
        }
    }

    public void closePage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35619, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        finish();
    }

    /**
     * Opens the chat 500 ms after being called, reading the session for the groupId parameter, not
     * the field, from the database at that moment; with no session yet nothing opens. new
     * Handler() binds to the calling thread's Looper, so it must be called on a thread that has
     * one.
     */
    @Override
    public void setUnreadCount(int groupId) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupId)}, this, changeQuickRedirect, false, 35687, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        "加入小组群成功 - groupID = ".concat(String.valueOf(groupId));
        new Handler().postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35710, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                SessionEntity session = IMDBHelper.getSessionFromDB(GroupDetailActivity.this, groupId);
                if (session != null) {
                    ZenvetiaRouter.openChatSession(session);
                }
            }
        }, 500);
    }

    /**
     * Opens the chat: the database session when present, otherwise for a team group a minimal
     * session holding the group id and ConsultType.GROUP; an ordinary group without a session
     * opens nothing.
     */
    public void onSendMsgClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35683, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        "点击发消息 - groupID = ".concat(String.valueOf(groupId));
        SessionEntity sessionEntity = IMDBHelper.getSessionFromDB(this, groupId);
        if (sessionEntity == null && isTeamGroup) {
            sessionEntity = new SessionEntity();
            sessionEntity.setSessionId(groupId);
            sessionEntity.setSessionType(ConsultType.GROUP.ordinal());
        }
        if (sessionEntity != null) {
            ZenvetiaRouter.openChatSession(sessionEntity);
        }
    }

    public void onShareClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35684, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        shareGroupCard();
    }

    /**
     * Action sheet with camera first and gallery second: item 0 goes through the camera permission
     * request, any other item opens the gallery picker directly.
     */
    public void showAvatarChooser() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35662, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ActionSheetDialog.ActionSheetListener listener = new ActionSheetDialog.ActionSheetListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(int which) {
                if (PatchProxy.proxy(new Object[]{new Integer(which)}, this, changeQuickRedirect, false, 35705, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (which == 0) {
                    checkCameraPermission();
                } else {
                    openGalleryPicker();
                }
            }

            @Override
            public void onDismiss() {
            }
        };
        new ActionSheetDialog.Builder(this)
                .setTitle(getString(StringRes2.register_dialog_cancel))
                .setItems(getString(StringRes2.dialog_menu_camera), getString(StringRes2.dialog_menu_gallery))
                .setListener(listener)
                .build()
                .show();
    }

    /**
     * Delegates to GroupDetailPermissions with this activity; onRequestPermissionsResult forwards
     * results to the same class.
     */
    public void checkCameraPermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35665, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        GroupDetailPermissions.requestCameraPermission(this);
    }

    /**
     * Posts the given text to the intro view on the UI thread through setClassIntro, so null or
     * empty text shows the default tip.
     */
    @Override
    public void showGroupTitle(final String groupName) {
        if (PatchProxy.proxy(new Object[]{groupName}, this, changeQuickRedirect, false, 35651, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35701, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                setClassIntro(groupName);
            }
        });
    }

    /**
     * Handles the database group: stores the row, derives isTeamGroup and isGroupManager, asks for
     * network data, sets switches and rows by group type, and applies team or creator button
     * logic. A null group is ignored.
     */
    @Override
    public void showGroupInfo(GroupEntity groupEntity) {
        if (PatchProxy.proxy(new Object[]{groupEntity}, this, changeQuickRedirect, false, 35653, new Class[]{GroupEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (groupEntity == null) {
            return;
        }

        this.groupEntity = groupEntity;


        isTeamGroup = this.groupEntity.getGroupType() == GroupPageType.TEAM_GROUP.getType();


        // Page info is requested for an ordinary group opened from its chat; every other case
        // requests group info.
        if (!isTeamGroup && fromMyGroupChat) {
            presenter.requestGroupPageInfo();
        } else {
            presenter.requestGroupInfo();
        }

        // Creator check against the database row; showGroupPage recomputes it for team groups from
        // the page's creator id.
        isGroupManager = this.groupEntity.getCreatorImId() == SimpleImManager.getInstance().getMyImId();
        "isGroupManager(db) = ".concat(String.valueOf(isGroupManager));

        if (this.groupEntity.getIsNotDisturb() == 2) {
            disturbSwitch.setChecked(true);
        } else {
            disturbSwitch.setChecked(false);
        }
        // Snapshot stored alongside setting the switch, so finishWithTeacherResult compares
        // against the loaded value.
        teacherOnlyState = this.groupEntity.getOnlyShowTeacher();
        if (this.groupEntity.getOnlyShowTeacher() == 1) {
            teacherSwitch.setChecked(true);
        } else {
            teacherSwitch.setChecked(false);
        }
        // NEWLY_CLASS_GROUP hides the bottom button (INVISIBLE) and shows the group data row;
        // other types show the button and hide the row.
        if (this.groupEntity.getGroupType() == GroupPageType.NEWLY_CLASS_GROUP.getType()) {
            deleteButton.setVisibility(View.INVISIBLE);
            dataLayout.setVisibility(View.VISIBLE);
        } else {
            dataLayout.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
        }
        collapsingToolbar.setTitle(this.groupEntity.getGroupName());
        setClassIntro(this.groupEntity.getDescription());

        // The listed types show the paper row and COURSE_GROUP shows the homework row; this class
        // only ever makes these two rows visible, here, and never hides them.
        if (this.groupEntity.getGroupType() == GroupPageType.NEWLY_GROUP.getType() ||
                this.groupEntity.getGroupType() == GroupPageType.NEWLY_CLASS_GROUP.getType() ||
                this.groupEntity.getGroupType() == GroupPageType.OLD_CLASS_GROUP.getType() ||
                this.groupEntity.getGroupType() == GroupPageType.OPERATION_GROUP.getType()) {
            homeworkDivider.setVisibility(View.VISIBLE);
            coachLayout.setVisibility(View.VISIBLE);
        }

        if (this.groupEntity.getGroupType() == GroupPageType.COURSE_GROUP.getType()) {
            homeworkDivider.setVisibility(View.VISIBLE);
            homeworkLayout.setVisibility(View.VISIBLE);
        }


        // Team groups get their header and button set now. For an ordinary group's creator the
        // bottom button becomes a white "解散群聊" button unless the status is 2, when it is hidden,
        // and the follow button is hidden either way.
        if (isTeamGroup) {
            fillTeamGroupInfo();
            refreshGroupView();
        } else if (isGroupManager) {
            if (this.groupEntity.getGroupStatus() == 2) {
                deleteButton.setVisibility(View.INVISIBLE);
            } else {
                deleteButton.setText("解散群聊");
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setBackground(getResources().getDrawable(DrawableRes2.quit_group_btn_bg));
                deleteButton.setTextColor(getResources().getColor(ColorRes2.white));
            }
            followButton.setVisibility(View.GONE);
        }

    }

    /**
     * The pin switch is checked exactly when the session's on-top state is ON_TOP.
     */
    @Override
    public void showSession(SessionEntity sessionEntity) {
        if (PatchProxy.proxy(new Object[]{sessionEntity}, this, changeQuickRedirect, false, 35652, new Class[]{SessionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        topSwitch.setChecked(sessionEntity.getOnTop() == TopStatus.ON_TOP);
    }

    /**
     * Code 0 is the silent display used by showGroupMembers: it only shows a non-empty nickname
     * and leaves loading alone. Any other code hides loading first; -100 is success with a toast
     * and the new nickname, 5 gives the sensitive-word toast, and every other code the failure
     * toast.
     */
    @Override
    public void updateMemberItem(final GroupMemberEntity member, final int code) {
        if (PatchProxy.proxy(new Object[]{member, new Integer(code)}, this, changeQuickRedirect, false, 35647, new Class[]{GroupMemberEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35700, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (code == 0) {
                    if (member != null && !TextUtils.isEmpty(member.getUserGroupNickName())) {
                        nickNameText.setText(member.getUserGroupNickName());
                    }
                } else {
                    hideLoading();
                    if (code == -100) {
                        ToastUtils2.showShortToast(GroupDetailActivity.this, "更新昵称成功!");
                        if (member != null && !TextUtils.isEmpty(member.getUserGroupNickName())) {
                            nickNameText.setText(member.getUserGroupNickName());
                        }
                    } else if (code == 5) {
                        ToastUtils2.showShortToast(GroupDetailActivity.this, "您的昵称中包含敏感词，请修改后重新起名哟~");
                    } else {
                        ToastUtils2.showShortToast(GroupDetailActivity.this, "更新昵称失败!");
                    }
                }
            }
        });


    }

    /**
     * Sets the team picture from the given URL on the UI thread.
     */
    @Override
    public void showGroupNotice(final String imageUrl) {
        if (PatchProxy.proxy(new Object[]{imageUrl}, this, changeQuickRedirect, false, 35661, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35704, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                teamImage.setImageURI(imageUrl);
            }
        });
    }

    /**
     * Handles network page info. Loading is hidden first, even when the result is null. After
     * copying, the group kind is derived again from the page, team groups hide the teacher-only
     * row and recompute creator status from the page's creator id, labels are chosen by type, and
     * the team header, button set and study-report row follow.
     */
    @Override
    public void showGroupPage(GroupPageInfoEntity pageInfo) {
        if (PatchProxy.proxy(new Object[]{pageInfo}, this, changeQuickRedirect, false, 35648, new Class[]{GroupPageInfoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        if (pageInfo == null) {
            return;
        }
        // Fields are copied one by one into the existing pageInfo rather than replacing it.
        // onCreate handed this same instance to binding.setGroupPageInfo, so assigning a new object to
        // the field would leave the layout bound to the old one. Only the fields listed here are
        // taken from the incoming result.
        this.pageInfo.setGroupType(pageInfo.getGroupType());
        this.pageInfo.setImageUrl(pageInfo.getImageUrl());
        this.pageInfo.setClassAffect(pageInfo.getClassAffect());
        this.pageInfo.setIsConcern(pageInfo.getIsConcern());
        this.pageInfo.setMember(pageInfo.getMember());
        this.pageInfo.setmIsShowStudyReport(pageInfo.getmIsShowStudyReport());
        this.pageInfo.setmGroupName(pageInfo.getmGroupName());
        this.pageInfo.setmGroupDesp(pageInfo.getmGroupDesp());
        this.pageInfo.setmGroupPortrait(pageInfo.getmGroupPortrait());
        this.pageInfo.setmSubjectName(pageInfo.getmSubjectName());
        this.pageInfo.setmMemberList(pageInfo.getMemberList());
        this.pageInfo.setmIsGroupDismissed(pageInfo.getmIsGroupDismissed());
        this.pageInfo.setmCreaterImId(pageInfo.getmCreaterImId());
        this.pageInfo.setmCreaterNickName(pageInfo.getmCreaterNickName());
        this.pageInfo.setmCreaterPortrait(pageInfo.getmCreaterPortrait());


        isTeamGroup = this.pageInfo.getGroupType() == GroupPageType.TEAM_GROUP.getType();
        if (isTeamGroup) {
            lookTeacherLayout.setVisibility(View.GONE);
            isGroupManager = this.pageInfo.getmCreaterImId() == SimpleImManager.getInstance().getMyImId();
            "isGroupManager(net) = ".concat(String.valueOf(isGroupManager));
        } else {
            lookTeacherLayout.setVisibility(View.VISIBLE);
        }
        int groupType = pageInfo.getGroupType();
        Log.e("dev-gt", "cur group type is : " + groupType);
        // Normal types show the group info block with class wording. The chain below overrides the
        // wording for operation, club and other groups and gives every non-normal type group
        // wording; for a team group, fillTeamGroupInfo runs afterwards and replaces it with team
        // wording.
        if (isNormalGroupType(groupType)) {
            groupInfoLayout.setVisibility(View.VISIBLE);
            classTypeLabel.setText("班级简介");
            setMemberCountLabel("班级成员");
        } else {
            groupInfoLayout.setVisibility(View.GONE);
        }
        if (groupType == GroupPageType.OPERATION_GROUP.getType()) {
            classTypeLabel.setText("活动简介");
            setMemberCountLabel("活动成员");
        } else if (groupType == GroupPageType.CLUB_GROUP.getType()) {
            classTypeLabel.setText("社团简介");
            setMemberCountLabel("社团成员");
        } else if (groupType == GroupPageType.OTHER_GROUP.getType()) {
            classTypeLabel.setText("群简介");
            setMemberCountLabel("群成员");
        } else if (!isNormalGroupType(groupType)) {
            classTypeLabel.setText("群简介");
            setMemberCountLabel("群成员");
        }


        fillTeamGroupInfo();

        refreshGroupView();


        // The study report row shows only when the flag is 1.
        if (this.pageInfo.getmIsShowStudyReport() == 1) {
            learnReportLayout.setVisibility(View.VISIBLE);
        } else {
            learnReportLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the boolean to handleQuitResult on the UI thread, which toasts and, on true, opens
     * home and finishes.
     */
    @Override
    public void setInviteEnabled(final boolean success) {
        if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35642, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> this.handleQuitResult(success));
    }

    /**
     * With neither UserPrefs status flag set, the no-access page is shown and loading hidden;
     * otherwise the error page is hidden and group info requested again.
     */
    @Override
    public void showEmptyState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35674, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (!UserPrefs.isUserStatusFlagB(this) && !UserPrefs.isUserStatusFlag(this)) {
            showNoAccessPage();
            hideLoading();
            return;
        }
        hideDismissedPage();
        presenter.requestGroupInfo();

    }

    /**
     * Handles returns from the camera, the intent started by openAlbum, and the name (1002) and
     * description (1003) editors.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 35673, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == cameraRequestCode) {
            // Only a RESULT_OK capture whose file exists continues: the photo goes to
            // GalleryFinal's editor with a random id between 10000 and 99999 under request 1001,
            // and mediaCallback then crops and uploads it.
            if (resultCode == RESULT_OK && photoFile != null) {
                String photoPath = photoFile.getPath();
                File file = new File(photoPath);
                if (file.exists()) {
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoId(Utils.getRandom(10000, 99999));
                    photoInfo.setPhotoPath(photoPath);

                    GalleryImageLoader imageLoader = new GalleryImageLoader(this);
                    FunctionConfig.Builder builder = new FunctionConfig.Builder();
                    builder.setMutiSelectMaxSize(1);
                    //rotate
                    builder.setEnableRotate(true);
                    builder.setRotateReplaceSource(true);
                    builder.setEnableCamera(true);
                    builder.setSelected(selectedPhotos);
                    builder.setEnableOrigin(false);
                    FunctionConfig config = builder.build();
                    CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, ThemeConfigHolder.getTheme())
                            .setFunctionConfig(config)
                            .setPauseOnScrollListener(null)
                            .setNoAnimcation(true)
                            .setCanSelectOriginPic(false)
                            .build();
                    GalleryFinal.init(coreConfig);
                    GalleryFinal.openEdit(1001, photoPath, mediaCallback);
                }
            }
        } else if (requestCode == albumRequestCode) {
            checkCameraPermission();
        } else if (requestCode == cropRequestCode) {
            //小组名称修改返回
            if (data != null && data.getStringExtra("groupInfo") != null) {
                // The editor returns the new name as the "groupInfo" extra; a null Intent or a
                // missing extra leaves the title as it was.
                collapsingToolbar.setTitle(data.getStringExtra("groupInfo"));
            }
        } else if (requestCode == 1003) {
            //小组简述修改返回
            if (data != null && data.getStringExtra("groupInfo") != null) {
                // The new description is set directly, without the default text or span formatting
                // applied by setClassIntro.
                classIntroText.setText(data.getStringExtra("groupInfo"));
            }
        }

    }

    /**
     * Dismisses the given dialog on the UI thread, toasts that dissolving succeeded and hides the
     * bottom button.
     */
    @Override
    public void attachDialog(Dialog dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 35689, new Class[]{Dialog.class}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35711, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                dialog.dismiss();
                ToastUtils2.showShortToast(GroupDetailActivity.this, "群已解散成功");
                deleteButton.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * Dismisses the given dialog on the UI thread and toasts that dissolving failed; the bottom
     * button stays as it was.
     */
    @Override
    public void removeDialog(Dialog dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 35690, new Class[]{Dialog.class}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35712, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                dialog.dismiss();
                ToastUtils2.showShortToast(GroupDetailActivity.this, "解散操作失败，请去运营后台看下吧");
            }
        });
    }

    /**
     * Order matters: views are bound before anything touches them, pageInfo is created and bound
     * to the layout before the presenter can copy page data into it, loading is shown before the
     * loads start, and listeners are attached only after the adapter and presenter exist.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 35610, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes2.activity_group_detail_layout);
        bindViews();
        pageInfo = new GroupPageInfoEntity();
        binding.setGroupPageInfo(pageInfo);
        showLoading();
        readIntentAndLoadData();
        bindListeners();
        setupToolbar();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35615, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Passes the results to GroupDetailPermissions after the superclass has seen them.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 35666, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        GroupDetailPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Each resume rereads the announcement so openAnnouncement passes the latest one, and a
     * team-group creator reloads group info, for example after returning from the name or
     * description editor. On the first resume both flags still hold false unless a callback has
     * already set them.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35613, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        bulletinEntity = IMDBHelper.getAnnouncementFromDB(this, groupId);
        if (isTeamGroup && isGroupManager) {
            presenter.loadGroupInfo();
        }
    }

    /**
     * Starts the camera capture; it is not called from within this class.
     */
    void onCameraClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35664, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        startCameraCapture();

    }

    /**
     * Creates the target file in FileStorage's directory under createCameraPhotoName, turns it
     * into a shareable Uri through FileShareHelper and passes that as EXTRA_OUTPUT. photoFile is
     * stored before the intent starts because onActivityResult reads the path from this field, not
     * from the returned Intent.
     */
    private void startCameraCapture() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35667, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String cameraPhotoName = createCameraPhotoName();
        photoFile = new File(FileStorage.getInstance(this).getStorageDirectory(), cameraPhotoName);
        FileShareHelper helper = FileShareHelper.INSTANCE;
        Uri uri = helper.toShareUri(this, photoFile);
        intent = helper.grantIntentUriPermissions(this, intent);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, cameraRequestCode);
    }

    public void showEnvironmentBadgeUnused() {
    }

    /**
     * GalleryFinal result handler for this screen. Request 1001 (picked or edited photo) opens a
     * forced square crop under 1002, and 1002 (crop done) uploads the cropped file; the uploaded
     * link reaches the presenter through uploadCallback.
     */
    public class MediaResultCallback implements GalleryFinal.OnHanlderResultCallback {
        public static ChangeQuickRedirect changeQuickRedirect;
        private GroupDetailActivity activity;

        MediaResultCallback(GroupDetailActivity activity) {
            this.activity = activity;
        }

        /**
         * Shows GalleryFinal's error message as a toast.
         */
        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            if (PatchProxy.proxy(new Object[]{new Integer(requestCode), errorMsg}, this, changeQuickRedirect, false, 35726, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (activity == null) {
                return;
            }
            ToastUtils2.showShortToast(activity, errorMsg);
        }

        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, boolean isOriginal) {
            GalleryImageLoader imageLoader;
            FunctionConfig.Builder builder;
            FunctionConfig config;
            CoreConfig coreConfig;
            if (PatchProxy.proxy(new Object[]{new Integer(requestCode), resultList, new Byte(isOriginal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35725, new Class[]{Integer.TYPE, List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Only the first result is used; a null or empty list does nothing.
            if (resultList == null || resultList.size() == 0) {
                return;
            }
            if (activity == null) {
                return;
            }
            String imgPath = resultList.get(0).getPhotoPath();
            Log.e("iii", "照片地址 = " + imgPath);
            if (requestCode == 1001) { // 选图或编辑完成后进入裁剪
                imageLoader = new GalleryImageLoader(activity);
                builder = new FunctionConfig.Builder();
                builder.setMutiSelectMaxSize(1);
                //rotate
                builder.setEnableRotate(true);
                builder.setRotateReplaceSource(true);
                builder.setEnableCamera(true);
                builder.setSelected((Collection<PhotoInfo>) activity.selectedPhotos);
                builder.setHidenCropPreview(true);
                builder.setForceCrop(true);
                builder.setForceCropEdit(false);
                // The crop is forced, square and skips its preview, so the picture sent on is
                // always cropped to a square.
                builder.setCropSquare(true);

                config = builder.build();
                coreConfig = new CoreConfig.Builder(activity, imageLoader, ThemeConfigHolder.getTheme())
                        .setFunctionConfig(config)
                        .setPauseOnScrollListener(null)
                        .setNoAnimcation(true)
                        .build();
                GalleryFinal.init(coreConfig);
                // GalleryFinal is initialised again with the crop settings before openCrop, and
                // the crop result comes back to this same callback with code 1002.
                GalleryFinal.openCrop(1002, config, imgPath, activity.mediaCallback);
            } else if (requestCode == 1002) {  // 裁剪完成后上传
                "上传照片到服务器(不压缩) : ".concat(String.valueOf(imgPath));
                // The upload runs on TaskExecutor with type 1 and reports to uploadCallback.
                TaskExecutor.getInstance().execute(new ImageUploadTask(1, imgPath, uploadCallback));
            }
        }
    }

    /**
     * On success the uploaded link goes to presenter.updateGroupPortrait; onUploadFailed does
     * nothing beyond the proxy check.
     */
    private ImageUploadTask.UploadListener uploadCallback = new ImageUploadTask.UploadListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onUploadSuccess(ImageLinkEntity imageLinkEntity) {
            if (PatchProxy.proxy(new Object[]{imageLinkEntity}, this, changeQuickRedirect, false, 35706, new Class[]{ImageLinkEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            "上传成功 url : ".concat(String.valueOf(imageLinkEntity.getLinkUrl()));
            presenter.updateGroupPortrait(imageLinkEntity.getLinkUrl());
        }

        @Override
        public void onUploadFailed() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35707, new Class[0], Void.TYPE).isSupported) {
            }
        }
    };


    /**
     * Passed to each GalleryFinal builder as the selected set; this class itself never adds to it.
     */
    private List<PhotoInfo> selectedPhotos = new ArrayList<>();

    /**
     * Shared GalleryFinal callback holding a reference to this activity; field initialisers run
     * before onCreate, so it and selectedPhotos exist by the time any picker opens.
     */
    private MediaResultCallback mediaCallback = new MediaResultCallback(this);
}
