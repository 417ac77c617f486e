/*
 * Fills one notification-category row from a NotifyEntityUIInterface: icon resource, name,
 * optional content, an unread count badge and a divider chosen by the item's division status.
 * Items of any other type are ignored.
 */
package com.zenvetia.message.ui.activity.notifyhome;

import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.NotifyEntityUIInterface;
import com.zenvetia.core.greendao.entity.NotifyReadInterface;
import com.zenvetia.message.databinding.ItemNotifyHomeNotifyBinding;

import app.res2.DrawableRes2;

public class NotifyHolder extends NotifyBaseHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ItemNotifyHomeNotifyBinding binding;

    public NotifyHolder(ItemNotifyHomeNotifyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindData(NotifyReadInterface notifyReadInterface) {
        if (PatchProxy.proxy(new Object[]{notifyReadInterface}, this, changeQuickRedirect, false, 35229, new Class[]{NotifyReadInterface.class}, Void.TYPE).isSupported)
            return;
        if (!(notifyReadInterface instanceof NotifyEntityUIInterface))
            return;
        NotifyEntityUIInterface notifyEntity = (NotifyEntityUIInterface) notifyReadInterface;
        binding.notifyImage.setImageResource(notifyEntity.getNotifyImageRes());
        binding.notifyName.setText(notifyEntity.getNotifyName());
        // Empty content hides the content line rather than leaving a blank gap.
        binding.notifyContent.setVisibility(TextUtils.isEmpty(notifyEntity.getNotifyContent()) ? View.GONE : View.VISIBLE);
        binding.notifyContent.setText(notifyEntity.getNotifyContent());
        // The badge is hidden for read items, but its text and background are still set below.
        binding.notifyCount.setVisibility(notifyEntity.isRead() ? View.GONE : View.VISIBLE);
        final int notifyCnt = notifyEntity.getNotifyCount();
        binding.notifyCount.setText(String.valueOf(notifyCnt));
        // The background grows with the digit count: 7 uses bg_x, 42 uses bg_xx, and 150 is shown
        // as "99+" on bg_xxx; a count of 0 or below also takes the first branch.
        if (notifyCnt < 10) {
            binding.notifyCount.setBackgroundResource(DrawableRes2.message_remind_bg_x);
        } else if (notifyCnt < 100){
            binding.notifyCount.setBackgroundResource(DrawableRes2.message_remind_bg_xx);
        } else {
            binding.notifyCount.setText("99+");
            binding.notifyCount.setBackgroundResource(DrawableRes2.message_remind_bg_xxx);
        }

        //设置条目分割线
        if (notifyEntity.getDivisionStatus() == 0){
            // Status 0 shows only the short divider, 1 only the long one and 2 neither; any other
            // value changes neither view, so a reused row keeps what its last bind set.
            binding.divisionShort.setVisibility(View.VISIBLE);
            binding.divisionLong.setVisibility(View.GONE);
        } else if(notifyEntity.getDivisionStatus() == 1){
            binding.divisionShort.setVisibility(View.GONE);
            binding.divisionLong.setVisibility(View.VISIBLE);
        } else if (notifyEntity.getDivisionStatus() == 2) {
            binding.divisionShort.setVisibility(View.GONE);
            binding.divisionLong.setVisibility(View.GONE);
        }

    }
}
