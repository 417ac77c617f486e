/*
 * Dialog that lets the user tip coins for a quiz record by choosing one of three amounts and then
 * either submitting or closing. The constructor stores the owner and record details and creates a
 * RewardCoinSender tied to this dialog. onCreate inflates the layout, writes the amount labels and
 * wires up the click listeners. Tapping an amount button runs selectCoinAmount, which highlights
 * that button and stores its coin value. Submit sends that value and close sends zero, each
 * through the same sender call with a logged user action, and both then cancel the dialog.
 */
package ac;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import app.resources.ViewIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.ItemExceptionalLayoutBinding;

public class RewardDialog extends Dialog implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Activity activity;
    private ItemExceptionalLayoutBinding binding;
    /**
     * Chooses the amount ladder: VIP users see and send 3, 5 or 10 coins, and everyone else 1, 3
     * or 5.
     */
    private boolean isVip;
    private int ownerId;
    private String ownerName;
    private RewardCoinSender presenter;
    private int recordId;
    private String recordName;
    /**
     * Coin count of the last chosen button; it stays 0 until the runnable in selectCoinAmount has
     * run.
     */
    private int selectedCoins;

    /**
     * ownerName and recordName pass unchanged into each sendRewardCoin call, together with the
     * fixed "QUIZZES" label.
     */
    public RewardDialog(@NonNull Activity activity, @StyleRes int themeResId, int ownerId, int recordId, String ownerName, String recordName, boolean isVip) {
        super(activity, themeResId);
        this.activity = activity;
        this.ownerId = ownerId;
        this.recordId = recordId;
        this.ownerName = ownerName;
        this.recordName = recordName;
        this.isVip = isVip;
        this.presenter = new RewardCoinSender(activity, this);
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21438, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        this.binding = ItemExceptionalLayoutBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Both steps read the binding, so they must follow inflate and setContentView.
        showCoinAmounts();
        bindListeners();
    }

    public void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21439, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.sendGoldCoinsOne.setOnClickListener(this);
        this.binding.sendGoldCoinsTwo.setOnClickListener(this);
        this.binding.sendGoldCoinsThree.setOnClickListener(this);
        this.binding.dialogExceptionalSubmitLayou.setOnClickListener(this);
        this.binding.dialogExceptionalCancel.setOnClickListener(this);
    }

    private void showCoinAmounts() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21441, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // These labels must match the values selectCoinAmount stores for the same button index, or
        // the amount sent would differ from the label the user tapped.
        if (this.isVip) {
            this.binding.sendGoldCoinsOne.setText("3金币");
            this.binding.sendGoldCoinsTwo.setText("5金币");
            this.binding.sendGoldCoinsThree.setText("10金币");
            return;
        }
        this.binding.sendGoldCoinsOne.setText("1金币");
        this.binding.sendGoldCoinsTwo.setText("3金币");
        this.binding.sendGoldCoinsThree.setText("5金币");
    }

    @Override // android.view.View.OnClickListener
    public void onClick(final View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21443, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        // Each amount button passes its position 1, 2 or 3, and selectCoinAmount turns that index
        // into a coin count.
        if (id == ViewIds.send_gold_coins_one) {
            selectCoinAmount(1);
        } else if (id == ViewIds.send_gold_coins_two) {
            selectCoinAmount(2);
        } else {
            if (id == ViewIds.send_gold_coins_three) {
                selectCoinAmount(3);
                return;
            }
            if (id == ViewIds.dialog_exceptional_cancel) {
                // Closing still calls sendRewardCoin, with an amount of 0 and false as the last
                // argument, so the sender hears about a close as well as a submit.
                UserActionLogger.logAction(this.activity, "click_closeReward", "resultOfClassWork");
                RewardCoinSender rewardCoinSender = this.presenter;
                if (rewardCoinSender != null) {
                    rewardCoinSender.sendRewardCoin(this.ownerId, this.recordId, this.ownerName, "QUIZZES", this.recordName, 0.0f, false);
                }
                closeDialog();
                return;
            }
            if (id == ViewIds.dialog_exceptional_submit_layou) {
                UserActionLogger.logAction(this.activity, "click_reward", "resultOfClassWork");
                RewardCoinSender rewardCoinSender2 = this.presenter;
                if (rewardCoinSender2 != null) {
                    // selectedCoins is sent as it stands at click time; if no amount was chosen it
                    // is still 0.
                    rewardCoinSender2.sendRewardCoin(this.ownerId, this.recordId, this.ownerName, "QUIZZES", this.recordName, this.selectedCoins, true);
                }
                closeDialog();
            }
        }
    }

    public void selectCoinAmount(final int amount) {
        if (PatchProxy.proxy(new Object[]{new Integer(amount)}, this, changeQuickRedirect, false, 21440, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Submit becomes enabled as soon as any amount is chosen.
        this.binding.dialogExceptionalSubmitLayou.setEnabled(true);
        // runOnUiThread runs the block at once when already on the UI thread, as for a call from
        // onClick, so selectedCoins is set before this method returns; from another thread the
        // block is posted and the value is set later.
        this.activity.runOnUiThread(new Runnable() {
            // Separate hook for the runnable's own PatchProxy check.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // java.lang.Runnable
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21444, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Each case selects one button, shows its smile and hides the other two, so after
                // any case exactly one amount is highlighted.
                switch (amount) {
                    case 1:
                        RewardDialog.this.binding.sendGoldCoinsOne.setSelected(true);
                        // Hidden smiles are INVISIBLE rather than GONE, so they keep
                        // their space and the row does not shift.
                        RewardDialog.this.binding.sendGoldCoinsOneSmile.setVisibility(View.VISIBLE);
                        RewardDialog.this.binding.sendGoldCoinsTwo.setSelected(false);
                        RewardDialog.this.binding.sendGoldCoinsTwoSmile.setVisibility(View.INVISIBLE);
                        RewardDialog.this.binding.sendGoldCoinsThree.setSelected(false);
                        RewardDialog.this.binding.sendGoldCoinsThreeSmile.setVisibility(View.INVISIBLE);
                        // Index 1 maps to 3 coins for VIP users and 1 otherwise, matching the
                        // first label set in showCoinAmounts.
                        if (RewardDialog.this.isVip) {
                            RewardDialog.this.selectedCoins = 3;
                            return;
                        } else {
                            RewardDialog.this.selectedCoins = 1;
                            return;
                        }
                    case 2:
                        RewardDialog.this.binding.sendGoldCoinsOne.setSelected(false);
                        RewardDialog.this.binding.sendGoldCoinsOneSmile.setVisibility(View.INVISIBLE);
                        RewardDialog.this.binding.sendGoldCoinsTwo.setSelected(true);
                        RewardDialog.this.binding.sendGoldCoinsTwoSmile.setVisibility(View.VISIBLE);
                        RewardDialog.this.binding.sendGoldCoinsThree.setSelected(false);
                        RewardDialog.this.binding.sendGoldCoinsThreeSmile.setVisibility(View.INVISIBLE);
                        // For example, a VIP user tapping the middle button gets selectedCoins 5,
                        // the same figure that button's label shows.
                        if (RewardDialog.this.isVip) {
                            RewardDialog.this.selectedCoins = 5;
                            return;
                        } else {
                            RewardDialog.this.selectedCoins = 3;
                            return;
                        }
                    case 3:
                        RewardDialog.this.binding.sendGoldCoinsOne.setSelected(false);
                        RewardDialog.this.binding.sendGoldCoinsOneSmile.setVisibility(View.INVISIBLE);
                        RewardDialog.this.binding.sendGoldCoinsTwo.setSelected(false);
                        RewardDialog.this.binding.sendGoldCoinsTwoSmile.setVisibility(View.INVISIBLE);
                        RewardDialog.this.binding.sendGoldCoinsThree.setSelected(true);
                        RewardDialog.this.binding.sendGoldCoinsThreeSmile.setVisibility(View.VISIBLE);
                        // The third button is the largest tip: 10 coins for VIP users, 5
                        // otherwise.
                        if (RewardDialog.this.isVip) {
                            RewardDialog.this.selectedCoins = 10;
                            return;
                        } else {
                            RewardDialog.this.selectedCoins = 5;
                            return;
                        }
                    default:
                        return;
                }
            }
        });
    }

    public void closeDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21442, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Going through cancel() lets any OnCancelListener on this dialog run before it is
        // dismissed.
        cancel();
    }
}
