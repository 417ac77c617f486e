/*
 * Shows the details screen of a one-to-one chat and lets the user blacklist or report the peer.
 * start packs the peer's IM id, user id and nickname into intent extras that onCreate reads back.
 * onCreate then wires the switch and report text and asks SimpleImManager for the current shield
 * state to set the switch. Turning the switch on goes through a confirmation dialog before
 * setBlacklisted sends state 2; turning it off sends state 1 at once, and a failed request flips
 * the switch back. Reporting picks a reason from an action sheet and sends it with the current
 * user's id and nickname.
 */
package com.zenvetia.message.ui.chat.singlechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.ActionSheetDialog;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.databinding.ActivitySingleDetailLayoutBinding;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.melsanor.internal.imsdk.imservice.model.UserShieldStateModel;

import app.res2.StringRes2;

public class SingleDetailActivity extends BaseActivity {

    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivitySingleDetailLayoutBinding binding;
    /**
     * Extra keys shared by start and onCreate; both sides read these same fields, so a key changed
     * here changes both.
     */
    private static String peerImIdKey = "peer_im_id";
    private static String peerUserIdKey = "peer_user_id";
    private static String peerNickKey = "peer_nick";

    /**
     * Copied from the extras in onCreate; missing ints read as 0 and a missing nickname as null.
     * peerImId drives the shield calls, while peerUserId and peerNick drive reports.
     */
    int peerImId;
    int peerUserId;
    String peerNick;


    /**
     * Order matters: the item at position p is sent as reason code p + 1, so the first entry
     * reports 1 and the last reports 6.
     */
    private String[] reportReasons = new String[]{"头像、资料作假", "骚扰广告", "诈骗/托", "色情低俗", "恶意骚扰、不不文明语音", "负面、违法信息"};


    private void loadShieldState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36067, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Queries by peerImId; on failure nothing changes on screen and the switch keeps its
        // layout state.
        SimpleImManager.getInstance().getUserShieldState(peerImId, new SimpleImManager.UserShieldStateCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGetUserShieldStateFailed(int errorCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 36075, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                String logMsg = "get black status error, code: " + errorCode + " error msg: " + errorMsg;
            }

            @Override
            public void onGetUserShieldStateSuccess(final UserShieldStateModel model) {
                if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 36074, new Class[]{UserShieldStateModel.class}, Void.TYPE).isSupported) {
                    return;
                }
                String log = "get black status success: " + model;
                // A null model leaves the switch untouched.
                if (model == null) {
                    return;
                }

                runOnUiThread(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36076, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // Only state 2 shows the switch on; 1 or any other value shows it off,
                        // matching the codes setBlacklisted sends.
                        if (model.getState() == 2) {
                            binding.switchButton.setCheckedState(true, false);
                        } else {
                            binding.switchButton.setCheckedState(false, false);
                        }
                    }
                });
            }
        });
    }

    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36066, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Turning the switch on does not blacklist directly: it opens the confirmation, and only
        // that dialog's confirm button calls setBlacklisted(true). Turning it off unblacklists at
        // once.
        binding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;


            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36072, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (isChecked) {
                    showBlacklistConfirm();
                } else {
                    setBlacklisted(false);
                }
            }
        });

        binding.reportText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36073, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                showReportDialog();
            }
        });
    }

    /**
     * Logs the action, then sends the state for peerImId; blacklisted is final because both
     * callbacks read it.
     */
    private void setBlacklisted(final boolean blacklisted) {
        if (PatchProxy.proxy(new Object[]{new Byte(blacklisted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36069, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // 2 puts the peer on the blacklist, 1 takes it off
        int state;
        if (blacklisted) {
            state = 2;
            UserActionLogger.logAction(this, "Pull into blacklist", "Chat-details-page");
        } else {
            state = 1;
            UserActionLogger.logAction(this, "Cancel from blacklist", "Chat-details-page");
        }

        SimpleImManager.getInstance().setShieldUserState(peerImId, state, new SimpleImManager.SetShieldUserCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onShieldUserFailed(int errorCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 36080, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                String msg = "request to make black: " + blacklisted + " error: " + errorCode + " error msg: " + errorMsg;

                runOnUiThread(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36081, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // Restores the opposite of what was requested, so a failed attempt to
                        // blacklist shows the switch off again and a failed removal shows it on.
                        binding.switchButton.setCheckedState(!blacklisted, false);
                    }
                });
            }

            @Override
            public void onShieldUserSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36079, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                String msg = "request to make black: " + blacklisted + " success!";
            }
        });
    }

    /**
     * reason is the 1-based code from showReportDialog and is sent as the only element of the
     * reasons array.
     */
    private void reportUser(int reason) {
        if (PatchProxy.proxy(new Object[]{new Integer(reason)}, this, changeQuickRedirect, false, 36071, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Without a positive peer user id, which is 0 when the extra was missing, the report is
        // dropped with no log and no feedback.
        if (peerUserId <= 0) {
            return;
        }
        UserActionLogger.logAction(this, "Inform user", "Chat-details-page");
        // The reporter's id and nickname come from UserPrefs; the peer's come from the extras read
        // in onCreate.
        SimpleImManager.getInstance().requestReportUser(UserPrefs.getUserId(this), UserPrefs.getNickName(this), peerUserId, peerNick, new int[]{reason}, new SimpleImManager.ReportUserCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onReportUserFailed(int errorCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 36084, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Failures show nothing to the user; only success gets a toast.
                String msg = "request to report error code: " + errorCode + " error msg: " + errorMsg;
            }

            @Override
            public void onReportUserSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36083, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                ToastUtils2.showShortToast(SingleDetailActivity.this, "您的举报已收到，谢谢");
            }
        });
    }

    private void showBlacklistConfirm() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36068, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The buttons are paired with their labels as written: the negative button, labelled "确定",
        // confirms the blacklist, and the positive button, labelled "取消", turns the switch back
        // off without a request.
        final CommonDialog dialog = new CommonDialog.Builder(this)
                .setMessage("加入黑名单后，你将不再收到对方的消息")
                .setNegativeText("确定").setNegativeListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36078, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setBlacklisted(true);
                    }
                }).setPositiveText("取消").setPositiveListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36077, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        binding.switchButton.setCheckedState(false, false);
                    }
                }).create();
        dialog.show();
    }

    /**
     * Puts the three values under the keys onCreate reads back; peerNick may be null, and onCreate
     * then stores null.
     */
    public static void start(Context context, int peerImId, int peerUserId, String peerNick) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(peerImId), new Integer(peerUserId), peerNick}, null, changeQuickRedirect, true, 36064, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(context, SingleDetailActivity.class);
        intent.putExtra(peerImIdKey, peerImId);
        intent.putExtra(peerUserIdKey, peerUserId);
        intent.putExtra(peerNickKey, peerNick);
        context.startActivity(intent);
    }

    public void showReportDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36070, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The title comes from StringRes2.register_dialog_cancel. Picking row p reports reason p +
        // 1; for example, tapping "色情低俗" at position 3 sends 4. Dismissing the sheet does nothing.
        new ActionSheetDialog.Builder(this).setTitle(getString(StringRes2.register_dialog_cancel)).setItems(reportReasons).setListener(new ActionSheetDialog.ActionSheetListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 36082, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                String msg = "cur click: " + position;
                reportUser(position + 1);
            }

            @Override
            public void onDismiss() {

            }
        }).build().show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 36065, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The binding is set as content before super.onCreate, and every later step reads it.
        this.binding = ActivitySingleDetailLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(this.binding.getRoot());
        super.onCreate(savedInstanceState);
        setActionBarTitle("聊天详情");
        // Extras are read after the base setup; absent ints become 0 and stop reportUser at its
        // guard.
        peerImId = getIntent().getIntExtra(peerImIdKey, 0);
        peerUserId = getIntent().getIntExtra(peerUserIdKey, 0);
        peerNick = getIntent().getStringExtra(peerNickKey);
        // Listeners are bound before the shield query, so the switch is already wired when its
        // loaded state is applied.
        bindListeners();
        loadShieldState();
    }
}
