/*
 * Lets the user write, replace or clear a group bulletin, then hands the result back to the group
 * detail screen. launch packs the bulletin and group as intent extras, and onCreate reads them
 * back. onCreate then runs setupActionBar, refreshViews and bindListeners in that order, because
 * each relies on views or state the one before prepared. The toolbar label (publishLabel with no
 * bulletin, doneLabel with one) decides in onPublishClicked whether text is validated or a clear
 * is offered. showConfirmDialog turns the user's choice into submitAnnouncement,
 * deleteAnnouncement, returnToGroupDetail or finish, and network callbacks move back to the UI
 * thread before touching views or leaving the screen.
 */
package com.zenvetia.message.ui.chat.bulletin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.res2.ColorRes2;
import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.LayoutRes2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.message.databinding.ActivityBulletinEditLayoutBinding;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.announcement.interfaces.RemoveGroupAnnouncementCallback;
import com.zenvetia.message.im.modules.announcement.interfaces.UpdateGroupAnnouncementCallback;
import com.zenvetia.message.ui.chat.group.GroupDetailActivity;

import java.util.regex.Pattern;

/**
 * Every method opens with a PatchProxy guard: when the proxy reports the call as supported, the
 * method returns at once and none of its own body runs.
 */
public class BulletinEditActivity extends BaseActivity {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bulletin read from EXTRA_BULLETIN, where null means the group has none yet;
     * submitAnnouncement may put a new entity here, and deleteAnnouncement does nothing while it
     * is null.
     */
    GroupBulletinEntity bulletin;
    /**
     * Set only by refreshViews, from whether bulletin was null when the screen opened; it decides
     * whether typing recolors the toolbar and how onBackPressed detects changes, and
     * submitAnnouncement creating a bulletin does not update it.
     */
    boolean hasBulletin;
    /**
     * Text shown when the screen opened, stored only when the bulletin had non-empty content and
     * null otherwise; the change checks in onBackPressed and the PUBLISH dialog treat null as
     * nothing having been there.
     */
    String originalContent;
    GroupEntity group;
    /**
     * Right-hand toolbar views cached by setupActionBar; they are null until it runs, so
     * refreshViews and the TextWatcher must come after it.
     */
    TextView toolbarRightText;
    ImageView toolbarRightIcon;
    /**
     * Written only by onBackPressed, just before it picks between the exit dialog and returning.
     */
    boolean contentChanged;

    private ActivityBulletinEditLayoutBinding binding;
    /**
     * onPublishClicked compares the toolbar text with these labels, so the label set in
     * refreshViews also acts as the screen's mode switch.
     */
    final String doneLabel = "完成";
    final String publishLabel = "发布";


    /**
     * Tells showConfirmDialog which button texts to show and what each button does: EDITED is the
     * leave-without-saving prompt, CLEAR confirms removing the bulletin, PUBLISH confirms sending
     * the new text.
     */
    public enum DialogAction {
        EDITED,
        CLEAR,
        PUBLISH;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * Does nothing when group or bulletin is null; otherwise it logs the action, shows the loading
     * view and asks SimpleImManager to remove the announcement by the bulletin's update id within
     * the group.
     */
    private void deleteAnnouncement() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35578, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (group != null && bulletin != null) {
            UserActionLogger.logActionWithCode(BulletinEditActivity.this, "delete_announcement", "editannouncementpage", (int) group.getGroupId());
            showLoading();
            // Both callbacks may arrive off the UI thread, so each posts a Runnable that hides the
            // loading view before showing a toast or leaving.
            SimpleImManager.getInstance().removeGroupAnnouncement(bulletin.getUpdateId(), (int) group.getGroupId(), new RemoveGroupAnnouncementCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onRemoveAnnouncementSuccess() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35590, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35592, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            BulletinEditActivity.this.hideLoading();
                            ToastUtils2.showShortToast(BulletinEditActivity.this, "清空群公告成功");
                            // Passes null as the result because the bulletin has just been
                            // removed.
                            BulletinEditActivity.this.returnToGroupDetail(null);
                        }
                    });
                }

                @Override
                public void onRemoveAnnouncementFailed(int errorCode, String errorMsg) {
                    if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 35591, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35593, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            BulletinEditActivity.this.hideLoading();
                            // On failure the screen stays open with the editor untouched, so the
                            // user can try again.
                            ToastUtils2.showShortToast(BulletinEditActivity.this, "清空群公告失败");
                        }
                    });
                }
            });
        }
    }

    /**
     * Runs after refreshViews has filled the editor, so that first setText never reaches the
     * TextWatcher and cannot raise the length toast when the screen opens.
     */
    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35575, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.editBulletin.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 35584, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Non-empty text turns the clear label red. The publish icon and text follow only
                // when there is no existing bulletin, because in done mode refreshViews already
                // made them red and they stay red even on empty text.
                if (s.length() > 0) {
                    BulletinEditActivity.this.binding.clearTv.setTextColor(ContextCompat.getColor(BulletinEditActivity.this, ColorRes2.color_value_ce0000));
                    if (!BulletinEditActivity.this.hasBulletin) {
                        BulletinEditActivity.this.toolbarRightIcon.setImageResource(DrawableRes2.ic_bulletin_publish);
                        BulletinEditActivity.this.toolbarRightText.setTextColor(ContextCompat.getColor(BulletinEditActivity.this, ColorRes2.color_value_ce0000));
                    }
                } else {
                    BulletinEditActivity.this.binding.clearTv.setTextColor(ContextCompat.getColor(BulletinEditActivity.this, ColorRes2.color_value_999999));
                    if (!BulletinEditActivity.this.hasBulletin) {
                        BulletinEditActivity.this.toolbarRightIcon.setImageResource(DrawableRes2.ic_bulletin_publish_none);
                        BulletinEditActivity.this.toolbarRightText.setTextColor(ContextCompat.getColor(BulletinEditActivity.this, ColorRes2.color_value_999999));
                    }
                }
                // Only warns; nothing here trims or blocks the text. Typing the 200th character
                // shows the toast, and every later edit that leaves 200 or more characters shows
                // it again.
                if (s.length() >= 200) {
                    ToastUtils2.showShortToast(BulletinEditActivity.this, "公告字数已超200字，请重新编辑~");
                }
            }
        });
        this.binding.clearTv.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35585, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Emptying the editor fires afterTextChanged with length 0, which greys the clear
                // label; it sends no request by itself.
                BulletinEditActivity.this.binding.editBulletin.setText("");
            }
        });
        // The icon and the label both call onPublishClicked, so a tap on either behaves the same.
        this.customActionBar.findViewById(IdRes2.toolbar_right_iv).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35586, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                BulletinEditActivity.this.onPublishClicked();
            }
        });
        this.customActionBar.findViewById(IdRes2.toolbar_right_tv).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35587, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                BulletinEditActivity.this.onPublishClicked();
            }
        });
    }

    /**
     * The findViewById results are cast without a null check, so the layout from
     * getActionbarLayoutId must contain both right-hand ids.
     */
    private void setupActionBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35573, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setActionBarTitle("群公告");
        this.toolbarRightIcon = (ImageView) this.customActionBar.findViewById(IdRes2.toolbar_right_iv);
        this.toolbarRightText = (TextView) this.customActionBar.findViewById(IdRes2.toolbar_right_tv);
        this.toolbarRightIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the screen in one of two modes from bulletin. Null gives publishLabel with a grey icon,
     * text and clear label. Non-null gives doneLabel with all of them red and copies any non-empty
     * content into the editor.
     */
    private void refreshViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35574, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.bulletin == null) {
            this.hasBulletin = false;
            this.toolbarRightIcon.setImageResource(DrawableRes2.ic_bulletin_publish_none);
            this.toolbarRightText.setText(publishLabel);
            this.toolbarRightText.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_999999));
            this.binding.clearTv.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_999999));
            return;
        }
        this.hasBulletin = true;
        this.toolbarRightIcon.setImageResource(DrawableRes2.ic_bulletin_publish);
        this.toolbarRightText.setText(doneLabel);
        this.toolbarRightText.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_ce0000));
        this.binding.clearTv.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_ce0000));
        if (!TextUtils.isEmpty(this.bulletin.getContent())) {
            EditText editText = this.binding.editBulletin;
            String content = this.bulletin.getContent();
            this.originalContent = content;
            editText.setText(content);
            // Moves the cursor past the last character: content of 12 characters gives selection
            // 12, so typing appends to the old text.
            this.binding.editBulletin.setSelection(this.originalContent.length());
        }
    }

    /**
     * Blank text, including text of only spaces, gets a toast. Text holding a character from
     * U+4E00 to U+9FA5 opens the PUBLISH confirmation. Anything else, such as "abc 123", gets a
     * different toast and nothing is sent.
     */
    private void validateContent(String contentStr) {
        if (PatchProxy.proxy(new Object[]{contentStr}, this, changeQuickRedirect, false, 35582, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(contentStr.trim())) {
            ToastUtils2.showShortToast(this, "新公告内容不能为空~");
        } else if (Pattern.compile("[\\u4e00-\\u9fa5]").matcher(contentStr).find()) {
            // content must contain at least one CJK character
            showConfirmDialog("该公告会通知全体成员，确定发布？", DialogAction.PUBLISH);
        } else {
            ToastUtils2.showShortToast(this, "你需要输入文字~");
        }
    }

    /**
     * Opens GroupDetailActivity through startForResult with the group id, -1, the given bulletin
     * and true, then finishes this screen; without a group it only finishes. Callers pass the
     * server's new bulletin, the unchanged one, or null after removal.
     */
    private void returnToGroupDetail(GroupBulletinEntity result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 35580, new Class[]{GroupBulletinEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.group != null) {
            GroupDetailActivity.startForResult(this, (int) this.group.getGroupId(), -1, result, true);
            finish();
            return;
        }
        finish();
    }

    /**
     * The positive slot carries the left text and the negative slot the right text. For EDITED the
     * positive button finishes the screen directly, skipping returnToGroupDetail, and the negative
     * one keeps editing. For CLEAR and PUBLISH the positive button runs no action of its own and
     * the negative one acts.
     */
    private void showConfirmDialog(String message, final DialogAction action) {
        if (PatchProxy.proxy(new Object[]{message, action}, this, changeQuickRedirect, false, 35577, new Class[]{String.class, DialogAction.class}, Void.TYPE).isSupported) {
            return;
        }
        String leftText;
        String rightText;
        switch (action) {
            case EDITED:
                leftText = "退出";
                rightText = "继续编辑";
                break;
            default:
                leftText = "取消";
                rightText = "确定";
                break;
        }
        new CommonDialog.Builder(this).setMessage(message).setPositiveText(leftText).setPositiveListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35589, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                switch (action) {
                    case EDITED:
                        BulletinEditActivity.this.finish();
                        return;
                    default:
                        return;
                }
            }
        }).setNegativeText(rightText).setNegativeListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35588, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                switch (action) {
                    case CLEAR:
                        BulletinEditActivity.this.deleteAnnouncement();
                        return;
                    case EDITED:
                    default:
                        return;
                    case PUBLISH:
                        // PUBLISH sends only when the text differs. With originalContent "hi",
                        // text "hi" returns the old bulletin without a request, while "hi!"
                        // submits. With originalContent null, any non-empty text counts as a
                        // change.
                        boolean isContentChanged = BulletinEditActivity.this.originalContent != null ? !BulletinEditActivity.this.originalContent.equals(BulletinEditActivity.this.binding.editBulletin.getText().toString()) : TextUtils.isEmpty(BulletinEditActivity.this.binding.editBulletin.getText()) ? false : true;
                        if (isContentChanged) {
                            BulletinEditActivity.this.submitAnnouncement();
                            return;
                        } else {
                            BulletinEditActivity.this.returnToGroupDetail(BulletinEditActivity.this.bulletin);
                            return;
                        }
                }
            }
        }).create().show();
    }

    /**
     * Both entities travel under the keys that onCreate reads back with getParcelableExtra; a null
     * bulletin puts the screen in publish mode.
     */
    public static void launch(Context context, GroupBulletinEntity bulletin, GroupEntity group) {
        if (PatchProxy.proxy(new Object[]{context, bulletin, group}, null, changeQuickRedirect, true, 35570, new Class[]{Context.class, GroupBulletinEntity.class, GroupEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent bulletinIntent = new Intent(context, BulletinEditActivity.class);
        bulletinIntent.putExtra("EXTRA_BULLETIN", bulletin);
        bulletinIntent.putExtra("EXTRA_GROUP_ENTITY", group);
        context.startActivity(bulletinIntent);
    }

    /**
     * Returns without a request when group is null. A missing bulletin is replaced by a new entity
     * stamped with the group id, empty content, the current short date-time and the creator's IM
     * id.
     */
    private void submitAnnouncement() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35579, new Class[0], Void.TYPE).isSupported || this.group == null) {
            return;
        }
        if (this.bulletin == null) {
            this.bulletin = new GroupBulletinEntity();
            this.bulletin.setGroupId(this.group.getGroupId());
            this.bulletin.setContent("");
            this.bulletin.setUpdateTime(DateTimeUtils.formatShortDateTime(System.currentTimeMillis()));
            this.bulletin.setUpdateId(this.group.getCreatorImId());
        }
        // The sender name is the creator's group nickname, then their user nickname, and falls
        // back to an empty string when the database has neither.
        GroupMemberEntity userGroupInfoEntity = IMDBHelper.getSingleMemberFromDB(this, (int) this.group.getGroupId(), this.group.getCreatorImId());
        String nickName = "";
        if (userGroupInfoEntity != null && !TextUtils.isEmpty(userGroupInfoEntity.getUserGroupNickName())) {
            nickName = userGroupInfoEntity.getUserGroupNickName();
        } else {
            UserInfoEntity userInfoEntity = IMDBHelper.getUserInfoFromDB(this, this.group.getCreatorImId());
            if (userInfoEntity != null && !TextUtils.isEmpty(userInfoEntity.getNickName())) {
                nickName = userInfoEntity.getNickName();
            }
        }
        showLoading();
        // The editor text is sent as it stands, untrimmed and not cut at 200 characters. On
        // success the bulletin handed to the callback, not the local one, is passed back to the
        // group detail screen.
        SimpleImManager.getInstance().updateGroupAnnouncement(this.group.getCreatorImId(), nickName, (int) this.group.getGroupId(), this.group.getGroupName(), this.binding.editBulletin.getText().toString(), new UpdateGroupAnnouncementCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onUpdateAnnouncementSuccess(final GroupBulletinEntity newBulletin) {
                if (PatchProxy.proxy(new Object[]{newBulletin}, this, changeQuickRedirect, false, 35594, new Class[]{GroupBulletinEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                BulletinEditActivity.this.runOnUiThread(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35596, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        BulletinEditActivity.this.hideLoading();
                        ToastUtils2.showShortToast(BulletinEditActivity.this, "发送公告成功");
                        BulletinEditActivity.this.returnToGroupDetail(newBulletin);
                    }
                });
            }

            @Override
            public void onUpdateAnnouncementFailed(int errorCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 35595, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                BulletinEditActivity.this.runOnUiThread(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35597, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        BulletinEditActivity.this.hideLoading();
                        // Failure keeps the screen and its text so the user can send again.
                        ToastUtils2.showShortToast(BulletinEditActivity.this, "发送公告失败");
                    }
                });
            }
        });
    }

    /**
     * Routes the toolbar back button to onBackPressed so the unsaved-change check runs there too;
     * it does nothing when customActionBar or the back view is missing.
     */
    @Override
    public void bindBackButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35572, new Class[0], Void.TYPE).isSupported || this.customActionBar == null) {
            return;
        }
        View gobackButton = this.customActionBar.findViewById(IdRes2.actionbarButtonBack);
        if (gobackButton != null) {
            gobackButton.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35583, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    BulletinEditActivity.this.onBackPressed();
                }
            });
        }
    }

    /**
     * In publishLabel mode the text is always validated. In doneLabel mode, an emptied editor over
     * a bulletin that had text asks to clear it instead: original "hi" with an empty editor gives
     * the CLEAR dialog, while "hi" edited to "hey" goes through validateContent. Any other label
     * does nothing.
     */
    public void onPublishClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35581, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.toolbarRightText.getText().equals("发布")) {
            validateContent(binding.editBulletin.getText().toString());
        } else if (!this.toolbarRightText.getText().equals(doneLabel)) {
        } else {
            if (!TextUtils.isEmpty(binding.editBulletin.getText().toString()) || TextUtils.isEmpty(this.originalContent)) {
                validateContent(binding.editBulletin.getText().toString());
            } else {
                showConfirmDialog("确定清空群公告", DialogAction.CLEAR);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35576, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With an existing bulletin the text is compared to originalContent, with null read as an
        // empty string; without one, any non-empty text counts as a change. Bulletin "hi" edited
        // to "hi " counts as changed and brings up the EDITED dialog.
        if (this.hasBulletin) {
            this.contentChanged = !TextUtils.equals(this.originalContent == null ? "" : this.originalContent, this.binding.editBulletin.getText().toString());
        } else {
            this.contentChanged = !TextUtils.isEmpty(this.binding.editBulletin.getText().toString());
        }
        if (this.contentChanged) {
            showConfirmDialog("退出此次编辑?", DialogAction.EDITED);
        } else {
            // Unchanged text leaves through returnToGroupDetail with the bulletin as it was
            // received.
            returnToGroupDetail(this.bulletin);
        }
    }

    /**
     * The binding and content view are set before the extras are read so that setupActionBar and
     * refreshViews find their views. The three setup calls keep this order because listeners
     * attached earlier would react when refreshViews fills the editor.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 35571, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        this.binding = ActivityBulletinEditLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(this.binding.getRoot());
        super.onCreate(savedInstanceState);
        this.bulletin = (GroupBulletinEntity) getIntent().getParcelableExtra("EXTRA_BULLETIN");
        this.group = (GroupEntity) getIntent().getParcelableExtra("EXTRA_GROUP_ENTITY");
        setupActionBar();
        refreshViews();
        bindListeners();
    }

    /**
     * Supplies the toolbar layout whose right icon, right text and back button the other methods
     * look up by id.
     */
    @Override
    public int getActionbarLayoutId() {
        return LayoutRes2.toolbar_group_bulletin;
    }
}
