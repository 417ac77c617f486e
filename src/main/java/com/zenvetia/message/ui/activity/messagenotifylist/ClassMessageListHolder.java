/*
 * Fills one class-message row from a NotifyListItemEntity: the content text, a formatted modify
 * time, the source name, and colors and an icon that depend on the read state. ClassMessageAdapter
 * creates these holders and calls bindData for each row, and after a click it redraws the row so
 * the read styling shows.
 */
package com.zenvetia.message.ui.activity.messagenotifylist;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.NotifyListItemEntity;
import com.zenvetia.core.greendao.entity.NotifyReadInterface;
import com.zenvetia.core.utils.ColorUtils;
import com.zenvetia.core.utils.DateFormatter;
import com.zenvetia.message.databinding.ItemClassMessageListBinding;
import com.zenvetia.message.ui.activity.notifyhome.NotifyBaseHolder;

import app.res2.ColorRes2;
import app.res2.DrawableRes2;

public class ClassMessageListHolder extends NotifyBaseHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ItemClassMessageListBinding binding;

    public ClassMessageListHolder(ItemClassMessageListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindData(NotifyReadInterface notifyReadInterface) {
        if (PatchProxy.proxy(new Object[]{notifyReadInterface}, this, changeQuickRedirect, false, 35205, new Class[]{NotifyReadInterface.class}, Void.TYPE).isSupported)
            return;
        // Items of other types return here, leaving whatever a previous bind put in the reused
        // views.
        if (!(notifyReadInterface instanceof NotifyListItemEntity)) return;
        NotifyListItemEntity entity = (NotifyListItemEntity) notifyReadInterface;
        // Empty content shows a fixed placeholder sentence instead, and an empty source below
        // shows a fixed school name, so neither text view is left blank.
        if (!TextUtils.isEmpty(entity.getContent())) {
            binding.noticeContentText.setText(entity.getContent());
        } else {
            binding.noticeContentText.setText("班主任发来的一条消息");
        }

        binding.timeText.setText(DateFormatter.formatSmartDateTime(entity.getModifyTime()));
        if (!TextUtils.isEmpty(entity.getSecondProj())) {
            binding.messageSourceText.setText(entity.getSecondProj());
        } else {
            binding.messageSourceText.setText("示例学堂");
        }

        // Read rows use lighter colors and the read flag icon; all four views are set on every
        // bind so a reused row never keeps the other state.
        binding.noticeContentText.setTextColor(ColorUtils.getColor(itemView.getContext(), notifyReadInterface.isRead() ? ColorRes2.color_value_aaaaaa : ColorRes2.color_value_323232));
        binding.messageSourceText.setTextColor(ColorUtils.getColor(itemView.getContext(), notifyReadInterface.isRead() ? ColorRes2.color_value_bbbbbb : ColorRes2.color_value_353e54));
        binding.timeText.setTextColor(ColorUtils.getColor(itemView.getContext(), notifyReadInterface.isRead() ? ColorRes2.color_value_d9d9d9 : ColorRes2.color_value_bbbbbb));
        binding.flagImage.setBackgroundResource(notifyReadInterface.isRead() ? DrawableRes2.icon_message_source_readed : DrawableRes2.icon_message_source);
    }
}
