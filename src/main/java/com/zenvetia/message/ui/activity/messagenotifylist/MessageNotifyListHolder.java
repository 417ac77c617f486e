/*
 * Fills one notification row from a NotifyListItemEntity: time, title, optional content, source
 * name, optional image, and colors and a flag icon that depend on the read state. Every view that
 * can change is set on both branches of each check, so a holder reused for another item carries
 * nothing over.
 */
package com.zenvetia.message.ui.activity.messagenotifylist;

import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.NotifyListItemEntity;
import com.zenvetia.core.greendao.entity.NotifyReadInterface;
import com.zenvetia.core.utils.ColorUtils;
import com.zenvetia.core.utils.DateFormatter;
import com.zenvetia.message.databinding.ItemMessageNotifyListBinding;
import com.zenvetia.message.ui.activity.notifyhome.NotifyBaseHolder;

import app.res2.ColorRes2;
import app.res2.DrawableRes2;

public class MessageNotifyListHolder extends NotifyBaseHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final ItemMessageNotifyListBinding binding;

    public MessageNotifyListHolder(ItemMessageNotifyListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindData(NotifyReadInterface readNotifyItem) {
        if (PatchProxy.proxy(new Object[]{readNotifyItem}, this, changeQuickRedirect, false, 35215, new Class[]{NotifyReadInterface.class}, Void.TYPE).isSupported)
            return;
        // Other item types return without touching the views.
        if (!(readNotifyItem instanceof NotifyListItemEntity))
            return;
        NotifyListItemEntity notifyItem = (NotifyListItemEntity) readNotifyItem;
        binding.notifyTime.setText(DateFormatter.formatSmartDateTime(notifyItem.getModifyTime()));
        binding.notifyTitle.setText(notifyItem.getTitle());
        binding.notifyContent.setText(notifyItem.getContent());
        // The text is set even when empty; GONE then removes the content view from the layout so
        // the row closes up instead of keeping a blank line.
        binding.notifyContent.setVisibility(TextUtils.isEmpty(notifyItem.getContent()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(notifyItem.getSecondProj())) {
            binding.messageSource.setText(notifyItem.getSecondProj());
        } else {
            binding.messageSource.setText("示例学堂");
        }
        // The image and its separator line are shown or hidden together, and the URI is only
        // loaded when the string is non-empty.
        if (!TextUtils.isEmpty(notifyItem.getImage())) {
            binding.image.setVisibility(View.VISIBLE);
            binding.image.setImageURI(notifyItem.getImage());
            binding.imageLine.setVisibility(View.VISIBLE);
        } else {
            binding.image.setVisibility(View.GONE);
            binding.imageLine.setVisibility(View.GONE);
        }

        // A read item gets the lighter color set and the read icon; an unread one gets the darker
        // colors.
        binding.notifyTitle.setTextColor(ColorUtils.getColor(itemView.getContext(), readNotifyItem.isRead() ? ColorRes2.color_value_aaaaaa : ColorRes2.color_value_323232));
        binding.messageSource.setTextColor(ColorUtils.getColor(itemView.getContext(), readNotifyItem.isRead() ? ColorRes2.color_value_bbbbbb : ColorRes2.color_value_353e54));
        binding.notifyTime.setTextColor(ColorUtils.getColor(itemView.getContext(), readNotifyItem.isRead() ? ColorRes2.color_value_d9d9d9 : ColorRes2.color_value_bbbbbb));
        binding.flagIcon.setBackgroundResource(readNotifyItem.isRead() ? DrawableRes2.icon_message_source_readed : DrawableRes2.icon_message_source);
    }
}
