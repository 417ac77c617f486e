/*
 * Shows the new-message count for the interaction section header, reading the count from a
 * NotifyEntityUIInterface and ignoring any other item type.
 */
package com.zenvetia.message.ui.activity.notifyhome;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.NotifyEntityUIInterface;
import com.zenvetia.core.greendao.entity.NotifyReadInterface;
import com.zenvetia.message.databinding.ItemNotifyHomeInteractTitleBinding;

public class InteractTitleHolder extends NotifyBaseHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ItemNotifyHomeInteractTitleBinding binding;

    public InteractTitleHolder(ItemNotifyHomeInteractTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindData(NotifyReadInterface notifyEntity) {
        if (PatchProxy.proxy(new Object[]{notifyEntity}, this, changeQuickRedirect, false, 35228, new Class[]{NotifyReadInterface.class}, Void.TYPE).isSupported)
            return;
        if (!(notifyEntity instanceof NotifyEntityUIInterface))
            return;
        NotifyEntityUIInterface neuii = (NotifyEntityUIInterface) notifyEntity;
        // A count of 3 gives "3条新消息", the number followed by a fixed suffix; zero or a negative
        // count clears the text so a reused header shows nothing.
        if (neuii.getNotifyCount() > 0) {
            binding.icInteractCount.setText(neuii.getNotifyCount() + "条新消息");
        } else {
            binding.icInteractCount.setText("");
        }
    }
}
