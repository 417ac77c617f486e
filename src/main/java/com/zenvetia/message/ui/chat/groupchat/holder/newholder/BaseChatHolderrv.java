/*
 * Base for group-chat message rows that binds the shared header of a row (time label, sender name,
 * avatar with role and VIP badges, send-status views) and handles taps and long presses on it.
 * Subclasses call the bind helpers and keep the fields message, groupMember and callback current;
 * this class reads them but never assigns them. The avatar's Integer tag links binding to onClick:
 * a null or 0 tag starts a remote user lookup, and a positive tag is shown as an unread count. A
 * long press on the view registered by bindLongClick opens a cached copy/withdraw popup, and
 * withdraw passes through a confirmation dialog before callback.revokeMessage. Most methods first
 * offer the call to PatchProxy and return early, or return the patched result, when a patch
 * reports it supported.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import app.base.ChatPresenter;
import app.base.ChatView;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import helper.ChatEventListener;
import helper.MessageFactory;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.IMShareType;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.model.CardMessageContentModel;
import com.zenvetia.message.im.modules.message.MessageRevokeHelper;

import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.LayoutRes2;

import app.router.ConsultType;

import app.user.role.Role;

import com.facebook.common.util.UriUtil;

public abstract class BaseChatHolderrv extends BaseChatAdapterHolderrv implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Handed to every PatchProxy.proxy call in this class; each anonymous listener below declares
     * its own field of the same name, which shadows this one inside it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created on the first long press that gets past the filters in showCopyPopup, then reused for
     * every later show from this holder.
     */
    PopupWindow popupWindow;
    TextView timeView;
    TextView groupNameView;
    SimpleDraweeView avatarView;
    ImageView vipIcon;
    ImageView identityIcon;
    ImageView deepLayerIcon, teacherBgIcon;
    ImageView failureIcon, loadingView;
    TextView failedTextView;
    /**
     * Set by bindLongClick; onLongClick compares the pressed view against it by reference to
     * choose the copy popup path.
     */
    View longClickView;
    View copyPopupView;
    protected Context context;
    // the same context under the name the Kotlin holders use
    protected Context mContext;

    /**
     * Read once at construction from UserPrefs.isUserStatusFlag and passed to
     * MessageFactory.buildDisplayName when a group name is composed.
     */
    private boolean isTablet;
    /**
     * Presenter whose view shows user info, unread counts and status updates, and which performs
     * revokes; the click handlers do nothing when it is null.
     */
    ChatPresenter<ChatView> callback;
    /**
     * Must be non-null when the avatar is tapped with a null or 0 tag, and when the failure icon
     * is tapped, since both paths use it without a null check.
     */
    MessageEntity message;
    GroupMemberEntity groupMember;
    /**
     * Set by bindLongClick; an own message gets the copy button in the popup.
     */
    boolean isSelf;
    /**
     * Recomputed by MessageRevokeHelper.canRevoke on each long press of the content view, just
     * before the popup is built.
     */
    boolean canRevoke;
    /**
     * isFailureViewEnabled runs here, before any subclass field initializers, so an implementation
     * must answer without relying on its own instance fields. The status views are looked up only
     * when it returns true, and setSendStatus uses them directly, so a subclass that answers false
     * must not call setSendStatus.
     */
    BaseChatHolderrv(View itemView) {
        super(itemView);
        context = itemView.getContext();
        mContext = context;
        isTablet = UserPrefs.isUserStatusFlag(itemView.getContext());
        timeView = (TextView) itemView.findViewById(IdRes2.tv_time);
        groupNameView = (TextView) itemView.findViewById(IdRes2.user_group_name);
        avatarView = itemView.findViewById(IdRes2.avatar_draweeview);
        vipIcon = itemView.findViewById(IdRes2.vip_teacher_iv);
        identityIcon = (ImageView) itemView.findViewById(IdRes2.member_identity_iv);
        deepLayerIcon = (ImageView) itemView.findViewById(IdRes2.member_deep_layer_iv);
        teacherBgIcon = (ImageView) itemView.findViewById(IdRes2.ic_bg_teacher_iv);
        // Both listeners are this holder; onClick tells the avatar apart by view id and
        // onLongClick by reference.
        avatarView.setOnClickListener(this);
        avatarView.setOnLongClickListener(this);
        if (isFailureViewEnabled()) {
            failureIcon =  (ImageView) itemView.findViewById(IdRes2.failure_img);
            loadingView = (ImageView) itemView.findViewById(IdRes2.m_loadingView);
            failedTextView = (TextView) itemView.findViewById(IdRes2.failed_text);
            failureIcon.setOnClickListener(this);
        }
    }

    /**
     * Decides whether the constructor binds the loading, failure and failed-text views and the
     * retry tap on the failure icon.
     */
    abstract boolean isFailureViewEnabled();

    // 2 shows the loading view, 1 the failure icon, 5 the failed text
    void setSendStatus(int mStatus) {
        // For any other code, e.g. 0 or 3, all three views are hidden; only code 2 passes true to
        // setFailureVisible.
        if (PatchProxy.proxy(new Object[]{mStatus}, this, changeQuickRedirect, false, 35850, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mStatus == 2) {
            loadingView.setVisibility(View.VISIBLE);
            failureIcon.setVisibility(View.GONE);
            failedTextView.setVisibility(View.GONE);
            setFailureVisible(true);
        } else if (mStatus == 1) {
            loadingView.setVisibility(View.GONE);
            failureIcon.setVisibility(View.VISIBLE);
            failedTextView.setVisibility(View.GONE);
            setFailureVisible(false);
        } else if (mStatus == 5) {
            loadingView.setVisibility(View.GONE);
            failureIcon.setVisibility(View.GONE);
            failedTextView.setVisibility(View.VISIBLE);
            setFailureVisible(false);
        } else {
            loadingView.setVisibility(View.GONE);
            failureIcon.setVisibility(View.GONE);
            failedTextView.setVisibility(View.GONE);
            setFailureVisible(false);
        }
    }

    public abstract void setFailureVisible(boolean visible);

    void setTeacherBadge(int teacherBadge) {
        if (PatchProxy.proxy(new Object[]{teacherBadge}, this, changeQuickRedirect, false, 35849, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Hidden first so that a recycled row drops an earlier badge; codes 2 and 3 show the same
        // background and any other code leaves it hidden.
        teacherBgIcon.setVisibility(View.GONE);
        if (teacherBadge == 2) {
            teacherBgIcon.setVisibility(View.VISIBLE);
            teacherBgIcon.setBackgroundResource(DrawableRes2.ic_bg_head_teacher);
        } else if (teacherBadge == 3) {
            teacherBgIcon.setVisibility(View.VISIBLE);
            teacherBgIcon.setBackgroundResource(DrawableRes2.ic_bg_head_teacher);
        }
    }

    /**
     * The avatar tag written here steers onClick: own rows store the user id, so a tap shows that
     * number as an unread count, while other rows store -1, which is neither null, 0 nor positive,
     * so tapping them does nothing.
     */
    public void bindSkynetAvatar(MessageEntity entity, boolean isSelf) {
        if (PatchProxy.proxy(new Object[]{entity, new Byte(isSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35859, new Class[]{MessageEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Used only when entity is null on the non-self path; an entity with an empty portrait
        // gets the msg_skynet_icon resource instead.
        Uri avatarUri = Uri.parse("res:///" + DrawableRes2.im_button_avatar_default);
        String name = "";
        if (isSelf) {
            Uri selfAvatarUri = Uri.parse(UserPrefs.getAvatarUrl(String.valueOf(UserPrefs.getUserId(itemView.getContext()))));
            avatarView.setTag(Integer.valueOf(UserPrefs.getUserId(itemView.getContext())));
            // Role 1 makes setAvatarImage show the zenvetia_vip badge on the user's own avatar.
            setAvatarImage(selfAvatarUri, 1);
        } else {
            avatarView.setTag(Integer.valueOf(-1));
            if (entity != null) {
                name = entity.getFromName();
                avatarUri = TextUtils.isEmpty(entity.getFromPortrait()) ? UriUtil.getUriForResourceId(DrawableRes2.msg_skynet_icon) : Uri.parse(entity.getFromPortrait());
            }
            setAvatarImage(avatarUri, 0);
        }
        teacherBgIcon.setVisibility(View.GONE);
        // Always goes through the SKYNET_CONSULT branch, which shows the name verbatim; own rows
        // pass an empty name, so the label is visible but blank.
        setNameText(name, -1, ConsultType.SKYNET_CONSULT);
    }

    /**
     * Role 2 shows the teacher badge, 1 the VIP badge, and any other value hides the badge view.
     */
    void setAvatarImage(Uri uri, int role) {
        if (PatchProxy.proxy(new Object[]{uri, new Integer(role)}, this, changeQuickRedirect, false, 35848, new Class[]{Uri.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        avatarView.setImageURI(uri);
        vipIcon.setVisibility(View.VISIBLE);
        if (role == 2) {
            vipIcon.setImageResource(DrawableRes2.teacher);
        } else if (role == 1) {
            vipIcon.setImageResource(DrawableRes2.zenvetia_vip);
        } else {
            vipIcon.setVisibility(View.GONE);
        }
    }

    /**
     * TEACHER, REFUND and SKYNET_CONSULT show the text as given, GROUP composes a name from the
     * current message and groupMember fields, and any other type hides the label with INVISIBLE,
     * which keeps its space in the layout.
     */
    void setNameText(String text, int groupRole, ConsultType type) {
        if (PatchProxy.proxy(new Object[]{text, new Integer(groupRole), type}, this, changeQuickRedirect, false, 35847, new Class[]{String.class, Integer.TYPE, ConsultType.class}, Void.TYPE).isSupported) {
            return;
        }
        groupNameView.setVisibility(View.VISIBLE);
        if (type == ConsultType.TEACHER || type == ConsultType.REFUND || type == ConsultType.SKYNET_CONSULT) {
            groupNameView.setText(text);
        } else if (type == ConsultType.GROUP) {
            // The width budget is two thirds of the screen width minus 30 pixels, e.g. a
            // 1080-pixel screen gives 720 − 30 = 690, and the 12 dp value is converted to pixels
            // so both arguments share one unit.
            int idMaxLength = MessageFactory.getMaxNameLength((DensityUtils.getScreenSize(itemView.getContext())[0] * 2 / 3) - 30,
                    (int) DensityUtils.toPixels(itemView.getContext(), 12));
            // A positive groupRole overrides the message's stored identity, e.g. groupRole 0 with
            // identity 3 keeps 3, while groupRole 2 gives 2.
            int role = message == null ? 0 : message.getGroupIdentity();
            role = groupRole > 0 ? groupRole : role;
            // Only values from 1 to the count of Role constants get a role name; 0, negatives and
            // larger values give an empty string.
            String roleName = role > 0 && role <= Role.values().length ? Role.getRoleName(role) : "";
            String realName = message == null ? "" : message.getRealName();
            // The message's real name wins; groupMember's is used only when the message has none.
            if (groupMember != null && TextUtils.isEmpty(realName)) {
                realName = groupMember.getRealName();
            }
            groupNameView.setText(MessageFactory.buildDisplayName(isTablet, idMaxLength, text, realName, roleName));
        } else {
            groupNameView.setVisibility(View.INVISIBLE);
        }
    }

    void setGroupIdentity(View defaultAvatarView, int groupIdentity, boolean isVipMember) {
        if (PatchProxy.proxy(new Object[]{defaultAvatarView, new Integer(groupIdentity), new Byte(isVipMember ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35857, new Class[]{View.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        identityIcon.setVisibility(View.VISIBLE);
        Role role;
        // groupIdentity is one-based: values from 1 to one less than the count of Role constants
        // pick the constant at index groupIdentity − 1, e.g. 1 selects Role.values()[0]; any other
        // value falls back to NORMAL.
        if (groupIdentity > 0 && groupIdentity < Role.values().length) {
            role = Role.values()[groupIdentity - 1];
        } else {
            role = Role.NORMAL;
        }
        identityIcon.setVisibility(View.VISIBLE);
        // The deep-layer icon is hidden on every call, whatever the role.
        deepLayerIcon.setVisibility(View.GONE);
        switch (role) {
            case OWN:
                identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_own);
                break;
            case TEACHER:
                identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_teacher);
                break;
            case MONITOR:
                identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_monitor);
                break;
            case STUDY:
                identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_study);
                break;
            case DISCIPLINE:
                identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_discipline);
                break;
            case LEADER:
                identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_leader);
                break;
            case SPEAK:
                identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_speak);
                break;
            case PRIMARY:
                identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_primary);
                break;
            case MIDDLE:
                identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_middle);
                break;
            case SENIOR:
                identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_senior);
                break;
            case WEALTHY:
                identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_wealthy);
                break;
            case MANAGER:
                identityIcon.setBackgroundResource(DrawableRes2.ic_group_head_manager);
                break;
            // NORMAL and any constant not listed above end here, so the identity icon is hidden
            // for them.
            default:
                identityIcon.setVisibility(View.GONE);
        }

    }

    /**
     * Null or empty content gives an empty string; otherwise the content is parsed as a card, only
     * a card whose type equals the MEDAL ordinal yields its logo, and any other content is
     * returned unchanged.
     */
    public String resolveLogo(String content) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 35858, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        CardMessageContentModel shareContent = new CardMessageContentModel(content);
        if (shareContent.getType() == IMShareType.MEDAL.ordinal()) {
            return shareContent.getLogo();
        } else {
            return content;
        }
    }

    /**
     * onLongClick matches the pressed view against the stored reference and reads the stored
     * isSelf, so this has to be called on each bind before long presses are expected.
     */
    void bindLongClick(View longClickView, boolean isSelf) {
        if (PatchProxy.proxy(new Object[]{longClickView, new Byte(isSelf ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35845, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.longClickView = longClickView;
        this.isSelf = isSelf;
        longClickView.setOnLongClickListener(this);
    }

    void setTimeText(String timeStr, boolean visible) {
        if (PatchProxy.proxy(new Object[]{timeStr, new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35846, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // DateTimeUtils turns the raw time string into relative wording; when not visible, the
        // label is removed from layout with GONE rather than left blank.
        timeView.setText(DateTimeUtils.getRelativeDateTime(timeStr));
        timeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    AnimationDrawable createSendingAnimation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35851, new Class[0], AnimationDrawable.class);
        if (result.isSupported) {
            return (AnimationDrawable) result.result;
        }
        // The resource must be an animation-list drawable for this cast to hold; setOneShot(false)
        // makes it loop instead of stopping after one pass, but the caller still has to start it.
        AnimationDrawable drawable = (AnimationDrawable) ContextCompat.getDrawable(itemView.getContext(), DrawableRes2.message_sending);
        drawable.setOneShot(false);
        return drawable;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35855, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or 0 tag sends the sender's IM id to SimpleImManager; the callback then shows the
        // unread count and user info through the presenter's view, or a short toast when the
        // lookup fails.
        if (v.getId() == IdRes2.avatar_draweeview) {
            if (v.getTag() == null || (int) v.getTag() == 0) {
                SimpleImManager.getInstance().requestUserInfoByImId(message.getFromImId(), new SimpleImManager.RequestUserInfoCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onGetUserFailed(int code, String info) {
                        if (PatchProxy.proxy(new Object[]{new Integer(code), info}, this, changeQuickRedirect, false, 35864, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ToastUtils2.showShortToast(itemView.getContext(), "获取该用户相关信息失败");
                    }

                    @Override
                    public void onGetUserSuccess(UserInfoEntity userInfo) {
                        if (PatchProxy.proxy(new Object[]{userInfo}, this, changeQuickRedirect, false, 35863, new Class[]{UserInfoEntity.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A returned user id of 0 or less is handled like a failure and only shows
                        // a toast.
                        if (userInfo != null && userInfo.getUserId() > 0) {
                            if (callback != null && callback.getView() != null) {
                                callback.getView().showUnreadCount(userInfo.getUserId());
                                callback.getView().showUserInfo(userInfo);
                            }
                        } else {
                            ToastUtils2.showShortToast(itemView.getContext(), "获取不到该用户的ID");
                        }
                    }
                });

            } else {
                // Any other tag is cast to int, so the tag must be an Integer; only a positive
                // value reaches showUnreadCount, which skips the -1 that bindSkynetAvatar sets for
                // other senders.
                int unreadCount = (int) v.getTag();
                if (unreadCount > 0) {
                    if (callback == null||callback.getView() == null) {
                        return;
                    }
                    callback.getView().showUnreadCount(unreadCount);
                }
            }
        } else if (v.getId() == IdRes2.failure_img) {
            if (callback == null||callback.getView() == null)
            {
                return;
            }
            // Tapping the failure icon passes the current message to updateMessageStatus with
            // true; this listener exists only when the constructor bound the failure views.
            callback.getView().updateMessageStatus(message, true);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35856, new Class[]{View.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // canRevoke is refreshed before showCopyPopup reads it; true is returned even when the
        // popup then declines to show, so the press is consumed either way.
        if (v == longClickView) {
            canRevoke = MessageRevokeHelper.canRevoke(message);
            showCopyPopup(v);
            return true;
        }
        if (v == avatarView) {
            // Forwarded only when the hosting context implements ChatEventListener, passing the
            // current groupMember as it stands; the press is consumed either way.
            if (itemView.getContext() instanceof ChatEventListener) {
                ((ChatEventListener) itemView.getContext()).onMemberAvatarLongClick(groupMember);
            }
            return true;
        } else {
            return false;
        }
    }

    private void showCopyPopup(final View anchorView) {
        if (PatchProxy.proxy(new Object[]{anchorView}, this, changeQuickRedirect, false, 35852, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (anchorView == null) return;
        // Another member's message that cannot be revoked shows nothing, so the popup never opens
        // with both buttons hidden.
        if (!isSelf && !canRevoke) {
            return;
        }
        // The popup and its listeners are built once and cached. Button visibility is set from
        // isSelf and canRevoke on every show.
        if (copyPopupView == null) {
            // The context is cast to Activity to reach its LayoutInflater, so the row must be
            // inflated with an Activity context.
            copyPopupView = ((Activity) itemView.getContext()).getLayoutInflater().inflate(LayoutRes2.chat_copy_popup_window, null);
        }

        TextView copy = copyPopupView.findViewById(IdRes2.m_copy_btn);
        TextView withdraw = copyPopupView.findViewById(IdRes2.m_withdraw_tv);
        View dividerLine = copyPopupView.findViewById(IdRes2.m_vertical_divider_line);
        // Own messages always offer copy, withdraw appears only when revocable, and the divider
        // only when both buttons show, e.g. another member's revocable message gets withdraw alone
        // with no divider.
        if (isSelf) {
            copy.setVisibility(View.VISIBLE);
            if (canRevoke) {
                withdraw.setVisibility(View.VISIBLE);
                dividerLine.setVisibility(View.VISIBLE);
            } else {
                withdraw.setVisibility(View.GONE);
                dividerLine.setVisibility(View.GONE);
            }
        } else {
            copy.setVisibility(View.GONE);
            if (canRevoke) {
                withdraw.setVisibility(View.VISIBLE);
                dividerLine.setVisibility(View.GONE);
            } else {
                withdraw.setVisibility(View.GONE);
                dividerLine.setVisibility(View.GONE);
            }
        }

        if (popupWindow == null) {
            // Focusable through the last argument and given a background drawable, so a touch
            // outside the popup or the back key dismisses it; the drawable built from a null
            // bitmap draws nothing, leaving the popup layout's own look.
            popupWindow = new PopupWindow(copyPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(
                    itemView.getContext().getResources(),
                    (Bitmap) null));
            // Copies the anchor's text, so the anchor must be a TextView; after the toast and the
            // dismiss it calls the onWithdrawn hook.
            copy.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35860, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ClipboardManager clipboardManager = (ClipboardManager) itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboardManager != null) {
                        ClipData clipData = ClipData.newPlainText(null, ((TextView) anchorView).getText().toString());
                        clipboardManager.setPrimaryClip(clipData);
                    }
                    ToastUtils2.showShortToast(itemView.getContext(), "文字已经复制到粘贴板");

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    onWithdrawn();
                }
            });

            // Withdraw only opens the confirmation through withdrawMessage; the revoke itself
            // happens when the dialog is confirmed.
            copyPopupView.findViewById(IdRes2.m_withdraw_tv).setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35861, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    withdrawMessage();
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });

        }

        // Passing 0 for both specs measures as UNSPECIFIED, giving the popup's natural size before
        // it is placed.
        copyPopupView.measure(0, 0);
        final int popupWidth = copyPopupView.getMeasuredWidth();
        final int popupHeight = copyPopupView.getMeasuredHeight();

        int[] xy = new int[2];
        anchorView.getLocationOnScreen(xy);
        // Centres the popup over the anchor and puts its bottom edge at the anchor's top, e.g. an
        // anchor at (100, 500) that is 200 wide, with a 120 by 80 popup, gives x = 100 + 100 − 60
        // = 140 and y = 500 − 80 = 420.
        int x = xy[0] + anchorView.getWidth() / 2 - popupWidth / 2;
        int y = xy[1] - popupHeight;

        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);

    }

    /**
     * Overridable entry point for the withdraw button; the base version only asks for
     * confirmation.
     */
    public void withdrawMessage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35853, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showWithdrawConfirm();
    }

    /**
     * Empty hook a subclass may override; in this class it runs after the copy button is used.
     */
    public void onWithdrawn() {
    }

    public void showWithdrawConfirm() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35854, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(itemView.getContext());
        // The positive button is labelled as cancel and the negative one as confirm, so the revoke
        // is wired to the negative listener and no positive listener is set.
        CommonDialog dialog = builder.setMessage("确定撤回该条消息吗？")
                .setPositiveText("取消")
                .setNegativeText("确定")
                .setNegativeListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35862, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // With a context and a presenter present, the click is logged with the
                        // current user id and callback.revokeMessage is asked to revoke the
                        // current message; otherwise nothing happens.
                        if (itemView.getContext() != null && callback != null) {
                            UserActionLogger.logActionWithCode(itemView.getContext(), "click_withdraw", "groupchatpage", UserPrefs.getUserId(itemView.getContext()));
                            callback.revokeMessage(message);
                        }
                    }
                })
                .create();
        dialog.show();
    }
}
