/*
 * Shows a fixed-width, non-cancelable confirmation dialog that asks whether to send a share to one
 * friend or group. showShareDialog checks the host activity, then builds and sizes an AlertDialog
 * from the share layout. It shows the dialog and only then calls initShareDialogContentView to
 * fill the title, avatar, badges and name and to wire the two buttons. Both buttons record the
 * choice through IMShareUtils.recordActionByShareType and dismiss the dialog. Only the send button
 * goes on to the caller's listener, which receives the clicked view carrying the contact entity as
 * its tag.
 */
package com.zenvetia.message.im.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;

import app.res2.IdRes2;
import app.res2.LayoutRes2;
import app.res2.StringRes2;

import app.router.ConsultType;

import app.model.BaseEntity;

/**
 * 点击分享弹框辅助类
 */
public class IMShareHelper {

    /**
     * Shared by the PatchProxy guards of both static methods; when a guard reports the call as
     * supported, the method returns at once without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //分享弹框[宽度dp]
    private static final int WIDTH_DIALOG_DP = 270;


    /**
     * 初始化分享框界面
     */
    private static void initShareDialogContentView(final Dialog dialog, final int shareType, final BaseEntity contactEntity, final View.OnClickListener onShareClickListener) {
        if(PatchProxy.proxy(new Object[]{dialog,new Integer(shareType),contactEntity,onShareClickListener},null,changeQuickRedirect,true,34294,new Class[]{Dialog.class, Integer.TYPE, BaseEntity.class, View.OnClickListener.class},Void.TYPE).isSupported){
            return;
        }
        // A missing dialog or contact leaves the inflated layout untouched: no texts, no image and
        // no button listeners are set.
        if (dialog == null || contactEntity == null) {
            return;
        }
        // Each view lookup is null-checked, so a layout without one of these ids skips that part
        // instead of throwing.
        TextView titleTV = dialog.findViewById(IdRes2.title_share_target);
        if(titleTV != null){
            //“发送给”
            titleTV.setText(StringRes2.txt_send_to);
        }
        SimpleDraweeView iconDrawee = dialog.findViewById(IdRes2.logo_share_target);
        if(iconDrawee != null){
            if(contactEntity instanceof GroupEntity){
                GroupEntity group = (GroupEntity) contactEntity;
                // A null header image URL is replaced by an empty string because Uri.parse does
                // not accept null.
                iconDrawee.setImageURI(Uri.parse(group.getHeaderImage() == null ? "" : group.getHeaderImage()));
            }else if(contactEntity instanceof MyfriendEntity){
                MyfriendEntity friend = (MyfriendEntity) contactEntity;
                iconDrawee.setImageURI(Uri.parse(friend.getUserImg() == null ? "" : friend.getUserImg()));
                //设置角标
                ImageView vipIcon = dialog.findViewById(IdRes2.icon_vip);
                ImageView teacherIcon = dialog.findViewById(IdRes2.icon_teacher);
                // Badges are set only when both icons exist and only for friends; for a group they
                // keep the visibility the layout declares.
                if(vipIcon != null && teacherIcon != null){
                    // isVip picks at most one badge: 1 shows the VIP icon, 2 shows the teacher
                    // icon, and any other value, such as 0, hides both.
                    switch (friend.getIsVip()){
                        case  1:
                            vipIcon.setVisibility(View.VISIBLE);
                            teacherIcon.setVisibility(View.GONE);
                            break;
                        case  2:
                            teacherIcon.setVisibility(View.VISIBLE);
                            vipIcon.setVisibility(View.GONE);
                            break;
                        default:
                            vipIcon.setVisibility(View.GONE);
                            teacherIcon.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        }
        TextView nameTV = dialog.findViewById(IdRes2.name_share_target);
        if(nameTV != null){
            // A contact that is neither a group nor a friend keeps the layout's name text, and its
            // avatar above is also left unset.
            if(contactEntity instanceof GroupEntity){
                nameTV.setText(((GroupEntity)contactEntity).getGroupName());
            }else if(contactEntity instanceof MyfriendEntity){
                nameTV.setText(((MyfriendEntity)contactEntity).getUserNickName());
            }

        }
        TextView cancelBtn = dialog.findViewById(IdRes2.btn_share_cancel);
        if(cancelBtn != null){
            cancelBtn.setText(StringRes2.txt_cancel);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                // Each anonymous listener has its own redirect field, checked by its onClick guard
                // with this as the receiver.
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,34295,new Class[]{View.class},Void.TYPE).isSupported){
                        return;
                    }
                    // The cancel path logs the "cancel" operation under GROUP or SINGLE according
                    // to the contact's type and then dismisses; the caller's listener is not
                    // called.
                    if(contactEntity instanceof GroupEntity){
                        IMShareUtils.recordActionByShareType(v.getContext(), ConsultType.GROUP, shareType, "cancel");
                    }else if(contactEntity instanceof MyfriendEntity){
                        IMShareUtils.recordActionByShareType(v.getContext(), ConsultType.SINGLE, shareType, "cancel");
                    }
                    dialog.dismiss();
                }
            });
        }
        TextView sendBtn = dialog.findViewById(IdRes2.btn_share_send);
        if(sendBtn != null){
            // The contact is stored in the button's tag so the listener passed in can recover the
            // chosen target from the view it receives.
            sendBtn.setTag(contactEntity);
            sendBtn.setText(StringRes2.txt_send);
            sendBtn.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,34296,new Class[]{View.class},Void.TYPE).isSupported){
                        return;
                    }
                    // The "confirm" action is logged and the dialog dismissed before the caller's
                    // listener runs, so that listener always sees a closed dialog.
                    if(contactEntity instanceof GroupEntity){
                        IMShareUtils.recordActionByShareType(v.getContext(), ConsultType.GROUP, shareType, "confirm");
                    }else if(contactEntity instanceof MyfriendEntity){
                        IMShareUtils.recordActionByShareType(v.getContext(), ConsultType.SINGLE, shareType, "confirm");
                    }
                    dialog.dismiss();
                    // With a null listener, send only differs from cancel in the operation it
                    // logs.
                    if(onShareClickListener != null){
                        onShareClickListener.onClick(v);
                    }
                }
            });
        }
    }

    /**
     * 获取分享对话框
     * @param context 上下文
     * @param shareType 分享类型 {@link IMShareType}
     * @param contactEntity 分享对象 {@link com.zenvetia.core.greendao.entity.MyfriendEntity}{@link com.zenvetia.core.greendao.imentity.GroupEntity}
     * @param onShareClickListener 回调
     */
    public static void showShareDialog(Context context, int shareType, BaseEntity contactEntity, View.OnClickListener onShareClickListener){
        if(PatchProxy.proxy(new Object[]{context,new Integer(shareType),contactEntity,onShareClickListener},null,changeQuickRedirect,true,34293,new Class[]{Context.class, Integer.TYPE, BaseEntity.class, View.OnClickListener.class},Void.TYPE).isSupported){
            return;
        }
        // Only an Activity context is checked, and showing is skipped for a finishing or destroyed
        // activity; any other context type goes straight on.
        if(context instanceof Activity){
            Activity activity = (Activity)context;
            if(activity.isFinishing() || activity.isDestroyed()) return;
        }
        // The view is inflated with no parent, so the root's own layout_ params are not applied;
        // the width is set on the window below instead.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(LayoutInflater.from(context).inflate(LayoutRes2.dialog_share_start, null))
                .create();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        if(layoutParams != null) {
            // applyDimension converts the 270dp constant with the screen density: at density 3.0
            // that is 810px, and at 2.625 the result 708.75 is cut to 708 by the int cast.
            int paramWidth = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    WIDTH_DIALOG_DP,
                    context.getResources().getDisplayMetrics());
            layoutParams.width = paramWidth;
            dialog.getWindow().setAttributes(layoutParams);
        }
        // Back presses and outside taps don't close the dialog, so the cancel and send buttons are
        // the only ways out.
        dialog.setCancelable(false);
        dialog.show();
        // Content is filled after show() because an AlertDialog installs its custom view when
        // first shown; looking the ids up earlier would find no views.
        initShareDialogContentView(dialog, shareType, contactEntity, onShareClickListener);
    }

}
